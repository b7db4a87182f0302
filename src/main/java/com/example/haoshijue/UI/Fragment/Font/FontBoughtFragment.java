/*
 * Shows the fonts returned by a font list request made with type 2 as a two-column grid, or a
 * placeholder layout when that list is null or empty. The view binding is created in onCreateView
 * and must exist before onViewCreated issues the request. The request's success callback then
 * switches visibility between the grid and the placeholder. The placeholder's button records a
 * flag in the default MMKV store before opening MainActivity.
 */
package com.example.haoshijue.UI.Fragment.Font;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.haoshijue.Base.BaseFragment;
import com.example.haoshijue.Explain.Constant;
import com.example.haoshijue.Net.API.FontBuyAndCollectApi;
import com.example.haoshijue.Net.Config.HttpData;
import com.example.haoshijue.Net.Model.FontData;
import com.example.haoshijue.UI.Activity.MainActivity;
import com.example.haoshijue.UI.Adapter.RecycleView.FontTypeAdapter;
import com.example.haoshijue.databinding.FragmentFontBoughtBinding;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class FontBoughtFragment extends BaseFragment {

    /**
     * Set in onCreateView; both the request callback and the click listener reach the views
     * through it.
     */
    public FragmentFontBoughtBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without the container, so the root is not attached here; the fragment framework
        // attaches the returned view itself.
        binding = FragmentFontBoughtBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The grid is configured only inside the success callback, so until a response arrives
        // both views keep the visibility set in the layout.
        EasyHttp.get(this)
                .api(new FontBuyAndCollectApi().setType(2))
                .request(new HttpCallbackProxy<HttpData<List<FontData>>>(FontBoughtFragment.this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<FontData>> result) {
                        super.onHttpSuccess(result);
                        if (result.getData() != null && !result.getData().isEmpty()) {//当前已购买，显示购买界面
                            binding.boughtRecycle.setVisibility(View.VISIBLE);
                            // INVISIBLE rather than GONE keeps the hidden placeholder's space in
                            // the parent layout.
                            binding.noBuyLayout.setVisibility(View.INVISIBLE);
                            List<FontData> boughtDataList = result.getData();
                            FontTypeAdapter fontTypeAdapter = new FontTypeAdapter(getContext(), boughtDataList, 0);
                            // With two columns, five fonts fill rows of 2, 2 and 1.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                            binding.boughtRecycle.setLayoutManager(gridLayoutManager);
                            binding.boughtRecycle.setAdapter(fontTypeAdapter);
                        } else {//当前未购买，显示点击购买界面
                            binding.boughtRecycle.setVisibility(View.INVISIBLE);
                            binding.noBuyLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });

        binding.goOnStroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MMKV mmkv = MMKV.defaultMMKV();
                // The value 1 under Constant.FromIntoMain is written before MainActivity starts,
                // so it is already stored when that activity opens.
                mmkv.encode(Constant.FromIntoMain, 1);
                Intent intent = new Intent(getContext(), MainActivity.class);
                startActivity(intent);
            }
        });
    }
}
