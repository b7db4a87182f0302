/*
 * Shows fonts as swipeable FontCarouselFragment pages in a ViewPager. It reads fontType and fontId
 * from the intent and an MMKV entry: 0 loads three fonts with blocking requests on a background
 * thread, each using the id returned by the one before, and 1 loads only the given id. Pages go to
 * the pager on the UI thread. Selecting the second-to-last page appends five more through
 * addCarouselFragment. Share sends text built from the current page's font, and onResume refreshes
 * the stored member status.
 */
package com.example.haoshijue.UI.Activity.Font;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.haoshijue.Base.BaseActivity;
import com.example.haoshijue.Explain.Constant;
import com.example.haoshijue.Net.API.FontCarouselApi;
import com.example.haoshijue.Net.API.MoreApi;
import com.example.haoshijue.Net.Config.HttpData;
import com.example.haoshijue.UI.Adapter.ViewPager.FragmentViewpagerAdapter;
import com.example.haoshijue.UI.Fragment.Font.FontCarouselFragment;
import com.example.haoshijue.databinding.ActivityFontShowBinding;
import com.hengku.goodvision.R;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.model.ResponseClass;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class FontShowActivity extends BaseActivity {
    public ActivityFontShowBinding binding;
    /**
     * Starts as the id from the intent, then becomes the id of each font loaded, so the next
     * request continues from the last result.
     */
    public Long fontId;
    public int typeId;//字体类型
    public FragmentViewpagerAdapter adapter;
    public List<Fragment> fragmentList=new ArrayList<>();
    /**
     * Updated on page selection and used by share to pick the font to send.
     */
    public int currentPosition=0;
    //分页请求进行中，不再重复请求
    public boolean isLoading=false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_font_show);
        Intent intent=getIntent();
        // Both extras fall back to 1 when absent.
        typeId=intent.getIntExtra("fontType",1);
        fontId=intent.getLongExtra("fontId",1L);
        initView();
        MMKV mmkv=MMKV.defaultMMKV();
        // Returns 0 when the key was never written; FontSearchActivity writes 1.
        int intoFrom=mmkv.decodeInt("into_font_show_activity_from",0);
        switch (intoFrom){
            case 0://分页请求
            //在子线程中同步请求
            new Thread(()->{
                // Three sequential blocking requests pass the loop index 0, 1, 2 and the current
                // fontId; an empty or failed reply is skipped and leaves fontId as it was for the
                // next request.
                for (int i=0;i<3;i++){
                    try {
                        HttpData<FontCarouselApi.FontCarouselBean> result = EasyHttp.get(FontShowActivity.this)
                                .api(new FontCarouselApi().setId(fontId,typeId,i,Constant.PhoneType))
                                .execute(new ResponseClass<HttpData<FontCarouselApi.FontCarouselBean>>() {});
                        if (result.getData()!=null){
                            FontCarouselApi.FontCarouselBean fontCarouselBean=result.getData();
                            fragmentList.add(FontCarouselFragment.getInstance(fontCarouselBean));
                            fontId=fontCarouselBean.getId();
                        }
                    }catch (Exception e){

                    }
                }
                // The pager may only be changed on the UI thread, and the destroyed check keeps
                // the fragment manager from being used after the screen is gone.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isDestroyed()){
                            return;
                        }
                        adapter=new FragmentViewpagerAdapter(getSupportFragmentManager(),fragmentList,null);
                        binding.fontViewPager.setAdapter(adapter);
                        // Keeps one page built on each side of the current one.
                        binding.fontViewPager.setOffscreenPageLimit(1);
                        if (fragmentList.isEmpty()){
                            Toast.makeText(FontShowActivity.this,"加载失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }).start();
            break;

            case 1://正常情况
            new Thread(()->{
                try {
                    // A single request by id. No data or any exception leaves fragmentList empty,
                    // so the pager gets an adapter with no pages and a message is shown.
                    HttpData<FontCarouselApi.FontCarouselBean> result = EasyHttp.get(FontShowActivity.this)
                            .api(new FontCarouselApi().setId(fontId,Constant.PhoneType))
                            .execute(new ResponseClass<HttpData<FontCarouselApi.FontCarouselBean>>() {});
                    FontCarouselApi.FontCarouselBean fontCarouselBean=result.getData();
                    if (fontCarouselBean!=null){
                        fragmentList.add(FontCarouselFragment.getInstance(fontCarouselBean));
                    }
                }catch (Exception e){

                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isDestroyed()){
                            return;
                        }
                        adapter=new FragmentViewpagerAdapter(getSupportFragmentManager(),fragmentList,null);
                        binding.fontViewPager.setAdapter(adapter);
                        binding.fontViewPager.setOffscreenPageLimit(1);
                        if (fragmentList.isEmpty()){
                            Toast.makeText(FontShowActivity.this,"加载失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }).start();
            break;
        }
        // Registered right after the loading thread starts, so it is in place before any adapter
        // is set.
        binding.fontViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Reaching the second-to-last page triggers loading. With 3 pages, selecting
                // position 1 fetches five more, once until they arrive.
                if ((position+2)== fragmentList.size() && !isLoading){
                    addCarouselFragment();
                }
                // Stored after the loading check, so share always uses the selected page.
                currentPosition=position;
            }
        });
    }

    public final void initView() {
        binding.fontShowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //分享事件
        binding.fontShowShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing to share before the pages are loaded, or when none could be loaded.
                if (adapter==null || fragmentList.isEmpty()){
                    return;
                }
                // The cast holds because only FontCarouselFragment pages are ever added.
                FontCarouselFragment fontCarouselFragment=(FontCarouselFragment)adapter.getItem(currentPosition);
                FontCarouselApi.FontCarouselBean fontCarouselBean=fontCarouselFragment.getFontCarouselBean();
                Long id=fontCarouselBean.getId();
                // The shared text combines the app name with the current font's id.
                String urlToShare = "我在" + FontShowActivity.this.getString(R.string.app_name) + "发现了好看的字体，快来下载吧~"+"http://share.example:9014/fontShare/"+id;
                // 分享的Activity容器
                Intent intent = new Intent(Intent.ACTION_SEND);
                // 分享的内容
                intent.setType("text/plain");
                // 添加分享内容
                intent.putExtra(Intent.EXTRA_TEXT, urlToShare);
                //分享弹窗标题
                startActivity(Intent.createChooser(intent, fontCarouselBean.getName()+"字体分享"));
            }
        });
    }
    /*分页请求*/
    public final void addCarouselFragment(){
        // Set on the UI thread before the thread starts, so another page selection meanwhile
        // cannot start a second batch.
        isLoading=true;
        new Thread(()->{
            List<Fragment> newFragmentList=new ArrayList<>();
            // Five sequential requests, each passing 1 and the current fontId; successes move
            // fontId forward, and failures are skipped, so fewer than five pages may be added.
            for (int i=0;i<5;i++){
                try {
                    HttpData<FontCarouselApi.FontCarouselBean> result = EasyHttp.get(FontShowActivity.this)
                            .api(new FontCarouselApi().setId(fontId,typeId,1,Constant.PhoneType))
                            .execute(new ResponseClass<HttpData<FontCarouselApi.FontCarouselBean>>() {});
                    if (result.getData()!=null){
                        FontCarouselApi.FontCarouselBean fontCarouselBean=result.getData();
                        newFragmentList.add(FontCarouselFragment.getInstance(fontCarouselBean));
                        fontId=result.getData().getId();
                    }
                }catch (Exception e){

                }
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The flag is cleared before the destroyed check, so a later page selection
                    // can load again.
                    isLoading=false;
                    if (isDestroyed()){
                        return;
                    }
                    // adapter is set here, because a page selection that triggers loading needs an
                    // adapter already on the pager.
                    adapter.addData(newFragmentList);
                    adapter.notifyDataSetChanged();
                }
            });
        }).start();
    }
    @Override
    public void onResume() {
        super.onResume();
        //更新会员状态
        EasyHttp.get(FontShowActivity.this)
                .api(new MoreApi())
                .request(new HttpCallbackProxy<HttpData<MoreApi.MoreBean>>(FontShowActivity.this){
                    @Override
                    public void onHttpSuccess(HttpData<MoreApi.MoreBean> result) {
                        // Stores the VIP status under is_member; a reply without data keeps the
                        // previous value.
                        if (result.getData()!=null){
                            MMKV mmkv = MMKV.defaultMMKV();
                            mmkv.encode("is_member", result.getData().getVipStatus());
                        }
                    }
                });
        if (adapter!=null){
            // Asks the pager to refresh its pages when the screen comes back.
            adapter.notifyDataSetChanged();
        }
    }
}
