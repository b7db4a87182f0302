/*
 * Lists selectable font names, with one selected row tracked by selectPosition (-1 means none).
 * Until the user's first tap, binding a row whose bean has diyFlag set marks that row selected and
 * reports it to the listener. After a tap (isClick true) the flags are ignored, and only taps move
 * the selection. Every selection change calls DiyFontSelectListener.diyFontSelect, so
 * setDiyFontSelectListener must be called before a flagged row is bound or a row is tapped.
 */
package com.example.haoshijue.UI.Adapter.RecycleView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.haoshijue.Net.API.DiyFontApi.DiyFontBean;
import com.example.haoshijue.databinding.ItemDiyFontBinding;
import com.hengku.goodvision.R;

import java.util.List;

public class DiyFontAdapter extends RecyclerView.Adapter<DiyFontAdapter.ViewHolder> {

    public Context context;
    public List<DiyFontBean> diyFontBeanList;
    public int selectPosition = -1;
    public boolean isClick = false;
    public DiyFontSelectListener diyFontSelectListener;
    /**
     * Holds only the binding inflated most recently; each row uses its own holder.binding.
     */
    public ItemDiyFontBinding binding;

    public static interface DiyFontSelectListener{
        public void diyFontSelect(int position);
    }

    public DiyFontAdapter(Context context, List<DiyFontBean> diyFontBeanList){
        this.context = context;
        this.diyFontBeanList = diyFontBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_diy_font,parent,false);
      return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        DiyFontBean diyFontBean = diyFontBeanList.get(position);
        holder.binding.fontItem.setText(diyFontBean.getName());
        // This runs on every bind, so a flagged row scrolled back into view reports itself again
        // until the first tap. If several rows carry the flag, the last one bound wins.
        if(diyFontBean.isDiyFlag() && !isClick){
             selectPosition = position;
             diyFontSelectListener.diyFontSelect(position);
        }
        if(selectPosition == position){
            holder.binding.fontItem.setBackgroundResource(R.drawable.diy_font_select);
            holder.binding.fontItem.setTextColor(context.getResources().getColor(R.color.text_white1));
        } else {
            holder.binding.fontItem.setBackgroundResource(R.drawable.diy_font_unselect);
            holder.binding.fontItem.setTextColor(context.getResources().getColor(R.color.text_gray11));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               isClick = true;
               // position is captured from this bind. notifyDataSetChanged rebinds every row, so
               // the previously selected one repaints with the unselected style.
               selectPosition = position;
               notifyDataSetChanged();
               diyFontSelectListener.diyFontSelect(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return diyFontBeanList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        public ItemDiyFontBinding binding;

        public ViewHolder(ItemDiyFontBinding itemView){
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public void setDiyFontSelectListener(DiyFontSelectListener diyFontSelectListener){
        this.diyFontSelectListener = diyFontSelectListener;
    }

}
