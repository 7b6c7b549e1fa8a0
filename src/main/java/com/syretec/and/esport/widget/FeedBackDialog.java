/*
 * Small dialog with a message and an icon that can be set up either before or after it is shown.
 * It builds its view in onCreate, which Android runs when the dialog is first shown. Because of
 * that, the setters save each value in a field and push it to the view only when that view already
 * exists, and initView applies any values saved before creation.
 */
package com.syretec.and.esport.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.syretec.and.esport.R;

public class FeedBackDialog extends Dialog {

    private Context mContext;

    private TextView mTVMessage;
    private ImageView mIVIcon;

    private String message;
    private int iconResouceId;

    public FeedBackDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public FeedBackDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    protected FeedBackDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_feed_back);
        // Clears the window background, so only the layout's own drawing shows around the content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // A tap outside the window cancels the dialog.
        setCanceledOnTouchOutside(true);
        initView();

    }

    private void initView() {
        mIVIcon = (ImageView) findViewById(R.id.hintIcon);
        mTVMessage = (TextView) findViewById(R.id.message);
        // apply values set before the dialog was created
        if (message != null) {
            mTVMessage.setText(message);
        }
        // Zero means no icon was set, so the icon from the layout is kept.
        if (iconResouceId != 0) {
            mIVIcon.setImageResource(iconResouceId);
        }
    }

    public void setMessage(String message) {
        this.message = message;
        // The view is null until onCreate has run; in that case initView applies the saved message
        // later.
        if (mTVMessage != null) {
            mTVMessage.setText(message);
        }
    }

    public void setIconResouceId(int iconResouceId) {
        this.iconResouceId = iconResouceId;
        if (mIVIcon != null) {
            mIVIcon.setImageResource(iconResouceId);
        }
    }

    public void showDialog() {
        this.show();
    }

}
