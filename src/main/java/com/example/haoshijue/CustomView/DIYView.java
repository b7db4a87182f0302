/*
 * Composite view made of a background image, a frame image and a text label, all inflated from one
 * layout. Callers style each part through setters that forward to the matching child.
 */
package com.example.haoshijue.CustomView;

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

public class DIYView extends RelativeLayout {

    public ImageView backgroundImage,frameImage;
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

    public final void initData(Context context){

        // Attaching the inflated layout to this view makes it the parent of the children, so the
        // findViewById calls below find them. Every constructor runs this.
        LayoutInflater.from(context).inflate(R.layout.custom_diy_layout,this,true);

        backgroundImage = this.findViewById(R.id.backgroundImage);
        frameImage = this.findViewById(R.id.frameImage);
        styleText = this.findViewById(R.id.styleText);

    }

    public void setText(String text){
        styleText.setText(text);
    }

    public void setTextColor(int color){
        styleText.setTextColor(color);
    }

    public void setTextSize(float size){
        styleText.setTextSize(size);
    }

    public void setTextStyle(Typeface typeface){
        styleText.setTypeface(typeface);
    }

    public void setTextSpecialEffects(){

    }

    /**
     * isPicture decides how frame is read. True means a drawable resource id shown as is; false
     * means a colour int used to tint the frame_color drawable. The tint is cleared first in both
     * branches so an earlier colour does not carry over.
     */
    public void setFrame(int frame,boolean isPicture){
        if (isPicture){
            ImageViewCompat.setImageTintList(frameImage,null);
            frameImage.setImageResource(frame);
        }else {
            ImageViewCompat.setImageTintList(frameImage,null);
            frameImage.setImageResource(R.drawable.frame_color);

            ColorStateList colorStateList = ColorStateList.valueOf(frame);
            ImageViewCompat.setImageTintList(frameImage,colorStateList);
        }
    }

    /**
     * This overloads View.setBackground rather than overriding it. If isMoreColor is true, color
     * is a colour int applied with SRC_IN, which recolours the current image inside its own shape.
     * If false, color is a drawable resource id and any filter is removed first.
     */
    public void setBackground(int color,boolean isMoreColor){
        if (isMoreColor){
            backgroundImage.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }else {
            backgroundImage.clearColorFilter();
            backgroundImage.setImageResource(color);
        }
    }
}
