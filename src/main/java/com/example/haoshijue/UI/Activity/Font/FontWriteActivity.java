/*
 * Runs a handwriting session in which the user draws the sample characters one grid at a time.
 * Each page is saved as "<index>.png" under HandWrite/<writeName>/ in app-specific external
 * storage. currentPosition is the page on screen and writeCount is how many leading pages count as
 * written; the previous, next and preview handlers save the canvas, move currentPosition and grow
 * writeCount, and the progress bar and generate button follow writeCount. A continued session
 * first loads its draft from the server and downloads its images. Leaving uploads the saved pages
 * as a draft, while generating uploads them as a final font, either directly or after an Alipay
 * payment whose result comes back through mHandler.
 */
package com.example.haoshijue.UI.Activity.Font;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.example.haoshijue.Base.BaseActivity;
import com.example.haoshijue.DownLoad.SaveFileUtils;
import com.example.haoshijue.Explain.Constant;
import com.example.haoshijue.Explain.PayResult;
import com.example.haoshijue.HandWrite.DisplayUtil;
import com.example.haoshijue.HandWrite.GridPaintView;
import com.example.haoshijue.Interface.CreateFontQuitInterface;
import com.example.haoshijue.Interface.NibSelectInterface;
import com.example.haoshijue.Interface.SublineSelectInterface;
import com.example.haoshijue.Interface.ThicknessSelectInterface;
import com.example.haoshijue.Net.API.AlipayFontApi;
import com.example.haoshijue.Net.API.FontContinueApi;
import com.example.haoshijue.Net.API.FontUploadingApi;
import com.example.haoshijue.Net.Config.HttpData;
import com.example.haoshijue.UI.Activity.MemberActivity;
import com.example.haoshijue.UI.Dialog.CreateFontSucceedDialog;
import com.example.haoshijue.UI.Dialog.CreateQuitTipDialog;
import com.example.haoshijue.UI.Dialog.NibDialog;
import com.example.haoshijue.UI.Dialog.SublineDialog;
import com.example.haoshijue.UI.Dialog.ThicknessDialog;
import com.example.haoshijue.databinding.DialogCreateTipPayBinding;
import com.hengku.goodvision.R;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.listener.OnUpdateListener;
import com.hjq.http.model.HttpMethod;
import com.hjq.http.model.ResponseClass;
import com.hjq.http.request.PostRequest;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FontWriteActivity extends BaseActivity implements View.OnClickListener {

    //View
    public ImageView fontWriteBack;
    public TextView fontCreate;
    public GridPaintView paintView;
    public TextView previousButton;
    public Button nextButton;
    //预览名字
    public ImageView styleImage;
    public TextView styleText;
    public TextView progressText;
    public HorizontalProgressView progressBar;
    public ImageView generateButton;
    //底部按钮
    public TextView rewriteButton;
    public TextView nibType;
    public TextView thicknessType;
    public TextView sublineType;
    public TextView previewType;

    /**
     * Index into Constant.SampleText and the file name of the page on screen. It runs from 0 up to
     * writeCount, and equals writeCount when the user is on the first unwritten page.
     */
    public int currentPosition;
    public String writeName;
    /**
     * Number of pages, 0 to writeCount-1, treated as written. uploadingPicture sends exactly these
     * files, and a value of 15 or more unlocks the generate button.
     */
    public int writeCount;

    /**
     * 0 starts a fresh session; any other value loads draft continueId from the server in
     * initStartView.
     */
    public int isContinue;

    public int continueId;

    //支付宝
    public String payType = "alipay";

    /**
     * The what code the payment thread uses to post its result map to mHandler.
     */
    public final int PAY_RESULT = 1;   //支付回调消息

    /**
     * Payment prompt built by createPayDialog, kept in a field so a successful payment result can
     * close it.
     */
    public AlertDialog dialog;

    /**
     * Set when generate is clicked and cleared by submitCreateFontData. If it is still set in
     * onResume, the user left for the pay dialog or the membership page without submitting.
     */
    public boolean isCreateClick = false;

    /**
     * Kept in a field because the activity finishes right after starting the draft upload, so
     * onDestroy must be able to close this dialog.
     */
    public MiniLoadingDialog cacheLoadingDialog;


    /**
     * Server URLs of a continued draft's page images, replaced by the FontContinueApi response.
     */
    public List<String> downloadPathList = new ArrayList<>();

    /**
     * Starts at 1 so that only the first failed download shows a toast and finishes the activity.
     * Downloads that fail later see 2 and do nothing.
     */
    public int failCount = 1;

    /**
     * Bound to the main looper because payV2 runs on a background thread, while the dialog and
     * toasts handled here must be touched on the UI thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what){
                case PAY_RESULT: {

                    // msg.obj is the result map returned by payV2 in paymentMode, so this
                    // unchecked cast matches what is sent.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();

                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 判断resultStatus 为9000则代表支付成功
                        if (dialog!=null){
                            dialog.dismiss();
                        }
                        Toast toast = Toast.makeText(FontWriteActivity.this, "支付成功", Toast.LENGTH_SHORT);
                        toast.show();

                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        submitCreateFontData();

                    } else if (TextUtils.equals(resultStatus, "8000")) {//支付结果确认中
                        Toast toast1 = Toast.makeText(FontWriteActivity.this, "支付结果确认中", Toast.LENGTH_SHORT);
                        toast1.show();
                    } else {
                        Toast toast2 = Toast.makeText(FontWriteActivity.this, "支付失败", Toast.LENGTH_SHORT);
                        toast2.show();
                    }
                    break;
                }

            }

        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_write);
        // The extras choose fresh or continued mode. continue_id defaults to -1 and is only read
        // when is_continue is nonzero.
        writeName = getIntent().getStringExtra("write_name");
        isContinue = getIntent().getIntExtra("is_continue",0);
        continueId = getIntent().getIntExtra("continue_id",-1);
        // Shared static text; every styleText update indexes it with currentPosition to show the
        // character to write.
        Constant.SampleText = getResources().getString(R.string.write_text);

        initView();

        initStartView();

        // The back arrow behaves like the back key in onKeyUp. With "is_no_tip" set it saves,
        // uploads a draft and finishes at once; otherwise the quit dialog runs the same three
        // steps only when the user confirms.
        fontWriteBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MMKV.defaultMMKV().decodeBool("is_no_tip",false)){
                    // The page on screen is written to disk first so that the draft upload, which
                    // reads files from disk, includes it.
                    saveWriteData();

                    submitCreateFontCacheData();

                    // finish is called while the upload is still running; onDestroy closes its
                    // loading dialog.
                    finish();
                }else {
                    CreateQuitTipDialog.createQuitTip(FontWriteActivity.this, new CreateFontQuitInterface() {
                        @Override
                        public void quitCreateFont() {
                            saveWriteData();

                            submitCreateFontCacheData();

                            finish();
                        }
                    });
                }
            }
        });

    }
    /**
     * Binds views and routes the generate, navigation and bottom-bar buttons to this activity's
     * onClick. The canvas starts with the big_mi grid to match the default subline choice.
     */
    public final void initView(){
        fontWriteBack = findViewById(R.id.fontWriteBack);
        fontCreate = findViewById(R.id.fontCreate);
        styleImage = findViewById(R.id.styleImage);
        styleText = findViewById(R.id.styleText);
        progressText = findViewById(R.id.progressText);
        progressBar = findViewById(R.id.progressBar);
        generateButton = findViewById(R.id.generateButton);
        paintView = findViewById(R.id.paintView);
        //默认米字
        paintView.setBackgroundResource(R.drawable.big_mi);
        previousButton = findViewById(R.id.previousButton);
        nextButton = findViewById(R.id.nextButton);

        rewriteButton = findViewById(R.id.rewriteButton);
        nibType = findViewById(R.id.nibType);
        thicknessType = findViewById(R.id.thicknessType);
        sublineType = findViewById(R.id.sublineType);
        previewType = findViewById(R.id.previewType);
        generateButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        rewriteButton.setOnClickListener(this);
        nibType.setOnClickListener(this);
        thicknessType.setOnClickListener(this);
        sublineType.setOnClickListener(this);
        previewType.setOnClickListener(this);
    }
    //初始启动view
    public final void initStartView(){

        // Generate stays disabled until a progress update finds writeCount at 15 or more.
        generateButton.setClickable(false);
        // A fresh session starts on page 0 with nothing written and shows the first sample
        // character.
        if (isContinue==0){

            fontCreate.setText(writeName);
            styleText.setText(Character.toString(Constant.SampleText.charAt(0)));
            currentPosition = 0;
            writeCount = 0;

        }else {

            // For a continued session the draft is fetched first. Both writeCount and
            // currentPosition are set to its word count, so the user resumes on the first
            // unwritten page.
            EasyHttp.get(this)
                    .api(new FontContinueApi().setId(continueId))
                    .request(new HttpCallbackProxy<HttpData<FontContinueApi.FontContinueBean>>(this){
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onHttpSuccess(HttpData<FontContinueApi.FontContinueBean> data) {
                            super.onHttpSuccess(data);
                            if (data.getData()!=null){
                                downloadPathList = data.getData().getUploadPathList();

                                writeCount = data.getData().getWords();

                                currentPosition = data.getData().getWords();

                                //字体名字
                                writeName = data.getData().getFontName();

                                fontCreate.setText(writeName);

                                // Shows the count out of 15, for example "书写进度：6/15" for a draft
                                // with 6 words.
                                progressText.setText("书写进度："+ writeCount + "/15");
                                if (data.getData().getWords()>=15){
                                    //完成度
                                    progressBar.setEndProgress(100f);
                                    progressBar.startProgressAnimation();
                                    //按钮
                                    generateButton.setImageResource(R.drawable.generate_button2);
                                    generateButton.setClickable(true);
                                    //当前字
                                    styleText.setText(Character.toString(Constant.SampleText.charAt(currentPosition)));

                                }else {
                                    //完成度
                                    progressBar.setEndProgress((float) 100/15*data.getData().getWords());
                                    progressBar.startProgressAnimation();
                                    //按钮
                                    generateButton.setImageResource(R.drawable.generate_button1);
                                    generateButton.setClickable(false);
                                    //当前字
                                    styleText.setText(Character.toString(Constant.SampleText.charAt(currentPosition)));

                                }

                                // Called only after writeName is set from the response, because
                                // the local save path is built from it.
                                downloadPicture();

                            }else {

                                // A response without data cannot restore a session, so the user is
                                // sent back with a hint.
                                Toast.makeText(FontWriteActivity.this,"获取字体失败，可从我的字体列表中重试",Toast.LENGTH_SHORT).show();

                                finish();


                            }

                        }

                        @Override
                        public void onHttpFail(Exception e) {
                            super.onHttpFail(e);

                            // Any request failure shows the exception message and leaves the
                            // screen.
                            Toast.makeText(FontWriteActivity.this,""+e.getMessage(),Toast.LENGTH_SHORT).show();

                            finish();
                        }
                    });
        }
    }
    //下载图片
    public final void downloadPicture() {

        if (downloadPathList.isEmpty()){
            return;
        }
        for (String url:downloadPathList){
            // lastIndexOf returns -1 when there is no slash, so the whole URL becomes the name.
            String name = url.substring(url.lastIndexOf("/")+1);
            String filePath  = getExternalFilesDir("HandWrite").getAbsolutePath() +
                    File.separator +writeName + File.separator + name;

            // Each download is started without waiting for the others, so they run side by side
            // and this method returns before any finishes.
            EasyHttp.download(FontWriteActivity.this)
                    .method(HttpMethod.GET)
                    .file(filePath)
                    .url(url)
                    .listener(new OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(File file) {


                        }

                        @Override
                        public void onDownloadFail(File file, Exception e) {

                            // The first failure closes the screen; failCount keeps the other
                            // parallel failures from repeating the toast and finish.
                            if (failCount==1){
                                failCount++;
                                Toast.makeText(FontWriteActivity.this,"加载失败，请从我的字体列表中重试",Toast.LENGTH_SHORT).show();

                                finish();
                            }


                        }

                        @Override
                        public void onDownloadProgressChange(File file, int progress) {

                        }
                    }).start();

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.generateButton:
                // Flags the click so onResume can finish the submission after a detour through the
                // pay dialog or the membership page.
                isCreateClick = true;
                //生成字体
                saveWriteData();
                //VIP免费生成和首次免费生成
                if (MMKV.defaultMMKV().decodeInt("is_member",0)==1){
                    submitCreateFontData();
                }else {
                    if (MMKV.defaultMMKV().decodeBool("is_first_create_font",true)){
                        MMKV.defaultMMKV().encode("is_first_create_font",false);
                        submitCreateFontData();
                    }else {
                        createPayDialog();
                    }
                }
                break;
            case R.id.previousButton:
                //前一个
                frontWrite();
                break;
            case R.id.nextButton:
                //后一个
                nextWrite();
                break;
            case R.id.rewriteButton:
                //清空重写
                rewrite();
                break;
            case R.id.nibType:
                //笔型
                NibDialog.nibDialogSelect(FontWriteActivity.this, new NibSelectInterface() {
                    @Override
                    public void penSelect() {

                    }

                    @Override
                    public void thicknessSelect() {
                        onClick(thicknessType);
                    }

                    @Override
                    public void sublineSelect() {
                        onClick(sublineType);
                    }

                    @Override
                    public void previewSelect() {
                        onClick(previewType);
                    }
                });
                break;
            case R.id.thicknessType:
                //粗细
                ThicknessDialog.thicknessDialogSelect(this, new ThicknessSelectInterface() {
                    @Override
                    public void fontSizeSelect(int size) {
                        //更换笔的大小
                        paintView.setPaintWidth(DisplayUtil.dip2px(FontWriteActivity.this,size));
                    }
                });
                break;
            case R.id.sublineType:
                //辅线
                SublineDialog.sublineDialogSelect(this, new SublineSelectInterface() {
                    // Each grid choice sets both the small preview image and the large canvas
                    // background to the same pattern.
                    @Override
                    public void mi() {
                        //米字
                        styleImage.setImageResource(R.drawable.medium_mi);
                        paintView.setBackgroundResource(R.drawable.big_mi);
                    }

                    @Override
                    public void tian() {
                        //田字格
                        styleImage.setImageResource(R.drawable.medium_tian);
                        paintView.setBackgroundResource(R.drawable.big_tian);
                    }

                    @Override
                    public void shuang() {
                        //双线
                        styleImage.setImageResource(R.drawable.medium_shuang);
                        paintView.setBackgroundResource(R.drawable.big_shuang);
                    }

                    @Override
                    public void jiu() {
                        //米九
                        styleImage.setImageResource(R.drawable.medium_jiu);
                        paintView.setBackgroundResource(R.drawable.big_jiu);
                    }

                    @Override
                    public void hui() {
                        //回字格
                        styleImage.setImageResource(R.drawable.medium_hui);
                        paintView.setBackgroundResource(R.drawable.big_hui);
                    }
                });
                break;
            case R.id.previewType:
                //预览
                saveWriteData();

                if (!paintView.isEmpty()){
                    if (currentPosition==writeCount){
                        writeCount ++;
                    }
                }

                progressText.setText("书写进度："+ writeCount + "/15");
                // Same progress and button update as in initStartView and nextWrite, keyed on the
                // new writeCount.
                if (writeCount>=15){

                    //完成度
                    progressBar.setEndProgress(100f);
                    progressBar.startProgressAnimation();
                    //按钮
                    generateButton.setImageResource(R.drawable.generate_button2);
                    generateButton.setClickable(true);

                }else {
                    //完成度
                    progressBar.setEndProgress((float) 100/15*writeCount);
                    progressBar.startProgressAnimation();
                    //按钮
                    generateButton.setImageResource(R.drawable.generate_button1);
                    generateButton.setClickable(false);

                }

                // The preview screen receives only the count and the font name.
                Intent intent = new Intent(FontWriteActivity.this,FontPreviewActivity.class);
                intent.putExtra("FontSize",writeCount);
                intent.putExtra("FontName",writeName);

                startActivity(intent);

                break;
        }
    }
    //点击清空重写
    public final void rewrite(){

        paintView.reset();
        paintView.setTransparentBitmap();
        paintView.setIsWrite(true);

    }
    //点击上一个
    public final void frontWrite(){

        if (currentPosition>0){

            // A drawn first unwritten page is counted before leaving, so its file stays inside the
            // 0 to writeCount-1 range that gets uploaded.
            if (!paintView.isEmpty() && currentPosition==writeCount){
                writeCount++;
            }

            //保存 当前位置
            String savePath  = getExternalFilesDir("HandWrite").getAbsolutePath()
                    + File.separator   + writeName + File.separator
                    + currentPosition + ".png";

            paintView.setIsWrite(true);
            //读取数据并保存
            Bitmap bitmap = paintView.buildBitmap();

            InputStream inputStream = SaveFileUtils.convertBitmapToInputStream(bitmap);

            SaveFileUtils.saveFile(inputStream,savePath);

            paintView.reset();

            currentPosition--;

            Log.e("当前的位置",""+currentPosition);

            //加载 当前位置
            String loadPath  = getExternalFilesDir("HandWrite").getAbsolutePath()
                    + File.separator   + writeName + File.separator
                    + currentPosition + ".png";

            Bitmap loadBitmap = BitmapFactory.decodeFile(loadPath);
            // decodeFile returns null for a missing or unreadable file; a blank bitmap is shown
            // instead.
            if (loadBitmap!=null){
                paintView.setWriteBitmap(loadBitmap);
            }else {
                // An empty square ARGB_8888 bitmap sized by sign_grid_size, truncated to whole
                // pixels.
                Bitmap mBitmap = Bitmap.createBitmap((int)getResources().getDimension(R.dimen.sign_grid_size), (int)getResources().getDimension(R.dimen.sign_grid_size), Bitmap.Config.ARGB_8888);

                paintView.setWriteBitmap(mBitmap);
            }


            styleText.setText(Character.toString(Constant.SampleText.charAt(currentPosition)));


        }else if (currentPosition==0){

            Toast.makeText(this,"前面没有书写的文字了",Toast.LENGTH_SHORT).show();

        }


    }
    //点击下一个
    @SuppressLint("SetTextI18n")
    public final void nextWrite(){

        // The next page is already written, so after saving the current one its file is loaded.
        if (currentPosition+1<writeCount){

            //保存 当前位置
            String savePath  = getExternalFilesDir("HandWrite").getAbsolutePath()
                    + File.separator   + writeName + File.separator
                    + currentPosition + ".png";

            paintView.setIsWrite(true);
            //读取数据并保存
            Bitmap bitmap = paintView.buildBitmap();

            InputStream inputStream = SaveFileUtils.convertBitmapToInputStream(bitmap);

            SaveFileUtils.saveFile(inputStream,savePath);

            paintView.reset();

            currentPosition++;



            //加载 当前位置
            String loadPath  = getExternalFilesDir("HandWrite").getAbsolutePath()
                    + File.separator   + writeName + File.separator
                    + currentPosition + ".png";

            Bitmap loadBitmap = BitmapFactory.decodeFile(loadPath);
            if (loadBitmap!=null){
                paintView.setWriteBitmap(loadBitmap);
            }else {
                Bitmap mBitmap = Bitmap.createBitmap((int)getResources().getDimension(R.dimen.sign_grid_size), (int)getResources().getDimension(R.dimen.sign_grid_size), Bitmap.Config.ARGB_8888);

                paintView.setWriteBitmap(mBitmap);
            }

            styleText.setText(Character.toString(Constant.SampleText.charAt(currentPosition)));

        }else if (currentPosition+1==writeCount){

            //保存 当前位置
            String savePath  = getExternalFilesDir("HandWrite").getAbsolutePath()
                    + File.separator   + writeName + File.separator
                    + currentPosition + ".png";

            paintView.setIsWrite(true);
            //读取数据并保存
            Bitmap bitmap = paintView.buildBitmap();

            InputStream inputStream = SaveFileUtils.convertBitmapToInputStream(bitmap);

            SaveFileUtils.saveFile(inputStream,savePath);

            paintView.reset();

            currentPosition++;

            //新建一个空白位置
            paintView.setTransparentBitmap();

            styleText.setText(Character.toString(Constant.SampleText.charAt(currentPosition)));


        }else {
             //新写入位置
            if (paintView.isEmpty()){
                Toast.makeText(this,"当页字还未书写哦～",Toast.LENGTH_SHORT).show();
            }else {

                Bitmap bitmap = paintView.buildBitmap();
                //保存 当前位置
                String savePath  = getExternalFilesDir("HandWrite").getAbsolutePath()
                        + File.separator   + writeName + File.separator
                        + currentPosition + ".png";

                InputStream inputStream = SaveFileUtils.convertBitmapToInputStream(bitmap);

                SaveFileUtils.saveFile(inputStream,savePath);

                paintView.reset();

                currentPosition++;

                // Both counters advance together, so currentPosition again equals writeCount on
                // the next blank page.
                writeCount++;



                progressText.setText("书写进度："+ writeCount + "/15");
                // Recomputes progress; reaching 15 enables generation.
                if (writeCount>=15){

                    //完成度
                    progressBar.setEndProgress(100f);
                    progressBar.startProgressAnimation();
                    //按钮
                    generateButton.setImageResource(R.drawable.generate_button2);
                    generateButton.setClickable(true);

                }else {
                    //完成度
                    progressBar.setEndProgress((float) 100/15 * writeCount);
                    progressBar.startProgressAnimation();
                    //按钮
                    generateButton.setImageResource(R.drawable.generate_button1);
                    generateButton.setClickable(false);

                }

                styleText.setText(Character.toString(Constant.SampleText.charAt(currentPosition)));


            }


        }



    }
    //生成字体
    public final void submitCreateFontData(){

       isCreateClick = false;

       MiniLoadingDialog mMiniLoadingDialog = WidgetUtils.getMiniLoadingDialog(this, "上传中，请稍等");

       mMiniLoadingDialog.show();

       uploadingPicture(writeName,true,writeCount,mMiniLoadingDialog);

    }
    //保存草稿
    public final void submitCreateFontCacheData(){

        cacheLoadingDialog = WidgetUtils.getMiniLoadingDialog(this, "上传中，请稍等");

        cacheLoadingDialog.show();

        uploadingPicture(writeName,false,writeCount,cacheLoadingDialog);

    }


    //上传图片
    public final void uploadingPicture(String fontName,boolean isCreate, int words,MiniLoadingDialog mMiniLoadingDialog){

        List<File> fileList = new ArrayList<>();

        for (int i = 0;i<writeCount;i++){

            File file = new File(getExternalFilesDir("HandWrite").getAbsolutePath()
                    + File.separator + writeName + File.separator + i + ".png");

            fileList.add(file);
        }

        EasyHttp.post(this)
                .api(new FontUploadingApi(fileList).setData(fontName,isCreate,words))
                .request(new OnUpdateListener<Void>() {
                    @Override
                    public void onUpdateSuccess(Void result) {

                        // The dismiss and the local deletion are posted to the UI thread. The
                        // local folder is cleared only after a successful upload and only when a
                        // dialog was passed in.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mMiniLoadingDialog!=null){
                                    mMiniLoadingDialog.dismiss();

                                    //删除本地字体
                                    File saveFile = new File(getExternalFilesDir("HandWrite").getAbsolutePath(),writeName);

                                    deleteFontFile(saveFile);

                                }

                            }
                        });

                        // Only a final creation shows the success dialog; a draft upload ends
                        // silently.
                        if (isCreate){
                            //字体生成成功对话框
                            CreateFontSucceedDialog.createFontSucceed(FontWriteActivity.this);
                        }

                    }

                    @Override
                    public void onUpdateFail(Exception e) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mMiniLoadingDialog!=null){
                                    mMiniLoadingDialog.dismiss();

                                }
                                // On failure the local pages stay on disk, so a later upload can
                                // send them again.
                                Toast.makeText(FontWriteActivity.this,"上传失败，请重试",Toast.LENGTH_SHORT).show();

                            }
                        });

                    }

                    @Override
                    public void onUpdateProgressChange(int progress) {

                    }
                });


    }
    //删除生成成功的字体
    public final void deleteFontFile(File file){

        if (file.exists()){

            File[] files = file.listFiles();
            if (files != null) {
                for (File childFile : files) {
                    if (childFile.isDirectory()) {
                        deleteFontFile(childFile);
                    } else {
                        childFile.delete();
                    }
                }
            }


        }

    }


    //保存当前页数的数据
    public final void saveWriteData(){

        // Writes the canvas to the current index only when it has ink. It changes neither
        // currentPosition nor writeCount and leaves the canvas as it is.
        if (!paintView.isEmpty()){

            Bitmap bitmap = paintView.buildBitmap();
            //保存 当前位置
            String savePath  = getExternalFilesDir("HandWrite").getAbsolutePath()
                    + File.separator   + writeName + File.separator
                    + currentPosition + ".png";

            InputStream inputStream = SaveFileUtils.convertBitmapToInputStream(bitmap);

            SaveFileUtils.saveFile(inputStream,savePath);


        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the paint view and stops the progress animation when the screen goes away.
        paintView.release();
        progressBar.stopProgressAnimation();
        //退出时草稿仍在上传，关闭其加载框
        if (cacheLoadingDialog!=null){
            cacheLoadingDialog.dismiss();
        }
    }
    //监听返回按钮
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key goes through the same save, draft upload and finish flow as the back arrow.
        switch (keyCode) {
            //点击返回按钮
            case KeyEvent.KEYCODE_BACK:

                if (MMKV.defaultMMKV().decodeBool("is_no_tip",false)){
                    saveWriteData();

                    submitCreateFontCacheData();

                    finish();
                }else {
                    CreateQuitTipDialog.createQuitTip(FontWriteActivity.this, new CreateFontQuitInterface() {
                        @Override
                        public void quitCreateFont() {
                            saveWriteData();

                            submitCreateFontCacheData();

                            finish();
                        }
                    });
                }


                // Returning true consumes the back key, so the default handling does not close the
                // screen before the quit dialog is answered.
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }


    }

    //生成字体弹框
    public final void createPayDialog(){

        // Offers three choices: close, pay for this font, or become a member. It is not
        // cancelable, so one of the three buttons must be used.
        DialogCreateTipPayBinding createTipPayBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_create_tip_pay, null, false);

        dialog = new AlertDialog.Builder(this).setView(createTipPayBinding.getRoot()).create();

        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        createTipPayBinding.createPayClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        createTipPayBinding.createBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //调用支付
                paymentMode();

                // The prompt is dismissed as soon as the payment thread starts; the handler's
                // dismiss on success then finds it already closed.
                dialog.dismiss();
            }
        });

        createTipPayBinding.freePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //立即VIP
                startActivity(new Intent(FontWriteActivity.this,MemberActivity.class));
                dialog.dismiss();
            }
        });


        dialog.show();

        dialog.setCancelable(false);

        dialog.getWindow().setWindowAnimations(R.style.DialogAlphaEnterAndExit);

    }

    //支付模式
    public final void paymentMode(){

        // An empty payType shows a hint and "wechat" does nothing, so only "alipay" starts a
        // payment.
        switch (payType) {
            case "":
                Toast.makeText(this, R.string.pay_type_text,Toast.LENGTH_SHORT).show();
                break;
            case "wechat":
                break;
            case "alipay":

                // The order request uses the blocking execute call and payV2 also blocks, so both
                // run on a separate thread instead of the main thread.
                Thread thread=new Thread(new Runnable() {
                    @Override
                    public void run() {

                        try {

                            HttpData<String> data = ((PostRequest) EasyHttp.post(FontWriteActivity.this)
                                    .api(new AlipayFontApi()
                                            .setName(writeName)))
                                    .execute(new ResponseClass<HttpData<String>>() {
                                    });

                            // When the server returns no order string, nothing further happens and
                            // no message is shown.
                            if (data.getData()!=null){

                                String orderInfo = data.getData();

                                PayTask alipay = new PayTask(FontWriteActivity.this);
                                // 调用支付接口，获取支付结果
                                Map<String, String> result = alipay.payV2(orderInfo, true);

                                // The result map is handed to mHandler, which reads the status on
                                // the main thread.
                                Message msg = mHandler.obtainMessage();
                                msg.what = PAY_RESULT;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }

                        } catch (Exception e) {
                            // Any exception from the order request or the payment call is reported
                            // on the UI thread.
                            runOnUiThread(() -> Toast.makeText(FontWriteActivity.this, "支付失败", Toast.LENGTH_SHORT).show());
                        }

                    }
                });
                thread.start();

                break;
        }

    }
    //刷新页面
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, but submits only when generate was clicked without reaching
        // submitCreateFontData and the stored member flag is now 1.
        if (isCreateClick){
            if (MMKV.defaultMMKV().decodeInt("is_member",0)==1){
                submitCreateFontData();
            }

        }

    }
}
