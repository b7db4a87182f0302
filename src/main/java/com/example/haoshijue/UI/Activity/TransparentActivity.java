/*
 * Launches the component named by the "packageName" and "startActivity" extras, then finishes at
 * once, showing a toast if that component cannot be found.
 */
package com.example.haoshijue.UI.Activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

/**
 * 桌面快捷方式的跳板页：打开 extra 指定应用的页面后立即关闭
 */
public class TransparentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setClassName(getIntent().getStringExtra("packageName"), getIntent().getStringExtra("startActivity"));
        // NEW_TASK starts the target in its own task rather than on top of this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "应用未安装", Toast.LENGTH_SHORT).show();
        }
        // Finishes whether or not the launch worked, so nothing of this page stays on screen.
        finish();
    }
}
