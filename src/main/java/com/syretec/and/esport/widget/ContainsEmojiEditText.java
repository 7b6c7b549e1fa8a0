/*
 * An edit text that blocks emoji input and keeps its own scrolling when nested inside scrollable
 * parents. The view registers itself as its own TextWatcher and forwards each callback to one
 * LinstenerTextWatcher. That inner watcher remembers the text before each change. When an
 * insertion of two or more characters contains an emoji, it shows a toast and puts the remembered
 * text back. A flag carries through the nested callbacks that this restore triggers, so the
 * restore is not itself checked or recorded.
 */
package com.syretec.and.esport.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syretec.and.esport.utils.RegularUtils;
import com.syretec.and.esport.utils.ToastUtil;

/**
 * 包含 emoji 输入限制
 */
public class ContainsEmojiEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private Context mContext;
    private int cursorPos;
    private String inputAfterText;
    private boolean resetText;
    private LinstenerTextWatcher subWatch;

    public ContainsEmojiEditText(Context context) {
        super(context);
        mContext = context;
        requestFocus();
        setCursorVisible(true);
        setFocusableInTouchMode(true);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        requestFocus();
        setCursorVisible(true);
        setFocusableInTouchMode(true);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        requestFocus();
        setCursorVisible(true);
        setFocusableInTouchMode(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When the content is taller than the view, parents are asked not to intercept, so the
        // text scrolls instead of the enclosing container. For example, a line height of 40 with 5
        // lines gives 200, which exceeds a height of 150. The check runs only on ACTION_DOWN.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //如果Textview内容超过一页
            if (this.getLineHeight() * getLineCount() > this.getHeight()) {
                //禁止父级和祖辈级别的View拦截Touch事件
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * The watcher must be created from this view, because its callbacks read and replace this
     * view's text and selection. Each call registers this view once more, so making one call per
     * view keeps every change reaching subWatch only once.
     */
    public void addTextChangedListener(final LinstenerTextWatcher textWatcher) {
        subWatch = textWatcher;
        addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    /**
     * Arguments are forwarded in the same positions, so subWatch receives them as start, before
     * and count, whatever the local names say.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        if (subWatch != null) {
            subWatch.onTextChanged(s, start, count, after);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (subWatch != null) {
            subWatch.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (subWatch != null) {
            subWatch.afterTextChanged(s);
        }
    }

    public class LinstenerTextWatcher implements TextWatcher {
        private String beforeText = "";
        private int beforePostion = 0;
        //标志是否是过滤导致的文字变化
        private boolean innerReset = false;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            // Returning here keeps beforeText from being overwritten with the rejected text while
            // setText restores the old one.
            if (innerReset) {
                return;
            }
            this.beforeText = s.toString();
            this.beforePostion = getSelectionEnd();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This branch consumes the onTextChanged call caused by setText(beforeText) and clears
            // the flag for the next user edit.
            if (innerReset) {
                innerReset = false;
                return;
            }
            if (count >= 2) {//表情符号的字符长度最小为2
                // Only the inserted span is checked. Pasting three characters checks all three,
                // while typing a single character skips the check.
                CharSequence input = s.subSequence(start, start + count);
                if (RegularUtils.isEmojiExist(input.toString())) {
                    // Set before setText so the callbacks that setText fires synchronously already
                    // see it.
                    innerReset = true;
                    ToastUtil.showToast("不支持输入Emoji表情符号");
                    setText(beforeText);
                    // The cursor is moved to the end of the restored text rather than back to
                    // where the typing happened.
                    CharSequence text = getText();
                    if (text instanceof Spannable) {
                        Spannable spanText = (Spannable) text;
                        Selection.setSelection(spanText, text.length());
                    }
                }
            } else {
                innerReset = false;
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (innerReset) {
                return;
            }
        }
    }
}
