/*
 * Clock widget built from one layout: an image behind separate hour, minute, second and time
 * clocks, with unit labels and two colons. The background image is loaded through Glide, and every
 * text child is given the same colour from a single colour string.
 */
package com.example.haoshijue.CustomView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.hengku.goodvision.R;

public class ModuleTimeView extends RelativeLayout {

    public ImageView mediumImage;
    public TextClock mediumHour,mediumMin,mediumSec,mediumTime;
    public TextView hourText,minText,secText;
    public TextView colon1,colon2;

    public ModuleTimeView(Context context) {
        super(context);

        initData(context);
    }

    public ModuleTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initData(context);
    }

    public ModuleTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initData(context);
    }

    public final void initData(Context context){

        // Attaching to this view makes the inflated children its own, so the lookups below
        // succeed. Every constructor runs this.
        LayoutInflater.from(context).inflate(R.layout.custom_module_time,this,true);

        mediumImage = this.findViewById(R.id.mediumImage);

        mediumHour = this.findViewById(R.id.mediumHour);
        mediumMin = this.findViewById(R.id.mediumMin);
        mediumSec = this.findViewById(R.id.mediumSec);
        mediumTime = this.findViewById(R.id.mediumTime);

        hourText = this.findViewById(R.id.hourText);
        minText = this.findViewById(R.id.minText);
        secText = this.findViewById(R.id.secText);
        colon1 = this.findViewById(R.id.colon1);
        colon2 = this.findViewById(R.id.colon2);

    }

    /**
     * Glide takes the resource as any model it can load, such as a URL string or a resource id.
     * The placeholder shows until loading finishes, then the image cross-fades in.
     */
    public void setBackgroundImage(Object resource) {
        Glide.with(getContext())
                .load(resource)
                .placeholder(R.drawable.placeholder_medium_module)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mediumImage);
    }

    /**
     * color goes through Color.parseColor, which accepts forms such as "#RRGGBB" or "#AARRGGBB"
     * and throws IllegalArgumentException on text it cannot read. Because that happens at the
     * first call, a bad value like "red1" throws before any child changes colour.
     */
    public void setTextColor(String color){

        mediumHour.setTextColor(Color.parseColor(color));
        mediumMin.setTextColor(Color.parseColor(color));
        mediumSec.setTextColor(Color.parseColor(color));
        mediumTime.setTextColor(Color.parseColor(color));

        hourText.setTextColor(Color.parseColor(color));
        minText.setTextColor(Color.parseColor(color));
        secText.setTextColor(Color.parseColor(color));
        colon1.setTextColor(Color.parseColor(color));
        colon2.setTextColor(Color.parseColor(color));

    }
}
