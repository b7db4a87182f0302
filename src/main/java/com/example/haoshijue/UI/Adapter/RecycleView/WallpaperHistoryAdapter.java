/*
 * Feeds history strings into a XUI flow-layout tag adapter, with each tag inflated from
 * item_history_flow. newViewHolder uses the historyText TextView as the holder, and convert writes
 * each string into it.
 */
package com.example.haoshijue.UI.Adapter.RecycleView;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hengku.goodvision.R;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

public class WallpaperHistoryAdapter extends BaseTagAdapter<String, TextView> {
    public WallpaperHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public TextView newViewHolder(View convertView) {
        // The TextView itself is the holder, so the layout must contain a view with the id
        // historyText.
        return convertView.findViewById(R.id.historyText);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_history_flow;
    }

    @Override
    public void convert(TextView holder, String item, int position) {
        holder.setText(item);
    }
}
