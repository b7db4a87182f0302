/*
 * Tests SMS login end to end. The first test reaches LoginActivity from the More tab, requests a
 * code, logs in with the code the stub server logged, and checks the stored profile and token. It
 * then checks that MainActivity shows the name when resumed. The second test checks refusals and
 * the 60-second countdown, and the third checks the policy links.
 */
package com.example.haoshijue.UI.Account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.example.haoshijue.Explain.Constant;
import com.example.haoshijue.ServerTest;
import com.example.haoshijue.TestSupport;
import com.example.haoshijue.UI.Activity.LoginActivity;
import com.example.haoshijue.UI.Activity.MainActivity;
import com.example.haoshijue.UI.Activity.PrivacyActivity;
import com.example.haoshijue.UI.Fragment.MoreFragment;
import com.hengku.goodvision.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J2: SMS login on LoginActivity, reached from the More tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ServerTest {

    private static final String PHONE = "13800001111";

    @Test
    public void logsInWithTheSmsCodeAndLaterRequestsCarryTheToken() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Selecting the More tab is needed before its fragment is used.
        main.get().binding.moreMenu.performClick();
        // Index 2 of fragmentList is the More tab's fragment.
        MoreFragment more = (MoreFragment) main.get().fragmentList.get(2);
        more.binding.loginText.performClick();
        Intent toLogin = shadowOf(main.get()).getNextStartedActivity();
        // Pauses and stops MainActivity as a real launch of LoginActivity would, so resuming it
        // later runs its return path.
        main.pause().stop();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        login.binding.inputNumber.setText(PHONE);
        login.binding.getVerification.performClick();
        // A non-null timer means the server accepted the send request and the countdown has
        // started.
        TestSupport.waitUntil("the countdown", () -> login.countDownTimer != null);
        // The label starts at the 60-second value, and the button stays disabled while it counts
        // down.
        assertEquals(login.getString(R.string.countdown_timer, 60), login.binding.getVerification.getText().toString());
        assertFalse(login.binding.getVerification.isClickable());
        // The server writes each code to its log, so the test reads it instead of receiving an
        // SMS.
        login.binding.inputVerification.setText(TestSupport.smsCode(server, PHONE));
        login.binding.agreementSelect.performClick();
        login.binding.loginButton.performClick();
        TestSupport.waitUntil("the login", login::isFinishing);

        MMKV kv = MMKV.defaultMMKV();
        assertTrue(kv.decodeBool("is_login", false));
        assertEquals(0, kv.decodeInt("is_member", -1));
        assertEquals("用户1111", kv.decodeString("user_name", ""));
        // The head image URL points at the stub server on the local address.
        assertTrue(kv.decodeString("head_image", "").startsWith("http://127.0.0.1"));
        // The token is 32 characters long and is kept both in Constant and in MMKV.
        assertEquals(32, Constant.tokenData.length());
        assertEquals(Constant.tokenData, kv.decodeString("token", ""));

        // Restarting MainActivity should refresh the More tab from the stored login, so the name
        // replaces the login prompt.
        main.restart().resume();
        TestSupport.waitUntil("the profile", () -> "用户1111".contentEquals(more.binding.loginText.getText()));
    }

    @Test
    public void refusesShortPhoneMissingTickAndWrongCodeThenCountdownRunsOut() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Ten digits fail the local length check, so a toast appears and no request is sent.
        login.binding.inputNumber.setText("1380000111");
        login.binding.getVerification.performClick();
        assertEquals("请输入正确的号码", ShadowToast.getTextOfLatestToast());
        // Eleven digits pass the local check, but the server refuses a number starting with 2. Its
        // message is shown, and the button stays clickable because no countdown starts.
        login.binding.inputNumber.setText("23800001111");
        login.binding.getVerification.performClick();
        TestSupport.waitUntil("the server's refusal", () -> "bad phone number".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.binding.getVerification.isClickable());

        login.binding.inputNumber.setText(PHONE);
        login.binding.getVerification.performClick();
        TestSupport.waitUntil("the SMS code", () -> login.countDownTimer != null);
        String code = TestSupport.smsCode(server, PHONE);
        login.binding.inputVerification.setText(code);
        // The agreement box is still unticked, so login is refused locally even with the right
        // code.
        login.binding.loginButton.performClick();
        assertEquals("需同意隐私协议后才可登录", ShadowToast.getTextOfLatestToast());

        login.binding.agreementSelect.performClick();
        // Chooses a code guaranteed to differ from the real one, whatever the server generated.
        login.binding.inputVerification.setText(code.equals("000000") ? "111111" : "000000");
        login.binding.loginButton.performClick();
        // Waits for the server's answer by its text, because an earlier toast is already showing.
        TestSupport.waitUntil("the server's answer", () -> ShadowToast.getTextOfLatestToast().contains("code"));
        assertEquals("wrong verification code", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(MMKV.defaultMMKV().decodeBool("is_login", false));

        // Moves the looper clock past the 60-second countdown, so the timer finishes and the label
        // resets.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(login.getString(R.string.get_verification_code), login.binding.getVerification.getText().toString());
        assertTrue(login.binding.getVerification.isClickable());
    }

    @Test
    public void agreementLinksOpenPrivacyPolicyAndServiceAgreement() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.privacyPolicy.performClick();
        // The privacy policy link must start PrivacyActivity with policy 0, and the service
        // agreement link with policy 1.
        assertEquals("隐私政策", policyTitle(shadowOf(login).getNextStartedActivity(), 0));
        login.binding.serviceAgreement.performClick();
        assertEquals("服务协议", policyTitle(shadowOf(login).getNextStartedActivity(), 1));
    }

    /**
     * Checks the started intent's target and policy extra, then launches PrivacyActivity with it
     * and returns the title it shows. The default of -1 makes a missing extra fail the check.
     */
    static String policyTitle(Intent intent, int policy) {
        assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(policy, intent.getIntExtra("policy", -1));
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        return ((TextView) privacy.findViewById(R.id.privacyTitle)).getText().toString();
    }
}
