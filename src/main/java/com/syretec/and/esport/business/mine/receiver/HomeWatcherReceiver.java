package com.syretec.and.esport.business.mine.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syretec.and.esport.business.friend.entity.MyEventWebSocket;
import com.syretec.and.esport.utils.socket.MyWebSocketClient;

import de.greenrobot.event.EventBus;

/**
 * Tells the open chat that the home key was pressed (ACTION_CLOSE_SYSTEM_DIALOGS, reason "homekey"),
 * so it closes its room.
 */
public class HomeWatcherReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                && "homekey".equals(intent.getStringExtra("reason"))) {
            EventBus.getDefault().post(new MyEventWebSocket(MyWebSocketClient.MSG_HOME, ""));
        }
    }
}
