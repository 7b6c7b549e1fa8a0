package com.syretec.and.esport.business.personal.im.session;

import com.netease.nim.uikit.api.model.session.SessionCustomization;

/**
 * Options of the IM chat screens.
 */
public class SessionHelper {
    private static SessionCustomization teamCustomization;

    // One set of options serves every team chat.
    public static SessionCustomization getTeamCustomization(String tid) {
        if (teamCustomization == null) {
            teamCustomization = new SessionCustomization();
        }
        return teamCustomization;
    }
}
