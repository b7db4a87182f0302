/*
 * Lists the theme's app icons with installed apps first, lets the user pick among them, and pins a
 * home-screen shortcut for each picked installed app, one app at a time. initData splits the icon
 * list from WallpaperSettingData into installed and absent entries, fills a four-column grid and
 * wires the select-all and install buttons. The install button gathers the selected installed
 * entries into selectInstallList and starts with entry 0. downloadAppIcon saves that entry's icon,
 * then installEvent updates or requests its shortcut. Each "Shortcut" broadcast that reaches
 * AddShortcutReceiver moves addSize on to the next entry, and after the last one the host activity
 * finishes.
 */
package com.example.haoshijue.UI.Fragment;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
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

import com.example.haoshijue.Net.API.ThemeCarouselApi;
import com.example.haoshijue.Net.Model.InstallData;
import com.example.haoshijue.Net.Model.WallpaperSettingData;
import com.example.haoshijue.Receiver.BroadCastManager;
import com.example.haoshijue.Receiver.ShortcutReceiver;
import com.example.haoshijue.UI.Activity.TransparentActivity;
import com.example.haoshijue.UI.Adapter.RecycleView.InstallAdapter;
import com.example.haoshijue.UI.Dialog.DesktopPermissionDialog;
import com.example.haoshijue.Utils.InstallUtil;
import com.example.haoshijue.Utils.ShortcutExistUtil;
import com.example.haoshijue.Utils.ShortcutPermission;
import com.example.haoshijue.databinding.FragmentInstallBinding;
import com.hengku.goodvision.R;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class InstallFragment extends Fragment {
    public FragmentInstallBinding binding;
    /**
     * Number of selected entries. It starts at the installed count, goes up or down by one per
     * grid tap, and the select-all button resets it to 0 or to the installed count.
     */
    public int selectCount;
    /**
     * Rebuilt on each install tap that passes the checks; the receiver reads it to find the next
     * entry to process.
     */
    public List<InstallData> selectInstallList;
    public InstallAdapter installAdapter;
    /**
     * Index into selectInstallList of the entry being processed; each install tap resets it to 0
     * and each receiver call advances it.
     */
    public int addSize=0;
    /**
     * Kept in a field so onDestroy unregisters the same instance that onViewCreated registered.
     */
    public AddShortcutReceiver receiver;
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

        // 注册桌面快捷方式添加成功广播
        IntentFilter filter=new IntentFilter();
        // Each delivery of this action to AddShortcutReceiver advances the shortcut sequence by
        // one app; it is registered through BroadCastManager, not directly on the context.
        filter.addAction("Shortcut");
        receiver=new AddShortcutReceiver();
        BroadCastManager.getInstance().registerReceiver(requireContext(),receiver,filter);
    }

    public final void initView() {
        // Underlines the uninstall-help link; anti-aliasing keeps the underlined text smooth.
        binding.installText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.installText.getPaint().setAntiAlias(true);

        binding.installText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 查看应用如何卸载流程
                DesktopPermissionDialog.desktopPermission(getContext(),"UNINSTALL");
            }
        });
    }

    // 界面数据填充事件
    public final void initData() {
        // The theme must already be held by the WallpaperSettingData singleton; its icon list
        // supplies every grid cell.
        ThemeCarouselApi.ThemeCarouselBean themeCarouselBean = WallpaperSettingData.getInstance().getThemeCarouselBean();

        List<ThemeCarouselApi.AppIcon> appIconList = themeCarouselBean.getIconList();
        List<InstallData> installDataList=new ArrayList<>();
        List<InstallData> alreadyInstallList=new ArrayList<>();
        List<InstallData> noInstallList=new ArrayList<>();

        // 遍历应用列表，将已安装和未安装数据分开排列
        for(ThemeCarouselApi.AppIcon appIcon:appIconList){
            String appName = appIcon.getIconName();
            String appUrl = appIcon.getIconUrl();
            String packageName = appIcon.getPackName();
            String startActivity = appIcon.getActivePage();

            // 判断该应用是否安装在手机上
            if(InstallUtil.isAppInstalled(requireContext(),packageName)){
                // An app counts as installed when InstallUtil finds its package on this device;
                // each group keeps the server's order.
                InstallData installData=new InstallData(appName,appUrl,packageName,startActivity,true,true);
                alreadyInstallList.add(installData);
            }else{
                InstallData installData=new InstallData(appName,appUrl,packageName,startActivity,false,true);
                noInstallList.add(installData);
            }

        }

        // 添加数据
        installDataList.addAll(alreadyInstallList);
        // 添加数据
        installDataList.addAll(noInstallList);

        // 设置数据
        installAdapter=new InstallAdapter(getContext(),installDataList);
        // 设置布局管理器
        GridLayoutManager manager=new GridLayoutManager(getContext(),4);
        // The grid shows installed entries first, then the rest: for icons A (absent), B and C
        // (installed) the cells read B, C, A, so grid positions differ from the server order.
        binding.appInstallRecycle.setLayoutManager(manager);
        binding.appInstallRecycle.setAdapter(installAdapter);

        // 如果全为未安装，则全选按钮不可点击
        if(installDataList.size()==noInstallList.size()){
            // Equal sizes mean no app is installed, which includes an empty icon list, so there is
            // nothing to select and the button is disabled.
            binding.selectButton.setBackgroundResource(R.drawable.generate_button1);
            binding.selectButton.setText("全选");
            binding.selectButton.setClickable(false);
        }else{
            binding.selectButton.setBackgroundResource(R.drawable.generate_button2);
            binding.selectButton.setText("取消全选");
            binding.selectButton.setClickable(true);
        }

        selectCount=alreadyInstallList.size();

        // 应用图标点击选择事件
        installAdapter.setOnItemClickListener(new InstallAdapter.OnItemClickListener() {
            // position indexes installDataList directly, the same list the adapter was built with,
            // so the tapped cell and the looked-up entry match.
            @Override
            public void onItemClick(int position) {
                // 获取实体
                InstallData installData = installDataList.get(position);
                // 判断实体是否为选中状态
                if(installData.isSelect()){
                    selectCount--;
                    installData.setSelect(false);
                }else{
                    selectCount++;
                    installData.setSelect(true);
                }
                // 更新当前点击View
                installAdapter.notifyItemChanged(position);
                // 如果所有已安装应用全部被选择
                if(selectCount==alreadyInstallList.size()){
                    // The label follows the count: when it equals the installed count the next
                    // press clears, otherwise the next press selects.
                    binding.selectButton.setBackgroundResource(R.drawable.generate_button2);
                    binding.selectButton.setText("取消全选");
                }else{
                    binding.selectButton.setBackgroundResource(R.drawable.generate_button1);
                    binding.selectButton.setText("全选");
                }
            }
        });

        // 全选按钮事件
        binding.selectButton.setOnClickListener(new View.OnClickListener() {
            // The button's own label holds the toggle state, so the text compared here must match
            // the exact strings set elsewhere in this method.
            @Override
            public void onClick(View v) {
                // 判断按钮文本是否为取消全选
                if(binding.selectButton.getText().equals("取消全选")){
                    // 如果是取消全选的状态，则将按钮设置为全选
                    binding.selectButton.setBackgroundResource(R.drawable.generate_button1);
                    binding.selectButton.setText("全选");
                    // 遍历把选择状态设置为未选中
                    for(InstallData installData:installDataList){
                        installData.setSelect(false);
                    }
                    selectCount=0;
                }else{
                    binding.selectButton.setBackgroundResource(R.drawable.generate_button2);
                    binding.selectButton.setText("取消全选");
                    // 遍历把选择状态设置为选中
                    for(InstallData installData:installDataList){
                        installData.setSelect(true);
                    }
                    // Every entry is marked, but the count covers only the installed ones.
                    selectCount=alreadyInstallList.size();
                }
                // 更新数据
                installAdapter.notifyDataSetChanged();
            }
        });

        // 安装按钮事件
        binding.installButton.setOnClickListener(new View.OnClickListener() {
            // Checks run in order: no installed app, then nothing selected, then missing shortcut
            // permission. Only when all three pass does pinning start.
            @Override
            public void onClick(View v) {
                // 判断是否全部应用都未安装
                if(installDataList.size()==noInstallList.size()){
                    // 都未安装
                    Toast.makeText(getContext(),"你的手机未安装以上应用",Toast.LENGTH_SHORT).show();
                }else{
                    // 判断是否选择了安装项目
                    if(selectCount==0){
                        // 没选择
                        Toast.makeText(getContext(),"请选择你要安装的应用",Toast.LENGTH_SHORT).show();
                    }else{
                        // 检查是否授权 -1为没有授权
                        if(ShortcutPermission.check(getContext())== PackageManager.PERMISSION_DENIED){
                            DesktopPermissionDialog.desktopPermission(getContext(),"INSTALL");
                        }else{
                            // 添加逻辑之前需要先将选择的应用筛去
                            selectInstallList =new ArrayList<>();
                            // 将所选的添加到集合中
                            for(InstallData installData:installDataList){
                                // Only entries that are both installed and selected are pinned;
                                // selected entries for absent apps are left out.
                                if(installData.isInstall()&&installData.isSelect()){
                                    selectInstallList.add(installData);
                                }
                            }
                            // 插入第一条数据，字符串格式为获取路径/暂存图标文件夹/应用名称文件名.png
                            addSize=0;
                            String path=iconSavePath(selectInstallList.get(0).getAppName());
                            File file=new File(path);
                            // 如果存在，先删除下载
                            if(file.exists()){
                                file.delete();
                            }
                            // 下载应用图标
                            downloadAppIcon( selectInstallList.get(0),path);
                        }
                    }
                }
            }
        });
    }

    /**
     * Downloads the icon to path and pins the shortcut only after the download succeeds. A failed
     * download shows a toast; no broadcast arrives and the sequence stops there, until install is
     * tapped again.
     */
    public final void downloadAppIcon(InstallData installData, String path) {
        EasyHttp.download(this)
                .method(HttpMethod.GET)
                .file(path)
                .url(installData.getAppIcon())
                .listener(new OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        // 应用图标下载完毕，添加快捷方式
                        installEvent(installData);
                    }

                    @Override
                    public void onDownloadFail(File file, Exception e) {
                        Toast.makeText(getContext(),"操作失败，请重试",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDownloadProgressChange(File file, int progress) {
                    }
                })
                .start();
    }


    /**
     * Drives the one-at-a-time sequence: the next download starts only after the previous shortcut
     * has reported back through the "Shortcut" action.
     */
    public class AddShortcutReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent){
            addSize++;
            // Past the last index, the else branch reports completion instead of downloading.
            if(addSize< selectInstallList.size()){
                InstallData installData=selectInstallList.get(addSize);
                String path=iconSavePath(installData.getAppName());
                File file=new File(path);
                // 如果存在，先删除下载
                if(file.exists()){
                    file.delete();
                }
                // 下载应用图标
                downloadAppIcon(installData,path);
            }else{
                Toast.makeText(context,"安装完成",Toast.LENGTH_SHORT).show();
                // Closes the host activity once every picked app has been handled.
                requireActivity().finish();
            }

        }
    }

    /**
     * Download and shortcut code both call this, so they agree on the icon file. File.getName
     * keeps only the last path segment, so a name such as a/b gives b.png inside the AppIcon
     * folder of the app's external files directory.
     */
    private String iconSavePath(String appName) {
        String fileName = new File(appName + ".png").getName();
        return requireContext().getExternalFilesDir("AppIcon").getAbsolutePath() + File.separator + fileName;
    }

    /**
     * Builds the shortcut for one entry from the icon already downloaded to iconSavePath. The
     * update branch broadcasts to ShortcutReceiver at once; the pin branch relies on the system to
     * send that broadcast, which the sequence needs in order to continue.
     */
    public final void installEvent(InstallData installData){

        // 获取应用图标缓存路径
        String appIconPath=iconSavePath(installData.getAppName());

        // 获取包名
        String packageName = installData.getPackageName();
        // 获取要跳转的页面
        String startActivity = installData.getStartActivity();
        // 获取要安装的应用名称
        String appName = installData.getAppName();

        // 点击快捷方式时需要实现的逻辑（使用了中间跳板页面处理）
        Intent targetIntent = new Intent(getContext(), TransparentActivity.class);
        // Tapping the shortcut opens TransparentActivity with the target package and page as
        // extras, not the app itself.
        targetIntent.putExtra("packageName", packageName);
        targetIntent.putExtra("startActivity", startActivity);
        // Shortcut intents must carry an action, so ACTION_VIEW is set; NEW_TASK lets the launcher
        // start it outside this app's task.
        targetIntent.setAction(Intent.ACTION_VIEW);
        targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // 构建ShortcutInfo
        ShortcutInfoCompat shortcutInfo = new ShortcutInfoCompat.Builder(getContext(), "shortcut_id:" + packageName)
                .setShortLabel(appName)
                .setAlwaysBadged()
                .setIcon(IconCompat.createWithBitmap(BitmapFactory.decodeFile(appIconPath)))
                .setIntent(targetIntent)
                .build();

        // The id is built only from the package name, so one app maps to one shortcut id. When the
        // shortcut already exists it is updated in place and the broadcast is sent here, because
        // no pin callback comes in this branch.
        if(ShortcutExistUtil.isShortcutExist(requireContext(),"shortcut_id:"+packageName,appName)){

            List<ShortcutInfoCompat> shortcuts = new ArrayList<>();
            shortcuts.add(shortcutInfo);
            ShortcutManagerCompat.updateShortcuts(getContext(), shortcuts);

            // 发送广播通知添加成功
            Intent intent=new Intent(getContext(), ShortcutReceiver.class);
            requireContext().sendBroadcast(intent);
        }else{
            // shortcutCallbackIntent用于接收添加成功后的回调逻辑，会拉起系统创建快捷方式页面。
            Intent shortcutCallbackIntent = new Intent(getContext(), ShortcutReceiver.class);

            // 请求添加快捷方式
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getContext(), 0, shortcutCallbackIntent, PendingIntent.FLAG_MUTABLE);
            // The system sends the PendingIntent only after the pin succeeds. If the user
            // declines, no broadcast arrives and the sequence stops at this app.
            ShortcutManagerCompat.requestPinShortcut(getContext(), shortcutInfo, pendingIntent.getIntentSender());
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onViewCreated.
        super.onDestroy();
        // 取消广播监听
        BroadCastManager.getInstance().unregisterReceiver(requireContext(), receiver);
    }
}
