/*
 * Runs the theme wallpaper search screen: it shows saved search terms from the local database and
 * hot terms fetched over HTTP, and turns any chosen term into a paged search whose results fill a
 * two-column grid. Each entry point (keyboard search key, search button, history tag, hot term)
 * empties the shared result list, resets pageNum to 1, calls getThemeSearchData and saves the term
 * through addThemeText. Each non-empty reply advances pageNum and re-registers a scroll listener,
 * which requests the next page when the grid's last item is visible. The callbacks coordinate
 * through the fields pageNum, isLoading and searchCount.
 */
package com.example.haoshijue.UI.Activity.Wallpaper;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.haoshijue.Base.BaseActivity;
import com.example.haoshijue.DataBase.OperateTheme;
import com.example.haoshijue.DataBase.ThemeHot;
import com.example.haoshijue.Net.API.ThemeHotSearchApi;
import com.example.haoshijue.Net.API.ThemeSearchDataApi;
import com.example.haoshijue.Net.Config.HttpData;
import com.example.haoshijue.Net.Model.ThemeHotSearchData;
import com.example.haoshijue.Net.Model.ThemeWallpaperData;
import com.example.haoshijue.UI.Adapter.RecycleView.ThemeHotSearchAdapter;
import com.example.haoshijue.UI.Adapter.RecycleView.WallpaperHistoryAdapter;
import com.example.haoshijue.UI.Adapter.RecycleView.WallpaperTypeAdapter;
import com.example.haoshijue.databinding.ActivityThemeSearchBinding;
import com.hengku.goodvision.R;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

public class ThemeSearchActivity extends BaseActivity {

    public ActivityThemeSearchBinding binding;
    public ThemeHotSearchAdapter themeHotSearchAdapter;
    public WallpaperTypeAdapter wallpaperTypeAdapter;
    /**
     * The adapter built for a first page is given this same list, so later pages are appended here
     * and then the adapter is notified.
     */
    public List<ThemeWallpaperData> themeSearchDataBeanList = new ArrayList<>();
    /**
     * Layout manager of the results grid, replaced on each first-page reply; the scroll listener
     * reads the last visible position from it.
     */
    public GridLayoutManager manager;
    /**
     * Next page to request: reset to 1 by every new search and raised by one only after a
     * non-empty reply.
     */
    public int pageNum = 1;
    /**
     * The scroll listener requests a page only while this is false. It sets it true before each
     * request, and only a non-empty reply sets it false again, so an empty reply or a failed
     * request stops paging.
     */
    public boolean isLoading = true;
    /**
     * Counts the searches started, so a reply to an earlier search is dropped.
     */
    public int searchCount = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_theme_search);

        MMKV mmkv = MMKV.defaultMMKV();
        // The inline comment marks 1 as this theme search page; the key is rewritten on every
        // creation of the screen.
        mmkv.encode("into_wallpaper_show_activity_from",1);//主题搜索页
        initHistory();
        initHotData();
        initView();
    }

    //初始化历史记录数据
    public final void initHistory()
    {
        //当本地数据库没有搜索的数据
        if(OperateTheme.isEmpty())
        {
            binding.searchHistoryLayout.setVisibility(View.GONE);
        }

        //当本地数据库中有搜索的数据
        else
        {
            binding.searchHistoryLayout.setVisibility(View.VISIBLE);
            List<ThemeHot> themeHotList = OperateTheme.getAllThemeText();
            List<String> themeSearchText = new ArrayList<>();
            for(ThemeHot themeHot: themeHotList)
                themeSearchText.add(themeHot.getThemeText());
            // initHistory is called again after the input is cleared and after history is deleted,
            // so each call builds a new adapter from the database and picks up terms saved since
            // the last call.
            WallpaperHistoryAdapter wallpaperHistoryAdapter = new WallpaperHistoryAdapter(ThemeSearchActivity.this);
            binding.wallpaperHistoryFlow.setAdapter(wallpaperHistoryAdapter);
            //添加历史搜索记录点击事件
            binding.wallpaperHistoryFlow.setOnTagClickListener(new FlowTagLayout.OnTagClickListener() {
                @Override
                public void onItemClick(FlowTagLayout parent, View view, int position) {
                    // A tag tap starts a new search: with pageNum back at 1, getThemeSearchData
                    // counts a new search and treats the reply as a first page.
                    themeSearchDataBeanList.clear();
                    pageNum = 1;
                    getThemeSearchData(String.valueOf(parent.getAdapter().getItem(position)));
                    addThemeText(parent.getAdapter().getItem(position).toString(),System.currentTimeMillis());
                    binding.searchInputText.setText(parent.getAdapter().getItem(position).toString());

                }
            });
            // Tags are added in the order getAllThemeText returned them.
            wallpaperHistoryAdapter.addTags(themeSearchText);
        }
    }

    //初始化页面各种控件
    public final void initView()
    {
        //输入框的监听事件
        binding.searchInputText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cursor is hidden when a search starts and shown again only when the input is
                // tapped.
                binding.searchInputText.setCursorVisible(true);
            }
        });

        //搜索框文字的监听事件
        binding.searchInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button shows only while the input holds text; typing a letter and
                // deleting it again hides it.
                if(!charSequence.toString().equals(""))
                    binding.cancelSearch.setVisibility(View.VISIBLE);
                else binding.cancelSearch.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //软键盘搜索按键监听事件
        binding.searchInputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if(i == EditorInfo.IME_ACTION_SEARCH)
                {
                    // Empty input only shows a toast, as the search button does.
                    if(String.valueOf(textView.getText()).equals(""))
                    {
                        Toast.makeText(ThemeSearchActivity.this,"请输入你要搜索的内容",Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    binding.searchInputText.setCursorVisible(false);
                    themeSearchDataBeanList.clear();
                    // The shown results empty with the list, and the old search pages no further.
                    if(wallpaperTypeAdapter != null)
                        wallpaperTypeAdapter.notifyDataSetChanged();
                    // Set true before the request so the scroll listener cannot ask for another
                    // page of the old term while page 1 of the new one is pending.
                    isLoading = true;
                    pageNum = 1;
                    getThemeSearchData(String.valueOf(textView.getText()));
                    binding.searchInputText.setText(textView.getText());
                    addThemeText(String.valueOf(textView.getText()),System.currentTimeMillis());
                    return true;
                }
                return false;
            }
        });

        //删除搜索框内容点击监听事件
        binding.cancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //改变搜索框内容为空
                binding.searchInputText.setText("");
                //设置搜索主页为可见的
                binding.startSearchLayout.setVisibility(View.VISIBLE);
                //设置搜索成功页不可见
                binding.searchWallpaperSuccess.setVisibility(View.GONE);
                //设置搜索为空页不可见
                binding.searchWallpaperFail.setVisibility(View.GONE);
                themeSearchDataBeanList.clear();
                pageNum = 1;
                // Rebuilding history shows terms saved by searches made since the screen opened.
                initHistory();
            }
        });

        //搜索按钮点击事件
        binding.searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same empty-input check as the keyboard search action, and the same reset before
                // the request.
                if(binding.searchInputText.getText().toString().equals(""))
                {
                    Toast.makeText(ThemeSearchActivity.this,"请输入你要搜索的内容",Toast.LENGTH_SHORT).show();
                }
                else {
                    binding.searchInputText.setCursorVisible(false);
                    themeSearchDataBeanList.clear();
                    if(wallpaperTypeAdapter != null)
                        wallpaperTypeAdapter.notifyDataSetChanged();
                    isLoading = true;
                    pageNum = 1;
                    getThemeSearchData(String.valueOf(binding.searchInputText.getText()));
                    addThemeText(String.valueOf(binding.searchInputText.getText()),System.currentTimeMillis());
                }
            }
        });

        //退出活动点击事件
        binding.themeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //删除搜索历史记录监听事件
        binding.deleteHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OperateTheme.deleteAllText();
                // With every row deleted, initHistory finds the database empty and hides the
                // history block.
                initHistory();
            }
        });
        
    }

    //添加搜索文字到本地数据库
    public final void addThemeText(String text,long date)
    {
        // Chooses insert or update by isNewThemeText, so a term it does not report as new is
        // updated with the given time rather than added again.
        if (OperateTheme.isNewThemeText(text)) {
            OperateTheme.addThemeText(text,date);
        }
        else{
            OperateTheme.updateThemeText(text,date);
        }
    }

    //获取主题热搜词条
    public final void initHotData()
    {
        // Hot terms are fetched once, when the screen is created; on failure only the base
        // callback runs and no hot list is built.
        EasyHttp.get(this)
                .api(new ThemeHotSearchApi())
                .request(new HttpCallbackProxy<HttpData<List<ThemeHotSearchApi.ThemeHotSearchBean>>>(ThemeSearchActivity.this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<ThemeHotSearchApi.ThemeHotSearchBean>> result) {
                        super.onHttpSuccess(result);
                        // A null data field also leaves the hot list unbuilt.
                        if(result.getData() != null)
                            initHotView(result.getData());
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        super.onHttpFail(e);
                    }
                });
    }

    //初始化搜索热词UI
    public final void initHotView(List<ThemeHotSearchApi.ThemeHotSearchBean> themeHotSearchBeanList)
    {
        List<ThemeHotSearchData> themeHotSearchDataList = new ArrayList<>();
        for(int i = 0;i < themeHotSearchBeanList.size();i++)
        {
            // Each label is paired with its 1-based position, so the first label gets 1 and the
            // third gets 3.
            themeHotSearchDataList.add(new ThemeHotSearchData(i + 1,themeHotSearchBeanList.get(i).getLabel()));
        }
        themeHotSearchAdapter = new ThemeHotSearchAdapter(ThemeSearchActivity.this,themeHotSearchDataList);
        // This local manager is separate from the manager field, which belongs to the results
        // grid.
        GridLayoutManager manager = new GridLayoutManager(ThemeSearchActivity.this,2);
        binding.hotTextRecycle.setLayoutManager(manager);
        binding.hotTextRecycle.setAdapter(themeHotSearchAdapter);

        //热搜词条点击监听
        themeHotSearchAdapter.setThemeHotTextOnclickListener(new ThemeHotSearchAdapter.ThemeHotTextOnclickListener() {
            @Override
            public void ThemeHotTextOnclick(String text) {
                // Same reset as a history tap: the term is searched from page 1.
                themeSearchDataBeanList.clear();
                pageNum = 1;
                getThemeSearchData(text);
                binding.searchInputText.setText(text);
                addThemeText(text,System.currentTimeMillis());
            }
        });
    }

    //获取主题搜索数据
    public final void getThemeSearchData(String content)
    {
        // Page 1 starts a new search; later pages belong to the current one.
        if(pageNum == 1)
            searchCount++;
        // Captures this request's search number for the reply to compare. If the user searches "A"
        // (count 1) and then "B" (count 2) before A's reply arrives, A's reply sees 1 != 2 and is
        // ignored. Next-page requests keep the same number, so their replies still apply.
        int search = searchCount;
        EasyHttp.get(this)
                .api(new ThemeSearchDataApi().setSearchText(content,pageNum,10))
                .request(new HttpCallbackProxy<HttpData<List<ThemeWallpaperData>>>(ThemeSearchActivity.this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<ThemeWallpaperData>> result) {
                        super.onHttpSuccess(result);
                        if(search != searchCount)
                            return;
                        // A null or empty rows list means no results on the first page, or no
                        // further pages after it.
                        if(result.getRows() != null && !result.getRows().isEmpty())
                        {
                            // pageNum is read when the reply arrives; it still names the requested
                            // page because it changes only in this callback or on a new search,
                            // and a new search makes older replies stale.
                            if(pageNum == 1)
                            {
                                binding.startSearchLayout.setVisibility(View.GONE);
                                binding.searchWallpaperSuccess.setVisibility(View.VISIBLE);
                                binding.searchWallpaperFail.setVisibility(View.GONE);
                                themeSearchDataBeanList.addAll(result.getRows());
                                binding.successWallpaperRecycle.setHasFixedSize(true);
                                // A new adapter and layout manager are built for each first page,
                                // both over the shared list, so a new search replaces the grid
                                // rather than adding to it.
                                wallpaperTypeAdapter = new WallpaperTypeAdapter(ThemeSearchActivity.this,themeSearchDataBeanList,0);
                                manager = new GridLayoutManager(ThemeSearchActivity.this,2);
                                binding.successWallpaperRecycle.setLayoutManager(manager);
                                binding.successWallpaperRecycle.setAdapter(wallpaperTypeAdapter);
                                // Reopens paging; pageNum moves to 2 so the next scroll request
                                // asks for the second page.
                                isLoading = false;
                                pageNum += 1;
                            }
                            else if(pageNum > 1)
                            {
                                themeSearchDataBeanList.addAll(result.getRows());
                                Log.e("最后的数据添加次数","次数");
                                // Only a notify is needed, since the adapter reads the shared list
                                // that was just appended to.
                                wallpaperTypeAdapter.notifyDataSetChanged();
                                isLoading = false;
                                pageNum += 1;
                            }
                            // Called after every non-empty page so the scroll listener searches
                            // with this reply's text.
                            initUpdate(content);
                        }
                        else
                        {
                            // An empty first page shows the no-results view; an empty later page
                            // leaves the results already shown.
                            if(pageNum == 1)
                            {
                                binding.startSearchLayout.setVisibility(View.GONE);
                                binding.searchWallpaperSuccess.setVisibility(View.GONE);
                                binding.searchWallpaperFail.setVisibility(View.VISIBLE);
                            }
                            // Leaving isLoading true keeps the scroll listener from requesting
                            // pages past the end.
                            isLoading = true;
                        }
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        // On failure no field changes, so isLoading keeps the value it had when
                        // the request was sent.
                        super.onHttpFail(e);
                    }
                });
    }

    //进行上拉刷新数据操作
    public final void initUpdate(String input)
    {
        //移除旧的滚动监听，避免沿用之前的搜索词
        binding.successWallpaperRecycle.clearOnScrollListeners();
        // Fetches the next page when the last item is visible: with 20 items and last visible
        // position 19, 19 + 1 == 20 triggers a request for page 3, since the second reply moved
        // pageNum to 3.
        binding.successWallpaperRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The adapter and the manager field are both set by the first non-empty page,
                // which also registers this listener.
                if(wallpaperTypeAdapter != null)
                {
                    int lastPosition = manager.findLastVisibleItemPosition();
                    if (lastPosition + 1 == wallpaperTypeAdapter.getItemCount() && isLoading == false) {
                        // Set before the request so further scroll events during the same fetch do
                        // not send duplicate page requests.
                        isLoading = true;
                        Log.e("搜索页数",pageNum + "");
                        getThemeSearchData(input);
                    }
                }
            }
        });
    }
}
