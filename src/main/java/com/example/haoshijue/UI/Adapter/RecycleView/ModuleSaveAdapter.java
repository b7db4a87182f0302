/*
 * Lists ModuleData entries as module cards that can be selected, and each tap flips that entry's
 * own select flag. getItemViewType turns the module type into a view type, so RecyclerView reuses
 * a holder only for entries of the same type. Every type inflates the same layout, but type 6 also
 * gets a ModuleTimeView preview placed in the moduleTime frame. Selection is stored in the
 * ModuleData objects, so any code holding the same list sees each toggle.
 */
package com.example.haoshijue.UI.Adapter.RecycleView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.haoshijue.CustomView.ModuleTimeView;
import com.example.haoshijue.Net.Model.ModuleData;
import com.hengku.goodvision.R;

import java.util.List;

public class ModuleSaveAdapter extends RecyclerView.Adapter<ModuleSaveAdapter.ViewHolder> {
    public Context context;
    public List<ModuleData> moduleDataList;

    public ModuleSaveAdapter(Context context, List<ModuleData> moduleDataList) {
        this.context = context;
        this.moduleDataList = moduleDataList;
    }

    /**
     * Types 1 to 10 map to themselves, and any other value, such as 0 or 11, becomes 0. Keeping
     * the types apart matters because only type-6 holders get the time view attached, and a type-6
     * holder is only reused for type 6.
     */
    public int getItemViewType(int position){
        ModuleData moduleData = moduleDataList.get(position);
        switch (moduleData.getType()){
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
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All view types use one layout; they differ only in what binding adds.
        View view = LayoutInflater.from(context).inflate(R.layout.item_save_module, parent, false);
        return new ModuleSaveAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ModuleData moduleData = moduleDataList.get(position);

        // Only type 6 gets extra content; other types show just the name and the select mark.
        switch (holder.getItemViewType()){
            case 6:
                // Uses the first background image, so for type 6 the list must have at least one
                // entry.
                holder.moduleTimeView.setBackgroundImage(moduleData.getBackgroundImage().get(0));
                // A null color falls back to "#333333".
                if (moduleData.getColor() == null){
                    holder.moduleTimeView.setTextColor("#333333");
                }else {
                    holder.moduleTimeView.setTextColor(moduleData.getColor());
                }
                // The view is added only on the holder's first type-6 bind. A rebound holder
                // already has it attached, and adding a view that already has a parent throws
                // IllegalStateException.
                if (holder.moduleTime.getChildCount() <= 0){
                    holder.moduleTime.addView(holder.moduleTimeView);
                }
                break;
        }

        holder.moduleName.setText(moduleData.getModuleName());

        if (moduleData.isSelect()){
            holder.moduleSelect.setImageResource(R.drawable.app_selected_icon);
        }else {
            holder.moduleSelect.setImageResource(R.drawable.app_unselect_icon);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the data entry itself, so it survives recycling and stays
                // visible to whoever owns the list.
                moduleData.setSelect(!moduleData.isSelect());
                // A full refresh rebinds the tapped card, which then picks the selected or
                // unselected image from the flipped flag.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return moduleDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout moduleTime;
        public TextView moduleName;
        public ModuleTimeView moduleTimeView;
        public ImageView moduleSelect;

        public ViewHolder(View itemView) {
            super(itemView);

            moduleTime = itemView.findViewById(R.id.moduleTime);
            moduleName = itemView.findViewById(R.id.moduleName);
            moduleSelect = itemView.findViewById(R.id.moduleSelect);

            // Every holder makes its own ModuleTimeView from the adapter's context, even for types
            // that never show it; binding attaches it only for type 6.
            moduleTimeView = new ModuleTimeView(context);
        }
    }
}
