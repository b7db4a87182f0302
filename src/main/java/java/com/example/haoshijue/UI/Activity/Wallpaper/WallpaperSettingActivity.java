package java.com.example.haoshijue.UI.Activity.Wallpaper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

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

/**
 * Three tabs share one container. Each fragment is created on first selection and afterwards only
 * shown or hidden, never replaced, so its state is kept.
 */
public class WallpaperSettingActivity extends BaseActivity implements View.OnClickListener {
   /**
    * Each stays null until its tab is selected for the first time.
    */
   public Fragment settingWallpaperFragment, installFragment, saveModuleFragment;
   public ActivityWallpaperSettingBinding binding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_wallpaper_setting);
    initView();
  }

  public final void initView()
  {
    //设置壁纸点击监听
    binding.settingWallpaperLayout.setOnClickListener(this);
    //安装点击监听
    binding.installLayout.setOnClickListener(this);
    //保存模块点击监听
    binding.saveModuleLayout.setOnClickListener(this);

    // 模拟选中设置壁纸菜单
    binding.settingWallpaperLayout.performClick();
    //返回点击监听
    binding.wallpaperBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
         finish();
      }
    });

    //壁纸分享点击监听
    binding.wallpaperSettingShare.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The shared theme is read from the WallpaperSettingData singleton, not from this
        // activity's intent.
        ThemeCarouselApi.ThemeCarouselBean wallpaperSettingBean = WallpaperSettingData.getInstance().getThemeCarouselBean();
        Long themeId = wallpaperSettingBean.getId();
        // The theme id goes at the end of the share link, e.g. id 42 gives a link ending in
        // "/themeShare/42".
        String shareText = "我在" + getString(org.litepal.R.string.app_name) + "发现了好看的主题，快来下载吧~" + "http://203.0.113.30:9014/themeShare/" + themeId;
        Uri shareContentUri = Uri.parse(shareText);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        //　这个参数是要分享的内容
        intent.putExtra(Intent.EXTRA_TEXT,shareText);
        //　这个参数是分享对话框的标题
        startActivity(Intent.createChooser(intent,wallpaperSettingBean.getName() + "主题分享"));
      }
    });

    //点击课程按钮点击监听
    binding.course.setOnClickListener(new View.OnClickListener(){
      @Override
      public void onClick(View view) {
        startActivity(new Intent(WallpaperSettingActivity.this,CourseActivity.class));
      }
    });
  }

  @Override
  @SuppressLint("ResourceAsColor")
  public void onClick(View view) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    // Hide everything first. A fragment added below is added after the hide, so only the selected
    // one stays visible.
    hideAllFragment(transaction);
    switch (view.getId()){
      // 设置壁纸
      case R.id.settingWallpaperLayout:
        if (settingWallpaperFragment == null) {
          settingWallpaperFragment = new SettingWallpaperFragment();
          transaction.add(R.id.typeFrameLayout,settingWallpaperFragment);
        } else { // 如果settingWallpaperFragment不为空，则直接将它显示出来
          transaction.show(settingWallpaperFragment);
        }
        // Resets all three tabs to their unselected look, then the lines below highlight the
        // chosen one.
        setTabLayoutView();
        binding.typeBackground1.setVisibility(View.VISIBLE);
        binding.typeCircle1.setImageResource(R.drawable.circle_white);
        binding.typeName1.setTextColor(R.color.text_white1);
        break;
        //安装
      case R.id.installLayout:
        if(installFragment == null){
          installFragment = new InstallFragment();
          transaction.add(R.id.typeFrameLayout,installFragment);
        }else{
          transaction.show(installFragment);
        }
        setTabLayoutView();
        binding.typeBackground2.setVisibility(View.VISIBLE);
        binding.typeCircle2.setImageResource(R.drawable.circle_white);
        binding.typeName2.setTextColor(R.color.text_white1);
        break;
        //保存模块
      case R.id.saveModuleLayout:
        if(saveModuleFragment == null){
          saveModuleFragment = new SaveModuleFragment();
          transaction.add(R.id.typeFrameLayout,saveModuleFragment);
        }else{
          transaction.show(saveModuleFragment);
        }
        setTabLayoutView();
        binding.typeBackground3.setVisibility(View.VISIBLE);
        binding.typeCircle3.setImageResource(R.drawable.circle_white);
        binding.typeName3.setTextColor(R.color.text_white1);
    }
    // A single commit applies the hides and the add or show together.
    transaction.commit();
  }

  // 将所有的Fragment的隐藏
  public final void hideAllFragment(FragmentTransaction fragmentTransaction) {
    if (settingWallpaperFragment != null) {
      fragmentTransaction.hide(settingWallpaperFragment);
    }
    if (installFragment != null) {
      fragmentTransaction.hide(installFragment);
    }
    if (saveModuleFragment != null) {
      fragmentTransaction.hide(saveModuleFragment);
    }
  }

  //将所有的视图恢复原样
  @SuppressLint("ResourceAsColor")
  public final void setTabLayoutView()
  {
    //隐藏底部的背景按钮
    binding.typeBackground1.setVisibility(View.INVISIBLE);
    binding.typeBackground2.setVisibility(View.INVISIBLE);
    binding.typeBackground3.setVisibility(View.INVISIBLE);

    //更换所有底部圆圈的图案
    binding.typeCircle1.setImageResource(R.drawable.circle_gray);
    binding.typeCircle2.setImageResource(R.drawable.circle_gray);
    binding.typeCircle3.setImageResource(R.drawable.circle_gray);

    //更换名字的颜色
    binding.typeName1.setTextColor(R.color.text_black5);
    binding.typeName2.setTextColor(R.color.text_black5);
    binding.typeName3.setTextColor(R.color.text_black5);
  }

}
