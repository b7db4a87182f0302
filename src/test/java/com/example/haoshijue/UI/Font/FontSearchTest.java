/*
 * Opens the font search screen through the Font tab's search entry and checks what the server's
 * answers make visible. That covers paged results, the empty-result view, history tags and hot
 * labels. open waits for the hot labels, and search fills the input and then taps the search
 * button. Answers arrive asynchronously, so the tests wait on fontDataList's size or a layout's
 * visibility before asserting. A late answer to an older query must never replace the results of a
 * newer one.
 */
package com.example.haoshijue.UI.Font;

import static com.example.haoshijue.UI.Font.FontScreens.started;
import static com.example.haoshijue.UI.Font.FontScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.example.haoshijue.ServerTest;
import com.example.haoshijue.TestSupport;
import com.example.haoshijue.UI.Activity.Font.FontSearchActivity;
import com.example.haoshijue.UI.Activity.Font.FontShowActivity;
import com.example.haoshijue.UI.Activity.MainActivity;
import com.hjq.http.EasyConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J17: font search (FontSearchActivity): history, hot labels, paged results, no result, clear. */
@RunWith(RobolectricTestRunner.class)
public class FontSearchTest extends ServerTest {

    /**
     * The search activity is built from the very intent the tab started, so any extras the tab
     * passes are kept.
     */
    private static FontSearchActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        FontScreens.fontTab(main).binding.fontSearchLayout.performClick();
        FontSearchActivity search = Robolectric.buildActivity(FontSearchActivity.class,
                started(main, FontSearchActivity.class)).setup().visible().get();
        // fontSearchAdapter is assigned only when the hot labels arrive. Waiting here keeps each
        // test from racing that first request.
        TestSupport.waitUntil("the hot labels", () -> search.fontSearchAdapter != null);
        return search;
    }

    /**
     * The text is set before the click because the search button reads the input field.
     */
    private static void search(FontSearchActivity search, String name) {
        search.binding.searchInputText.setText(name);
        search.binding.searchText.performClick();
    }

    /**
     * Children of fontHistoryFlow are TextViews in history order, with the latest query at index
     * 0.
     */
    private static String historyTag(FontSearchActivity search, int i) {
        return text((TextView) search.binding.fontHistoryFlow.getChildAt(i));
    }

    @Test
    public void nameSearchPagesThroughResultsAndIsRemembered() {
        // Results come in pages of 10. The first answer fills 10 rows, and scrolling to row 9 asks
        // for the next 10, making 20.
        server.addFonts(3, "测试体", 21);
        FontSearchActivity search = open();
        // The history section stays hidden while no query has been remembered.
        assertEquals(View.GONE, search.binding.searchHistoryLayout.getVisibility());
        search(search, "测试");
        TestSupport.waitUntil("the first page", () -> search.fontDataList.size() == 10);
        assertEquals(View.VISIBLE, search.binding.searchFontSuccess.getVisibility());
        assertEquals(View.GONE, search.binding.startSearchLayout.getVisibility());
        // Row 9 is the last row of the first page, and reaching it starts loading the next page.
        search.binding.successWallpaperRecycle.scrollToPosition(9);
        TestSupport.waitUntil("the second page", () -> search.fontDataList.size() == 20);

        // The tenth result's detail intent carries that font's id.
        search.binding.successWallpaperRecycle.findViewHolderForAdapterPosition(9).itemView.performClick();
        assertEquals(18L, started(search, FontShowActivity.class).getLongExtra("fontId", 0)); // 测试体10

        // a new search while these results show, scrolled before its answer comes
        search(search, "测试体2");
        // The list is scrolled far while the new query's answer is still pending. The wait below
        // then demands exactly 3 rows, so no page of the old query may be appended.
        search.binding.successWallpaperRecycle.scrollToPosition(0);
        search.binding.successWallpaperRecycle.scrollBy(0, 3000);
        TestSupport.waitUntil("the new results", () -> search.fontDataList.size() == 3);
        search(search, "测试");
        TestSupport.waitUntil("the first page again", () -> search.fontDataList.size() == 10);
        String first = search.fontDataList.get(0).getName();
        // searched again while the old search's next page is on its way: only the new first page shows
        synchronized (server) {
            search.binding.successWallpaperRecycle.scrollToPosition(9);
            shadowOf(Looper.getMainLooper()).idle();
            search(search, "测试");
        }
        // Once OkHttp's dispatcher has no running calls, both answers are in. The checks that
        // follow show that the old query's late page was dropped.
        TestSupport.waitUntil("the answers", () -> EasyConfig.getInstance().getClient().dispatcher().runningCallsCount() == 0);
        assertEquals(10, search.fontDataList.size());
        assertEquals(first, search.fontDataList.get(0).getName());

        // Cancelling clears the input and goes back to the start layout. The history is now shown
        // with the last query first.
        search.binding.cancelSearch.performClick();
        assertEquals("", text(search.binding.searchInputText));
        assertEquals(View.VISIBLE, search.binding.startSearchLayout.getVisibility());
        assertEquals(View.GONE, search.binding.searchFontSuccess.getVisibility());
        assertEquals(View.VISIBLE, search.binding.searchHistoryLayout.getVisibility());
        assertEquals("测试", historyTag(search, 0));
    }

    @Test
    public void hotLabelsHistoryTagsNoResultAndClearing() {
        FontSearchActivity search = open();
        // The server supplies four hot labels.
        assertEquals(4, search.fontSearchAdapter.getItemCount());
        // Searching with empty input only shows a toast.
        search.binding.searchText.performClick();
        assertEquals("请输入你要搜索的内容", ShadowToast.getTextOfLatestToast());

        // Tapping a hot label writes it into the input and searches for it.
        search.binding.hotTextRecycle.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestSupport.waitUntil("the label's fonts", () -> search.fontDataList.size() == 1);
        assertEquals("墨韵楷书", search.fontDataList.get(0).getName());
        assertEquals("楷书", text(search.binding.searchInputText));

        search.binding.searchInputText.setText("没有这种字");
        // The keyboard's search action runs the same search as the button.
        search.binding.searchInputText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitUntil("no result", () -> search.binding.searchFontFail.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.binding.searchFontSuccess.getVisibility());

        search.binding.cancelSearch.performClick();
        // A search with no result is still recorded, ahead of the earlier one.
        assertEquals("没有这种字", historyTag(search, 0));
        assertEquals("楷书", historyTag(search, 1));
        // Tapping a history tag searches it again and moves it to the front, as the check below
        // shows.
        search.binding.fontHistoryFlow.getChildAt(1).performClick();
        TestSupport.waitUntil("the tag's fonts", () -> search.binding.searchFontSuccess.getVisibility() == View.VISIBLE);
        assertEquals("墨韵楷书", search.fontDataList.get(0).getName());

        search.binding.cancelSearch.performClick();
        assertEquals("楷书", historyTag(search, 0));
        // Deleting the history hides its whole section.
        search.binding.deleteHistory.performClick();
        assertEquals(View.GONE, search.binding.searchHistoryLayout.getVisibility());
        // fontText closes the search screen.
        search.binding.fontText.performClick();
        assertTrue(search.isFinishing());
    }
}
