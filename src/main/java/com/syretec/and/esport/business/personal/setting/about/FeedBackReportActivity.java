/*
 * Lists report reasons for an item and, when a row is tapped, opens FeedBackReportSubmitActivity
 * with that row's numeric reason code. The item's id stays in this screen's own "id" extra, and
 * the submit screen picks it up from there. The screen registers with EventBus in init and
 * unregisters in onDestroy. A MyEvent with state 1, which the submit screen posts after a
 * successful report, closes this list, so both screens close after one report.
 */
package com.syretec.and.esport.business.personal.setting.about;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.video.entity.MyEvent;

import de.greenrobot.event.EventBus;

public class FeedBackReportActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.report_lj)
    TextView reportLj;
    @BindView(R.id.report_infringement)
    TextView reportInfringement;
    @BindView(R.id.report_yh)
    TextView reportYh;
    @BindView(R.id.report_wf)
    TextView reportWf;
    @BindView(R.id.report_sq)
    TextView reportSq;
    @BindView(R.id.report_rm)
    TextView reportRm;
    @BindView(R.id.report_yr)
    TextView reportYr;
    @BindView(R.id.report_wcn)
    TextView reportWcn;
    @BindView(R.id.report_nrbs)
    TextView reportNrbs;
    @BindView(R.id.report_yd)
    TextView reportYd;
    @BindView(R.id.report_qt)
    TextView reportQt;
    @BindView(R.id.report_bs)
    TextView reportBs;

    @Override
    protected IBaseContract.Presenter createPresenter() {
        return null;
    }

    /**
     * The no-argument start uses id "0", and the submit screen reads this value through
     * getIntent() when a row is tapped.
     */
    public static void callactivity(Context context) {
        Intent A_intent = new Intent(context, FeedBackReportActivity.class);
        A_intent.putExtra("id", "0");
        context.startActivity(A_intent);
    }

    public static void callactivity(Context context, String id) {
        Intent A_intent = new Intent(context, FeedBackReportActivity.class);
        A_intent.putExtra("id", id);
        context.startActivity(A_intent);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_video_report;
    }

    @Override
    protected void initTile() {

    }

    @Override
    protected void init() {
        // Registering here lets the closing event from the submit screen reach this activity while
        // it sits underneath; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy stops EventBus from holding on to a finished activity and
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers to a method with this name on the main thread, so finish runs on the UI
     * thread. A null event, or any state other than 1, is ignored.
     */
    public void onEventMainThread(MyEvent event) {
        if (event != null) {
            if (event.getState() == 1) {
                finish();
            }
        }
    }

    @OnClick({R.id.btnLeft, R.id.report_lj, R.id.report_bs, R.id.report_infringement, R.id.report_yh,
            R.id.report_wf, R.id.report_sq, R.id.report_rm, R.id.report_yr, R.id.report_wcn,
            R.id.report_nrbs, R.id.report_yd, R.id.report_qt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            // Reason codes do not follow the order of the rows: report_bs sends "2" and
            // report_infringement sends "6". FeedBackReportSubmitActivity.initTile turns each code
            // from 1 to 12 into its reason text.
            case R.id.report_lj:
                // Passing this activity lets the submit screen's callactivity read this screen's
                // "id" extra as the reported item.
                FeedBackReportSubmitActivity.callactivity(this, "1");
                break;
            case R.id.report_infringement:
                FeedBackReportSubmitActivity.callactivity(this, "6");
                break;
            case R.id.report_yh:
                FeedBackReportSubmitActivity.callactivity(this, "3");
                break;
            case R.id.report_wf:
                FeedBackReportSubmitActivity.callactivity(this, "4");
                break;
            case R.id.report_sq:
                FeedBackReportSubmitActivity.callactivity(this, "5");
                break;
            case R.id.report_rm:
                FeedBackReportSubmitActivity.callactivity(this, "7");
                break;
            case R.id.report_yr:
                FeedBackReportSubmitActivity.callactivity(this, "8");
                break;
            case R.id.report_wcn:
                FeedBackReportSubmitActivity.callactivity(this, "9");
                break;
            case R.id.report_nrbs:
                FeedBackReportSubmitActivity.callactivity(this, "10");
                break;
            case R.id.report_yd:
                FeedBackReportSubmitActivity.callactivity(this, "11");
                break;
            case R.id.report_qt:
                FeedBackReportSubmitActivity.callactivity(this, "12");
                break;
            case R.id.report_bs:
                FeedBackReportSubmitActivity.callactivity(this, "2");
                break;
        }
    }
}
