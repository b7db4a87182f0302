/*
 * Shows how far a handwritten font has progressed and lets the user submit it for generation. The
 * font name and the number of written characters come from the intent. initData builds a
 * four-column grid that pairs each sample character with HandWrite/<name>/<index>.png, and
 * initView enables the generate button only once 15 characters exist. Generation is free for
 * members and for a non-member's first font, as tracked in MMKV. Otherwise a pay dialog starts an
 * Alipay order on a background thread, and its result returns to mHandler on the main thread. A
 * free path or a successful payment uploads all images and then deletes the font's local files.
 */
package com.example.haoshijue.UI.Activity.Font;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.example.haoshijue.Base.BaseActivity;
import com.example.haoshijue.Explain.Constant;
import com.example.haoshijue.Explain.PayResult;
import com.example.haoshijue.Net.API.AlipayFontApi;
import com.example.haoshijue.Net.API.FontUploadingApi;
import com.example.haoshijue.Net.Config.HttpData;
import com.example.haoshijue.Net.Model.FontPreviewData;
import com.example.haoshijue.UI.Activity.MemberActivity;
import com.example.haoshijue.UI.Adapter.RecycleView.FontPreviewAdapter;
import com.example.haoshijue.UI.Dialog.CreateFontSucceedDialog;
import com.example.haoshijue.databinding.ActivityFontPreviewBinding;
import com.example.haoshijue.databinding.DialogCreateTipPayBinding;
import com.hengku.goodvision.R;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnUpdateListener;
import com.hjq.http.model.ResponseClass;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FontPreviewActivity extends BaseActivity {
    public ActivityFontPreviewBinding binding;
    public String writeName;
    /**
     * Count of characters already written, read from the FontSize extra and defaulting to 0. It
     * drives the progress bar, the grid and how many files are uploaded.
     */
    public int writeSize;
    /**
     * Kept as a field so mHandler can close the pay dialog after a successful payment.
     */
    public AlertDialog dialog;
    /**
     * Starts as "alipay", so paymentMode takes the Alipay branch unless this value changes.
     */
    public String payType = "alipay";
    /**
     * Message.what tag for the payment result posted to mHandler.
     */
    public final int PAY_RESULT = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_font_preview);

        writeName = getIntent().getStringExtra("FontName");
        writeSize = getIntent().getIntExtra("FontSize",0);

        initView();

        initData();

        binding.fontPreviewBack.setOnClickListener(v -> {
            finish();
        });

        binding.continueButton.setOnClickListener(v -> {
            finish();
        });
    }

    @SuppressLint("SetTextI18n")
    public final void initView() {
        binding.fontCreate.setText(writeName);
        binding.progressText.setText("书写进度："+ writeSize + "/15");

        binding.generateButton.setOnClickListener(v -> {
            // Members always generate straight away. A non-member's first tap sets
            // is_first_create_font to false before submitting, so every later non-member tap opens
            // the pay dialog, even if that first upload fails.
            if (MMKV.defaultMMKV().decodeInt("is_member", 0) == 1) {
                submitCreateFontData();
            }
            else {
                if (MMKV.defaultMMKV().decodeBool("is_first_create_font", true)){
                    MMKV.defaultMMKV().encode("is_first_create_font", false);
                    submitCreateFontData();
                }
                else {
                    createPayDialog();
                }
            }

        });

        // Below 15 the button is made unclickable and the bar shows a share of 100; for example, 6
        // written characters give 100/15 × 6 = 40.
        if (writeSize >= 15) {
            binding.progressBar.setEndProgress(100);
            binding.progressBar.startProgressAnimation();
            binding.generateButton.setImageResource(R.drawable.generate_button2);
            binding.generateButton.setClickable(true);
        }
        else {
            float progress = ((float)100 / 15) * writeSize;
            binding.progressBar.setEndProgress(progress);
            binding.progressBar.startProgressAnimation();
            binding.generateButton.setImageResource(R.drawable.generate_button1);
            binding.generateButton.setClickable(false);
        }
    }

    public List<FontPreviewData> fontPreviewDataList = new ArrayList<>();
    public final void initData() {
        // With 15 or more, every written image is listed, so the grid can exceed 15 cells.
        // Constant.SampleText must then be at least writeSize long, or charAt throws.
        if (writeSize >= 15) {
            for (int i = 0; i < writeSize; i++) {
                String styleText = Character.toString(Constant.SampleText.charAt(i));

                String picturePath = getExternalFilesDir("HandWrite").getAbsolutePath()
                        + File.separator + writeName + File.separator + i + ".png";

                FontPreviewData fontPreviewData = new FontPreviewData(styleText, picturePath);
                fontPreviewDataList.add(fontPreviewData);
            }
        }
        else {
            // Below 15 the grid always has 15 cells: written characters get their image path and
            // the rest get an empty path.
            for (int i = 0; i < 15; i++) {
                String styleText = Character.toString(Constant.SampleText.charAt(i));

                if (i < writeSize) {
                    String picturePath = getExternalFilesDir("HandWrite").getAbsolutePath()
                            + File.separator + writeName + File.separator + i + ".png";

                    FontPreviewData fontPreviewData = new FontPreviewData(styleText, picturePath);
                    fontPreviewDataList.add(fontPreviewData);
                }
                else {
                    FontPreviewData fontPreviewData = new FontPreviewData(styleText, "");
                    fontPreviewDataList.add(fontPreviewData);
                }
            }
        }

        FontPreviewAdapter fontPreviewAdapter = new FontPreviewAdapter(this, fontPreviewDataList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);

        binding.previewRecycle.setLayoutManager(gridLayoutManager);
        binding.previewRecycle.setAdapter(fontPreviewAdapter);
    }

    public final void submitCreateFontData() {
        MiniLoadingDialog mMiniLoadingDialog = WidgetUtils.getMiniLoadingDialog(this, "上传中，请稍等");
        mMiniLoadingDialog.show();

        // Always a create upload that sends the full written count.
        uploadingPicture(writeName, true, writeSize, mMiniLoadingDialog);
    }

    /**
     * The file list is built from the writeSize and writeName fields, not from the fontName and
     * words parameters; for the shown caller these hold the same values. Files are added without
     * checking that they exist.
     */
    public final void uploadingPicture(String fontName, boolean isCreate, int words, MiniLoadingDialog mMiniLoadingDialog) {
        List<File> fileList = new ArrayList<>();

        for (int i = 0; i < writeSize; i++) {
            File file = new File(getExternalFilesDir("HandWrite").getAbsolutePath()
                    + File.separator + writeName + File.separator + i + ".png");

            fileList.add(file);
        }

        EasyHttp.post(this).api(new FontUploadingApi(fileList)
                        .setData(fontName, isCreate, words))
                .request(new OnUpdateListener<Void>() {
                    @Override
                    public void onUpdateProgressChange(int loadingProgress) {

                    }

                    @Override
                    public void onUpdateSuccess(Void result) {
                        // Work that touches the loader and the files is moved to the UI thread.
                        // Local files are deleted only when a loader was passed in. The success
                        // dialog is requested right after posting, without waiting for that
                        // deletion.
                        FontPreviewActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mMiniLoadingDialog != null) {
                                    mMiniLoadingDialog.dismiss();

                                    // Clears the files under HandWrite/<name>, which is where
                                    // initData and this upload read the images from.
                                    File file = new File(getExternalFilesDir("HandWrite").getAbsolutePath(), writeName);
                                    deleteFontFile(file);
                                }
                            }
                        });

                        if (isCreate) {
                            CreateFontSucceedDialog.createFontSucceed(FontPreviewActivity.this);
                        }
                    }

                    @Override
                    public void onUpdateFail(Exception e) {
                        FontPreviewActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mMiniLoadingDialog != null) {
                                    mMiniLoadingDialog.dismiss();
                                }
                                Toast.makeText(FontPreviewActivity.this, "上传失败，请重试", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the progress bar animation started in initView when the activity is destroyed.
        binding.progressBar.stopProgressAnimation();
    }

    public final void createPayDialog() {
        DialogCreateTipPayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_create_tip_pay, null, false);

        // The field is reassigned on every call, so mHandler always dismisses the most recent pay
        // dialog.
        dialog = new AlertDialog.Builder(this)
                .setView(binding.getRoot())
                .create();

        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        binding.createPayClose.setOnClickListener(v -> {
            dialog.dismiss();
        });

        binding.createBuy.setOnClickListener(v -> {
            paymentMode();
        });

        // Opens the membership screen without closing this dialog. Because the dialog is not
        // cancelable, only its close button or a successful payment dismisses it.
        binding.freePay.setOnClickListener(v -> {
            startActivity(new Intent(this, MemberActivity.class));
        });

        dialog.show();
        dialog.setCancelable(false);
        dialog.getWindow().setWindowAnimations(R.style.DialogAlphaEnterAndExit);
    }

    /**
     * Bound to the main looper so the payment thread's result is handled on the UI thread, where
     * dialogs and toasts can be used.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PAY_RESULT: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // 9000 is the success branch: the pay dialog closes and the upload starts.
                    // 8000 only shows a pending-confirmation toast, and any other status shows a
                    // failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        Toast.makeText(FontPreviewActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        submitCreateFontData();
                    }
                    else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(FontPreviewActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(FontPreviewActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public final void paymentMode() {
        // An empty type prompts the user to pick a method, and "wechat" does nothing. Any value
        // not listed matches no case and does nothing.
        switch (payType){
            case "": {
                Toast.makeText(this, R.string.pay_type_text, Toast.LENGTH_SHORT).show();
                break;
            }
            case "wechat": {
                break;
            }
            case "alipay": {
                // The order request uses execute, which blocks until the response arrives, and
                // payV2 waits until the payment flow ends. Both therefore run on a new thread
                // rather than the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            HttpData<String> data = EasyHttp.post(FontPreviewActivity.this)
                                    .api(new AlipayFontApi().setName(writeName))
                                    .execute(new ResponseClass<HttpData<String>>() {
                                    });

                            // A null order string ends the thread with no feedback. Exceptions
                            // from the request or the payment show a failure toast, posted to the
                            // UI thread.
                            if (data.getData() != null) {
                                String PayData = data.getData();

                                PayTask alipay = new PayTask(FontPreviewActivity.this);
                                Map<String, String> result = alipay.payV2(PayData, true);

                                Message message = mHandler.obtainMessage();
                                message.what = PAY_RESULT;
                                message.obj = result;
                                mHandler.sendMessage(message);
                            }
                        }
                        catch (Exception e){
                            runOnUiThread(() -> Toast.makeText(FontPreviewActivity.this, "支付失败", Toast.LENGTH_SHORT).show());
                        }
                    }
                }).start();

                break;
            }
        }
    }

    /**
     * Walks the tree depth-first and deletes each regular file; folders are left in place. A
     * missing path, or a listing that returns null, is skipped.
     */
    public final void deleteFontFile(File file) {
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File file1 : files) {
                    if (file1.isDirectory()) {
                        deleteFontFile(file1);
                    }
                    else {
                        file1.delete();
                    }
                }
            }
        }
    }
}
