/*
 * Tests the search history kept through OperateFont and OperateTheme. The two private helpers
 * repeat the add-or-update step the search screens take, so the tests exercise the same call
 * order. One test checks that repeating a search only refreshes its time. The other checks that
 * the theme history returns the newest nine newest-first and that clearing empties it.
 */
package com.example.haoshijue.DataBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The search history the font and theme search screens keep through OperateFont / OperateTheme, on the
 * database MyApplication initialises.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    /** What FontSearchActivity.addFontText does with each search. */
    private static void searchFont(String text, long time) {
        // A text seen before is updated in place, not inserted again. This is why the history
        // stays free of duplicates.
        if (OperateFont.isNewFontText(text)) {
            OperateFont.addFontText(text, time);
        } else {
            OperateFont.updateFontText(text, time);
        }
    }

    /** What ThemeSearchActivity.addThemeText does with each search. */
    private static void searchTheme(String text, long time) {
        if (OperateTheme.isNewThemeText(text)) {
            OperateTheme.addThemeText(text, time);
        } else {
            OperateTheme.updateThemeText(text, time);
        }
    }

    @Test
    public void repeatedSearchGetsNewerTimeInsteadOfSecondEntry() {
        // Each test expects to start from an empty history.
        assertTrue(OperateFont.isEmpty());
        searchFont("楷书", 1000L);
        searchFont("行书", 2000L);
        assertFalse(OperateFont.isEmpty());
        // Refreshes the time of 楷书 from 1000 to 3000, so the history still holds two entries.
        searchFont("楷书", 3000L);

        List<FontHot> history = OperateFont.getAllFontText();
        assertEquals(2, history.size());
        // The list is newest first: 楷书 at 3000 comes before 行书 at 2000.
        assertEquals("楷书", history.get(0).getFontText());
        assertEquals(3000L, history.get(0).getSearchTime());
        assertEquals("行书", history.get(1).getFontText());
        assertEquals(2000L, history.get(1).getSearchTime());
    }

    @Test
    public void newestNineComeBackNewestFirstUntilCleared() {
        // Eleven distinct texts, 主题1 to 主题11, with times 1000 to 11000, so time order matches the
        // number.
        for (int i = 1; i <= 11; i++) {
            searchTheme("主题" + i, i * 1000L);
        }

        List<ThemeHot> history = OperateTheme.getAllThemeText();
        // Only nine come back. Newest first, that is 主题11 down to 主题3, which leaves out 主题1 and
        // 主题2.
        assertEquals(9, history.size());
        assertEquals("主题11", history.get(0).getThemeText());
        assertEquals("主题3", history.get(8).getThemeText());

        OperateTheme.deleteAllText();
        assertTrue(OperateTheme.isEmpty());
    }
}
