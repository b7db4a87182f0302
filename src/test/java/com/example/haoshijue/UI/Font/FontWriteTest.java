/*
 * Drives the handwriting flow end to end against the server that ServerTest provides. A font is
 * named on FontCreateSelectActivity, and glyphs are drawn on FontWriteActivity's paint view with
 * synthetic touch strokes. The font is then previewed, generated (free, paid or as a member), left
 * as a draft and continued. The static helpers newFont, stroke, writeGlyphs and waitForDialog are
 * package-visible, so other classes in this package can call them. Each test logs in with its own
 * phone number before it touches the server. Written glyphs are read back as numbered PNG files
 * from the writer's external "HandWrite" folder for the font.
 */
package com.example.haoshijue.UI.Font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.example.haoshijue.ServerTest;
import com.example.haoshijue.TestSupport;
import com.example.haoshijue.Net.API.FontStateApi;
import com.example.haoshijue.UI.Activity.Font.FontCreateSelectActivity;
import com.example.haoshijue.UI.Activity.Font.FontPreviewActivity;
import com.example.haoshijue.UI.Activity.Font.FontWriteActivity;
import com.example.haoshijue.UI.Activity.Font.MyFontActivity;
import com.example.haoshijue.UI.Activity.MemberActivity;
import com.example.haoshijue.UI.Adapter.RecycleView.FontPreviewAdapter;
import com.example.haoshijue.UI.Dialog.CreateQuitTipDialog;
import com.example.haoshijue.UI.Fragment.Font.FontStateFragment;
import com.hengku.goodvision.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

/** J20: handwriting a font (FontWriteActivity + GridPaintView), preview, generate, leave and continue. */
@RunWith(RobolectricTestRunner.class)
public class FontWriteTest extends ServerTest {

    @Before
    public void setUp() {
        // The flag is static, so it outlives any activity and any test. The draft test ticks the
        // quit dialog's don't-show option, so the flag is reset here to let the quit tip show in
        // every test.
        CreateQuitTipDialog.isNoTip = false;
        // Glyph images are written under external storage. The permission is granted before any
        // activity is built, so activities that check for it find it already held.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Names a new font on FontCreateSelectActivity and opens the writer it starts. */
    static ActivityController<FontWriteActivity> newFont(String name) {
        // setup() runs the create screen through resume, so its bindings exist before the name is
        // typed.
        FontCreateSelectActivity create = Robolectric.buildActivity(FontCreateSelectActivity.class).setup().get();
        create.binding.inputNameEdit.setText(name);
        // Creating the font is asynchronous, and the screen finishes only once the create call has
        // returned, hence the wait that follows.
        create.binding.startCreateButton.performClick();
        TestSupport.waitUntil("the font created", create::isFinishing);
        // The writer is built from the exact intent the create screen started, so it gets whatever
        // extras that screen put there. The controller is returned, not the activity, so callers
        // can pause and resume the writer.
        return Robolectric.buildActivity(FontWriteActivity.class, shadowOf(create).getNextStartedActivity()).setup();
    }

    static void stroke(View view, float x0, float y0, float x1, float y1) {
        // All three events share one down time t and are spaced 10 ms apart, so the view sees one
        // gesture. For example, (40,40) to (260,260) goes DOWN at 40,40, MOVE at 150,150 and UP at
        // 260,260.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    static void writeGlyphs(FontWriteActivity writer, int count) {
        // The stroke must come before the click. The writer refuses next on an empty page (see the
        // toast in the second test), so the page would neither be saved nor counted.
        for (int i = 0; i < count; i++) {
            stroke(writer.paintView, 40, 40, 260, 260);
            writer.nextButton.performClick();
        }
    }

    static Dialog waitForDialog(String what, int viewId) {
        // The latest dialog may be an older one that is still showing. Requiring a view id that
        // only the wanted dialog has tells the dialogs apart.
        TestSupport.waitUntil(what, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static File glyphs(FontWriteActivity writer) {
        // The folder is named after the font. After fifteen glyphs the files run from 0.png to
        // 14.png, as the first test checks.
        return new File(writer.getExternalFilesDir("HandWrite"), writer.writeName);
    }

    @Test
    public void writeFifteenPreviewAndGenerateFirstFreeShowsInMyFonts() {
        TestSupport.login(server, "13800000021");
        FontWriteActivity writer = newFont("我的手写").get();
        // "永" is the style character on the first page. The second test shows that the next
        // characters are "和" and "九".
        assertEquals("永", writer.styleText.getText().toString());
        writeGlyphs(writer, 15);
        assertEquals("书写进度：15/15", writer.progressText.getText().toString());
        assertTrue(writer.generateButton.isClickable());
        // Pages are numbered from 0, so the fifteenth glyph is 14.png.
        assertTrue(new File(glyphs(writer), "14.png").isFile());

        writer.previewType.performClick();
        FontPreviewActivity preview = Robolectric.buildActivity(FontPreviewActivity.class,
                shadowOf(writer).getNextStartedActivity()).setup().get();
        assertEquals(15, preview.binding.previewRecycle.getAdapter().getItemCount());
        // Each preview row points at the glyph file in the font's folder, at the same index as the
        // page.
        assertTrue(preview.fontPreviewDataList.get(14).getWritePath().endsWith("我的手写/14.png"));
        // The user has not created a font before, so generating goes straight to the success
        // dialog, with no pay dialog.
        preview.binding.generateButton.performClick();
        waitForDialog("the success dialog", R.id.submitConfirm).findViewById(R.id.submitConfirm).performClick();
        assertTrue(preview.isFinishing());
        // The default true passed here means that a missing key would fail the check. Only a
        // stored false passes.
        assertFalse(MMKV.defaultMMKV().decodeBool("is_first_create_font", true));

        MyFontActivity myFonts = Robolectric.buildActivity(MyFontActivity.class).setup().get();
        FontStateFragment created = (FontStateFragment) myFonts.fragmentList.get(0);
        // The Created tab loads its list from the server after setup, so the test waits for the
        // list to fill.
        TestSupport.waitUntil("the created fonts", () -> !created.formationList.isEmpty());
        FontStateApi.FontStateBean font = created.formationList.get(0);
        assertEquals("我的手写", font.getFontName());
        assertEquals(15, font.getWords());
    }

    @Test
    public void progressCountsEachGlyphOnceAndGenerateWaitsForFifteen() {
        TestSupport.login(server, "13800000022");
        FontWriteActivity writer = newFont("计数").get();
        // On page 0 there is nothing before, so previous only shows a toast.
        writer.previousButton.performClick();
        assertEquals("前面没有书写的文字了", ShadowToast.getTextOfLatestToast());
        // Next on a page with no strokes is refused, and the progress stays at 0.
        writer.nextButton.performClick();
        assertEquals("当页字还未书写哦～", ShadowToast.getTextOfLatestToast());
        writeGlyphs(writer, 2);
        assertEquals("书写进度：2/15", writer.progressText.getText().toString());
        assertFalse(writer.generateButton.isClickable());

        // back to the second glyph, rewrite it, back again: still two glyphs, the third page is the new one
        writer.previousButton.performClick();
        // After two glyphs the writer stands on page 2, which is empty. Previous goes to page 1.
        assertEquals("和", writer.styleText.getText().toString());
        writer.rewriteButton.performClick();
        // Rewrite clears the page's strokes, so the page counts as unwritten until a new stroke is
        // drawn.
        assertTrue(writer.paintView.isEmpty());
        stroke(writer.paintView, 150, 20, 150, 280);
        writer.previousButton.performClick();
        assertEquals(0, writer.currentPosition);
        // Page 1 was counted when it was first written. Saving it again on previous leaves the
        // count at 2, not 3.
        assertEquals(2, writer.writeCount);
        writer.nextButton.performClick();
        writer.nextButton.performClick();
        assertEquals("九", writer.styleText.getText().toString());
        // Pages 1 and 2 are passed over with next, and page 2 ("九") is still empty, so the writer
        // stops there with the toast.
        writer.nextButton.performClick();
        assertEquals("当页字还未书写哦～", ShadowToast.getTextOfLatestToast());
        assertEquals(2, writer.currentPosition);

        writer.previewType.performClick();
        // Opening the preview does not enable generate while fewer than fifteen glyphs are
        // written.
        assertFalse(writer.generateButton.isClickable());
        Intent previewIntent = shadowOf(writer).getNextStartedActivity();
        // FontSize carries the number of written glyphs, 2, not the fifteen pages.
        assertEquals(2, previewIntent.getIntExtra("FontSize", 0));
        FontPreviewActivity preview = Robolectric.buildActivity(FontPreviewActivity.class, previewIntent).setup().get();
        assertEquals("书写进度：2/15", preview.binding.progressText.getText().toString());
        // An unwritten page has an empty path, not a missing entry, so the list still holds all
        // fifteen rows.
        assertEquals("", preview.fontPreviewDataList.get(2).getWritePath());
        assertFalse(preview.binding.generateButton.isClickable());

        // a row that showed a glyph, bound again to an unwritten one, shows no image
        FontPreviewAdapter adapter = (FontPreviewAdapter) preview.binding.previewRecycle.getAdapter();
        // The holder is created and bound by hand, so one row can be bound twice. The first bind
        // to a written glyph and the second to an unwritten one show that a row which held an
        // image does not keep it.
        FontPreviewAdapter.ViewHolder row = adapter.createViewHolder(preview.binding.previewRecycle, 0);
        adapter.bindViewHolder(row, 0);
        assertNotNull(row.binding.writeText.getDrawable());
        adapter.bindViewHolder(row, 2);
        assertNull(row.binding.writeText.getDrawable());
    }

    @Test
    public void generateWithoutFreeCreationAsksToPayUnlessMember() {
        TestSupport.login(server, "13800000023");
        // Storing false means this is not the free first creation, so generating asks for payment.
        MMKV.defaultMMKV().encode("is_first_create_font", false);
        ActivityController<FontWriteActivity> controller = newFont("付费");
        FontWriteActivity writer = controller.get();
        writeGlyphs(writer, 15);
        // Generate is clicked on the writer itself, not on the preview screen.
        writer.generateButton.performClick();
        waitForDialog("the pay dialog", R.id.createBuy).findViewById(R.id.createBuy).performClick();
        // The buy option runs a payment that ends with the failure toast. The writer stays open,
        // with nothing generated.
        TestSupport.waitUntil("the payment", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        writer.generateButton.performClick();
        // The freePay option leads to membership instead of paying.
        waitForDialog("the pay dialog", R.id.freePay).findViewById(R.id.freePay).performClick();
        // Pausing here matches the writer being covered by MemberActivity. The resume after
        // membership is what makes the writer check again.
        controller.pause();
        Intent member = shadowOf(writer).getNextStartedActivity();
        assertEquals(MemberActivity.class.getName(), member.getComponent().getClassName());
        // membership bought there (the server's test hook stands in for the payment)
        server.setVip("13800000023", 1, null);
        // Setting up MemberActivity reads the membership from the server and stores is_member
        // locally, which the wait below polls.
        Robolectric.buildActivity(MemberActivity.class, member).setup();
        TestSupport.waitUntil("the membership", () -> MMKV.defaultMMKV().decodeInt("is_member", 0) == 1);
        // Only the next generate request fails, so the upload that starts on resume shows the
        // failure toast and the retry below succeeds.
        server.failNext("font/v1.0.0/create/generate");
        // On resume, a member who had chosen freePay gets the font uploaded without a further
        // click. The failure toast proves that the upload ran.
        controller.resume();
        TestSupport.waitUntil("the failed upload", () -> "上传失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        writer.generateButton.performClick();
        Dialog done = waitForDialog("the success dialog", R.id.submitConfirm);
        controller.pause().resume(); // uploads nothing again
        // The same dialog still being the latest shows that the extra pause and resume produced no
        // second upload or success dialog.
        assertSame(done, ShadowDialog.getLatestDialog());
    }

    @Test
    public void leavingSavesADraftThatContinueBringsBack() throws Exception {
        TestSupport.login(server, "13800000024");
        FontWriteActivity writer = newFont("草稿").get();
        writeGlyphs(writer, 3);
        // The file 1.png is the second glyph. Its bytes are kept so the restored copy can be
        // compared by length.
        File glyph = new File(glyphs(writer), "1.png");
        byte[] written = Files.readAllBytes(glyph.toPath());
        writer.fontWriteBack.performClick();
        Dialog quit = waitForDialog("the quit tip", R.id.quitCreate);
        // Ticking this option makes the next back press leave without the tip. The last lines of
        // this test check that.
        quit.findViewById(R.id.notTipSelect).performClick();
        quit.findViewById(R.id.quitCreate).performClick();
        assertTrue(writer.isFinishing());
        // Local glyph files are removed once the draft has gone to the server, so the file
        // disappearing marks the upload as finished.
        TestSupport.waitUntil("the draft uploaded", () -> !glyph.exists());

        FontCreateSelectActivity create = Robolectric.buildActivity(FontCreateSelectActivity.class).setup().get();
        // A fresh create screen finds the saved draft on the server and offers to continue it.
        waitForDialog("the continue dialog", R.id.continueWrite).findViewById(R.id.continueWrite).performClick();
        FontWriteActivity again = Robolectric.buildActivity(FontWriteActivity.class,
                shadowOf(create).getNextStartedActivity()).setup().get();
        // The continued writer downloads the glyphs again, so the test waits for the file to reach
        // its original length.
        TestSupport.waitUntil("the draft", () -> glyph.exists() && glyph.length() == written.length);
        assertEquals("草稿", again.fontCreate.getText().toString());
        assertEquals("书写进度：3/15", again.progressText.getText().toString());
        // Three glyphs are done, so the writer opens on page 3. Its style character follows "永",
        // "和" and "九".
        assertEquals("年", again.styleText.getText().toString());

        again.fontWriteBack.performClick();
        assertTrue(again.isFinishing());
        // Back finished the writer and no quit tip is showing, because the don't-show option was
        // ticked earlier.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.quitCreate) != null));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void strokesBecomeTheGlyphImageAndPenAndGridDialogsApply() throws Exception {
        TestSupport.login(server, "13800000025");
        FontWriteActivity writer = newFont("笔画").get();
        // A horizontal stroke across y=150 crosses the middle column once, so the number of ink
        // rows there equals the line's width in pixels.
        stroke(writer.paintView, 20, 150, 280, 150);
        int thin = inkRows(writer.paintView.buildBitmap());
        writer.nextButton.performClick();
        Bitmap saved = BitmapFactory.decodeStream(new ByteArrayInputStream(
                Files.readAllBytes(new File(glyphs(writer), "0.png").toPath())));
        // The same ink height in the saved PNG shows that the file is the drawn bitmap at the same
        // scale.
        assertEquals(thin, inkRows(saved));
        // The corner stays transparent, so the grid background is not baked into the glyph image.
        assertEquals(Color.TRANSPARENT, saved.getPixel(5, 5));

        writer.thicknessType.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.thickSelect).performClick();
        // This stroke goes onto the next, empty page, so only the thicker pen's line is measured
        // against the thin one.
        stroke(writer.paintView, 20, 150, 280, 150);
        assertTrue(inkRows(writer.paintView.buildBitmap()) > thin);

        writer.sublineType.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.huiSelect).performClick();
        // The hui grid changes both the writing area's background and the smaller style image.
        assertEquals(R.drawable.big_hui, shadowOf(writer.paintView.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.medium_hui, shadowOf(writer.styleImage.getDrawable()).getCreatedFromResId());
        writer.nibType.performClick(); // the pen sheet's options do what the toolbar's buttons do
        ShadowDialog.getLatestDialog().findViewById(R.id.sublineType).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.miSelect).performClick();
        assertEquals(R.drawable.big_mi, shadowOf(writer.paintView.getBackground()).getCreatedFromResId());
        writer.nibType.performClick();
        // The sheet's thickness option opens the same dialog that holds thickSelect.
        ShadowDialog.getLatestDialog().findViewById(R.id.thicknessType).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.thickSelect));
        writer.nibType.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.previewType).performClick();
        assertEquals(FontPreviewActivity.class.getName(), shadowOf(writer).getNextStartedActivity().getComponent().getClassName());
        writer.nibType.performClick();
        Dialog nib = ShadowDialog.getLatestDialog();
        nib.findViewById(R.id.pen).performClick();
        // Choosing pen only closes the sheet.
        assertFalse(nib.isShowing());
    }

    /** Rows of the middle column that hold ink. */
    private static int inkRows(Bitmap bitmap) {
        // Only the middle column is scanned, and any pixel with alpha above 0 counts. For example,
        // a 6 px horizontal line through that column gives 6.
        int rows = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            rows += Color.alpha(bitmap.getPixel(bitmap.getWidth() / 2, y)) > 0 ? 1 : 0;
        }
        return rows;
    }
}
