/*
 * Shows a fixed layout only; it keeps no state and wires no listeners.
 */
package com.example.haoshijue.UI.Activity.Wallpaper;

import android.os.Bundle;

import com.example.haoshijue.Base.BaseActivity;
import com.hengku.goodvision.R;

public class WallpaperShareActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_share);
    }
}
