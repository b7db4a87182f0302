package java.com.example.haoshijue.UI.Activity.Font;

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
import com.hjq.http.request.GetRequest;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

public class FontSearchActivity extends BaseActivity {
    public ActivityFontSearchBinding binding;

    public ThemeHotSearchAdapter fontSearchAdapter;

    public FontTypeAdapter fontTypeAdapter;

    public List<FontData> fontDataList = new ArrayList<>();

    public int pageNum = 1;

    public boolean isLoading = true;

    public GridLayoutManager manager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(FontSearchActivity.this, R.layout.activity_font_search);

        MMKV.defaultMMKV().encode("into_font_show_activity_from", 1);

        initHistory();

        initHotData();

        initView();
    }

    public final void initHistory() {
        if (OperateFont.isEmpty()) {
            binding.searchHistoryLayout.setVisibility(View.GONE);
        } else {
            binding.searchHistoryLayout.setVisibility(View.VISIBLE);
            List<FontHot> fontHotList = OperateFont.getAllFontText();
            List<String> fontSearchText = new ArrayList<>();
            for (FontHot f : fontHotList) {
                fontSearchText.add(f.getFontText());
            }
            WallpaperHistoryAdapter wallpaperHistoryAdapter = new WallpaperHistoryAdapter(this);
            binding.fontHistoryFlow.setAdapter(wallpaperHistoryAdapter);

            binding.fontHistoryFlow.setOnTagClickListener(new FlowTagLayout.OnTagClickListener() {
                @Override
                public void onItemClick(FlowTagLayout parent, View view, int position) {
                    fontDataList.clear();
                    pageNum = 1;
                    getFontSearchData(String.valueOf(parent.getAdapter().getItem(position)));
                    addFontText(parent.getAdapter().getItem(position).toString(), System.currentTimeMillis());
                    binding.searchInputText.setText(parent.getAdapter().getItem(position).toString());
                }
            });
            wallpaperHistoryAdapter.addTags(fontSearchText);
        }
    }

    public final void initView() {
        binding.searchInputText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchInputText.setCursorVisible(true);
            }
        });

        binding.searchInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals("")) {
                    binding.cancelSearch.setVisibility(View.VISIBLE);
                } else {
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
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.searchInputText.setCursorVisible(false);
                    fontDataList.clear();
                    pageNum = 1;
                    getFontSearchData(String.valueOf(v.getText()));
                    binding.searchInputText.setText(v.getText());
                    addFontText(String.valueOf(v.getText()), System.currentTimeMillis());
                    return true;
                }
                return false;
            }
        });


        binding.cancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchInputText.setText("");
                binding.startSearchLayout.setVisibility(View.VISIBLE);
                binding.searchFontSuccess.setVisibility(View.GONE);
                binding.searchFontFail.setVisibility(View.GONE);
                fontDataList.clear();
                pageNum = 1;
                initHistory();
            }
        });

        binding.searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.searchInputText.getText().toString().equals("")) {
                    Toast.makeText(FontSearchActivity.this, "请输入你要搜索的内容", Toast.LENGTH_SHORT).show();
                } else {
                    binding.searchInputText.setCursorVisible(false);
                    fontDataList.clear();
                    pageNum = 1;
                    getFontSearchData(String.valueOf(binding.searchInputText.getText()));
                    addFontText(String.valueOf(binding.searchInputText.getText()), System.currentTimeMillis());
                }
            }
        });

        binding.fontText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.deleteHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OperateFont.deleteAllText();
                initHistory();
            }
        });
    }

    public final void addFontText(String text, long time) {
        if (OperateFont.isExistFontText(text)) {
            OperateFont.addFontText(text, time);
        } else {
            OperateFont.updateFontText(text, time);
        }
    }

    public final void initHotData() {
        EasyHttp.get(this)
                .api(new FontHotSearchApi())
                .request(new HttpCallbackProxy<HttpData<List<FontHotSearchApi.FontHotSearchBean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<FontHotSearchApi.FontHotSearchBean>> result) {
                        super.onHttpSuccess(result);
                        if (result.getData() != null) {
                            initHotView(result.getData());
                        }
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        super.onHttpFail(e);
                    }
                });
    }

    public final void initHotView(List<FontHotSearchApi.FontHotSearchBean> list) {
        // 热搜
        List<ThemeHotSearchData> themeHotSearchDataList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            themeHotSearchDataList.add(new ThemeHotSearchData((i + 1), list.get(i).getLabel()));
        }

        fontSearchAdapter = new ThemeHotSearchAdapter(this, themeHotSearchDataList);

        GridLayoutManager manager = new GridLayoutManager(this, 2);

        binding.hotTextRecycle.setLayoutManager(manager);
        binding.hotTextRecycle.setAdapter(fontSearchAdapter);

        fontSearchAdapter.setThemeHotTextOnclickListener(new ThemeHotSearchAdapter.ThemeHotTextOnclickListener() {
            @Override
            public void ThemeHotTextOnclick(String themeHotText) {
                fontDataList.clear();
                pageNum = 1;
                getFontSearchData(themeHotText);
                binding.searchInputText.setText(themeHotText);
                addFontText(themeHotText, System.currentTimeMillis());
            }
        });
    }

    public final void getFontSearchData(String text) {
        EasyHttp.get(this)
                .api(new FontSearchDataApi().setSearchText(text, pageNum, 10, Constant.PhoneType))
                .request(new HttpCallbackProxy<HttpData<List<FontData>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<FontData>> result) {
                        super.onHttpSuccess(result);
                        if (result.getRows() == null || result.getRows().size() == 0) {
                            if (pageNum == 1) {
                                binding.startSearchLayout.setVisibility(View.GONE);
                                binding.searchFontSuccess.setVisibility(View.GONE);
                                binding.searchFontFail.setVisibility(View.VISIBLE);
                            }
                            isLoading = true;
                        } else {
                            if (pageNum == 1) {
                                binding.startSearchLayout.setVisibility(View.GONE);
                                binding.searchFontSuccess.setVisibility(View.VISIBLE);
                                binding.searchFontFail.setVisibility(View.GONE);

                                fontDataList.addAll(result.getRows());
                                binding.successWallpaperRecycle.setHasFixedSize(true);
                                fontTypeAdapter = new FontTypeAdapter(FontSearchActivity.this, fontDataList, 0);
                                manager = new GridLayoutManager(FontSearchActivity.this, 2);
                                binding.successWallpaperRecycle.setLayoutManager(manager);
                                binding.successWallpaperRecycle.setAdapter(fontTypeAdapter);

                                isLoading = false;
                                pageNum++;
                            } else if (pageNum > 1) {
                                fontDataList.addAll(result.getRows());
                                fontTypeAdapter.notifyDataSetChanged();
                                isLoading = false;
                                pageNum++;
                            }

                            initUpdate(text);
                        }
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        super.onHttpFail(e);
                    }
                });
    }

    public final void initUpdate(String text) {
        // 只保留当前搜索词的翻页监听
        binding.successWallpaperRecycle.clearOnScrollListeners();
        binding.successWallpaperRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (fontTypeAdapter != null) {
                    int lastVisiblePosition = manager.findLastVisibleItemPosition();
                    if (lastVisiblePosition + 1 == fontTypeAdapter.getItemCount()) {
                        if (!isLoading) {
                            isLoading = true;
                            Log.e("加载是否执行", "执行");
                            getFontSearchData(text);
                        }
                    }
                }
            }
        });
    }
}
