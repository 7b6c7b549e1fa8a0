/*
 * Screen for choosing how a match prize is split between first and second place, and in which
 * currency. On creation it asks the presenter for the ratio options, and each option returned
 * becomes a row with a checkbox plus computed first and second amounts. Typing a total recomputes
 * every row. The user picks a currency from a wheel dialog, then either the system scheme (one
 * total plus one ratio row) or the free scheme (two amounts typed directly). The right title
 * button validates the inputs and checks the total against the cached diamond or gold balance.
 * After a confirmation dialog, it posts an RxBusSettingBonusBean on RxBus under
 * "setting_bonus_rxbus" and finishes.
 */
package com.syretec.and.esport.business.settingbonus.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.personal.currency.view.CurrencyExchangeActivity;
import com.syretec.and.esport.business.personal.recharge.view.RechargeActivity;
import com.syretec.and.esport.business.settingbonus.contract.SettingBonusContract;
import com.syretec.and.esport.business.settingbonus.presenter.SettingBonusPresenter;
import com.syretec.and.esport.data.bean.BonusBean;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.bean.RxBusSettingBonusBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.BonusTypeUtils;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.rxhelper.RxBus;
import com.syretec.and.esport.widget.ContainsEmojiEditText;
import com.syretec.and.esport.widget.CustomDialog;
import com.syretec.and.esport.widget.wheel.WheelViewDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SettingBonusActivity extends BaseActivity implements SettingBonusContract.View, WheelViewDialog.onWheelViewPickedListener {

    private SettingBonusContract.Presenter presenter;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.rihtTitle)
    TextView rightTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.setting_bonus_select_system)
    AppCompatCheckBox checkbox_system;
    @BindView(R.id.setting_bonus_select_free)
    AppCompatCheckBox checkbox_free;
    @BindView(R.id.setting_select_bonus)
    TextView select_bonus;
    @BindView(R.id.setting_bonus_first_money)
    ContainsEmojiEditText first_money;
    @BindView(R.id.setting_bonus_secend_money)
    ContainsEmojiEditText secend_money;
    @BindView(R.id.setting_bonus_system_money_counts)
    ContainsEmojiEditText system_money_counts;
    @BindView(R.id.setting_select_scheme_free)
    LinearLayout scheme_free;
    @BindView(R.id.setting_bonus_scheme_system)
    LinearLayout scheme_system;
    @BindView(R.id.setting_bonus_item_layout)
    LinearLayout system_item_layout;
    @BindView(R.id.setting_bonus_first)
    TextView first_bonus;
    @BindView(R.id.setting_bonus_secend)
    TextView secend_bonus;
    /**
     * Amount views for first and second place, filled in getMatchBonsConfigSuccess in the same
     * order as the beans. The total watcher indexes these lists by the bonusBeanList position, so
     * index i must match bean i.
     */
    private List<TextView> GuanjunViewList = new ArrayList<>();
    private List<TextView> YajunViewList = new ArrayList<>();
    /**
     * Currency-label views for each row, in row order, rewritten by setTypeView.
     */
    private List<TextView> GuanjunTypeList = new ArrayList<>();
    private List<TextView> YajunTypeList = new ArrayList<>();
    /**
     * 1 means the system (ratio) scheme and 2 means the free scheme; set by the two scheme
     * checkbox clicks and copied into the posted bean.
     */
    private int bonusWayId;
    /**
     * Set from the picked currency name by BonusTypeUtils; checkMoney compares against diamond
     * when it is 1 and against gold when it is 2.
     */
    private int bonusId; // 产出的类型，1 钻石 2 金币
    /**
     * Built in lastCheck as "first:second" from the free-scheme fields, e.g. "300:200".
     */
    private String bonusProport;
    /**
     * Currency name chosen in the wheel dialog and shown beside every amount; empty until a pick
     * is made.
     */
    private String bonus_type = "";
    /**
     * The ratio-row checkbox currently checked, kept so the previous one can be unchecked and at
     * most one row stays checked.
     */
    private AppCompatCheckBox selectedBox;
    private List<BonusBean> bonusBeanList = new ArrayList<>();
    /**
     * Bean of the checked ratio row. A null value blocks saving under the system scheme, and
     * clearing the total resets it to null.
     */
    private BonusBean bonus_selected_label;
    private AppCompatCheckBox bonus_selected;
    /**
     * Balances read from UserHelper in onCreate and read again in onResume; checkMoney compares
     * the total against these cached values.
     */
    private long diamond;
    private long gold;

    /**
     * Starts the screen with no extras, so every input starts empty.
     */
    public static void callactivity(Context context) {
        Intent intent = new Intent(context, SettingBonusActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // onCreate uses presenter right after super.onCreate, so this must have run by then.
        presenter = new SettingBonusPresenter(this);
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        UserInfoBean userInfo = UserHelper.getInstance().getUser();
        if (userInfo != null) {
            diamond = userInfo.getDiamond();
            gold = userInfo.getGold();
        }
        // Rows are built only when this request succeeds and getMatchBonsConfigSuccess is called.
        presenter.getMatchBonsConfig();
        system_money_counts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String money = system_money_counts.getText().toString();
                // An empty total resets every row to 0, unchecks the chosen ratio row and clears
                // the chosen ratio, so saving needs a ratio picked again.
                if ("".equals(money) && bonusBeanList != null) {
                    for (int i = 0; i < bonusBeanList.size(); i++) {
                        GuanjunViewList.get(i).setText("0");
                        YajunViewList.get(i).setText("0");
                    }
                    if (selectedBox != null) {
                        selectedBox.setChecked(false);
                    }
                    bonus_selected_label = null;

                } else {
                    // Only digit-only text is recomputed; any other text leaves the rows as they
                    // were. A total of exactly "0" shows a toast instead.
                    Pattern p = Pattern.compile("[0-9]*");
                    Matcher m = p.matcher(money);
                    if (m.matches()) {
                        if("0".equals(money)){
                            ToastUtil.showLongToast("请输入正确的奖励金额");
                        }else{
                            if (bonusBeanList != null && bonusBeanList.size() > 0) {
                                for (int i = 0; i < bonusBeanList.size(); i++) {
                                    BonusBean bonusBean = bonusBeanList.get(i);
                                    // Each ratio has the form "a:b". The shares a/(a+b) and
                                    // b/(a+b) come from StringUtil.div with 2 as its last
                                    // argument; each share is multiplied by the total and rounded.
                                    // Example: ratio 7:3 with total 1000 gives count 10, shares
                                    // 0.7 and 0.3, and 700 and 300.
                                    String[] proport = bonusBean.getBonusProport().split(":");
                                    int moneys = Integer.parseInt(money);
                                    int count = Integer.parseInt(proport[0]) + Integer.parseInt(proport[1]);
                                    double a1 = StringUtil.div(Double.parseDouble(proport[0]), count, 2);
                                    double a2 = StringUtil.div(Double.parseDouble(proport[1]), count, 2);
                                    double first = moneys * a1;
                                    double secend = moneys * a2;
                                    // Converting to BigDecimal at scale 0 with HALF_UP turns 33.5
                                    // into 34 and 33.4 into 33.
                                    int guanjun = new BigDecimal(first).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
                                    int yajun = new BigDecimal(secend).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
                                    GuanjunViewList.get(i).setText(guanjun + "");
                                    YajunViewList.get(i).setText(yajun + "");
                                }
                            }
                        }

                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_setting_bonus;
    }

    @Override
    protected void initTile() {
        // The right title shows the OK text and acts as the save button handled in onClickView.
        btnRight.setVisibility(View.GONE);
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText(R.string.ok);
        tvTitle.setText(R.string.setting_bonus_title);
    }

    @Override
    protected void init() {

    }

    @OnClick({R.id.btnLeft, R.id.rihtTitle, R.id.setting_select_bonus, R.id.setting_bonus_select_system, R.id.setting_bonus_select_free})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.rihtTitle:
                // Save order: a currency must be picked first, then a scheme. The system scheme
                // needs a total and a ratio; the free scheme needs both amounts. The resulting
                // total then goes through the balance check.
                if ("".equals(select_bonus.getText().toString())) {
                    showText("请选择比赛奖励配置的币种");
                    return;
                }
                if (!checkbox_system.isChecked() && !checkbox_free.isChecked()) {
                    showText("请选择比赛奖励配置方案");
                    return;
                }

                if (checkbox_system.isChecked()) {
                    if ("".equals(system_money_counts.getText().toString())) {
                        showText("请输入总金额数量");
                        return;
                    }
                    if (bonus_selected_label == null) {
                        showText("请选择奖金分配比例");
                        return;
                    }
                    // The total entered here is checked against the balance as it stands, not the
                    // split amounts.
                    int counts = Integer.parseInt(system_money_counts.getText().toString());
                    checkMoney(counts);
                } else if (checkbox_free.isChecked()) {
                    String first = first_money.getText().toString();
                    String secend = secend_money.getText().toString();
                    if ("".equals(first)) {
                        showText("请输入第一名奖金数量");
                        return;
                    }
                    if ("".equals(secend)) {
                        showText("请输入第二名奖金数量");
                        return;
                    }
                    // For the free scheme, the amount checked is the sum, e.g. 300 + 200 = 500.
                    int counts = Integer.parseInt(first) + Integer.parseInt(secend);
                    checkMoney(counts);
                }
                break;
            case R.id.setting_bonus_select_free:
                // The scheme boxes cannot stay checked before a currency is picked; the click's
                // own toggle is undone.
                if ("".equals(select_bonus.getText().toString())) {
                    showText("请选择币种");
                    checkbox_free.setChecked(false);
                    return;
                }
                bonusWayId = 2;
                // The two scheme boxes act as a pair, so checking one unchecks the other and swaps
                // the visible panel.
                if (checkbox_system.isChecked()) {
                    checkbox_system.setChecked(false);
                }
                checkbox_free.setChecked(true);
                scheme_system.setVisibility(View.GONE);
                scheme_free.setVisibility(View.VISIBLE);
                break;
            case R.id.setting_bonus_select_system:
                if ("".equals(select_bonus.getText().toString())) {
                    showText("请选择币种");
                    checkbox_system.setChecked(false);
                    return;
                }
                bonusWayId = 1;
                if (checkbox_free.isChecked()) {
                    checkbox_free.setChecked(false);
                }
                checkbox_system.setChecked(true);
                scheme_system.setVisibility(View.VISIBLE);
                scheme_free.setVisibility(View.GONE);
                // Row currency labels are refreshed here because onPicked updates them only while
                // the system panel is visible.
                if (!StringUtil.isEmpty(bonus_type)) {
                    setTypeView();
                }
                // With no total entered, every row shows 0 once the system panel opens.
                if ("".equals(system_money_counts.getText().toString())) {
                    setMoneyView(0, 0);
                }
                break;
            case R.id.setting_select_bonus:
                // The pick comes back through onPicked, with select_bonus passed as the view that
                // receives the text.
                new WheelViewDialog<>(this, BonusTypeUtils.BonusTypeList1(), select_bonus, this).show();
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
    protected void onResume() {
        super.onResume();
        // Balances are read again each time the screen resumes, so checkMoney compares against the
        // values current at that point.
        UserInfoBean userInfo = UserHelper.getInstance().getUser();
        if (userInfo != null) {
            diamond = userInfo.getDiamond();
            gold = userInfo.getGold();
        }
    }

    @Override
    public void getMatchBonsConfigSuccess(List<BonusBean> dataList) {
        ////////////////////获取比赛奖励配置/////////////////////////////
        if (dataList != null && dataList.size() > 0) {
            bonusBeanList = dataList;
            system_item_layout.removeAllViews();
            for (int i = 0; i < dataList.size(); i++) {
                BonusBean bonusBean = dataList.get(i);
                View view = View.inflate(this, R.layout.item_bonus, null);
                TextView label = (TextView) view.findViewById(R.id.item_bonus_label);
                TextView guanjun = (TextView) view.findViewById(R.id.item_bonus_guanjun_money);
                TextView yajun = (TextView) view.findViewById(R.id.item_bonus_yajun_money);
                GuanjunViewList.add(guanjun);
                YajunViewList.add(yajun);
                TextView guanjunType = (TextView) view.findViewById(R.id.item_bonus_guanjun_type);
                TextView yajunType = (TextView) view.findViewById(R.id.item_bonus_yajun_type);
                GuanjunTypeList.add(guanjunType);
                YajunTypeList.add(yajunType);
                // Declared final so the click listener below can capture it.
                final AppCompatCheckBox bonus_select = (AppCompatCheckBox) view.findViewById(R.id.item_bonus_select);
                // Rows are labelled by their ratio.
                label.setText(bonusBean.getBonusProport());
                bonus_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A ratio row cannot be chosen before a total is entered. A message dialog
                        // with hidden buttons appears, and the click's check is undone.
                        if ("".equals(system_money_counts.getText().toString())) {
                            CustomDialog delDialog = new CustomDialog(SettingBonusActivity.this, new CustomDialog.CallListener() {
                                @Override
                                public void call() {

                                }
                            });
                            delDialog.setContent("请输入总金额");
                            delDialog.setButtonVisible(View.GONE);
                            delDialog.show();
                            bonus_select.setChecked(false);
                        } else {
                            // Single selection: any previously checked box is unchecked before
                            // this one becomes selectedBox.
                            if (selectedBox == null) {
                                selectedBox = bonus_select;
                                selectedBox.setChecked(true);
                            } else {
                                selectedBox.setChecked(false);
                                selectedBox = bonus_select;
                                selectedBox.setChecked(true);
                            }
                            bonus_selected = bonus_select;
                            // Captures this row's bean; lastCheck and systemString read its rid
                            // and ratio when saving.
                            bonus_selected_label = bonusBean;
                        }
                    }
                });
                system_item_layout.addView(view);
            }
        }
    }

    @Override
    public void onPicked(Object pickedItem, View view) {
        // Only String picks are handled. The text goes into the clicked view, bonus_type, both
        // free-scheme labels and bonusId.
        if (pickedItem instanceof String) {
            ((TextView) view).setText(pickedItem.toString());
            bonus_type = pickedItem.toString();
            bonusId = BonusTypeUtils.getBonusTypeId(bonus_type);
            first_bonus.setText(bonus_type);
            secend_bonus.setText(bonus_type);
            // Row labels change only while the system panel is visible; opening that panel later
            // calls setTypeView itself.
            if (scheme_system.getVisibility() == View.VISIBLE) {
                setTypeView();
            }
        }
    }

    /**
     * Writes the current currency name into every row's first- and second-place label; does
     * nothing before any rows exist.
     */
    private void setTypeView() {
        if (GuanjunTypeList.size() > 0) {
            for (int i = 0; i < GuanjunTypeList.size(); i++) {
                GuanjunTypeList.get(i).setText(bonus_type);
            }
        }
        if (YajunTypeList.size() > 0) {
            for (int i = 0; i < YajunTypeList.size(); i++) {
                YajunTypeList.get(i).setText(bonus_type);
            }
        }
    }

    /**
     * Writes the same pair of amounts into every row, e.g. setMoneyView(0, 0) zeroes all rows.
     */
    private void setMoneyView(int guanjun, int yajun) {
        if (GuanjunViewList.size() > 0) {
            for (int i = 0; i < GuanjunViewList.size(); i++) {
                GuanjunViewList.get(i).setText(guanjun + "");
            }
        }
        if (YajunViewList.size() > 0) {
            for (int i = 0; i < YajunViewList.size(); i++) {
                YajunViewList.get(i).setText(yajun + "");
            }
        }
    }

    /**
     * Message-only dialog: its buttons are hidden and its callback does nothing.
     */
    private void showText(String content) {
        CustomDialog delDialog = new CustomDialog(SettingBonusActivity.this, new CustomDialog.CallListener() {
            @Override
            public void call() {

            }
        });
        delDialog.setContent(content);
        delDialog.setButtonVisible(View.GONE);
        delDialog.show();
    }

    /**
     * Builds the result bean. The system scheme sends the field total, the chosen ratio's rid, an
     * empty ratio text and a display line from systemString. The free scheme sends "first:second",
     * their sum and ratio id 0; e.g. 300 and 200 give total 500 and ratio "300:200".
     */
    private void lastCheck() {
        String first = first_money.getText().toString();
        String secend = secend_money.getText().toString();
        // Computed before the branch, though only the free scheme uses it.
        bonusProport = first + ":" + secend;
        final RxBusSettingBonusBean bonus = new RxBusSettingBonusBean();
        bonus.setBonusWayId(bonusWayId);
        bonus.setBonusType(bonusId);
        if (bonusWayId == 1) {
            bonus.setTotalBonus(Integer.parseInt(system_money_counts.getText().toString()));
            bonus.setBonusProportId(bonus_selected_label.getRid());
            bonus.setBonusProport("");
            bonus.setShowBonusText(systemString(Integer.parseInt(system_money_counts.getText().toString())));
        } else {
            int counts = Integer.parseInt(first) + Integer.parseInt(secend);
            bonus.setBonusProport(bonusProport);
            bonus.setTotalBonus(counts);
            bonus.setBonusProportId(0);
            bonus.setShowBonusText("冠军   " + first + " " + bonus_type + "     亚军  " + secend + " " + bonus_type);
        }
        doSure(bonus);
    }

    /**
     * The bean is posted and the screen finishes only from the confirm callback of this dialog.
     */
    private void doSure(final RxBusSettingBonusBean bonusBean) {
        CustomDialog delDialog = new CustomDialog(SettingBonusActivity.this, new CustomDialog.CallListener() {
            @Override
            public void call() {
                RxBus.getDefault().post(new CustomRxEventT<RxBusSettingBonusBean>("setting_bonus_rxbus", bonusBean));
                finish();
            }
        });
        delDialog.setContent("是否保存");
        delDialog.setSure("确定");
        delDialog.show();
    }

    /**
     * Uses the same split and rounding as the total watcher, applied to the chosen ratio, so the
     * saved text matches the figures shown in the row. The save path ensures bonus_selected_label
     * is non-null before this runs.
     */
    private String systemString(int money) {
        BonusBean bonusBean = bonus_selected_label;
        String[] proport = bonusBean.getBonusProport().split(":");
        int count = Integer.parseInt(proport[0]) + Integer.parseInt(proport[1]);
        double a1 = StringUtil.div(Double.parseDouble(proport[0]), count, 2);
        double a2 = StringUtil.div(Double.parseDouble(proport[1]), count, 2);
        double first = money * a1;
        double secend = money * a2;
        int guanjun = new BigDecimal(first).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
        int yajun = new BigDecimal(secend).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
        String text = "冠军   " + guanjun + " " + bonus_type + "     亚军  " + yajun + " " + bonus_type;
        return text;
    }

    /**
     * A diamond total (bonusId 1) above the diamond balance offers recharge, and a gold total
     * (bonusId 2) above the gold balance offers exchange. Anything else continues to lastCheck,
     * including a total equal to the balance. Example: total 500 in diamonds with a balance of 300
     * opens the recharge prompt.
     */
    private void checkMoney(int counts) {
        if (counts > diamond && bonusId == 1) {
            CustomDialog customDialog = new CustomDialog(SettingBonusActivity.this, new CustomDialog.CallListener() {
                @Override
                public void call() {
                    RechargeActivity.callactivity(SettingBonusActivity.this);
                }
            });
            customDialog.setContent(getString(R.string.currency_insufficient));
            customDialog.setSure(getString(R.string.currency_recharge));
            customDialog.show();
        } else if (counts > gold && bonusId == 2) {
            CustomDialog customDialog = new CustomDialog(SettingBonusActivity.this, new CustomDialog.CallListener() {
                @Override
                public void call() {
                    CurrencyExchangeActivity.callactivity(SettingBonusActivity.this);
                }
            });
            customDialog.setContent(getString(R.string.currency_gold_insufficient));
            customDialog.setSure(getString(R.string.currency_exchange_gold));
            customDialog.show();
        } else {
            lastCheck();
        }
    }
}
