/*
 * Shared helpers for the app's Robolectric tests. startServer launches a stub server and resets
 * the static login state. waitUntil drives the main looper while background HTTP threads run in
 * real time. smsCode reads verification codes from the server log, and login chains these steps to
 * sign in through LoginActivity.
 */
package com.example.haoshijue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.haoshijue.Explain.Constant;
import com.example.haoshijue.UI.Activity.LoginActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the app's tests share: the stub server the app is pointed at, and waiting for its answers. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Starts a stub server on a free port and points ReleaseServer at it. Static app state (Constant)
     * outlives a test in Robolectric's class loader, so it starts from the (empty) stored values again.
     */
    public static StubServer startServer() {
        // Port 0 lets the system pick a free port, so parallel or back-to-back servers do not
        // clash.
        StubServer server = StubServer.start(0);
        System.setProperty("haoshijue.server", server.url());
        // Clears the cached token and profile, so a login from an earlier test cannot leak into
        // requests made by this one.
        Constant.tokenData = "";
        Constant.FontData = "";
        Constant.HeadImageData = "";
        Constant.UserNameData = "";
        return server;
    }

    /** Runs the main looper (where HTTP callbacks land) until the condition holds, for up to 15 s. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // Real-time deadline. The loop throws AssertionError naming the awaited condition once 15
        // s pass without it holding.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Runs main-looper tasks due within the next 20 ms of the looper's clock, where HTTP
            // callbacks are posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                // The real-time sleep lets background network threads make progress between looper
                // runs.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs anything still queued once the condition holds, so callers see the callbacks'
        // follow-up work done.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last SMS code the server logged for this phone, or null. */
    public static String smsCode(StubServer server, String phone) {
        List<String> log = server.log();
        String prefix = "sms code for " + phone + ": ";
        // Searches from the end, so the most recent code wins. A line "sms code for 13800001111:
        // 123456" yields "123456".
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).startsWith(prefix)) {
                return log.get(i).substring(prefix.length()).trim();
            }
        }
        return null;
    }

    /** Logs in as a user does on LoginActivity: phone, send code, the code the server logged, tick, login. */
    public static LoginActivity login(StubServer server, String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.inputNumber.setText(phone);
        login.binding.getVerification.performClick();
        waitUntil("the SMS code", () -> smsCode(server, phone) != null);
        login.binding.inputVerification.setText(smsCode(server, phone));
        login.binding.agreementSelect.performClick();
        login.binding.loginButton.performClick();
        // The activity finishes only after the server accepts the login, so this wait doubles as
        // the success check.
        waitUntil("the login", login::isFinishing);
        return login;
    }
}
