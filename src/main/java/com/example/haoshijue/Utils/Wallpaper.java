/*
 * Sets a bitmap as the home screen wallpaper, the lock screen wallpaper or both through
 * WallpaperManager. Each method calls the listener only after setBitmap returns normally. On
 * IOException the stack trace is printed and the listener is not called. A null listener throws
 * only after the wallpaper has already been set.
 */
package com.example.haoshijue.Utils;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.example.haoshijue.Interface.WallpaperFinishListener;

import java.io.IOException;

public class Wallpaper {

    public static void setDesktopWallpaper(Context context, Bitmap picture, WallpaperFinishListener wallpaperFinishListener){
        WallpaperManager instance = WallpaperManager.getInstance(context);
        try {
            // A null crop hint uses the whole bitmap, true allows backup, and FLAG_SYSTEM targets
            // the home screen only.
            instance.setBitmap(picture, null, true, WallpaperManager.FLAG_SYSTEM);
            wallpaperFinishListener.wallpaperFinish();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void setLockWallpaper(Context context,Bitmap picture, WallpaperFinishListener wallpaperFinishListener){
        WallpaperManager instance = WallpaperManager.getInstance(context);
        try {
            // The same call as above, but FLAG_LOCK targets the lock screen only.
            instance.setBitmap(picture, null, true, WallpaperManager.FLAG_LOCK);
            wallpaperFinishListener.wallpaperFinish();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public static void setLockAndDesktopWallpaper(Context context, Bitmap bitmap, WallpaperFinishListener wallpaperFinishListener){
        WallpaperManager mWallManager = WallpaperManager.getInstance(context);
        try {
            // The one-argument form applies the bitmap to both the home and lock screens where the
            // platform keeps them separate.
            mWallManager.setBitmap(bitmap);
            wallpaperFinishListener.wallpaperFinish();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
