/*
 * Starts the stub server, launches MainActivity under Robolectric against it, and waits until the
 * theme grid has items. It then gives the images two more seconds to load, prints every visible
 * text depth-first, and renders the decor view into a PNG. The server is stopped in finally even
 * if waiting or drawing fails.
 */
package com.example.haoshijue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.haoshijue.UI.Activity.MainActivity;
import com.hengku.goodvision.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServer;

/**
 * Starts the app as a user would: the stub server, then the launcher activity (MainActivity) under
 * Robolectric pointed at it; prints the texts on the screen and writes target/screen-main.png.
 * Not part of the test suite: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Must come before the activity is built, because starting the server sets the system
        // property the app reads for its server address.
        StubServer server = TestSupport.startServer();
        try {
            // visible() attaches the window, so the decor view gets a real size for the bitmap
            // below.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
            RecyclerView themes = activity.findViewById(R.id.wallpaperTypeRecycle);
            // waitUntil keeps running the main looper, so the adapter can fill from the server's
            // answer. It fails after its 15 s limit.
            TestSupport.waitUntil("the theme grid", () -> themes != null && themes.getAdapter() != null
                    && themes.getAdapter().getItemCount() > 0);
            // A fixed two-second pause made through waitUntil, so the looper keeps running while
            // images load. It always ends before waitUntil's timeout.
            long settle = System.currentTimeMillis() + 2000;
            TestSupport.waitUntil("the images", () -> System.currentTimeMillis() > settle);

            View root = activity.getWindow().getDecorView();
            System.out.println("== MainActivity on " + server.url());
            printTexts(root);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // Glide cross-fades the loaded images in from the first frame drawn: draw once, let the fade
            // run out, then draw the screen
            root.draw(new Canvas(bitmap));
            // Advances the looper's clock by one second so Glide's fade finishes before the second
            // draw into the same bitmap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            root.draw(new Canvas(bitmap));
            // Writes to a path relative to the working directory. The target folder must already
            // exist, or FileOutputStream throws.
            try (FileOutputStream out = new FileOutputStream("target/screen-main.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screen: target/screen-main.png");
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the view tree depth-first and prints non-empty texts in child order. Hidden or fully
     * clipped views are skipped together with their whole subtree.
     */
    private static void printTexts(View view) {
        // getGlobalVisibleRect is false when no part of the view is on screen. Returning here also
        // skips all of its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
