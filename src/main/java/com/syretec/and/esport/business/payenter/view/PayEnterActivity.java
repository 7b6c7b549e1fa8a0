/*
 * Shows the payment screen for entering a match and turns a tap on the submit button into an
 * Alipay or WeChat payment. One of the static callactivity builders launches the screen with
 * intent extras, and init reads isRank from them to pick how the amounts are shown and which ids
 * are kept. A Timer sends the handler one message per second, and the handler counts minute and
 * second down from 30:00 and disables submit when they reach zero. On submit, the checked box and
 * isRank decide which presenter request is sent, and the presenter's success callbacks pass the
 * returned order to PayUtils. Results come back as RxBus events: an Alipay result is sent to the
 * server for checking, while a WeChat result opens PaySuccessActivity only if a prepay call has
 * already stored orderid.
 */
package com.syretec.and.esport.business.payenter.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.payenter.contract.PayEnterContract;
import com.syretec.and.esport.business.payenter.presenter.PayEnterPresenter;
import com.syretec.and.esport.data.bean.AliResultBean;
import com.syretec.and.esport.data.bean.AlipayEnterBean;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.PayOrderBean;
import com.syretec.and.esport.utils.IpGetUtil;
import com.syretec.and.esport.utils.PayResult;
import com.syretec.and.esport.utils.PayUtils;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.rxhelper.RxBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 付款页面(参加赛事)
 */

public class PayEnterActivity extends BaseActivity implements PayEnterContract.View {

    //参加赛事类别
    public static final int PERSON_TYPE = 0;
    /**
     * These values match the literals 0, 1 and 2 that init and onClickView compare isRank against;
     * those methods use the literals, not these constants.
     */
    public static final int RANK_TYPE = 1;
    public static final int CAR_TYPE = 2;

    /**
     * Holds the ANDROID_ID read in onCreate and passed as the first argument of every WeChat
     * prepay request.
     */
    private String Device_id;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnRight)
    AppCompatImageView rightTitle;
    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.monney)
    TextView money;
    @BindView(R.id.match_money)
    TextView match_money;
    @BindView(R.id.match_money1)
    TextView match_money1;
    @BindView(R.id.match_name)
    TextView match_name;

    @BindView(R.id.pay_enter_weixin)
    RelativeLayout weixin;
    @BindView(R.id.pay_enter_zhifubao)
    RelativeLayout zhifubao;

    @BindView(R.id.pay_enter_check_weixin)
    AppCompatCheckBox check_weixin;
    @BindView(R.id.pay_enter_check_zhifubao)
    AppCompatCheckBox check_zhifubao;

    @BindView(R.id.pay_enter_submit)
    Button submit;

    private PayEnterPresenter presenter;

    private int applyMoneyId;//赛事费用表主键
    private String applyMoneyType;//赛事费用类型
    private int applyAdMoney;//广告费用
    private int applyAdMoneyId;//广告费用主键
    /**
     * Stays empty until a WeChat prepay result arrives, and the "enter_pay_wx" bus event only
     * opens the success screen once this is non-empty.
     */
    private String orderid = "";

    /**
     * Only the isRank 2 branch of init reads this from the intent, and there it decides whether
     * the ad fee is taken off match_money1.
     */
    private int isAd = 0;//0 未选择广告 ， 1 选择广告
    private String teamId = "";
    private String matchId = "";
    private String preId = "";
    private int isRank;
    private String matchname = "";
    /**
     * Shared countdown state that starts at 30:00; only the handler lowers it, and onDestroy sets
     * both to -1.
     */
    private int minute = 30;
    private int second = 0;
    private CompetitionRowBean competitionRowBean;//赛事列表实体类
    Timer timer;
    private TimerTask timerTask;

    /**
     * Each message is one tick of one second. From 30:00, the first tick sees minute 30 and second
     * 0, so it borrows: second becomes 59, minute 29, and the text reads 29:59.
     */
    private Handler handler = new Handler() {//设置一个handler方便后去计时
        @Override
        public void handleMessage(Message msg) {//此方法在ui线程运行
            // Once minute is 0, only the seconds count down, and the text is built with a literal
            // leading "0" for the minute, e.g. 00:07.
            if (minute == 0) {
                if (second == 0) {
                    time.setText("支付剩余时间00:00");
                    // Cancelling the Timer stops the scheduled task, so no more ticks arrive after
                    // 00:00; the task reference is only dropped.
                    if (timer != null) {//取消定时器
                        timer.cancel();
                        timer = null;
                    }
                    if (timerTask != null) {//取消定时器操作
                        timerTask = null;
                    }

                    // When time runs out, submit is greyed and made unclickable, and nothing in
                    // this class makes it clickable again except a later RxBus event.
                    submit.setBackgroundColor(getResources().getColor(R.color.c_main_gray_drak));
                    submit.setClickable(false);
                } else {
                    second = second - 1;
                    if (second >= 10) {
                        time.setText("支付剩余时间0" + minute + ":" + second);
                    } else {
                        time.setText("支付剩余时间0" + minute + ":0" + second);
                    }
                }
            } else {
                // Borrowing a minute: with minute 5 and second 0, the next tick shows 04:59.
                if (second == 0) {                    //判断秒是否为0
                    second = 59;                    //重置秒
                    minute = minute - 1;
                    if (minute >= 10) {
                        time.setText("支付剩余时间" + minute + ":" + second);
                    } else {
                        // Here second was just set to 59, so only the minute needs a leading zero.
                        time.setText("支付剩余时间0" + minute + ":" + second);
                    }
                } else {

                    second = second - 1;
                    // Both parts are padded separately, e.g. minute 9 and second 8 give "09:08",
                    // minute 12 and second 8 give "12:08".
                    if (second >= 10) {
                        if (minute >= 10) {
                            time.setText("支付剩余时间" + minute + ":" + second);
                        } else {
                            time.setText("支付剩余时间0" + minute + ":" + second);
                        }
                    } else {
                        if (minute >= 10) {
                            time.setText("支付剩余时间" + minute + ":0" + second);
                        } else {
                            time.setText("支付剩余时间0" + minute + ":0" + second);
                        }
                    }
                }
            }
        }
    };

    /**
     * intent 将数据从列表页跳转到此页面
     */
    public static void callactivity(Context context, int isRank, String applyMoneyType, int applyMoneyId,int applyAdMoney, int applyAdMoneyId)
    {
        // Carries isRank, the fee type and the fee and ad ids, but puts no "money" extra, so
        // init's getInt("money") reads 0 for launches from here.
        Intent intent = new Intent(context, PayEnterActivity.class);
        intent.putExtra("isRank", isRank);
        intent.putExtra("applyMoneyType", applyMoneyType);
        intent.putExtra("applyMoneyId", applyMoneyId);
        intent.putExtra("applyAdMoney", applyAdMoney);
        intent.putExtra("applyAdMoneyId", applyAdMoneyId);
        context.startActivity(intent);
    }

    //  intent 将数据从列表页跳转到此页面
    public static void callactivity(Context context, int isRank, int money, CompetitionRowBean competitionRowBean, String teamId, String matchId, String preId) {
        // Used for the individual and team modes: it copies the fields of the row bean and also
        // puts the whole bean as a Parcelable, which getMyIntentData reads back and
        // PaySuccessActivity receives.
        Intent intent = new Intent(context, PayEnterActivity.class);
        intent.putExtra("isRank", isRank);
        intent.putExtra("money", money);
        intent.putExtra("applyMoneyType", competitionRowBean.getApplyMoneyType());
        intent.putExtra("applyMoney", competitionRowBean.getApplyMoney());
        intent.putExtra("applyAdMoney", competitionRowBean.getApplyAdMoney());
        intent.putExtra("applyAdMoneyId", competitionRowBean.getApplyAdMoneyId());
        intent.putExtra("isAd", competitionRowBean.getIsAd());
        intent.putExtra("matchname", competitionRowBean.getMatchName());
        intent.putExtra("competitionRowBean", competitionRowBean);
        intent.putExtra("teamId", teamId);
        intent.putExtra("matchId", matchId);
        intent.putExtra("preId", preId);
        context.startActivity(intent);
    }

    //  intent 将报名及车辆数据跳转到此页面
    public static void callactivity(Context context, int applyMoneyId, String matchId, String realName, String phone, String bloodType,
                                    String cardType, String cardId, String applyMoney, String carName, String carGas,
                                    String carColor, String isAd, String applyMoneyType) {
        // Carries the registration and car fields but puts no "isRank" extra, so init's
        // getInt("isRank", 0) takes the isRank 0 branch for launches from here.
        Intent intent = new Intent(context, PayEnterActivity.class);
        intent.putExtra("applyMoneyId", applyMoneyId);
        intent.putExtra("matchId", matchId);
        intent.putExtra("realName", realName);
        intent.putExtra("phone", phone);

        intent.putExtra("bloodType", bloodType);
        intent.putExtra("cardType", cardType);
        intent.putExtra("cardId", cardId);
        intent.putExtra("applyMoney", applyMoney);

        intent.putExtra("carName", carName);
        intent.putExtra("carGas", carGas);
        intent.putExtra("carColor", carColor);
        intent.putExtra("isAd", isAd);
        intent.putExtra("applyMoneyType", applyMoneyType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ANDROID_ID is a per-device id from the system settings, sent with the WeChat prepay
        // requests.
        Device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // timerTask 每隔一秒发一条消息
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                handler.sendMessage(message);
            }
        };
        // 计时器一秒钟执行一次
        timer = new Timer();
        // No initial delay and a period of 1000 ms, so the first tick comes right away and then
        // one per second.
        timer.schedule(timerTask, 0, 1000);
        // The subscription made here is added to rxBusCache, which the base activity holds.
        initRxBus();
    }

    @Override
    protected void onDestroy() {
        if (timer != null)                    //timer取消
        {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask = null;
        }
        minute = -1;
        second = -1;
        super.onDestroy();
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        presenter = new PayEnterPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutID() {
        // The layout must contain every view bound with BindView above, or binding fails.
        return R.layout.activity_pay_market;
    }

    @Override
    protected void initTile() {
        rightTitle.setVisibility(View.GONE);
        tvTitle.setText("支付");

    }

    /**
     * 金额处理
     */
    public static String formatString(int data) {
        // Groups thousands with the grouping separator of the default locale, e.g. 2323232 becomes
        // "2,323,232" and 1500 becomes "1,500".
        DecimalFormat df = new DecimalFormat("#,###");
        //2,323,232
        return df.format(data);
    }

    @Override
    protected void init() {
        // getExtras() is used without a null check; each callactivity builder adds extras, so it
        // is non-null for launches made through them.
        isRank = getIntent().getExtras().getInt("isRank", 0);
        // In this branch the amount is shown without grouping, e.g. 2500 appears as ￥2500, while
        // branch 0 shows ￥2,500; teamId is kept and preId cleared, since the team order requests
        // take the team id.
        if (isRank == 1) {
            money.setText("￥" + String.valueOf(getIntent().getExtras().getInt("money")));
            match_money1.setText("￥" + String.valueOf(getIntent().getExtras().getInt("money")));
            match_money.setText("￥" + String.valueOf(getIntent().getExtras().getInt("money")));
            teamId = getIntent().getExtras().getString("teamId");
            matchId = getIntent().getExtras().getString("matchId");
            preId = "";
            time.setText("支付剩余时间" + "30:00");//支付剩余时间倒计时
            getMyIntentData();              //获取Intent数据

        } else if (isRank == 0) {

            // Individual mode keeps preId and clears teamId, the reverse of branch 1.
            money.setText("￥" + formatString(getIntent().getExtras().getInt("money")));
            match_money1.setText("￥" + formatString(getIntent().getExtras().getInt("money")));
            match_money.setText("￥" + formatString(getIntent().getExtras().getInt("money")));
            teamId = "";
            preId = getIntent().getExtras().getString("preId");
            matchId = getIntent().getExtras().getString("matchId");
            time.setText("支付剩余时间" + "30:00");
            getMyIntentData();              //获取Intent数据

        } else if (isRank == 2) { //车队赛
            // With isAd 1 the ad fee is subtracted only from match_money1, e.g. applyMoney "1200"
            // and applyAdMoney 200 give match_money1 ￥1,000 while money and match_money show
            // ￥1,200.
            isAd = getIntent().getExtras().getInt("isAd");
            if (isAd == 1) {
                // Here applyMoney is read as a String and parsed, so it must be a plain decimal
                // integer string; a missing extra or a non-numeric value makes Integer.parseInt
                // throw.
                match_money1.setText("￥" + formatString(Integer.parseInt(getIntent().getExtras().getString("applyMoney")) - getIntent().getExtras().getInt("applyAdMoney")));
            } else {
                match_money1.setText("￥" + formatString(Integer.parseInt(getIntent().getExtras().getString("applyMoney"))));
            }

            money.setText("￥" + formatString(Integer.parseInt(getIntent().getExtras().getString("applyMoney"))));
            match_money.setText("￥" + formatString(Integer.parseInt(getIntent().getExtras().getString("applyMoney"))));
            teamId = "";
            preId = getIntent().getExtras().getString("preId");
            matchId = getIntent().getExtras().getString("matchId");
            time.setText("支付剩余时间" + "30:00");//支付剩余时间倒计时
            getMyIntentData();              //获取Intent数据
        }

    }

    /**
     * 获取Intent数据
     */
    private void getMyIntentData() {
        Intent intent = getIntent();
        // This is null when the launching builder did not put the bean, and that null is what
        // PaySuccessActivity then receives.
        competitionRowBean = intent.getParcelableExtra("competitionRowBean");
        applyMoneyType = intent.getStringExtra("applyMoneyType");
        applyAdMoney = intent.getIntExtra("applyAdMoney", 0);
        applyAdMoneyId = intent.getIntExtra("applyAdMoneyId", 0);
        matchname = intent.getStringExtra("matchname");
        match_name.setText(matchname + "的报名费支付");
    }

    @OnClick({R.id.btnLeft, R.id.pay_enter_submit, R.id.pay_enter_weixin, R.id.pay_enter_check_weixin, R.id.pay_enter_zhifubao, R.id.pay_enter_check_zhifubao})
    public void onClickView(View v) {
        // The two boxes act as a radio pair: tapping a row or its box for one method unchecks the
        // other.
        switch (v.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.pay_enter_zhifubao:
                if (check_weixin.isChecked()) {
                    check_weixin.setChecked(false);
                }
                // Tapping a box toggles it before this runs, so setting it true again keeps an
                // already checked box from being unchecked.
                check_zhifubao.setChecked(true);
                break;
            case R.id.pay_enter_check_zhifubao:
                if (check_weixin.isChecked()) {
                    check_weixin.setChecked(false);
                }
                check_zhifubao.setChecked(true);
                break;
            case R.id.pay_enter_weixin:
                if (check_zhifubao.isChecked()) {
                    check_zhifubao.setChecked(false);
                }
                check_weixin.setChecked(true);
                break;
            case R.id.pay_enter_check_weixin:
                if (check_zhifubao.isChecked()) {
                    check_zhifubao.setChecked(false);
                }
                check_weixin.setChecked(true);
                break;

            case R.id.pay_enter_submit:
                // Alipay is used only when its box is checked; in every other case, including when
                // neither box is checked, the WeChat path runs.
                if (check_zhifubao.isChecked()) {//支付宝
                    // Modes 0 and 1 call the Ext endpoints, with 0 sending preId and an empty team
                    // id and 1 doing the reverse, while mode 2 calls the plain endpoints with
                    // preId.
                    if (isRank == 0) {
                        presenter.createOrderExtApp(matchId, "", preId);
                    } else if (isRank == 1) {
                        presenter.createOrderExtApp(matchId, teamId, "");
                    } else if (isRank == 2) {
                        presenter.createOrderApp(matchId, preId);
                    }
                } else {    //微信
                    if (isRank == 0) {
                        presenter.getPrepayIdExt(Device_id, IpGetUtil.getIPAddress(this), "", matchId, "", preId);
                    } else if (isRank == 1) {
                        presenter.getPrepayIdExt(Device_id, IpGetUtil.getIPAddress(this), "", matchId, teamId, "");
                    } else if (isRank == 2) {
                        presenter.getPrepayId(Device_id, IpGetUtil.getIPAddress(this), "", matchId, preId);
                    }
                }

                // Submit is disabled as soon as a request is sent, whatever its outcome; the RxBus
                // subscriber re-enables it when any non-null event arrives.
                submit.setBackgroundColor(getResources().getColor(R.color.c_main_gray_drak));
                submit.setClickable(false);
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * 车队赛支付宝订单创建结果
     */
    @Override
    public void createOrderSuccess(AlipayEnterBean bean) {
        // A null bean is ignored, so no payment starts and submit stays disabled.
        if (bean != null) {
            PayUtils.getInstance().aliPay(this, bean.getPayInfo());
        }
    }

    /**
     * 车队赛的微信预付款单结果
     */
    @Override
    public void getPrepayIdSuccess(PayOrderBean bean) {
        if (bean != null) {
            // orderid is stored before the WeChat client opens, so the later "enter_pay_wx" event
            // passes the check in initRxBus.
            orderid = bean.getOrderid();
            PayUtils.getInstance().WeChatPay(this, bean);
        }
    }

    /**
     * 积分赛、淘汰赛支付宝订单创建结果
     */
    @Override
    public void createOrderExtSuccess(AlipayEnterBean bean) {
        if (bean != null) {
            PayUtils.getInstance().aliPay(this, bean.getPayInfo());
        }
    }

    /**
     * 支付宝结果验证
     */
    @Override
    public void aliCheckOrderSuccess(String msg) {
        ToastUtil.showToast(msg);
        // This activity's own subscriber also gets this event; no branch matches it, so for this
        // screen it only re-enables submit.
        RxBus.getDefault().post(new CustomRxEventT<>("enter_pay_enter", null));
        PaySuccessActivity.callactivity(PayEnterActivity.this, competitionRowBean);
        finish();
    }

    /**
     * 积分赛、淘汰赛的微信预付款单结果
     */
    @Override
    public void getPrepayIdExtSuccess(PayOrderBean bean) {
        if (bean != null) {
            orderid = bean.getOrderid();
            PayUtils.getInstance().WeChatPay(this, bean);
        }
    }

    /**
     * 微信支付完成，支付状态检验
     */
    @Override
    public void getOrderStatusSuccess(NoDataBean bean) {
        // The WeChat status check ends the same way as the Alipay check: a toast, the bus event,
        // the success screen and finish.
        ToastUtil.showToast(bean.getMsg());
        RxBus.getDefault().post(new CustomRxEventT<>("enter_pay_enter", null));
        PaySuccessActivity.callactivity(PayEnterActivity.this, competitionRowBean);
        finish();

    }

    /**
     * RxBus管理
     */
    private void initRxBus() {
        // Every object posted on the bus is cast to CustomRxEventT in map; any other type fails
        // the cast and ends this stream with an error.
        Disposable disposable = RxBus.getDefault().toObservable()
                .map(new Function<Object, CustomRxEventT>() {
                    @Override
                    public CustomRxEventT apply(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        return (CustomRxEventT) o;
                    }
                }).subscribe(new Consumer<CustomRxEventT>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull CustomRxEventT customRxEventT) throws Exception {
                        if (customRxEventT != null) {
                            if ("enter_pay_alipay".equals(customRxEventT.getMessageId())) {
                                if (presenter != null && customRxEventT.getMessageType() != null) {
                                    // For the Alipay event, messageType holds a PayResult. Its
                                    // result string is parsed twice, once by Gson into a bean and
                                    // once by JSONObject to get the raw text of the nested
                                    // response, and sortAlipay then chooses between the two.
                                    PayResult payResult = (PayResult) customRxEventT.getMessageType();
                                    Gson gson = new Gson();
                                    AliResultBean resultBean = gson.fromJson(payResult.getResult(), AliResultBean.class);
                                    JSONObject jsonObject = new JSONObject(payResult.getResult());
                                    String alipay_app = jsonObject.getString("alipay_trade_app_pay_response");
                                    alipay_app = sortAlipay(resultBean.getAlipay_trade_app_pay_response(), alipay_app);
                                    //支付宝结果校验
                                    presenter.aliCheckOrder(alipay_app, resultBean.getSign());
                                }
                            } else if ("enter_pay_wx".equals(customRxEventT.getMessageId())) {
                                // The WeChat success event is acted on only after a prepay result
                                // has stored orderid; otherwise it falls through and only
                                // re-enables submit.
                                if (presenter != null && !"".equals(orderid)) {
                                    RxBus.getDefault().post(new CustomRxEventT<>("enter_pay_enter", null));
                                    PaySuccessActivity.callactivity(PayEnterActivity.this, competitionRowBean);
                                    finish();
                                }
                            } else if ("enter_pay_alipay_fail".equals(customRxEventT.getMessageId())) {

                            } else if ("enter_pay_wx_fail".equals(customRxEventT.getMessageId())) {

                            }
                            // This runs for every non-null event, including the two fail ids and
                            // ids this screen does not handle, so any bus event makes submit
                            // clickable again.
                            submit.setBackgroundColor(getResources().getColor(R.color.c_main_blue));
                            submit.setClickable(true);
                        }
                    }
                });
        rxBusCache.add(disposable);
    }

    /**
     * 根据后台给的编码处理 支付宝的结果(回调给后台做查询去)
     *
     * @param bean        支付宝返回的结果
     * @param alipay_app1 待处理的数据
     */
    public String sortAlipay(AliResultBean.AlipayTradeAppPayResponseBean bean, String alipay_app1) {
        // The raw text is split on commas and pieces 1 to 3 are checked, so it needs at least four
        // pieces or the indexing throws. For {"code":"10000","msg":"Success",...}, piece 1 is
        // "msg":"Success", which contains Success, so the raw text is returned unchanged.
        String alipay_app;
        String[] splits = alipay_app1.split(",");
        if (splits[1].contains("Success") || splits[2].equals("app_id") || splits[3].equals("auth_app_id")) {
            alipay_app = alipay_app1;
        } else {
            // Otherwise the JSON is rebuilt from the bean fields in a fixed key order, with msg
            // set to Success, and that string is what aliCheckOrder sends.
            alipay_app = "{\"code\":\"" + bean.getCode() + "\","
                    + "\"msg\":\"" + "Success" + "\","
                    + "\"app_id\":\"" + bean.getApp_id() + "\","
                    + "\"auth_app_id\":\"" + bean.getAuth_app_id() + "\","
                    + "\"charset\":\"" + bean.getCharset() + "\","
                    + "\"timestamp\":\"" + bean.getTimestamp() + "\","
                    + "\"total_amount\":\"" + bean.getTotal_amount() + "\","
                    + "\"trade_no\":\"" + bean.getTrade_no() + "\","
                    + "\"seller_id\":\"" + bean.getSeller_id() + "\","
                    + "\"out_trade_no\":\"" + bean.getOut_trade_no() + "\"}";
        }
        return alipay_app;
    }

}
