package java.com.example.haoshijue.CustomView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import com.hengku.goodvision.R;

/**
 * description: DIYViewTool
 */
public class DIYView extends RelativeLayout {

    public ImageView frameImage;
    public ImageView backgroundImage;
    public TextView styleText;

    public DIYView(Context context) {
        super(context);
        initData(context);
    }

    public DIYView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context);
    }

    public DIYView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
    }

    /**
     * Every constructor inflates the layout with attachToRoot true, so its views become children
     * of this layout and the fields below can be looked up.
     */
    public final void initData(Context context) {
        LayoutInflater.from(context).inflate(R.layout.custom_diy_layout, this, true);

        backgroundImage = findViewById(R.id.backgroundImage);
        frameImage = findViewById(R.id.frameImage);
        styleText = findViewById(R.id.styleText);
    }

    public void setText(String text) {
        styleText.setText(text);
    }

    public void setTextColor(int Color) {
        styleText.setTextColor(Color);
    }

    public void setTextSize(float size) {
        styleText.setTextSize(size);
    }

    public void setTextStyle(Typeface typeface) {
        styleText.setTypeface(typeface);
    }

    public void setTextSpecialEffects() {
    }

    // isPicture为false时resId是颜色值，用于给纯色边框着色
    public void setFrame(int resId, boolean isPicture) {
        // The tint is cleared first, so a color left over from an earlier plain-color frame does
        // not tint the picture.
        if (isPicture) {
            ImageViewCompat.setImageTintList(frameImage, null);
            frameImage.setImageResource(resId);
        } else {
            // Plain-color frame: the frame_color drawable is tinted with resId used as a color,
            // for example 0xFFFF0000 for opaque red.
            ImageViewCompat.setImageTintList(frameImage, null);
            frameImage.setImageResource(R.drawable.frame_color);
            ColorStateList colorStateList = ColorStateList.valueOf(resId);
            ImageViewCompat.setImageTintList(frameImage, colorStateList);
        }

    }

    // isMoreColor为true时resId是颜色值，否则是图片资源
    public void setBackground(int resId, boolean isMoreColor) {
        // SRC_IN repaints the image's visible pixels in the color and keeps its shape; the image
        // itself is not changed.
        if (isMoreColor) {
            backgroundImage.setColorFilter(resId, PorterDuff.Mode.SRC_IN);
        } else {
            // The filter is cleared so a color from an earlier call does not tint the new image.
            backgroundImage.clearColorFilter();
            backgroundImage.setImageResource(resId);
        }

    }
}
