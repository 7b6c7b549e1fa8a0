// Stand-in for Umeng's SHARE_MEDIA platform list.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, SINA, WEIXIN, WEIXIN_CIRCLE
}
