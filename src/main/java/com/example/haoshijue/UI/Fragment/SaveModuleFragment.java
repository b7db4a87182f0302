/*
 * Lists the modules of the current theme carousel with a selection flag per row and posts the ids
 * of the ticked ones to a save endpoint. initData copies the carousel modules from the
 * WallpaperSettingData singleton into moduleDataList and binds the adapter. initOperate then wires
 * two buttons that read and change that same list and adapter, so it must run after initData. One
 * button toggles every selection flag at once; the other sends the selected ids as a JSON array
 * and shows one toast for the reply.
 */
package com.example.haoshijue.UI.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.haoshijue.Base.BaseFragment;
import com.example.haoshijue.Net.API.ModuleSaveApi;
import com.example.haoshijue.Net.API.ThemeCarouselApi;
import com.example.haoshijue.Net.Config.HttpData;
import com.example.haoshijue.Net.Model.ModuleData;
import com.example.haoshijue.Net.Model.WallpaperSettingData;
import com.example.haoshijue.UI.Adapter.RecycleView.ModuleSaveAdapter;
import com.example.haoshijue.databinding.FragmentSaveModuleBinding;
import com.google.gson.Gson;
import com.hengku.goodvision.R;
import com.hjq.http.EasyHttp;
import com.hjq.http.body.JsonBody;
import com.hjq.http.listener.HttpCallbackProxy;

import java.util.ArrayList;
import java.util.List;

public class SaveModuleFragment extends BaseFragment {

    public FragmentSaveModuleBinding binding;
    /**
     * Shared by the adapter and both click handlers; the select-all handler changes flags on these
     * same objects and then asks the adapter to redraw.
     */
    public List<ModuleData> moduleDataList = new ArrayList<>();
    public ModuleSaveAdapter moduleSaveAdapter;
    /**
     * Reset to true on each save click and cleared by the first reply handled, so the reply toast
     * appears at most once per click.
     */
    public boolean isSucceed = true;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSaveModuleBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initOperate();
    }

    public final void initData() {
        // Each call fills moduleDataList afresh (a re-created view calls it again), and every entry
        // starts unselected.
        moduleDataList.clear();
        // Module data comes from the singleton rather than from a request, so it reflects whatever
        // theme carousel was stored there before this view was created.
        ThemeCarouselApi.ThemeCarouselBean themeCarouselBean = WallpaperSettingData.getInstance().getThemeCarouselBean();
        List<ThemeCarouselApi.Module> moduleList = themeCarouselBean.getModuleList();
        for (ThemeCarouselApi.Module module : moduleList) {
            int moduleId = module.getModuleId();
            String color = module.getColor();
            String moduleName = module.getModuleName();
            List<String> backGroundImage = module.getBackGroundImage();
            int type = module.getType();
            int msize = module.getMsize();
            ModuleData moduleData = new ModuleData(moduleId, color, moduleName, backGroundImage, type, msize, false);
            moduleDataList.add(moduleData);
        }
        // A new adapter is built on each call, and the select-all handler reads this field at
        // click time, so it always notifies the latest adapter.
        moduleSaveAdapter = new ModuleSaveAdapter(getContext(), moduleDataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.moduleRecycle.setLayoutManager(layoutManager);
        binding.moduleRecycle.setAdapter(moduleSaveAdapter);
    }

    public final void initOperate() {
        binding.selectButton.setClickable(!(moduleDataList.size() == 0));
        binding.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch is chosen by the label text. With the label 全选, every row is ticked
                // and the label becomes 取消全选. Any other label clears every row and restores 全选, so
                // two taps return to the starting state.
                if (binding.selectButton.getText().equals("全选")) {
                    binding.selectButton.setText("取消全选");
                    binding.selectButton.setBackgroundResource(R.drawable.generate_button2);
                    for (ModuleData moduleData : moduleDataList) {
                        moduleData.setSelect(true);
                    }
                } else {
                    binding.selectButton.setText("全选");
                    binding.selectButton.setBackgroundResource(R.drawable.generate_button1);
                    for (ModuleData moduleData : moduleDataList) {
                        moduleData.setSelect(false);
                    }
                }
                // One full redraw after the loop, since every row's selected state may have
                // changed.
                moduleSaveAdapter.notifyDataSetChanged();
            }
        });
        binding.moduleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSucceed = true;
                int selectCount = 0;
                ArrayList<Long> moduleIdList = new ArrayList<>();
                for (ModuleData moduleData : moduleDataList) {
                    if (moduleData.isSelect()) {
                        selectCount++;
                        // Ids are widened to Long; ticked ids 3 and 7 serialize to the JSON body
                        // [3,7].
                        moduleIdList.add((long) moduleData.getModuleId());//得到加入的组件ID
                    }
                }
                //将组件id封装成list之后通过json字符串发送请求进行数据处理
                Gson gson = new Gson();
                String jsonString = gson.toJson(moduleIdList);
                // selectCount counts the ticked modules; only its zero case is used.
                if (selectCount == 0) {
                    Toast.makeText(getContext(), "请勾选组件", Toast.LENGTH_SHORT).show();
                    return;
                }
                EasyHttp.post(SaveModuleFragment.this)
                        .api(new ModuleSaveApi())
                        .body(new JsonBody(jsonString))
                        .request(new HttpCallbackProxy<HttpData<Object>>(SaveModuleFragment.this) {
                            @Override
                            public void onHttpSuccess(HttpData<Object> result) {
                                super.onHttpSuccess(result);
                                // Code 200 gives the saved toast and any other code gives the
                                // failure toast. Both branches require isSucceed, so a second
                                // reply for the same click shows nothing.
                                if (result.getCode() == 200 && isSucceed) {
                                    isSucceed = false;
                                    Toast.makeText(getContext(), "已保存", Toast.LENGTH_SHORT).show();
                                } else if (result.getCode() != 200 && isSucceed) {
                                    isSucceed = false;
                                    Toast.makeText(getContext(), "组件保存失败，请重试", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });
    }
}
