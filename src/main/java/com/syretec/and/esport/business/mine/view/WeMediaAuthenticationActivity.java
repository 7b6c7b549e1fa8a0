/*
 * Shows the user's personal and enterprise certification status, and sends taps on the two
 * certification buttons to the login, personal certification or enterprise certification screens.
 * Each time the activity resumes, onRefresh makes two presenter calls, and the getUserAuthSuccess
 * overloads then rewrite the button labels and status lines. The click handler reads the personal
 * button's current label text, together with the logged-in user's phone, to decide whether the
 * enterprise screen may open. So the label text also serves as the screen's record of the personal
 * certification state. The enterprise record kept by the enterprise callback is what gets passed
 * to the enterprise screen.
 */
package com.syretec.and.esport.business.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.personal.setting.certification.contract.CertificationContract;
import com.syretec.and.esport.business.personal.setting.certification.contract.EnterpriseCertificationContract;
import com.syretec.and.esport.business.personal.setting.certification.presenter.EnterpriseCertificartionPresenter;
import com.syretec.and.esport.business.personal.setting.certification.view.CertificationActivity;
import com.syretec.and.esport.business.personal.setting.certification.view.EnterpriseCertificationActivity;
import com.syretec.and.esport.data.bean.CertificationBean;
import com.syretec.and.esport.data.bean.EnterpriseCertificationBean;
import com.syretec.and.esport.data.bean.UserAuthDo;
import com.syretec.and.esport.data.bean.UserAuthDoEnterprise;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.interactor.enterprisecertification.EnterpriseCertificationInteractor;
import com.syretec.and.esport.data.interactor.enterprisecertification.impl.EnterpriseCertificationInteractorImpl;
import com.syretec.and.esport.utils.ToastUtil;

public class WeMediaAuthenticationActivity extends BaseActivity implements EnterpriseCertificationContract.View, CertificationContract.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Assigned in createPresenter. onRefresh calls it without a null check, so it must be set
     * before the first onResume.
     */
    private EnterpriseCertificartionPresenter presenter;
    private CertificationBean certificationBean;
    /**
     * Holds the enterprise record from the latest callback that had at least one row. It stays
     * null until then and is passed unchanged to EnterpriseCertificationActivity.
     */
    private EnterpriseCertificationBean enterprisecertificationBean;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_personal_cerfaction_state)
    TextView tv_personal_cerfaction_state;
    @BindView(R.id.tv_enterprise_cerfaction_state)
    TextView tv_enterprise_cerfaction_state;
    @BindView(R.id.tv_gr_qrz)
    TextView tv_gr_qrz;
    @BindView(R.id.tv_qy_qrz)
    TextView tv_qy_qrz;
    private String tication = "tication";

    private EnterpriseCertificationInteractor enterprisecertificationInteractor = new EnterpriseCertificationInteractorImpl();

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Assigns and returns in one expression, so the base class receives the same presenter
        // instance that onRefresh later uses.
        return presenter = new EnterpriseCertificartionPresenter(this);

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_we_media_authentication;
    }

    public static void callActivity(Context context) {
        Intent intent = new Intent(context, WeMediaAuthenticationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initTile() {
        tvTitle.setText("平台认证");
        btnRight.setVisibility(View.GONE);
        UserHelper.getInstance().getUser();
    }

    @Override
    protected void init() {
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.btnLeft, R.id.tv_gr_qrz, R.id.tv_qy_qrz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_gr_qrz:
                // With no logged-in user, both certification buttons open login instead of a
                // certification screen.
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(WeMediaAuthenticationActivity.this, true);
                } else {
                    CertificationActivity.callactivity(this);
                }

                break;
            case R.id.tv_qy_qrz:
                // enterprise certification needs a finished personal certification and a bound phone number
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(WeMediaAuthenticationActivity.this, true);
                } else {
                    // Every branch compares the personal button's label as set by
                    // getUserAuthSuccess(UserAuthDo). For example, a label of 已认证 with a phone on
                    // record opens the enterprise screen, while 认证 with a phone on record only
                    // shows a toast.
                    if (tv_gr_qrz.getText().equals("认证")&&  UserHelper.getInstance().getUser().getPhone() != null) {
                        ToastUtil.showToastCenter("请先个人实名认证，再点击企业认证!", Toast.LENGTH_SHORT, Gravity.CENTER);
                    } else if (tv_gr_qrz.getText().equals("认证") && UserHelper.getInstance().getUser().getPhone() == null) {
                        ToastUtil.showToastCenter("请先去设置页面绑定手机号!", Toast.LENGTH_SHORT, Gravity.CENTER);
                    } else if (tv_gr_qrz.getText().equals("审核中") &&  UserHelper.getInstance().getUser().getPhone() == null) {
                        ToastUtil.showToastCenter("请先去设置页面绑定手机号!", Toast.LENGTH_SHORT, Gravity.CENTER);
                    } else if (tv_gr_qrz.getText().equals("已认证") &&  UserHelper.getInstance().getUser().getPhone() == null) {
                        ToastUtil.showToastCenter("请先去设置页面绑定手机号!", Toast.LENGTH_SHORT, Gravity.CENTER);
                    } else if (tv_gr_qrz.getText().equals("重新认证") && UserHelper.getInstance().getUser().getPhone() == null) {
                        ToastUtil.showToastCenter("请先去设置页面绑定手机号!", Toast.LENGTH_SHORT, Gravity.CENTER);
                    } else if (tv_gr_qrz.getText().equals("已认证") && UserHelper.getInstance().getUser().getPhone() != null) {
                        // enterprisecertificationBean is still null here if no enterprise callback
                        // with rows has arrived yet.
                        EnterpriseCertificationActivity.callactivity(this, enterprisecertificationBean);
                    } else {
                        // Reached when a phone is on record and the label is 审核中, 重新认证, or any
                        // text not matched above.
                        ToastUtil.showToastCenter("个人认证成功，再点击企业认证!", Toast.LENGTH_SHORT, Gravity.CENTER);
                    }
                }
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads both records on every resume, so the labels reflect changes made on screens
        // opened from here.
        onRefresh();
    }

    @Override
    public void getUserAuthSuccess(UserAuthDoEnterprise data) {
        // Only the first row is read. A null response or an empty row list leaves the enterprise
        // views and the stored bean unchanged. A status other than 1, 2 or 3 stores the bean but
        // changes no view.
        if (data != null && (data.getUserAuthDOEnterprise().getRows().size() != 0)) {
            enterprisecertificationBean = data.getUserAuthDOEnterprise();
            if (enterprisecertificationBean.getRows().get(0).getStatus() == 1) {
                tv_qy_qrz.setText("审核中");
                tv_enterprise_cerfaction_state.setVisibility(View.VISIBLE);
                tv_enterprise_cerfaction_state.setText("等待管理员审核，预计5个工作日内审核完毕，请耐心等待。");
                tv_enterprise_cerfaction_state.setTextColor(BaseApplication.getResource().getColor(R.color.color_state_process));
            } else if (enterprisecertificationBean.getRows().get(0).getStatus() == 2) {
                tv_qy_qrz.setText("已认证");
                tv_enterprise_cerfaction_state.setVisibility(View.VISIBLE);
                tv_enterprise_cerfaction_state.setText("恭喜您，您的账号审核成功！ TAPUP年轻汽摩爱好者的专属领地，马上来分享内容吧~ ");
                tv_enterprise_cerfaction_state.setTextColor(BaseApplication.getResource().getColor(R.color.color_state_success));
            } else if (enterprisecertificationBean.getRows().get(0).getStatus() == 3) {
                tv_qy_qrz.setText("重新认证");
                tv_enterprise_cerfaction_state.setVisibility(View.VISIBLE);
                // A null or empty cancel reason still shows the rejection sentence, with nothing
                // after the colon.
                if (enterprisecertificationBean.getRows().get(0).getCancelReason() != null
                        && !enterprisecertificationBean.getRows().get(0).getCancelReason().equals("")) {
                    tv_enterprise_cerfaction_state.setText("抱歉，您的账号审核未通过(未通过原因 : " + enterprisecertificationBean.getRows().get(0).getCancelReason() + ")，若有疑问请咨询客服电话。");
                } else {
                    tv_enterprise_cerfaction_state.setText("抱歉，您的账号审核未通过(未通过原因 : )，若有疑问请咨询客服电话。");
                }
                tv_enterprise_cerfaction_state.setTextColor(BaseApplication.getResource().getColor(R.color.color_state_fail));
            }
        }
    }

    @Override
    public void getMobleCodeSuccess(String type) {

    }

    @Override
    public void getMobleCodeFail(String msg) {

    }

    @Override
    public void matchCarAuthSuccess() {

    }

    @Override
    public void userAuthSuccess() {

    }

    @Override
    public void getUserAuthSuccess(UserAuthDo data) {
        // State 0 becomes 审核中, state 1 becomes 已认证, and any other value becomes 重新认证. The personal
        // state line is set to GONE in all three cases, so its text and colour are updated but not
        // shown. A null response changes nothing, and the click handler then keeps using the
        // previous label.
        if (data != null) {
            certificationBean = data.getUserAuthDO();
            if (certificationBean.getState() == 0) {
                tv_gr_qrz.setText("审核中");
                tv_personal_cerfaction_state.setVisibility(View.GONE);
                tv_personal_cerfaction_state.setText("等待管理员审核，预计5个工作日内审核完毕，请耐心等待。");
                tv_personal_cerfaction_state.setTextColor(BaseApplication.getResource().getColor(R.color.color_state_process));
            } else if (certificationBean.getState() == 1) {
                tv_gr_qrz.setText("已认证");
                tv_personal_cerfaction_state.setVisibility(View.GONE);
                tv_personal_cerfaction_state.setText("恭喜您，您的账号审核成功！ TAPUP年轻汽摩爱好者的专属领地，马上来分享内容吧~ ");
                tv_personal_cerfaction_state.setTextColor(BaseApplication.getResource().getColor(R.color.color_state_success));
            } else {
                tv_gr_qrz.setText("重新认证");
                tv_personal_cerfaction_state.setVisibility(View.GONE);
                // A null or empty cancel reason yields the same sentence, with an empty reason.
                if (certificationBean.getCancelReason() != null && !certificationBean.getCancelReason().equals("")) {
                    tv_personal_cerfaction_state.setText("抱歉，您的账号审核未通过(未通过原因 : " + certificationBean.getCancelReason() + ")，若有疑问请咨询客服电话。");
                } else {
                    tv_personal_cerfaction_state.setText("抱歉，您的账号审核未通过(未通过原因 : )，若有疑问请咨询客服电话。");
                }
                tv_personal_cerfaction_state.setTextColor(BaseApplication.getResource().getColor(R.color.color_state_fail));
            }
        }
    }

    @Override
    public void onRefresh() {
        // Issues both requests one after the other. The views are updated later, in the
        // getUserAuthSuccess callbacks, not here.
        presenter.getUserAuth();
        presenter.getUserCertificationInfo();
    }
}
