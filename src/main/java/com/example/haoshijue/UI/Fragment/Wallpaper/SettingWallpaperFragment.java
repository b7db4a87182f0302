/*
 * Shows one wallpaper preview in a banner and lets the user set it as home, lock or both screens,
 * or save it to the public DCIM folder. initData must run before initView. It fills previewList,
 * and initView reads entry 3 of that list to build the URL, the cached file path and the save path
 * that every handler captures. Each action shows a loading dialog and then either uses the cached
 * file at once or downloads it first. For a download, the chosen action is stored in
 * setWallpaperType so that the shared download callback knows what to do when the download
 * finishes. Storage permission results return through onRequestPermissionsResult, which restarts
 * the action that asked for them.
 */
package com.example.haoshijue.UI.Fragment.Wallpaper;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.example.haoshijue.DownLoad.DownloadUtils;
import com.example.haoshijue.Interface.DownloadListener;
import com.example.haoshijue.Interface.WallpaperFinishListener;
import com.example.haoshijue.Interface.WallpaperInterface;
import com.example.haoshijue.Net.API.ThemeCarouselApi;
import com.example.haoshijue.Net.Model.BannerCarouselData;
import com.example.haoshijue.Net.Model.WallpaperSettingData;
import com.example.haoshijue.UI.Dialog.WallpaperDialog;
import com.example.haoshijue.Utils.ScreenUtil;
import com.example.haoshijue.Utils.Wallpaper;
import com.example.haoshijue.databinding.FragmentSettingWallpaperBinding;
import com.hengku.goodvision.R;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;
import com.xuexiang.xui.utils.SnackbarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 用于设置壁纸的fragment
 */
public class SettingWallpaperFragment extends Fragment {

    /**
     * Set in onCreateView; every method here reads its views through it, so none of them can run
     * before onCreateView.
     */
    public FragmentSettingWallpaperBinding binding;

    /**
     * Replaced as a whole by initData with the list held by WallpaperSettingData; only index 3 is
     * read, so the list needs at least four entries.
     */
    public List<String> previewList = new ArrayList<>();

    /**
     * Holds the dialog from the latest downloadAnimation call; each call replaces the reference,
     * so quitAnimation and onFailedDownload dismiss only the most recent dialog.
     */
    public MiniLoadingDialog mMiniLoadingDialog;//loadingDialog

    /**
     * Holds "download", "homeScreen", "lockScreen" or "homeAndLockScreen"; it is written just
     * before each download starts and read in onFinishDownload to choose what to do with the file,
     * so a second action started before the first download ends overwrites it.
     */
    public String setWallpaperType;//决定设置壁纸类型

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingWallpaperBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //设置Banner的高度宽度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getScreenWidth(requireActivity()) *1.25));
        // Height is 1.25 times the screen width, a 4:5 portrait box: a screen 1080 px wide gives
        // (int) 1350.0 = 1350 px, while the width fills the parent.
        binding.settingWallpaperBanner.setLayoutParams(layoutParams);

        // initData comes first because initView reads previewList.get(3), and the banner adapter
        // set in initBanner loads the data that initData hands to the banner.
        initData();

        initView();

        initBanner(binding.settingWallpaperBanner);
    }

    /**
     * 壁纸设置接口
     */
    public WallpaperInterface wallpaperInterface;

    /**
     * 设置壁纸初始化函数
     */
    public final void initView(){
        // setFlags replaces the whole flag set, including anti-aliasing, which is why the next
        // line turns anti-aliasing back on after the underline is applied.
        binding.saveWallpaper.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.saveWallpaper.getPaint().setAntiAlias(true);

        String wallpaperPicturePath;//壁纸URL
        int index;
        String pictureName;//URL中的名字，用于本地Name
        String localPath;

        /*请求文件*/
        wallpaperPicturePath = previewList.get(3);
        // Keeps the part after the last slash as the file name: "a/b/pic.jpg" gives index 3 and
        // the name "pic.jpg"; with no slash, lastIndexOf returns -1 and the whole string is used.
        index = wallpaperPicturePath.lastIndexOf("/");
        pictureName = wallpaperPicturePath.substring(index+1);

        //在应用的专属外部存储中，获取一个专门用于存放壁纸的文件夹路径。
        String path = requireContext().getExternalFilesDir("wallpapers").getAbsolutePath();

        // Cached copy used by the three set-wallpaper actions; they test this path before
        // downloading and decode from this same path after a download.
        localPath = path+File.separator+pictureName;

        // Save target under the public DCIM/HaoShiJue folder; it is only checked for existence
        // here, while the save download itself is given "photo_path" and the file name.
        String photoPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .getPath()+"/HaoShiJue/"+pictureName;

        //壁纸设置完成
        wallpaperFinishListener = new WallpaperFinishListener() {
            @Override
            public void wallpaperFinish() {

                // Posted to the UI thread because the cached-file actions call Wallpaper from a
                // new Thread, so this callback may arrive off the main thread while it touches the
                // dialog and a Snackbar.
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        quitAnimation();

                        SnackbarUtils.Custom(binding.saveWallpaper,"壁纸设置完成",2000)
                                .messageCenter()
                                .show();

                    }
                });

            }

        };

        //下载完成
        DownloadListener downloadListener = new DownloadListener() {
            @Override
            public void update(long bytesRead, long contentLength, boolean done) {
            }

            @Override
            public void onFinishDownload() {

                Bitmap bitmap;
                // Picks the follow-up step from setWallpaperType; any other value falls to
                // default, which does nothing.
                switch (setWallpaperType){
                    case "download":

                        // For a save, the download itself is the whole job, so this branch only
                        // closes the dialog and confirms on the UI thread.
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                quitAnimation();

                                SnackbarUtils.Custom(binding.saveWallpaper,"图片已保存到app路径下",2000)
                                        .messageCenter()
                                        .show();

                            }
                        });

                        break;

                    case "homeScreen":

                        //桌面
                        bitmap = BitmapFactory.decodeFile(localPath);
                        // The bitmap is decoded from localPath, the path the existence check uses,
                        // and is logged before it goes to Wallpaper with the finish listener,
                        // which closes the dialog when done.
                        Log.e("图片信息",""+bitmap);
                        Wallpaper.setDesktopWallpaper(getContext(),bitmap,wallpaperFinishListener);

                        break;

                    case "lockScreen":

                        //锁屏
                        bitmap = BitmapFactory.decodeFile(localPath);
                        Wallpaper.setLockWallpaper(getContext(),bitmap,wallpaperFinishListener);
                        break;

                    case "homeAndLockScreen":

                        //桌面与锁屏
                        bitmap = BitmapFactory.decodeFile(localPath);
                        Wallpaper.setLockAndDesktopWallpaper(getContext(),bitmap,wallpaperFinishListener);
                        break;

                    default:
                        break;

                }

            }

            @Override
            public void onFailedDownload() {

                // Uses the same null check that quitAnimation uses, then reports the failure on a
                // Snackbar anchored to the save link.
                if (mMiniLoadingDialog != null){
                    mMiniLoadingDialog.dismiss();
                }

                SnackbarUtils.Custom(binding.saveWallpaper,"操作失败，请重试",2000)
                        .messageCenter()
                        .show();

            }
        };

        /* 壁纸设置接口 */
        wallpaperInterface = new WallpaperInterface() {
            // All three methods follow one pattern: show the dialog, then either decode the cached
            // file on the calling thread and set the wallpaper on a new thread, or record the
            // target in setWallpaperType and download, leaving the rest to onFinishDownload.
            @Override
            public void homeScreen() {

                //过渡动画
                downloadAnimation();

                // A file left at localPath by an earlier download lets the action skip the network
                // entirely.
                File file = new File(localPath);
                if(file.exists()){
                    Bitmap bitmap = BitmapFactory.decodeFile(localPath);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Wallpaper.setDesktopWallpaper(getContext(), bitmap, wallpaperFinishListener);
                        }
                    }).start();

                }else{
                    // Set before downFiles so that onFinishDownload sees this target when the
                    // download ends.
                    setWallpaperType = "homeScreen";
                    DownloadUtils.downFiles(getContext(),wallpaperPicturePath,"local_path",pictureName,downloadListener);

                }
            }

            @Override
            public void lockScreen() {

                //过渡动画
                downloadAnimation();

                File file = new File(localPath);
                if(file.exists()){
                    Bitmap bitmap = BitmapFactory.decodeFile(localPath);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Wallpaper.setLockWallpaper(getContext(),bitmap,wallpaperFinishListener);
                        }
                    }).start();

                }else{
                    setWallpaperType = "lockScreen";
                    DownloadUtils.downFiles(getContext(),wallpaperPicturePath,"local_path",pictureName,downloadListener);

                }
            }

            @Override
            public void homeAndLockScreen() {

                //过渡动画
                downloadAnimation();

                File file = new File(localPath);
                if(file.exists()){
                    Bitmap bitmap = BitmapFactory.decodeFile(localPath);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Wallpaper.setLockAndDesktopWallpaper(getContext(),bitmap,wallpaperFinishListener);
                        }
                    }).start();

                }else{
                    setWallpaperType = "homeAndLockScreen";
                    DownloadUtils.downFiles(getContext(),wallpaperPicturePath,"local_path",pictureName,downloadListener);

                }
            }

        };

        /**
         * set壁纸点击事件
         */
        binding.setWallpaperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Write permission gates the choice dialog; without it, write and read are
                // requested together under code 100, and the dialog then opens from the permission
                // callback instead.
                if(ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        !=PackageManager.PERMISSION_GRANTED){
                    requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},100);
                }else{
                    WallpaperDialog.setWallpaper(getContext(),wallpaperInterface);
                }
            }
        });

        /**
         * 保存壁纸点击事件
         */
        binding.saveWallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        !=PackageManager.PERMISSION_GRANTED){
                    // The result comes to this fragment's callback, whose code 101 saves once
                    // the permission is granted.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},101);
                }else{

                    File file = new File(photoPath);
                    // An existing file in DCIM/HaoShiJue counts as already saved, so neither a
                    // dialog nor a download is started.
                    if(file.exists()){
                        Toast.makeText(getContext(),"该图片已经存在", Toast.LENGTH_SHORT).show();
                    }else{
                        downloadAnimation();//过度动画

                        // Recorded before downFiles so that the finish callback takes the save
                        // branch.
                        setWallpaperType = "download";
                        DownloadUtils.downFiles(getContext(),wallpaperPicturePath,"photo_path",pictureName,downloadListener);
                    }

                }
            }
        });

    }

    /**
     * 下载动画
     */
    public final void downloadAnimation(){
        // Creates and shows a fresh dialog with a fixed message on each call; quitAnimation is its
        // counterpart.
        mMiniLoadingDialog = WidgetUtils.getMiniLoadingDialog(requireContext(),"设置中，请稍等");
        mMiniLoadingDialog.show();
    }

    /**
     * 结束动画
     */
    public final void quitAnimation(){
        // The null check covers a finish that arrives before any dialog has been created.
        if(mMiniLoadingDialog != null){
            mMiniLoadingDialog.dismiss();
        }
    }

    /**
     * 初始化获取Banner的数据
     */
    public final void initData(){

        // Reads the theme held by the WallpaperSettingData singleton, so that theme must be stored
        // before this fragment's view is created.
        ThemeCarouselApi.ThemeCarouselBean themeCarouselBean = WallpaperSettingData.getInstance().getThemeCarouselBean();
        previewList = themeCarouselBean.getPreviewList();

        //Banner滚动的图片
        List<BannerCarouselData> wallpaperDataList = new ArrayList<>();
        // Only the fourth preview goes into the banner, which is the same image that initView sets
        // as wallpaper and saves.
        wallpaperDataList.add(new BannerCarouselData(previewList.get(3)));
        binding.settingWallpaperBanner.setBannerData(wallpaperDataList);
        binding.settingWallpaperBanner.setPageTransformer(Transformer.Scale);

    }

    /**
     * 设置Banner的效果
     */
    public final void initBanner(XBanner banner){
        /*Banner加载点击事件*/
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            // Item clicks are ignored; the body is empty.
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int positon) {

            }
        });

        /*Banner加载图片*/
        banner.loadImage(new XBanner.XBannerAdapter() {

            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {

                // The banner passes back each BannerCarouselData given in initData together with
                // an ImageView, and both casts rely on that.
                BannerCarouselData themeCarouselWallpaperData = ((BannerCarouselData) model);
                ImageView imageView = (ImageView) view;

                imageView.setAdjustViewBounds(true);
                // Glide shows a placeholder until the URL loads, then applies 20 px rounded
                // corners and a cross-fade.
                Glide.with(requireContext())
                        .load(themeCarouselWallpaperData.getXBannerUrl())
                        .placeholder(R.drawable.placeholder_theme_carousel)
                        //设置圆角
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        //设置淡入淡出的效果
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageView);

            }
        });

        /*Banner改变监听*/
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // All three page callbacks are empty; with a single item there is no paging to react
            // to.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {}

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    /**
     * 设置请求权限回调
     * @param requestCode 请求码
     * @param permissions 申请的权限集合
     * @param grantResults 通过结果集合，一一对应
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 100 comes from the set button and needs both results granted, indexed in request
        // order (write, then read); code 101 comes from the save link and needs only the write
        // result.
        switch (requestCode){
            case 100:
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED){
                    WallpaperDialog.setWallpaper(getContext(),wallpaperInterface);
                }else{
                    Toast.makeText(getContext(),"使用该功能需要开启读写权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case 101:
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    // performClick reruns the save handler, which now passes the permission check
                    // and either saves or reports an existing file; if code 101 is refused,
                    // nothing is shown.
                    binding.saveWallpaper.performClick();
                }
                break;
        }
    }

    /**
     * 壁纸设置完成接口
     */
    public WallpaperFinishListener wallpaperFinishListener;

}
