/*
 * Home screen with three fragment pages in a ViewPager, where the checked button of a RadioGroup
 * picks the visible page. The starting tab is read once from MMKV under Constant.FromIntoMain and
 * then reset to 0, so another screen can ask for a tab for the next time this one opens. A
 * member-center banner is shown only on the first tab. It is hidden for members (is_member equal
 * to 1) or after the user closes it, which isCloseMemberEnter tracks. The screen also asks for
 * storage permissions and makes a HaoShiJue folder under the public DCIM directory.
 */
package com.example.haoshijue.UI.Activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.example.haoshijue.Base.BaseActivity;
import com.example.haoshijue.Explain.Constant;
import com.example.haoshijue.UI.Adapter.ViewPager.FragmentViewpagerAdapter;
import com.example.haoshijue.UI.Fragment.Font.FontFragment;
import com.example.haoshijue.UI.Fragment.MoreFragment;
import com.example.haoshijue.UI.Fragment.Wallpaper.ThemeFragment;
import com.example.haoshijue.databinding.ActivityMainBinding;
import com.hengku.goodvision.R;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    public ActivityMainBinding binding;

    /**
     * A fragment's position in this list is its page index (0 theme, 1 font, 2 more); the
     * start-page switch and onCheckedChanged both rely on this order.
     */
    public List<Fragment> fragmentList = new ArrayList<>();
    public FragmentViewpagerAdapter viewpagerAdapter;

    /**
     * Set when the user closes the banner and kept only in memory, so it suppresses the banner for
     * this activity instance only.
     */
    public boolean isCloseMemberEnter = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        fragmentList.add(ThemeFragment.getInstance());
        fragmentList.add(FontFragment.getInstance());
        fragmentList.add(MoreFragment.getInstance());

        viewpagerAdapter = new FragmentViewpagerAdapter(getSupportFragmentManager(), fragmentList, null);
        binding.mainViewpager.setAdapter(viewpagerAdapter);
        // With three pages, a limit of 2 keeps every page alive while any one of them is shown.
        binding.mainViewpager.setOffscreenPageLimit(2);

        // Runs after the adapter is attached, because initView checks a tab, which calls
        // setCurrentItem on the pager.
        initView();

        setPermission();

        //创建下载目录文件夹
        String DownLoadFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .getAbsolutePath() +"/HaoShiJue";
        File DownFile = new File(DownLoadFilePath);
        // The folder is attempted here right away, and again in the permission callback once
        // storage access has been granted.
        if (!DownFile.exists()) DownFile.mkdirs();
    }

    public final void setPermission() {
        PermissionX.init(this)
                .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(ExplainScope explainScope, List<String> deniedList, boolean beforeRequest) {
                        // The same explanation dialog is used whether or not the system prompt has
                        // been shown yet; beforeRequest is not looked at.
                        explainScope.showRequestReasonDialog(deniedList, "应用需要申请以下权限", "好的");
                    }
                }).request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // The folder is created only when every requested permission was granted;
                        // a partial grant skips it.
                        if (allGranted) {
                            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath();
                            File haoShiJue = new File(path + "/HaoShiJue");
                            if (!haoShiJue.exists()) {
                                haoShiJue.mkdirs();
                            }
                        }
                    }
                });
    }

    public final void initView() {
        // The listener is registered before setChecked below, so checking the start tab also fires
        // onCheckedChanged and moves the pager to that page.
        binding.groupButton.setOnCheckedChangeListener(this);
        //数据回显至主页
        int startPage = MMKV.defaultMMKV().decodeInt(Constant.FromIntoMain,0);
        switch (startPage) {
            case 0 :
                binding.themeMenu.setChecked(true);
                break;
            case 1 :
                binding.fontMenu.setChecked(true);
                break;
            case 2 :
                binding.moreMenu.setChecked(true);
                break;
        }
        // Reset to 0 so that a requested tab applies to one opening only, and later openings start
        // on the theme tab.
        MMKV.defaultMMKV().encode(Constant.FromIntoMain,0);
        //关闭三角区
        binding.memberClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set together with hiding the banner, so switching back to the theme
                // tab does not bring it back.
                binding.intoMemberLayout.setVisibility(View.GONE);
                isCloseMemberEnter = true;
            }
        });
        //会员中心入口
        binding.intoMemberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this,MemberActivity.class));
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.theme_menu :
                binding.mainViewpager.setCurrentItem(0);
                // Only the theme tab can show the banner again, and only if it was never closed;
                // the other tabs always hide it.
                if (!isCloseMemberEnter) binding.intoMemberLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.font_menu :
                binding.mainViewpager.setCurrentItem(1);
                binding.intoMemberLayout.setVisibility(View.GONE);
                break;

            case R.id.more_menu :
                binding.mainViewpager.setCurrentItem(2);
                binding.intoMemberLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so coming back from MemberActivity after a purchase that stored
        // is_member as 1 hides the banner.
        if (MMKV.defaultMMKV().decodeInt("is_member",0) == 1 || isCloseMemberEnter)
            binding.intoMemberLayout.setVisibility(View.GONE);
    }
}
