package java.com.example.haoshijue.UI.Activity.Font;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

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
import com.hjq.http.request.PostRequest;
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

    public int writeSize;

    public AlertDialog dialog;

    public String payType = "alipay";

    public final int PAY_RESULT = 1;

    public List<FontPreviewData> fontPreviewDataList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_font_preview);

        writeName = getIntent().getStringExtra("FontName");
        writeSize = getIntent().getIntExtra("FontSize", 0);

        initView();

        initData();

        binding.fontPreviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void initView() {
        binding.fontCreate.setText(writeName);
        binding.progressText.setText("书写进度：" + writeSize + "/15");
        if (writeSize >= 15) {
            binding.progressBar.setEndProgress(100f);
            binding.progressBar.startProgressAnimation();
            binding.generateButton.setImageResource(R.drawable.generate_button2);
            binding.generateButton.setClickable(true);
        } else {
            binding.progressBar.setEndProgress(writeSize * (100f / 15f));
            binding.progressBar.startProgressAnimation();
            binding.generateButton.setImageResource(R.drawable.generate_button1);
            binding.generateButton.setClickable(false);
        }

        binding.generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (MMKV.defaultMMKV().decodeInt("is_member", 0) == 1) {
                    submitCreateFontData();
                } else {
                    if (MMKV.defaultMMKV().decodeBool("is_first_create_font", true)) {
                        MMKV.defaultMMKV().encode("is_first_create_font", false);
                        submitCreateFontData();
                    } else {
                        createPayDialog();
                    }
                }
            }
        });
    }

    public final void initData() {
        if (writeSize >= 15) {
            for (int i = 0; i < writeSize; i++) {
                String s = Character.toString(Constant.SampleText.charAt(i));
                String path = getExternalFilesDir("HandWrite").getAbsolutePath() + File.separator + writeName + File.separator + i + ".png";
                FontPreviewData fontPreviewData = new FontPreviewData(s, path);
                fontPreviewDataList.add(fontPreviewData);
            }
        } else {
            for (int i = 0; i < 15; i++) {
                String s = Character.toString(Constant.SampleText.charAt(i));
                if (i < writeSize) {
                    String path = getExternalFilesDir("HandWrite").getAbsolutePath() + File.separator + writeName + File.separator + i + ".png";
                    FontPreviewData fontPreviewData = new FontPreviewData(s, path);
                    fontPreviewDataList.add(fontPreviewData);
                } else {
                    FontPreviewData fontPreviewData = new FontPreviewData(s, "");
                    fontPreviewDataList.add(fontPreviewData);
                }
            }
        }

        FontPreviewAdapter fontPreviewAdapter = new FontPreviewAdapter(this, fontPreviewDataList);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        binding.previewRecycle.setLayoutManager(manager);
        binding.previewRecycle.setAdapter(fontPreviewAdapter);

    }

    public final void submitCreateFontData() {

        MiniLoadingDialog mMiniLoadingDialog = WidgetUtils.getMiniLoadingDialog(FontPreviewActivity.this, "上传中，请稍等");
        mMiniLoadingDialog.show();
        uploadingPicture(writeName, true, writeSize, mMiniLoadingDialog);
    }



    public final void uploadingPicture(String fontName, boolean isCreate, int words, MiniLoadingDialog mMiniLoadingDialog) {
        List<File> fileList = new ArrayList<>();

        for (int i = 0; i < writeSize; i++) {
            File file = new File(getExternalFilesDir("HandWrite").getAbsolutePath() + File.separator + writeName + File.separator + i + ".png");
            fileList.add(file);
        }

        EasyHttp.post(this)
                .api(new FontUploadingApi(fileList).setData(fontName, isCreate, words))
                .request(new OnUpdateListener<Void>() {
                    @Override
                    public void onUpdateProgressChange(int progress) {

                    }

                    @Override
                    public void onUpdateSuccess(Void result) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mMiniLoadingDialog != null) {
                                    mMiniLoadingDialog.dismiss();
                                    File folder = new File(getExternalFilesDir("HandWrite").getAbsolutePath(), writeName);
                                    deleteFontFile(folder);
                                }
                            }
                        });
                        if (isCreate) {
                            CreateFontSucceedDialog.createFontSucceed(FontPreviewActivity.this);
                        }
                    }

                    @Override
                    public void onUpdateFail(Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mMiniLoadingDialog != null) {
                                    mMiniLoadingDialog.dismiss();
                                }
                            }
                        });
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        binding.progressBar.stopProgressAnimation();
    }

    public final void createPayDialog() {
        DialogCreateTipPayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(FontPreviewActivity.this), R.layout.dialog_create_tip_pay, null, false);

        dialog = new AlertDialog.Builder(FontPreviewActivity.this)
                .setView(binding.getRoot())
                .create();
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        binding.createPayClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.createBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentMode();
            }
        });
        binding.freePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FontPreviewActivity.this, MemberActivity.class));
            }
        });

        dialog.show();
        dialog.setCancelable(false);
        dialog.getWindow().setWindowAnimations(R.style.DialogAlphaEnterAndExit);
    }

    public final void paymentMode() {
        switch (payType) {
            case "wechat":

                break;
            case "alipay":

                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            HttpData<String> alipay = EasyHttp.post(FontPreviewActivity.this)
                                    .api(new AlipayFontApi().setName(writeName))
                                    .execute(new ResponseClass<HttpData<String>>() {
                                    });
                            if (alipay.getData() != null) {
                                String s = alipay.getData();
                                Map<String, String> resultMap = new PayTask(FontPreviewActivity.this).payV2(s, true);
                                Message msg = mHandler.obtainMessage();
                                msg.what = PAY_RESULT;
                                msg.obj = resultMap;
                                mHandler.sendMessage(msg);
                            }
                        } catch (Exception e) {

                        }
                    }
                });
                thread.start();
                break;
            case "":
                Toast.makeText(this, R.string.pay_type_text, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PAY_RESULT:
                    // 支付宝
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 付款成功，关闭弹窗并提交字体生成
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        Toast.makeText(FontPreviewActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        submitCreateFontData();

                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(FontPreviewActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        // 付款失败
                        Toast.makeText(FontPreviewActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    public final void deleteFontFile(File folder) {
        if (folder.exists()) {
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        // 递归删除子文件夹
                        deleteFontFile(file);
                    } else {
                        // 删除文件
                        file.delete();
                    }
                }
            }
        }
    }
}
