/*
 * Checks the Font tab of MainActivity. The server's categories become tabs, each backed by a
 * FontTypeFragment whose grid of priced cards loads page by page. The search, my fonts, AI create
 * and DIY entries ask for login until the user is logged in. A font stored in an earlier run must
 * dress texts inflated later, across MainActivity and MyFontActivity. card waits for a grid row to
 * be laid out before reading its binding, and tabLabel reads the label inside a tab's custom view.
 */
package com.example.haoshijue.UI.Font;

import static com.example.haoshijue.UI.Font.FontScreens.started;
import static com.example.haoshijue.UI.Font.FontScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.haoshijue.Explain.Constant;
import com.example.haoshijue.ServerTest;
import com.example.haoshijue.TestSupport;
import com.example.haoshijue.UI.Activity.DiyActivity;
import com.example.haoshijue.UI.Activity.Font.FontCreateSelectActivity;
import com.example.haoshijue.UI.Activity.Font.FontSearchActivity;
import com.example.haoshijue.UI.Activity.Font.FontShowActivity;
import com.example.haoshijue.UI.Activity.Font.MyFontActivity;
import com.example.haoshijue.UI.Activity.LoginActivity;
import com.example.haoshijue.UI.Activity.MainActivity;
import com.example.haoshijue.UI.Adapter.RecycleView.FontTypeAdapter;
import com.example.haoshijue.UI.Fragment.Font.FontFragment;
import com.example.haoshijue.UI.Fragment.Font.FontTypeFragment;
import com.example.haoshijue.databinding.ItemFontTypeBinding;
import com.hengku.goodvision.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/** J15 the Font tab (FontFragment + FontTypeFragment) and J22 the chosen font across the app. */
@RunWith(RobolectricTestRunner.class)
public class FontTabTest extends ServerTest {

    /**
     * Rows are bound lazily, so the holder is awaited before it is cast to
     * FontTypeAdapter.ViewHolder.
     */
    private static ItemFontTypeBinding card(RecyclerView grid, int position) {
        TestSupport.waitUntil("the card", () -> grid.findViewHolderForAdapterPosition(position) != null);
        return ((FontTypeAdapter.ViewHolder)
                grid.findViewHolderForAdapterPosition(position)).binding;
    }

    private static String tabLabel(FontFragment font, int i) {
        // Each tab uses a custom view, and the label is its tablayoutText.
        return text(font.binding.fontTabLayout.getTabAt(i).getCustomView().findViewById(R.id.tablayoutText));
    }

    @Test
    public void categoriesBecomeTabsOfPricedCardsThatPageOnAndOpenTheirFont() {
        // Adds fonts to category 3, the third tab, so that tab has a second page to load.
        server.addFonts(3, "圆圆体", 21);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        FontFragment font = FontScreens.fontTab(main);
        assertEquals(3, font.binding.fontTabLayout.getTabCount());
        assertEquals("手写", tabLabel(font, 0));
        assertEquals("可爱", tabLabel(font, 2));

        FontTypeFragment first = (FontTypeFragment) font.fragmentList.get(0);
        TestSupport.waitUntil("the first grid", () -> first.fontTypeAdapter != null);
        ItemFontTypeBinding free = card(first.binding.fontTypeRecycle, 0);
        ItemFontTypeBinding paid = card(first.binding.fontTypeRecycle, 1);
        assertEquals("清风手写", text(free.itemTitle));
        assertEquals(main.getString(R.string.free_text), text(free.currentPrice));
        // INVISIBLE hides the free card's strike line but keeps its space in the layout.
        assertEquals(View.INVISIBLE, free.priceLine.getVisibility());
        assertEquals("￥6.00", text(paid.currentPrice));
        assertEquals("￥12.00", text(paid.originalPrice));
        assertEquals(View.VISIBLE, paid.priceLine.getVisibility());

        // Tapping the paid card sends fontId 2 and fontType 1 to the detail screen.
        paid.getRoot().performClick();
        Intent detail = started(main, FontShowActivity.class);
        assertEquals(2L, detail.getLongExtra("fontId", 0));
        assertEquals(1, detail.getIntExtra("fontType", 0));

        // Selecting the third tab makes its grid load.
        font.binding.fontTabLayout.getTabAt(2).select();
        FontTypeFragment third = (FontTypeFragment) font.fragmentList.get(2);
        TestSupport.waitUntil("the third grid", () -> third.fontTypeAdapter != null);
        assertEquals(20, third.fontTypeAdapter.getItemCount());
        // Scrolling to the last of the first 20 cards loads the next page, bringing the count to
        // 23.
        third.binding.fontTypeRecycle.scrollToPosition(19);
        TestSupport.waitUntil("the second page", () -> third.fontTypeAdapter.getItemCount() == 23);

        font.binding.fontSearchLayout.performClick();
        started(main, FontSearchActivity.class);

        // the tab's view made again while the fragment is kept
        main.getSupportFragmentManager().beginTransaction().detach(font).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(font).commitNow();
        TestSupport.waitUntil("the tabs again", () -> font.binding.fontTabLayout.getTabCount() > 0);
        assertEquals(3, font.binding.fontTabLayout.getTabCount());
        assertEquals("手写", tabLabel(font, 0));
        assertSame(font.binding.fontViewPager, first.getView().getParent());
        assertEquals("清风手写", text(card(first.binding.fontTypeRecycle, 0).itemTitle));
    }

    @Test
    public void myFontsCreateAndDiyAskForLoginUntilLoggedIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        FontFragment font = FontScreens.fontTab(main);
        // While logged out, each entry shows the login prompt and starts nothing.
        for (View entry : new View[]{font.binding.mineFontLayout, font.binding.AICreateText, font.binding.DIYCreateText}) {
            ShadowDialog.reset();
            entry.performClick();
            assertTrue(FontScreens.loginPromptShown());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        // Confirming the prompt opens LoginActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.loginTipConfirm).performClick();
        started(main, LoginActivity.class);

        // Once logged in, each entry opens its screen directly and no prompt appears.
        TestSupport.login(server, "13800000015");
        ShadowDialog.reset();
        font.binding.mineFontLayout.performClick();
        started(main, MyFontActivity.class);
        font.binding.AICreateText.performClick();
        started(main, FontCreateSelectActivity.class);
        font.binding.DIYCreateText.performClick();
        Intent diy = started(main, DiyActivity.class);
        // The default passed here is true, so reading false proves the tab put false explicitly.
        assertFalse(diy.getBooleanExtra("IsNeedFontId", true));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** J22: a font chosen in an earlier run (its file and stored path) dresses the texts and tab labels. */
    @Test
    public void storedFontDressesInflatedTextsAndTabLabelsAfterAStart() throws Exception {
        // A real TrueType file is copied in as 1.ttf because making a Typeface reads the file.
        File ttf = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("FontTTF"), "1.ttf");
        Files.copy(Paths.get("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"), ttf.toPath());
        MMKV.defaultMMKV().encode("font_path", ttf.getPath());
        // what Constant starts from when the app starts
        Constant.FontData = MMKV.defaultMMKV().decodeString("font_path", "");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        FontFragment font = FontScreens.fontTab(main);
        FontTypeFragment first = (FontTypeFragment) font.fragmentList.get(0);
        TestSupport.waitUntil("the first grid", () -> first.fontTypeAdapter != null);
        TextView label = font.binding.fontTabLayout.getTabAt(1).getCustomView().findViewById(R.id.tablayoutText);
        font.binding.fontTabLayout.getTabAt(1).select();
        // The bottom menu text, a tab label and a card title all carry the stored typeface.
        for (TextView view : new TextView[]{main.binding.fontMenu, label, card(first.binding.fontTypeRecycle, 0).itemTitle}) {
            assertEquals("1.ttf", fontFile(view.getTypeface()));
        }

        // Another activity inflated afterwards gets the same font.
        MyFontActivity mine = Robolectric.buildActivity(MyFontActivity.class).setup().get();
        TextView created = mine.binding.myFontTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tablayoutText);
        assertEquals("1.ttf", fontFile(created.getTypeface()));
        assertEquals("1.ttf", fontFile(mine.binding.usingFontName.getTypeface()));
    }

    private static String fontFile(Typeface typeface) {
        // The shadow records the file a typeface was made from as its family name. A null typeface
        // yields null, so the assertion fails instead of throwing.
        return typeface == null ? null : shadowOf(typeface).getFontDescription().getFamilyName();
    }
}
