/*
 * WebChromeClient base that funnels the one- and three-argument openFileChooser overloads into one
 * abstract two-argument form, so subclasses implement only that and onShowFileChooser.
 */
package com.syretec.and.esport.business.competition.pic;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public abstract class IWebChromeClient extends WebChromeClient {

    /**
     * No accept type is given here, so an empty string is passed on as the accept type.
     */
    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        openFileChooser(valueCallback,"");
    }

    /**
     * The capture argument is dropped, and only the accept type reaches the two-argument form.
     */
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        openFileChooser(valueCallback,acceptType);
    }

    public abstract boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams);

    public abstract void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType);
}
