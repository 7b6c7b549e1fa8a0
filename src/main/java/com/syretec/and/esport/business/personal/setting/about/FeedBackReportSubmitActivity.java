/*
 * Lets the user write a report about one item. A reason code from the launching intent selects the
 * prefilled reason text, and the body is limited to 200 characters by the same kind of watcher the
 * feedback screen uses. Tapping the right title sends the report through FeedBackPresenterImpl,
 * which reads type "0", the item id, the trimmed reason and the trimmed body through the
 * FeedBackContract.View getters. After success a short toast is shown, and a two-second timer then
 * posts MyEvent(1) so the report list closes before this screen finishes. onDestroy disposes the
 * timer if it is still pending.
 */
package com.syretec.and.esport.business.personal.setting.about;

import android.app.Activity;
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
import com.syretec.and.esport.business.video.entity.MyEvent;
import com.syretec.and.esport.widget.FeedBackDialog;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class FeedBackReportSubmitActivity extends BaseActivity implements FeedBackContract.View {
    /**
     * Limit used by both the remaining counter and the trimming in the watcher.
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
    @BindView(R.id.excuse)
    EditText report_reason;
    /**
     * Holds the reason code, not the item id; the item id travels in the "item" extra.
     */
    private String id = "";
    private FeedBackContract.Presenter mPresenter = null;
    /**
     * The pending close timer, kept so that onDestroy can cancel it.
     */
    private Disposable closeTimer = null;

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new FeedBackPresenterImpl(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_feed_back_report_submit;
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
        // With a code that matches no branch, such as "0" from the no-argument callactivity, the
        // reason field keeps the text from its layout.
        id = getIntent().getStringExtra("id");
        if (id.equals("1")) {
            report_reason.setText("垃圾营销");
        } else if (id.equals("2")) {
            report_reason.setText("不实信息");
        } else if (id.equals("3")) {
            report_reason.setText("有害信息");
        } else if (id.equals("4")) {
            report_reason.setText("违法犯罪");
        } else if (id.equals("5")) {
            report_reason.setText("色情低俗");
        } else if (id.equals("6")) {
            report_reason.setText("侵权内容");
        } else if (id.equals("7")) {
            report_reason.setText("侮辱诋毁");
        } else if (id.equals("8")) {
            report_reason.setText("引人不适");
        } else if (id.equals("9")) {
            report_reason.setText("未成年人不当行为");
        } else if (id.equals("10")) {
            report_reason.setText("内容不适合未成年观看");
        } else if (id.equals("11")) {
            report_reason.setText("诱导点赞、分享、关注");
        } else if (id.equals("12")) {
            report_reason.setText("其他");
        }
        tvTitle.setText("视频举报");
        tvTitle.setVisibility(View.VISIBLE);

        rihtTitle.setVisibility(View.VISIBLE);
        rihtTitle.setText("提交");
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
                temp = s;
                System.out.println("s=" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counted the same way as on the feedback screen: 200 minus the length, so 150
                // characters show 50.
                int number = num - s.length();
                contentSize.setText("" + number);
                selectionStart = content.getSelectionStart();
                selectionEnd = content.getSelectionEnd();
                // Past 200 characters, the character before the cursor is dropped and the text is
                // set back. The watcher fires again on the shorter text and this check fails,
                // which ends the loop.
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
                // Goes straight to the presenter, which reads the form through the getters below.
                mPresenter.saveUserComplaint();
                break;
        }
    }

    private void showDialog() {
        FeedBackDialog dialog = new FeedBackDialog(this, R.style.EDialog);
        dialog.setIconResouceId(R.mipmap.icon_feed_success);
        dialog.setMessage("举报提交成功");
        dialog.showDialog();
    }

    /**
     * Sets only the reason code "0" and no "item" extra, so getId sends "0".
     */
    public static void callactivity(Context context) {
        Intent A_intent = new Intent(context, FeedBackReportSubmitActivity.class);
        A_intent.putExtra("id", "0");
        context.startActivity(A_intent);
    }

    public static void callactivity(Context context, String id) {
        Intent A_intent = new Intent(context, FeedBackReportSubmitActivity.class);
        A_intent.putExtra("id", id);
        // The reported item's id, as the report list was started with it.
        A_intent.putExtra("item", context instanceof Activity ? ((Activity) context).getIntent().getStringExtra("id") : null);
        context.startActivity(A_intent);
    }

    @Override
    public void saveUserComplaintSuccess() {
        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
        // The timer emits once after 2000 ms. subscribeOn io keeps the wait off the main thread,
        // and observeOn mainThread brings the callback back, so posting the event and calling
        // finish both run on the UI thread. The event closes FeedBackReportActivity before this
        // screen closes.
        closeTimer = Observable.timer(2000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                EventBus.getDefault().post(new MyEvent(1));
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        if (closeTimer != null && !closeTimer.isDisposed()) {
            // Disposing a pending timer means a screen destroyed within the two seconds never
            // posts the close event or calls finish again.
            closeTimer.dispose();
        }
        super.onDestroy();
    }

    @Override
    public String getId() {
        // The reported item; an empty id is sent as "0".
        String item = getIntent().getStringExtra("item");
        return item == null || item.equals("") ? "0" : item;
    }

    @Override
    public String getType() {
        // Type "0" sets this screen apart from FeedBackActivity, which sends "1" through the same
        // presenter class.
        return "0";
    }

    @Override
    public String getExcuse() {
        // The reason field can be edited, so any changes the user makes to the prefilled text are
        // what gets sent, after trimming.
        return report_reason.getText().toString().trim();
    }

    @Override
    public String getContent() {
        return content.getText().toString().trim();
    }
}
