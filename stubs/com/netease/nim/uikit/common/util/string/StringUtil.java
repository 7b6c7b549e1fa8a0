// Stand-in for the NetEase UIKit's StringUtil: the character count of an input text.
package com.netease.nim.uikit.common.util.string;

public class StringUtil {
    public static int counterChars(String str) {
        return str == null ? 0 : str.length();
    }
}
