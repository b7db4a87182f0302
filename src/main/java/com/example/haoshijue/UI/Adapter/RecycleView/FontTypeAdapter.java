/*
 * Each bind fills one card from a FontData and sets a click handler that opens the detail screen
 * for that font's id. typeId is fixed at construction and shared by every card. It decides whether
 * a click also records an entry source in MMKV before the screen opens.
 */
package com.example.haoshijue.UI.Adapter.RecycleView;

import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.haoshijue.Net.Model.FontData;
import com.example.haoshijue.UI.Activity.Font.FontShowActivity;
import com.example.haoshijue.databinding.ItemFontTypeBinding;
import com.hengku.goodvision.R;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.util.List;

/**
 * Font cards with cover, name, prices and an active marker. typeId is passed on to
 * FontShowActivity as "fontType".
 */
public class FontTypeAdapter extends RecyclerView.Adapter<FontTypeAdapter.ViewHolder> {

    public Context context;
    public List<FontData> fontDataList;
    public int typeId;
    /**
     * Only the latest inflated binding; each card uses holder.binding.
     */
    public ItemFontTypeBinding binding;

    public FontTypeAdapter(Context context, List<FontData> fontDataList,int typeId){
         this.context = context;
         this.fontDataList = fontDataList;
         this.typeId = typeId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_font_type, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            FontData fontData = fontDataList.get(position);
            // Glide shows the placeholder until the cover loads and then cross-fades it in. A new
            // load into the same view replaces the reused card's previous request.
            Glide.with(context).load(fontData.getCover())
                    .placeholder(R.drawable.placeholder_font_type)
                    .transition(withCrossFade())
                    .into(holder.binding.itemPicture);
            holder.binding.itemTitle.setText(fontData.getName());

            // compareTo ignores scale, so 0 and 0.00 both count as free, as do negative prices;
            // the price must not be null. Otherwise the text is "￥" plus the BigDecimal string,
            // which keeps its scale, so 9.90 shows as ￥9.90.
            if(fontData.getPrice().compareTo(BigDecimal.ZERO)<=0){
                holder.binding.currentPrice.setText(R.string.free_text);
            } else {
               holder.binding.currentPrice.setText("￥"+fontData.getPrice());
            }

            // With no positive original price, both that price and its line are hidden with
            // INVISIBLE, which keeps their space so the card layout does not shift. Each branch
            // sets visibility explicitly, because holders are reused.
            if(fontData.getLineationPrice().compareTo(BigDecimal.ZERO)<=0){
                holder.binding.originalPrice.setVisibility(View.INVISIBLE);
                holder.binding.priceLine.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.originalPrice.setVisibility(View.VISIBLE);
                holder.binding.priceLine.setVisibility(View.VISIBLE);
                holder.binding.originalPrice.setText("￥"+fontData.getLineationPrice());
            }

            // Both branches set the marker, so a reused card never keeps the previous font's
            // marker.
            if(fontData.getActiveFlag() == 1){
                holder.binding.startFlag.setVisibility(View.VISIBLE);
            } else {
                holder.binding.startFlag.setVisibility(View.INVISIBLE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only typeId 0 records entry source 1 under
                    // "into_font_show_activity_from". Other types leave the stored value
                    // unchanged.
                    if (typeId ==0) {
                        MMKV.defaultMMKV().encode("into_font_show_activity_from",1);
                    }
                    // fontType carries this adapter's typeId, and fontId carries the tapped font's
                    // id.
                    Intent intent = new Intent(context, FontShowActivity.class);
                    intent.putExtra("fontType",typeId);
                    intent.putExtra("fontId",fontData.getId());
                    context.startActivity(intent);
                }
            });

    }

    @Override
    public int getItemCount() {
        return fontDataList.size();
    }

    //itemView的内部类，item中每一元素的具体声明
    public class ViewHolder extends RecyclerView.ViewHolder{

            public ItemFontTypeBinding binding;

            public ViewHolder(ItemFontTypeBinding itemView){
                super(itemView.getRoot());
                this.binding = itemView;
            }

    }

}
