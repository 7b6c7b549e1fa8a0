/*
 * Topic detail screen. initTile reads the topic id from the intent, asks the presenter for the
 * topic header, and builds a title strip and a four-page ViewPager of feed fragments. The mTitles
 * list, the fragments list and the position switches all use the same index order, and selecting a
 * title or swiping a page keeps strip, pager and oldposition in step. The refresh button reloads
 * the header and the fragment at oldposition. Other buttons open the add-topic screen, video
 * recording, picture publishing or the full-text screen, with login checks on the last but one and
 * the picture button.
 */
package com.syretec.and.esport.business.ez.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.TitlePagerStateAdapter;
import com.syretec.and.esport.business.ez.adapter.TitleTopicAdapter;
import com.syretec.and.esport.business.ez.contract.TopicInfoContract;
import com.syretec.and.esport.business.ez.presenter.TopicInfoPresenter;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.video.view.VideoRecordActivity;
import com.syretec.and.esport.data.bean.TopicalInfoBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.EasyPermissions;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TopicInfoActivity extends BaseActivity implements TopicInfoContract.View {


    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.iv_share)
    AppCompatImageView ivShare;
    @BindView(R.id.tv_topicname)
    TextView tvTopicname;
    @BindView(R.id.tv_readnum)
    TextView tvReadnum;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_addnum)
    TextView tvAddnum;
    @BindView(R.id.tv_addtopic)
    TextView tvAddtopic;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.ll_boottom)
    LinearLayout ll_boottom;

    @BindView(R.id.ll_content_all)
    LinearLayout ll_content_all;

    @BindView(R.id.id_stickynavlayout_indicator)
    RecyclerView rcv_title;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager vpContent;
    private TitleTopicAdapter adapter;

    private TopicInfoContract.Presenter mPresenter;
    private List<String> mTitles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TitlePagerStateAdapter pagerAdapter;
    private String topicalId;
    private TopicinfoFragment topicinfoFragmentNews;
    private TopicinfoFragment topicinfoFragmenthot;
    private TopicinfoVideoFragment topicinfoFragmentVideo;
    private TopicinfoFragment topicinfoFragmentPic;
    /**
     * Index of the last selected page, used by refresh to reload only the visible fragment.
     */
    private int oldposition = 0;

    /**
     * Set by getTopicalInfoBack; the full-text button reads its content.
     */
    private TopicalInfoBean rowsBean;

    public static void callActivity(Context context, String topicalId) {
        Intent intent = new Intent(context, TopicInfoActivity.class);
        intent.putExtra("topicalId", topicalId);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new TopicInfoPresenter(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_topic_info;

    }

    @Override
    protected void initTile() {
        // The id must be read before the presenter call and the fragment creation below, since
        // getTopicalId and each fragment's arguments use this field.
        topicalId = getIntent().getStringExtra("topicalId");
        mPresenter.getTopicalInfo();
        initrecy();
        initViewPage();
    }

    private void initrecy() {
        // Index order here must match the fragments list and both position switches: 0 hot, 1
        // newest, 2 video, 3 picture posts.
        mTitles.clear();
        mTitles.add("热门动态");
        mTitles.add("最新");
        mTitles.add("视频");
        mTitles.add("图文");
        LinearLayoutManager staggeredGridLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcv_title.setLayoutManager(staggeredGridLayoutManager);
        adapter = new TitleTopicAdapter(R.layout.item_topicinfo_title, mTitles, new TitleTopicAdapter.IOnItemClickListener() {
            @Override
            public void info(View view, String item) {//点击监听
                // A tapped title is mapped back to its index by text. For example, "视频" gives 2,
                // and text not in the list falls back to page 0.
                int pos = 0;
                for (int i = 0; i < mTitles.size(); i++) {
                    if (mTitles.get(i).equals(item)) {
                        pos = i;
                        break;
                    }
                }
                vpContent.setCurrentItem(pos, false);
            }
        }, mTitles.get(0));
        rcv_title.setHasFixedSize(true);
        rcv_title.setNestedScrollingEnabled(false);
        rcv_title.setAdapter(adapter);
    }

    private void initFragment() {
        fragments.clear();
        // Each fragment gets a type string and the topic id. The video page uses its own fragment
        // class but the same search() entry point.
        topicinfoFragmenthot = TopicinfoFragment.newInstance("2", topicalId);
        topicinfoFragmentNews = TopicinfoFragment.newInstance("3", topicalId);
        topicinfoFragmentVideo = TopicinfoVideoFragment.newInstance("1", topicalId);
        topicinfoFragmentPic = TopicinfoFragment.newInstance("7", topicalId);

        fragments.add(topicinfoFragmenthot);
        fragments.add(topicinfoFragmentNews);
        fragments.add(topicinfoFragmentVideo);
        fragments.add(topicinfoFragmentPic);

    }


    private void initViewPage() {
        initFragment();
        pagerAdapter = new TitlePagerStateAdapter(getSupportFragmentManager(), fragments, mTitles);

        vpContent.setAdapter(pagerAdapter);
        // A limit equal to the page count (4) keeps every fragment alive, so search() can be
        // called on any of them at any time.
        vpContent.setOffscreenPageLimit(mTitles.size());
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the title strip in sync when the user swipes instead of tapping a title.
                adapter.setPosTitle(mTitles.get(position));
                oldposition = position;
                switch (position) {
                    case 0:
                        ll_boottom.setVisibility(View.VISIBLE);
                        // Every time a page is selected, it reloads its list.
                        topicinfoFragmenthot.search();
                        break;
                    case 1:
                        ll_boottom.setVisibility(View.VISIBLE);
                        topicinfoFragmentNews.search();
                        break;
                    case 2:
                        ll_boottom.setVisibility(View.VISIBLE);
                        topicinfoFragmentVideo.search();
                        break;
                    case 3:
                        ll_boottom.setVisibility(View.VISIBLE);
                        topicinfoFragmentPic.search();
                        break;
                }
            }
        });
        vpContent.setCurrentItem(0);
    }


    @Override
    public String getTopicalId() {
        return topicalId;
    }

    @Override
    public void getTopicalInfoBack(TopicalInfoBean topicalInfoBean) {
        rowsBean = topicalInfoBean;
        GlideUtil.getInstance().displayImage(this.hashCode(), topicalInfoBean.getPictureAddr(), ivPic, R.mipmap.icon_default_news);
        tvContent.setText(topicalInfoBean.getContent());

        // Header values are built by concatenation. For example, a people count of 12 shows
        // "12人参与", and a read count of 300 shows "300阅读".
        tvTopicname.setText("#" + topicalInfoBean.getTopicalName());
        tvAddnum.setText(topicalInfoBean.getPeopleCount() + "人参与");
        tvReadnum.setText(topicalInfoBean.getReadCount() + "阅读");

        // The "show all" row is hidden when the content has fewer than 30 characters. INVISIBLE
        // keeps its space, so the layout does not shift when the row appears.
        if (topicalInfoBean.getContent().length() < 30) {
            ll_content_all.setVisibility(View.INVISIBLE);
        } else {
            ll_content_all.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    @Override
    protected void init() {

    }


    @OnClick({R.id.iv_back, R.id.tv_addtopic, R.id.iv_share, R.id.ll_content_all, R.id.ll_video, R.id.ll_pic, R.id.ll_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_refresh:
                // Refresh reloads the header and then only the page the user is currently on.
                mPresenter.getTopicalInfo();


                switch (oldposition) {
                    case 0:
                        topicinfoFragmenthot.search();
                        break;
                    case 1:
                        topicinfoFragmentNews.search();
                        break;
                    case 2:
                        topicinfoFragmentVideo.search();
                        break;
                    case 3:
                        topicinfoFragmentPic.search();
                        break;
                }
                break;
            case R.id.tv_addtopic:
                // Started with request code 1 from TopicAddActivity.callActivity.
                TopicAddActivity.callActivity(this);
                break;
            case R.id.ll_video:
                EasyPermissions easyPermissions = EasyPermissions.getInstance();
                // Video recording needs camera, storage and audio permissions, and then a
                // logged-in user; a logged-out user is sent to the login screen instead.
                if (easyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
                    UserInfoBean userInfo = UserHelper.getInstance().getUser();
                    if (userInfo != null) {
                        Intent intent = new Intent(this, VideoRecordActivity.class);
                        startActivity(intent);
                    } else {
                        LoginActivity.callactivity(this, true);
                    }
                } else {
                    ToastUtil.showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                }
                break;
            case R.id.ll_pic:
                // Publishing pictures checks only for a logged-in user, not for permissions.
                UserInfoBean userInfo = UserHelper.getInstance().getUser();
                if (userInfo != null) {
                    PublishPicActivity.callActivity(this);
                } else {
                    LoginActivity.callactivity(this, true);
                }
                break;
            case R.id.ll_content_all:
                // The full text comes from the header loaded in getTopicalInfoBack.
                TopicInfoAllActivity.callActivity(this, rowsBean.getContent());
                break;
        }
    }


}
