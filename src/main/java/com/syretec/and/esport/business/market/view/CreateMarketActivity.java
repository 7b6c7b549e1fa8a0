/*
 * Collects the fields for a new user-created match, validates them and submits them through
 * CreateMarketContract.Presenter. onCreate asks the presenter for the game, format, mode and
 * address lists. The *Success callbacks cache those lists, and each picker row opens a
 * WheelViewDialog over its cached list, or requests the list again while it is still empty.
 * onPicked copies the chosen item into the row's text and into gameId, matchType, matchMode,
 * gameArea or address, which the release button later reads. The reward setup arrives from
 * SettingBonusActivity as an RxBus event kept in bonusBean, and a successful create opens
 * MyMatchActivity and closes this screen.
 */
package com.syretec.and.esport.business.market.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.market.contract.CreateMarketContract;
import com.syretec.and.esport.business.market.presenter.CreateMarketPresenter;
import com.syretec.and.esport.business.personal.match.view.MyMatchActivity;
import com.syretec.and.esport.business.settingbonus.view.SettingBonusActivity;
import com.syretec.and.esport.data.bean.AddressBean;
import com.syretec.and.esport.data.bean.BonusProportionBean;
import com.syretec.and.esport.data.bean.CompetitionGameBean;
import com.syretec.and.esport.data.bean.CompetitionMatchModelBean;
import com.syretec.and.esport.data.bean.CompetitionMatchTypeBean;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.bean.MatchGameAreaBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.RxBusSettingBonusBean;
import com.syretec.and.esport.utils.BonusTypeUtils;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.TimeFormat;
import com.syretec.and.esport.utils.rxhelper.RxBus;
import com.syretec.and.esport.widget.ContainsEmojiEditText;
import com.syretec.and.esport.widget.CustomDialog;
import com.syretec.and.esport.widget.TimePickerHelp;
import com.syretec.and.esport.widget.wheel.WheelViewDialog;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is both the View the presenter reports back to and the default listener for the
 * wheel pickers, so list results and picks all arrive in this one object.
 */
public class CreateMarketActivity extends BaseActivity implements WheelViewDialog.onWheelViewPickedListener, CreateMarketContract.View {

    @BindView(R.id.create_market_text_QQ)
    ContainsEmojiEditText contact_QQ;
    @BindView(R.id.create_market_phone)
    ContainsEmojiEditText phone;
    @BindView(R.id.create_market_scrollview)
    ScrollView scrollview;
    @BindView(R.id.create_market_signup_bonus)
    ContainsEmojiEditText signup_bonus;
    @BindView(R.id.create_match_info)
    EditText create_match_info;
    @BindView(R.id.create_market_champion)
    AppCompatTextView market_champion;     //比赛奖励配置
    @BindView(R.id.create_market_interval_time)
    ContainsEmojiEditText market_interval_time;         //轮次间隔
    @BindView(R.id.create_market_keep_time)
    ContainsEmojiEditText market_keep_time;             //轮次持续时间
    @BindView(R.id.create_market_end_time)
    TextView market_end_time;                           //比赛结束时间
    @BindView(R.id.create_market_start_time)
    TextView market_start_time;                         //比赛开始时间
    @BindView(R.id.create_market_signup_end_time)
    TextView signup_end_time;                           //赛事报名结束时间
    @BindView(R.id.create_market_signup_start_time)
    TextView signup_start_time;                         //赛事报名开始时间
    @BindView(R.id.contentSize)
    TextView contentSize;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.create_market_signup_choice)
    TextView signup_choice;                             //报名费币种
    @BindView(R.id.create_market_address)
    TextView market_address;                            //赛事地址
    @BindView(R.id.create_market_type)
    TextView market_type;                               //赛事类型
    @BindView(R.id.create_market_people_down)
    ContainsEmojiEditText people_down;                  //赛事人数下限
    @BindView(R.id.create_market_people_up)
    ContainsEmojiEditText people_up;                    //赛事人数上限
    @BindView(R.id.create_market_game_name)
    TextView game_name;                                 //游戏名称
    @BindView(R.id.create_market_game_region)
    TextView game_region;                               //游戏大区
    @BindView(R.id.create_market_group_QQ)
    ContainsEmojiEditText group_QQ;                     //赛事要求QQ群
    @BindView(R.id.create_market_name)
    ContainsEmojiEditText market_name;                  //赛事名称
    @BindView(R.id.create_market_system)
    TextView market_system;                             //赛事体制
    @BindView(R.id.bouns01)
    TextView bouns01;
    @BindView(R.id.bouns02)
    TextView bouns02;
    @BindView(R.id.btnRight)
    AppCompatImageView rightTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Assigned in createPresenter, and onCreate calls it right after super.onCreate, so it must
     * already be set by then.
     */
    private CreateMarketContract.Presenter presenter;
    /**
     * Zero means no game has been picked yet; the region row refuses to open until onPicked stores
     * a real game ID here.
     */
    private int gameId;     //游戏ID
    /**
     * Set only when an AddressBean is picked, and checkInput tests this field rather than the
     * address row's text.
     */
    private String address; //比赛地址
    /**
     * Character limit for create_match_info; the counter shows num minus the current length, e.g.
     * 1000 - 250 = 750 left.
     */
    private int num = 1000;

    /**
     * These lists start empty and are replaced only by non-empty server results, so an empty list
     * means "not loaded yet" and makes the matching row fetch again.
     */
    private List<CompetitionGameBean> gameList = new ArrayList<>();
    private List<CompetitionMatchTypeBean> matchTypeList = new ArrayList<>();
    private List<CompetitionMatchModelBean> modelTypeList = new ArrayList<>();
    private List<MatchGameAreaBean> gameAreaList = new ArrayList<>();
    private List<AddressBean> addressList = new ArrayList<>();

    /**
     * matchType holds the picked format's ID, while matchMode holds the picked mode's name, as
     * onPicked stores them.
     */
    private String matchType = "";      //比赛赛制ID
    private String matchMode = "";      //比赛模式
    private String gameArea = "";       //比赛大区名称
    /**
     * Filled by the currency picker via BonusTypeUtils.getBonusTypeId; it stays 0 until a currency
     * is picked.
     */
    private int applyMoneyType;       //比赛报名金额币种type
    /**
     * Null until the reward-setup event arrives; checkInput blocks release while it is null, and
     * the release branch reads totals, types and proportions from it.
     */
    private RxBusSettingBonusBean bonusBean;


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, even though the form is full of
        // edit fields.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // The four lists are requested up front so the pickers can usually open at once; the
        // game-area list is left out because it depends on which game is picked.
        presenter.getCompetitionGameNameList(); //游戏列表
        presenter.getCompetitionMatchType(); //比赛赛制列表
        presenter.getCompetitionModelType(); //比赛模式列表
        presenter.getMatchAddress();//地址列表

        // Subscribes before the user can reach SettingBonusActivity, so the reward result sent
        // back over RxBus is not missed.
        initRxBus();

        // Each numeric and text field gets the listener that shows the cursor again on touch,
        // undoing the cursor hiding done in hideKeyboard.
        people_down.setOnTouchListener(new OnTouchListeners());
        people_up.setOnTouchListener(new OnTouchListeners());
        market_keep_time.setOnTouchListener(new OnTouchListeners());
        market_interval_time.setOnTouchListener(new OnTouchListeners());
        signup_bonus.setOnTouchListener(new OnTouchListeners());
        create_match_info.setOnTouchListener(new OnTouchListeners());
        market_name.setOnTouchListener(new OnTouchListeners());

        market_name.addTextChangedListener(market_name.new LinstenerTextWatcher());

    }

    /**
     * Static launcher that starts this screen from any Context with no extras.
     */
    public static void callactivity(Context context) {
        Intent intent = new Intent(context, CreateMarketActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Keeps a typed reference for the contract calls and also hands the same object to the
        // base class.
        presenter = new CreateMarketPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_create_market;
    }

    @Override
    protected void initTile() {
        // The title bar's right button has no use here, so it is hidden.
        rightTitle.setVisibility(View.GONE);
        tvTitle.setText(R.string.create_market_title);
    }

    @Override
    protected void init() {
        //文本布局超过scrollview时滚动到顶部
        scrollview.post(new Runnable() {
            public void run() {
                // Posted so that it runs after the layout pass; calling fullScroll before the
                // content is measured would have nothing to scroll.
                scrollview.fullScroll(ScrollView.FOCUS_UP);
            }

        });

        create_match_info.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the current text so afterTextChanged can check its length against num.
                temp = s;
                System.out.println("s=" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the remaining-character counter on every edit, e.g. 1000 - 1001 = -1 for
                // a moment when one character too many is typed.
                int number = num - s.length();
                contentSize.setText("" + number);
                selectionStart = create_match_info.getSelectionStart();
                selectionEnd = create_match_info.getSelectionEnd();
                // When the text exceeds num, the one character just before the cursor is removed.
                // For example, with the cursor at 1001 after the 1001st character, the range 1000
                // to 1001 is deleted. The setText call then runs this watcher again, which now
                // sees 1000 characters and shows 0.
                if (temp.length() > num) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    create_match_info.setText(s);
                    // setText moves the cursor, so the saved start index is put back to keep the
                    // caret where the user was typing.
                    create_match_info.setSelection(tempSelection);//恢复光标位置
                }
            }
        });
    }

    @OnClick({R.id.release_market, R.id.btnLeft, R.id.create_market_end_time, R.id.create_market_start_time,
            R.id.create_market_signup_end_time, R.id.create_market_signup_start_time,
            R.id.create_market_type, R.id.create_market_system, R.id.create_market_signup_choice,
            R.id.create_market_address, R.id.create_market_game_name, R.id.create_market_game_region, R.id.create_market_reward_choice,
            2131298129})
    public void onClickView(View view) {
        // Picker rows that depend on server lists show the cached list when it has items.
        // Otherwise they only fire the request again, so the user taps once more after it arrives.
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.create_market_game_name: //游戏名称
                if (gameList.size() > 0) {
                    new WheelViewDialog<>(this, gameList, game_name, this).show();
                } else {
                    presenter.getCompetitionGameNameList();
                }
                break;
            case R.id.create_market_game_region: //游戏大区
                // The region list depends on the chosen game, so the row stays closed until
                // onPicked has set a non-zero gameId.
                if (gameId == 0) {
                    showText("请选择游戏名称");
                    return;
                }
                if (gameAreaList.size() > 0) {
                    new WheelViewDialog<>(this, gameAreaList, game_region, this).show();
                } else {
                    presenter.getMatchGameArea(gameId);
                }
                break;

            case R.id.create_market_address: //比赛地址
                if (addressList.size() > 0) {
                    new WheelViewDialog<>(this, addressList, market_address, this).show();
                } else {
                    presenter.getMatchAddress();
                }
                break;
            case R.id.create_market_type: //赛事类型
                if (modelTypeList.size() > 0) {
                    new WheelViewDialog<>(this, modelTypeList, market_type, this).show();
                } else {
                    presenter.getCompetitionModelType();
                }
                break;
            case R.id.create_market_system: //赛事体制
                if (matchTypeList.size() > 0) {
                    new WheelViewDialog<>(this, matchTypeList, market_system, this).show();
                } else {
                    presenter.getCompetitionMatchType();
                }
                break;
            case R.id.create_market_signup_choice: //报名费币种选择
                // The currency picker uses its own listener instead of onPicked, because it must
                // also copy the label into bouns01 and turn it into the applyMoneyType ID.
                new WheelViewDialog<>(this, BonusTypeUtils.BonusTypeList(), signup_choice, new WheelViewDialog.onWheelViewPickedListener() {
                    @Override
                    public void onPicked(Object pickedItem, View view) {
                        bouns01.setText(pickedItem.toString());
                        signup_choice.setText(pickedItem.toString());
                        applyMoneyType = BonusTypeUtils.getBonusTypeId(pickedItem.toString());
                    }
                }).show();
                break;
            case R.id.create_market_reward_choice:  //赛事金额配置
                // The reward result does not come back through an activity result; it is sent over
                // RxBus and caught in initRxBus.
                SettingBonusActivity.callactivity(this);
                break;
            case R.id.create_market_end_time:
                // Each of the four time rows opens the same picker, passing
                // TimeFormat.getAfterHourDate1(12) as its third argument; the order rules between
                // the times are enforced only in checkInput.
                TimePickerHelp.showTimePicker(this, market_end_time, TimeFormat.getAfterHourDate1(12), null);
                break;
            case R.id.create_market_start_time:
                TimePickerHelp.showTimePicker(this, market_start_time, TimeFormat.getAfterHourDate1(12), null);
                break;
            case R.id.create_market_signup_end_time:
                TimePickerHelp.showTimePicker(this, signup_end_time, TimeFormat.getAfterHourDate1(12), null);
                break;
            case R.id.create_market_signup_start_time:
                TimePickerHelp.showTimePicker(this, signup_start_time, TimeFormat.getAfterHourDate1(12), null);
                break;

            case R.id.release_market: //发布赛事
                // checkInput has already confirmed these fields are filled and that keep time,
                // interval time and the lower people bound are at least 2, so the parses below
                // work on values it has checked.
                if (!checkInput()) return;
                int rate = Integer.parseInt(market_keep_time.getText().toString());
                int interval = Integer.parseInt(market_interval_time.getText().toString());
                int signup_money = Integer.parseInt(signup_bonus.getText().toString());
                String peopelDown = people_down.getText().toString();
                String peopelUp = people_up.getText().toString();
                // Equal bounds are rejected as well, e.g. lower 8 and upper 8 stops here; the
                // upper bound must be strictly larger.
                if (Integer.parseInt(peopelDown) >= Integer.parseInt(peopelUp)) {
                    showText("人数上限必须大于人数下限");
                    return;
                }

                // Sends the cached IDs (gameId, gameArea, matchType, matchMode, address,
                // applyMoneyType) and the bonusBean settings instead of re-reading the row labels,
                // so each of these reflects the last pick.
                presenter.userCreateMatch(market_name.getText().toString(), gameId, gameArea, matchType, matchMode, peopelDown, peopelUp, address,
                        signup_start_time.getText().toString(), signup_end_time.getText().toString(), market_start_time.getText().toString(),
                        market_end_time.getText().toString(), rate, interval, applyMoneyType, signup_money, bonusBean.getTotalBonus(),
                        bonusBean.getBonusType(), phone.getText().toString(), contact_QQ.getText().toString(),
                        group_QQ.getText().toString(), bonusBean.getBonusProportId(), bonusBean.getBonusProport(), bonusBean.getBonusWayId(), create_match_info.getText().toString());
                break;
        }
    }


    /**
     * Checks required fields in screen order and shows only the first problem found, returning
     * false so the caller stops. Numeric minimums and then the time order are checked only after
     * every field is filled.
     */
    private boolean checkInput() {
        if (StringUtil.isEmpty(game_name.getText().toString())) {
            showText("游戏名称不能为空");
            return false;
        }
        if (StringUtil.isEmpty(game_region.getText().toString())) {
            showText("所属大区不能为空");
            return false;
        }
        if (StringUtil.isEmpty(market_name.getText().toString())) {
            showText("赛事名称不能为空");
            return false;
        }
        if (StringUtil.isEmpty(market_system.getText().toString())) {
            showText("赛事体制不能为空");
            return false;
        }
        if (StringUtil.isEmpty(market_type.getText().toString())) {
            showText("赛事类型不能为空");
            return false;
        }
        if (StringUtil.isEmpty(people_down.getText().toString())) {
            showText("人数下限不能为空");
            return false;
        }
        if (StringUtil.isEmpty(people_up.getText().toString())) {
            showText("人数上限不能为空");
            return false;
        }
        if (StringUtil.isEmpty(address)) {
            showText("比赛地点不能为空");
            return false;
        }
        if (StringUtil.isEmpty(signup_start_time.getText().toString())) {
            showText("报名开始时间不能为空");
            return false;
        }
        if (StringUtil.isEmpty(signup_end_time.getText().toString())) {
            showText("报名结束时间不能为空");
            return false;
        }
        if (StringUtil.isEmpty(market_start_time.getText().toString())) {
            showText("比赛开始时间不能为空");
            return false;
        }
        if (StringUtil.isEmpty(market_end_time.getText().toString())) {
            showText("比赛结束时间不能为空");
            return false;
        }
        if (StringUtil.isEmpty(market_keep_time.getText().toString())) {
            showText("轮次持续时间不能为空");
            return false;
        }
        if (StringUtil.isEmpty(market_interval_time.getText().toString())) {
            showText("轮次间隔时间不能为空");
            return false;
        }
        if (StringUtil.isEmpty(signup_choice.getText().toString())) {
            showText("报名费配置的币种选择不能为空");
            return false;
        }
        if (StringUtil.isEmpty(signup_bonus.getText().toString())) {
            showText("报名费配置的金额不能为空");
            return false;
        }
        if (bonusBean == null) {
            showText("比赛奖励配置需要您设置");
            return false;
        }


        // Each of the three parsed values must be at least 2, so an entry of 1 is rejected with
        // the matching string resource.
        int peopleCount = Integer.parseInt(people_down.getText().toString());
        int keep_time = Integer.parseInt(market_keep_time.getText().toString());
        int interval_time = Integer.parseInt(market_interval_time.getText().toString());
        if (peopleCount < 2) {
            showText(getString(R.string.enter_market_people_count));
            return false;
        }
        if (keep_time < 2) {
            showText(getString(R.string.enter_market_keep_time_least));
            return false;
        }
        if (interval_time < 2) {
            showText(getString(R.string.enter_market_interval_time_least));
            return false;
        }
        // Every time rule uses compareDate(...) <= 0 as the failure case, so equal times fail too.
        // Signup start must be after now, signup end after signup start, and match start after
        // signup end.
        if (TimeFormat.compareDate(TimeFormat.fromString(signup_start_time.getText().toString(), "yyyy-MM-dd HH:mm"),
                TimeFormat.getCurrentTime("yyyy-MM-dd HH:mm")) <= 0) {
            showText("报名开始时间需大于当前时间!");
            return false;
        }
        if (TimeFormat.compareDate(TimeFormat.fromString(signup_end_time.getText().toString(), "yyyy-MM-dd HH:mm"),
                TimeFormat.fromString(signup_start_time.getText().toString(), "yyyy-MM-dd HH:mm")) <= 0) {
            showText("报名结束时间需大于报名开始时间!");
            return false;
        }
        if (TimeFormat.compareDate(TimeFormat.fromString(market_start_time.getText().toString(), "yyyy-MM-dd HH:mm"),
                TimeFormat.fromString(signup_end_time.getText().toString(), "yyyy-MM-dd HH:mm")) <= 0) {
            showText("比赛开始时间需大于报名结束时间!");
            return false;
        }
        // The match end must be later than the match start plus keep_time + interval_time, added
        // with getAfterMinuteDate. For example, start 10:00 with keep 3 and interval 2 means the
        // end must be after 10:05.
        if (TimeFormat.compareDate(TimeFormat.fromString(market_end_time.getText().toString(), "yyyy-MM-dd HH:mm"),
                TimeFormat.fromString(TimeFormat.getAfterMinuteDate(market_start_time.getText().toString(), keep_time + interval_time),
                        "yyyy-MM-dd HH:mm")) <= 0) {
            showText("比赛结束时间只可从比赛开始时间+轮次持续时间+轮次间隔时间的时间点选起!");
            return false;
        }
        return true;
    }

    /**
     * Shows a validation or error message in a CustomDialog with its button hidden; the callback
     * does nothing.
     */
    private void showText(String content) {
        CustomDialog delDialog = new CustomDialog(this, new CustomDialog.CallListener() {
            @Override
            public void call() {
            }
        });
        delDialog.setContent(content);
        delDialog.setButtonVisible(View.GONE);
        delDialog.show();
    }

    @Override
    public void onPicked(Object pickedItem, View view) {
        // Works out which picker fired from the type of the picked item, writes the label into the
        // row's TextView, and stores the ID or name the release button sends.
        if (pickedItem instanceof CompetitionGameBean) {
            CompetitionGameBean gameBean = ((CompetitionGameBean) pickedItem);
            TextView textView = (TextView) view;
            textView.setText(gameBean.getGameName());
            gameId = Integer.parseInt(gameBean.getGameId());
            // Changing the game clears the region label, the stored area and the cached area list,
            // and fetches the new game's areas so that an area from the old game cannot be
            // submitted.
            game_region.setText("");
            gameArea = "";
            gameAreaList = new ArrayList<>();
            presenter.getMatchGameArea(gameId);
        } else if (pickedItem instanceof CompetitionMatchTypeBean) {
            CompetitionMatchTypeBean MatchTypeBean = ((CompetitionMatchTypeBean) pickedItem);
            TextView textView = (TextView) view;
            textView.setText(MatchTypeBean.getMatchTypeName());
            matchType = MatchTypeBean.getMatchTypeId();
        } else if (pickedItem instanceof CompetitionMatchModelBean) {
            CompetitionMatchModelBean MatchModelBean = ((CompetitionMatchModelBean) pickedItem);
            TextView textView = (TextView) view;
            textView.setText(MatchModelBean.getMatchModeName());
            matchMode = MatchModelBean.getMatchModeName();
        } else if (pickedItem instanceof String) {
            TextView textView = (TextView) view;
            textView.setText(pickedItem.toString());
        } else if (pickedItem instanceof MatchGameAreaBean) {
            MatchGameAreaBean gameAreaBean = (MatchGameAreaBean) pickedItem;
            TextView textView = (TextView) view;
            textView.setText(gameAreaBean.getMatchArea());
            gameArea = gameAreaBean.getMatchArea();
        } else if (pickedItem instanceof AddressBean) {
            AddressBean addressBean = (AddressBean) pickedItem;
            TextView textView = (TextView) view;
            textView.setText(addressBean.getAddress());
            address = addressBean.getAddress();
        }

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void CompetitionGameNameSuccess(List<CompetitionGameBean> list) {
        if (list != null && list.size() > 0) {
            gameList = list;
        }
    }

    @Override
    public void getCompetitionMatchTypeSuccess(List<CompetitionMatchTypeBean> list) {
        if (list != null && list.size() > 0) {
            matchTypeList = list;

        }
    }

    @Override
    public void getCompetitionModelTypeSuccess(List<CompetitionMatchModelBean> list) {
        if (list != null && list.size() > 0) {
            modelTypeList = list;
        }
    }

    @Override
    public void getuserCreateMatchSuccess(NoDataBean bean) {
        // After a successful create this opens MyMatchActivity with argument 2, posts
        // "updateuserdata" so other subscribers refresh, and closes this form.
        MyMatchActivity.callactivity(this, 2);
        RxBus.getDefault().post(new CustomRxEventT<>("updateuserdata", null));
        finish();
    }

    @Override
    public void getModelDetailSuccess(BonusProportionBean bean) {

    }

    @Override
    public void getMatchGameAreaSuccess(List<MatchGameAreaBean> list) {
        if (list != null && list.size() > 0) {
            gameAreaList = list;
        } else {
            // When a game has no areas, a single fallback entry "全区" is used instead. This lets
            // the region picker still open with one choice rather than fetching again on every
            // tap.
            MatchGameAreaBean gameAreaBean = new MatchGameAreaBean();
            gameAreaBean.setMatchArea("全区");
            gameAreaList = new ArrayList<>();
            gameAreaList.add(gameAreaBean);
        }
    }

    @Override
    public void getMatchAddressSuccess(List<AddressBean> list) {
        if (list != null && list.size() > 0) {
            addressList = list;
        }
    }

    /**
     * 过滤掉其他的 event，接受自己感兴趣的事件
     */

    private void initRxBus() {
        Disposable disposable = RxBus.getDefault()
                .toObservable()
                .map(new Function<Object, CustomRxEventT>() {
                    @Override
                    public CustomRxEventT apply(@NonNull Object o) throws Exception {
                        // Every bus event is cast to CustomRxEventT before the switch on its
                        // message ID.
                        return (CustomRxEventT) o;
                    }
                })
                .subscribe(new Consumer<CustomRxEventT>() {
                    @Override
                    public void accept(@NonNull CustomRxEventT event) throws Exception {
                        if (event != null) {
                            switch (event.getMessageId()) {
                                // Only the reward-setup message is handled; its payload becomes
                                // bonusBean and its display text fills the reward row.
                                case "setting_bonus_rxbus":  //比赛奖励配置
                                    bonusBean = (RxBusSettingBonusBean) event.getMessageType();
                                    if (bonusBean != null) {
                                        market_champion.setText(bonusBean.getShowBonusText());
                                    }
                                    break;
                            }
                        }
                    }
                });
        // 将订阅者加入管理站
        rxBusCache.add(disposable);
    }

    /**
     * Shared by the form fields: on ACTION_DOWN it makes the cursor visible, and it returns false
     * so the EditText still handles the touch itself.
     */
    private class OnTouchListeners implements View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (v instanceof EditText) {
                    EditText editText = (EditText) v;
                    editText.setCursorVisible(true);
                }
            }
            return false;
        }
    }


    /**
     * 关闭软键盘
     *
     * @param ev
     */
    public void hideKeyboard(MotionEvent ev, View v) {
        try {
            if (v != null && (v instanceof EditText)) {
                // getLocationInWindow gives the field's top-left corner, and its bounds are that
                // corner plus its width and height. For example, a field at (40, 300) that is 200
                // by 50 spans x 40–240 and y 300–350.
                int scrcoords[] = {0, 0};
                v.getLocationInWindow(scrcoords);
                // EditText 在窗口中的x轴，y轴坐标
                int x = scrcoords[0];
                int y = scrcoords[1];

                // 获取点击屏幕的x轴和Y轴
                float ux = ev.getRawX();
                float uy = ev.getRawY();

                float left = x;
                float right = left + v.getWidth();
                float top = y;
                float bottom = top + v.getHeight();
                // 如果按下位置坐标 不在 EditText上则
                if (ux < left || ux > right || uy < top || uy > bottom) {
                    IBinder token = v.getWindowToken();
                    InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);

                    //关闭软键盘
                    imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                    //隐藏光标
                    if (v instanceof EditText) {
                        ((EditText) v).setCursorVisible(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //隐藏软件盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Runs on every ACTION_DOWN against the focused view before normal dispatch, and super
            // is always called, so tapping another control still works after the keyboard is
            // closed.
            View v = getCurrentFocus();
            hideKeyboard(ev, v);
        }
        return super.dispatchTouchEvent(ev);
    }
}
