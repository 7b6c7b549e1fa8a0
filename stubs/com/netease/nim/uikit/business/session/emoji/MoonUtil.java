// Stand-in for the NetEase UIKit's MoonUtil: emoji keys are Unicode emoji here, so texts show as they are.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.text.Editable;
import android.widget.TextView;

public class MoonUtil {
    public static void identifyFaceExpressionAndATags(Context context, TextView textView, String value, int align) {
        textView.setText(value);
    }

    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
    }
}
