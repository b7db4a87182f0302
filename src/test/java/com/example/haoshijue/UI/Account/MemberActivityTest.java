/*
 * Exercises MemberActivity against the test server: a logged-in user opens it, the test waits
 * until both the plans and the status line are in, then picks a plan and a pay type and pays,
 * while server.setVip and server.addMemberRecord set up the state the screen must show. The
 * helpers are used in order: open waits for both memberAdapter and a visible memberState, pay
 * clicks openButton and blocks until the named toast is the latest one, and text joins memberTip
 * and memberState with a bar so one assertion covers both. The MMKV key is_member is read back as
 * 0 after a failed pay, 1 for a member and 2 once expired.
 */
package com.example.haoshijue.UI.Account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.example.haoshijue.ServerTest;
import com.example.haoshijue.TestSupport;
import com.example.haoshijue.UI.Activity.MainActivity;
import com.example.haoshijue.UI.Activity.MemberActivity;
import com.example.haoshijue.UI.Activity.MemberRecordActivity;
import com.example.haoshijue.UI.Adapter.RecycleView.MemberRecordAdapter;
import com.hengku.goodvision.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J4: membership: plans, paying through the Alipay stand-in, status display, agreement, records. */
@RunWith(RobolectricTestRunner.class)
public class MemberActivityTest extends ServerTest {

    /**
     * The expected display name 用户6666 ends in this number's last four digits.
     */
    private static final String PHONE = "13800006666";

    private static MemberActivity open() {
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class).setup().get();
        // open returns only when the plans and the status are both shown, so callers can assert on
        // either one straight away.
        TestSupport.waitUntil("plans and status", () -> member.memberAdapter != null
                && member.binding.memberState.getVisibility() == View.VISIBLE);
        return member;
    }

    private static void pay(MemberActivity member, String toast) {
        member.binding.openButton.performClick();
        // Returns only once the latest toast equals the given text exactly; a toast with any other
        // outcome text never satisfies the wait.
        TestSupport.waitUntil(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String text(MemberActivity member) {
        return member.binding.memberTip.getText() + "|" + member.binding.memberState.getText();
    }

    @Test
    public void paysForTheChosenPlanThroughAlipayUnpaid() {
        TestSupport.login(server, PHONE);
        // Entering from MainActivity checks that intoMemberLayout leads here, and the intent it
        // started is passed to buildActivity so the member screen gets the same extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.intoMemberLayout.performClick();
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TestSupport.waitUntil("plans and status", () -> member.memberAdapter != null
                && member.binding.memberState.getVisibility() == View.VISIBLE);
        assertEquals(3, member.memberAdapter.getItemCount());
        assertEquals("用户6666", member.binding.userName.getText().toString());
        // The first plan starts out selected with id 1; clicking position 1 then selects id 2 and
        // moves currentPosition to 1.
        assertEquals(1L, (long) member.memberSelectId);

        RecyclerView plans = member.binding.memberRecycle;
        plans.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(2L, (long) member.memberSelectId);
        assertEquals(1, member.memberAdapter.currentPosition);
        // WeChat is tapped before Alipay, so payType being alipay shows that the last tap wins.
        member.binding.wechatPayLayout.performClick();
        member.binding.alipayLayout.performClick();
        assertEquals("alipay", member.payType);

        // No answer was queued with PayTask.answerNextPayForTest here, and the test expects 支付失败
        // with the status left at unpaid.
        pay(member, "支付失败");
        assertEquals(0, MMKV.defaultMMKV().decodeInt("is_member", -1));
        assertEquals(member.getString(R.string.no_open_state), member.binding.memberState.getText().toString());
    }

    @Test
    public void paidAnswerFetchesTheStatusAgain() {
        TestSupport.login(server, PHONE);
        MemberActivity member = open();
        // The server is switched to member before paying, so the status fetched after the queued
        // 9000 answer already carries the 2099 date.
        server.setVip(PHONE, 1, "2099-12-31");
        PayTask.answerNextPayForTest("9000");
        pay(member, "支付成功");
        // The success toast can appear before the refreshed status is stored, so the test waits
        // separately for is_member to become 1 before reading the texts.
        TestSupport.waitUntil("the new status", () -> MMKV.defaultMMKV().decodeInt("is_member", 0) == 1);
        assertEquals("2099-12-31 到期|" + member.getString(R.string.renew_state), text(member));
    }

    @Test
    public void showsEachVipStatusAsTheServerGivesIt() {
        TestSupport.login(server, PHONE);
        MemberActivity member = open();
        // With no VIP set, the plain tip and the not-open label are shown, and memberTip cannot be
        // clicked.
        assertEquals(member.getString(R.string.member_tip) + "|" + member.getString(R.string.no_open_state), text(member));
        assertFalse(member.binding.memberTip.isClickable());

        server.setVip(PHONE, 1, "2099-12-31");
        // Each call to open builds a new activity, so every VIP state is read fresh from the
        // server rather than updated on the earlier screen.
        member = open();
        assertEquals("2099-12-31 到期|" + member.getString(R.string.renew_state), text(member));
        assertEquals(View.VISIBLE, member.binding.memberSign.getVisibility());

        // A null expiry date is shown as 永久会员 with the same renew label.
        server.setVip(PHONE, 1, null);
        member = open();
        assertEquals("永久会员 到期|" + member.getString(R.string.renew_state), text(member));

        // A past date gives the expired texts, stores is_member as 2 and makes memberTip
        // clickable.
        server.setVip(PHONE, 1, "2020-01-31");
        member = open();
        assertEquals(member.getString(R.string.member_expired) + "|" + member.getString(R.string.expiration), text(member));
        assertEquals(2, MMKV.defaultMMKV().decodeInt("is_member", -1));
        assertTrue(member.binding.memberTip.isClickable());
    }

    @Test
    public void agreementAndRecordsOpenFromTheMemberScreen() {
        TestSupport.login(server, PHONE);
        server.setVip(PHONE, 1, "2099-12-31");
        server.addMemberRecord(PHONE, "月度会员", "2020-01-01", "2020-01-31", "12");
        server.addMemberRecord(PHONE, "永久会员", "2024-05-01", "2099-12-31", "168");
        MemberActivity member = open();
        member.binding.memberPrivacy.performClick();
        assertEquals("会员协议", LoginActivityTest.policyTitle(shadowOf(member).getNextStartedActivity(), 2));

        member.binding.memberTip.performClick();
        MemberRecordActivity records = Robolectric.buildActivity(MemberRecordActivity.class,
                shadowOf(member).getNextStartedActivity()).setup().get();
        RecyclerView list = records.binding.recordRecycle;
        // Two records were added, so the list is ready once the adapter is set and two rows are
        // laid out; row 0 holds the 2020 record and row 1 the 2099 one.
        TestSupport.waitUntil("the records", () -> list.getAdapter() != null && list.getChildCount() == 2);
        TextView expired = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.memberState);
        TextView running = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.memberState);
        assertEquals("已过期", expired.getText().toString());
        // The background is checked by the resource it was created from, so the state drawable,
        // and not only the text, must tell the expired row from the running one.
        assertEquals(R.drawable.state_expiration, shadowOf(expired.getBackground()).getCreatedFromResId());
        assertEquals("生效中", running.getText().toString());
        assertEquals(R.drawable.start_used, shadowOf(running.getBackground()).getCreatedFromResId());

        // The expired row's holder, reused for the running record, loses the expired background.
        ((MemberRecordAdapter) list.getAdapter()).onBindViewHolder(
                (MemberRecordAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0), 1);
        // expired still refers to the TextView of the reused row, so after the rebind its
        // background must report start_used.
        assertEquals(R.drawable.start_used, shadowOf(expired.getBackground()).getCreatedFromResId());
    }
}
