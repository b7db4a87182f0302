/*
 * Builds DiyActivity in the two ways it is reached, from the font tab and from a font detail with
 * a preset id, and checks that each control writes into diyView: the downloaded font and typeface,
 * the text and its count out of 20, size, colours, frame and background. openPicker opens the
 * colour popup for a swatch, idles the main looper and returns its ColorPickerView, so a colour
 * chosen there must reach diyView as well. Sharing must write a PNG to the SharePicture folder and
 * send it as a content URI, and buying must open FontShowActivity for the chosen font.
 */
package com.example.haoshijue.UI.Font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.widget.PopupWindow;

import androidx.core.widget.ImageViewCompat;

import com.example.haoshijue.ServerTest;
import com.example.haoshijue.TestSupport;
import com.example.haoshijue.UI.Activity.DiyActivity;
import com.example.haoshijue.UI.Activity.Font.FontShowActivity;
import com.example.haoshijue.UI.Activity.MainActivity;
import com.hengku.goodvision.R;
import com.skydoves.colorpickerview.ColorPickerView;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

/** J21: the DIY card (DiyActivity + DIYView + ColorMoreDialog). */
@RunWith(RobolectricTestRunner.class)
public class DiyTest extends ServerTest {

    private static ColorPickerView openPicker(DiyActivity diy, int viewId) {
        // The swatch click is expected to open a popup, which is then found as the latest popup
        // the application has shown.
        diy.findViewById(viewId).performClick();
        PopupWindow popup = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Idling runs the work posted while the popup opened before its picker is used.
        shadowOf(Looper.getMainLooper()).idle();
        return popup.getContentView().findViewById(R.id.colorPickerView);
    }

    @Test
    public void cardFromTheFontTabTakesFontTextColoursFrameBackgroundAndIsShared() throws Exception {
        TestSupport.login(server, "13800000031");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FontCreateTest.fontTab(main).binding.DIYCreateText.performClick();
        DiyActivity diy = Robolectric.buildActivity(DiyActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().visible().get();
        // Four DIY fonts are expected from the server; tapping buy before any is chosen only gives
        // the choose-a-font toast.
        TestSupport.waitUntil("the DIY fonts", () -> diy.diyRecycle.getChildCount() == 4);
        diy.buyFont.performClick();
        assertEquals("请选择你要购买相应的字体", ShadowToast.getTextOfLatestToast());

        Typeface before = diy.diyView.styleText.getTypeface();
        // Row 1 is tapped, its font is saved as 2.ttf under FontTTF, and the typeface object
        // changes; the buy check at the end expects fontId 2 from this choice.
        diy.diyRecycle.getChildAt(1).performClick();
        TestSupport.waitUntil("the font applied", () -> diy.diyView.styleText.getTypeface() != before);
        assertTrue(new File(diy.getExternalFilesDir("FontTTF"), "2.ttf").length() > 0);

        diy.diyInputText.setText("好视觉的一张卡片");
        assertEquals("好视觉的一张卡片", diy.diyView.styleText.getText().toString());
        // The counter shows the length out of 20: eight characters give 8/20, and the 22-character
        // string below still shows 20/20, so the text is capped at 20.
        assertEquals("8/20", diy.textLimit.getText().toString());
        diy.diyInputText.setText("一二三四五六七八九十一二三四五六七八九十多余");
        assertEquals("20/20", diy.textLimit.getText().toString());
        diy.fontSizeSeek.setProgress(45);
        // Progress 45 becomes a 45 sp text size: dividing the size in pixels by scaledDensity
        // gives 45 back within 0.01.
        assertEquals(45f, diy.diyView.styleText.getTextSize() / diy.getResources().getDisplayMetrics().scaledDensity, 0.01);
        diy.wordColor4.performClick();
        // The wordColor4 swatch applies word_color2, so swatch ids and colour resources do not
        // share numbering.
        assertEquals(diy.getColor(R.color.word_color2), diy.diyView.styleText.getCurrentTextColor());
        diy.frameImage3.performClick();
        assertEquals(R.drawable.frame_image3_big, shadowOf(diy.diyView.frameImage.getDrawable()).getCreatedFromResId());
        diy.backColor5.performClick();
        // frameImage3 shows the larger frame_image3_big, and backColor5 sets a drawable created
        // from the back_color5 colour resource.
        assertEquals(R.color.back_color5, shadowOf(diy.diyView.backgroundImage.getDrawable()).getCreatedFromResId());
        openPicker(diy, R.id.wordColor1).selectByHsvColor(0xFF2040C0);
        // A colour picked in the popup is applied to the text unchanged, alpha included.
        assertEquals(0xFF2040C0, diy.diyView.styleText.getCurrentTextColor());

        diy.sharePicture.performClick();
        // The started intent wraps the ACTION_SEND intent in EXTRA_INTENT, and that send must
        // grant read access to the content URI it carries.
        Intent send = shadowOf(diy).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://HaoShiJueProvider/share_picture/sharepicture.png", uri.toString());
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(new File(diy.getExternalFilesDir("SharePicture"), "sharepicture.png"))) {
            assertEquals(4, in.read(head));
        }
        // Bytes 1 to 3 of every PNG file read PNG in ASCII, so this checks that the shared file
        // really is a PNG without decoding the image.
        assertEquals("PNG", new String(head, 1, 3, "US-ASCII"));

        diy.buyFont.performClick();
        Intent detail = shadowOf(diy).getNextStartedActivity();
        assertEquals(FontShowActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2L, detail.getLongExtra("fontId", 0));
        assertEquals(1, MMKV.defaultMMKV().decodeInt("into_font_show_activity_from", 0));
    }

    @Test
    public void fontFromTheDetailIsPreselectedAndPickerColoursFrameAndBackground() throws Exception {
        TestSupport.login(server, "13800000032");
        // FontId and IsNeedFontId preset font 4, which must end up at currentPosition 2 with 4.ttf
        // downloaded before the test goes on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiyActivity.class)
                .putExtra("FontId", 4L).putExtra("IsNeedFontId", true);
        DiyActivity diy = Robolectric.buildActivity(DiyActivity.class, intent).setup().visible().get();
        TestSupport.waitUntil("the chosen font applied", () -> diy.currentPosition == 2
                && new File(diy.getExternalFilesDir("FontTTF"), "4.ttf").length() > 0);
        TestSupport.waitUntil("the typeface", () -> diy.diyView.styleText.getTypeface() != null);
        // A typeface is set before the font loads, so the check is against Typeface.DEFAULT rather
        // than against null.
        assertNotEquals(Typeface.DEFAULT, diy.diyView.styleText.getTypeface());

        openPicker(diy, R.id.frameImage1).selectByHsvColor(0xFF30A050);
        // A picker colour for the frame is applied as an image tint list, while one for the
        // background becomes an SRC_IN colour filter, compared through PorterDuffColorFilter
        // equality.
        assertNotNull(ImageViewCompat.getImageTintList(diy.diyView.frameImage));
        assertEquals(0xFF30A050, ImageViewCompat.getImageTintList(diy.diyView.frameImage).getDefaultColor());
        openPicker(diy, R.id.backColor1).selectByHsvColor(0xFFC03020);
        assertEquals(new PorterDuffColorFilter(0xFFC03020, PorterDuff.Mode.SRC_IN), diy.diyView.backgroundImage.getColorFilter());
    }
}
