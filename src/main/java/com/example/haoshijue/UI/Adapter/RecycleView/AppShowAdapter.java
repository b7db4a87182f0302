/*
 * Fills RecyclerView rows, each with an icon loaded from a URL by Glide and a name text. The
 * adapter keeps the list reference passed to the constructor, so the rows are drawn from the
 * caller's list as it stands at bind time; the caller must notify the adapter after changing that
 * list.
 */
package com.example.haoshijue.UI.Adapter.RecycleView;

import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;
import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.example.haoshijue.Net.API.ThemeCarouselApi.AppIcon;
import com.hengku.goodvision.R;

import java.util.List;

public class AppShowAdapter extends RecyclerView.Adapter<AppShowAdapter.AppHolder> {

    public Context context;
    public List<AppIcon> appIconList;

    public AppShowAdapter(Context context, List<AppIcon> appIconList){
       this.context = context;
       this.appIconList = appIconList;
    }

    @NonNull
    @Override
    public AppHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false: the parent supplies the layout params, and
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).
               inflate(R.layout.item_app_show, parent, false);
        return new AppHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AppHolder holder, int position) {
        AppIcon appIconData = appIconList.get(position);
        // Glide shows the placeholder until the image arrives, clips it to corners of radius 20 px
        // and cross-fades it in. A new request into the same ImageView replaces any request still
        // pending from the row's previous item.
        Glide.with(context).load(appIconData.getIconUrl()).
                placeholder(R.drawable.placeholder_app_icon)
                .apply(bitmapTransform(new RoundedCorners(20)))
                .transition(withCrossFade())
                .into(holder.appIcon);
        holder.appName.setText(appIconData.getIconName());
    }

    @Override
    public int getItemCount() {
        return appIconList.size();
    }


    public static class AppHolder extends RecyclerView.ViewHolder{

        public ImageView appIcon;
        public TextView appName;

        /**
         * Both views are looked up once per holder, so later binds reuse them.
         */
        public AppHolder(@NonNull View itemView) {
            super(itemView);
            appIcon = itemView.findViewById(R.id.appShowIcon);
            appName = itemView.findViewById(R.id.appShowName);
        }
    }
}
