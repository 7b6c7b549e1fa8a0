package com.syretec.and.esport.business.game.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Single-line text that scrolls sideways without end (marquee), also while not focused.
 */
public class HorizonScrollTextView extends TextView {

    public HorizonScrollTextView(Context context) {
        this(context, null);
    }

    public HorizonScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    /** A marquee runs only in a focused view. */
    @Override
    public boolean isFocused() {
        return true;
    }
}
