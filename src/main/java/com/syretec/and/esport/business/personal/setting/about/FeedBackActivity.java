/*
 * Collects free-text feedback of up to 200 characters and hands it to FeedBackPresenterImpl when
 * the text on the right of the title bar is tapped. A text watcher keeps a remaining-characters
 * counter in contentSize and cuts input that goes past the limit. The presenter reaches the form
 * through the FeedBackContract.View getters: type "1", an empty excuse, the id from the launching
 * intent, and the trimmed content. On success the screen finishes and a toast is shown.
 */
package com.syretec.and.esport.business.personal.setting.about;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.personal.setting.about.contract.FeedBackContract;
import com.syretec.and.esport.business.personal.setting.about.presenter.FeedBackPresenterImpl;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.widget.CustomDialog;
import com.syretec.and.esport.widget.FeedBackDialog;

public class FeedBackActivity extends BaseActivity implements FeedBackContract.View {
    /**
     * Character limit used both by the counter and by the trimming in the text watcher.
     */
    private int num = 200;
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.rihtTitle)
    TextView rihtTitle;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.imgTitle)
    AppCompatImageView imgTitle;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.contentSize)
    TextView contentSize;
    /**
     * Filled from the "id" intent extra in initTile; both callactivity overloads put one.
     */
    private String id = "";
    private FeedBackContract.Presenter mPresenter = null;

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Kept as the contract type so the click handler can call saveUserComplaint; the same
        // object is also returned to the base class.
        mPresenter = new FeedBackPresenterImpl(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void initTile() {
        btnRight.setVisibility(View.GONE);
        // Read here so it is ready before any submit; getId later turns an empty value into "0".
        id = getIntent().getStringExtra("id");
        tvTitle.setText(R.string.activity_feed_back);
        tvTitle.setVisibility(View.VISIBLE);

        // This right-hand title text acts as the send button, and its click is routed to
        // onViewClicked.
        rihtTitle.setVisibility(View.VISIBLE);
        rihtTitle.setText("发送");
        rihtTitle.setTextColor(getResources().getColor(R.color.colorAccent));
        imgTitle.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        content.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the current text so afterTextChanged can check its length.
                temp = s;
                System.out.println("s=" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The remaining count is the limit minus the current length, so 180 typed
                // characters show 20.
                int number = num - s.length();
                contentSize.setText("" + number);
                selectionStart = content.getSelectionStart();
                selectionEnd = content.getSelectionEnd();
                // Past the limit, the character just before the cursor is removed and the text is
                // set back. The delete and the setText each fire this watcher again, and at 200
                // characters the count reads 0 and this check fails, which ends the recursion. For
                // example, typing the 201st character first shows -1 and then 0.
                if (temp.length() > num) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    content.setText(s);
                    content.setSelection(tempSelection);
                }
            }
        });
    }

    @OnClick({R.id.btnLeft, R.id.rihtTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.rihtTitle:
                // Empty content opens a CustomDialog with the activity_feed_back_submit_null
                // string instead of calling the presenter.
                if (StringUtil.isEmpty(content.getText().toString())) {
                    CustomDialog customDialog = new CustomDialog(this, getString(R.string.activity_feed_back_submit_null));
                    customDialog.showContent();
                } else mPresenter.saveUserComplaint();
                break;
        }
    }

    private void showDialog() {
        FeedBackDialog dialog = new FeedBackDialog(this, R.style.EDialog);
        dialog.setIconResouceId(R.mipmap.icon_feed_success);
        dialog.setMessage("意见提交成功");
        dialog.showDialog();
    }

    /**
     * Puts id "0", which is also the value getId falls back to when the id is empty.
     */
    public static void callactivity(Context context) {
        Intent A_intent = new Intent(context, FeedBackActivity.class);
        A_intent.putExtra("id", "0");
        context.startActivity(A_intent);
    }

    public static void callactivity(Context context, String id) {
        Intent A_intent = new Intent(context, FeedBackActivity.class);
        A_intent.putExtra("id", id);
        context.startActivity(A_intent);
    }

    @Override
    public void saveUserComplaintSuccess() {
        finish();
        Toast.makeText(this, "提交成功", Toast.LENGTH_LONG).show();
    }

    /**
     * This screen sends type "1", while FeedBackReportSubmitActivity sends "0" through the same
     * presenter class.
     */
    @Override
    public String getType() {
        return "1";
    }

    /**
     * There is no reason field on this screen, so an empty excuse is sent.
     */
    @Override
    public String getExcuse() {
        return "";
    }

    @Override
    public String getId() {
        // An empty id is sent as "0", so the presenter never receives an empty id from here.
        return id.equals("") ? "0" : id;
    }

    @Override
    public String getContent() {
        return content.getText().toString().trim();
    }
}
