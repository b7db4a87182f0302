/*
 * Drives WallpaperSettingActivity under Robolectric against the test server that ServerTest
 * provides, one test per group of its behaviours. useTheme reaches the screen as a user does: it
 * logs in, opens WallpaperShowActivity for a theme, waits for the theme's data and taps the free
 * button, then builds the activity that this tap recorded. shows and waitFor read the visible view
 * tree to confirm on-screen text, and installApps registers package names before a screen is
 * opened, so the app grid treats them as installed. Toasts, dialogs, wallpapers, pinned shortcuts
 * and started intents are read back through Robolectric shadows after each click.
 */
package com.example.haoshijue.UI.Theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.haoshijue.ServerTest;
import com.example.haoshijue.TestSupport;
import com.example.haoshijue.UI.Activity.CourseActivity;
import com.example.haoshijue.UI.Activity.MainActivity;
import com.example.haoshijue.UI.Activity.ModuleActivity;
import com.example.haoshijue.UI.Activity.TransparentActivity;
import com.example.haoshijue.UI.Activity.Wallpaper.WallpaperSettingActivity;
import com.example.haoshijue.UI.Activity.Wallpaper.WallpaperShowActivity;
import com.example.haoshijue.UI.Fragment.InstallFragment;
import com.example.haoshijue.UI.Fragment.MyModuleFragment;
import com.example.haoshijue.UI.Fragment.SaveModuleFragment;
import com.example.haoshijue.UI.Fragment.Wallpaper.SettingWallpaperFragment;
import com.hengku.goodvision.R;
import com.hjq.http.EasyConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** J11–J14: the screens of WallpaperSettingActivity, reached by using a theme. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperSettingTest extends ServerTest {

    /** Logs in, opens the theme as the grid does and taps its use button; the screen that opens. */
    private ActivityController<WallpaperSettingActivity> useTheme(int category, long themeId) {
        // The login runs before the show screen is built, so the requests that screen makes are
        // sent as this account.
        TestSupport.login(server, "13800000011");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WallpaperShowActivity.class)
                .putExtra("wallpaperType", category).putExtra("wallpaperId", themeId);
        WallpaperShowActivity show = Robolectric.buildActivity(WallpaperShowActivity.class, open).setup().get();
        // The theme arrives from the server asynchronously; the free button is clicked only once
        // the adapter exists, that is, once the data is back.
        TestSupport.waitUntil("the theme", () -> show.adapter != null);
        show.binding.freeButton.performClick();
        // Robolectric records a started intent rather than launching it, so the intent is replayed
        // into a real WallpaperSettingActivity; visible() attaches the window so that isShown()
        // checks in shows() can pass.
        return Robolectric.buildActivity(WallpaperSettingActivity.class, shadowOf(show).getNextStartedActivity())
                .setup().visible();
    }

    /**
     * Searches the view tree depth-first for a TextView whose whole text equals the given text and
     * that isShown(), which means it and every ancestor are visible and attached, so a match
     * inside a GONE parent does not count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void waitFor(Activity activity, String text) {
        TestSupport.waitUntil(text, () -> shows(activity.getWindow().getDecorView(), text));
    }

    /**
     * Each package is registered as a bare PackageInfo with only a name, which is enough for the
     * app's package checks to treat it as installed.
     */
    private static void installApps(String... packages) {
        for (String name : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    /**
     * Opens the install tab, then waits until its fragment has a view and the grid has laid out
     * four icons, the count of the theme used with this helper; a theme with another number of
     * icons never meets the condition.
     */
    private static InstallFragment installTab(WallpaperSettingActivity activity) {
        activity.binding.installLayout.performClick();
        TestSupport.waitUntil("the app grid", () -> activity.installFragment != null
                && activity.installFragment.getView() != null
                && ((InstallFragment) activity.installFragment).binding.appInstallRecycle.getChildCount() == 4);
        return (InstallFragment) activity.installFragment;
    }

    @Test
    public void setsTheFourthPreviewAsWallpaperAndSavesItOnce() {
        // storage was granted when the app asked at its start (J1)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        WallpaperSettingActivity activity = useTheme(3, 7).get(); // 橙子乐园: previews yellow, orange, red, yellow
        SettingWallpaperFragment fragment = (SettingWallpaperFragment) activity.settingWallpaperFragment;
        WallpaperManager wallpapers = WallpaperManager.getInstance(activity);

        // Choosing homeScreen in the dialog sets only the system wallpaper.
        fragment.binding.setWallpaperButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.homeScreen).performClick();
        waitFor(activity, "壁纸设置完成");
        // The bitmap Robolectric holds for FLAG_SYSTEM records the file it was decoded from. It
        // must be yellow.png in the app's external "wallpapers" folder, the fourth preview in the
        // order yellow, orange, red, yellow.
        String home = shadowOf(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM)).getCreatedFromPath();
        assertEquals(new File(activity.getExternalFilesDir("wallpapers"), "yellow.png").getPath(), home);
        // Home only: the lock wallpaper is still unset.
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));

        fragment.binding.setWallpaperButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lockScreen).performClick();
        // No completion text is checked for the lock screen, so the test waits until a lock bitmap
        // exists.
        TestSupport.waitUntil("the lock screen", () -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK) != null);

        // Saving copies the image into DCIM/HaoShiJue under the same file name.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "HaoShiJue/yellow.png");
        fragment.binding.saveWallpaper.performClick();
        waitFor(activity, "图片已保存到app路径下");
        // A length above zero shows that bytes were written, not just an empty file made.
        assertTrue(saved.length() > 0);
        // A second save of the same image is refused with a toast. The assertion follows the click
        // with no wait, so this check answers at once.
        fragment.binding.saveWallpaper.performClick();
        assertEquals("该图片已经存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadFailureAndRefusedStorageAreReported() {
        // No storage permission is granted in this test, so the first click on the set button asks
        // for it.
        WallpaperSettingActivity activity = useTheme(1, 1).get();
        SettingWallpaperFragment fragment = (SettingWallpaperFragment) activity.settingWallpaperFragment;

        fragment.binding.setWallpaperButton.performClick();
        // Robolectric records the permission request instead of showing a prompt; the write
        // permission must be the first one asked.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        // The answer is delivered by hand, with -1 (PERMISSION_DENIED) for both entries, which
        // yields the refusal toast.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked,
                new int[]{-1, -1});
        assertEquals("使用该功能需要开启读写权限", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // With the permission granted and the server stopped, the download fails.
        server.stop(); // the wallpaper cannot be fetched
        fragment.binding.setWallpaperButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.homeAndLockScreen).performClick();
        // On failure the message shows in the screen, the choice dialog is closed and no blue.png
        // is left in the wallpapers folder.
        waitFor(activity, "操作失败，请重试");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(new File(activity.getExternalFilesDir("wallpapers"), "blue.png").exists());
    }

    @Test
    public void installsAShortcutPerSelectedInstalledAppThatOpensTheApp() {
        installApps("com.example.notes", "com.example.camera");
        WallpaperSettingActivity activity = useTheme(1, 1).get(); // icons: 设置, 便签, 相机, 日历
        InstallFragment fragment = installTab(activity);
        RecyclerView grid = fragment.binding.appInstallRecycle;
        String[] shown = new String[4];
        for (int i = 0; i < 4; i++) {
            shown[i] = ((TextView) grid.getChildAt(i).findViewById(R.id.appInstallName)).getText().toString();
        }
        // The theme's order is 设置, 便签, 相机, 日历; the grid puts the two installed apps first and the
        // rest after them in theme order, giving 便签 相机 设置 日历.
        assertEquals("便签 相机 设置 日历", String.join(" ", shown));
        // Row 2 (设置) is not installed and shows its noInstall marker. Tapping row 3 (日历), also not
        // installed, gives a toast instead of selecting it.
        assertEquals(View.VISIBLE, grid.getChildAt(2).findViewById(R.id.noInstall).getVisibility());
        grid.getChildAt(3).performClick();
        assertEquals("你暂未安装该App~", ShadowToast.getTextOfLatestToast());

        // Nothing was ticked by hand: both installed apps start selected, so one tap pins two
        // shortcuts, and then the screen finishes.
        fragment.binding.installButton.performClick();
        TestSupport.waitUntil("安装完成", activity::isFinishing);
        assertEquals("安装完成", ShadowToast.getTextOfLatestToast());
        ShortcutManager shortcuts = activity.getSystemService(ShortcutManager.class);
        assertEquals(2, shortcuts.getPinnedShortcuts().size());
        ShortcutInfo camera = null;
        for (ShortcutInfo shortcut : shortcuts.getPinnedShortcuts()) {
            // Every pinned icon comes from the served 72×128 image, so each bitmap is 128 high.
            assertEquals(128, shortcut.getIcon().getBitmap().getHeight()); // the served 72×128 icon
            // A shortcut's id is "shortcut_id:" followed by the package name.
            if (shortcut.getId().equals("shortcut_id:com.example.camera")) {
                camera = shortcut;
            }
        }
        assertEquals("相机", camera.getShortLabel().toString());

        // The shortcut's intent opens TransparentActivity, which must start the target app's
        // CameraActivity and finish itself.
        TransparentActivity trampoline = Robolectric.buildActivity(TransparentActivity.class, camera.getIntent()).setup().get();
        Intent opened = shadowOf(trampoline).getNextStartedActivity();
        assertEquals("com.example.camera/.CameraActivity", opened.getComponent().flattenToShortString());
        assertTrue(trampoline.isFinishing());
    }

    @Test
    public void selectionPermissionAndHelpRules() {
        installApps("com.example.notes", "com.example.camera");
        ActivityController<WallpaperSettingActivity> first = useTheme(1, 1);
        WallpaperSettingActivity activity = first.get();
        InstallFragment fragment = installTab(activity);
        RecyclerView grid = fragment.binding.appInstallRecycle;

        fragment.binding.installText.performClick();
        // The help dialog has its own window, so its decor view is searched rather than the
        // activity's.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "如何卸载图标"));

        // Both installed apps start selected, so the first tap clears them and the label turns to
        // 全选; installing with nothing selected only shows a toast.
        fragment.binding.selectButton.performClick();
        assertEquals("全选", fragment.binding.selectButton.getText().toString());
        fragment.binding.installButton.performClick();
        assertEquals("请选择你要安装的应用", ShadowToast.getTextOfLatestToast());
        // Selecting all ticks only the two installed rows, 便签 and 相机.
        fragment.binding.selectButton.performClick(); // both installed apps, not the 2 others
        // Row 0 (便签) is unticked, so not all are selected and the label stays 全选; ticking it again
        // restores 取消全选, and the third tap leaves only 相机.
        grid.getChildAt(0).performClick();
        assertEquals("全选", fragment.binding.selectButton.getText().toString());
        grid.getChildAt(0).performClick();
        assertEquals("取消全选", fragment.binding.selectButton.getText().toString());
        grid.getChildAt(0).performClick(); // 相机 only
        assertEquals("全选", fragment.binding.selectButton.getText().toString());

        ShortcutManager shortcuts = activity.getSystemService(ShortcutManager.class);
        // When pinning is not supported the install button opens a permission dialog; confirming
        // it opens the app details settings and pins nothing.
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(false);
        fragment.binding.installButton.performClick();
        Dialog permission = ShadowDialog.getLatestDialog();
        permission.findViewById(R.id.permissionConfirm).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(shortcuts.getPinnedShortcuts().isEmpty());

        // Once pinning is supported, the single selected app, 相机, is pinned.
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(true);
        fragment.binding.installButton.performClick();
        TestSupport.waitUntil("安装完成", activity::isFinishing);
        assertEquals(1, shortcuts.getPinnedShortcuts().size());

        // a second install of a pinned shortcut updates it and still completes
        first.destroy();
        WallpaperSettingActivity again = Robolectric.buildActivity(WallpaperSettingActivity.class).setup().get();
        InstallFragment second = installTab(again);
        second.binding.installButton.performClick();
        TestSupport.waitUntil("安装完成", again::isFinishing);
        assertEquals(2, shortcuts.getPinnedShortcuts().size());
    }

    @Test
    public void savesTickedModulesWhichMyModulesListsAndDeletes() {
        ActivityController<WallpaperSettingActivity> controller = useTheme(1, 1); // modules 海洋时钟 (small), 海洋日历 (medium)
        controller.recreate(); // a rotation: the tab's fragment is restored, not added again
        WallpaperSettingActivity activity = controller.get();
        // One fragment after recreation shows the tab's fragment was restored rather than a second
        // copy added.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        activity.binding.saveModuleLayout.performClick();
        TestSupport.waitUntil("the modules", () -> activity.saveModuleFragment != null
                && activity.saveModuleFragment.getView() != null && ((SaveModuleFragment) activity.saveModuleFragment).binding.moduleRecycle.getChildCount() == 2);
        SaveModuleFragment save = (SaveModuleFragment) activity.saveModuleFragment;
        // Detaching and attaching makes the fragment build its view again; the new list must still
        // hold both modules.
        activity.getSupportFragmentManager().beginTransaction().detach(save).commitNow(); // its view is made again
        activity.getSupportFragmentManager().beginTransaction().attach(save).commitNow();
        assertEquals(2, save.binding.moduleRecycle.getAdapter().getItemCount());
        save.binding.moduleButton.performClick();
        // With nothing ticked no request may run; waiting for zero running calls before reading
        // the toast confirms that none was sent.
        TestSupport.waitUntil("no request", () -> EasyConfig.getInstance().getClient().dispatcher().runningCallsCount() == 0);
        assertEquals("请勾选组件", ShadowToast.getTextOfLatestToast()); // and no 已保存 for an empty list
        save.binding.selectButton.performClick();
        // The toast count taken before the click lets the wait see the new 已保存 toast rather than
        // the earlier one.
        int toasts = ShadowToast.shownToastCount();
        save.binding.moduleButton.performClick();
        TestSupport.waitUntil("saved", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mineThemeLayout).performClick();
        ActivityController<ModuleActivity> list = Robolectric.buildActivity(ModuleActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().visible();
        ModuleActivity modules = list.get();
        // fragmentList holds the tabs in the order small, medium, then a third size that stays
        // empty.
        RecyclerView small = ((MyModuleFragment) modules.fragmentList.get(0)).moduleRecycle;
        RecyclerView medium = ((MyModuleFragment) modules.fragmentList.get(1)).moduleRecycle;
        TestSupport.waitUntil("the lists", () -> small.getChildCount() == 1 && medium.getChildCount() == 1);
        assertEquals("小号", modules.binding.moduleTab.getTabAt(0).getText().toString());
        assertTrue(shows(small, "海洋时钟"));
        assertTrue(shows(medium, "海洋日历"));
        assertEquals(0, ((MyModuleFragment) modules.fragmentList.get(2)).moduleRecycle.getChildCount());

        // Management mode reveals each row's delete button; the wait holds until it is shown.
        modules.binding.managementButton.performClick();
        TestSupport.waitUntil("delete mode", () -> small.getChildAt(0).findViewById(R.id.moduleDelete).isShown());
        small.getChildAt(0).findViewById(R.id.moduleDelete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.deleteConfirm).performClick();
        // The dialog closes once the delete has finished, after which the toast and the emptied
        // small list are checked.
        TestSupport.waitUntil("组件删除成功", () -> !ask.isShowing());
        assertEquals("组件删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, small.getAdapter().getItemCount());

        list.recreate(); // the system makes the tabs' fragments again, each for its own size
        TestSupport.waitUntil("the lists again", () -> shows(list.get().getWindow().getDecorView(), "海洋日历")
                && EasyConfig.getInstance().getClient().dispatcher().runningCallsCount() == 0);
        // Summed over every restored fragment there is one row: the deleted clock is gone and 海洋日历
        // appears in only one tab.
        int rows = 0;
        for (Fragment tab : list.get().getSupportFragmentManager().getFragments()) {
            rows += ((MyModuleFragment) tab).moduleRecycle.getChildCount();
        }
        assertEquals(1, rows);
    }

    @Test
    public void courseEntryOpensTheTutorial() {
        WallpaperSettingActivity activity = useTheme(1, 1).get();
        // The course entry starts CourseActivity.
        activity.binding.course.performClick();
        assertEquals(CourseActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
