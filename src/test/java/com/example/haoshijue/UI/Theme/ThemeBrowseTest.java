/*
 * Covers theme browsing against the server: the category tabs and paged grids of ThemeFragment,
 * and the WallpaperShowActivity detail pager, which chains neighbouring themes and gates member
 * themes. It also covers theme share and ThemeSearchActivity's hot labels, history and paged
 * results. Answers come in on HTTP threads, so checks poll with TestSupport.waitUntil. Where the
 * exact timing matters, a test holds the server's monitor in synchronized(server), so that, per
 * its own comments, the answer comes only after the UI steps inside the block. Some tests stop and
 * restart the server, or recreate views, to check that the screens reload without duplicates.
 */
package com.example.haoshijue.UI.Theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.haoshijue.Net.Model.WallpaperSettingData;
import com.example.haoshijue.ServerTest;
import com.example.haoshijue.TestSupport;
import com.example.haoshijue.UI.Activity.LoginActivity;
import com.example.haoshijue.UI.Activity.MainActivity;
import com.example.haoshijue.UI.Activity.MemberActivity;
import com.example.haoshijue.UI.Activity.Wallpaper.ThemeSearchActivity;
import com.example.haoshijue.UI.Activity.Wallpaper.WallpaperPreviewActivity;
import com.example.haoshijue.UI.Activity.Wallpaper.WallpaperSettingActivity;
import com.example.haoshijue.UI.Activity.Wallpaper.WallpaperShowActivity;
import com.example.haoshijue.UI.Fragment.Wallpaper.ThemeFragment;
import com.example.haoshijue.UI.Fragment.Wallpaper.WallpaperCarouselFragment;
import com.example.haoshijue.UI.Fragment.Wallpaper.WallpaperTypeFragment;
import com.google.android.material.tabs.TabLayout;
import com.hengku.goodvision.R;
import com.hjq.http.EasyConfig;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** J8–J10: the Theme tab, a theme's detail screen and the theme search, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ThemeBrowseTest extends ServerTest {

    /** WallpaperShowActivity opened as a grid item opens it, once its first themes are in. */
    private static ActivityController<WallpaperShowActivity> openTheme(Intent intent) {
        // The activity sets its adapter only after the themes are loaded, even when loading fails
        // (see the last test), so a non-null adapter marks the load as done.
        ActivityController<WallpaperShowActivity> controller =
                Robolectric.buildActivity(WallpaperShowActivity.class, intent).setup().visible();
        TestSupport.waitUntil("the theme", () -> controller.get().adapter != null);
        return controller;
    }

    private static Intent themeIntent(int category, long id) {
        // These are the extra keys that a grid click puts on the intent it starts, as the first
        // test checks.
        return new Intent(RuntimeEnvironment.getApplication(), WallpaperShowActivity.class)
                .putExtra("wallpaperType", category).putExtra("wallpaperId", id);
    }

    private static String names(WallpaperShowActivity show) {
        List<String> names = new ArrayList<>();
        // Every page of the detail pager is a WallpaperCarouselFragment. The names are joined with
        // spaces, so the order can be checked in one comparison.
        for (Fragment page : show.fragmentList) {
            names.add(((WallpaperCarouselFragment) page).getThemeCarouselBean().getName());
        }
        return String.join(" ", names);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void categoriesBecomeTabsWithPagedGrids() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        TabLayout tabs = activity.findViewById(R.id.mainTabLayout);
        TestSupport.waitUntil("the categories", () -> tabs.getTabCount() == 3);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            titles.add(text(tabs.getTabAt(i).getCustomView(), R.id.tablayoutText));
        }
        assertEquals("自然 简约 卡通", String.join(" ", titles));

        ThemeFragment theme = null;
        // The last ThemeFragment among the fragments is kept. If there were none, theme would stay
        // null and the lines below would fail.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            theme = fragment instanceof ThemeFragment ? (ThemeFragment) fragment : theme;
        }
        tabs.getTabAt(2).select();
        assertEquals(2, theme.binding.themeViewPager.getCurrentItem());
        RecyclerView nature = ((WallpaperTypeFragment) theme.fragmentList.get(0)).binding.wallpaperTypeRecycle;
        RecyclerView cartoon = ((WallpaperTypeFragment) theme.fragmentList.get(2)).binding.wallpaperTypeRecycle;
        TestSupport.waitUntil("the grids", () -> nature.getAdapter() != null && cartoon.getAdapter() != null
                && cartoon.getChildCount() > 0);
        assertEquals(3, nature.getAdapter().getItemCount());
        // Cartoon holds a full first page of 20. The wait for 23 below shows that a further page
        // of 3 was appended.
        assertEquals(20, cartoon.getAdapter().getItemCount());
        assertEquals("橙子乐园", text(cartoon.getChildAt(0), R.id.itemTitle));

        cartoon.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperShowActivity.class.getName(), opened.getComponent().getClassName());
        // The intent carries category 3 even though the tab index is 2, and the id 7 of the first
        // cartoon theme.
        assertEquals(3, opened.getIntExtra("wallpaperType", 0));
        assertEquals(7L, opened.getLongExtra("wallpaperId", 0));

        // The URL is kept so the server can be started again on the same port, which the app still
        // calls.
        String url = server.url();
        server.stop(); // the next page fails once, then scrolling asks for it again
        cartoon.scrollToPosition(19);
        WallpaperTypeFragment cartoonPage = (WallpaperTypeFragment) theme.fragmentList.get(2);
        // The flag goes up when the page request starts and down when it fails, so both waits are
        // needed to know that the failure was handled.
        TestSupport.waitUntil("the request", () -> cartoonPage.isLoading);
        TestSupport.waitUntil("the failure", () -> !cartoonPage.isLoading);
        server = StubServer.start(URI.create(url).getPort());
        cartoon.scrollToPosition(0);
        // After scrolling back to the top and down again, the grid asks for the page once more,
        // now that the server is back.
        TestSupport.waitUntil("the top", () -> cartoon.getChildAt(0) != null && cartoon.getChildAdapterPosition(cartoon.getChildAt(0)) == 0);
        cartoon.scrollToPosition(19);
        TestSupport.waitUntil("the next page", () -> cartoon.getAdapter().getItemCount() == 23);

        // the tab's view is made again (its pager page left and came back): 3 tabs, grids from page 1
        ThemeFragment tab = theme;
        activity.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        // The wait allows three or more tabs, but the assertion wants exactly three, so tabs added
        // on top of the old ones would be caught.
        TestSupport.waitUntil("the categories again", () -> tab.binding.mainTabLayout.getTabCount() >= 3);
        TestSupport.waitUntil("the grids again", () -> tab.binding.themeViewPager.getChildCount() > 0
                && ((RecyclerView) tab.binding.themeViewPager.getChildAt(0).findViewById(R.id.wallpaperTypeRecycle)).getChildCount() > 0);
        assertEquals(3, tab.binding.mainTabLayout.getTabCount());
        assertEquals(3, ((RecyclerView) tab.binding.themeViewPager.getChildAt(0).findViewById(R.id.wallpaperTypeRecycle)).getAdapter().getItemCount());
    }

    @Test
    public void detailChainsNeighboursWithPreviewsShareAndGate() {
        // Opening theme 7 of category 3 first loads it with two neighbours, three pages in all.
        WallpaperShowActivity show = openTheme(themeIntent(3, 7)).get();
        assertEquals("橙子乐园 红色小熊 卡通贴纸01", names(show));
        WallpaperCarouselFragment first = (WallpaperCarouselFragment) show.fragmentList.get(0);
        assertEquals("橙子乐园", first.binding.wallpaperTitle.getText().toString());
        assertEquals("作者：小橘", first.binding.authorName.getText().toString());
        assertEquals("该主题包含以下4个图标", first.binding.appText.getText().toString());
        TestSupport.waitUntil("the icons", () -> first.binding.appRecycle.getChildCount() == 4);
        assertEquals("相机", text(first.binding.appRecycle.getChildAt(2), R.id.appShowName));
        // A free theme shows the non-member bar. The free button, used while logged out, asks the
        // user to log in first.
        assertEquals(View.VISIBLE, show.binding.noMemberLayout.getVisibility());
        show.binding.freeButton.performClick(); // logged out
        ShadowDialog.getLatestDialog().findViewById(R.id.loginTipConfirm).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(show).getNextStartedActivity().getComponent().getClassName());

        ((ViewPager) first.binding.carouselBanner.getChildAt(0)).getChildAt(0).performClick();
        Intent preview = shadowOf(show).getNextStartedActivity();
        assertEquals(first.getThemeCarouselBean().getPreviewList().get(0), preview.getStringExtra("PicturePath"));
        WallpaperPreviewActivity full = Robolectric.buildActivity(WallpaperPreviewActivity.class, preview).setup().get();
        full.findViewById(R.id.previewPicture).performClick();
        // A tap on the full-size picture closes the preview.
        assertTrue(full.isFinishing());

        show.binding.wallpaperViewPager.setCurrentItem(1);
        // Moving to page 1 loads more neighbours, so the list grows from three to eight pages.
        TestSupport.waitUntil("more themes", () -> show.fragmentList.size() == 8);
        assertEquals("橙子乐园 红色小熊 卡通贴纸01 卡通贴纸02 卡通贴纸03 卡通贴纸04 卡通贴纸05 卡通贴纸06", names(show));
        assertEquals(View.VISIBLE, show.binding.openMemberLayout.getVisibility()); // 红色小熊 is for members
        assertEquals(View.INVISIBLE, show.binding.noMemberLayout.getVisibility());

        show.binding.wallpaperShowShare.performClick();
        Intent chooser = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share works on the current page, 红色小熊, not on the theme that was first opened.
        assertEquals("红色小熊主题分享", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/themeShare/8"));
    }

    @Test
    public void memberThemeOffersMembershipUntilTheUserIsAMember() {
        ActivityController<WallpaperShowActivity> controller = openTheme(themeIntent(1, 2)); // 森林晨光, for members
        WallpaperShowActivity show = controller.get();
        // The login happens after the screen opened, so it only counts after the pause and resume.
        TestSupport.login(server, "13800000021");
        controller.pause().resume();
        show.binding.openMember.performClick();
        // A logged-in user who is not a member is sent to MemberActivity.
        assertEquals(MemberActivity.class.getName(), shadowOf(show).getNextStartedActivity().getComponent().getClassName());

        server.setVip("13800000022", 1, null);
        TestSupport.login(server, "13800000022");
        // After becoming a member and logging in as that user, the resume shows the member button
        // instead of the offer.
        controller.pause().resume();
        assertEquals(View.VISIBLE, show.binding.memberLayout.getVisibility());
        assertEquals(View.INVISIBLE, show.binding.openMemberLayout.getVisibility());
        show.binding.memberButton.performClick();
        assertEquals(WallpaperSettingActivity.class.getName(), shadowOf(show).getNextStartedActivity().getComponent().getClassName());
        // The theme is handed to the setting screen through the WallpaperSettingData singleton,
        // not through the intent.
        assertEquals("森林晨光", WallpaperSettingData.getInstance().getThemeCarouselBean().getName());
    }

    @Test
    public void searchesByHotLabelHistoryAndNameWithPaging() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.themeSearchLayout).performClick();
        ThemeSearchActivity search = Robolectric.buildActivity(ThemeSearchActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        RecyclerView hot = search.binding.hotTextRecycle;
        RecyclerView results = search.binding.successWallpaperRecycle;
        // Four hot labels load. The history section stays hidden while there is no history.
        TestSupport.waitUntil("the hot labels", () -> hot.getChildCount() == 4);
        assertEquals(View.GONE, search.binding.searchHistoryLayout.getVisibility());
        assertEquals("4、", text(hot.getChildAt(3), R.id.hotSearchSize));

        search.binding.searchInputText.setText("贴纸");
        search.binding.searchText.performClick();
        // Results arrive 10 per page. Scrolling to the last row asks for the next page, and the
        // third page holds a single theme, giving 21.
        TestSupport.waitUntil("page 1", () -> results.getAdapter() != null && results.getAdapter().getItemCount() == 10);
        results.scrollToPosition(9);
        TestSupport.waitUntil("page 2", () -> results.getAdapter().getItemCount() == 20);
        results.scrollToPosition(19);
        TestSupport.waitUntil("page 3", () -> results.getAdapter().getItemCount() == 21);

        search.binding.searchInputText.setText("没有这个");
        search.binding.searchText.performClick();
        TestSupport.waitUntil("no result", () -> search.binding.searchWallpaperFail.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.binding.searchWallpaperSuccess.getVisibility());
        // Cancel clears the input and goes back from the no-result view to the start layout.
        search.binding.cancelSearch.performClick();
        assertEquals("", search.binding.searchInputText.getText().toString());
        assertEquals(View.VISIBLE, search.binding.startSearchLayout.getVisibility());
        assertEquals(View.GONE, search.binding.searchWallpaperFail.getVisibility());

        hot.getChildAt(3).performClick(); // 小熊
        TestSupport.waitUntil("the result", () -> results.getChildCount() == 1);
        assertEquals("红色小熊", text(results.getChildAt(0), R.id.itemTitle));
        // A hot label is copied into the input and searched at once.
        assertEquals("小熊", search.binding.searchInputText.getText().toString());
        search.binding.cancelSearch.performClick();
        List<String> history = new ArrayList<>();
        for (int i = 0; i < search.binding.wallpaperHistoryFlow.getChildCount(); i++) {
            history.add(((TextView) search.binding.wallpaperHistoryFlow.getChildAt(i)).getText().toString());
        }
        // History lists the newest search first, each term once: 小熊, 没有这个, 贴纸.
        assertEquals("小熊 没有这个 贴纸", String.join(" ", history));
        // Index 2 is the oldest term, 贴纸, and a tap searches it again.
        search.binding.wallpaperHistoryFlow.getChildAt(2).performClick();
        TestSupport.waitUntil("the results", () -> search.binding.searchWallpaperSuccess.getVisibility() == View.VISIBLE);
        assertEquals("贴纸", search.binding.searchInputText.getText().toString());

        search.binding.searchInputText.setText("");
        search.binding.searchText.performClick();
        // An empty input only shows a toast; no search runs.
        assertEquals("请输入你要搜索的内容", ShadowToast.getTextOfLatestToast());
        search.binding.deleteHistory.performClick();
        assertEquals(View.GONE, search.binding.searchHistoryLayout.getVisibility());
    }

    @Test
    public void aNewSearchShowsOnlyItsOwnRows() {
        ThemeSearchActivity search = Robolectric.buildActivity(ThemeSearchActivity.class).setup().visible().get();
        RecyclerView results = search.binding.successWallpaperRecycle;
        // Each search waits until its first row matches its own term, so the three searches never
        // overlap.
        for (String text : new String[]{"贴纸", "小熊", "贴纸"}) {
            search.binding.searchInputText.setText(text);
            search.binding.searchText.performClick();
            TestSupport.waitUntil(text, () -> results.getChildCount() > 0
                    && text(results.getChildAt(0), R.id.itemTitle).contains(text));
        }
        // Ten rows after the second 贴纸 search show that a new search replaces the earlier results
        // instead of adding to them.
        assertEquals(10, results.getAdapter().getItemCount());
        synchronized (server) { // the server answers once the new search is under way
            results.scrollToPosition(9); // asks for page 2
            // Idling the main looper sends the page-2 request of the old search before the new
            // search starts.
            shadowOf(Looper.getMainLooper()).idle();
            search.binding.searchInputText.setText("小熊");
            search.binding.searchText.performClick();
            results.scrollBy(0, -300); // the user scrolls before the answer
        }
        // The wait ends only once every HTTP call in the client's dispatcher has finished,
        // including the late page-2 answer.
        TestSupport.waitUntil("the answers", () -> EasyConfig.getInstance().getClient().dispatcher().runningCallsCount() == 0);
        // One row means that the late page 2 of the 贴纸 search was not appended to the 小熊 results.
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("红色小熊", text(results.getChildAt(0), R.id.itemTitle));
    }

    @Test
    public void aSearchResultOpensAloneWithItsGate() {
        ThemeSearchActivity search = Robolectric.buildActivity(ThemeSearchActivity.class).setup().get();
        TestSupport.waitUntil("the hot labels", () -> search.binding.hotTextRecycle.getChildCount() == 4);
        search.binding.hotTextRecycle.getChildAt(3).performClick(); // 小熊
        TestSupport.waitUntil("the result", () -> search.binding.successWallpaperRecycle.getChildCount() == 1);
        search.binding.successWallpaperRecycle.getChildAt(0).performClick();

        ActivityController<WallpaperShowActivity> controller = openTheme(shadowOf(search).getNextStartedActivity());
        WallpaperShowActivity show = controller.get();
        // A theme opened from search stands alone, with no neighbours added to the pager.
        assertEquals("红色小熊", names(show)); // no neighbours chained
        assertEquals(View.VISIBLE, show.binding.openMemberLayout.getVisibility());

        controller.recreate(); // a rotation: the system makes the page again, from its arguments
        TestSupport.waitUntil("the theme again", () -> controller.get().adapter != null);
        // After recreate, the page is read back from the new activity's fragment manager, and it
        // shows the theme again.
        WallpaperCarouselFragment page = (WallpaperCarouselFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        assertEquals("红色小熊", page.binding.wallpaperTitle.getText().toString());
    }

    @Test
    public void aThemeThatCannotLoadTakesShareAndResumeCalmly() {
        MMKV.defaultMMKV().encode("into_wallpaper_show_activity_from", 1); // one theme, as from search
        ActivityController<WallpaperShowActivity> controller;
        synchronized (server) { // still loading
            // Setup and a share click both happen while the server is held back, so share runs
            // before any theme has loaded.
            controller = Robolectric.buildActivity(WallpaperShowActivity.class, themeIntent(3, 999)).setup().visible();
            controller.get().binding.wallpaperShowShare.performClick();
        }
        WallpaperShowActivity show = controller.get();
        // Theme 999 does not exist. The adapter is still set once the load fails, so the wait
        // ends.
        TestSupport.waitUntil("the failure", () -> show.adapter != null); // no such theme
        show.binding.wallpaperShowShare.performClick();
        controller.pause().resume();
        // No chooser or other activity was started, either by the share clicks or by the resume,
        // when there is no theme.
        assertNull(shadowOf(show).getNextStartedActivity());
    }
}
