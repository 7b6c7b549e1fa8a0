/*
 * Checks that a bet shows in the user's bet records. One account completes the video task through
 * its interactor, which pays the gold the bet is placed with. It then bets 10 on one side of match
 * 1040 through the competition interactor and expects no error code. The records screen must then
 * list exactly that bet with its amount, team name and odds, loaded from page 1.
 */
package com.syretec.and.esport.business.forecast.view;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.data.bean.CompetitionBetUserRecoidBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.VideoRedEnvelopeTaskBean;
import com.syretec.and.esport.data.interactor.Coppetition.impl.CompetitionInteractorImpl;
import com.syretec.and.esport.data.interactor.videoRedEnvelopeTask.impl.VideoRedEnvelppeTaskInteractorImpl;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;

/** My bet records: a bet placed with gold earned from the video task shows in the list. */
public class ForecastTest extends ServerTestBase {

    @Test
    public void aPlacedBetShowsInMyRecords() throws Exception {
        // A fresh seeded account, so this one bet is the only row in its records.
        signIn("13800000801");
        HashMap<String, Object> watched = new HashMap<>();
        // taskActionState 1 reports the video task done, which pays the gold the bet needs.
        watched.put("taskActionState", 1);
        final Result<VideoRedEnvelopeTaskBean> earned = new Result<>();
        new VideoRedEnvelppeTaskInteractorImpl().getTaskVideo(watched, earned);
        await(() -> earned.done);
        HashMap<String, String> bet = new HashMap<>();
        // Bets 10 coins on side "f" of guess 1041 in match 1040.
        bet.put("matchId", "1040");
        bet.put("guessId", "1041");
        bet.put("betSide", "f");
        bet.put("betType", "1");
        bet.put("betCoin", "10");
        final Result<NoDataBean> placed = new Result<>();
        new CompetitionInteractorImpl().competitionbetTeam(bet, placed);
        await(() -> placed.done);
        // A null code means the bet request came back without an error code.
        assertEquals(null, placed.code);

        ForecastActivity records = Robolectric.buildActivity(ForecastActivity.class).setup().get();
        final RecyclerView list = records.findViewById(R.id.forecast_list_recycleView);
        await(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1);
        CompetitionBetUserRecoidBean row = (CompetitionBetUserRecoidBean) ((BaseQuickAdapter) list.getAdapter()).getData().get(0);
        // The row repeats the 10 coins that were bet.
        assertEquals(10, row.getBetAmount());
        assertEquals("蓝队6", row.getFTeamName());
        assertEquals(100, row.getBetOdd()); // the side's support rate in percent: all the gold so far is on it
        // The records request asks for page 1.
        assertEquals("1", server.last("guess/user").params.get("pageIndex"));
    }
}
