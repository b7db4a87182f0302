/*
 * Checks the My fonts screen as the Font tab opens it, with data put on the server by the same API
 * classes the app uses. createFont makes a font and uploads one glyph, either as a draft or for
 * generating. The Created tab's FontStateFragment then lists status header rows followed by their
 * fonts. Tests check continuing a draft, applying a generated font (stored path plus a
 * task-clearing restart), restoring the default, and the Bought and Collected tabs. All of this
 * works under the one phone that setUp logs in.
 */
package com.example.haoshijue.UI.Font;

import static com.example.haoshijue.UI.Font.FontScreens.started;
import static com.example.haoshijue.UI.Font.FontScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.haoshijue.Explain.Constant;
import com.example.haoshijue.Net.API.FontNewCreateApi;
import com.example.haoshijue.Net.API.FontStartUsingApi;
import com.example.haoshijue.Net.API.FontUploadingApi;
import com.example.haoshijue.Net.Config.HttpData;
import com.example.haoshijue.ServerTest;
import com.example.haoshijue.TestSupport;
import com.example.haoshijue.UI.Activity.Font.FontCreateSelectActivity;
import com.example.haoshijue.UI.Activity.Font.FontShowActivity;
import com.example.haoshijue.UI.Activity.Font.FontWriteActivity;
import com.example.haoshijue.UI.Activity.Font.MyFontActivity;
import com.example.haoshijue.UI.Activity.MainActivity;
import com.example.haoshijue.UI.Fragment.Font.FontBoughtFragment;
import com.example.haoshijue.UI.Fragment.Font.FontCollectFragment;
import com.example.haoshijue.UI.Fragment.Font.FontStateFragment;
import com.hengku.goodvision.R;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** J18: My fonts (MyFontActivity): font in use, restore default, Created / Bought / Collected tabs. */
@RunWith(RobolectricTestRunner.class)
public class MyFontTest extends ServerTest {

    /**
     * Server-side fonts, bought and created, belong to this number, so the login and addBoughtFont
     * must both use it.
     */
    private static final String PHONE = "13800000018";

    @Before
    public void setUp() {
        TestSupport.login(server, PHONE);
    }

    /** My fonts as the Font tab's entry opens it. */
    private static ActivityController<MyFontActivity> open(MainActivity main) {
        // The screen is opened through the Font tab's own entry, not built directly. visible()
        // attaches the window, so the lists lay out rows that the helpers can find.
        FontScreens.fontTab(main).binding.mineFontLayout.performClick();
        return Robolectric.buildActivity(MyFontActivity.class, started(main, MyFontActivity.class)).setup().visible();
    }

    private static List<String> rows(FontStateFragment created) {
        // Header rows also return a name here, the status title, so the list mixes group titles
        // with font names.
        List<String> rows = new ArrayList<>();
        created.totalStateBeanList.forEach(row -> rows.add(row.getFontName()));
        return rows;
    }

    private static View row(RecyclerView list, int position, int view) {
        // Rows are bound after layout, which follows the asynchronous load. The position is an
        // adapter position that counts header rows.
        TestSupport.waitUntil("the row", () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(view);
    }

    /** A font created on the server with glyphs sent as a draft or for generating (what J19/J20 do). */
    private static void createFont(MainActivity owner, String name, boolean generate, int words) throws Exception {
        // The result of the create call is not checked; the upload that follows refers to the font
        // by its name. The two requests are made in that order, before My fonts is opened.
        EasyHttp.post(owner).api(new FontNewCreateApi().setName(name))
                .execute(new ResponseClass<FontNewCreateApi.FontNewCreateBean>() {});
        // A single empty temporary file serves as the glyph. The words argument, not the number of
        // files, sets the count shown later, such as "6/15".
        File glyph = File.createTempFile("glyph", ".png");
        EasyHttp.post(owner).api(new FontUploadingApi(Collections.singletonList(glyph)).setData(name, generate, words))
                .execute(new ResponseClass<HttpData<Object>>() {});
    }

    @Test
    public void createdFontsGroupContinueAndApplyThenDefaultRestores() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        createFont(main, "甲", false, 6);
        createFont(main, "乙", true, 15);
        ActivityController<MyFontActivity> controller = open(main);
        MyFontActivity mine = controller.get();
        FontStateFragment created = (FontStateFragment) mine.fragmentList.get(0);
        // Four rows: one header and one font for the draft, and one header and one font for the
        // font sent to be generated.
        TestSupport.waitUntil("the created fonts", () -> created.totalStateBeanList.size() == 4);
        assertEquals(List.of("书写中", "甲", "生成中", "乙"), rows(created));
        // No font is in use yet, so the in-use bar stays hidden.
        assertEquals(View.GONE, mine.binding.usingFontLayout.getVisibility());
        // Row 1 is the draft 甲, and its count comes from the words value sent with it: 6 of 15.
        assertEquals("6/15", text((TextView) row(created.binding.stateRecycle, 1, R.id.writingCount)));

        row(created.binding.stateRecycle, 1, R.id.continueWrite).performClick();
        Intent write = started(mine, FontWriteActivity.class);
        assertEquals("甲", write.getStringExtra("write_name"));
        assertEquals(1, write.getIntExtra("is_continue", 0));
        // The writer is told to continue and is given the draft's server id, so it can fetch that
        // draft's glyphs.
        assertEquals(created.totalStateBeanList.get(1).getId(), write.getIntExtra("continue_id", -1));

        // 乙 set in use on the server, with no font path stored here: picking it still applies it
        EasyHttp.put(main).api(new FontStartUsingApi().setId(created.totalStateBeanList.get(3).getId(), 1))
                .execute(new ResponseClass<HttpData<Object>>() {});
        // The pause and resume reload the list, which now files 乙 under the finished group and
        // fetches its font file.
        controller.pause().resume();
        TestSupport.waitUntil("the generated font", () -> rows(created).equals(List.of("书写中", "甲", "已完成", "乙")));
        // The font file is saved as <id>.ttf in the FontTTF folder of external files.
        File ttf = new File(mine.getExternalFilesDir("FontTTF"), created.totalStateBeanList.get(3).getId() + ".ttf");
        TestSupport.waitUntil("its font file", ttf::exists);
        row(created.binding.stateRecycle, 3, R.id.fontSelect).performClick();
        // Applying the font sets both the in-memory Constant.FontData and the stored font_path to
        // the file's path.
        assertEquals(ttf.getPath(), Constant.FontData);
        assertEquals(ttf.getPath(), MMKV.defaultMMKV().decodeString("font_path", ""));
        TestSupport.waitUntil("the restart", () -> shadowOf(mine).peekNextStartedActivity() != null);
        // The restart of MainActivity clears the task, so screens that were created before it pick
        // up the new font.
        assertTrue((started(mine, MainActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        MyFontActivity again = open(main).get();
        TestSupport.waitUntil("the font in use", () -> again.binding.usingFontLayout.getVisibility() == View.VISIBLE);
        // The in-use bar names the font that is now applied.
        assertEquals("正在使用：乙", text(again.binding.usingFontName));
        again.binding.restoreDefault.performClick();
        TestSupport.waitUntil("the restart", () -> shadowOf(again).peekNextStartedActivity() != null);
        started(again, MainActivity.class);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Restoring the default empties both stored values and again restarts MainActivity with
        // the success toast.
        assertEquals("", Constant.FontData);
        // The default "?" makes sure that only a stored empty string passes, not a missing key.
        assertEquals("", MMKV.defaultMMKV().decodeString("font_path", "?"));
        MyFontActivity restored = open(main).get();
        TestSupport.waitUntil("a moment", () -> true);
        assertEquals(View.GONE, restored.binding.usingFontLayout.getVisibility());
    }

    @Test
    public void boughtAndCollectedListTheServersFontsOrSendToTheFontTab() {
        // One bought font with id 2 is put on the server, and the detail intent below must carry
        // that id.
        server.addBoughtFont(PHONE, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        MyFontActivity mine = open(main).get();
        FontStateFragment created = (FontStateFragment) mine.fragmentList.get(0);
        // With no created font, the empty layout shows, and its button starts font creation.
        TestSupport.waitUntil("no created font", () -> created.binding.noStateLayout.getVisibility() == View.VISIBLE);
        created.binding.newCreateFont.performClick();
        started(mine, FontCreateSelectActivity.class);

        mine.binding.myFontTabLayout.getTabAt(1).select();
        FontBoughtFragment bought = (FontBoughtFragment) mine.fragmentList.get(1);
        TestSupport.waitUntil("the bought fonts", () -> bought.binding.boughtRecycle.getAdapter() != null);
        assertEquals(1, bought.binding.boughtRecycle.getAdapter().getItemCount());
        assertEquals("少女手账", text((TextView) row(bought.binding.boughtRecycle, 0, R.id.itemTitle)));
        // The empty view for bought fonts is hidden with INVISIBLE, not GONE, once there is a row.
        assertEquals(View.INVISIBLE, bought.binding.noBuyLayout.getVisibility());
        bought.binding.boughtRecycle.findViewHolderForAdapterPosition(0).itemView.performClick();
        // fontId is read as a long, so it must be put as a long for this check to see 2.
        assertEquals(2L, started(mine, FontShowActivity.class).getLongExtra("fontId", 0));

        mine.binding.myFontTabLayout.getTabAt(2).select();
        FontCollectFragment collected = (FontCollectFragment) mine.fragmentList.get(2);
        TestSupport.waitUntil("no collected font", () -> collected.binding.noCollectLayout.getVisibility() == View.VISIBLE);
        collected.binding.goOnStroll.performClick();
        MainActivity fontTab = Robolectric.buildActivity(MainActivity.class, started(mine, MainActivity.class)).setup().get();
        // Page 1 of the main pager is the font page, the one that fontMenu selects in
        // MainActivityTest.
        assertEquals(1, fontTab.binding.mainViewpager.getCurrentItem());
    }
}
