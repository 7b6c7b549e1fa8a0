// Stand-in for the NetEase IM SDK's IMMessage.
package com.netease.nimlib.sdk.msg.model;

public interface IMMessage {
    String getContent();
}
