// Stand-in for the NetEase UIKit's SessionCustomization (chat screen options; nothing is read from it here).
package com.netease.nim.uikit.api.model.session;

public class SessionCustomization {
}
