/*
 * Supplies the rows of a RecyclerView grid for one wallpaper type, one row per ThemeWallpaperData
 * in the list. Each row shows a cover image and a name. A tap starts WallpaperShowActivity with
 * two extras: the adapter-wide typeId and the row's own wallpaper id. The list, context and typeId
 * are fixed by the constructor and read on every bind.
 */
package com.example.haoshijue.UI.Adapter.RecycleView;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.example.haoshijue.Net.Model.ThemeWallpaperData;
import com.example.haoshijue.UI.Activity.Wallpaper.WallpaperShowActivity;
import com.example.haoshijue.databinding.ItemPictureTypeBinding;
import com.hengku.goodvision.R;

import java.util.List;

/**
 * Adapter for one wallpaper type. Every item opens WallpaperShowActivity with the same typeId
 * and its own wallpaper id.
 */
public class WallpaperTypeAdapter extends RecyclerView.Adapter<WallpaperTypeAdapter.ViewHolder> {

    public List<ThemeWallpaperData> pictureDataList;
    public Context context;
    public int typeId;

    /**
     * Holds the binding from the latest onCreateViewHolder call only, because each call overwrites
     * it. Binding a row goes through holder.binding instead.
     */
    public ItemPictureTypeBinding binding;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_picture_type, parent, false);
        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position always falls in 0..getItemCount()-1, so it indexes straight into the list.
        ThemeWallpaperData pictureData = pictureDataList.get(position);

        // The placeholder shows until the cover loads, then the image cross-fades in.
        Glide.with(context)
                .load(pictureData.getCover())
                .placeholder(R.drawable.placeholder_theme_type)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.binding.itemPicture);
        holder.binding.itemTitle.setText(pictureData.getName());

        // The listener is set again on every bind, so a recycled row opens the wallpaper it now
        // shows rather than the one it showed before.
        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, WallpaperShowActivity.class);
                        // typeId is shared by all items; only the wallpaper id differs between clicks.
                        intent.putExtra("wallpaperType", typeId);
                        intent.putExtra("wallpaperId", pictureData.getId());
                        context.startActivity(intent);
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since size() is called on it directly.
        return pictureDataList.size();
    }

    /**
     * Keeps the caller's list reference, so later edits to that list appear only after the adapter
     * is notified.
     */
    public WallpaperTypeAdapter(Context context, List<ThemeWallpaperData> pictureDataList, int typeId) {
        this.context = context;
        this.pictureDataList = pictureDataList;
        this.typeId = typeId;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemPictureTypeBinding binding;

        public ViewHolder(ItemPictureTypeBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

}
