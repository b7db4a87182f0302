/*
 * Shows one theme from a serialized bean: a banner of its preview images, its name and author, and
 * a grid of its app icons. onCreate restores the bean from the arguments. onCreateView inflates
 * the binding. onViewCreated first makes the banner 1.25 times as tall as the screen is wide, then
 * reads the bean to fill the banner, title, author line and icon grid. Tapping a banner page opens
 * WallpaperPreviewActivity with that page's image URL. The binding and the bean are the only
 * shared state, and both must be set before onViewCreated runs.
 */
package com.example.haoshijue.UI.Fragment.Wallpaper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.example.haoshijue.Base.BaseFragment;
import com.example.haoshijue.Net.API.ThemeCarouselApi;
import com.example.haoshijue.Net.Model.BannerCarouselData;
import com.example.haoshijue.UI.Activity.Wallpaper.WallpaperPreviewActivity;
import com.example.haoshijue.UI.Adapter.RecycleView.AppShowAdapter;
import com.example.haoshijue.Utils.ScreenUtil;
import com.example.haoshijue.databinding.FragmentWallpaperCarouselBinding;
import com.hengku.goodvision.R;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one theme: a carousel of its preview images, its name and author, and a grid of the app
 * icons it contains. All of it is read from the bean passed to the constructor (kept in the
 * arguments).
 */
public class WallpaperCarouselFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; each init method reads it, so none of them may run before the view
     * exists.
     */
    public FragmentWallpaperCarouselBinding binding;

    /**
     * Source of every value on screen; the init methods read it with no null check, so it must be
     * set before the view is created.
     */
    public ThemeCarouselApi.ThemeCarouselBean themeCarouselBean;

    public WallpaperCarouselFragment() {
    }

    public WallpaperCarouselFragment(ThemeCarouselApi.ThemeCarouselBean themeCarouselBean) {
        this.themeCarouselBean = themeCarouselBean;
        // Also kept in the arguments, from which a fragment the system re-creates gets it back.
        Bundle args = new Bundle();
        args.putSerializable("ThemeCarousel", themeCarouselBean);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Replaces the field with the deserialized copy; a fragment built with the no-argument
            // constructor gets its bean only here.
            themeCarouselBean = (ThemeCarouselApi.ThemeCarouselBean) getArguments().getSerializable("ThemeCarousel");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWallpaperCarouselBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Height is the screen width times 1.25, truncated to an int; a 1080 px wide screen gives
        // a 1350 px tall banner.
        ViewGroup.LayoutParams layoutParams = new
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getScreenWidth(requireActivity()) *
                1.25));
        binding.carouselBanner.setLayoutParams(layoutParams);
        initWallpaperData();
        initBanner(binding.carouselBanner);
        initOtherView();
        initApp();
    }

    public final void initWallpaperData() {
        // Each preview URL becomes one banner page, in list order; an empty list gives no pages,
        // and a null list throws in the loop.
        List<String> previewList = themeCarouselBean.getPreviewList();
        List<BannerCarouselData> wallpaperDataList = new ArrayList<>();
        for (String preview : previewList) {
            wallpaperDataList.add(new BannerCarouselData(preview));
        }
        binding.carouselBanner.setBannerData(wallpaperDataList);
        binding.carouselBanner.setPageTransformer(Transformer.Scale);
    }


    public final void initBanner(XBanner banner) {
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // The model is the BannerCarouselData built in initWallpaperData, so this cast
                // holds for every page.
                BannerCarouselData themeCarouselWallpaperData = (BannerCarouselData) model;
                String picturePath = themeCarouselWallpaperData.getXBannerUrl();
                Intent intent = new Intent(getContext(), WallpaperPreviewActivity.class);
                intent.putExtra("PicturePath", picturePath);
                startActivity(intent);
                // Called right after startActivity so the fade animations replace the default
                // transition for that launch.
                requireActivity().overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out);
            }
        });


        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                BannerCarouselData themeCarouselWallpaperData = (BannerCarouselData) model;
                ImageView imageView = (ImageView) view;
                // FIT_CENTER keeps the whole preview visible inside the banner page rather than
                // cropping it.
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The placeholder shows until the image arrives; corners are rounded with a 20 px
                // radius, and the image cross-fades in. requireContext throws if the fragment is
                // no longer attached when a page is bound.
                Glide.with(requireContext())
                        .load(themeCarouselWallpaperData.getXBannerUrl())
                        .placeholder(R.drawable.placeholder_theme_carousel)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageView);
            }
        });

        // All three callbacks are empty, so page changes have no effect.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void initOtherView() {
        String name = themeCarouselBean.getName();
        String author = themeCarouselBean.getAuthor();


        binding.wallpaperTitle.setText(name);
        // The author follows a fixed label; string concatenation turns a null author into the text
        // "null".
        binding.authorName.setText("作者：" + author);
    }

    @SuppressLint("SetTextI18n")
    public final void initApp() {
        List<ThemeCarouselApi.AppIcon> appIconList = themeCarouselBean.getIconList();
        // The count shown matches the number of grid cells; a null icon list throws here.
        int appCount = appIconList.size();
        binding.appText.setText("该主题包含以下" + appCount + "个图标");

        AppShowAdapter appShowAdapter = new AppShowAdapter(getContext(), appIconList);
        // Four icons per row; for example, 10 icons fill rows of 4, 4 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        binding.appRecycle.setLayoutManager(gridLayoutManager);
        binding.appRecycle.setAdapter(appShowAdapter);

    }

    public ThemeCarouselApi.ThemeCarouselBean getThemeCarouselBean() {
        return themeCarouselBean;
    }

}
