/*
 * Shows ranked hot-search phrases, each row with a rank number and its text. The first three rows
 * by position get their own rank colors, and every later row gets a gray. A tap passes the row's
 * phrase text, not its position, to ThemeHotTextOnclickListener. Colors are picked by list
 * position while the number shown comes from getRank, so the two agree only when the list is
 * sorted by rank starting at 1.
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

import com.example.haoshijue.Net.Model.ThemeHotSearchData;
import com.example.haoshijue.databinding.ItemThemeHotTextBinding;
import com.hengku.goodvision.R;

import java.util.List;

public class ThemeHotSearchAdapter extends RecyclerView.Adapter<ThemeHotSearchAdapter.ViewHolder> {
    public Context context;
    public ItemThemeHotTextBinding binding;
    public List<ThemeHotSearchData> hotSearchDataList;
    public ThemeHotTextOnclickListener themeHotTextOnclickListener;

    public ThemeHotSearchAdapter(Context context, List<ThemeHotSearchData> hotSearchDataList) {
        this.context = context;
        this.hotSearchDataList = hotSearchDataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding field is replaced on each inflation; binding always goes through the
        // holder's own binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_theme_hot_text, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ThemeHotSearchData themeHotSearchData = hotSearchDataList.get(position);

        // A rank of 1 shows as "1、".
        holder.binding.hotSearchSize.setText(themeHotSearchData.getRank()+"、");
        holder.binding.hotSearchText.setText(themeHotSearchData.getThemeHotText());

        // Positions 0, 1 and 2 get text_red2, text_orange1 and text_yellow1. Every later position
        // gets text_gray18; for example, the fifth row (position 4) is gray.
        switch (position){
            case 0:
                holder.binding.hotSearchSize.setTextColor(context.getResources().getColor(R.color.text_red2));
                break;
            case 1:
                holder.binding.hotSearchSize.setTextColor(context.getResources().getColor(R.color.text_orange1));
                break;
            case 2:
                holder.binding.hotSearchSize.setTextColor(context.getResources().getColor(R.color.text_yellow1));
                break;
            default:
                // A reused holder may still carry a rank color.
                holder.binding.hotSearchSize.setTextColor(context.getResources().getColor(R.color.text_gray18));
                break;
        }

        // The listener captures this row's data object, so a tap reports the phrase the row
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the phrase text itself, so the receiver needn't look anything up in
                // the list. The listener must be set first, since it is called without a null
                // check.
                themeHotTextOnclickListener.ThemeHotTextOnclick(themeHotSearchData.getThemeHotText());
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes from the list reference given to the constructor.
        return hotSearchDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ItemThemeHotTextBinding binding;
        public ViewHolder(ItemThemeHotTextBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public void setThemeHotTextOnclickListener(ThemeHotTextOnclickListener themeHotTextOnclickListener) {
        this.themeHotTextOnclickListener = themeHotTextOnclickListener;
    }

    public interface ThemeHotTextOnclickListener{
        void ThemeHotTextOnclick(String themeHotText);
    }
}
