// Stand-in for the NetEase UIKit's TAdapterDelegate (row type delegate; only passed along here).
package com.netease.nim.uikit.common.adapter;

public interface TAdapterDelegate {
}
