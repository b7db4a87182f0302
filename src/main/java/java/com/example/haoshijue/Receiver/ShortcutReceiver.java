package java.com.example.haoshijue.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.haoshijue.Receiver.BroadCastManager;

/**
 * Turns any broadcast it receives into a bare "Shortcut" action. The incoming intent's action and
 * extras are not forwarded.
 */
public class ShortcutReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        //​自定义数据。​
        Intent intentShortcut = new Intent();
        intentShortcut.setAction("Shortcut");
        BroadCastManager.getInstance().sendBroadCast(context, intentShortcut);
    }
}
