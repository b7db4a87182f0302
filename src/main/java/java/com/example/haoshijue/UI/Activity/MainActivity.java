package java.com.example.haoshijue.UI.Activity;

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
    public FragmentViewpagerAdapter viewpagerAdapter;
    public boolean isCloseMemberEnter = false;
    public List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // List order must match the page indices 0, 1 and 2 used in onCheckedChanged.
        fragmentList.add(ThemeFragment.getInstance());
        fragmentList.add(FontFragment.getInstance());
        fragmentList.add(MoreFragment.getInstance());

        viewpagerAdapter = new FragmentViewpagerAdapter(getSupportFragmentManager(), fragmentList, null);
        binding.mainViewpager.setAdapter(viewpagerAdapter);
        // With three pages, a limit of 2 keeps every fragment alive when switching tabs.
        binding.mainViewpager.setOffscreenPageLimit(2);

        initView();
        setPermission();

        // The result of mkdirs is not checked here. The permission callback tries again once
        // storage access is granted.
        String DCIM = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        File haoShiJue1 = new File(DCIM + "/HaoShiJue");
        if (!haoShiJue1.exists()) {
            haoShiJue1.mkdirs();
        }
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
                        explainScope.showRequestReasonDialog(deniedList, "应用需要申请以下权限", "好的");
                    }
                }).request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath();
                            File haoShiJue1 = new File(path + "/HaoShiJue");
                            if (!haoShiJue1.exists()) {
                                haoShiJue1.mkdirs();
                            }

                        }
                    }
                });
    }

    public final void initView() {
        // The listener is registered before the setChecked calls below. That ordering makes the
        // restored tab also move the pager and set the member banner.
        binding.groupButton.setOnCheckedChangeListener(this);
        // The stored value picks the starting tab: 0 theme, 1 font, 2 more. Any other value checks
        // no tab. It is reset to 0 right after, so the choice applies to this launch only.
        switch (MMKV.defaultMMKV().decodeInt(Constant.FromIntoMain, 0)) {
            case 0:
                binding.themeMenu.setChecked(true);
                break;
            case 1:
                binding.fontMenu.setChecked(true);
                break;
            case 2:
                binding.moreMenu.setChecked(true);
                break;
            default:
        }
        MMKV.defaultMMKV().encode(Constant.FromIntoMain, 0);

        binding.memberClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.intoMemberLayout.setVisibility(View.GONE);
                // Keeps the banner hidden on later tab switches and resumes.
                isCloseMemberEnter = true;
            }
        });

        binding.intoMemberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, com.example.haoshijue.UI.Activity.MemberActivity.class));
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.theme_menu:
                binding.mainViewpager.setCurrentItem(0);
                // The banner comes back on the theme tab unless the user closed it. The closed
                // flag lives only in this activity instance and is not stored.
                if (!isCloseMemberEnter) {
                    binding.intoMemberLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.font_menu:
                binding.mainViewpager.setCurrentItem(1);
                binding.intoMemberLayout.setVisibility(View.GONE);
                break;
            case R.id.more_menu:
                binding.mainViewpager.setCurrentItem(2);
                binding.intoMemberLayout.setVisibility(View.GONE);
                break;
            default:
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Members, and users who closed the banner, have it hidden on every resume. Otherwise its
        // visibility stays as the current tab set it.
        boolean isMember = MMKV.defaultMMKV().decodeInt("is_member", 0) == 1;
        if (isMember || isCloseMemberEnter) {
            binding.intoMemberLayout.setVisibility(View.GONE);
        }
    }
}
