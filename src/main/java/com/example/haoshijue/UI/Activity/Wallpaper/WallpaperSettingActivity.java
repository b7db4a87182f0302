/*
 * Hosts three tabs that share one frame, each tab with its own fragment, plus back, share and
 * course buttons. Tapping a tab hides every fragment created so far. It then adds the chosen tab's
 * fragment on first use or shows it again, and restyles the tab row so that only that tab is
 * highlighted. The three fragment fields are the state shared by onClick and hideAllFragment; a
 * null field means that tab's fragment has not been added yet. Sharing reads the theme that
 * WallpaperShowActivity stored in the WallpaperSettingData singleton before it started this
 * screen.
 */
package com.example.haoshijue.UI.Activity.Wallpaper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.haoshijue.Base.BaseActivity;
import com.example.haoshijue.Net.API.ThemeCarouselApi;
import com.example.haoshijue.Net.Model.WallpaperSettingData;
import com.example.haoshijue.UI.Activity.CourseActivity;
import com.example.haoshijue.UI.Fragment.InstallFragment;
import com.example.haoshijue.UI.Fragment.SaveModuleFragment;
import com.example.haoshijue.UI.Fragment.Wallpaper.SettingWallpaperFragment;
import com.example.haoshijue.databinding.ActivityWallpaperSettingBinding;
import com.hengku.goodvision.R;

public class WallpaperSettingActivity extends BaseActivity implements View.OnClickListener {
    public ActivityWallpaperSettingBinding binding;
    /**
     * Each tab fragment stays null until its tab is first selected or it is recovered from the
     * fragment manager; null fields are skipped when hiding and trigger an add when selected.
     */
    public Fragment settingWallpaperFragment;
    public Fragment installFragment;
    public Fragment saveModuleFragment;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initView, because every listener and tab style change
        // goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallpaper_setting);
        initView();
    }

    public final void initView() {
        // The activity itself handles all three tab clicks; onClick tells them apart by view id.
        binding.settingWallpaperLayout.setOnClickListener(this);
        binding.installLayout.setOnClickListener(this);
        binding.saveModuleLayout.setOnClickListener(this);
        // After a re-creation the fragment manager holds the tabs' fragments again; they are
        // taken back, so that no tab gets a second one.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingWallpaperFragment) settingWallpaperFragment = fragment;
            if (fragment instanceof InstallFragment) installFragment = fragment;
            if (fragment instanceof SaveModuleFragment) saveModuleFragment = fragment;
        }
        // This runs after the recovery loop, so the first tab is selected through the normal
        // onClick path. On a fresh start it adds SettingWallpaperFragment. After re-creation it
        // only shows the recovered fragment and hides the others.
        binding.settingWallpaperLayout.performClick();
        binding.wallpaperBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.wallpaperSettingShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The theme comes from the singleton set by the show screen. The share text ends
                // with the theme's id, and the chooser title is built from its name.
                ThemeCarouselApi.ThemeCarouselBean themeCarouselBean = WallpaperSettingData.getInstance().getThemeCarouselBean();
                Long id = themeCarouselBean.getId();
                String shareText = "我在" + getString(R.string.app_name)
                        + "发现了好看的主题，快来下载吧~http://203.0.113.30:9014/themeShare/"
                        + id;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(intent, themeCarouselBean.getName()+"主题分享"));
            }
        });
        binding.course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WallpaperSettingActivity.this,CourseActivity.class);
                startActivity(intent);
            }
        });
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View view) {
        // One transaction per click: hide everything, then add or show the chosen fragment, then
        // commit, so the swap is applied in a single step.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //隐藏所有fragment
        hideAllFragment(transaction);
        switch (view.getId()){
            case R.id.settingWallpaperLayout:
                // The fragment is added only when the field is null, which keeps one instance per
                // tab. Later clicks reuse it with show, so its state survives switching tabs.
                if (settingWallpaperFragment==null){
                    settingWallpaperFragment = new SettingWallpaperFragment();
                    transaction.add(R.id.typeFrameLayout, settingWallpaperFragment);
                }
                else {
                    transaction.show(settingWallpaperFragment);
                }
                // The reset greys out all three tabs. The lines after it highlight only the chosen
                // one, so the reset must come first.
                setTabLayoutView();
                binding.typeBackground1.setVisibility(View.VISIBLE);
                binding.typeCircle1.setImageResource(R.drawable.circle_white);
                binding.typeName1.setTextColor(ContextCompat.getColor(this, R.color.text_white1));
                break;
            case R.id.installLayout:
                if (installFragment==null){
                    installFragment = new InstallFragment();
                    transaction.add(R.id.typeFrameLayout, installFragment);
                }
                else {
                    transaction.show(installFragment);
                }
                setTabLayoutView();
                binding.typeBackground2.setVisibility(View.VISIBLE);
                binding.typeCircle2.setImageResource(R.drawable.circle_white);
                binding.typeName2.setTextColor(ContextCompat.getColor(this, R.color.text_white1));
                break;
            case R.id.saveModuleLayout:
                if (saveModuleFragment==null){
                    saveModuleFragment = new SaveModuleFragment();
                    transaction.add(R.id.typeFrameLayout, saveModuleFragment);
                }
                else {
                    transaction.show(saveModuleFragment);
                }
                setTabLayoutView();
                binding.typeBackground3.setVisibility(View.VISIBLE);
                binding.typeCircle3.setImageResource(R.drawable.circle_white);
                binding.typeName3.setTextColor(ContextCompat.getColor(this, R.color.text_white1));
                break;
        }
        // The commit sits after the switch so the hides queued by hideAllFragment are applied
        // together with the add or show.
        transaction.commit();
    }
    /**
     * 隐藏所有Fragment*/
    public final void hideAllFragment(FragmentTransaction transaction) {
        // A fragment not created yet has nothing to hide, so each hide is guarded by a null check.
        if (settingWallpaperFragment!=null){
            transaction.hide(settingWallpaperFragment);
        }
        if (installFragment!=null){
            transaction.hide(installFragment);
        }
        if (saveModuleFragment!=null){
            transaction.hide(saveModuleFragment);
        }
    }
    /**
     * 设置tab布局*/
    @SuppressLint("ResourceAsColor")
    public final void setTabLayoutView() {
        // Every tab is put in its unselected look: background invisible (its space is kept), grey
        // circle, dark text.
        binding.typeBackground1.setVisibility(View.INVISIBLE);
        binding.typeBackground2.setVisibility(View.INVISIBLE);
        binding.typeBackground3.setVisibility(View.INVISIBLE);
        binding.typeCircle1.setImageResource(R.drawable.circle_gray);
        binding.typeCircle2.setImageResource(R.drawable.circle_gray);
        binding.typeCircle3.setImageResource(R.drawable.circle_gray);
        binding.typeName1.setTextColor(ContextCompat.getColor(this, R.color.text_black5));
        binding.typeName2.setTextColor(ContextCompat.getColor(this, R.color.text_black5));
        binding.typeName3.setTextColor(ContextCompat.getColor(this, R.color.text_black5));
    }
}
