package java.com.example.haoshijue.CustomView;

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

/**
 * description: 通用的实现中等的时钟
 */
public class ModuleTimeView extends RelativeLayout {

    public ImageView mediumImage;
    public TextClock mediumHour;
    public TextClock mediumMin;
    public TextClock mediumSec;
    public TextClock mediumTime;
    public TextView hourText;
    public TextView minText;
    public TextView secText;
    public TextView colon1;
    public TextView colon2;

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

    /**
     * All constructors inflate the clock layout into this view and then look up the hour, minute
     * and second clocks, their labels and the two colons.
     */
    public final void initData(Context context) {
        LayoutInflater.from(context).inflate(R.layout.custom_module_time, this, true);
        mediumImage = findViewById(R.id.mediumImage);
        mediumHour = findViewById(R.id.mediumHour);
        mediumMin = findViewById(R.id.mediumMin);
        mediumSec = findViewById(R.id.mediumSec);
        mediumTime = findViewById(R.id.mediumTime);
        hourText = findViewById(R.id.hourText);
        minText = findViewById(R.id.minText);
        secText = findViewById(R.id.secText);
        colon1 = findViewById(R.id.colon1);
        colon2 = findViewById(R.id.colon2);
    }

    /*
     * 设置背景图
     *
     * */
    public void setBackgroundImage(Object object) {
        // Takes any source Glide can load, such as a URL, file or resource id. The placeholder is
        // shown until loading finishes, then the image cross-fades in.
        Glide.with(getContext())
                .load(object)
                .placeholder(R.drawable.placeholder_medium_module)   // 占位图资源
                .transition(DrawableTransitionOptions.withCrossFade())    // 渐入/渐出动画
                .into(mediumImage);
    }

    /**
     * textColor must be in a form Color.parseColor accepts, such as "#FF0000" or "#80FF0000".
     * Otherwise the first call throws IllegalArgumentException and none of the views are
     * recolored.
     */
    public void setTextColor(String textColor) {
        mediumHour.setTextColor(Color.parseColor(textColor));
        mediumMin.setTextColor(Color.parseColor(textColor));
        mediumSec.setTextColor(Color.parseColor(textColor));
        mediumTime.setTextColor(Color.parseColor(textColor));
        hourText.setTextColor(Color.parseColor(textColor));
        minText.setTextColor(Color.parseColor(textColor));
        secText.setTextColor(Color.parseColor(textColor));
        colon1.setTextColor(Color.parseColor(textColor));
        colon2.setTextColor(Color.parseColor(textColor));
    }
}
