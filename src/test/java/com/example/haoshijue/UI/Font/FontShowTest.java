/*
 * Drives the font detail screen. FontShowActivity pages through FontCarouselFragment pages, one
 * per font, each showing its price, likes, similar fonts and the buttons to pay, use, download or
 * DIY. Tests open the screen with show, pick a page with page, tap its views and wait for the
 * server's answers. Using a font downloads a file into FontTTF, sets Constant.FontData and the
 * "font_path" MMKV entry to that file, and restarts MainActivity with a cleared task. RomUtils'
 * cached ROM is cleared after every test because one test fakes a Huawei build.
 */
package com.example.haoshijue.UI.Font;

import static com.example.haoshijue.UI.Font.FontScreens.page;
import static com.example.haoshijue.UI.Font.FontScreens.show;
import static com.example.haoshijue.UI.Font.FontScreens.started;
import static com.example.haoshijue.UI.Font.FontScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.RomUtils;
import com.example.haoshijue.Explain.Constant;
import com.example.haoshijue.Net.API.FontCarouselApi;
import com.example.haoshijue.ServerTest;
import com.example.haoshijue.TestSupport;
import com.example.haoshijue.UI.Activity.DiyActivity;
import com.example.haoshijue.UI.Activity.Font.FontShowActivity;
import com.example.haoshijue.UI.Activity.MainActivity;
import com.example.haoshijue.UI.Fragment.Font.FontCarouselFragment;
import com.example.haoshijue.UI.Fragment.Font.FontFragment;
import com.example.haoshijue.UI.Fragment.Font.FontTypeFragment;
import com.example.haoshijue.Utils.PhoneTypeUtil;
import com.hengku.goodvision.R;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;

/** J16: the font detail (FontShowActivity + FontCarouselFragment). */
@RunWith(RobolectricTestRunner.class)
public class FontShowTest extends ServerTest {

    /**
     * The account most tests log in as; addBoughtFont records purchases against it.
     */
    private static final String PHONE = "13800000016";

    /**
     * Runs after every test so a faked manufacturer never reaches the next test's ROM lookup.
     */
    @After
    public void tearDown() throws Exception {
        forgetRom();
    }

    /** RomUtils keeps the ROM it found in a static field, which outlives the test in this class loader. */
    private static void forgetRom() throws Exception {
        // "bean" is the private static field RomUtils keeps its ROM in. Setting it to null stops
        // later lookups from reusing an earlier test's answer.
        Field rom = RomUtils.class.getDeclaredField("bean");
        rom.setAccessible(true);
        rom.set(null, null);
    }

    private static int likeIcon(FontCarouselFragment page) {
        // The icon is set from a drawable resource, and the shadow reports which resource id
        // created it. That lets tests compare it with R.drawable ids.
        return shadowOf(((ImageView) page.binding.fontLikeIcon).getDrawable()).getCreatedFromResId();
    }

    /** Waits for the use answer and the download, then for MainActivity started afresh. */
    private static void assertUsedAndRestarted(FontShowActivity show, String file) {
        // The use answer, the download and the restart all happen asynchronously, so this waits
        // for any start before checking its class.
        TestSupport.waitUntil("the restart", () -> shadowOf(show).peekNextStartedActivity() != null);
        Intent restart = started(show, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK means the app starts afresh instead of stacking a second
        // MainActivity.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The file is named after the font's id (1.ttf for font 1). It must have been downloaded
        // with content, and its path is kept for the next app start.
        assertTrue(Constant.FontData.endsWith("/FontTTF/" + file));
        assertTrue(new File(Constant.FontData).length() > 0);
        assertEquals(Constant.FontData, MMKV.defaultMMKV().decodeString("font_path", ""));
    }

    @Test
    public void cardOpensChainedNeighboursAndAFreeFontBecomesTheAppFont() {
        // Adds six fonts to category 1, giving the chain of neighbours more fonts to load.
        server.addFonts(1, "续写体", 6);
        TestSupport.login(server, PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        FontFragment font = FontScreens.fontTab(main);
        FontTypeFragment first = (FontTypeFragment) font.fragmentList.get(0);
        // The first card must be laid out before it can be clicked.
        TestSupport.waitUntil("the cards", () -> first.binding.fontTypeRecycle.findViewHolderForAdapterPosition(0) != null);
        first.binding.fontTypeRecycle.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The detail is built from the exact intent the card started.
        FontShowActivity show = show(started(main, FontShowActivity.class));

        // A card opens three pages at first; more arrive later, as the wait below shows.
        assertEquals(3, show.fragmentList.size());
        FontCarouselFragment free = page(show, 0);
        assertEquals("清风手写", text(free.binding.fontTitle));
        assertEquals("作者：林一", text(free.binding.fontName));
        assertEquals(show.getString(R.string.free_text), text(free.binding.fontCurrentPrice));
        assertEquals("12", text(free.binding.fontLikeCount));
        // The banner's first child is its ViewPager, which holds two images for this font.
        assertEquals(2, ((ViewPager) free.binding.fontCarouselBanner.getChildAt(0)).getAdapter().getCount());
        assertEquals(View.VISIBLE, free.binding.normalLayout.getVisibility());
        assertEquals("少女手账", text(page(show, 1).binding.fontTitle));
        // Neighbours keep loading after the first three pages, bringing the count from 3 to 8.
        TestSupport.waitUntil("five more fonts", () -> show.adapter.getCount() == 8);

        // page selects page 0 again before the free font's use button is tapped.
        page(show, 0).binding.normalButton.performClick();
        assertUsedAndRestarted(show, "1.ttf");
    }

    @Test
    public void leavingWhileADownloadedFontIsSetStartsNothing() {
        TestSupport.login(server, PHONE);
        // This intent carries only fontId. The controller is kept so the lifecycle can be driven
        // by hand below.
        ActivityController<FontShowActivity> controller = Robolectric.buildActivity(FontShowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FontShowActivity.class).putExtra("fontId", 1L)).setup().visible();
        FontShowActivity show = controller.get();
        TestSupport.waitUntil("the font pages", () -> show.adapter != null);
        FontCarouselFragment page = page(show, 0);
        page.binding.normalButton.performClick();
        assertUsedAndRestarted(show, "1.ttf");

        // A second tap sets the same font again. Once its loading dialog shows, the activity is
        // destroyed mid-work.
        page.binding.normalButton.performClick();
        TestSupport.waitUntil("the font set again", () -> page.mMiniLoadingDialog.isShowing());
        controller.pause().stop().destroy();
        // Advancing the main looper's clock by two seconds runs any delayed restart. None may
        // start after destroy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(show).getNextStartedActivity());
    }

    @Test
    public void fontMissingOnTheServerShowsNoPageAndShareDoesNothing() {
        MMKV.defaultMMKV().encode("into_font_show_activity_from", 1);
        // The server has no font 999, so no page is made, and share with no page starts nothing.
        FontShowActivity show = show(999);
        assertEquals(0, show.adapter.getCount());
        show.binding.fontShowShare.performClick();
        assertNull(shadowOf(show).getNextStartedActivity());
    }

    @Test
    public void collectAndCancelReachTheServerAndFlipIconAndCount() {
        TestSupport.login(server, PHONE);
        // Font 2 starts at 30 likes and not liked.
        FontCarouselFragment page = page(show(2), 0);
        assertEquals(R.drawable.like_no_icon, likeIcon(page));
        // Like, cancel, like moves the count from 30 to 31, then 30, then 31. Each tap waits for
        // its answer so the requests never overlap.
        for (String count : new String[]{"31", "30", "31"}) {
            page.binding.fontLikeIcon.performClick();
            TestSupport.waitUntil("the answer", () -> text(page.binding.fontLikeCount).equals(count));
        }
        assertEquals(R.drawable.like_icon, likeIcon(page));

        // A fresh screen reads the like state from the server: still liked, at 31.
        FontCarouselFragment again = page(show(2), 0);
        assertEquals("31", text(again.binding.fontLikeCount));
        assertEquals(R.drawable.like_icon, likeIcon(again));
        again.binding.fontLikeIcon.performClick();
        TestSupport.waitUntil("the cancel", () -> text(again.binding.fontLikeCount).equals("30"));
        assertEquals(R.drawable.like_no_icon, likeIcon(again));
        // A third fresh screen shows that the cancel reached the server too.
        assertEquals("30", text(page(show(2), 0).binding.fontLikeCount));
    }

    @Test
    public void loggedOutTapsAskForLoginAndChangeNothing() {
        FontCarouselFragment page = page(show(2), 0);
        for (View tap : new View[]{page.binding.fontLikeIcon, page.binding.moneyLayout, page.binding.downloadFont}) {
            // Resetting makes the latest dialog the one this tap opens.
            ShadowDialog.reset();
            tap.performClick();
            assertTrue(FontScreens.loginPromptShown());
        }
        // The condition is already true, so this only passes through waitUntil once before
        // checking that nothing changed.
        TestSupport.waitUntil("a moment", () -> true);
        assertEquals("30", text(page.binding.fontLikeCount));
        // No toast at all means no request was answered with a message.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidFontStaysLockedUnlessPaidAndTheServerStillDecides() {
        TestSupport.login(server, PHONE);
        FontShowActivity show = show(2);
        FontCarouselFragment page = page(show, 0);
        assertEquals("￥6.00", text(page.binding.moneyCount));
        assertEquals("原价： ￥12.00", text(page.binding.fontOriginalPrice));
        assertEquals(View.VISIBLE, page.binding.payLayout.getVisibility());
        // the page's bean as Android keeps it in saved state
        Parcel parcel = Parcel.obtain();
        // Writing the arguments to a Parcel and reading them back mirrors saved state. compareTo
        // on the prices ignores scale, so 6 equals 6.00.
        page.getArguments().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle saved = Bundle.CREATOR.createFromParcel(parcel);
        // Without the bean's class loader, getParcelable could not rebuild FontCarouselBean from
        // the parcel.
        saved.setClassLoader(FontCarouselApi.FontCarouselBean.class.getClassLoader());
        FontCarouselApi.FontCarouselBean kept = saved.getParcelable("FontCarousel");
        assertEquals(0, new BigDecimal(6).compareTo(kept.getPrice()));
        assertEquals(0, new BigDecimal(12).compareTo(kept.getLineationPrice()));
        assertEquals(2, kept.getLikeFontList().size());
        assertEquals("清风手写", kept.getLikeFontList().get(0).getName());

        // With no scripted result the payment fails, and the page stays locked.
        page.binding.moneyLayout.performClick();
        TestSupport.waitUntil("the payment answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, page.binding.payLayout.getVisibility());
        assertEquals(View.GONE, page.binding.normalLayout.getVisibility());

        // Scripts the next payment result. The client takes this one as paid, as the unlocked
        // layout below shows.
        PayTask.answerNextPayForTest("9000");
        page.binding.moneyLayout.performClick();
        TestSupport.waitUntil("the paid answer", () -> page.binding.normalLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.binding.payLayout.getVisibility());
        // the server never heard of that payment: it refuses the font
        page.binding.normalButton.performClick();
        // The server refuses the use because it has no record of the payment, so Constant.FontData
        // stays unset.
        TestSupport.waitUntil("the refusal", () -> "使用字体失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", Constant.FontData);
    }

    @Test
    public void buyersAndMembersGetTheUseButton() {
        // A purchase of font 2 is recorded for the account before it logs in.
        server.addBoughtFont(PHONE, 2);
        TestSupport.login(server, PHONE);
        FontCarouselFragment bought = page(show(2), 0);
        // Whether the font was bought is a separate request, so the use layout appears only after
        // its answer.
        TestSupport.waitUntil("the bought check", () -> bought.binding.normalLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, bought.binding.payLayout.getVisibility());

        // Makes a second account a member.
        server.setVip("13800000116", 1, null);
        TestSupport.login(server, "13800000116");
        FontShowActivity show = show(5);
        FontCarouselFragment member = page(show, 0);
        // A member sees the member button instead of the pay layout, and tapping it uses the font
        // like the normal button.
        assertEquals(View.VISIBLE, member.binding.memberLayout.getVisibility());
        assertEquals(View.GONE, member.binding.payLayout.getVisibility());
        member.binding.memberLayout.performClick();
        assertUsedAndRestarted(show, "5.ttf");
    }

    @Test
    public void huaweiPhoneDownloadsIntoThemesAndOffersTheThemeApp() throws Exception {
        // Fakes a Huawei build. forgetRom lets RomUtils see the new manufacturer, and the
        // assertion pins PhoneTypeUtil's answer so the rest runs on the Huawei path.
        ShadowBuild.setManufacturer("HUAWEI");
        ShadowBuild.setBrand("HUAWEI");
        forgetRom();
        assertEquals("4", PhoneTypeUtil.getPhoneType());
        // Registers an external storage directory so the Huawei download has somewhere to write.
        ShadowEnvironment.addExternalDir("emulated");
        TestSupport.login(server, PHONE);
        FontCarouselFragment page = page(show(1), 0);
        assertEquals(page.getString(R.string.huawei_text), text(page.binding.infuseText));
        // The Huawei path shows its own instruction text and hides the vendor download button.
        assertEquals(View.GONE, page.binding.downloadFont.getVisibility());

        // On Huawei, using a font downloads it into Huawei/Themes and offers the Huawei dialog.
        // The app font stays unchanged.
        page.binding.normalButton.performClick();
        TestSupport.waitUntil("the Huawei dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.huaweiConfirm) != null);
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Huawei/Themes/1.ttf").length() > 0);
        assertEquals("", Constant.FontData);
    }

    @Test
    public void vendorLinkSimilarFontsAndDiyLeaveForTheirScreens() {
        TestSupport.login(server, PHONE);
        FontShowActivity show = show(2);
        FontCarouselFragment page = page(show, 0);
        assertEquals(page.getString(R.string.other_text), text(page.binding.infuseText));
        // The vendor link opens an ACTION_VIEW intent on the font's store address.
        page.binding.downloadFont.performClick();
        Intent store = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://store.example/font/2"), store.getData());

        RecyclerView similar = page.binding.similarityFontRecycle;
        // Position 1 of the similar fonts opens a detail with a single page.
        TestSupport.waitUntil("the similar fonts", () -> similar.findViewHolderForAdapterPosition(1) != null);
        similar.findViewHolderForAdapterPosition(1).itemView.performClick();
        FontShowActivity next = show(started(show, FontShowActivity.class));
        assertEquals(1, next.fragmentList.size());
        assertEquals("萌萌圆体", text(page(next, 0).binding.fontTitle));

        // Font 3 hides the DIY button while font 2 shows it. The first page is still referenced
        // after the new screen opens.
        assertEquals(View.GONE, page(show(3), 0).binding.diyButton.getVisibility());
        assertEquals(View.VISIBLE, page.binding.diyButton.getVisibility());
        page.binding.diyButton.performClick();
        // The DIY screen gets font 2's id, along with IsNeedFontId set to true.
        Intent diy = started(show, DiyActivity.class);
        assertEquals(2L, diy.getLongExtra("FontId", 0));
        assertTrue(diy.getBooleanExtra("IsNeedFontId", false));
    }
}
