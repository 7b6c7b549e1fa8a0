/*
 * Dialog for reporting a match result. The user toggles between win and defeat, can tap an image
 * slot to attach a picture, and then confirms or closes. The chosen outcome is held as a string
 * code in result, which starts as the win code, and is handed to CallListener.callResult on
 * confirm. Image picking goes to the same listener through selectImg, and the caller then shows
 * the picked image with setResultImg. Button and body text are set through the setters after
 * construction, because the views are bound in the constructor.
 */
package com.syretec.and.esport.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.utils.GlideUtil;

public class CustomMatchDialog extends Dialog {

    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.dialog_content)
    TextView dialog_content;

    @BindView(R.id.lin_view)
    LinearLayout linView;
    @BindView(R.id.lin_btn)
    LinearLayout linBtn;
    Unbinder unbinder;
    @BindView(R.id.dialog_win)
    AppCompatTextView win;
    @BindView(R.id.dialog_defeat)
    AppCompatTextView defeat;
    @BindView(R.id.match_img_select)
    AppCompatImageView match_img_select;

    private CallListener callListener;
    private SmallDialog photosmallDialog;

    // "1" = defeat, "2" = win
    private String result = "2";

    public CustomMatchDialog(@NonNull Context context, CallListener callListener) {
        super(context, R.style.testDialog);
        this.callListener = callListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_match_layout);
        unbinder = ButterKnife.bind(this);
        photosmallDialog = new SmallDialog(context, "正在上传图片.....");

    }

    @OnClick({R.id.tv_no, R.id.tv_to, R.id.dialog_win, R.id.dialog_defeat,R.id.match_img_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                this.dismiss();
                break;
            case R.id.tv_to:
                // Confirm dismisses only when a listener is present; with no listener the dialog
                // stays open and nothing is reported.
                if (callListener != null) {
                    callListener.callResult(result);
                    this.dismiss();
                }
                break;
            case R.id.dialog_win:
                // Choosing win stores code "2" and restyles the pair so win looks filled and
                // defeat outlined. The defeat branch below mirrors this with code "1", so exactly
                // one of the two always looks selected.
                result = "2";
                defeat.setBackgroundResource(R.drawable.bg_blue_stroke_5dp);
                defeat.setTextColor(BaseApplication.getResource().getColor(R.color.c0096ff));
                win.setBackgroundResource(R.drawable.bg_blue_solid_full_5dp);
                win.setTextColor(BaseApplication.getResource().getColor(R.color.white));
                break;
            case R.id.dialog_defeat:
                result = "1";
                win.setBackgroundResource(R.drawable.bg_blue_stroke_5dp);
                win.setTextColor(BaseApplication.getResource().getColor(R.color.c0096ff));
                defeat.setBackgroundResource(R.drawable.bg_blue_solid_full_5dp);
                defeat.setTextColor(BaseApplication.getResource().getColor(R.color.white));
                break;
            case R.id.match_img_select:
                // The dialog only forwards the tap; choosing and loading the picture is left to
                // the listener.
                callListener.selectImg();
                break;
        }
    }

    public void setWin(String wincontent) {
        win.setText(wincontent);
    }

    public void setDefeat(String defeatContent) {

        defeat.setText(defeatContent);
    }

    public void setContent(String content) {
        dialog_content.setText(content);
    }

    public void setClose(String close) {
        tvNo.setText(close);
    }

    public void setSure(String sure) {
        tvTo.setText(sure);
    }




    public void setResultImg(String imgUrl) {
        GlideUtil.getInstance().displayImage(this.hashCode(),imgUrl,match_img_select);
    }

    public void setResultImg(int resID) {
        // Skips loading when the image view field is null, which is its state after the view
        // bindings have been released.
        if (match_img_select!= null) {
            GlideUtil.getInstance().displayImage(this.hashCode(), resID, match_img_select);
        }
    }

    /**
     * Applies one visibility value to both linear layouts together; pass View.VISIBLE,
     * View.INVISIBLE or View.GONE.
     */
    public void setButtonVisible(int visible) {
        linView.setVisibility(visible);
        linBtn.setVisibility(visible);
    }

    public void setCallListener(CallListener callListener) {
        this.callListener = callListener;
    }

    /**
     * callResult fires on confirm with the selected outcome code, and selectImg fires on every tap
     * of the image slot.
     */
    public interface CallListener {
        void callResult(String result);

        void selectImg();
    }
}
