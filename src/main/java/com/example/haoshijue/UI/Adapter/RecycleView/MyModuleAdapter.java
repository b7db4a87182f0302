/*
 * Lists the user's saved modules, ModuleMyApi.ModuleMyBean entries, as cards that show either an
 * install or a delete button. The isClick flag picks which button shows. The constructor registers
 * a MyModuleSwitchInterface on ModuleActivity that sets isClick and redraws every card. Delete
 * taps go to ModuleDeleteListener as positions, and install taps only show a toast. Type-6 modules
 * also get a ModuleTimeView preview, kept apart for reuse by the getItemViewType mapping.
 */
package com.example.haoshijue.UI.Adapter.RecycleView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.haoshijue.CustomView.ModuleTimeView;
import com.example.haoshijue.Interface.MyModuleSwitchInterface;
import com.example.haoshijue.Net.API.ModuleMyApi;
import com.example.haoshijue.UI.Activity.ModuleActivity;
import com.hengku.goodvision.R;

import java.util.List;

public class MyModuleAdapter extends RecyclerView.Adapter<MyModuleAdapter.ViewHolder> {
    public Context context;
    public List<ModuleMyApi.ModuleMyBean> moduleMyBeanList;
    /**
     * false shows the install button and true shows the delete button. Only the switch callback
     * registered in the constructor changes it.
     */
    public boolean isClick = false;
    public ModuleDeleteListener moduleDeleteListener;

    public MyModuleAdapter(Context context, List<ModuleMyApi.ModuleMyBean> myModuleList) {
        this.context = context;
        this.moduleMyBeanList = myModuleList;
        // Registered once per adapter: each of the three tabs has its own, and the management
        // button switches them all.
        ((ModuleActivity)context).setClick(new MyModuleSwitchInterface() {

            @Override
            public void switchClick(boolean isClick) {
                MyModuleAdapter.this.isClick = isClick;
                // A full refresh makes every card, including ones rebound later on scroll, swap
                // buttons to the new mode.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Types 1 to 10 map to themselves and any other value becomes 0, so a holder with an attached
     * time view is reused only for type 6.
     */
    public int getItemViewType(int position){
        ModuleMyApi.ModuleMyBean moduleMyBean = moduleMyBeanList.get(position);
        switch (moduleMyBean.getType()){
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            case 9:
                return 9;
            case 10:
                return 10;
        }
        return 0;
    }

    @NonNull
    @Override
    public MyModuleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves every view type.
        View view = LayoutInflater.from(context).inflate(R.layout.item_middle_module, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyModuleAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ModuleMyApi.ModuleMyBean moduleMyBean = moduleMyBeanList.get(position);

        switch (holder.getItemViewType()){
            case 6:
                // Shows a toast with the first image path on every bind of a type-6 card,
                // including rebinds after scrolling or a mode switch.
                Toast.makeText(context, "图片路径"+moduleMyBean.getBackGroundImageList().get(0), Toast.LENGTH_SHORT).show();
                // Uses the first image, so for type 6 getBackGroundImageList must have at least
                // one entry.
                holder.moduleTimeView.setBackgroundImage(moduleMyBean.getBackGroundImageList().get(0));
                if (moduleMyBean.getColor() == null){
                    holder.moduleTimeView.setTextColor("#333333");
                }else {
                    holder.moduleTimeView.setTextColor(moduleMyBean.getColor());
                }
                // Attached only on the holder's first type-6 bind, because a view that already has
                // a parent can't be added again.
                if (holder.moduleFrame.getChildCount() <= 0){
                    holder.moduleFrame.addView(holder.moduleTimeView);
                }
                break;
        }
        holder.moduleName.setText(moduleMyBean.getModuleName());

        // Both buttons are set on every bind, so a recycled card always follows the current mode.
        if (isClick){
            holder.moduleDelete.setVisibility(View.VISIBLE);
            holder.moduleInstall.setVisibility(View.INVISIBLE);
        }else {
            holder.moduleDelete.setVisibility(View.INVISIBLE);
            holder.moduleInstall.setVisibility(View.VISIBLE);
        }

        // The install tap does nothing but show a toast.
        holder.moduleInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "安装组件的逻辑", Toast.LENGTH_SHORT).show();
            }
        });

        holder.moduleDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time. The adapter removes nothing itself,
                // so the card stays until the listener's owner changes the list and notifies. The
                // listener must be set first, since it is called without a null check.
                moduleDeleteListener.moduleDeleteClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return moduleMyBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout moduleFrame;
        public Button moduleDelete;
        public Button moduleInstall;
        public TextView moduleName;
        public ModuleTimeView moduleTimeView;

        public ViewHolder(View itemView) {
            super(itemView);

            moduleFrame = itemView.findViewById(R.id.moduleFrame);
            moduleDelete = itemView.findViewById(R.id.moduleDelete);
            moduleInstall = itemView.findViewById(R.id.moduleInstall);
            moduleName = itemView.findViewById(R.id.moduleName);

            // Each holder makes its own ModuleTimeView; binding adds it to moduleFrame only for
            // type 6.
            moduleTimeView = new ModuleTimeView(context);
        }
    }

    public void setModuleDeleteListener(ModuleDeleteListener moduleDeleteListener){
        this.moduleDeleteListener = moduleDeleteListener;
    }

    public interface ModuleDeleteListener{
        void moduleDeleteClick(int position);
    }
}
