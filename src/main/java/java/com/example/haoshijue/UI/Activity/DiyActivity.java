package java.com.example.haoshijue.UI.Activity;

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
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user style a piece of text in DIYView (font, colour, frame, background, size), buy the
 * chosen font, or share the card as a PNG.
 */
public class DiyActivity extends BaseActivity implements View.OnClickListener {

    public ImageView diyBack;
    public DIYView diyView;
    public EditText diyInputText;
    public TextView textLimit;
    public RecyclerView diyRecycle;
    public ImageView wordColor1;
    public ImageView wordColor2;
    public ImageView wordColor3;
    public ImageView wordColor4;
    public ImageView wordColor5;
    public ImageView wordColor6;
    public ImageView wordColor7;
    public ImageView wordColor8;
    public SeekBar fontSizeSeek;
    public ImageView frameImage1;
    public TextView frameImage2;
    public ImageView frameImage3;
    public ImageView frameImage4;
    public ImageView frameImage5;
    public ImageView frameImage6;
    public ImageView frameImage7;
    public ImageView backColor1;
    public TextView backColor2;
    public ImageView backColor3;
    public ImageView backColor4;
    public ImageView backColor5;
    public ImageView backColor6;
    public ImageView backColor7;

    public Long fontId = 0L;
    public boolean isNeedId = false;
    /**
     * -1 means no font has been picked yet. buyFont checks it before indexing diyFontBeanList.
     */
    public int currentPosition = -1;

    public ConstraintLayout typefaceLayout;
    public Button buyFont;
    public Button sharePicture;

    public List<DiyFontApi.DiyFontBean> diyFontBeanList = new ArrayList<>();

    public CardView diyCardView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diy);
        // FontId defaults to 0 and is only sent to the API when IsNeedFontId is true.
        fontId = getIntent().getLongExtra("FontId", 0);
        isNeedId = getIntent().getBooleanExtra("IsNeedFontId", false);
        // initView must run first: initData uses the views it looks up, and replaces the click
        // listener initView sets on diyInputText.
        initView();
        initData();

    }


    public final void initData() {
        //个性化输入文字
        diyInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                diyView.setText(s.toString());
                // Both branches give the same text for empty input. The "/20" is only a label, and
                // this listener does not cap the length.
                if (s.toString().equals("")) {
                    textLimit.setText("0/20");
                } else {
                    textLimit.setText(s.length() + "/20");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //输入完成
        diyInputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done hides the cursor and consumes the event. Other actions return false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    diyInputText.setCursorVisible(false);
                    return true;
                }
                return false;
            }
        });
        //可以再次编辑
        diyInputText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diyInputText.setCursorVisible(true);
            }
        });
        // 滑动条
        fontSizeSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The raw SeekBar progress is passed on unscaled, so the bar's range is the range
                // of text sizes.
                diyView.setTextSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The two requests differ only in whether setId(fontId) is applied.
        if (isNeedId) {
            EasyHttp.get(this).api(new DiyFontApi().setId(fontId))
                    .request(new HttpCallbackProxy<HttpData<List<DiyFontApi.DiyFontBean>>>(this) {
                        @Override
                        public void onHttpSuccess(HttpData<List<DiyFontApi.DiyFontBean>> result) {
                            super.onHttpSuccess(result);
                            // With null data the font row stays hidden and the list stays empty.
                            if (result.getData() != null) {
                                typefaceLayout.setVisibility(View.VISIBLE);
                                // addAll appends, so running this request twice would list each
                                // font twice. It is started only from onCreate.
                                diyFontBeanList.addAll(result.getData());
                                // Each call builds a new adapter over the same shared list.
                                initRecycle();
                            }
                        }
                    });
        } else {
            EasyHttp.get(this).api(new DiyFontApi())
                    .request(new HttpCallbackProxy<HttpData<List<DiyFontApi.DiyFontBean>>>(this) {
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


    public final void initRecycle() {
        // 适配器
        DiyFontAdapter diyFontAdapter = new DiyFontAdapter(this, diyFontBeanList);
        //layoutManager
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        diyRecycle.setLayoutManager(manager);
        diyRecycle.setAdapter(diyFontAdapter);
        diyFontAdapter.setDiyFontSelectListener(new DiyFontAdapter.DiyFontSelectListener() {
            @Override
            public void diyFontSelect(int position) {
                currentPosition = position;
                // currentPosition is set before the font loads, so buyFont can use the selection
                // even if loading fails.
                String urlTTF = diyFontBeanList.get(position).getFontPackPath();
                // The cache file name is the URL text after the last '/': ".../fonts/abc.ttf"
                // gives "abc.ttf". With no '/', lastIndexOf is -1 and the whole URL is used.
                // Different URLs that end in the same name share one cache file.
                String ttfName = urlTTF.substring(urlTTF.lastIndexOf("/") + 1);
                // getExternalFilesDir returns null when shared storage is unavailable, which would
                // throw here.
                String savePath = getExternalFilesDir("FontTTF").getAbsolutePath() + File.separator + ttfName;
                File file = new File(savePath);
                // An existing file is used as-is, without checking it against the server copy.
                if (file.exists()) {
                    Typeface typeface = Typeface.createFromFile(file);
                    diyView.setTextStyle(typeface);
                } else {
                    EasyHttp.download(DiyActivity.this)
                            .method(HttpMethod.GET)
                            .file(savePath)
                            .url(urlTTF)
                            .listener(new OnDownloadListener() {
                                @Override
                                public void onDownloadProgressChange(File file, int progress) {

                                }

                                @Override
                                public void onDownloadSuccess(File file) {
                                    Typeface typeface = Typeface.createFromFile(file);
                                    diyView.setTextStyle(typeface);
                                }

                                @Override
                                public void onDownloadFail(File file, Exception e) {
                                    // Removes the partial file so the next selection downloads
                                    // again instead of taking the exists() branch and loading a
                                    // broken font.
                                    file.delete();
                                    Toast.makeText(DiyActivity.this, "字体获取失败，可选择退出重试", Toast.LENGTH_SHORT).show();
                                }
                            })
                            .start();
                }
            }
        });

    }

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

        // 设置点击事件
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
                // The first swatch in each row opens ColorMoreDialog. The string tells the dialog
                // which property of diyView to change.
                ColorMoreDialog.setColorMoreDialog(this, diyView, "text_color");
                break;
            case R.id.wordColor2:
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
                // Frames pass true as the second argument and backgrounds pass false. The "no
                // frame" option passes a colour resource rather than a drawable.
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
                if (currentPosition == -1) {
                    Toast.makeText(this, "请选择你要购买相应的字体", Toast.LENGTH_SHORT).show();
                } else {
                    // Records 1 as the route into FontShowActivity before starting it.
                    MMKV.defaultMMKV().encode("into_font_show_activity_from", 1);
                    Intent intent = new Intent(this, FontShowActivity.class);
                    // Passes the bean's getFontId value for the current position.
                    intent.putExtra("fontId", diyFontBeanList.get(currentPosition).getFontId());
                    startActivity(intent);
                }
                break;
            case R.id.sharePicture:
                // One fixed file name is reused for every share.
                String savePath = getExternalFilesDir("SharePicture").getAbsolutePath() + File.separator + "sharepicture.png";
                File file = new File(savePath);
                // The old file is deleted first so that the exists() check after saving reflects
                // only this save.
                if (file.exists()) {
                    file.delete();
                }
                Bitmap bitmap = layoutToBitmap(diyCardView);
                InputStream inputStream = SaveFileUtils.convertBitmapToInputStream(bitmap);
                SaveFileUtils.saveFile(inputStream, savePath);
                // The share sheet opens only if the save produced a file. Otherwise the click does
                // nothing visible.
                if (file.exists()) {
                    // The authority string must match the FileProvider declared for this app, and
                    // the path must lie under one of its configured roots.
                    Uri fileUri = FileProvider.getUriForFile(this, "HaoShiJueProvider", file);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/png");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享图片");
                    // Without this grant the receiving app cannot open the content URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(shareIntent, "分享图片"));
                }
                break;
            default:

                break;
        }
    }

    // 图片合并转换成Bitmap
    public Bitmap layoutToBitmap(View view) {
        // 创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable backgroundDrawable = view.getBackground();
        // White is painted only when the view has no background drawable. view.draw below draws
        // the view's own background as well.
        if (backgroundDrawable != null) {
            // 将该drawable绘制到bitmap的canvas上
            backgroundDrawable.draw(canvas);
        } else {
            // 如果没有背景，则默认为白色背景
            canvas.drawColor(Color.WHITE);
        }
        // 把view绘制到bitmap的canvas上
        view.draw(canvas);
        return bitmap;
    }


}
