// Stand-in for the NetEase IM SDK's TeamService: no IM server, so changes fail (code 408).
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;

public class TeamService {
    public InvocationFuture<Void> removeMember(String teamId, String account) {
        return new InvocationFuture<Void>(408, null);
    }
}
