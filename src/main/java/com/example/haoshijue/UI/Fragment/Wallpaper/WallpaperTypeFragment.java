/*
 * Shows a two-column grid of wallpapers for one type id and loads more pages as the user scrolls
 * to the end. The id travels in the arguments from getInstance to onCreate. initData asks for page
 * pageNum, 20 rows at a time, and appends the results to pictureDataList, which the adapter
 * shares. The scroll listener from initUpdate calls initData only when the last item is visible
 * and isLoading is false. isLoading gates loading, and pageNum moves forward only on a non-empty
 * page. Each resume writes 0 under a fixed MMKV key.
 */
package com.example.haoshijue.UI.Fragment.Wallpaper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.haoshijue.Base.BaseFragment;
import com.example.haoshijue.Net.API.WallpaperTypeApi;
import com.example.haoshijue.Net.Config.HttpData;
import com.example.haoshijue.Net.Model.ThemeWallpaperData;
import com.example.haoshijue.UI.Adapter.RecycleView.WallpaperTypeAdapter;
import com.example.haoshijue.databinding.FragmentWallpaperTypeBinding;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class WallpaperTypeFragment extends BaseFragment {

    public FragmentWallpaperTypeBinding binding;

    /**
     * Read from the arguments; it is 0 when the key is absent.
     */
    public int typeId;

    /**
     * The adapter holds this same list, so adding rows and notifying the adapter is enough to show
     * a new page.
     */
    public List<ThemeWallpaperData> pictureDataList = new ArrayList<>();

    public WallpaperTypeAdapter wallpaperTypeAdapter;

    /**
     * The next page to request, counting from 1.
     */
    public int pageNum = 1;
    /**
     * Starts true, so no scroll can trigger a request before the first response arrives.
     */
    public boolean isLoading = true;

    /**
     * Created together with the adapter; the scroll listener uses it only after checking that the
     * adapter is non-null.
     */
    public GridLayoutManager manager;

    public static WallpaperTypeFragment getInstance(int typeId) {
        WallpaperTypeFragment sf = new WallpaperTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("WallpaperType", typeId);
        sf.setArguments(bundle);
        return sf;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeId = getArguments().getInt("WallpaperType", 0);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWallpaperTypeBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A re-created view has no adapter yet, so it loads again from the first page.
        pageNum = 1;
        pictureDataList.clear();
        isLoading = true;
        initData();
        initUpdate();
    }

    /**
     * The first non-empty page creates the adapter and the layout manager. Later pages are added
     * to the same list. An empty page sets isLoading for good, which stops further loading. A
     * failed request clears isLoading, so scrolling asks for the same page again; a null-row
     * response leaves it unchanged.
     */
    public final synchronized void initData() {
        // Every request uses the current typeId and pageNum, with the page size fixed at 20.
        EasyHttp.get(this)
                .api(new WallpaperTypeApi().setId(typeId).setPageNum(pageNum).setPageSize(20))
                .request(new HttpCallbackProxy<HttpData<List<ThemeWallpaperData>>>(WallpaperTypeFragment.this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<ThemeWallpaperData>> result) {
                        // The first page creates the adapter, so any empty or null first response
                        // leaves the grid without an adapter.
                        if (result.getRows() != null && pageNum == 1 && !result.getRows().isEmpty()) {
                            pictureDataList.addAll(result.getRows());

                            // Fixed size tells RecyclerView that adapter changes do not resize the
                            // list view itself.
                            binding.wallpaperTypeRecycle.setHasFixedSize(true);
                            wallpaperTypeAdapter = new WallpaperTypeAdapter(getContext(), pictureDataList, typeId);
                            manager = new GridLayoutManager(getContext(), 2);
                            binding.wallpaperTypeRecycle.setLayoutManager(manager);
                            binding.wallpaperTypeRecycle.setAdapter(wallpaperTypeAdapter);
                            isLoading = false;
                            pageNum++;
                        } else if (result.getRows() != null &&
                                pageNum > 1 && !result.getRows().isEmpty()) {
                            pictureDataList.addAll(result.getRows());
                            // Redraws the whole grid rather than only the inserted range.
                            wallpaperTypeAdapter.notifyDataSetChanged();
                            isLoading = false;
                            pageNum++;
                        } else if (result.getRows() != null && result.getRows().isEmpty()) {
                            isLoading = true;
                        }
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        super.onHttpFail(e);
                        isLoading = false;
                    }
                });
    }


    public final void initUpdate() {
        binding.wallpaperTypeRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (wallpaperTypeAdapter != null) {
                    int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
                    // Fires only when the very last item is visible; with 20 items, the last
                    // visible position 19 gives 19 + 1 == 20.
                    if (lastVisibleItemPosition + 1 == wallpaperTypeAdapter.getItemCount()) {
                        if (!isLoading) {
                            // Set before the request starts, so further scroll events during the
                            // request cannot start a second load of the same page.
                            isLoading = true;
                            initData();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stores 0 under this key in the default MMKV store on every resume.
        MMKV.defaultMMKV().encode("into_wallpaper_show_activity_from", 0);
    }
}
