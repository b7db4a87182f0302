/*
 * Lets the user name a new handwritten font and start writing it, or resume an unfinished one. On
 * start it asks the server whether an unfinished font exists and, if so, offers a dialog that
 * opens FontWriteActivity in continue mode. Two text watchers on the name field work together: one
 * shows a character counter, and the other wipes text that fails stringFilter and cuts anything
 * past 10 characters. The start button first checks write-storage permission, then createNewFont
 * posts the name. On a 200 code it creates a per-font folder under the app's HandWrite directory
 * and opens the writer with is_continue 0.
 */
package com.example.haoshijue.UI.Activity.Font;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.haoshijue.Base.BaseActivity;
import com.example.haoshijue.Net.API.FontIsContinueApi;
import com.example.haoshijue.Net.API.FontNewCreateApi;
import com.example.haoshijue.UI.Dialog.WritePermissionDialog;
import com.example.haoshijue.databinding.ActivityFontCreateSelectBinding;
import com.example.haoshijue.databinding.DialogContinueWriteBinding;
import com.hengku.goodvision.R;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class FontCreateSelectActivity extends BaseActivity {
    public ActivityFontCreateSelectBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_font_create_select);

        // This check runs once per onCreate. Only a non-null data field in the response opens the
        // resume dialog; any other outcome leaves the screen unchanged.
        EasyHttp.get(this).api(new FontIsContinueApi())
                .request(new HttpCallbackProxy<FontIsContinueApi.FontIsContinueBean >(this) {
                    @Override
                    public void onHttpSuccess(FontIsContinueApi.FontIsContinueBean result) {
                        super.onHttpSuccess(result);
                        if (result.getData() != null) {
                            continueDialog();
                        }
                    }
                });

        binding.inputNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field shows 0/10; otherwise the raw length is shown, so 11 typed
                // characters read 11/10 until the second watcher trims the text. That trim fires
                // this watcher again, and the counter settles at 10/10.
                if (s.toString().equals("")) {
                    binding.limitCount.setText("0/10");
                }
                else {
                    binding.limitCount.setText(s.length()+"/10");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        int maxLength = 10;
        binding.inputNameEdit.addTextChangedListener(new TextWatcher() {
            // Read in afterTextChanged of the same edit; by then onTextChanged has set it to the
            // field's full length.
            private int textLength = 0;

            private int selectionEnd;


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                textLength = before +count;
                String editable = binding.inputNameEdit.getText().toString();
                // Filtering is all-or-nothing: typing "ab!" makes stringFilter return "" and
                // setText clears the whole field, not just the '!'. The setText call re-enters
                // this watcher with "", which equals its own filtered result, so the recursion
                // stops.
                String str = stringFilter(editable);
                if (!editable.equals(str)) {
                    binding.inputNameEdit.setText(str);
                }

//                重新定位光标位置
                binding.inputNameEdit.setSelection(binding.inputNameEdit.length());
                textLength = binding.inputNameEdit.length();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With 12 characters and the caret at the end, delete(10, 12) drops the last two.
                // The deletion notifies the watchers again with length 10, which does not pass
                // this check, so it does not loop.
                if (textLength > maxLength) {
                    selectionEnd = binding.inputNameEdit.getSelectionEnd();
                    s.delete(maxLength, selectionEnd);
                }

            }
        });

        binding.fontCreateSelectBack.setOnClickListener(v -> {
            finish();
        });

        binding.startCreateButton.setOnClickListener(v -> {
            // Only the WRITE_EXTERNAL_STORAGE grant is checked. Without it the permission dialog
            // is shown and nothing is created, so the user taps again after granting.
            if(ContextCompat.checkSelfPermission(
                    FontCreateSelectActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED) {
                WritePermissionDialog.writePermission(this);
            }
            else {
                createNewFont();
            }
        });
    }

    /**
     * Returns the input unchanged only when every character matches the class; otherwise it
     * returns "", never a partly cleaned string. Empty input also yields "" because the pattern
     * needs at least one character.
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        //只允许字母、数字、汉字和竖线
        String regEx = "[0-9a-zA-Z|\\u4E00-\\u9FA5]+";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        if (!m.matches()) {
            return "";
        } else {
            return str;
        }
    }

    public final void createNewFont() {
        // An empty name only shows a prompt toast and sends no request.
        if (!binding.inputNameEdit.getText().toString().equals("")) {
            MiniLoadingDialog mMiniLoadingDialog = WidgetUtils.getMiniLoadingDialog(this, "创建中，请稍等");
            mMiniLoadingDialog.show();
            EasyHttp.post(this).api(new FontNewCreateApi()
                            .setName(String.valueOf(binding.inputNameEdit.getText())))
                    .request(new HttpCallbackProxy<FontNewCreateApi.FontNewCreateBean>(this) {

                        @Override
                        public void onHttpSuccess(FontNewCreateApi.FontNewCreateBean result) {
                            super.onHttpSuccess(result);
                            // 200 is the only path that proceeds. 500 is shown as a name that
                            // already exists and anything else as a generic failure. The loading
                            // dialog is dismissed in every case.
                            if (result.getCode() == 200) {
                                String newText = binding.inputNameEdit.getText().toString();

                                // HandWrite/<name> matches the folder FontPreviewActivity reads
                                // the numbered PNGs from. mkdir creates only this last level;
                                // getExternalFilesDir has already created HandWrite.
                                String saveLocal = getExternalFilesDir("HandWrite").getAbsolutePath()
                                        + File.separator + newText ;

                                File file = new File(saveLocal);
                                if (!file.exists()) {
                                    file.mkdir();
                                }

                                Intent intent = new Intent(FontCreateSelectActivity.this, FontWriteActivity.class);
                                intent.putExtra("is_continue", 0);
                                intent.putExtra("write_name", newText);

                                startActivity(intent);
                                finish();
                            }
                            else if (result.getCode() == 500){
                                Toast.makeText(FontCreateSelectActivity.this, "该字体已存在，请重新输入", Toast.LENGTH_SHORT).show();
                            }
                            else {
                                Toast.makeText(FontCreateSelectActivity.this, "创建字体失败", Toast.LENGTH_SHORT).show();
                            }

                            mMiniLoadingDialog.dismiss();
                        }

                        @Override
                        public void onHttpFail(Exception e) {
                            super.onHttpFail(e);
                            // Transport failures only dismiss the loader here; no toast is shown
                            // by this callback.
                            mMiniLoadingDialog.dismiss();
                        }
                    });

        } else {
            Toast.makeText(this, "请创建你的字体名", Toast.LENGTH_SHORT).show();
        }
    }
    public final void continueDialog() {
        // This local binding shadows the activity's field and belongs to the dialog's own layout.
        DialogContinueWriteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_continue_write, null, false);

        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(binding.getRoot())
                .create();

        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        binding.createAgain.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Resuming carries no font name or id of its own: it passes an empty name and continue_id
        // -1 along with is_continue 1.
        binding.continueWrite.setOnClickListener(v -> {
            Intent intent = new Intent(FontCreateSelectActivity.this, FontWriteActivity.class);
            intent.putExtra("is_continue", 1);
            intent.putExtra("write_name", "");
            intent.putExtra("continue_id", -1);

            startActivity(intent);
            finish();
            dialog.dismiss();
            finish();
        });

        dialog.show();

        // Made non-cancelable so back presses and outside taps cannot close it; only the two
        // buttons end it.
        dialog.setCancelable(false);

        dialog.getWindow().setWindowAnimations(R.style.DialogAlphaEnterAndExit);
    }
}
