/*
 * Tests the feedback screen against the stub server. One test logs in, opens the screen from the
 * More tab's button, and submits. It then checks the toast and that the server stored the login
 * phone separately from the typed contact. The other test checks the local refusals for an empty
 * suggestion and a ten-digit phone.
 */
package com.example.haoshijue.UI.Account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.example.haoshijue.ServerTest;
import com.example.haoshijue.TestSupport;
import com.example.haoshijue.UI.Activity.FeedbackActivity;
import com.example.haoshijue.UI.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** J5: feedback from the More tab. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest extends ServerTest {

    @Test
    public void submitReachesTheServer() {
        // Logs in first, so the server can attach the account's phone to the feedback.
        TestSupport.login(server, "13800003333");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MoreFragmentTest.moreTab(main).binding.feedbackButton.performClick();
        // Builds the screen from the intent MainActivity actually started, so any extras it
        // carries are used.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        feedback.binding.suggestionText.setText("希望多些字体");
        // 希望多些字体 is six characters, so the counter reads 6/200.
        assertEquals("6/200", feedback.binding.suggestionSize.getText().toString());
        feedback.binding.inputPhone.setText("13900004444");
        feedback.binding.submitButton.performClick();
        TestSupport.waitUntil("the submit", feedback::isFinishing);

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> stored = server.feedback().get(0);
        // The account phone comes from the login, while contact is the number typed on the screen.
        assertEquals("13800003333", stored.get("phone"));
        assertEquals("13900004444", stored.get("contact"));
        assertEquals("希望多些字体", stored.get("suggestion"));
    }

    @Test
    public void refusesEmptySuggestionAndShortPhone() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.binding.inputPhone.setText("13900004444");
        feedback.binding.suggestionText.setText("x");
        // Typing and then clearing makes the counter update to an empty text, so it shows 0/200
        // instead of its initial value.
        feedback.binding.suggestionText.setText("");
        assertEquals("0/200", feedback.binding.suggestionSize.getText().toString());
        feedback.binding.submitButton.performClick();
        assertEquals("请输入您的建议", ShadowToast.getTextOfLatestToast());

        feedback.binding.suggestionText.setText("好用");
        // Ten digits is one short of a full number, so submitting is refused locally.
        feedback.binding.inputPhone.setText("1390000444");
        feedback.binding.submitButton.performClick();
        assertEquals("请输入正确号码", ShadowToast.getTextOfLatestToast());
    }
}
