/*
 * Exercises match sign-up against the test server. A team signs up through the team page, the team
 * info form and three member dialogs, ending on the pay-success page. A sign-up with a money fee
 * reaches the payment page and stays unpaid. The friend picker returns checked friends and keeps
 * two similar-sounding names apart, and a visitor is asked to log in. The helpers chain
 * activities: click taps a view with clicks re-enabled and lets a frame pass, and next builds
 * whatever activity the previous one started from its recorded intent, resolved by classOf. Most
 * tests sign in with their own number; the visitor test clears all users instead.
 */
package com.syretec.and.esport.business.competition.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.payenter.view.PayEnterActivity;
import com.syretec.and.esport.business.payenter.view.PaySuccessActivity;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.bean.FriendsListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.TeamUserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.interactor.Coppetition.impl.CompetitionInteractorImpl;
import com.syretec.and.esport.data.interactor.addfriend.impl.AddFriendInteractorImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Signing a team up with its members, and a sign-up whose entry fee goes to the payment stand-in. */
public class CompetitionSignUpTest extends ServerTestBase {

    /**
     * Clicks are re-enabled before the tap because an earlier click can leave the click guard
     * waiting. The frame afterwards lets it accept the next click.
     */
    private void click(Activity activity, int id) throws Exception {
        clicksAllowed();
        tap(activity.findViewById(id));
        await(() -> true); // ButterKnife takes one click per frame
    }

    /**
     * Takes the started intent out of Robolectric's queue, so a second call without a new launch
     * gets null and fails inside classOf.
     */
    private static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(classOf(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aTeamSignsUpWithItsInfoAndMembers() throws Exception {
        signIn("13800000301");
        Activity detail = CompetitionDetailTest.detail("1015");
        click(detail, R.id.competition_detail_info_tv_signup_status);
        final Activity team = next(detail);
        assertTrue(team instanceof CompetitionRankSignUpActivity);
        // Confirming before any team info is entered must not reach the server, shown by no
        // judgeTeamApply request being recorded.
        click(team, R.id.competition_signup_tv_sure);
        assertNull(server.last("match/judgeTeamApply"));

        click(team, R.id.competition_signup_tv_rank_info);
        // Peeking leaves the intent queued so next can still pop and build it. The peeked intent
        // is kept because receiveResult must be given the original request.
        Intent infoIntent = shadowOf(team).peekNextStartedActivityForResult().intent;
        final Activity info = next(team);
        // The real-name row shows only once the form has loaded, so the fields are filled after it
        // becomes visible.
        await(() -> info.findViewById(R.id.competition_rank_lly_real_name).getVisibility() == View.VISIBLE);
        ((TextView) info.findViewById(R.id.competition_rank_tv_rank_name)).setText("闪电队");
        ((TextView) info.findViewById(R.id.competition_rank_tv_real_name)).setText("王五");
        ((TextView) info.findViewById(R.id.competition_rank_tv_sex)).setText("男");
        ((TextView) info.findViewById(R.id.competition_rank_tv_qq_number)).setText("654321");
        click(info, R.id.competition_rank_tv_sure);
        // The form's result intent is handed back to the team page by hand, since activities built
        // separately by Robolectric do not pass results to each other.
        assertTrue(info.isFinishing());
        shadowOf(team).receiveResult(infoIntent, Activity.RESULT_OK, shadowOf(info).getResultIntent());

        RecyclerView members = team.findViewById(R.id.competition_signup_recycler_members);
        // Three member slots, each filled through its own add dialog in the loop below.
        assertEquals(3, members.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            // Each slot's add icon opens a dialog, taken as the latest one shown. Nickname and
            // phone become 队员i and 1390000000i, so the third member's phone is 13900000002, which
            // the final check looks for in teamUser.
            tap(members.getChildAt(i).findViewById(R.id.member_img_add));
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((TextView) dialog.findViewById(R.id.edt_nickname)).setText("队员" + i);
            ((TextView) dialog.findViewById(R.id.edt_phone)).setText("1390000000" + i);
            clicksAllowed(); // the last dialog's click left ButterKnife waiting on a detached view
            tap(dialog.findViewById(R.id.edt_submit));
        }
        click(team, R.id.competition_signup_tv_sure);
        // The pay-success page starts only after the server answers, so the test waits for any
        // started intent before popping it.
        await(() -> shadowOf(team).peekNextStartedActivity() != null);
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(team).getNextStartedActivity().getComponent().getClassName());
        // The team name typed in the info form must reach the teamApply request, showing the
        // form's result was applied on the team page.
        assertEquals("闪电队", server.last("match/teamApply").params.get("teamName"));
        assertTrue(server.last("match/teamApply").params.get("teamUser").contains("13900000002"));
    }

    @Test
    public void aFeeInMoneyOpensThePaymentWhichStaysUnpaid() throws Exception {
        signIn("13800000302");
        Activity detail = CompetitionDetailTest.detail("1014");
        // Match 1014 charges a money fee, so its status label contains 20. Its sign-up goes
        // through the info form and then to the payment page, not the team page.
        assertTrue(((TextView) detail.findViewById(R.id.competition_detail_info_tv_signup_status)).getText().toString().contains("20"));
        click(detail, R.id.competition_detail_info_tv_signup_status);
        final Activity form = next(detail);
        await(() -> form.findViewById(R.id.competition_rank_lly_real_name).getVisibility() == View.VISIBLE);
        ((TextView) form.findViewById(R.id.competition_rank_tv_real_name)).setText("赵六");
        ((TextView) form.findViewById(R.id.competition_rank_tv_sex)).setText("女");
        ((TextView) form.findViewById(R.id.competition_rank_tv_qq_number)).setText("765432");
        click(form, R.id.competition_rank_tv_sure);
        await(() -> shadowOf(form).peekNextStartedActivity() != null);
        final Activity pay = next(form);
        assertTrue(pay instanceof PayEnterActivity);

        // Choosing the zhifubao option and submitting creates an order for match 1014. The payment
        // never completes in the test, so the "支付未完成" toast is awaited.
        click(pay, R.id.pay_enter_zhifubao);
        click(pay, R.id.pay_enter_submit);
        await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1014", server.last("alipay/createOrderExt").params.get("matchId"));
        // After the unfinished payment the submit button stays clickable and no further activity
        // is started.
        assertTrue(pay.findViewById(R.id.pay_enter_submit).isClickable());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void teamMembersArePickedFromFriends() throws Exception {
        // With autoagree set on demo1, the friend request below takes effect without approval, so
        // the picker can list demo1 straight away.
        server.findUser("uuid", "demo1").addProperty("autoagree", "1"); // takes requests unverified
        signIn("13800000303");
        HashMap<String, Object> apply = new HashMap<>();
        apply.put("friendId", "demo1");
        final Result<NoDataBean> added = new Result<>();
        // The friend is added through the interactor directly, with no screen involved, and the
        // test waits for the callback's done flag.
        new AddFriendInteractorImpl().addFriend(apply, added);
        await(() -> added.done);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Two empty rows go in as the existing team slots, and 102 is the request code passed to
        // the picker.
        ArrayList<TeamUserInfoBean> rows = new ArrayList<>();
        rows.add(new TeamUserInfoBean());
        rows.add(new TeamUserInfoBean());
        CompetitionFriendSelectActivity.callActivity(host, CompetitionFriendSelectActivity.MANY_TYPE, rows, 102);
        final Activity picker = next(host);
        final RecyclerView list = picker.findViewById(R.id.friend_select_recycler_list);
        await(() -> list.getAdapter() != null && list.getChildCount() == 2); // a letter row, then the friend
        ((CheckBox) list.getChildAt(1).findViewById(R.id.friend_cb_select)).setChecked(true);
        click(picker, R.id.friend_select_tv_complete);
        // The checked friends come back as a serializable list under listUsers, with demo1's
        // nickname first.
        List<FriendsListBean.FriendDOListBean> picked = (List<FriendsListBean.FriendDOListBean>) shadowOf(picker).getResultIntent().getSerializableExtra("listUsers");
        assertEquals("电竞小王", picked.get(0).getNickname());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    }

    @Test
    public void friendsWhoseNamesSoundAlikeKeepTheirOwnNames() throws Exception {
        String[] names = {"张三", "章三"};
        String[] ids = new String[2];
        for (int i = 0; i < 2; i++) {
            // Two users are created by code login, renamed 张三 and 章三 and set to auto-agree, before
            // the signed-in user adds both.
            ids[i] = loginByCode("1390000031" + i).getUserInfo().getUuid();
            server.findUser("uuid", ids[i]).addProperty("nickname", names[i]);
            server.findUser("uuid", ids[i]).addProperty("autoagree", "1");
        }
        // Signing in after the loginByCode calls makes 13800000304 the user who sends both friend
        // requests.
        signIn("13800000304");
        for (String id : ids) {
            HashMap<String, Object> apply = new HashMap<>();
            apply.put("friendId", id);
            final Result<NoDataBean> added = new Result<>();
            new AddFriendInteractorImpl().addFriend(apply, added);
            await(() -> added.done);
        }

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CompetitionFriendSelectActivity.callActivity(host, CompetitionFriendSelectActivity.MANY_TYPE, new ArrayList<TeamUserInfoBean>(), 102);
        final RecyclerView list = next(host).findViewById(R.id.friend_select_recycler_list);
        await(() -> list.getAdapter() != null && list.getChildCount() == 3); // the letter Z, then both friends
        List<String> shown = new ArrayList<>();
        // Starts at 1 to skip the letter row. contains accepts either order, so only the presence
        // of both distinct names is checked.
        for (int i = 1; i < 3; i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.friend_tv_name)).getText().toString());
        }
        assertTrue(shown.contains("张三") && shown.contains("章三"));
    }

    @Test
    public void theSignUpPageOpensForAVisitorAndAsksForALogin() throws Exception {
        // Clearing every user leaves no session, which is what makes the submit below ask for a
        // login.
        UserHelper.getInstance().clearAllUser();
        HashMap<String, String> params = new HashMap<>();
        params.put("matchId", "1016");
        final Result<CompetitionRowBean> match = new Result<>();
        // The match details are fetched without a session and passed under the extra key the
        // sign-up page reads.
        new CompetitionInteractorImpl().getCompetitionDetail(params, match);
        await(() -> match.done);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompetitionSignUpActivity.class).putExtra("extraTypeCompetitionrow", match.data);
        Activity signUp = Robolectric.buildActivity(CompetitionSignUpActivity.class, intent).setup().get();
        assertEquals(match.data.getMatchName(), ((TextView) signUp.findViewById(R.id.competition_sign_up_tv_title)).getText().toString());
        click(signUp, R.id.competition_sign_up_tv_submit);
        assertEquals("请登陆之后报名..", ShadowToast.getTextOfLatestToast());
    }
}
