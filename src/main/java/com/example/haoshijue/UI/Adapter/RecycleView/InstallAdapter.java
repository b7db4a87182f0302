/*
 * Shows a list of InstallData entries as app rows, each with an icon, a name and a selection
 * marker. Installed apps get a rounded color icon and a dark name; apps that aren't installed get
 * a grayscale rounded icon, a gray name and a not-installed marker. onBindViewHolder reads
 * isInstall and isSelect from each entry and sets every visual state in both branches, so a
 * recycled row never keeps the look of its previous entry. Taps on installed rows go to the
 * OnItemClickListener as a position, and taps on other rows only show a short toast.
 */
package com.example.haoshijue.UI.Adapter.RecycleView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.example.haoshijue.Net.Model.InstallData;
import com.example.haoshijue.databinding.ItemAppInstallBinding;
import com.hengku.goodvision.R;

import java.util.List;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

public class InstallAdapter extends RecyclerView.Adapter<InstallAdapter.ViewHolder>{
    public Context context;
    public ItemAppInstallBinding binding;
    public List<InstallData> installDataList;
    public OnItemClickListener mOnItemClickListener;

    /**
     * Grayscale runs before the 20-pixel corner rounding, in list order. Only icons of apps that
     * aren't installed use this; installed icons are only rounded.
     */
    public Transformation<Bitmap> transformation = new MultiTransformation<>(
            new GrayscaleTransformation(),
            new RoundedCorners(20)
    );

    public InstallAdapter(Context context, List<InstallData> installDataList) {
        this.context = context;
        this.installDataList = installDataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding field is replaced on each inflation, so it holds only the newest row;
        // binding always goes through the holder's own binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_app_install, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reads the entry at position, which must be within the list's size.
        InstallData installData = installDataList.get(position);

        holder.binding.appInstallName.setText(installData.getAppName());

        //判断是否安装App
        if (installData.isInstall()){
            //加载App Icon
            Glide.with(context)
                    .load(installData.getAppIcon())
                    .placeholder(R.drawable.placeholder_app_icon) // 加载占位符
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20))) // 圆角
                    .transition(DrawableTransitionOptions.withCrossFade()) // 交叉淡入淡出动画
                    .into(holder.binding.appInstallIcon);

            // For installed apps the select marker shows and the not-installed marker hides.
            // INVISIBLE keeps the hidden view's space, so the row doesn't shift between the two
            // states.
            holder.binding.installSelect.setVisibility(View.VISIBLE);
            holder.binding.noInstall.setVisibility(View.INVISIBLE);
            holder.binding.appInstallName.setTextColor(context.getResources().getColor(R.color.text_black3));
        }else {
            //加载App Icon（灰度图）
            Glide.with(context)
                    .load(installData.getAppIcon())
                    .placeholder(R.drawable.placeholder_app_icon) // 加载占位符
                    .transition(DrawableTransitionOptions.withCrossFade()) // 交叉淡入淡出动画
                    .apply(RequestOptions.bitmapTransform(transformation))
                    .into(holder.binding.appInstallIcon);

            // The reverse of the installed branch: the not-installed marker shows, and the select
            // marker hides but keeps its space.
            holder.binding.installSelect.setVisibility(View.INVISIBLE);
            holder.binding.noInstall.setVisibility(View.VISIBLE);
            holder.binding.appInstallName.setTextColor(context.getResources().getColor(R.color.text_gray19));
        }

        //判断是否选中App
        if (installData.isSelect()){
            // The selected or unselected image is set even when installSelect is hidden, so it is
            // already right if the row is later bound to an installed entry.
            holder.binding.installSelect.setImageResource(R.drawable.app_selected_icon);
        }else {
            holder.binding.installSelect.setImageResource(R.drawable.app_unselect_icon);
        }
        // Each bind sets a new listener, replacing the one left from the row's previous entry. It
        // captures this bind's installData and position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (installData.isInstall()){
                    // Passes the position captured at bind time, not a fresh adapter position.
                    // mOnItemClickListener must be set through setOnItemClickListener before an
                    // installed row is tapped, since it is called without a null check.
                    mOnItemClickListener.onItemClick(position);
                }else {
                    Toast.makeText(context, "你暂未安装该App~", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the list given to the constructor. Only the reference is stored, so
        // changes to that list show only after a notify call.
        return installDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ItemAppInstallBinding binding;
        public ViewHolder(ItemAppInstallBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    //单击接口
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
