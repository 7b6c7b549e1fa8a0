// Stand-in for the NetEase UIKit's TeamMemberHolder: only its listener type is used.
package com.netease.nim.uikit.business.team.viewholder;

public class TeamMemberHolder {
    public interface TeamMemberHolderEventListener {
    }
}
