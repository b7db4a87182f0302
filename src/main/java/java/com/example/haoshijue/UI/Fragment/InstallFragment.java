package java.com.example.haoshijue.UI.Fragment;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.haoshijue.Net.API.ThemeCarouselApi.AppIcon;
import com.example.haoshijue.Net.API.ThemeCarouselApi.ThemeCarouselBean;
import com.example.haoshijue.Net.Model.InstallData;
import com.example.haoshijue.Net.Model.WallpaperSettingData;
import com.example.haoshijue.Receiver.BroadCastManager;
import com.example.haoshijue.Receiver.ShortcutReceiver;
import com.example.haoshijue.UI.Activity.TransparentActivity;
import com.example.haoshijue.UI.Adapter.RecycleView.InstallAdapter;
import com.example.haoshijue.UI.Dialog.DesktopPermissionDialog;
import com.example.haoshijue.Utils.InstallUtil;
import com.example.haoshijue.Utils.ShortcutExitUtil;
import com.example.haoshijue.Utils.ShortcutPermission;
import com.example.haoshijue.databinding.FragmentInstallBinding;
import com.hengku.goodvision.R;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick themed icons for apps on the device and pins one home-screen shortcut per
 * pick. Picks run one at a time: download icon, pin or update shortcut, receive the "Shortcut"
 * broadcast, then start the next.
 */
public class InstallFragment extends Fragment {
    public FragmentInstallBinding binding;

    public InstallAdapter installAdapter;

    public int selectCount;

    public AddShortcutReceiver receiver;

    public List<InstallData> selectInstallList;
    public int addSize = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInstallBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        // This receiver drives the one-at-a-time install loop. It is unregistered in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("Shortcut");
        receiver = new AddShortcutReceiver();
        BroadCastManager.getInstance().registerReceiver(requireContext(), receiver, intentFilter);
    }

    public final void initView() {
        binding.installText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.installText.getPaint().setAntiAlias(true);
        binding.installText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DesktopPermissionDialog.desktopPermission(getContext(), "UNINSTALL");
            }
        });
    }

    public final void initData() {
        ThemeCarouselBean themeCarouselBean = WallpaperSettingData.getInstance().getThemeCarouselBean();
        List<AppIcon> appIconList = themeCarouselBean.getIconList();
        List<InstallData> installDataList = new ArrayList<>();

        List<InstallData> alreadyInstallList = new ArrayList<>();
        List<InstallData> noInstallList = new ArrayList<>();
        // Every entry starts selected (last constructor argument true). Installed apps are listed
        // first so they fill the top of the grid.
        for(AppIcon appIcon : appIconList) {
            String appName = appIcon.getIconName();
            String appUrl = appIcon.getIconUrl();
            String packageName = appIcon.getPackName();
            String startActivity = appIcon.getActivePage();


            if(InstallUtil.isAppInstalled(requireContext(), packageName)) {
                InstallData installData = new InstallData(appName, appUrl, packageName, startActivity, true, true);
                alreadyInstallList.add(installData);
            }else {
                InstallData installData = new InstallData(appName, appUrl, packageName, startActivity, false, true);
                noInstallList.add(installData);
            }
        }

        installDataList.addAll(alreadyInstallList); // 先将已安装的图标放入列表
        installDataList.addAll(noInstallList); // 接着放入未安装的图标

        installAdapter = new InstallAdapter(getContext(), installDataList);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        binding.appInstallRecycle.setLayoutManager(layoutManager);
        binding.appInstallRecycle.setAdapter(installAdapter);

        // When no listed app is installed, the select button is shown in its "select all" state
        // and made unclickable.
        if(installDataList.size() == noInstallList.size()) {
            binding.selectButton.setBackgroundResource(R.drawable.generate_button1);
            binding.selectButton.setText("全选");
            binding.selectButton.setClickable(false);
        }else {
            binding.selectButton.setBackgroundResource(R.drawable.generate_button2);
            binding.selectButton.setText("取消全选");
            binding.selectButton.setClickable(true);
        }

        selectCount = alreadyInstallList.size();

        installAdapter.setOnItemClickListener(new InstallAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                InstallData installData = installDataList.get(position);

                if (installData.isSelect()) {
                    selectCount--;
                    installData.setSelect(false);
                } else {
                    selectCount++;
                    installData.setSelect(true);
                }

                installAdapter.notifyItemChanged(position);

                if(selectCount == alreadyInstallList.size()) {
                    binding.selectButton.setBackgroundResource(R.drawable.generate_button2);
                    binding.selectButton.setText("取消全选");
                }else {
                    binding.selectButton.setBackgroundResource(R.drawable.generate_button1);
                    binding.selectButton.setText("全选");
                }
            }
        });

        binding.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's label text is its only toggle state. Changing either label string
                // breaks this comparison.
                if (binding.selectButton.getText().equals("取消全选")) {
                    binding.selectButton.setBackgroundResource(R.drawable.generate_button1);
                    binding.selectButton.setText("全选");
                    for (InstallData installData : installDataList) {
                        installData.setSelect(false);
                    }
                    selectCount = 0; // 如果取消全选，将选中项的数量重置为 0
                } else {
                    binding.selectButton.setBackgroundResource(R.drawable.generate_button2);
                    binding.selectButton.setText("取消全选");
                    for (InstallData installData : installDataList) {
                        installData.setSelect(true);
                    }
                    selectCount = installDataList.size(); // 如果全选，选中项的数量等于列表长度
                }

                // 数据改变后通知适配器刷新数据
                installAdapter.notifyDataSetChanged();
            }
        });

        binding.installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(installDataList.size() == noInstallList.size()) {
                    // 说明未安装以上应用
                    Toast.makeText(getContext(), "你的手机未安装以上应用", Toast.LENGTH_SHORT).show();
                    return;
                }

                if(selectCount == 0) {
                    Toast.makeText(getContext(), "请选择你要安装的应用", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A result of -1 means the launcher shortcut permission is missing, so the dialog
                // asks for it instead of installing.
                if(ShortcutPermission.check(getContext()) == -1) {
                    DesktopPermissionDialog.desktopPermission(getContext(), "INSTALL");
                }else {
                    // Only entries that are both installed and selected are pinned. The first is
                    // started here; AddShortcutReceiver starts each later one.
                    selectInstallList = new ArrayList<>();
                    for(InstallData installData : installDataList) {
                        if(installData.isInstall() && installData.isSelect()) {
                            selectInstallList.add(installData);
                        }
                    }

                    String savePath = iconSavePath(selectInstallList.get(0).getAppName());
                    File file = new File(savePath);
                    // Removes an earlier icon so the download writes a fresh file at the same
                    // path.
                    if(file.exists()) {
                        file.delete();
                    }

                    downloadAppIcon(selectInstallList.get(0), savePath);
                }
            }
        });
    }

    /**
     * Only a successful download moves on to creating the shortcut. Progress and failure callbacks
     * do nothing.
     */
    public final void downloadAppIcon(InstallData installData, String savePath) {

        EasyHttp.download(this)
                .method(HttpMethod.GET)
                // 文件下载保存的路径
                .file(savePath)
                .url(installData.getAppIcon())
                .listener(new OnDownloadListener() {
                    @Override
                    public void onDownloadProgressChange(File file, int progress) {

                    }

                    @Override
                    public void onDownloadFail(File file, Exception e) {

                    }

                    @Override
                    public void onDownloadSuccess(File file) {
                        installEvent(installData);

                    }
                })
                .start();
    }

    private String iconSavePath(String appName) {
        // getName() keeps only the last path segment, so the file stays in the AppIcon directory.
        // For example, "a/b" becomes "b.png".
        String fileName = new File(appName + ".png").getName();
        return requireContext().getExternalFilesDir("AppIcon").getAbsolutePath() + File.separator + fileName;
    }

    public final void installEvent(InstallData installData) {
        String savePath = iconSavePath(installData.getAppName());
        String packageName = installData.getPackageName();
        String startActivityName = installData.getStartActivity();
        String appName = installData.getAppName();

        // The shortcut opens TransparentActivity with the target package and activity as extras.
        // NEW_TASK is set because the launcher starts it outside any task of this app.
        Intent shortcutIntent = new Intent(getContext(), TransparentActivity.class);
        shortcutIntent.putExtra("packageName", packageName);
        shortcutIntent.putExtra("startActivity", startActivityName);
        shortcutIntent.setAction(Intent.ACTION_VIEW);
        shortcutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The id is derived from the package name, so each app gets at most one shortcut from this
        // screen and a repeat install targets the same one.
        ShortcutInfoCompat shortcutInfoCompat = new ShortcutInfoCompat.Builder(getContext(), "shortcut_id:" + packageName)
                .setShortLabel(appName)
                .setAlwaysBadged()
                .setIcon(IconCompat.createWithBitmap(BitmapFactory.decodeFile(savePath)))
                .setIntent(shortcutIntent)
                .build();

        // 判断是否已经存在快捷方式
        if(ShortcutExitUtil.isShortcutExit(requireContext(), "shortcut_id:" + packageName, appName)){
            // An existing shortcut is updated in place. No pin confirmation follows an update, so
            // ShortcutReceiver is broadcast to directly, as the pin branch's callback would be.
            List<ShortcutInfoCompat> shortcutInfoCompatList = new ArrayList<>();
            shortcutInfoCompatList.add(shortcutInfoCompat);
            ShortcutManagerCompat.updateShortcuts(getContext(),shortcutInfoCompatList);
            Intent intentReceiver = new Intent(getContext(), ShortcutReceiver.class);
            requireContext().sendBroadcast(intentReceiver);

        }else {
            // The launcher sends this PendingIntent to ShortcutReceiver once the user confirms the
            // pin. Android 12 and later require an explicit mutability flag.
            PendingIntent sentinelIntent = PendingIntent.getBroadcast(getContext(), 0, new Intent(getContext(), ShortcutReceiver.class), PendingIntent.FLAG_MUTABLE);
            ShortcutManagerCompat.requestPinShortcut(getContext(), shortcutInfoCompat, sentinelIntent.getIntentSender());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadCastManager.getInstance().unregisterReceiver(requireContext(), receiver);
    }

    /**
     * Each broadcast advances addSize to the next selected entry (index 0 was started by the
     * install button). After the last entry it shows a toast and closes the hosting activity.
     */
    public class AddShortcutReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            addSize++;
            if(addSize < selectInstallList.size()){
                InstallData installData = selectInstallList.get(addSize);
                String savePath = iconSavePath(installData.getAppName());
                File file = new File(savePath);
                if(file.exists()) {
                    file.delete();
                }
                downloadAppIcon(installData, savePath);
            }else {
                Toast.makeText(context, "安装完成", Toast.LENGTH_SHORT).show();
                requireActivity().finish();
            }
        }
    }


}
