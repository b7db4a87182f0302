/*
 * Base activity for the app's screens. During creation it installs a layout-inflater factory that
 * builds common text widgets with a font read from the file path in Constant.FontData. It then, in
 * debug builds, switches the payment SDK to its sandbox, styles the status bar and applies the XUI
 * theme. It also serves as an HTTP listener: start and end defer to the interface defaults, while
 * success and failure are empty.
 */
package com.example.haoshijue.Base;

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

public class BaseActivity extends AppCompatActivity implements OnHttpListener<Object> {

    public Typeface typeface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //统一替换布局中的字体
        LayoutInflaterCompat.setFactory2(LayoutInflater.from(this),new LayoutInflater.Factory2(){
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                return replaceFont(parent,name,context,attrs);
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return replaceFont(null,name,context,attrs);
            }
        });

        // This runs after the factory is installed because a LayoutInflater accepts a factory only
        // once, and AppCompatActivity installs its own during onCreate. In the reverse order,
        // setting ours would throw.
        super.onCreate(savedInstanceState);

        if (BuildConfig.DEBUG) {
            // 将支付宝设置为沙箱环境，仅供调试使用
            EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
        }

        ImmersionUtil.statusBarTransparent(this);
        ImmersionUtil.statusBarFontBlack(this);

        //XUI框架初始化
        XUI.initTheme(this);

    }

    /**
     * Both factory callbacks call this for every tag inflated in this activity. It returns null
     * when no font path is set or when the tag matches none of the names below, which lets the
     * inflater build the view its usual way. Names are matched as written in the layout, so
     * <TextView> matches "TextView", but a fully qualified tag matches only if spelled out, as
     * AppCompatButton is.
     */
    public final View replaceFont(Object parent,String name, Context context, AttributeSet attrs) {
        //字体全局统一替换
        if (Constant.FontData.isEmpty()){
            return null;
        }

        // The font is loaded from the file on every call that passes the empty check, including
        // calls for tags that then return null. The public field keeps the latest instance.
        typeface = Typeface.createFromFile(Constant.FontData);

        //对TextView设置字体
        if ("TextView".equals(name)){
            // Passing attrs keeps the layout's XML attributes, so only the typeface differs from a
            // normally inflated view.
            TextView textView = new TextView(context, attrs);
            textView.setTypeface(typeface);
            return textView;
        }
        //对RadioButton设置字体
        if ("RadioButton".equals(name)){
            RadioButton radioButton = new RadioButton(context, attrs);
            radioButton.setTypeface(typeface);
            return radioButton;
        }
        //对按钮设置字体
        if ("androidx.appcompat.widget.AppCompatButton".equals(name)){
            AppCompatButton appCompatButton = new AppCompatButton(context, attrs);
            appCompatButton.setTypeface(typeface);
            return appCompatButton;
        }
        if ("Button".equals(name)){
            Button button = new Button(context, attrs);
            button.setTypeface(typeface);
            return button;
        }
        //对输入框设置字体
        if ("EditText".equals(name)){
            EditText editText = new EditText(context, attrs);
            editText.setTypeface(typeface);
            return editText;
        }
        //对数字时钟设置字体
        if ("TextClock".equals(name)){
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
