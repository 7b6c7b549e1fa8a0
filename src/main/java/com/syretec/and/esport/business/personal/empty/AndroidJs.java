/*
 * Acts as the Java object a web page calls into to close or leave the screen, share invites or
 * matches, and start Alipay or WeChat payments. The page's payment calls store the order context
 * in fields, and payall passes it to the presenter. The presenter's success callbacks build the
 * result page address in murl and hand the order to PayUtils. The presenter is created only by
 * toPay, so toPay must run before the four-argument pay or getApplyPaySucess has any effect. The
 * five-argument pay skips the presenter and calls the host activity directly.
 */
package com.syretec.and.esport.business.personal.empty;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.personal.empty.contract.AndroidContract;
import com.syretec.and.esport.business.personal.empty.presenter.AndroidPresenter;
import com.syretec.and.esport.data.bean.PayOrderBean;
import com.syretec.and.esport.data.bean.ShareBean;
import com.syretec.and.esport.data.bean.WxOrder;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.net.NetConstants;
import com.syretec.and.esport.utils.H5AddressUtils;
import com.syretec.and.esport.utils.PayUtils;
import com.syretec.and.esport.utils.UmengUtil;
import com.syretec.and.esport.widget.NoScrollViewPager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class AndroidJs implements AndroidContract.View {
    NoScrollViewPager vpContent;
    private String murl = "";
    private String activityId;
    /**
     * Holds the recharge amount from the four-argument pay, while getApplyPaySucess sets it to
     * empty, which getMurl reads as the match case. It stays null until one of those two runs.
     */
    private String mond;
    private AndroidContract.Presenter mPresenter;
    private Activity activity;
    private String orderid;
    private String matchId;
    private String preId;
    private String teamId;

    //构造方法
    public AndroidJs(Activity activity) {
        this.activity = activity;
    }

    public void toPay() {
        // Without this call mPresenter stays null and payall silently does nothing.
        mPresenter = new AndroidPresenter(this);
    }

    /**
     * 关闭页面
     */
    @JavascriptInterface
    public void finish() {
        activity.finish();
    }

    /**
     * 关闭页面 进入到已经定义的view地方
     *
     * @param view
     */
    @JavascriptInterface
    public void go(String view) {
        // Only "video" and "club" act, and any other name is ignored. "club" first opens
        // MainActivity with the argument 5 and then closes this page.
        switch (view) {
            case "video":
                finish();
                break;
            case "club":
                MainActivity.callactivity(activity, 5);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 分享邀请链接
     */
    @JavascriptInterface
    public void share() {
        // The host activity must be a BaseActivity, since its shareListener is passed to the share
        // dialog. The invite code goes both into the link and between the ## markers of the title.
        final int inviteCode = UserHelper.getInstance().getUser().getRegid();
        String userId = UserHelper.getInstance().getUser().getUuid();
        String url = H5AddressUtils.getUserFriends(inviteCode);

        ShareBean shareBean = new ShareBean();
        shareBean.setShareID(userId);
        shareBean.setShareTitle("上TAPUP最高领36元##" + inviteCode + "##复制后打开TAPUP马上拿");
        shareBean.setShareContent("");
        shareBean.setTargetUrl(url);
        UmengUtil.ShareEVideoDialog(activity, shareBean, ((BaseActivity) activity).shareListener);
    }

    /**
     * 支付 钱包充值用到
     *
     * @param isALiPay
     * @param bizCode
     * @param mond
     */
    @JavascriptInterface
    public void pay(String isALiPay, String bizCode, String mond, String actid, String beforeOrderID) {
        Log.d("2019", "rechargeterm=" + bizCode +
                " rechargezw=" + isALiPay +
                " money=" + mond +
                " shopId =" + actid +
                " id=" + beforeOrderID);
        String jumpUrl = "";
        // Which of actid and beforeOrderID is null picks the success page kind. Both null means
        // wallet recharge (3), only actid null means a follow-up match payment (2), and otherwise
        // it is a goods exchange (1) keyed by actid. For example, actid "7" with any beforeOrderID
        // gives getPaySucess(1, "7", mond). The mond here is the parameter, and the field keeps
        // its earlier value.
        if (actid == null && beforeOrderID == null) { //钱包充值
            jumpUrl = H5AddressUtils.getPaySucess(3, beforeOrderID, mond);
        } else if (actid == null) { //赛事报名后续充值
            jumpUrl = H5AddressUtils.getPaySucess(2, beforeOrderID, mond);
        } else { //商品兑换
            jumpUrl = H5AddressUtils.getPaySucess(1, actid, mond);
        }
        // isALiPay must be non-null. "1" creates an Alipay order, and any other value requests a
        // WeChat prepay id. The host is cast to EmptyActivity_Wallet when both ids are null and to
        // EmptyActivity_dhzx otherwise, so the page must be hosted by the matching activity.
        if (isALiPay.equals("1")) {
            if (actid == null && beforeOrderID == null) {
                ((EmptyActivity_Wallet) activity).createAPPEOrder(bizCode, jumpUrl);
            } else {
                ((EmptyActivity_dhzx) activity).createAPPEOrder(bizCode, jumpUrl);
            }
        } else {
            if (actid == null && beforeOrderID == null) {
                ((EmptyActivity_Wallet) activity).getAPPEPrepayId(bizCode, jumpUrl);
            } else {
                ((EmptyActivity_dhzx) activity).getAPPEPrepayId(bizCode, jumpUrl);
            }
        }
    }

    /**
     * 分享赛事
     *
     * @param shareID
     * @param url
     * @param title
     * @param pictureAddr
     */
    @JavascriptInterface
    public void shareMatch(String shareID, String url, String title, String pictureAddr) {
        ShareBean shareBean = new ShareBean();
        shareBean.setShareID(shareID);
        shareBean.setShareImageUrl(pictureAddr);
        shareBean.setShareTitle(title);
        shareBean.setShareContent(title);
        shareBean.setTargetUrl(url);
        UmengUtil.ShareDialog(activity, shareBean, ((BaseActivity) activity).shareListener);
    }

    /**
     * @param type      1表示支付宝支付 2表示微信支付
     * @param toPayType 0表示充值 1表示赛事报名
     * @param actid
     * @param keyexch
     */
    @JavascriptInterface
    public void pay(String type, String toPayType, String actid, String keyexch) {
        // Clears the match fields so that getMurl treats this as a recharge unless keyexch is
        // empty. For example, pay("1", "0", "42", "100") leads payall to createOrder("42", "2",
        // ""), and on success murl ends in rechargeSuccess?mond=100.
        activityId = actid;
        matchId = "";
        preId = "";
        teamId = "";
        mond = keyexch;
        Log.e("--------pay" + toPayType, actid + "======");
        payall(type, toPayType);
    }

    /**
     * 支付 报名赛事用到
     *
     * @param type
     * @param toPayType
     * @param matchId
     * @param preId
     * @param teamId
     */
    @JavascriptInterface
    public void getApplyPaySucess(String type, String toPayType, String matchId, String preId, String teamId) {
        // Setting mond to empty makes getMurl return the registration page for matchId and teamId.
        this.matchId = matchId;
        this.preId = preId;
        this.teamId = teamId;
        activityId = "";
        mond = "";
        payall(type, toPayType);
    }

    private void payall(String type, String toPayType) {
        Log.e("------", type + "=====" + toPayType);
        if (mPresenter != null) {
            // type picks the payment channel ("1" Alipay order, "2" WeChat prepay id), and
            // toPayType picks recharge ("0", by activityId) or match sign-up ("1", by match, pre
            // and team ids). Any other value of either does nothing. All requests except the
            // Alipay recharge order also carry the device's IPv4 address.
            switch (type) {
                case "1":
                    switch (toPayType) {
                        case "0":
                            mPresenter.createOrder(activityId, "2", "");
                            break;
                        case "1":
                            mPresenter.createOrderExt(matchId, preId, teamId, "2", "", "", getIpAddressString());
                            break;
                    }
                    break;
                case "2":
                    switch (toPayType) {
                        case "0":
                            mPresenter.getPrepayId(activityId, "2", "", "", getIpAddressString());
                            break;
                        case "1":
                            mPresenter.getPrepayIdExt(matchId, preId, teamId, "2", "", "", getIpAddressString());
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public void createOrderSuccess(WxOrder wxOrder) {
        murl = NetConstants.H5Address + "rechargeSuccess?mond=" + mond;
        //兑换订单支付宝支付
        PayUtils.getInstance().aliPay(activity, wxOrder.getPayInfo());
    }

    @Override
    public void createOrderExtSuccess(WxOrder wxOrder) {
        murl = NetConstants.H5Address + "registration?matchId=" + matchId + "&teamId=" + teamId;
        //兑换订单支付宝支付
        PayUtils.getInstance().aliPay(activity, wxOrder.getPayInfo());
    }

    @Override
    public void getPrepayIdSuccess(PayOrderBean bean) {
        murl = NetConstants.H5Address + "rechargeSuccess?mond=" + mond;
        // Both WeChat callbacks also keep the returned order id in orderid.
        orderid = bean.getOrderid();
        PayUtils.getInstance().WeChatPay(activity, bean);
    }

    @Override
    public void getPrepayIdExtSuccess(PayOrderBean bean) {
        orderid = bean.getOrderid();
        murl = NetConstants.H5Address + "registration?matchId=" + matchId + "&teamId=" + teamId;
        PayUtils.getInstance().WeChatPay(activity, bean);
    }

    //显示dailog
    @Override
    public void showProgress() {

    }

    //隐藏dailog
    @Override
    public void hideProgress() {

    }

    /**
     * 获取ip地址
     *
     * @return
     */
    private String getIpAddressString() {
        try {
            for (Enumeration<NetworkInterface> enNetI =
                 NetworkInterface.getNetworkInterfaces(); enNetI.hasMoreElements(); ) {
                NetworkInterface netI = enNetI.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = netI.getInetAddresses();
                     enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "0.0.0.0";
    }

    public String getMurl() {
        // Rebuilds murl from the stored mond rather than returning what a callback set, so pay or
        // getApplyPaySucess must have run first. With mond still null, equals throws
        // NullPointerException.
        if (mond.equals("")) {
            murl = NetConstants.H5Address + "registration?matchId=" + matchId + "&teamId=" + teamId;
        } else {
            murl = NetConstants.H5Address + "rechargeSuccess?mond=" + mond;
        }
        return murl;
    }
}
