/*
 * Drives two logged-out flows through real activities against the test server from ServerTest,
 * then acts on whichever dialog was shown last: confirming must start LoginActivity and close the
 * dialog, while cancelling must close it and start nothing.
 */
package com.example.haoshijue.UI.Account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.example.haoshijue.ServerTest;
import com.example.haoshijue.TestSupport;
import com.example.haoshijue.UI.Activity.LoginActivity;
import com.example.haoshijue.UI.Activity.MainActivity;
import com.example.haoshijue.UI.Activity.MemberActivity;
import com.example.haoshijue.UI.Fragment.Font.FontFragment;
import com.hengku.goodvision.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J7: a login-only action while logged out prompts for login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTipDialogTest extends ServerTest {

    @Test
    public void myFontsWhileLoggedOutLeadsToLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.fontMenu.performClick();
        ((FontFragment) main.fragmentList.get(1)).binding.mineFontLayout.performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.loginTipConfirm).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(tip.isShowing());
    }

    @Test
    public void payingWhileLoggedOutPromptsAndCancelStays() {
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class).setup().get();
        // openButton is clicked only after memberAdapter is set, that is, after the plans have
        // come back from the server.
        TestSupport.waitUntil("the plans", () -> member.memberAdapter != null);
        member.binding.openButton.performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.loginTipCancel).performClick();
        assertFalse(tip.isShowing());
        // getNextStartedActivity gives null when nothing was started, so cancelling must not go on
        // to the login screen.
        assertNull(shadowOf(member).getNextStartedActivity());
    }
}
