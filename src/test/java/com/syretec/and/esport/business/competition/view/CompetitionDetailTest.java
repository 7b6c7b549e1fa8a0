/*
 * Tests a competition detail screen with three tabs, signing up alone, the lists reached from it,
 * sharing and the team chat. The static helpers are shared with other tests: signUp registers
 * through the interactor without any screen, detail opens a detail page once it has loaded, and
 * started builds whatever a screen launched last. Tests chain them in order, such as signUp before
 * detail, so the page loads already showing the user as an entrant.
 */
package com.syretec.and.esport.business.competition.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.payenter.view.PaySuccessActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.bean.TeamApplyBean;
import com.syretec.and.esport.data.interactor.getmatchapplyitem.impl.GetMatchApplyItemInteractorImpl;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** A competition's detail with its native tabs, and signing up alone from its info tab. */
public class CompetitionDetailTest extends ServerTestBase {

    /**
     * Posts a single sign-up (type 1 with a fixed real name) for the given match straight through
     * the interactor, then polls until result.done is set; each caller signs in before calling it.
     */
    public static void signUp(String matchId) throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("matchId", matchId);
        params.put("type", "1");
        params.put("realName", "李四");
        final Result<TeamApplyBean> result = new Result<>();
        new GetMatchApplyItemInteractorImpl().matchApplySubmit(params, result);
        await(() -> result.done);
    }

    /**
     * Opens the detail page for a match with type 4 and returns only once the sign-up status label
     * has text, so callers read a populated screen.
     */
    static Activity detail(String matchId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompetitionDetailActivity.class);
        intent.putExtra("match_id", matchId).putExtra("type", "4");
        final Activity detail = Robolectric.buildActivity(CompetitionDetailActivity.class, intent).setup().get();
        await(() -> !((TextView) detail.findViewById(R.id.competition_detail_info_tv_signup_status)).getText().toString().isEmpty());
        return detail;
    }

    static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void detailShowsItsTabsAndASingleSignUpEndsOnThePaymentResult() throws Exception {
        signIn("13800000101");
        Activity detail = detail("1016");
        assertEquals(3, ((ViewPager) detail.findViewById(R.id.competition_detail_viewpager)).getAdapter().getCount());
        assertEquals("英雄联盟城市赛 第17站", text(detail, R.id.competition_detail_info_tv_title).getText().toString());
        // 立即报名 shows that this signed-in user has not yet entered match 1016.
        assertEquals("立即报名", text(detail, R.id.competition_detail_info_tv_signup_status).getText().toString());

        tap(detail.findViewById(R.id.competition_detail_info_tv_signup_status));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(CompetitionSingleRankInfoActivity.class.getName(), next.getComponent().getClassName());
        final Activity form = Robolectric.buildActivity(CompetitionSingleRankInfoActivity.class, next).setup().get();
        // Waiting for the real-name row makes sure the form has its fields before the empty submit
        // below.
        await(() -> form.findViewById(R.id.competition_rank_lly_real_name).getVisibility() == View.VISIBLE);
        int asked = server.received().size();
        tap(form.findViewById(R.id.competition_rank_tv_sure));
        assertEquals(asked, server.received().size()); // an empty real name stops the submit
        await(() -> true); // ButterKnife takes one click per frame

        // With real name, sex, phone and QQ filled, the submit goes through and opens the payment
        // result.
        text(form, R.id.competition_rank_tv_real_name).setText("张三");
        text(form, R.id.competition_rank_tv_sex).setText("男");
        text(form, R.id.competition_rank_tv_phone_number).setText("13800000101");
        text(form, R.id.competition_rank_tv_qq_number).setText("123456");
        tap(form.findViewById(R.id.competition_rank_tv_sure));
        await(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent result = shadowOf(form).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("张三", server.last("match/matchApplySubmit.json").params.get("realName"));

        // The form finishes with RESULT_OK, after which the detail label turns to 已报名.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        await(() -> "已报名".equals(text(detail, R.id.competition_detail_info_tv_signup_status).getText().toString()));

        // the result screen leads to my competitions, which list this one
        Activity paid = Robolectric.buildActivity(PaySuccessActivity.class, result).setup().get();
        tap(paid.findViewById(R.id.view));
        // The result screen's view button starts my competitions, which is built from that started
        // intent.
        final Activity mine = Robolectric.buildActivity(MyCompetitionActivity.class, shadowOf(paid).getNextStartedActivity()).setup().get();
        final RecyclerView rows = mine.findViewById(R.id.competition_play_recycleView);
        await(() -> ((BaseQuickAdapter) rows.getAdapter()).getData().size() == 1);
        assertEquals("1016", ((CompetitionRowBean) ((BaseQuickAdapter) rows.getAdapter()).getData().get(0)).getMatchId());
        // My competitions asks only for applied matches with isApply 1 and lists match 1016 alone.
        assertEquals("1", server.last("match/getMatchList.json").params.get("isApply"));
    }

    @Test
    public void theInfoTabOpensEntrantsAndRewardsAndMyFightsAreListed() throws Exception {
        signIn("13800000102");
        signUp("1020");
        Activity detail = detail("1020");
        // Tapping the third tab shows my fights, which lists one row for the match signed up just
        // above.
        tap(((ViewGroup) detail.findViewById(R.id.competition_detail_tablayout)).getChildAt(2));
        final RecyclerView fights = detail.findViewById(R.id.competition_detail_mine_recyclerView);
        await(() -> ((BaseQuickAdapter) fights.getAdapter()).getData().size() == 1);

        tap(detail.findViewById(R.id.competition_detail_info_rl_member));
        final Activity members = started(detail);
        await(() -> ((BaseQuickAdapter) ((RecyclerView) members.findViewById(R.id.competition_member_recycleView)).getAdapter()).getData().size() >= 1);
        await(() -> true); // ButterKnife takes one click per frame
        tap(detail.findViewById(R.id.competition_detail_info_rl_reward));
        final Activity rewards = started(detail);
        // The reward list for match 1020 has three rows.
        await(() -> ((BaseQuickAdapter) ((RecyclerView) rewards.findViewById(R.id.competition_reward_recycleView)).getAdapter()).getData().size() == 3);
    }

    /**
     * Loads the class named in the next started intent and builds it with that intent; unlike the
     * challenge test's version, a missing class is thrown as is.
     */
    static Activity started(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Taps share and the first target (WeChat): the share stand-in reports an error, the screen toasts it. */
    private static void shareFails(Activity screen) throws Exception {
        // Re-enables ButterKnife's debounce flag so the share tap is not ignored after earlier
        // clicks.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        // Resetting toasts makes the await below pass only on a toast raised by this share.
        ShadowToast.reset();
        tap(screen.findViewById(R.id.btnRight));
        final RecyclerView targets = ShadowDialog.getLatestDialog().findViewById(R.id.rl_share);
        // The dialog's target list may be empty at first, so the tap waits for its first child.
        await(() -> targets.getChildCount() > 0);
        tap(targets.getChildAt(0).findViewById(R.id.ll_item));
        await(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shareWaitsForACompetitionThatDidNotLoad() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompetitionDetailActivity.class);
        intent.putExtra("match_id", "9999").putExtra("type", "4");
        Activity detail = Robolectric.buildActivity(CompetitionDetailActivity.class, intent).setup().get();
        // Match 9999 returns no competition; once its info request is recorded, share must leave
        // the screen open.
        await(() -> server.last("match/getMatchInfo.json") != null);
        tap(detail.findViewById(R.id.btnRight));
        assertEquals(false, detail.isFinishing());
    }

    @Test
    public void aCompetitionAndAChallengeAreSharedUpToTheStandIn() throws Exception {
        shareFails(detail("1016"));
        // The challenge screen is opened from an intent carrying its id under EXTRA_MACHID rather
        // than through callActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompetitionChallengeDetailActivity.class).putExtra(CompetitionChallengeDetailActivity.EXTRA_MACHID, "1040");
        final Activity challenge = Robolectric.buildActivity(CompetitionChallengeDetailActivity.class, intent).setup().get();
        await(() -> "红队6".equals(text(challenge, R.id.competition_challenge_detail_tv_left_team_name).getText().toString()));
        shareFails(challenge);
    }

    @Test
    public void theTeamChatOpensOnlyForAnEntrant() throws Exception {
        signIn("13800000102");
        Activity outsider = detail("1016");
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        // Without a sign-up the chat tap shows a dialog and starts nothing.
        tap(outsider.findViewById(R.id.competition_detail_tv_qqGroup));
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing()); // "您未报名该赛事"
        assertEquals(null, shadowOf(outsider).getNextStartedActivity());

        signUp("1016");
        Activity entrant = detail("1016");
        // The flag is set again because this screen's tap follows the previous one closely.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        tap(entrant.findViewById(R.id.competition_detail_tv_qqGroup));
        Intent chat = shadowOf(entrant).getNextStartedActivity();
        // The chat opens the team session whose account is team followed by the match id.
        assertEquals("team1016", chat.getStringExtra(TeamMessageActivity.EXTRA_ACCOUNT));
        Robolectric.buildActivity(TeamMessageActivity.class, chat).setup(); // the IM stand-in opens
    }
}
