/*
 * Checks the More tab of MainActivity: while logged out, each entry must start its own screen, and
 * while logged in the tab must show the name and avatar from the server and come through a second
 * profile fetch while the activity is torn down. moreTab is shared with SettingActivityTest and
 * depends on the More fragment being at index 2 of fragmentList.
 */
package com.example.haoshijue.UI.Account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import com.example.haoshijue.ServerTest;
import com.example.haoshijue.TestSupport;
import com.example.haoshijue.UI.Activity.AboutActivity;
import com.example.haoshijue.UI.Activity.FeedbackActivity;
import com.example.haoshijue.UI.Activity.LoginActivity;
import com.example.haoshijue.UI.Activity.MainActivity;
import com.example.haoshijue.UI.Activity.MemberActivity;
import com.example.haoshijue.UI.Activity.SettingActivity;
import com.example.haoshijue.UI.Fragment.MoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J3: the More tab's entries and profile. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest extends ServerTest {

    static MoreFragment moreTab(MainActivity main) {
        main.binding.moreMenu.performClick();
        return (MoreFragment) main.fragmentList.get(2);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void loggedOutEntriesOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MoreFragment more = moreTab(main);
        View[] entries = {more.binding.loginText, more.binding.openImmediately, more.binding.settingButton,
                more.binding.feedbackButton, more.binding.aboutButton};
        Class<?>[] screens = {LoginActivity.class, MemberActivity.class, SettingActivity.class,
                FeedbackActivity.class, AboutActivity.class};
        // entries and screens are paired by index, so both arrays must keep the same order and
        // length.
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Each started intent is also built into its activity, so a screen that cannot be
            // created from that intent fails the test; this cast is the reason for the unchecked
            // suppression.
            Robolectric.buildActivity((Class<Activity>) screens[i], next).setup();
        }
    }

    @Test
    public void loggedInShowsTheServersNameAndAvatar() throws InterruptedException {
        TestSupport.login(server, "13800002222");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        MoreFragment more = moreTab(main);
        // The drawable from before loading is kept so that the wait below can tell the fetched
        // avatar from the placeholder by identity.
        Drawable placeholder = more.binding.userIcon.getDrawable();
        TestSupport.waitUntil("the profile", () -> "用户2222".contentEquals(more.binding.loginText.getText()));
        // Once the name is shown, loginText can no longer be clicked, whereas in the logged-out
        // test it opened LoginActivity.
        assertFalse(more.binding.loginText.isClickable());
        TestSupport.waitUntil("the avatar", () -> more.binding.userIcon.getDrawable() != null
                && more.binding.userIcon.getDrawable() != placeholder);

        // The user leaves while the profile is fetched again: its answer lands on no screen.
        more.moreBean = null;
        controller.pause().resume();
        // The loop polls every 20 ms up to 750 times, about 15 seconds, for moreBean to be set
        // again, and then sleeps another 200 ms before the activity is destroyed.
        for (int i = 0; i < 750 && more.moreBean == null; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(200);
        controller.pause().stop().destroy();
        // Idling the main looper runs any callbacks posted before or during destroy, so one that
        // fails against the destroyed screen fails the test here.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
