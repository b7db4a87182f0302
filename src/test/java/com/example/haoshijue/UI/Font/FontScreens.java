/*
 * Drives the font screens the way a user reaches them and waits until their server-fed content has
 * arrived, so each test can start from a loaded screen. fontTab, show and page return only after
 * an asynchronous load or lifecycle step has finished, polling through TestSupport.waitUntil.
 * started asserts on one started activity and consumes it. loginPromptShown inspects whichever
 * dialog was shown last. The waits only end if the test's server answers, so callers set that
 * server up first.
 */
package com.example.haoshijue.UI.Font;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.example.haoshijue.TestSupport;
import com.example.haoshijue.UI.Activity.Font.FontShowActivity;
import com.example.haoshijue.UI.Activity.MainActivity;
import com.example.haoshijue.UI.Fragment.Font.FontCarouselFragment;
import com.example.haoshijue.UI.Fragment.Font.FontFragment;
import com.hengku.goodvision.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Ways into the font screens the font tests share. */
final class FontScreens {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private FontScreens() {
    }

    /** The launcher activity switched to its Font tab, once the server's categories are tabs. */
    static FontFragment fontTab(MainActivity main) {
        // Clearing this start means a later started(main, ...) sees the activity the test
        // triggered rather than this earlier one.
        shadowOf(main).clearNextStartedActivities(); // the storage permission request
        main.binding.fontMenu.performClick();
        // Index 1 of fragmentList is the fragment the Font menu shows; the cast throws if that
        // order changes.
        FontFragment font = (FontFragment) main.fragmentList.get(1);
        // Tabs are added only once the categories answer arrives, so a tab count above zero marks
        // the fragment as ready.
        TestSupport.waitUntil("the font categories", () -> font.binding.fontTabLayout.getTabCount() > 0);
        return font;
    }

    /** FontShowActivity as a font card starts it (fontType, fontId), once its pages are loaded. */
    static FontShowActivity show(Intent intent) {
        // setup() runs create, start and resume, and visible() attaches the window so clicks and
        // layout work. The adapter is assigned only after the pages have loaded.
        FontShowActivity show = Robolectric.buildActivity(FontShowActivity.class, intent).setup().visible().get();
        TestSupport.waitUntil("the font pages", () -> show.adapter != null);
        return show;
    }

    /**
     * Builds the same intent a font card sends, with fontType 1 and the given id.
     */
    static FontShowActivity show(long fontId) {
        return show(new Intent(RuntimeEnvironment.getApplication(), FontShowActivity.class)
                .putExtra("fontType", 1).putExtra("fontId", fontId));
    }

    /** The shown page, once its view is made and resumed. */
    static FontCarouselFragment page(FontShowActivity show, int position) {
        // Selecting the item makes the pager attach and resume that page; the fragment object
        // already sits at the same index in fragmentList.
        show.binding.fontViewPager.setCurrentItem(position);
        FontCarouselFragment page = (FontCarouselFragment) show.fragmentList.get(position);
        TestSupport.waitUntil("the font page", page::isResumed);
        return page;
    }

    /**
     * Turns the CharSequence into a String so assertEquals compares text rather than object types.
     */
    static String text(TextView view) {
        return view.getText().toString();
    }

    /** The next activity started from this one is of that class; its intent. */
    static Intent started(Activity from, Class<?> target) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call consumes
        // one start. With nothing started, the expected class name is compared with null and the
        // assertion fails instead of throwing a NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(target.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /** Whether the login prompt (J7) is what shows now. */
    static boolean loginPromptShown() {
        // Only the latest dialog is checked, and the login prompt is recognised by its confirm
        // button. An earlier prompt that has since been dismissed gives false.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.loginTipConfirm) != null;
    }
}
