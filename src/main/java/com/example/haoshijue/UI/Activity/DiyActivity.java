/*
 * Lets the user compose a text card in a DIYView by setting its text, text size, text color,
 * frame, background and font, then buy the chosen font or share the card as a PNG. onCreate reads
 * two intent extras, binds the views in initView, and then wires the listeners and fetches the
 * font list in initData. When that request returns data, initRecycle shows the fonts in a
 * horizontal list. Picking a font loads its TTF from the app's FontTTF folder, or downloads it
 * there first, and applies it to the card. The font list, the download callback and the buy button
 * all share currentPosition, the index of the last font picked.
 */
package com.example.haoshijue.UI.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.haoshijue.Base.BaseActivity;
import com.example.haoshijue.CustomView.DIYView;
import com.example.haoshijue.DownLoad.SaveFileUtils;
import com.example.haoshijue.Net.API.DiyFontApi;
import com.example.haoshijue.Net.Config.HttpData;
import com.example.haoshijue.UI.Activity.Font.FontShowActivity;
import com.example.haoshijue.UI.Adapter.RecycleView.DiyFontAdapter;
import com.example.haoshijue.UI.Dialog.ColorMoreDialog;
import com.hengku.goodvision.R;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;
import com.hjq.http.request.GetRequest;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DiyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These views are bound in initView and stay null until it runs; each of them sends its clicks
     * to onClick.
     */
    public ImageView diyBack, wordColor1, wordColor2, wordColor3, wordColor4, wordColor5, wordColor6, wordColor7, wordColor8,
            frameImage1, frameImage3, frameImage4, frameImage5, frameImage6, frameImage7,
            backColor1, backColor3, backColor4, backColor5, backColor6, backColor7;
    public TextView textLimit, frameImage2, backColor2;
    public EditText diyInputText;
    public RecyclerView diyRecycle;
    public ConstraintLayout typefaceLayout;
    public SeekBar fontSizeSeek;
    public Button buyFont, sharePicture;
    public DIYView diyView;
    public CardView diyCardView;
    /**
     * Read from the "FontId" extra, which defaults to 0; it is sent to the server only when
     * isNeedId is true.
     */
    public Long fontId = 0L;
    public boolean isNeedId = false;
    /**
     * A value of -1 means no font has been picked yet, and the buy button refuses to proceed in
     * that case.
     */
    public int currentPosition = -1;//当前选择的字体位置
    /**
     * Filled once by addAll from the font request; adapter positions index straight into this
     * list.
     */
    public List<DiyFontApi.DiyFontBean> diyFontBeanList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diy);
        fontId = getIntent().getLongExtra("FontId", 0);
        isNeedId = getIntent().getBooleanExtra("IsNeedFontId", false);
        // initView must run first because initData uses the bound views. initData's click listener
        // on diyInputText then replaces the one initView set, since a view keeps only one click
        // listener.
        initView();
        initData();
    }

    public final void initData() {
        //输入框数据监听
        diyInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change pushes the whole current text to the card, not just the edited part.
                diyView.setText(s.toString());//DIYView控件显示文字
                // The counter shows the current length over 20, so typing "hello" gives "5/20".
                if (s.toString().equals("")) {//输入框字数显示更新
                    textLimit.setText("0/20");
                } else {
                    textLimit.setText(s.length() + "/20");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //输入框回车监听
        diyInputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is consumed; returning false for any other action leaves it
                // to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    diyInputText.setCursorVisible(false);//点击完成，隐藏输入框光标
                    return true;
                }
                return false;
            }
        });

        //点击输入框，显示光标
        diyInputText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener replaces onClick(this) for the input box, so tapping it shows the
                // cursor again after Done hid it.
                diyInputText.setCursorVisible(true);
            }
        });

        //字体大小滑动监听
        fontSizeSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar's progress value is used directly as the text size, so the bar's range
                // is the range of sizes, and a progress of 0 passes 0.
                diyView.setTextSize(progress);//设置DIY view字体大小
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //需要id时，按字体id请求
        if (isNeedId) {
            EasyHttp.get(this).api(new DiyFontApi().setId(fontId)).request(new HttpCallbackProxy<HttpData<List<DiyFontApi.DiyFontBean>>>(DiyActivity.this) {
                @Override
                public void onHttpSuccess(HttpData<List<DiyFontApi.DiyFontBean>> result) {
                    super.onHttpSuccess(result);
                    // When the data is null, typefaceLayout keeps its visibility from the layout
                    // and no list is built.
                    if (result.getData() != null) {
                        typefaceLayout.setVisibility(View.VISIBLE);
                        diyFontBeanList.addAll(result.getData());
                        initRecycle();
                    }
                }
            });
        } else {//不需要id
            EasyHttp.get(this).api(new DiyFontApi()).request(new HttpCallbackProxy<HttpData<List<DiyFontApi.DiyFontBean>>>(DiyActivity.this) {
                @Override
                public void onHttpSuccess(HttpData<List<DiyFontApi.DiyFontBean>> result) {
                    super.onHttpSuccess(result);
                    if (result.getData() != null) {
                        typefaceLayout.setVisibility(View.VISIBLE);
                        diyFontBeanList.addAll(result.getData());
                        initRecycle();
                    }
                }
            });
        }

    }

    //初始化diy界面字体列表
    public final void initRecycle() {
        // A new adapter and layout manager are created on each call; the call happens once for
        // each successful font response.
        DiyFontAdapter diyFontAdapter = new DiyFontAdapter(this, diyFontBeanList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        diyRecycle.setLayoutManager(manager);
        diyRecycle.setAdapter(diyFontAdapter);
        diyFontAdapter.setDiyFontSelectListener(new DiyFontAdapter.DiyFontSelectListener() {
            @Override
            public void diyFontSelect(int position) {
                // The index is recorded before any download starts, so both the buy button and a
                // late download see the latest pick.
                currentPosition = position;
                String urlTTF = diyFontBeanList.get(position).getFontPackPath();
                // The cache file is named after the last URL segment, so ".../fonts/abc.ttf" gives
                // "abc.ttf". A URL with no '/' gives lastIndexOf -1, and the +1 turns that into
                // the whole string.
                String ttfName = urlTTF.substring(urlTTF.lastIndexOf("/") + 1);
                // The cache is keyed only by file name inside the app's external FontTTF folder,
                // so two URLs ending in the same name share one file.
                String savePath = getExternalFilesDir("FontTTF").getAbsolutePath() +
                        File.separator + ttfName;
                //查看ttf是否已经下载
                File file = new File(savePath);
                // An existing file is a complete font: the download writes elsewhere and puts the
                // file here only once it is whole, so a failed or running download is fetched
                // again on the next selection instead of being loaded from the cache.
                if (file.exists()) {
                    // A cached font is applied at once, with no network request.
                    Typeface typeface = Typeface.createFromFile(file);
                    diyView.setTextStyle(typeface);
                } else {//否，就下载
                    EasyHttp.download(DiyActivity.this)
                            .method(HttpMethod.GET) // 下载请求方式
                            .file(savePath) // 指定文件的保存路径
                            .url(urlTTF)
                            .listener(new OnDownloadListener() {
                                @Override
                                public void onDownloadProgressChange(File file, int progress) {

                                }

                                @Override
                                public void onDownloadSuccess(File file) {
                                    //下载期间已选了别的字体，就不再覆盖
                                    if (position != currentPosition) {
                                        return;
                                    }
                                    Typeface typeface = Typeface.createFromFile(file);
                                    diyView.setTextStyle(typeface);
                                }

                                @Override
                                public void onDownloadFail(File file, Exception e) {
                                    // currentPosition still points at this font after a failure,
                                    // so the buy button targets it while the card keeps its
                                    // previous typeface.
                                    file.delete();
                                    Toast.makeText(DiyActivity.this, "字体获取失败，可选择退出重试", Toast.LENGTH_SHORT).show();
                                }
                            }).start();
                }
            }
        });
    }

    //初始化View
    public final void initView() {
        diyBack = findViewById(R.id.diyBack);
        diyView = findViewById(R.id.diyView);
        diyInputText = findViewById(R.id.diyInputText);
        textLimit = findViewById(R.id.textLimit);
        diyRecycle = findViewById(R.id.diyRecycle);
        wordColor1 = findViewById(R.id.wordColor1);
        wordColor2 = findViewById(R.id.wordColor2);
        wordColor3 = findViewById(R.id.wordColor3);
        wordColor4 = findViewById(R.id.wordColor4);
        wordColor5 = findViewById(R.id.wordColor5);
        wordColor6 = findViewById(R.id.wordColor6);
        wordColor7 = findViewById(R.id.wordColor7);
        wordColor8 = findViewById(R.id.wordColor8);
        fontSizeSeek = findViewById(R.id.fontSizeSeek);
        frameImage1 = findViewById(R.id.frameImage1);
        frameImage2 = findViewById(R.id.frameImage2);
        frameImage3 = findViewById(R.id.frameImage3);
        frameImage4 = findViewById(R.id.frameImage4);
        frameImage5 = findViewById(R.id.frameImage5);
        frameImage6 = findViewById(R.id.frameImage6);
        frameImage7 = findViewById(R.id.frameImage7);
        backColor1 = findViewById(R.id.backColor1);
        backColor2 = findViewById(R.id.backColor2);
        backColor3 = findViewById(R.id.backColor3);
        backColor4 = findViewById(R.id.backColor4);
        backColor5 = findViewById(R.id.backColor5);
        backColor6 = findViewById(R.id.backColor6);
        backColor7 = findViewById(R.id.backColor7);
        typefaceLayout = findViewById(R.id.typefaceLayout);
        buyFont = findViewById(R.id.buyFont);
        sharePicture = findViewById(R.id.sharePicture);
        diyCardView = findViewById(R.id.diyCardView);

        // diyView and textLimit have no case in onClick, so their clicks fall through to default
        // and do nothing.
        diyBack.setOnClickListener(this);
        diyView.setOnClickListener(this);
        diyInputText.setOnClickListener(this);
        textLimit.setOnClickListener(this);
        wordColor1.setOnClickListener(this);
        wordColor2.setOnClickListener(this);
        wordColor3.setOnClickListener(this);
        wordColor4.setOnClickListener(this);
        wordColor5.setOnClickListener(this);
        wordColor6.setOnClickListener(this);
        wordColor7.setOnClickListener(this);
        wordColor8.setOnClickListener(this);
        frameImage1.setOnClickListener(this);
        frameImage2.setOnClickListener(this);
        frameImage3.setOnClickListener(this);
        frameImage4.setOnClickListener(this);
        frameImage5.setOnClickListener(this);
        frameImage6.setOnClickListener(this);
        frameImage7.setOnClickListener(this);
        backColor1.setOnClickListener(this);
        backColor2.setOnClickListener(this);
        backColor3.setOnClickListener(this);
        backColor4.setOnClickListener(this);
        backColor5.setOnClickListener(this);
        backColor6.setOnClickListener(this);
        backColor7.setOnClickListener(this);
        buyFont.setOnClickListener(this);
        sharePicture.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.diyBack:
                finish();
                break;
            case R.id.wordColor1:
                // The first button in the text, frame and background groups opens ColorMoreDialog
                // on diyView, passing a string that names the group. The other buttons apply fixed
                // values.
                ColorMoreDialog.setColorMoreDialog(this, diyView, "text_color");
                break;
            case R.id.wordColor2:
                // Text colors are resolved to color ints here, whereas setFrame and setBackground
                // are given resource ids.
                diyView.setTextColor(getResources().getColor(R.color.text_white1));
                break;
            case R.id.wordColor3:
                diyView.setTextColor(getResources().getColor(R.color.word_color1));
                break;
            case R.id.wordColor4:
                diyView.setTextColor(getResources().getColor(R.color.word_color2));
                break;
            case R.id.wordColor5:
                diyView.setTextColor(getResources().getColor(R.color.word_color3));
                break;
            case R.id.wordColor6:
                diyView.setTextColor(getResources().getColor(R.color.word_color4));
                break;
            case R.id.wordColor7:
                diyView.setTextColor(getResources().getColor(R.color.word_color5));
                break;
            case R.id.wordColor8:
                diyView.setTextColor(getResources().getColor(R.color.word_color6));
                break;
            case R.id.frameImage1:
                ColorMoreDialog.setColorMoreDialog(this, diyView, "frame_color");
                break;
            case R.id.frameImage2:
                diyView.setFrame(R.color.transparent, true);
                break;
            case R.id.frameImage3:
                diyView.setFrame(R.drawable.frame_image3_big, true);
                break;
            case R.id.frameImage4:
                diyView.setFrame(R.drawable.frame_image4_big, true);
                break;
            case R.id.frameImage5:
                diyView.setFrame(R.drawable.frame_image5_big, true);
                break;
            case R.id.frameImage6:
                diyView.setFrame(R.drawable.frame_image6_big, true);
                break;
            case R.id.frameImage7:
                diyView.setFrame(R.drawable.frame_image7_big, true);
                break;
            case R.id.backColor1:
                ColorMoreDialog.setColorMoreDialog(this, diyView, "background_color");
                break;
            case R.id.backColor2:
                diyView.setBackground(R.color.text_white1, false);
                break;
            case R.id.backColor3:
                diyView.setBackground(R.color.back_color3, false);
                break;
            case R.id.backColor4:
                diyView.setBackground(R.color.back_color4, false);
                break;
            case R.id.backColor5:
                diyView.setBackground(R.color.back_color5, false);
                break;
            case R.id.backColor6:
                diyView.setBackground(R.color.back_color6, false);
                break;
            case R.id.backColor7:
                diyView.setBackground(R.color.back_color7, false);
                break;
            case R.id.buyFont:
                // The buy button needs a font to have been picked in the list first.
                if (currentPosition == -1) {
                    Toast.makeText(DiyActivity.this, "请选择你要购买相应的字体", Toast.LENGTH_SHORT).show();
                } else {
                    // Writes 1 under "into_font_show_activity_from" in the default MMKV store
                    // before opening the font page. Note that the extra key there is a lowercase
                    // "fontId".
                    MMKV.defaultMMKV().encode("into_font_show_activity_from", 1);
                    Intent intent = new Intent(this, FontShowActivity.class);
                    intent.putExtra("fontId", diyFontBeanList.get(currentPosition).getFontId());
                    startActivity(intent);
                }
                break;
            case R.id.sharePicture:
                // One fixed path is used, so each share overwrites the previous image.
                String shareSavePath = getExternalFilesDir("SharePicture").getAbsolutePath() +
                        File.separator + "sharepicture.png";
                // 获取生成的图片
                File shareFile = new File(shareSavePath);
                // The old image is deleted first so that the existence check after saving reflects
                // this save and not an earlier one.
                if (shareFile.exists()) {
                    shareFile.delete();
                }
                // The card must already be laid out, because its current width and height set the
                // bitmap size.
                Bitmap shareBitmap = layoutToBitmap(diyCardView);
                InputStream shareInputStream = SaveFileUtils.convertBitmapToInputStream(shareBitmap);
                SaveFileUtils.saveFile(shareInputStream, shareSavePath);

                // The share sheet opens only if saving produced a file; otherwise the click does
                // nothing more.
                if (shareFile.exists()) {
                    // The authority string must match a FileProvider declared in the manifest, or
                    // getUriForFile throws IllegalArgumentException.
                    Uri uri = FileProvider.getUriForFile(DiyActivity.this, "HaoShiJueProvider", shareFile);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/png");
                    // 将 uri 传递给分享目标
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "分享图片");
                    // This lets the chosen app read the content URI even though the file sits in
                    // this app's private external folder.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, "分享图片"));//使用 Intent.createChooser 显示选择应用的对话框
                }
                break;
            default:
                break;
        }
    }

    //当前 View转化为图片
    public Bitmap layoutToBitmap(View view) {
        // A view with zero width or height makes createBitmap throw IllegalArgumentException.
        // ARGB_8888 uses 4 bytes per pixel, so an 800×600 card takes 1,920,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // 绘制背景，没有背景时填充白色
        Drawable background = view.getBackground();
        // The background is painted first so that a view without one still gives an opaque white
        // image instead of transparent pixels.
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }

        // 绘制视图内容
        view.draw(canvas);
        return bitmap;
    }
}
