/*
 * Lists the user's modules of one size and lets each module be deleted after confirmation.
 * moduleType comes from the constructor or, after the system re-creates the fragment, from its
 * arguments, and onViewCreated sends it as msize in a ModuleMyApi request. A reply with non-null
 * data fills the list through MyModuleAdapter, whose delete button opens a confirm dialog.
 * Confirming sends a ModuleDeleteApi request, and a body code of 200 removes the entry from the
 * same list the adapter shows.
 */
package com.example.haoshijue.UI.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.haoshijue.Base.BaseFragment;
import com.example.haoshijue.Net.API.ModuleDeleteApi;
import com.example.haoshijue.Net.API.ModuleMyApi;
import com.example.haoshijue.Net.Config.HttpData;
import com.example.haoshijue.UI.Adapter.RecycleView.MyModuleAdapter;
import com.example.haoshijue.databinding.DialogModuleDeleteBinding;
import com.hengku.goodvision.R;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

import java.util.List;
import java.util.Objects;

public class MyModuleFragment extends BaseFragment {
    /**
     * Set in the constructor and again in onCreate from requireContext, so after re-creation it is
     * the new host's context.
     */
    public Context context;
    public View view;
    public RecyclerView moduleRecycle;
    /**
     * Sent as the msize of the module list request.
     */
    public int moduleType;
    /**
     * Used when the system re-creates the fragment; the arguments must then hold moduleType,
     * because requireArguments in onCreate throws without them.
     */
    public MyModuleFragment() {
    }

    public MyModuleFragment(Context context,int moduleType) {
        this.context=context;
        this.moduleType=moduleType;
        // Also kept in the arguments, from which a fragment the system re-creates gets it back.
        Bundle bundle = new Bundle();
        bundle.putInt("moduleType", moduleType);
        setArguments(bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back what the constructor stored: a fragment made with (ctx, 3) gets moduleType 3
        // here, and again after re-creation.
        context = requireContext();
        moduleType = requireArguments().getInt("moduleType");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_my_module,container,false);
        moduleRecycle=view.findViewById(R.id.moduleRecycle);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(moduleType);
    }


    public final void initData(int moduleType) {
        ModuleMyApi api=new ModuleMyApi().setMsize(moduleType);
        // A reply whose data is null leaves the RecyclerView without an adapter, so the list stays
        // empty.
        EasyHttp.get(this)
                .api(api)
                .request(new HttpCallbackProxy<HttpData<List<ModuleMyApi.ModuleMyBean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<ModuleMyApi.ModuleMyBean>> listHttpData) {
                        super.onHttpSuccess(listHttpData);
                        if(listHttpData.getData()!=null){
                            // This list object is shared by the adapter and every delete dialog,
                            // so removing from it changes what the adapter shows.
                            List<ModuleMyApi.ModuleMyBean> moduleMyBeanList=listHttpData.getData();
                            MyModuleAdapter myModuleAdapter=new MyModuleAdapter(getContext(),moduleMyBeanList);
                            LinearLayoutManager manager=new LinearLayoutManager(getContext());
                            moduleRecycle.setLayoutManager(manager);
                            moduleRecycle.setAdapter(myModuleAdapter);

                            myModuleAdapter.setModuleDeleteListener(new MyModuleAdapter.ModuleDeleteListener() {
                                @Override
                                public void moduleDeleteClick(int position) {
                                    // position is the adapter position at the moment of the tap
                                    // and is used as an index into the shared list.
                                    deleteDialog(moduleMyBeanList,position);
                                }
                            });
                        }
                    }
                });
    }

    public void deleteDialog(List<ModuleMyApi.ModuleMyBean> moduleMyBeanList,int position) {
        // Inflated without a parent because the AlertDialog supplies the container through
        // setView.
        DialogModuleDeleteBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_module_delete,null,false);


        AlertDialog dialog=new AlertDialog.Builder(context)
                .setView(binding.getRoot()).create();


        // A transparent window background leaves only the layout's own background visible.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        binding.deleteCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.deleteConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 发送删除请求
                ModuleDeleteApi moduleDeleteApi=new ModuleDeleteApi().setModuleId(moduleMyBeanList.get(position).getModuleId());
                // The dialog stays open while the request runs; both branches of onHttpSuccess
                // close it.
                EasyHttp.delete(MyModuleFragment.this)
                        .api(moduleDeleteApi)
                        .request(new HttpCallbackProxy<HttpData<Objects>>(MyModuleFragment.this) {
                            @Override
                            public void onHttpSuccess(HttpData<Objects> objectsHttpData) {
                                super.onHttpSuccess(objectsHttpData);
                                // Only code 200 in the body counts as deleted; any other code
                                // leaves the list unchanged.
                                if(objectsHttpData.getCode()==200){
                                    Toast.makeText(context,"组件删除成功",Toast.LENGTH_SHORT).show();
                                    moduleMyBeanList.remove(position);
                                    // The whole list is rebound because later positions shift:
                                    // removing index 2 of 5 moves the old entries 3 and 4 to 2 and
                                    // 3.
                                    moduleRecycle.getAdapter().notifyDataSetChanged();
                                    dialog.dismiss();
                                }else{
                                    Toast.makeText(context,"组件删除失败",Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                }
                            }
                        });
            }
        });

        dialog.show();
        // Once shown, back presses and outside taps no longer close it, so only the cancel button
        // or a finished delete request does.
        dialog.setCancelable(false);
        // 设置动画样式
        dialog.getWindow().setWindowAnimations(R.style.DialogAlphaEnterAndExit);
    }
}
