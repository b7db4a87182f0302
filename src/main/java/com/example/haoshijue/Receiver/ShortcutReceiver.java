/*
 * On any broadcast it receives, sends a fresh intent with the action Shortcut through
 * BroadCastManager, ignoring the incoming intent's contents.
 */
package com.example.haoshijue.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ShortcutReceiver extends BroadcastReceiver
{

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Intent intent1 = new Intent();
        intent1.setAction("Shortcut");
        BroadCastManager.getInstance().sendBroadCast(context,intent1);
    }
}
