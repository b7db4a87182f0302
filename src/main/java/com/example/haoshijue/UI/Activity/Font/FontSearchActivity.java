/*
 * Runs a font search screen backed by a local history store and two network calls. On start it
 * stores 1 under the MMKV key the font detail screen reads, shows saved history, loads hot labels
 * and wires the input controls. Each way of searching (keyboard search action, search button,
 * history tag, hot label) clears fontDataList, resets pageNum to 1, calls getFontSearchData and
 * records the term through addFontText. A page-1 reply builds the result grid over fontDataList,
 * and initUpdate installs a scroll listener that requests the next page. searchCount drops replies
 * to replaced searches, and isLoading gates paging.
 */
package com.example.haoshijue.UI.Activity.Font;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.haoshijue.Base.BaseActivity;
import com.example.haoshijue.DataBase.FontHot;
import com.example.haoshijue.DataBase.OperateFont;
import com.example.haoshijue.Explain.Constant;
import com.example.haoshijue.Net.API.FontHotSearchApi;
import com.example.haoshijue.Net.API.FontSearchDataApi;
import com.example.haoshijue.Net.Config.HttpData;
import com.example.haoshijue.Net.Model.FontData;
import com.example.haoshijue.Net.Model.ThemeHotSearchData;
import com.example.haoshijue.UI.Adapter.RecycleView.FontTypeAdapter;
import com.example.haoshijue.UI.Adapter.RecycleView.ThemeHotSearchAdapter;
import com.example.haoshijue.UI.Adapter.RecycleView.WallpaperHistoryAdapter;
import com.example.haoshijue.databinding.ActivityFontSearchBinding;
import com.hengku.goodvision.R;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

public class FontSearchActivity extends BaseActivity {
    public ActivityFontSearchBinding binding;
    /**
     * Holds all loaded results across pages; the adapter built on page 1 wraps this same list, so
     * clearing or appending here changes the grid once it is notified.
     */
    public List<FontData> fontDataList=new ArrayList<>();
    public FontTypeAdapter fontTypeAdapter;
    /**
     * Page number sent with the next request; 1 marks a new search, and each non-empty reply
     * increments it.
     */
    public int pageNum=1;
    //自动加载分页数据
    public boolean isLoading = true;
    /**
     * Created with the page-1 adapter; the scroll listener reads the last visible position from
     * it.
     */
    public GridLayoutManager manager;
    /**
     * Adapter for the hot label grid, replaced each time hot data arrives.
     */
    public ThemeHotSearchAdapter fontSearchAdapter;
    /**
     * Counts the searches started, so a reply to an earlier search is dropped.
     */
    public int searchCount=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_font_search);
        MMKV mmkv=MMKV.defaultMMKV();
        // FontShowActivity reads this key, and the value 1 makes it load a single font by id
        // instead of its three-request path.
        mmkv.encode("into_font_show_activity_from",1);
        initHistory();
        initHotData();
        initView();
    }
    /**
     * Rebuilds the history area from the database; it is called again after clearing the input and
     * after deleting history, so each call makes a fresh adapter. An empty store hides the whole
     * area.
     */
    public final void initHistory() {
        if (OperateFont.isEmpty()){
            binding.searchHistoryLayout.setVisibility(View.GONE);
        }else {
            binding.searchHistoryLayout.setVisibility(View.VISIBLE);
            //历史输入记录
            List<FontHot> mFontHotList=OperateFont.getAllFontText();
            List<String> fontSearchText=new ArrayList<>();
            // Keeps the order that getAllFontText returns; only the text of each record becomes a
            // tag.
            for (FontHot f:mFontHotList){
                fontSearchText.add(f.getFontText());
            }
            WallpaperHistoryAdapter mAdapter = new WallpaperHistoryAdapter(FontSearchActivity.this);
            binding.fontHistoryFlow.setAdapter(mAdapter);
            binding.fontHistoryFlow.setOnTagClickListener(new FlowTagLayout.OnTagClickListener() {
                @Override
                public void onItemClick(FlowTagLayout parent, View view, int position) {
                    // Clearing and resetting pageNum first makes the request count as a new
                    // search, so searchCount advances and the reply fills the list from empty.
                    fontDataList.clear();
                    pageNum=1;
                    getFontSearchData(String.valueOf(parent.getAdapter().getItem(position)));
                    //将搜索内容加入数据库
                    addFontText(parent.getAdapter().getItem(position).toString(),System.currentTimeMillis());
                    // Setting the text fires the text watcher, which shows the cancel button.
                    binding.searchInputText.setText(parent.getAdapter().getItem(position).toString());
                }
            });
            mAdapter.addTags(fontSearchText);
        }

    }
    public final void initView() {
        binding.searchInputText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cursor appears when the field is tapped and is hidden again whenever a
                // search is submitted.
                binding.searchInputText.setCursorVisible(true);
            }
        });
        binding.searchInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cancel button shows only while the field holds text; an empty string hides
                // it.
                if (!s.toString().equals("")){
                    binding.cancelSearch.setVisibility(View.VISIBLE);
                }else {
                    binding.cancelSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.searchInputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled and consumed with true; other actions
                // return false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.searchInputText.setCursorVisible(false);
                    fontDataList.clear();
                    //结果仍在显示，告知列表已清空，新结果到达前不再分页
                    if (fontTypeAdapter!=null){
                        fontTypeAdapter.notifyDataSetChanged();
                    }
                    isLoading=true;
                    // pageNum must be 1 before getFontSearchData runs, or the call would not start
                    // a new search and the reply would be appended as a later page.
                    pageNum=1;
                    getFontSearchData(String.valueOf(v.getText()));
                    binding.searchInputText.setText(v.getText());
                    addFontText(String.valueOf(v.getText()),System.currentTimeMillis());
                    return true;
                }
                return false;
            }
        });
        binding.cancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field also hides the cancel button through the watcher; the start
                // layout returns, both result views are hidden and history is reloaded so terms
                // saved during this visit appear.
                binding.searchInputText.setText("");
                binding.startSearchLayout.setVisibility(View.VISIBLE);
                binding.searchFontSuccess.setVisibility(View.GONE);
                binding.searchFontFail.setVisibility(View.GONE);
                fontDataList.clear();
                pageNum=1;
                initHistory();
            }
        });
        binding.searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a fully empty field is rejected with a toast and no request; text made only
                // of spaces is still searched.
                if (binding.searchInputText.getText().toString().equals("")){
                    Toast.makeText(FontSearchActivity.this, "请输入你要搜索的内容", Toast.LENGTH_SHORT).show();
                }else {
                    binding.searchInputText.setCursorVisible(false);
                    fontDataList.clear();
                    //结果仍在显示，告知列表已清空，新结果到达前不再分页
                    if (fontTypeAdapter!=null){
                        fontTypeAdapter.notifyDataSetChanged();
                    }
                    isLoading=true;
                    pageNum=1;
                    getFontSearchData(String.valueOf(binding.searchInputText.getText()));
                    addFontText(String.valueOf(binding.searchInputText.getText()),System.currentTimeMillis());
                }
            }
        });
        binding.fontText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This text control closes the screen.
                finish();
            }
        });
        binding.deleteHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After deleting all stored terms the history area is rebuilt from the database.
                OperateFont.deleteAllText();
                initHistory();
            }
        });
    }
    /**
     * 将字体搜索记录加入数据库
     */
    public final void addFontText(String text,long millis){
        boolean isNew=OperateFont.isNewFontText(text);
        if (isNew){
            OperateFont.addFontText(text,millis);
        }else {
            OperateFont.updateFontText(text,millis);
        }
    }

    /**
     * Asynchronous request for hot labels; a reply without data leaves the hot grid unset, and a
     * failure does nothing beyond the proxy's default handling.
     */
    public final void initHotData() {
        EasyHttp.get(this)
                .api(new FontHotSearchApi())
                .request(new HttpCallbackProxy<HttpData<List<FontHotSearchApi.FontHotSearchBean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<FontHotSearchApi.FontHotSearchBean>> result) {
                        super.onHttpSuccess(result);
                        if (result.getData()!=null){
                            List<FontHotSearchApi.FontHotSearchBean> hotSearchList=result.getData();
                            //初始化数据
                            initHotView(hotSearchList);
                        }
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        super.onHttpFail(e);

                    }
                });
    }

    /**
     * Numbers labels from 1 in reply order, so the first label gets 1 and the third gets 3, and
     * shows them in a two-column grid.
     */
    public final void initHotView(List<FontHotSearchApi.FontHotSearchBean> hotSearchList){
        List<ThemeHotSearchData> themeHotSearchDataList=new ArrayList<>();
        for (int i=0;i<hotSearchList.size();i++){
            themeHotSearchDataList.add(new ThemeHotSearchData(i+1,hotSearchList.get(i).getLabel()));
        }
        fontSearchAdapter=new ThemeHotSearchAdapter(this,themeHotSearchDataList);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,2);
        binding.hotTextRecycle.setLayoutManager(gridLayoutManager);
        binding.hotTextRecycle.setAdapter(fontSearchAdapter);
        fontSearchAdapter.setThemeHotTextOnclickListener(new ThemeHotSearchAdapter.ThemeHotTextOnclickListener() {
            @Override
            public void ThemeHotTextOnclick(String themeHotText) {
                // A hot label click searches the same way as a history tag click and also copies
                // the label into the field.
                fontDataList.clear();
                pageNum=1;
                getFontSearchData(themeHotText);
                binding.searchInputText.setText(themeHotText);
                addFontText(themeHotText,System.currentTimeMillis());
            }
        });
    }

    /**
     * Requests one page of 10 results for searchText at the current pageNum. Page 1 advances
     * searchCount, and the reply is ignored unless searchCount still matches. Any non-empty reply
     * adds its rows, sets isLoading false, increments pageNum and reinstalls the scroll listener.
     * An empty reply stops paging.
     */
    public final void getFontSearchData(String searchText) {
        // Page 1 starts a new search; later pages belong to the current one.
        if (pageNum==1){
            searchCount++;
        }
        // Example: search A makes searchCount 1 and search B makes it 2; a late reply to A sees 1
        // != 2 and returns without touching the list or views.
        int search=searchCount;
        EasyHttp.get(this)
                .api(new FontSearchDataApi().setSearchText(searchText,pageNum,10, Constant.PhoneType))
                .request(new HttpCallbackProxy<HttpData<List<FontData>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<FontData>> result) {
                        super.onHttpSuccess(result);
                        if (search!=searchCount){
                            return;
                        }
                        // A null or empty rows list is treated as no results for this page.
                        if (result.getRows() != null && result.getRows().size() != 0) {
                            // pageNum is read from the field when the reply arrives; the
                            // searchCount check above ensures it still belongs to this search.
                            if (pageNum == 1) {
                                binding.startSearchLayout.setVisibility(View.GONE);
                                binding.searchFontSuccess.setVisibility(View.VISIBLE);
                                binding.searchFontFail.setVisibility(View.GONE);
                                fontDataList.addAll(result.getRows());
                                binding.successWallpaperRecycle.setHasFixedSize(true);
                                // A new adapter and layout manager are made for each first page,
                                // so the grid starts over for the new term.
                                fontTypeAdapter = new FontTypeAdapter(FontSearchActivity.this, fontDataList, 0);
                                manager = new GridLayoutManager(FontSearchActivity.this, 2);
                                binding.successWallpaperRecycle.setLayoutManager(manager);
                                binding.successWallpaperRecycle.setAdapter(fontTypeAdapter);
                                //如果加载更多数据则刷新
                                isLoading = false;
                                pageNum++;
                            } else if (pageNum > 1) {
                                fontDataList.addAll(result.getRows());
                                fontTypeAdapter.notifyDataSetChanged();
                                //如果加载更多数据则刷新
                                isLoading = false;
                                pageNum++;
                            }
                            //加载下一页
                            initUpdate(searchText);
                        } else {
                            // With no rows, only the first page switches to the fail view; on
                            // later pages the loaded results stay shown.
                            if (pageNum == 1) {
                                binding.startSearchLayout.setVisibility(View.GONE);
                                binding.searchFontSuccess.setVisibility(View.GONE);
                                binding.searchFontFail.setVisibility(View.VISIBLE);
                            }
                            // Setting isLoading true stops the scroll listener from asking for
                            // more pages of this term until a new search resets it.
                            isLoading = true;
                        }
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        // On failure neither the views nor isLoading change.
                        super.onHttpFail(e);

                    }
                });
    }
    //分页加载数据
    public final void initUpdate(String searchText) {
        //只保留当前搜索词的分页监听
        binding.successWallpaperRecycle.clearOnScrollListeners();
        binding.successWallpaperRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The adapter is null until the first non-empty reply.
                if (fontTypeAdapter != null) {
                    //找到最后一个可见view的位置
                    int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
                    //当显示的数据已经到达底部 和最后一条数据请求回来得时候
                    if (lastVisibleItemPosition + 1 == fontTypeAdapter.getItemCount()) {
                        if (!isLoading) {//是否正在加载更多数据
                            // Setting the flag before the request keeps further scroll events from
                            // starting duplicate requests until the reply clears it.
                            isLoading = true;
                            Log.e("加载是否执行","执行");
                            getFontSearchData(searchText);
                        }
                    }
                }
            }
        });
    }
}
