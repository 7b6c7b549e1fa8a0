package com.syretec.and.esport.common;

/**
 * The string value, not the constant name, identifies each message, and matching is case
 * sensitive. All values here are distinct. A new one must not reuse an existing value, or its
 * subscribers would also get the other message. Renaming a constant is harmless, but changing its
 * value breaks matching with senders or receivers that still use the old string.
 */
public class RxBusConstans {
    /**
     * 页面刷新 rxbus msg
     */
    public static final String COMPETITION_LIST_REFRESH = "competitionListRefresh";

    /**
     * 页面viewpage 刷新
     */

    public static final String COMPETITION_VIEWPAGE_REFRESH = "competition_viewpage_refresh";
    /**
     * 战绩页面用户头像更新LISY
     */
    public static final String COMPETITION_LISY_UPDATE_USER_HEAD = "competition_lisy_update_user_head";



    /**
     * app integral  msg
     */
    public static final String SETTING_BONUS_RXBUS = "setting_bonus_rxbus";
    /**
     * Main Socail Detail  msg
     */
    public static final String MAIN_RIGHT_SELECT_PLAY = "MAIN_RIGHT_SELECT_PLAY";
    /**
     * Main Socail Detail  msg
     */
    public static final String MAIN_RIGHT_COMMIT_PLAY = "MAIN_RIGHT_COMMIT_PLAY";
    /**
     * Main Socail Detail  msg
     */
    public static final String MAIN_RIGHT_SELECT_LOOK = "MAIN_RIGHT_SELECT_LOOK";
    /**
     * Main Socail Detail  msg
     */
    public static final String MAIN_RIGHT_COMMIT_LOOK = "MAIN_RIGHT_COMMIT_LOOK";

    /**
     * Main Detail  msg
     */
    public static final String MAIN_RIGHT_COMMIT_LOOK_RESET = "main_right_commit_look_reset";

    /**
     * Main Detail  msg
     */
    public static final String MAIN_RIGHT_COMMIT_PLAY_RESET = "main_right_commit_play_reset";

    /**
     * Main Detail  msg
     */
    public static final String LOOK_MAIN_RIGHT_DRAWLAYOUT = "look_main_right_drawlayout";


    /**
     * Main Detail  msg
     */
    public static final String PLAY_MAIN_RIGHT_DRAWLAYOUT = "play_main_right_drawlayout";
    /**
     * Main Social left  msg
     */
    public static final String MAIN_LEFT_DRAWLAYOUT = "main_left_drawlayout";

    /**
     * market Detail  msg
     */
    public static final String MARKET_MAIN_RIGHT_DRAWLAYOUT = "market_main_right_drawlayout";

    /**
     * Its value is upper case, unlike the lower case value of MARKET_MAIN_RIGHT_DRAWLAYOUT. The
     * two are separate messages.
     */
    public static final String MARKET_MAIN_RIGHT_SELECT = "MARKET_MAIN_RIGHT_SELECT";

    /**
     * 微信支付
     */
    public static final String COMPETITION_PAY_WXPAY = "pay_wx";
    /**
     * 支付宝支付
     */
    public static final String COMPETITION_PAY_ALIPAY = "pay_alipay";

    /**
     * 报名 微信支付
     */
    public static final String ENTER_PAY_WXPAY = "enter_pay_wx";
    /**
     * 报名 微信支付fail
     */
    public static final String ENTER_PAY_WXPAY_FAIL = "enter_pay_wx_fail";
    /**
     * 报名 支付宝支付
     */
    public static final String ENTER_PAY_ALIPAY = "enter_pay_alipay";
    /**
     * 报名 支付宝支付fail
     */
    public static final String ENTER_PAY_ALIPAY_FAIL = "enter_pay_alipay_fail";
    /**
     * 报名
     */
    public static final String ENTER_PAY_ENTER = "enter_pay_enter";


    /**
     * 分享成功
     */
    public static final String SHARE_SUCCESS = "share_success";


    /**
     * 赛事更新通知界面
     */
    public static final String COMPETITION_DETAIL_REFRESH = "competitionDetailRefresh";


    /**
     * 赛事更新用户数据通知
     */
    public static final String COMPETITION_UPDATE_USER = "updateuserdata";



    /**
     * 用户认证通知界面
     */
    public static final String CERTIFICATION = "CERTIFICATION";

}
