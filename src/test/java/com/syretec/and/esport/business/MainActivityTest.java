package com.syretec.and.esport.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.data.holder.UserHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The main screen: its tabs, tabs opened from other screens, the signed-in user and the left drawer. */
public class MainActivityTest extends ServerTestBase {

    private ActivityController<MainActivity> controller;

    private MainActivity start() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> server.last("match/getGameList.json") != null);
        next();
        return controller.get();
    }

    /** The last screen started so far, or null. */
    static String next() {
        String last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = i.getComponent() == null ? i.getAction() : i.getComponent().getShortClassName();
        }
        return last;
    }

    /** Clicks and lets the main looper run: ButterKnife takes no second click before that. */
    static String click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return next();
    }

    @Test
    public void tabsSwitchPagesAndTheMineTabAsksAGuestToLogIn() throws Exception {
        MainActivity main = start();
        click(main, R.id.radio_main_ez);
        assertEquals(1, main.vpContent.getCurrentItem());
        click(main, R.id.radio_main_competition);
        assertEquals(2, main.vpContent.getCurrentItem());
        assertTrue(main.radioMainCompetition.isChecked());
        assertEquals(".business.login.view.LoginActivity", click(main, R.id.radio_main_mine));
        assertEquals(0, main.vpContent.getCurrentItem());

        signIn("13800000001");
        assertNull(click(main, R.id.radio_main_mine));
        assertEquals(4, main.vpContent.getCurrentItem());
        assertTrue(main.radioMainMine.isChecked());
        click(main, R.id.radio_main_evideo);
        assertEquals(0, main.vpContent.getCurrentItem());
    }

    @Test
    public void otherScreensOpenAGivenTab() throws Exception {
        MainActivity main = start();
        MainActivity.callactivity(main, 3);
        controller.newIntent(shadowOf(main).getNextStartedActivity());
        assertEquals(3, main.vpContent.getCurrentItem());
        assertEquals("兑换商城", main.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, main.layoutRightCustom.getVisibility());

        MainActivity.callactivity(main, 1);
        controller.newIntent(shadowOf(main).getNextStartedActivity());
        assertEquals(1, main.vpContent.getCurrentItem());
        assertTrue(main.radioMainEz.isChecked());

        MainActivity.callactivity(main, 2);
        controller.newIntent(shadowOf(main).getNextStartedActivity());
        assertEquals(2, main.vpContent.getCurrentItem());
        assertTrue(main.radioMainCompetition.isChecked());

        MainActivity.callactivity(main, -2);
        controller.newIntent(shadowOf(main).getNextStartedActivity());
        assertEquals(0, main.vpContent.getCurrentItem());
        assertEquals(View.VISIBLE, main.no_online.getVisibility());
    }

    @Test
    public void theHeaderShowsTheSignedInUserWithTheNextGrade() throws Exception {
        LoginBean login = signIn("13800000002");
        MainActivity main = start();
        await(() -> server.last("user/getUserNextGrade.json") != null && main.score.getText().toString().endsWith("/100"));
        assertEquals(login.getUserInfo().getNickname(), main.nick.getText().toString());
        assertEquals("账号ID:" + login.getUserInfo().getRegid(), main.signature.getText().toString());
        assertEquals("LV0", main.lv.getText().toString());
        assertEquals("经验值 0/100", main.score.getText().toString());
        assertEquals(100, main.bar.getMax());
        assertEquals("金币 : 0", main.gold.getText().toString());
        assertEquals(View.VISIBLE, main.online.getVisibility());
        assertEquals(View.GONE, main.no_online.getVisibility());
    }

    @Test
    public void theHeadOpensTheDrawerWhoseEntriesOpenTheirScreens() throws Exception {
        MainActivity main = start();
        assertEquals(".business.login.view.LoginActivity", click(main, R.id.main_login));
        assertEquals(".business.login.view.LoginActivity", click(main, R.id.task));

        signIn("13800000003");
        click(main, R.id.btnLeft_head);
        assertTrue(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.START));
        int[] ids = {R.id.edituser, R.id.action, R.id.money, R.id.consumption, R.id.shop, R.id.honor, R.id.task,
                R.id.setting, R.id.recharge, R.id.my_forecast, R.id.my_message, R.id.my_match};
        String[] screens = {".business.personal.user.view.EditUserActivity", ".business.personal.action.view.ActionActivity",
                ".business.personal.currency.view.CurrencyExchangeActivity", ".business.personal.consumption.view.ConsumptionActivity",
                ".business.personal.order.view.OrderActivity", ".business.personal.honor.view.HonorActivity",
                ".business.personal.task.view.TaskActivity", ".business.personal.setting.view.SettingActivity",
                ".business.personal.recharge.view.RechargeActivity", ".business.forecast.view.ForecastActivity",
                ".business.personal.im.view.MsgListActivity", ".business.personal.match.view.MyMatchActivity"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i], click(main, ids[i]));
        }
        assertFalse(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.START));
        assertTrue(UserHelper.getInstance().getUser() != null);
    }
}
