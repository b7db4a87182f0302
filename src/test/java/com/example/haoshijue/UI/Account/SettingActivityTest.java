/*
 * Drives SettingActivity as reached from the More tab of a logged-in MainActivity and answers each
 * confirmation through a button on the latest dialog. Clearing the cache must empty both cache
 * directories and show 0 B; logging out and closing the account must both clear the stored login
 * and restart MainActivity as a fresh task; a refused close must leave everything as it was. The
 * close test also calls the test server directly with the old token to show that the server was
 * reached.
 */
package com.example.haoshijue.UI.Account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.haoshijue.Explain.Constant;
import com.example.haoshijue.ServerTest;
import com.example.haoshijue.TestSupport;
import com.example.haoshijue.UI.Activity.AboutActivity;
import com.example.haoshijue.UI.Activity.MainActivity;
import com.example.haoshijue.UI.Activity.SettingActivity;
import com.hengku.goodvision.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** J6: settings from the More tab: clear cache, about, log out, close the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends ServerTest {

    private static final String PHONE = "13800005555";

    /**
     * Logs in first, so every test starts from a logged-in SettingActivity built from the intent
     * the More tab really sent.
     */
    private SettingActivity openSettings() {
        TestSupport.login(server, PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MoreFragmentTest.moreTab(main).binding.settingButton.performClick();
        return Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static void confirm(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checking that the latest dialog is showing keeps the click from landing on an older,
        // already dismissed dialog.
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
    }

    private static void assertLoggedOutAndRestarted(SettingActivity setting) {
        // The defaults passed in (true, null) are the opposite of the expected values, so a
        // missing key fails the check instead of passing by default.
        assertFalse(MMKV.defaultMMKV().decodeBool("is_login", true));
        assertEquals("", MMKV.defaultMMKV().decodeString("token", null));
        assertEquals("", Constant.tokenData);
        Intent restart = shadowOf(setting).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The flags must equal exactly NEW_TASK with CLEAR_TASK, so the restart replaces the whole
        // task; any extra flag fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void clearsCacheShowsAboutAndLogsOut() throws Exception {
        SettingActivity setting = openSettings();
        // One 2048-byte file goes into a subfolder of the internal cache and one into the external
        // cache, so clearing must remove nested folders and empty both roots.
        File cached = new File(setting.getCacheDir(), "image_manager_disk_cache/a.0");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[2048]);
        Files.write(new File(setting.getExternalCacheDir(), "b.0").toPath(), new byte[2048]);
        setting.binding.clearCacheLayout.performClick();
        confirm(R.id.cacheConfirm);
        assertEquals(0, setting.getCacheDir().list().length);
        assertEquals(0, setting.getExternalCacheDir().list().length);
        assertEquals("0 B", setting.binding.cacheSize.getText().toString());

        setting.binding.aboutLayout.performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        ArrayList<View> name = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the given string, ignoring
        // case, so exactly one view on the About screen may carry the app name.
        about.getWindow().getDecorView().findViewsWithText(name, "好视觉", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, name.size());
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.versionText)).getText().toString());

        setting.binding.quitLoginButton.performClick();
        confirm(R.id.loginQuitConfirm);
        assertLoggedOutAndRestarted(setting);
    }

    @Test
    public void closingTheAccountReachesTheServerThenClearsTheLogin() throws Exception {
        SettingActivity setting = openSettings();
        // The token is saved before closing because closing empties Constant.tokenData; it is
        // reused below to call the server directly.
        String token = Constant.tokenData;
        setting.binding.logoutLayout.performClick();
        confirm(R.id.logoutConfirm);
        TestSupport.waitUntil("the account closed", setting::isFinishing);
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertLoggedOutAndRestarted(setting);
        Request userInfo = new Request.Builder().url(server.url() + "app_user/v1.0.0/userinfo")
                .header("Authorization", token).build();
        // A 401 answer to the old token shows that the account was closed on the server and not
        // only forgotten on the device.
        assertTrue(new OkHttpClient().newCall(userInfo).execute().body().string().contains("\"code\":401"));
    }

    @Test
    public void refusedClosingKeepsTheLoginAndLoggedOutHidesAccountEntries() {
        SettingActivity setting = openSettings();
        // Replacing the token makes the server refuse the close with token invalid, and then
        // is_login must stay true and the screen must stay open.
        Constant.tokenData = "stale";
        setting.binding.logoutLayout.performClick();
        confirm(R.id.logoutConfirm);
        TestSupport.waitUntil("the server's answer", () -> "token invalid".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(MMKV.defaultMMKV().decodeBool("is_login", false));
        assertFalse(setting.isFinishing());

        // Only the stored flag is changed; a newly built SettingActivity reads it and hides both
        // account entries.
        MMKV.defaultMMKV().encode("is_login", false);
        SettingActivity loggedOut = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, loggedOut.binding.logoutLayout.getVisibility());
        assertEquals(View.GONE, loggedOut.binding.quitLoginButton.getVisibility());
    }
}
