/*
 * Walks FontCreateSelectActivity from the font tab: typing a name updates the count out of 10,
 * starting asks for storage permission through the app's own dialog, and once it is granted the
 * font is created, a HandWrite folder is made for it and FontWriteActivity opens. Opening the
 * screen again while that font is unfinished offers to continue it or create another, and a name
 * already taken is refused by the server. fontTab is shared with DiyTest and finds the
 * FontFragment by its type rather than by index.
 */
package com.example.haoshijue.UI.Font;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.example.haoshijue.ServerTest;
import com.example.haoshijue.TestSupport;
import com.example.haoshijue.UI.Activity.Font.FontCreateSelectActivity;
import com.example.haoshijue.UI.Activity.Font.FontWriteActivity;
import com.example.haoshijue.UI.Activity.MainActivity;
import com.example.haoshijue.UI.Fragment.Font.FontFragment;
import com.hengku.goodvision.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** J19: naming and creating a font (FontCreateSelectActivity), continuing an unfinished one. */
@RunWith(RobolectricTestRunner.class)
public class FontCreateTest extends ServerTest {

    static FontFragment fontTab(MainActivity main) {
        main.binding.fontMenu.performClick();
        // Searching the fragment manager by type keeps this helper independent of the tab order in
        // fragmentList.
        return (FontFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FontFragment).findFirst().get();
    }

    @Test
    public void createFromTheFontTabAsksPermissionOpensWriterAndOffersToContinue() {
        TestSupport.login(server, "13800000019");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        fontTab(main).binding.AICreateText.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        FontCreateSelectActivity create = Robolectric.buildActivity(FontCreateSelectActivity.class, intent).setup().get();
        create.binding.inputNameEdit.setText("秋风");
        assertEquals("2/10", create.binding.limitCount.getText().toString());

        create.binding.startCreateButton.performClick();
        // Tapping allow only issues the system request for WRITE_EXTERNAL_STORAGE, so the activity
        // stays open until the permission is granted below and start is tapped again.
        FontWriteTest.waitForDialog("the permission dialog", R.id.writeAllow).findViewById(R.id.writeAllow).performClick();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(create).getLastRequestedPermission().requestedPermissions);
        assertFalse(create.isFinishing());
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        create.binding.startCreateButton.performClick();
        // The second tap, with the permission granted, creates the font, and the activity finishes
        // after the server has answered.
        TestSupport.waitUntil("the font created", create::isFinishing);
        Intent write = shadowOf(create).getNextStartedActivity();
        assertEquals(FontWriteActivity.class.getName(), write.getComponent().getClassName());
        assertEquals("秋风", write.getStringExtra("write_name"));
        // A newly created font is passed on with is_continue 0.
        assertEquals(0, write.getIntExtra("is_continue", -1));
        assertTrue(new File(create.getExternalFilesDir("HandWrite"), "秋风").isDirectory());

        // The same intent is reused while 秋风 is still unfinished, so the continue dialog appears,
        // and continuing shows the name with 0 of 15 written.
        FontCreateSelectActivity again = Robolectric.buildActivity(FontCreateSelectActivity.class, intent).setup().get();
        FontWriteTest.waitForDialog("the continue dialog", R.id.continueWrite).findViewById(R.id.continueWrite).performClick();
        FontWriteActivity writer = Robolectric.buildActivity(FontWriteActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        TestSupport.waitUntil("the unfinished font", () -> "秋风".equals(writer.fontCreate.getText().toString()));
        assertEquals("书写进度：0/15", writer.progressText.getText().toString());
    }

    @Test
    public void nameRulesEmptyAndTakenNames() {
        TestSupport.login(server, "13800000020");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FontCreateSelectActivity create = Robolectric.buildActivity(FontCreateSelectActivity.class).setup().get();
        create.binding.inputNameEdit.setText("ab c");
        // The string with a space is dropped entirely, leaving an empty field and 0/10, while
        // Chinese, letters and digits are kept.
        assertEquals("", create.binding.inputNameEdit.getText().toString());
        assertEquals("0/10", create.binding.limitCount.getText().toString());
        create.binding.inputNameEdit.setText("字体Ab12");
        // append goes through the same rule: 字体Ab12 plus 3456 makes ten characters and 10/10.
        create.binding.inputNameEdit.append("3456");
        assertEquals("字体Ab123456", create.binding.inputNameEdit.getText().toString());
        assertEquals("10/10", create.binding.limitCount.getText().toString());

        create.binding.inputNameEdit.setText("");
        create.binding.startCreateButton.performClick();
        // An empty name is refused on the device with a toast that is already there when the click
        // returns.
        assertEquals("请创建你的字体名", ShadowToast.getTextOfLatestToast());

        create.binding.inputNameEdit.setText("秋风");
        create.binding.startCreateButton.performClick();
        TestSupport.waitUntil("the font created", create::isFinishing);
        // This screen is built after the first creation finished, so the unfinished 秋风 brings up
        // the dialog, and createAgain closes it so a name can be typed.
        FontCreateSelectActivity second = Robolectric.buildActivity(FontCreateSelectActivity.class).setup().get();
        FontWriteTest.waitForDialog("the continue dialog", R.id.createAgain).findViewById(R.id.createAgain).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        second.binding.inputNameEdit.setText("秋风");
        second.binding.startCreateButton.performClick();
        // Asking for 秋风 again is refused by the server with the name-taken toast, and the screen
        // stays open.
        TestSupport.waitUntil("the answer", () -> "该字体已存在，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(second.isFinishing());
    }
}
