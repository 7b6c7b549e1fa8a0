/*
 * Draws six outlined digit boxes in a row and lays a full-size EditText with transparent text over
 * them, so taps focus the EditText while its own text stays invisible. Every text change runs
 * refresh(), which copies character i of the EditText into box i and repaints all outlines, so the
 * boxes mirror the EditText. color() and setColor_default() change the colours and repaint through
 * the same refresh(). getEditContent returns whatever has been typed, from none to six digits.
 */
package com.syretec.and.esport.widget.password;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syretec.and.esport.utils.DisplayUtil;

/**
 * Verification-code input: one box per digit over a hidden EditText that takes the typing.
 */
public class VerifyCodeView extends FrameLayout {

    /**
     * Sets both the box count and the EditText length limit, so the two stay equal.
     */
    public static final int LENGTH = 6;

    private final TextView[] boxes = new TextView[LENGTH];
    private final EditText editText;
    private int textColor = Color.BLACK;
    private int colorDefault = Color.LTGRAY;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        int margin = DisplayUtil.dip2px(4);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextSize(18);
            // Zero width with weight 1 splits the row evenly among the boxes, each 44dp high with
            // 4dp on both sides.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, DisplayUtil.dip2px(44), 1);
            params.setMargins(margin, 0, margin, 0);
            row.addView(boxes[i], params);
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Added after the row, so it lies on top and receives the touches.
        editText = new EditText(context);
        editText.setBackground(null);
        // Transparent text and no cursor keep the real input hidden; only the boxes show it.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps input at LENGTH characters, so refresh never meets more characters than boxes.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refresh();
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Initial paint, since the watcher fires only on changes.
        refresh();
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    /** Colour of the digits. */
    public void color(int color) {
        textColor = color;
        refresh();
    }

    /** Colour of the box outlines. */
    public void setColor_default(int color) {
        colorDefault = color;
        refresh();
    }

    public void clear() {
        // Fires the watcher, which empties all boxes.
        editText.setText("");
    }

    private void refresh() {
        String text = editText.getText().toString();
        for (int i = 0; i < LENGTH; i++) {
            // For example, text "123" puts 1, 2 and 3 in boxes 0 to 2 and leaves boxes 3 to 5
            // blank.
            boxes[i].setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
            boxes[i].setTextColor(textColor);
            // Outlines are rebuilt on every call, so a new colour reaches every box at once.
            GradientDrawable outline = new GradientDrawable();
            outline.setStroke(DisplayUtil.dip2px(1), colorDefault);
            outline.setCornerRadius(DisplayUtil.dip2px(4));
            boxes[i].setBackground(outline);
        }
    }
}
