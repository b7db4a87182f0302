/*
 * Inflates every layout that DataBinderMapperImpl registers and checks that each one produces the
 * Impl class named after it. The expected name is built by capitalising each underscore-separated
 * part of the resource name.
 */
package com.example.haoshijue;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hengku.goodvision.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout the data-binding mapper registers inflates into its own binding class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyRegisteredLayoutInflatesIntoItsBinding() {
        // Wraps the application in AppTheme so theme attributes used by the layouts can be
        // resolved during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        int count = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.size();
        // Pins the number of registered layouts. Adding or removing a data-binding layout changes
        // this count and fails the test.
        assertEquals(60, count);
        for (int i = 0; i < count; i++) {
            int layout = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
            String name = context.getResources().getResourceEntryName(layout);
            // The parent only supplies layout parameters; attachToParent is false, so the views
            // are not added to it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
            StringBuilder expected = new StringBuilder();
            // For example, view_footer_layout becomes ViewFooterLayout, and the expected class is
            // ViewFooterLayoutBindingImpl. A name with an empty part, such as one with two
            // underscores in a row, would make charAt(0) throw.
            for (String part : name.split("_")) {
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            // The layout name is the assertion message, so a failure shows which layout bound to
            // the wrong class.
            assertEquals(name, expected + "BindingImpl", binding.getClass().getSimpleName());
        }
    }
}
