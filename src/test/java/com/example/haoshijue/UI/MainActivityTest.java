/*
 * Starts MainActivity against the server and checks its startup work, the server-loaded theme
 * categories and the DCIM folder. It also checks how the bottom menu moves mainViewpager between
 * pages 0, 1 and 2, and how the member banner shows, opens MemberActivity and is closed. A second
 * test checks that a start page stored in MMKV under Constant.FromIntoMain is applied to one
 * launch only.
 */
package com.example.haoshijue.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.example.haoshijue.Explain.Constant;
import com.example.haoshijue.ServerTest;
import com.example.haoshijue.TestSupport;
import com.example.haoshijue.UI.Activity.MainActivity;
import com.example.haoshijue.UI.Activity.MemberActivity;
import com.google.android.material.tabs.TabLayout;
import com.hengku.goodvision.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** J1: the launcher activity against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTest {

    @Test
    public void startsWithServerCategoriesAndTabsSwitchThePager() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout themeTabs = activity.findViewById(R.id.mainTabLayout);
        // The category tabs come from the server after setup, hence the wait. The stub returns
        // three.
        TestSupport.waitUntil("theme categories", () -> themeTabs.getTabCount() == 3);
        // Startup makes a HaoShiJue folder in the public DCIM directory.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "HaoShiJue").isDirectory());

        assertEquals(0, activity.binding.mainViewpager.getCurrentItem());
        activity.binding.fontMenu.performClick();
        assertEquals(1, activity.binding.mainViewpager.getCurrentItem());
        // The member banner is hidden on the font page and only shows on the theme page.
        assertEquals(View.GONE, activity.binding.intoMemberLayout.getVisibility());
        activity.binding.moreMenu.performClick();
        assertEquals(2, activity.binding.mainViewpager.getCurrentItem());
        activity.binding.themeMenu.performClick();
        assertEquals(0, activity.binding.mainViewpager.getCurrentItem());

        activity.binding.intoMemberLayout.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemberActivity.class.getName(), next.getComponent().getClassName());
        // After memberClose the banner stays hidden, even after leaving the theme page and coming
        // back to it.
        activity.binding.memberClose.performClick();
        activity.binding.fontMenu.performClick();
        activity.binding.themeMenu.performClick();
        assertEquals(View.GONE, activity.binding.intoMemberLayout.getVisibility());
    }

    @Test
    public void storedStartTabIsHonouredOnce() {
        // The key holds the page index to open on, here 2.
        MMKV.defaultMMKV().encode(Constant.FromIntoMain, 2);
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(2, first.binding.mainViewpager.getCurrentItem());

        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The stored value is used up by the first launch, so a second launch starts on page 0.
        assertEquals(0, second.binding.mainViewpager.getCurrentItem());
    }
}
