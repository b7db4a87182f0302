/*
 * Shows one picture full screen: it calls hide() on an ImmersionUtil bound to this activity, loads
 * the path passed as the "PicturePath" extra with Glide, and closes with a fade when the image is
 * tapped or Back is pressed.
 */
package com.example.haoshijue.UI.Activity.Wallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.haoshijue.Base.BaseActivity;
import com.example.haoshijue.Utils.ImmersionUtil;
import com.hengku.goodvision.R;

public class WallpaperPreviewActivity extends BaseActivity {


   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_wallpaper_preview);
      ImmersionUtil immersionUtil = new ImmersionUtil(this);
      immersionUtil.hide();
      //接收跨活动传递的数据
      Intent intent = getIntent();
      String path = intent.getStringExtra("PicturePath");
      ImageView imageView = findViewById(R.id.previewPicture);
      Glide.with(this).load(path).into(imageView);

      imageView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            finish();
            overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out);
         }
      });
      
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      finish();
      // Setting the fade after finish on Back gives the same transition as tapping the image.
      overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out);
   }

}
