/*
 * Shows the detail of one party, whose partyId arrives in the launching intent, and lets the user
 * message its creator, sign up and toggle a collect mark. init reads the id and asks the
 * JoinActionPresenterImpl for the detail. The presenter answers through the
 * JoninActionContract.View callbacks, and getActivityDetailSuccess fills in every view. Signing up
 * triggers payTyIdSuccess, which reloads the detail. Collecting only flips local state in
 * CollectSuccess and does not reload.
 */
package com.syretec.and.esport.business.evideo.view;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.ImageAdapter;
import com.syretec.and.esport.business.mine.view.ChatMsgActivity;
import com.syretec.and.esport.business.personal.action.contract.JoninActionContract;
import com.syretec.and.esport.business.personal.action.presenter.JoinActionPresenterImpl;
import com.syretec.and.esport.data.bean.ActionBean;
import com.syretec.and.esport.data.bean.CompetitionAgainstPic;
import com.syretec.and.esport.data.bean.HdActivityBean;
import com.syretec.and.esport.data.bean.HdDetailBean;
import com.syretec.and.esport.data.bean.PartyTypeBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.StatusBarUtils;
import com.syretec.and.esport.utils.TimeFormat;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.view.CircleImageView;
import com.syretec.and.esport.utils.view.PileLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动详情
 */
public class HdDetailActivity extends BaseActivity implements JoninActionContract.View {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_createName)
    TextView tv_createName;
    @BindView(R.id.tv_hdType)
    TextView tv_hdType;
    @BindView(R.id.tv_hdAddress)
    TextView tv_hdAddress;
    @BindView(R.id.tv_hdtime)
    TextView tv_hdtime;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.iv_top_bg)
    ImageView iv_top_bg;
    @BindView(R.id.iv_pic_topic)
    RecyclerView iv_pic_topic;

    @BindView(R.id.cl_send_sx)
    ConstraintLayout cl_send_sx;
    @BindView(R.id.pile_layout)
    PileLayout pile_layout;


    @BindView(R.id.tv_jion)
    TextView tv_jion;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.cv_join_activity)
    CircleImageView cv_join_activity;
    /**
     * Created in createPresenter and returned again by getBasePresenter; every click handler and
     * init call through it.
     */
    private JoninActionContract.Presenter presenter;

    private String partyId;
    /**
     * Creator id taken from the loaded detail; it stays null until getActivityDetailSuccess has
     * run.
     */
    private String uuid;
    private UserInfoBean user;
    /**
     * 1 means collected and 2 means not collected; it stays 0 until a detail has loaded.
     */
    private int iscollect;

    /**
     * Callers start this screen here so that the "partyId" extra is always set under the key that
     * init reads.
     */
    public static void callactivity(Context context, String partyId) {
        Intent intent = new Intent(context, HdDetailActivity.class);
        intent.putExtra("partyId", partyId);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        presenter = new JoinActionPresenterImpl(this);
        return presenter;
    }

    public IBaseContract.Presenter getBasePresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_hd_detail;
    }

    @Override
    protected void initTile() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens a chat with uuid, which is still null if the user taps before the detail has
        // loaded.
        cl_send_sx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //私信
                ChatMsgActivity.callActivity(HdDetailActivity.this, "", uuid, "", "");
            }
        });
        // Sign-up goes through the presenter, and its success comes back through payTyIdSuccess.
        tv_jion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //报名


                presenter.partTyId();
            }
        });

        iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //收藏

                presenter.collectParty();

            }
        });

    }

    /**
     * If the dark status bar theme cannot be applied, a fixed status bar colour is set instead.
     */
    @Override
    protected void init() {
        StatusBarUtils.setRootViewFitsSystemWindows(this, false);
        StatusBarUtils.setTranslucentStatus(this);
        boolean b = StatusBarUtils.setStatusBarDarkTheme(this, true);
        if (!b) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        // partyId is read before the detail request so that getPartyId already returns it when the
        // request starts.
        partyId = getIntent().getStringExtra("partyId");

        presenter.getActivityDetail();
    }

    /**
     * The list-related callbacks below return fixed values or do nothing, because this screen
     * shows a single party only.
     */
    @Override
    public String getActivityType() {
        return null;
    }

    @Override
    public String getPartyId() {
        return partyId;
    }

    @Override
    public String getTimeDay() {
        return "";
    }

    @Override
    public int getListPage() {
        return 0;
    }

    @Override
    public void getActivityInfosSuccess(List<ActionBean.RowsBean> rows) {

    }

    @Override
    public void getActivityDetailSuccess(HdDetailBean bean) {


        // Only 1 and 2 are handled; any other value leaves both the icon and iscollect unchanged.
        if (bean.getIsCollect() == 1) {
            iv_collect.setImageResource(R.mipmap.ic_collect);
            iscollect = 1;

        } else if (bean.getIsCollect() == 2) {

            iv_collect.setImageResource(R.mipmap.ic_uncollect);
            iscollect = 2;
        }

        uuid = bean.getUuid();

        tv_title.setText(bean.getTitle());
        tv_createName.setText(bean.getCreator());
        tv_hdAddress.setText(bean.getAddress());
        tv_hdType.setText(bean.getPartyTypeName());
        tv_phone.setText(bean.getContactUs());
        tv_content.setText(bean.getContent());

        // Start and end timestamps are formatted to dates and shown as "start~end".
        String startTime = TimeFormat.stampToDate(bean.getStartTime());
        String statDay = TimeFormat.showDate(startTime);
        String endTime = TimeFormat.stampToDate(bean.getEndTime());
        String endDay = TimeFormat.showDate(endTime);

        tv_hdtime.setText(statDay + "~" + endDay);

        //多图
        bean.getPictureAddr().split(",");

        // Each picture address is wrapped in a CompetitionAgainstPic because ImageAdapter takes
        // that type; the pictures are shown in a vertical list.
        List<CompetitionAgainstPic> list = new ArrayList<>();

        for (int i = 0; i < bean.getPictureList().size(); i++) {
            CompetitionAgainstPic pic = new CompetitionAgainstPic();
            pic.setPictureAddr(bean.getPictureList().get(i));
            list.add(pic);

        }

        ImageAdapter postArticleImgAdapter = new ImageAdapter(R.layout.item_post_activity, list);

        iv_pic_topic.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        iv_pic_topic.setAdapter(postArticleImgAdapter);

        // The icon address is used both for the header background and for the round join image.
        GlideUtil.getInstance().displayImageNew(bean.getIconAddr(), iv_top_bg);
        Glide.with(this).load(bean.getIconAddr()).into(cv_join_activity);
        LayoutInflater inflater = LayoutInflater.from(this);

        // show at most 9 applicant avatars
        pile_layout.removeAllViews();
        // The old avatars are removed first so that the reload after sign-up does not add a second
        // set. With 12 applicants, min(9, 12) draws 9 avatars; with 4 applicants, 4 are drawn.
        int avatarCount = Math.min(9, bean.getApplyUsers().size());
        for (int i = 0; i < avatarCount; i++) {
            // The view is inflated with attachToRoot false so that it can be added once, by the
            // addView call below.
            CircleImageView iv = (CircleImageView) inflater.inflate(R.layout.item_praise, pile_layout, false);
            Glide.with(this).load(bean.getApplyUsers().get(i)).into(iv);

            pile_layout.addView(iv);
        }


    }

    @Override
    public void getActivitylistSuccess(HdActivityBean hdActivityBean) {

    }

    @Override
    public void getActivityType(ArrayList<PartyTypeBean> partyType) {

    }

    @Override
    public void getActivityInfosFails(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Reloading the detail updates the applicant avatars to include the new sign-up.
     */
    @Override
    public void payTyIdSuccess() {
        presenter.getActivityDetail();
        ToastUtil.showToast("您已报名成功");
    }

    /**
     * Flips the local mark without asking the server again. From the initial 0 it goes to 1
     * (collected), because any value other than 1 takes the else branch.
     */
    @Override
    public void CollectSuccess() {

        if (iscollect == 1) {
            iscollect = 2;
            iv_collect.setImageResource(R.mipmap.ic_uncollect);

        } else {
            iscollect = 1;
            iv_collect.setImageResource(R.mipmap.ic_collect);
        }

    }
}
