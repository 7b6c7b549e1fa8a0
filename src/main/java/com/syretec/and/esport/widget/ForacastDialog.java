/*
 * Builds a bottom-docked betting dialog where the user picks a stake and sees a projected payout
 * from the pool. The Builder collects the team name, title and pool, then create() inflates the
 * layout, binds views, wires listeners and sizes the window, in that order. The stake lives only
 * in the EditText: preset grid taps, the minus and plus buttons and typing all write or change
 * that text, and its TextWatcher recomputes the earnings label on every change. Submitting hands
 * the raw text to a BetMoneyListener, which must be set beforehand.
 */
package com.syretec.and.esport.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.business.adapter.ForecastMoneyAdapter;
import com.syretec.and.esport.data.bean.CompetitionForecastMoneyStateBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.DisplayUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ForacastDialog extends Dialog {

    public ForacastDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Holds both the caller's settings and the view references created by create(), so one Builder
     * backs one dialog at a time.
     */
    public static class Builder {

        private Context mContext;
        private String teamName;
        private String forecastTitle;
        /**
         * Divisor in countExpectEarning; set it before typing starts, since the watcher reads it
         * on every change.
         */
        private long pool;

        private TextView mygold;
        private TextView tvForecastTitle;
        private TextView select_gold;
        private RecyclerView forecast_recycleView;
        private Button forecast_btn_reduce;
        private Button forecast_btn_add;
        private EditText forecast_edt_number;
        private TextView forecast_tv_earnings;
        private LinearLayout forecast_ll_submit;
        private LinearLayout forecast_ll;

        private ForecastMoneyAdapter adapter;
        private List<CompetitionForecastMoneyStateBean> moneyList;

        /**
         * Pattern "0" prints whole numbers only, with no decimal places or grouping separators.
         */
        private DecimalFormat decimalFormat = new DecimalFormat("0");

        /**
         * Step size for the minus and plus buttons and also the lowest value they produce.
         */
        private int constant = 100;


        private View mContentView;
        private ForacastDialog dialog;
        private BetMoneyListener betMoneyListener;

        public void setBetMoneyListener(BetMoneyListener betMoneyListener) {
            this.betMoneyListener = betMoneyListener;
        }


        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setTeamName(String teamName) {
            this.teamName = teamName;
            return this;
        }

        public Builder setForecastTitle(String forecastTitle) {
            this.forecastTitle = forecastTitle;
            return this;
        }

        public Builder setPool(long pool) {
            this.pool = pool;
            return this;
        }

        /**
         * The order matters: initDialog finds the views that initData fills, and setPopup needs
         * both the dialog and the content view, so each step depends on the one before it.
         */
        public ForacastDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new ForacastDialog(mContext, R.style.ClueDialog);
            mContentView = inflater.inflate(R.layout.layout_forecast_dialog, null);

            initDialog(mContentView);
            initData();
            setPopup();
            return dialog;
        }

        private void initDialog(View contentView) {
            mygold = (TextView) contentView.findViewById(R.id.forecast_tv_mygold);
            tvForecastTitle = (TextView) contentView.findViewById(R.id.dialog_forecast_tv_title);
            select_gold = (TextView) contentView.findViewById(R.id.forecast_tv_select_gold);
            forecast_recycleView = (RecyclerView) contentView.findViewById(R.id.forecast_recycleView);
            forecast_btn_reduce = (Button) contentView.findViewById(R.id.forecast_btn_reduce);
            forecast_btn_add = (Button) contentView.findViewById(R.id.forecast_btn_add);
            forecast_edt_number = (EditText) contentView.findViewById(R.id.forecast_edt_number);
            forecast_tv_earnings = (TextView) contentView.findViewById(R.id.forecast_tv_earnings);
            forecast_ll_submit = (LinearLayout) contentView.findViewById(R.id.forecast_ll_submit);
            forecast_ll = (LinearLayout) contentView.findViewById(R.id.forecast_ll);


            // Three columns give the six presets from getMoneyList two rows.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            forecast_recycleView.setLayoutManager(gridLayoutManager);
            moneyList = getMoneyList();
            adapter = new ForecastMoneyAdapter(R.layout.item_forecasst_money, moneyList);
            // Keeps exactly one preset highlighted: it clears the previously selected item, marks
            // the tapped one and copies its title into the edit text, which in turn updates the
            // earnings.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // selectMoney starts at 0, so the first tap clears item 0's flag even if
                    // nothing was shown as selected.
                    moneyList.get(selectMoney).setSelect(false);
                    moneyList.get(position).setSelect(true);
                    selectMoney = position;
                    adapter.notifyDataSetChanged();
                    forecast_edt_number.setText(moneyList.get(position).getTitle() + "");
                }
            });
            forecast_recycleView.setAdapter(adapter);
            // Tapping the body area closes the keyboard opened by the amount field.
            forecast_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeHideSoftInput(forecast_edt_number);
                }
            });

        }

        private void initData() {
            // Shows the current user's gold balance as read when the dialog is built; it is not
            // refreshed afterwards.
            mygold.setText(UserHelper.getInstance().getUser().getGold() + "");
            tvForecastTitle.setText(forecastTitle);
            select_gold.setText(String.format(mContext.getResources().getString(R.string.forecast_sleect_team), teamName));
            forecast_btn_reduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    numCount(1);
                }
            });
            forecast_btn_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    numCount(2);
                }
            });

            forecast_edt_number.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty field counts as zero, so clearing the text shows the earnings for a
                    // stake of 0.
                    String result = s.toString();
                    if (TextUtils.isEmpty(result)) {
                        result = "0";
                    }
                    forecast_tv_earnings.setText(countExpectEarning(Long.parseLong(result)));
                }
            });
            forecast_ll_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the text unchanged, so the listener receives whatever is typed,
                    // including an empty string.
                    betMoneyListener.selectBetMoney(forecast_edt_number.getText().toString());
                }
            });
        }

        /**
         * type 1 steps down and any other value steps up, keeping the result between constant and
         * 10000. For example, 150 minus 100 would be 50, which is below 100, so the result is set
         * to 100; 9950 plus 100 is 10050, which is capped to 10000. An empty field becomes 100 in
         * either direction. Each setText fires the TextWatcher, so the earnings label follows.
         */
        private void numCount(int type) {
            String numStr = forecast_edt_number.getText().toString();
            if (!TextUtils.isEmpty(numStr)) {
                int numInt = Integer.parseInt(numStr);
                if (type == 1) {
                    if ((numInt - constant) < constant) {

                        numInt = constant;
                    } else {
                        numInt -= constant;
                    }
                    forecast_edt_number.setText(numInt + "");

                } else {
                    if (numInt + constant > 10000) {
                        numInt = 10000;
                    } else {
                        numInt += constant;
                    }
                    forecast_edt_number.setText(numInt + "");
                }
            } else {
                forecast_edt_number.setText(constant + "");
            }

        }

        /**
         * 计算竞猜收益
         */
        private String countExpectEarning(long selectMoney) {
            return decimalFormat.format(1.0 * selectMoney / pool * selectMoney + selectMoney);
        }

        /**
         * Index of the highlighted preset in moneyList, read and updated by the grid's click
         * listener.
         */
        private int selectMoney;

        private void setPopup() {
            // Makes the content as wide as the screen with its natural height. Soft-input mode
            // pans the window instead of resizing it and keeps the keyboard hidden when the dialog
            // opens.
            dialog.setContentView(mContentView, new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // Acts as an outside-tap dismiss. On finger-up, a touch whose Y in the content view
            // lies above forecast_ll's top closes the dialog. Returning true consumes every touch
            // on the root, including down and move events.
            mContentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int top = forecast_ll.getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < top) {
                            dialog.dismiss();
                        }
                    }
                    return true;
                }
            });
        }

        private void closeHideSoftInput(EditText editText) {
            InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(editText.getWindowToken(), 2);
        }

        /**
         * The six fixed stakes offered in the grid, in ascending order: 100, 200, 500, 1000, 3000
         * and 6000.
         */
        private List<CompetitionForecastMoneyStateBean> getMoneyList() {
            List<CompetitionForecastMoneyStateBean> moneyList = new ArrayList<>();
            CompetitionForecastMoneyStateBean moneyStateBean1 = new CompetitionForecastMoneyStateBean(100);
            CompetitionForecastMoneyStateBean moneyStateBean2 = new CompetitionForecastMoneyStateBean(200);
            CompetitionForecastMoneyStateBean moneyStateBean3 = new CompetitionForecastMoneyStateBean(500);
            CompetitionForecastMoneyStateBean moneyStateBean4 = new CompetitionForecastMoneyStateBean(1000);
            CompetitionForecastMoneyStateBean moneyStateBean5 = new CompetitionForecastMoneyStateBean(3000);
            CompetitionForecastMoneyStateBean moneyStateBean6 = new CompetitionForecastMoneyStateBean(6000);

            moneyList.add(moneyStateBean1);
            moneyList.add(moneyStateBean2);
            moneyList.add(moneyStateBean3);
            moneyList.add(moneyStateBean4);
            moneyList.add(moneyStateBean5);
            moneyList.add(moneyStateBean6);
            return moneyList;
        }
    }


    /**
     * Receives the chosen stake as text when the submit area is tapped.
     */
    public interface BetMoneyListener {
        void selectBetMoney(String num);
    }
}
