/*
 * Fills the create-competition form under Robolectric, releases it, and finds the new match in the
 * created tab of my matches. Pickers are dialogs holding NumberPickers, found by walking the
 * dialog's views. List pickers are confirmed on their current item, and time pickers are confirmed
 * after turning the year wheel forward. Release is first refused for a missing game name and then
 * for a missing bonus. Once a bonus event is posted on RxBus, the request's fields and the listed
 * match's start time are compared with what the form showed.
 */
package com.syretec.and.esport.business.market.view;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.personal.match.view.MyMatchActivity;
import com.syretec.and.esport.business.personal.match.view.MyMatchTest;
import com.syretec.and.esport.data.bean.MyCreateMarketBean;
import com.syretec.and.esport.data.bean.RxBusSettingBonusBean;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.utils.rxhelper.RxBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/** Creating a competition: the form's checks, its pickers filled from the server, release, then my created matches. */
public class CreateMarketTest extends ServerTestBase {

    /**
     * Set at the start of the test. pick, time and type all read their fields from it.
     */
    private CreateMarketActivity form;

    private String text(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString();
    }

    /**
     * Walks depth-first in child order, so index 0 is the first wheel laid out. time relies on the
     * order year, month, day, hour, minute.
     */
    private static List<NumberPicker> wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) found.add((NumberPicker) view);
        else if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), found);
        return found;
    }

    /** Taps a picker field until its list has come and the wheel shows, then confirms the first item: the field shows the wheel's name. */
    private void pick(final int id) throws Exception {
        // The dialog that was latest before tapping is remembered, so a newly shown picker can be
        // told apart.
        final Dialog before = ShadowDialog.getLatestDialog();
        await(() -> {
            // Taps again only while no new dialog has appeared, since the field's list may still
            // be loading. Once one appears, no further tap is made.
            if (ShadowDialog.getLatestDialog() == before) tap(form.findViewById(id));
            return ShadowDialog.getLatestDialog() != before;
        });
        NumberPicker wheel = wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).get(0);
        // The displayed text at the wheel's current index is what the field must show after
        // confirming.
        String shown = wheel.getDisplayedValues()[wheel.getValue()];
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(shown, ((TextView) form.findViewById(id)).getText().toString());
    }

    /** Taps a time field, turns the year wheel on by years, and confirms: the field shows what the wheels showed. */
    private String time(int id, int years) {
        tap(form.findViewById(id));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> w = wheels(picker, new ArrayList<>());
        // Adding 0, 1, 2 and 3 years to the four time fields in turn keeps each time after the one
        // before.
        w.get(0).setValue(w.get(0).getValue() + years);
        // Matches the field's own text format, zero-padding month, day, hour and minute (a month
        // of 7 appears as 07).
        String shown = String.format("%d-%02d-%02d %02d:%02d", w.get(0).getValue(), w.get(1).getValue(), w.get(2).getValue(), w.get(3).getValue(), w.get(4).getValue());
        ArrayList<View> confirm = new ArrayList<>();
        // The confirm control is found by its label text, not as a dialog button.
        picker.findViewsWithText(confirm, "确认", View.FIND_VIEWS_WITH_TEXT);
        tap(confirm.get(0));
        assertEquals(shown, ((TextView) form.findViewById(id)).getText().toString());
        return shown;
    }

    private void type(int id, String value) {
        ((TextView) form.findViewById(id)).setText(value);
    }

    @Test
    public void aCompetitionIsCheckedReleasedAndListedAsMine() throws Exception {
        // Sets butterknife's static debounce flag to true before the first tap. Being static, its
        // value carries across taps and tests.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        signIn("13800000701");
        form = Robolectric.buildActivity(CreateMarketActivity.class).setup().get();
        tap(form.findViewById(R.id.release_market));
        // An empty form is refused first on the missing game name.
        assertEquals("游戏名称不能为空", text(ShadowDialog.getLatestDialog()));

        pick(R.id.create_market_game_name);
        pick(R.id.create_market_game_region);
        pick(R.id.create_market_system);
        pick(R.id.create_market_type);
        pick(R.id.create_market_address);
        pick(R.id.create_market_signup_choice);
        type(R.id.create_market_name, "周末友谊赛");
        type(R.id.create_market_people_down, "2");
        type(R.id.create_market_people_up, "8");
        type(R.id.create_market_keep_time, "30");
        type(R.id.create_market_interval_time, "10");
        type(R.id.create_market_signup_bonus, "10");
        time(R.id.create_market_signup_start_time, 0); // opens on the earliest time it takes
        time(R.id.create_market_signup_end_time, 1);
        // The match start text is kept to compare with the listed match's start in milliseconds.
        String start = time(R.id.create_market_start_time, 2);
        time(R.id.create_market_end_time, 3);
        tap(form.findViewById(R.id.release_market));
        // With every field filled, release still stops because no bonus has been set.
        assertEquals("比赛奖励配置需要您设置", text(ShadowDialog.getLatestDialog()));

        RxBusSettingBonusBean bonus = new RxBusSettingBonusBean(); // as SettingBonusActivity posts it
        bonus.setTotalBonus(100);
        bonus.setShowBonusText("100");
        bonus.setBonusProport("");
        // The bonus reaches the form only as an RxBus event named setting_bonus_rxbus.
        RxBus.getDefault().post(new CustomRxEventT<>("setting_bonus_rxbus", bonus));
        // Idling the main looper delivers the posted event before release is tapped again.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        tap(form.findViewById(R.id.release_market));
        // The form finishing is taken as a successful release.
        await(() -> form.isFinishing());
        assertEquals("周末友谊赛", server.last("match/userCreateMatch.json").params.get("matchName"));
        // The first game picked is sent as gameId 1.
        assertEquals("1", server.last("match/userCreateMatch.json").params.get("gameId"));

        Intent mine = org.robolectric.Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(MyMatchActivity.class.getName(), mine.getComponent().getClassName());
        ViewPager pages = Robolectric.buildActivity(MyMatchActivity.class, mine).setup().get().findViewById(R.id.match_viewpager);
        // Page 2 holds created matches. Its list is awaited until the adapter exists and holds
        // exactly the one new match.
        pages.setCurrentItem(2);
        await(() -> MyMatchTest.list(pages, 2, R.id.create_market_list_recycleView) != null
                && ((BaseQuickAdapter) MyMatchTest.list(pages, 2, R.id.create_market_list_recycleView).getAdapter()).getData().size() == 1);
        MyCreateMarketBean.RowsBean created = (MyCreateMarketBean.RowsBean) ((BaseQuickAdapter) MyMatchTest.list(pages, 2,
                R.id.create_market_list_recycleView).getAdapter()).getData().get(0);
        assertEquals("周末友谊赛", created.getMatchName());
        // The start text, parsed as yyyy-MM-dd HH:mm in the default time zone, must equal the
        // listed match's matchStart in milliseconds.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(start).getTime(), created.getMatchStart());
    }
}
