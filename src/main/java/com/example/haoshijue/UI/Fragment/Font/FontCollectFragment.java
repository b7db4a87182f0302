/*
 * Requests the type 3 fonts once the view exists. It shows them in a two-column grid, or shows the
 * empty-state layout when the response has no data. The success callback sets the recycler and the
 * empty layout to opposite visibilities, so only one of them is visible. The go-stroll button
 * stores 1 under Constant.FromIntoMain in the default MMKV store and then launches MainActivity.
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
import com.example.haoshijue.databinding.FragmentFontCollectBinding;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * Shows the fonts returned for type 3 in a two-column grid, or the empty-state layout when there are
 * none.
 */
public class FontCollectFragment extends BaseFragment {
    /**
     * Set in onCreateView and read later by the HTTP callback and the click listener, so both
     * assume the view has already been inflated.
     */
    public FragmentFontCollectBinding binding;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent container; its root becomes the fragment's view.
        binding = FragmentFontCollectBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //请求收藏的字体
        EasyHttp.get(this).api(new FontBuyAndCollectApi().setType(3))
                .request(new HttpCallbackProxy<HttpData<List<FontData>>>(this) {

                    @Override
                    public void onHttpSuccess(HttpData<List<FontData>> result) {
                        super.onHttpSuccess(result);
                        // A null list and an empty list both go to the empty-state branch.
                        if (result.getData() != null && !result.getData().isEmpty()){
                            //如果收藏中有字体
                            binding.collectRecycle.setVisibility(View.VISIBLE);
                            binding.noCollectLayout.setVisibility(View.INVISIBLE);
                            List<FontData> collectDataList = result.getData();
                            // The third argument is 0 here, where FontTypeFragment passes its
                            // category id instead.
                            FontTypeAdapter fontTypeAdapter = new FontTypeAdapter(getContext(),collectDataList,0);
                            // A new layout manager and adapter are set on every success, replacing
                            // any earlier ones.
                            GridLayoutManager manager = new GridLayoutManager(getContext(),2);
                            binding.collectRecycle.setLayoutManager(manager);
                            binding.collectRecycle.setAdapter(fontTypeAdapter);
                        }else {
                            //如果收藏中并无字体
                            binding.collectRecycle.setVisibility(View.INVISIBLE);
                            binding.noCollectLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });

        binding.goOnStroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去逛逛的点击
                MMKV.defaultMMKV().encode(Constant.FromIntoMain,1);
                Intent intent = new Intent(getContext(), MainActivity.class);
                startActivity(intent);
            }
        });
    }
}
