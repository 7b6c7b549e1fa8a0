package com.syretec.and.esport.business.competition.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.bean.TeamApplyBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.interactor.getmatchapplyitem.impl.GetMatchApplyItemInteractorImpl;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.List;

/** Browsing sign-up competitions page by page, "my sign-ups", and my signed-up competitions. */
public class CompetitionListTest extends ServerTestBase {

    public static void signUp(String matchId) throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("matchId", matchId);
        params.put("type", "1");
        params.put("realName", "李四");
        final Result<TeamApplyBean> result = new Result<>();
        new GetMatchApplyItemInteractorImpl().matchApplySubmit(params, result);
        await(() -> result.done);
    }

    static List<CompetitionRowBean> rows(FragmentActivity host, int id) {
        return ((BaseQuickAdapter) ((RecyclerView) host.findViewById(id)).getAdapter()).getData();
    }

    private FragmentActivity play(CompetitionKindPlayFragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    @Test
    public void playListLoadsPageByPageUntilTheLastAndAsksForASignInBeforeMySignUps() throws Exception {
        UserHelper.getInstance().clearAllUser();
        CompetitionKindPlayFragment fragment = new CompetitionKindPlayFragment().newInstance();
        final FragmentActivity host = play(fragment);
        await(() -> rows(host, R.id.competition_play_recycleView).size() == 20);
        assertEquals("4", server.last("match/getMatchList.json").params.get("type"));

        fragment.onLoadMoreRequested();
        await(() -> rows(host, R.id.competition_play_recycleView).size() == 24);
        assertEquals("1", server.last("match/getMatchList.json").params.get("offset"));

        host.findViewById(R.id.competition_play_tv_signup).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mySignUpsShowOnlyTheCompetitionsISignedUpFor() throws Exception {
        signIn("13800000201");
        signUp("1018");
        final FragmentActivity host = play(new CompetitionKindPlayFragment().newInstance());
        await(() -> rows(host, R.id.competition_play_recycleView).size() == 20);

        host.findViewById(R.id.competition_play_tv_signup).performClick();
        await(() -> rows(host, R.id.competition_play_recycleView).size() == 1);
        assertEquals("1", server.last("match/getMatchList.json").params.get("isApply"));
        assertEquals("1018", rows(host, R.id.competition_play_recycleView).get(0).getMatchId());
        assertEquals(1, rows(host, R.id.competition_play_recycleView).get(0).getIsApply());

        final FragmentActivity mine = Robolectric.buildActivity(MyCompetitionActivity.class).setup().get();
        await(() -> rows(mine, R.id.competition_play_recycleView).size() == 1);
        assertEquals("1", server.last("match/getMatchList.json").params.get("isApply"));
    }
}
