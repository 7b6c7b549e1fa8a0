// Stand-in for the NetEase IM SDK's MsgServiceObserve: observers are accepted and never fire (no IM server).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class MsgServiceObserve {
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
    }
}
