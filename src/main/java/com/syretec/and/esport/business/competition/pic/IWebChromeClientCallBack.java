/*
 * Callback pair for handing file chooser requests onward. One carries a single-Uri callback with
 * an accept type, the other a Uri-array callback with chooser parameters.
 */
package com.syretec.and.esport.business.competition.pic;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

public interface IWebChromeClientCallBack {
    void openFileChooserCallBack(ValueCallback<Uri> valueCallback, String acceptType);

    void openFileChooserCallBackL(ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams);
}
