/*
 * Holds mutable static fields for a recent contact, contact id, session type, member-list request
 * code and team id, visible process-wide.
 */
package com.netease.nim.uikit;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class Content {
    public static RecentContact recentContact;
    public static String ContactId;
    public static SessionTypeEnum sessionTypeEnum;
    public static String REQUEST_CODE_MEMBER_LIST;
    public static String teamId;
}
