/*
 * A process-wide singleton that forwards to LocalBroadcastManager, so these intents never leave
 * the app. Each call looks up the manager from the given context, and unregistering only removes a
 * receiver if it is passed the same object that was registered.
 */
package com.example.haoshijue.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * 应用内广播：快捷方式添加结果从 ShortcutReceiver 转给正在安装的页面
 */
public class BroadCastManager {

    /**
     * Created eagerly; the class keeps no state, so one instance is enough.
     */
    private static final BroadCastManager broadCastManager = new BroadCastManager();

    public static BroadCastManager getInstance() {
        return broadCastManager;
    }

    public void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    public void sendBroadCast(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
