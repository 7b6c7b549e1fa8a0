/*
 * Checks the honours screen for a newly signed-in user, then again after that user signs up for
 * match 1024 and submits a winning result for its first fight. The result is sent through the
 * competition interactor directly, and each call is awaited through its Result. open() returns
 * only once the screen's own honours request has reached the server.
 */
package com.syretec.and.esport.business.personal.honor.view;

import static org.junit.Assert.assertEquals;

import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.adapter.HonorAdapter;
import com.syretec.and.esport.business.competition.view.CompetitionDetailTest;
import com.syretec.and.esport.data.bean.CompetitionMineRowBean;
import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.Coppetition.impl.CompetitionInteractorImpl;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.List;

import server.ReplacementServer;

/** My honours: none for a new user, then the place taken in a competition the user played. */
public class HonorTest extends ServerTestBase {

    private HonorActivity open() throws Exception {
        // Keeping the previous call lets open() tell this screen's request apart from an earlier
        // one; before is null when no such request has been made yet, and the identity check still
        // works.
        ReplacementServer.Call before = server.last("match/getMyHonr.json");
        HonorActivity screen = Robolectric.buildActivity(HonorActivity.class).setup().get();
        await(() -> server.last("match/getMyHonr.json") != before);
        return screen;
    }

    private static HonorAdapter honours(HonorActivity screen) {
        return (HonorAdapter) screen.list_recycleView.getAdapter();
    }

    @Test
    public void honoursFollowTheUsersOwnResults() throws Exception {
        LoginBean login = signIn("13700000501");
        HonorActivity none = open();
        assertEquals(0, honours(none).getData().size());
        // The nickname may fill in after the list, so it is awaited rather than read at once.
        await(() -> login.getUserInfo().getNickname().equals(none.name.getText().toString()));
        assertEquals("0", server.last("match/getMyHonr.json").params.get("offset"));

        // Signing up for match 1024 gives the user a fight whose result can be submitted.
        CompetitionDetailTest.signUp("1024");
        HashMap<String, String> match = new HashMap<>();
        match.put("matchId", "1024");
        final Result<List<CompetitionMineRowBean>> fights = new Result<>();
        new CompetitionInteractorImpl().getCompetitionMine(match, fights);
        await(() -> fights.done);
        HashMap<String, String> result = new HashMap<>();
        // The result is sent for the first of the user's fights in match 1024.
        result.put("fightId", "" + fights.data.get(0).getMatchFightPvpDO().getFightId());
        result.put("picture", "files/result.jpg");
        result.put("result", "2"); // a win (CustomMatchDialog)
        final Result<NoDataBean> submitted = new Result<>();
        new CompetitionInteractorImpl().competitionSubmit(result, submitted);
        await(() -> submitted.done);

        // A second screen is opened so the honours are fetched after the result is in.
        HonorAdapter won = honours(open());
        await(() -> won.getData().size() == 1);
        assertEquals(fights.data.get(0).getMatchFightPvpDO().getMatchName(), won.getData().get(0).getMatchName());
        // getTop holds the place taken; the submitted win puts the user in place 1.
        assertEquals(1, won.getData().get(0).getTop());
    }
}
