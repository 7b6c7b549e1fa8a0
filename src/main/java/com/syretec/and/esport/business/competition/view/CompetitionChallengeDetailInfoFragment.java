/*
 * Shows a match's details by loading a web page, built from the match id, into a WebView. The
 * fragment has no presenter. Both init and setContent go through initData. setContent also stores
 * the detail bean, but reloads only when the base class's isVisible flag is set. initData uses
 * matchID alone, so the page depends only on the id from the arguments Bundle.
 */
package com.syretec.and.esport.business.competition.view;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.CompetitionChallengeDetailBean;
import com.syretec.and.esport.utils.H5AddressUtils;

/**
 * 赛事挑战-详情
 */
public class CompetitionChallengeDetailInfoFragment extends BaseFragment {

    public static final String EXTRA_MACHID = "Extra_MachID";

    @BindView(R.id.challenge_info_img)
    AppCompatImageView challengeInfoImg;
    @BindView(R.id.challenge_info_tv_title)
    AppCompatTextView challengeInfoTvTitle;
    @BindView(R.id.challenge_info_tv_content)
    AppCompatTextView challengeInfoTvContent;
    @BindView(R.id.challenge_info_webView)
    WebView challenge_info_webView;
    private CompetitionChallengeDetailBean detailBean;
    private String matchID;


    public static CompetitionChallengeDetailInfoFragment newInstance(String matchID) {
        CompetitionChallengeDetailInfoFragment fragment = new CompetitionChallengeDetailInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_MACHID, matchID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getArgument() {
        // Expects creation through newInstance, which puts the match id in the arguments Bundle.
        matchID = getArguments().getString(EXTRA_MACHID);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Returning null means this fragment has no presenter. getBasePresenter matches this.
        return null;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return null;
    }

    @Override
    public void init(View view) {
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_competition_challenge_info;
    }

    public void setContent(CompetitionChallengeDetailBean detailBean) {
        this.detailBean = detailBean;
        // When the fragment is not visible, the bean is only stored and no reload happens.
        if (isVisible) {
            initData();
        }
    }

    private void initData() {
        // The URL comes from H5AddressUtils with matchID only, so calling this again with the same
        // id requests the same address.
        challenge_info_webView.loadUrl(H5AddressUtils.getTreeMatchBottomDetails(matchID));
    }

}
