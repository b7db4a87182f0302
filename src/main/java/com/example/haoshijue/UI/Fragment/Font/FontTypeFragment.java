/*
 * Shows one font category as a paged two-column grid, loading 20 items per request, and fetches
 * the next page when the last item is scrolled into view. The category id arrives through the
 * FontType argument from getInstance and is read in onCreate. The scroll listener and the HTTP
 * callback share pageNum, isLoading, fontDataList, manager and fontTypeAdapter. isLoading acts as
 * a gate: it is true while a request is out or once an empty page marks the end, and only a
 * non-empty page or a failure clears it. The first page creates the adapter; later pages append to
 * the same list and notify it.
 */
package com.example.haoshijue.UI.Fragment.Font;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.haoshijue.Base.BaseFragment;
import com.example.haoshijue.Explain.Constant;
import com.example.haoshijue.Net.API.FontTypeApi;
import com.example.haoshijue.Net.Config.HttpData;
import com.example.haoshijue.Net.Model.FontData;
import com.example.haoshijue.UI.Adapter.RecycleView.FontTypeAdapter;
import com.example.haoshijue.databinding.FragmentFontTypeBinding;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class FontTypeFragment extends BaseFragment {
        public int typeId ;
        public FragmentFontTypeBinding binding;
        public List<FontData> fontDataList = new ArrayList<>();
        /**
         * The next page to request, counting from 1; it goes up only after a non-empty page has
         * been added.
         */
        public int pageNum = 1;
        /**
         * Starts true so scrolling cannot trigger a request before the first page has arrived.
         */
        public boolean isLoading = true;
        public GridLayoutManager manager;
        public FontTypeAdapter fontTypeAdapter;
    /**
     * The id travels in the arguments, which are kept when the fragment is recreated.
     */
    public static FontTypeFragment getInstance(int type){
            FontTypeFragment fontTypeFragment = new FontTypeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("FontType",type);
            fontTypeFragment.setArguments(bundle);
            return fontTypeFragment;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if(getArguments() != null){
                // A missing argument leaves typeId at 0.
                typeId = getArguments().getInt("FontType",0);
            }
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            binding = FragmentFontTypeBinding.inflate(inflater);
            return binding.getRoot();
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // A recreated view has no adapter yet: load it again from the first page.
            fontDataList.clear();
            pageNum = 1;
            isLoading = true;
            initData();
            initUpdate();
        }

        public final void initUpdate() {
            //监听列表是不是滑到尽头
            binding.fontTypeRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // fontTypeAdapter stays null until a first page arrives. manager is set in the
                    // same step, so it is non-null here too.
                    if(fontTypeAdapter != null){
                        //判断是不是到尽头
                        int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
                        // Example: with 20 items shown, last visible position 19 plus 1 equals 20,
                        // and a load starts if none is running.
                        if(lastVisibleItemPosition + 1 == fontTypeAdapter.getItemCount() && !isLoading){
                            //加载更多的操作
                            isLoading = true;
                            initData();
                        }
                    }
                }
            });
        }

        //获取对应分页的数据
        public final void initData() {
            // typeId is the category id, pageNum is the page to fetch, and 20 is the page size.
            EasyHttp.get(this).api(new FontTypeApi().setId(typeId,pageNum,20, Constant.PhoneType))
                    .request(new HttpCallbackProxy<HttpData<List<FontData>>>(this) {
                        @Override
                        public void onHttpSuccess(HttpData<List<FontData>> result) {
                            // A first page with rows builds the adapter and layout manager. An
                            // empty first page falls to the third branch and leaves the grid
                            // without an adapter.
                            if(result.getRows() != null && pageNum == 1 && !result.getRows().isEmpty()){
                                fontDataList.addAll(result.getRows());
                                binding.fontTypeRecycle.setHasFixedSize(true);
                                //开始初始化布局管理器
                                fontTypeAdapter = new FontTypeAdapter(getContext(),fontDataList,typeId);
                                manager = new GridLayoutManager(getContext(),2);
                                binding.fontTypeRecycle.setLayoutManager(manager);
                                binding.fontTypeRecycle.setAdapter(fontTypeAdapter);

                                isLoading = false;
                                pageNum ++;
                            }else if(result.getRows() != null && pageNum > 1 && !result.getRows().isEmpty()){
                                fontDataList.addAll(result.getRows());
                                // The whole list is rebound, because the appended range is not
                                // passed to the adapter.
                                fontTypeAdapter.notifyDataSetChanged();
                                isLoading = false;
                                pageNum ++;
                            }else if(result.getRows() != null && result.getRows().isEmpty()){
                                //到底部了 保持加载标记 不再请求更多数据
                                isLoading = true;
                            }
                        }

                        @Override
                        public void onHttpFail(Exception e) {
                            super.onHttpFail(e);
                            //请求失败 允许滑到底部时再次请求
                            isLoading = false;
                        }
                    });
        }

        @Override
        public void onResume() {
            super.onResume();
            //记录进入字体展示界面的来源
            MMKV.defaultMMKV().encode("into_font_show_activity_from",0);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();

        }

}
