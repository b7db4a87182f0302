/*
 * Lists the user's font jobs grouped by status, and reloads them on every onResume. onResume
 * replaces all five lists with new empty ones, then requests FontStateApi. On a non-empty
 * response, distributeData sorts items with status 1, 2 and 3 into three lists and puts a header
 * row before each non-empty group. It then binds the combined list to a vertical RecyclerView. For
 * status 3 items it also starts a download of getFontPackPath into the app's external FontTTF
 * directory when no file of that name exists there. The adapter's start-using callback sends a PUT
 * with the font id and type.
 */
package com.example.haoshijue.UI.Fragment.Font;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.haoshijue.Base.BaseFragment;
import com.example.haoshijue.Net.API.FontStartUsingApi;
import com.example.haoshijue.Net.API.FontStateApi;
import com.example.haoshijue.Net.Config.HttpData;
import com.example.haoshijue.UI.Activity.Font.FontCreateSelectActivity;
import com.example.haoshijue.UI.Adapter.RecycleView.FontStateAdapter;
import com.example.haoshijue.databinding.FragmentFontStateBinding;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FontStateFragment extends BaseFragment {
    public FragmentFontStateBinding binding;
    public List<FontStateApi.FontStateBean> fontStateBeanList;//请求的默认字体状态列表
    public List<FontStateApi.FontStateBean> writingList;//正在书写的字体的列表
    public List<FontStateApi.FontStateBean> formationList;//生成中的字体的列表
    public List<FontStateApi.FontStateBean> completeList;//已经完成的字体的列表
    /**
     * Header rows and group items in display order; filled only by distributeData.
     */
    public List<FontStateApi.FontStateBean> totalStateBeanList;//汇总后用于展示的最终列表
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFontStateBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.newCreateFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转新建字体的界面
                Intent intent = new Intent(getContext(), FontCreateSelectActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lists are replaced before each request, so coming back to the screen does not append
        // a second copy of the groups.
        fontStateBeanList = new ArrayList<>();
        writingList = new ArrayList<>();
        formationList = new ArrayList<>();
        completeList = new ArrayList<>();
        totalStateBeanList = new ArrayList<>();//每次回到界面时重新创建列表

        initData();
    }

    //获取当前字体制作的状态数据
    public final void initData(){
        EasyHttp.get(this).api(new FontStateApi())
                .request(new HttpCallbackProxy<HttpData<List<FontStateApi.FontStateBean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<FontStateApi.FontStateBean>> result) {
                        super.onHttpSuccess(result);
                        // A null or empty list shows the empty-state layout and skips
                        // distributeData.
                        if(result.getData() != null && !result.getData().isEmpty()){
                            //有数据的情况 这样执行逻辑 走分组的方法
                            binding.stateRecycle.setVisibility(View.VISIBLE);
                            binding.noStateLayout.setVisibility(View.INVISIBLE);
                            //同时将data数据给fontStateBeanList数组
                            fontStateBeanList = result.getData();
                            distributeData();
                        }else {
                            //无数据的情况 这样执行逻辑
                            binding.stateRecycle.setVisibility(View.INVISIBLE);
                            binding.noStateLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
    //将集合中的数据根据具体 书写中 生成中 已完成来给数据进行分类
    public final void distributeData(){
        //开始遍历data数组 根据正在做的字体的进度情况 状态说明 给数据归到对应的字体类型中 之后收取给最终汇总列表
        for (FontStateApi.FontStateBean fontStateBean: fontStateBeanList) {
            // Status 1, 2 and 3 pick the group; an item with any other status is left out of the
            // display.
            if(fontStateBean.getStatus() == 1){
                //表明当前是书写中的字体 这样进行对应操作
                writingList.add(fontStateBean);
            }else if(fontStateBean.getStatus() == 2){
                //表明当前是生成中的字体 这样进行对应操作
                formationList.add(fontStateBean);
            }else if(fontStateBean.getStatus() == 3){
                //表明当前是已经完成的字体 这样进行对应操作
                completeList.add(fontStateBean);
                //已经完成的字体 若本地还没有TTF文件则进行下载
                String ttfName = fontStateBean.getFontPackPath().substring(fontStateBean.getFontPackPath().lastIndexOf("/")+1);
                String savePath = requireActivity().getExternalFilesDir("FontTTF").getAbsolutePath()+ File.separator+ttfName;
                File ttfFile = new File(savePath);
                // The check is by file name only, so a font already saved under that name is not
                // downloaded again.
                if (!ttfFile.exists()){
                    // The download runs asynchronously and is tied to this fragment; the list
                    // below is built without waiting for it.
                    EasyHttp.download(this).method(HttpMethod.GET)
                            .file(savePath)
                            .url(fontStateBean.getFontPackPath())
                            .listener(new OnDownloadListener() {
                                @Override
                                public void onDownloadProgressChange(File file, int progress) {

                                }

                                @Override
                                public void onDownloadSuccess(File file) {

                                }

                                @Override
                                public void onDownloadFail(File file, Exception e) {
                                    //下载失败时删除文件
                                    file.delete();
                                }
                            }).start();
                }
            }
        }

        //将数据归类完成后将三部分数据汇总
        //先添加 书写中 列表数据
        if(!writingList.isEmpty()){
            // A header bean that holds the group title plus fixed values goes before each
            // non-empty group. The group order is writing, then formation, then complete.
            totalStateBeanList.add(new FontStateApi.FontStateBean(0,"书写中",0,null,4,0));
            totalStateBeanList.addAll(writingList);
        }
        //再添加 生成中 列表数据
        if(!formationList.isEmpty()){
            totalStateBeanList.add(new FontStateApi.FontStateBean(0,"生成中",0,null,4,0));
            totalStateBeanList.addAll(formationList);
        }
        //再添加 已完成 列表数据
        if(!completeList.isEmpty()){
            totalStateBeanList.add(new FontStateApi.FontStateBean(0,"已完成",0,null,4,0));
            totalStateBeanList.addAll(completeList);
        }

        //至此已经汇聚完毕 就需要直接给列表开始进行配置 直接给totalStateBeanList传递给列表展示
        FontStateAdapter fontStateAdapter = new FontStateAdapter(getContext(),totalStateBeanList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.stateRecycle.setLayoutManager(manager);
        binding.stateRecycle.setAdapter(fontStateAdapter);

        //设置状态的回调 当点击开始使用时修改字体的使用状态
        fontStateAdapter.setStartFontUsingListener(new FontStateAdapter.StartFontUsingListener() {
            @Override
            public void startUsingFont(int fontId, int type) {
                // The font id and type come from the adapter's callback; the PUT is tied to this
                // fragment.
                EasyHttp.put(FontStateFragment.this).api(new FontStartUsingApi().setId(fontId,type))
                        .request(new HttpCallbackProxy<HttpData<Object>>(FontStateFragment.this) {
                            @Override
                            public void onHttpSuccess(HttpData<Object> result) {
                                super.onHttpSuccess(result);
                                result.getCode();
                            }
                        });
            }
        });
    }
}
