package java.com.example.haoshijue.UI.Activity.Font;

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
import android.view.Window;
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
import com.tencent.mmkv.MMKV;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FontWriteActivity extends BaseActivity implements  View.OnClickListener {

    public GridPaintView paintView;
    public TextView nibType;
    public TextView thicknessType;
    public TextView sublineType;
    public TextView previewType;
    public TextView previousButton;
    public Button nextButton;
    public ImageView fontWriteBack;
    public int currentPosition;
    public String writeName;
    public TextView styleText;
    public TextView progressText;
    public int writeCount;
    public HorizontalProgressView progressBar;
    public ImageView generateButton;
    public TextView rewriteButton;
    public ImageView styleImage;
    public TextView fontCreate;
    public int isContinue;   //是否以后加载字体（0：否，1：是）
    public int continueId;   //如果是加载字体，传递过来的字体id
    public String payType = "alipay";  //支付类型
    public AlertDialog dialog;
    public final int PAY_RESULT = 1;
    public boolean isCreateClick = false;  //是否点击生成,用户点击生成字体时打开支付界面之后回退操作
    public List<String> downloadPathList = new ArrayList<>();  //如果是看或者续写的字，需要下载下来服务器上的图片
    public int failCount = 1; //加载失败提示的次数

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_write);

        writeName = getIntent().getStringExtra("write_name");
        isContinue = getIntent().getIntExtra("is_continue",0);
        continueId = getIntent().getIntExtra("continue_id",-1);
        Constant.SampleText = getResources().getString(R.string.write_text);
        initView();
        initStartView();

        //返回点击事件
        fontWriteBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MMKV.defaultMMKV().decodeBool("is_no_tip",false)){
                    saveWriteData();
                    submitCreateFontCacheData();
                    finish();
                    return;
                }
                CreateQuitTipDialog.createQuitTip(FontWriteActivity.this, new CreateFontQuitInterface() {
                    @Override
                    public void quitCreateFont() {
                        saveWriteData();
                        submitCreateFontCacheData();
                        finish();
                    }
                });
            }
        });

    }

    //初始化UI控件
    public final void initView() {
        fontWriteBack = findViewById(R.id.fontWriteBack);
        fontCreate = findViewById(R.id.fontCreate);
        styleImage = findViewById(R.id.styleImage);
        styleText = findViewById(R.id.styleText);
        progressText = findViewById(R.id.progressText);
        progressBar = findViewById(R.id.progressBar);
        generateButton = findViewById(R.id.generateButton);
        paintView = findViewById(R.id.paintView);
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

    //初始化进入页面的View
    public final void initStartView() {
        generateButton.setClickable(false);
        if(isContinue == 0){
            fontCreate.setText(writeName);
            styleText.setText(Character.toString(Constant.SampleText.charAt(0)));
            currentPosition = 0;
            writeCount = 0;
        }else {
            EasyHttp.get(this)
                    .api(new FontContinueApi()
                            .setId(continueId))
                    .request(new HttpCallbackProxy<HttpData<FontContinueApi.FontContinueBean>>(this){
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onHttpSuccess(HttpData<FontContinueApi.FontContinueBean> result) {
                            super.onHttpSuccess(result);
                            if(result.getData() != null){
                                downloadPathList = result.getData().getUploadPathList();
                                writeCount = result.getData().getWords();
                                currentPosition = result.getData().getWords();
                                writeName = result.getData().getFontName();
                                fontCreate.setText(writeName);
                                progressText.setText("书写进度：" + writeCount + "/" + "15");
                                if(result.getData().getWords() >= 15){
                                    progressBar.setEndProgress(100);
                                    progressBar.startProgressAnimation();
                                    generateButton.setImageResource(R.drawable.generate_button2);
                                    generateButton.setClickable(true);
                                    styleText.setText(Character.toString(Constant.SampleText.charAt(currentPosition)));

                                }else {
                                    progressBar.setEndProgress((float) 100/15 * result.getData().getWords());
                                    progressBar.startProgressAnimation();
                                    generateButton.setImageResource(R.drawable.generate_button1);
                                    generateButton.setClickable(false);
                                    styleText.setText(Character.toString(Constant.SampleText.charAt(currentPosition)));
                                }
                                downloadPicture();
                            }else {
                                Toast.makeText(FontWriteActivity.this, "获取字体失败，可从我的字体列表中重试", Toast.LENGTH_SHORT).show();
                                finish();
                            }

                        }
                        @Override
                        public void onHttpFail(Exception e) {
                            super.onHttpFail(e);
                            Toast.makeText(FontWriteActivity.this, e.getMessage()+"", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });

        }
    }

    //图片下载
    public final void downloadPicture() {
        if(downloadPathList.isEmpty()){
            return;
        }
        for(String url : downloadPathList){
            String fileName = url.substring(url.lastIndexOf("/") + 1);
            String path = getExternalFilesDir("HandWrite").getAbsolutePath() + File.separator + writeName + File.separator + fileName;

            //下载服务器上已书写的字的图片
            EasyHttp.download(this)
                    .method(HttpMethod.GET) // 声明请求方式
                    .file(path) // 指定要保存的文件
                    .url(url)
                    .listener(new OnDownloadListener() {
                        @Override
                        public void onDownloadProgressChange(File file, int i) {
                        }
                        @Override
                        public void onDownloadSuccess(File file) {
                        }
                        @Override
                        public void onDownloadFail(File file, Exception e) {
                            if(failCount == 1){
                                failCount++;
                                Toast.makeText(FontWriteActivity.this, "加载失败，请从我的字体列表中重试", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                    }).start(); // 开始执行任务

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nextButton:   //下一个书写的字
                nextWrite();
                break;
            case R.id.previousButton:   //前一个书写的字
                frontWrite();
                break;
            case R.id.rewriteButton:    //重写
                rewrite();
                break;
            case R.id.nibType:    //笔尖
                NibDialog.nibDialogSelect(FontWriteActivity.this, new NibSelectInterface() {
                    @Override
                    public void penSelect() {
                        
                    }

                    @Override
                    public void thicknessSelect() {

                    }

                    @Override
                    public void sublineSelect() {

                    }

                    @Override
                    public void previewSelect() {

                    }
                });


                break;
            case R.id.thicknessType:  //粗细
                ThicknessDialog.thicknessDialogSelect(FontWriteActivity.this, new ThicknessSelectInterface() {
                    @Override
                    public void fontSizeSelect(int fontSize) {
                        paintView.setPaintWidth(DisplayUtil.dip2px(FontWriteActivity.this, fontSize));
                    }
                });
                break;
            case R.id.sublineType: //索引线
                SublineDialog.sublineDialogSelect(FontWriteActivity.this, new SublineSelectInterface() {
                    @Override
                    public void mi() {
                        styleImage.setImageResource(R.drawable.medium_mi);
                        paintView.setBackgroundResource(R.drawable.big_mi);
                    }

                    @Override
                    public void tian() {
                        styleImage.setImageResource(R.drawable.medium_tian);
                        paintView.setBackgroundResource(R.drawable.big_tian);

                    }

                    @Override
                    public void shuang() {
                        styleImage.setImageResource(R.drawable.medium_shuang);
                        paintView.setBackgroundResource(R.drawable.big_shuang);

                    }

                    @Override
                    public void jiu() {
                        styleImage.setImageResource(R.drawable.medium_jiu);
                        paintView.setBackgroundResource(R.drawable.big_jiu);

                    }

                    @Override
                    public void hui() {
                        styleImage.setImageResource(R.drawable.medium_hui);
                        paintView.setBackgroundResource(R.drawable.big_hui);

                    }
                });
                break;
            case R.id.previewType:    //预览
                saveWriteData();
                if(!paintView.isEmpty()){
                    if(currentPosition == writeCount){
                        this.writeCount = writeCount + 1; //当前页是新书写的字，进度+1
                    }

                }
                progressText.setText("书写进度：" + writeCount + "/" + "15");
                if(this.writeCount >= 15){
                    progressBar.setEndProgress(100);
                    progressBar.startProgressAnimation();
                    generateButton.setImageResource(R.drawable.generate_button2);
                    generateButton.setClickable(true);

                }else {
                    progressBar.setEndProgress((float) 100/15 * this.writeCount);
                    progressBar.startProgressAnimation();
                    generateButton.setImageResource(R.drawable.generate_button1);
                    generateButton.setClickable(true);
                }

                Intent intent = new Intent(this, com.example.haoshijue.UI.Activity.Font.FontPreviewActivity.class);
                intent.putExtra("FontSize",writeCount);
                intent.putExtra("FontName",writeName);
                startActivity(intent);
                break;
            case R.id.generateButton:     //生成字体按钮

                isCreateClick = true;
                saveWriteData();
                if(MMKV.defaultMMKV().decodeInt("is_member",0) == 1){
                    submitCreateFontData();
                    return;
                }

                //如果用户是第一次创建字体的话，就直接生成字体
                if(MMKV.defaultMMKV().decodeBool("is_first_create_font",true)){
                    MMKV.defaultMMKV().encode("is_first_create_font",false);
                    submitCreateFontData();
                }else {
                    //如果不是第一次则进行付费
                    createPayDialog();
                }
                break;
        }

    }

    //重写
    public final void rewrite() {
        paintView.reset();
        paintView.setTransparentBitmap();
        paintView.setIsWrite(true);
    }


    //前一个书写的字
    public final void frontWrite() {
        if(currentPosition > 0){
            if(paintView.isEmpty()){

            }else {
                writeCount = writeCount + 1;
            }
            //当前页字的保存
            String path = getExternalFilesDir("HandWrite").getAbsolutePath() + File.separator + writeName + File.separator + currentPosition + ".png";
            paintView.setIsWrite(true);
            Bitmap bitmap = paintView.buildBitmap();
            InputStream inputStream = SaveFileUtils.convertBitmapToInputStream(bitmap);
            SaveFileUtils.saveFile(inputStream,path);

            paintView.reset();  //重置画布
            currentPosition = currentPosition - 1;
            Log.e("当前的位置",""+currentPosition);
            //前一页字保存后从文件中进行读取再加载到View上
            String path2 = getExternalFilesDir("HandWrite").getAbsolutePath() + File.separator + writeName + File.separator + currentPosition + ".png";
            Bitmap loadBitmap2 = BitmapFactory.decodeFile(path2);
            if(loadBitmap2 != null){
                paintView.setWriteBitmap(loadBitmap2);
            }else {
                //如果已经生成的字又要进行书写，那么需要设置成透明图片
                Bitmap sourceBitmap2 = Bitmap.createBitmap((int) getResources().getDimension(R.dimen.sign_grid_size),
                        (int) getResources().getDimension(R.dimen.sign_grid_size), Bitmap.Config.ARGB_8888);
                paintView.setWriteBitmap(sourceBitmap2);
            }
            styleText.setText(Character.toString(Constant.SampleText.charAt(currentPosition)));
        }else {
            if(currentPosition == 0){
                Toast.makeText(FontWriteActivity.this, "前面没有书写的文字了", Toast.LENGTH_SHORT).show();
            }
        }
    }



    //下一个要书写的字
    @SuppressLint("SetTextI18n")
    public final void nextWrite() {
        if(currentPosition + 1 < writeCount){   //如果下一个字写过了
            String path = getExternalFilesDir("HandWrite").getAbsolutePath() + File.separator + writeName + File.separator + currentPosition + ".png";
            paintView.setIsWrite(true);
            Bitmap bitmap = paintView.buildBitmap();
            InputStream inputStream = SaveFileUtils.convertBitmapToInputStream(bitmap);
            SaveFileUtils.saveFile(inputStream,path);

            paintView.reset();  //重置画布
            currentPosition += 1;
            String path2 = getExternalFilesDir("HandWrite").getAbsolutePath() + File.separator + writeName + File.separator + currentPosition + ".png";
            Bitmap loadBitmap2 = BitmapFactory.decodeFile(path2);
            if(loadBitmap2 != null){
                paintView.setWriteBitmap(loadBitmap2);
            }else {
                //如果已经生成的字又要进行书写，那么需要设置成透明图片
                Bitmap sourceBitmap2 = Bitmap.createBitmap((int) getResources().getDimension(R.dimen.sign_grid_size),
                        (int) getResources().getDimension(R.dimen.sign_grid_size), Bitmap.Config.ARGB_8888);
                paintView.setWriteBitmap(sourceBitmap2);
            }
            styleText.setText(Character.toString(Constant.SampleText.charAt(currentPosition)));

        }
        else if(currentPosition + 1 == writeCount){
            String path = getExternalFilesDir("HandWrite").getAbsolutePath() + File.separator + writeName + File.separator + currentPosition + ".png";
            paintView.setIsWrite(true);
            Bitmap bitmap = paintView.buildBitmap();
            InputStream inputStream = SaveFileUtils.convertBitmapToInputStream(bitmap);
            SaveFileUtils.saveFile(inputStream,path);

            paintView.reset();  //重置画布
            currentPosition += 1;
            paintView.setTransparentBitmap();
            styleText.setText(Character.toString(Constant.SampleText.charAt(currentPosition)));
        } else {
            if (paintView.isEmpty()) {
                Toast.makeText(FontWriteActivity.this, "当页字还未书写哦～", Toast.LENGTH_SHORT).show();
            } else {
                Bitmap bitmap = paintView.buildBitmap();
                String path = getExternalFilesDir("HandWrite").getAbsolutePath() + File.separator + writeName + File.separator + currentPosition + ".png";
                InputStream inputStream = SaveFileUtils.convertBitmapToInputStream(bitmap);
                SaveFileUtils.saveFile(inputStream,path);

                paintView.reset();  //重置画布
                currentPosition += 1;
                writeCount += 1;
                progressText.setText("书写进度：" + writeCount + "/" + "15");
                if(writeCount >= 15){
                    progressBar.setEndProgress(100);
                    progressBar.startProgressAnimation();
                    generateButton.setImageResource(R.drawable.generate_button2);
                    generateButton.setClickable(true);

                }else {
                    progressBar.setEndProgress((float) 100/15 * writeCount);
                    progressBar.startProgressAnimation();
                    generateButton.setImageResource(R.drawable.generate_button1);
                    generateButton.setClickable(true);
                }
                styleText.setText(Character.toString(Constant.SampleText.charAt(currentPosition)));
            }
        }
    }


    //提交字体数据
    public final void submitCreateFontData() {
        MiniLoadingDialog mMiniLoadingDialog = WidgetUtils.getMiniLoadingDialog(this, "上传中，请稍等");
        mMiniLoadingDialog.show();
        uploadingPicture(writeName,true,writeCount , mMiniLoadingDialog);  //书写完成的字的上传


    }

    public final void submitCreateFontCacheData() {
        MiniLoadingDialog mMiniLoadingDialog = WidgetUtils.getMiniLoadingDialog(this, "上传中，请稍等");
        mMiniLoadingDialog.show();
        uploadingPicture(writeName,false,writeCount,mMiniLoadingDialog);  //中途退出，记录退出前已经书写的字
    }


    //图片上传
    public final void uploadingPicture(String fontName,boolean isCreate,int words ,MiniLoadingDialog mMiniLoadingDialog) {
        List<File> fileList = new ArrayList<>();

        for (int i = 0; i < writeCount; i++) {
            File file = new File(getExternalFilesDir("HandWrite").getAbsolutePath()+ File.separator + writeName + File.separator + i + ".png");
            fileList.add(file);
        }

        EasyHttp.post(this)
                .api(new FontUploadingApi(fileList).setData(fontName,isCreate,words))
                .request(new OnUpdateListener<Void>() {
                    @Override
                    public void onUpdateProgressChange(int progress) {

                    }

                    @Override
                    public void onUpdateSuccess(Void unused) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(mMiniLoadingDialog != null){
                                    mMiniLoadingDialog.dismiss();
                                    File file = new File(getExternalFilesDir("HandWrite").getAbsolutePath(),writeName);
                                    deleteFontFile(file);
                                }
                            }
                        });
                        if(isCreate){
                            CreateFontSucceedDialog.createFontSucceed(FontWriteActivity.this);
                        }
                    }

                    @Override
                    public void onUpdateFail(Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(mMiniLoadingDialog != null){
                                    mMiniLoadingDialog.dismiss();
                                }
                            }
                        });
                    }
                });

    }

    //删除文件
    public final void deleteFontFile(File file) {
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files == null) return;
            for (File value : files) {
                if (value.isDirectory()) {
                    deleteFontFile(value);
                } else {
                    value.delete();
                }


            }

        }
    }

    public final void saveWriteData() {
        if(paintView.isEmpty()){

        }else {
            Bitmap bitmap = paintView.buildBitmap();
            String path = getExternalFilesDir("HandWrite").getAbsolutePath() + File.separator + writeName + File.separator + currentPosition + ".png";
            InputStream inputStream = SaveFileUtils.convertBitmapToInputStream(bitmap);
            SaveFileUtils.saveFile(inputStream,path);

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        paintView.release();
        progressBar.stopProgressAnimation();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://点击了back键
                if(MMKV.defaultMMKV().decodeBool("is_no_tip",false)){
                    saveWriteData();
                    submitCreateFontCacheData();
                    finish();
                    return true;
                }
                CreateQuitTipDialog.createQuitTip(this, new CreateFontQuitInterface() {
                    @Override
                    public void quitCreateFont() {
                        saveWriteData();
                        submitCreateFontCacheData();
                        finish();
                    }
                });


                return true;
            default:
                break;
        }

        return super.onKeyUp(keyCode, event);
    }


    /**
     * 创建支付dialog
     */
    public final void createPayDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        DialogCreateTipPayBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_create_tip_pay, null, false);  //false表示不附加到父容器
        dialog = new AlertDialog.Builder(this).setView(binding.getRoot()).create();
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);


        binding.createPayClose.setOnClickListener(new View.OnClickListener() {   //关闭
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        binding.createBuy.setOnClickListener(new View.OnClickListener() {    //购买
            @Override
            public void onClick(View v) {
                paymentMode();  //支付操作
                dialog.dismiss();
            }
        });

        binding.freePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FontWriteActivity.this, MemberActivity.class));
                dialog.dismiss();
            }
        });

        dialog.show();
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.DialogAlphaEnterAndExit);

    }


    /**
     * 支付操作
     */
    public final void paymentMode() {
        switch (payType) {
            case "":
                Toast.makeText(this, R.string.pay_type_text, Toast.LENGTH_SHORT).show();
                break;
            case "alipay":
                //使用多线程来处理订单数据请求。网络请求会阻塞主线程
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            HttpData<String> httpData = EasyHttp.post(FontWriteActivity.this)
                                    .api(new AlipayFontApi().setName(writeName))
                                    .execute(new ResponseClass<HttpData<String>>() {
                                    });
                            if (httpData.getData() != null) {
                                String orderText = httpData.getData();  //此方法是调用网络请求获取订单字符串
                                PayTask alipay = new PayTask(FontWriteActivity.this);  //构造PayTask 对象
                                Map<String, String> result = alipay.payV2(orderText, true);  //调用支付接口，获取支付结果
                                Message msg = mHandler.obtainMessage();
                                msg.what = PAY_RESULT;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        } catch (Exception e) {

                        }
                    }
                }).start();
                break;
            case "wechat":

                break;
        }

    }

    //使用异步操作处理支付结果
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PAY_RESULT:   //支付成功或者失败的提示
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus(); // 支付结果的状态码
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                        Toast.makeText(FontWriteActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        submitCreateFontData();
                    } else {  //如果返回状态不等于9000，则支付失败
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(FontWriteActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            Toast.makeText(FontWriteActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if(isCreateClick && MMKV.defaultMMKV().decodeInt("is_member",0) == 1){
            submitCreateFontData();
        }
    }
}
