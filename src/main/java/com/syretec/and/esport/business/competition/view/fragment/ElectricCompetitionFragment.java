/*
 * Screen whose only action is the tv_create button, which opens an in-app web page for creating an
 * event. The page receives the stored "apptoken", encrypted and URL-encoded, in its query string.
 * The screen has no presenter, and its init() does nothing.
 */
package com.syretec.and.esport.business.competition.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.game.view.ActivityDetailsActivity;
import com.syretec.and.esport.utils.AESUtils;
import com.syretec.and.esport.utils.SPUitls;

import java.net.URLEncoder;

/**
 * 赛事管理！！
 */
public class ElectricCompetitionFragment extends BaseFragment {


    public static ElectricCompetitionFragment newInstance() {

        // Arguments are an empty Bundle, and nothing here reads them.
        Bundle args = new Bundle();

        ElectricCompetitionFragment fragment = new ElectricCompetitionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        return null;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return null;
    }

    @Override
    public void init(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_electric_competition;
    }



    @BindView(R.id.tv_create)
    TextView tvCreate;

    /**
     * Runs when tv_create is tapped.
     */
    @OnClick(R.id.tv_create)
    public void onViewClicked() {
        try {
            // The page address is fixed. Any failure while encrypting or encoding the token shows
            // a login-error toast instead of opening the page.
            ActivityDetailsActivity.callActivity(getActivity(), "创建赛事",
                    "https://m.admin.example/mindex" + "?textOver=ios&token="+ URLEncoder.encode(AESUtils.encryptAES(SPUitls.getString("apptoken"), AESUtils.AES_KEY)), 3, null,null);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("登陆异常请重试");
        }
    }
}
