// Stand-in for the NetEase UIKit's NimUIKitImpl: only the options with the chat input limit.
package com.netease.nim.uikit.impl;

public class NimUIKitImpl {
    public static class Options {
        public int maxInputTextLength = 5000;
    }

    private static final Options options = new Options();

    public static Options getOptions() {
        return options;
    }
}
