/*
 * Builds a rounded white dialog entirely in code. The Builder collects the title, body, button
 * labels and listeners, and create() assembles a vertical root: title on top, then the content
 * view or message, then a right-aligned button row. A button is added only for a label that was
 * set, and each one dismisses the dialog before calling its listener with the matching BUTTON_*
 * constant. The window background is made transparent so only the rounded root drawable shows.
 * Builder fields are read only in create(), so setters must be called before it.
 */
package com.syretec.and.esport.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syretec.and.esport.utils.DisplayUtil;

/**
 * Centred alert: an optional title, a message or a custom content view, and up to two buttons.
 * Built with PopUpWindowAlertDialog.Builder.
 */
public class PopUpWindowAlertDialog extends Dialog {

    /**
     * Private so that dialogs come only from Builder.create(); the no-title feature is requested
     * here, before create() calls setContentView.
     */
    private PopUpWindowAlertDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {

        private final Context context;
        private String title, message, positive, negative;
        private int titleSize, messageSize, contentHeight;
        private View contentView;
        /**
         * Passed to setCancelable in create(): true lets the back key cancel the dialog, while a
         * touch outside never cancels it.
         */
        private boolean backKeyDismiss = true;
        private DialogInterface.OnClickListener positiveListener, negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        /** size in sp; 0 keeps the default. */
        public Builder setTitle(String title, int size) {
            this.title = title;
            this.titleSize = size;
            return this;
        }

        /**
         * Size in sp; 0 or less leaves the TextView default, because text() applies only positive
         * sizes.
         */
        public Builder setMessage(String message, int size) {
            this.message = message;
            this.messageSize = size;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positive = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negative = text;
            negativeListener = listener;
            return this;
        }

        /**
         * A content view takes precedence over a message, so when both are set the message is not
         * shown.
         */
        public Builder setContentView(View view) {
            contentView = view;
            return this;
        }

        public Builder setBackKeyPopDismiss(boolean dismiss) {
            backKeyDismiss = dismiss;
            return this;
        }

        /** Height of the content area in dp. */
        public Builder setContentHeight(int height) {
            // 0 or less means wrap content, because create() converts and applies only positive
            // heights.
            contentHeight = height;
            return this;
        }

        public PopUpWindowAlertDialog create() {
            final PopUpWindowAlertDialog dialog = new PopUpWindowAlertDialog(context);
            int pad = DisplayUtil.dip2px(16);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(DisplayUtil.dip2px(8));
            root.setBackground(bg);
            if (title != null) {
                root.addView(text(title, titleSize, Color.BLACK));
            }
            // Chooses the body: contentView first, else a message TextView, else nothing. For
            // example, setMessage("hi", 0) with no contentView gives a dark-grey centred "hi".
            View content = contentView != null ? contentView : message != null ? text(message, messageSize, Color.DKGRAY) : null;
            if (content != null) {
                // A view can have only one parent, so detaching it first lets the same contentView
                // be added again by a later create() without addView throwing
                // IllegalStateException.
                if (content.getParent() != null) {
                    ((ViewGroup) content.getParent()).removeView(content);
                }
                root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        contentHeight > 0 ? DisplayUtil.dip2px(contentHeight) : ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            // Negative is added before positive, so with both set the row reads negative then
            // positive, pushed to the right edge by Gravity.END.
            addButton(dialog, buttons, negative, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            addButton(dialog, buttons, positive, positiveListener, DialogInterface.BUTTON_POSITIVE);
            // With no labels set, the empty row is skipped and no blank space is left under the
            // content.
            if (buttons.getChildCount() > 0) {
                root.addView(buttons);
            }
            dialog.setContentView(root);
            dialog.setCancelable(backKeyDismiss);
            dialog.setCanceledOnTouchOutside(false);
            // getWindow() may return null, so the transparent background is applied only when a
            // window exists.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            return dialog;
        }

        /**
         * Shared factory for the title, message and button labels: centred text with 12dp bottom
         * padding, and a size applied only when it is positive.
         */
        private TextView text(String s, int size, int color) {
            TextView view = new TextView(context);
            view.setText(s);
            view.setTextColor(color);
            if (size > 0) {
                view.setTextSize(size);
            }
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, 0, 0, DisplayUtil.dip2px(12));
            return view;
        }

        /** A button dismisses the dialog, then tells its listener. */
        private void addButton(final PopUpWindowAlertDialog dialog, LinearLayout row, String label,
                               final DialogInterface.OnClickListener listener, final int which) {
            if (label == null) {
                return;
            }
            // Fixed 16sp blue label; the padding set by text() is replaced on the next lines with
            // 12dp at the sides and 6dp at top and bottom.
            TextView button = text(label, 16, 0xff2d8cf0);
            int pad = DisplayUtil.dip2px(12);
            button.setPadding(pad, pad / 2, pad, pad / 2);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed even when no listener was given; a listener, if
                    // present, then receives the dialog and the button constant.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                }
            });
            row.addView(button);
        }
    }
}
