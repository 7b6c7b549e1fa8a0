// Stand-in for the NetEase IM SDK's MsgService: no IM server, so there are no recent contacts and no messages.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgSearchOption;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

public class MsgService {
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return new InvocationFuture<List<RecentContact>>(200, new ArrayList<RecentContact>());
    }

    public InvocationFuture<List<IMMessage>> searchMessage(SessionTypeEnum sessionType, String sessionId, MsgSearchOption option) {
        return new InvocationFuture<List<IMMessage>>(200, new ArrayList<IMMessage>());
    }
}
