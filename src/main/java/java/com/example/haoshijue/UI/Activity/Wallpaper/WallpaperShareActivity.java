package java.com.example.haoshijue.UI.Activity.Wallpaper;

import android.os.Bundle;

import com.example.haoshijue.Base.BaseActivity;
import com.hengku.goodvision.R;

/**
 * Only sets the share layout. This class attaches no listeners and loads no data.
 */
public class WallpaperShareActivity extends BaseActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_share);
    }

}
