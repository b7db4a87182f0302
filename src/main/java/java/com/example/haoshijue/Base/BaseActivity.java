package java.com.example.haoshijue.Base;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.LayoutInflaterCompat;

import com.alipay.sdk.app.EnvUtils;
import com.example.haoshijue.BuildConfig;
import com.example.haoshijue.Explain.Constant;
import com.example.haoshijue.Utils.ImmersionUtil;
import com.hjq.http.listener.OnHttpListener;
import com.xuexiang.xui.XUI;

import okhttp3.Call;

/**
 * Base for activities. It swaps in a custom font, switches Alipay to sandbox in debug builds and
 * styles the status bar. Its HTTP callbacks do nothing, so subclasses override only what they
 * need.
 */
public class BaseActivity extends AppCompatActivity implements OnHttpListener<Object> {

    public Typeface typeface;


    /**
     * The factory must be installed before super.onCreate. An inflater accepts only one factory,
     * and AppCompat tries to install its own during super.onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //替换控件字体
        LayoutInflaterCompat.setFactory2(LayoutInflater.from(this), new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                return replaceFont(parent, name, context, attrs);
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return replaceFont(null, name, context, attrs);
            }
        });

        super.onCreate(savedInstanceState);

        // Only debug builds use the Alipay sandbox; release builds keep the default environment.
        if (BuildConfig.DEBUG) {
            EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);//支付宝支付
        }


        //沉浸式状态栏
        ImmersionUtil.statusBarTransparent(this);
        //状态栏字体黑色
        ImmersionUtil.statusBarFontBlack(this);

        //控件初始化
        XUI.initTheme(this);
    }

    /**
     * Returns null when no font path is set or the tag is not listed, so the inflater builds that
     * view itself. Tags must match exactly: only AppCompatButton is matched by its full class
     * name. The typeface file is loaded again for every matched view.
     */
    public final View replaceFont(Object parent, String name, Context context, AttributeSet attrs) {

        if (Constant.FontData.isEmpty()) {
            return null;
        }
        typeface = Typeface.createFromFile(Constant.FontData);
        if ("TextView".equals(name)) {
            TextView textView = new TextView(context, attrs);
            textView.setTypeface(typeface);
            return textView;

        } else if ("RadioButton".equals(name)) {
            RadioButton radioButton = new RadioButton(context, attrs);
            radioButton.setTypeface(typeface);
            return radioButton;
        } else if ("androidx.appcompat.widget.AppCompatButton".equals(name)) {
            AppCompatButton appCompatButton = new AppCompatButton(context, attrs);
            appCompatButton.setTypeface(typeface);
            return appCompatButton;
        } else if ("Button".equals(name)) {
            Button button = new Button(context, attrs);
            button.setTypeface(typeface);
            return button;
        } else if ("EditText".equals(name)) {
            EditText editText = new EditText(context, attrs);
            editText.setTypeface(typeface);
            return editText;
        } else if ("TextClock".equals(name)) {
            TextClock textClock = new TextClock(context, attrs);
            textClock.setTypeface(typeface);
            return textClock;
        }
        return null;
    }


    @Override
    public void onHttpStart(Call call) {
        OnHttpListener.super.onHttpStart(call);
    }

    @Override
    public void onHttpSuccess(Object result) {
    }

    @Override
    public void onHttpFail(Exception e) {
    }

    @Override
    public void onHttpEnd(Call call) {
        OnHttpListener.super.onHttpEnd(call);
    }


}
