// Stand-in for the NetEase UIKit's TeamHelper: no team nicknames without an IM server, so the account is shown.
package com.netease.nim.uikit.business.team.helper;

public class TeamHelper {
    public static String getTeamMemberDisplayName(String tid, String account) {
        return account;
    }
}
