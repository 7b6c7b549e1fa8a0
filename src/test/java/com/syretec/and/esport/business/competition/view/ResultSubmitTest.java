/*
 * Covers reporting a fight result after signing up for a match. From the detail page's third tab,
 * a result is refused until a picture is chosen. The picture is fed in through the picker's
 * result, and the fight row shows it once the page result is returned. From my matches, a defeat
 * is sent for an elimination fight and for a points match through a dialog. Each test signs up
 * through CompetitionDetailTest and then checks the recorded matchSubmitResult parameters.
 */
package com.syretec.and.esport.business.competition.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.MainActivityTest;
import com.syretec.and.esport.business.personal.match.view.MyMatchActivity;
import com.syretec.and.esport.business.personal.match.view.MyMatchTest;
import com.syretec.and.esport.data.bean.CompetitionMineRowBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** My fights: a result submitted with pictures from the competition, a defeat without one from my matches. */
public class ResultSubmitTest extends ServerTestBase {

    @Test
    public void aResultIsSubmittedWithAPictureAndTheFightShowsIt() throws Exception {
        signIn("13800001101");
        CompetitionDetailTest.signUp("1024");
        Activity detail = CompetitionDetailTest.detail("1024");
        // The tab strip's third child opens the page listing the user's own fights.
        tap(((ViewGroup) detail.findViewById(R.id.competition_detail_tablayout)).getChildAt(2));
        MainActivityTest.settle(detail); // the pager slides to the tab's page
        final RecyclerView fights = detail.findViewById(R.id.competition_detail_mine_recyclerView);
        final BaseQuickAdapter adapter = (BaseQuickAdapter) fights.getAdapter();
        // A fresh sign-up to 1024 gives exactly one fight row.
        await(() -> adapter.getData().size() == 1);
        tap(fights.getChildAt(0).findViewById(R.id.adapter_competition_mine_btn_submit));
        // Peeked before started pops it, and kept so the page result can be returned against the
        // original request.
        Intent request = shadowOf(detail).peekNextStartedActivityForResult().intent;
        final CompetitionPicActivity pic = (CompetitionPicActivity) CompetitionDetailTest.started(detail);

        assertEquals("提交", ((TextView) pic.findViewById(R.id.rihtTitle)).getText().toString());
        // Submitting before any picture is chosen is refused with the "请完善赛果信息" toast.
        tap(pic.findViewById(R.id.rihtTitle));
        assertEquals("请完善赛果信息", ShadowToast.getTextOfLatestToast());
        // A three-byte file in the cache directory gives the picker result a path that points at a
        // real file.
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "result.jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(shot.getPath());
        // Called directly with request code 1002 and a select_result list, in the form the image
        // picker's result takes.
        pic.onActivityResult(1002, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        await(() -> true); // ButterKnife takes one click per frame
        tap(pic.findViewById(R.id.rihtTitle));
        await(pic::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pic).getResultCode());
        // The picture parameter holds a path under files/, so the chosen file was uploaded before
        // the result was sent.
        assertTrue(server.last("match/matchSubmitResult.json").params.get("picture").contains("files/"));

        // Returning OK to the detail page makes it reload the fight, which must then carry one
        // picture.
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, new Intent());
        await(() -> ((CompetitionMineRowBean) adapter.getData().get(0)).getMatchFightPicDOList().size() == 1);
    }

    @Test
    public void aDefeatIsSubmittedWithoutAPictureFromMyMatches() throws Exception {
        signIn("13800001102");
        CompetitionDetailTest.signUp("1024");
        ViewPager pages = Robolectric.buildActivity(MyMatchActivity.class).setup().get().findViewById(R.id.match_viewpager);
        final RecyclerView fights = MyMatchTest.list(pages, 0, R.id.competition_detail_mine_recyclerView);
        await(() -> fights.getChildCount() == 1);
        tap(fights.getChildAt(0).findViewById(R.id.adapter_competition_mine_btn_submit));
        Dialog result = ShadowDialog.getLatestDialog();
        // The defeat choice is picked and tv_to confirms it. The row then hides its submit button,
        // and the request carries result 1 with an empty picture.
        tap(result.findViewById(R.id.dialog_defeat));
        tap(result.findViewById(R.id.tv_to));
        await(() -> fights.getChildAt(0).findViewById(R.id.adapter_competition_mine_btn_submit).getVisibility() == View.GONE);
        assertEquals("1", server.last("match/matchSubmitResult.json").params.get("result"));
        assertEquals("", server.last("match/matchSubmitResult.json").params.get("picture"));
    }

    @Test
    public void aPointsMatchIsAnsweredFromMyMatches() throws Exception {
        signIn("13800001103");
        CompetitionDetailTest.signUp("1025");
        ViewPager pages = Robolectric.buildActivity(MyMatchActivity.class).setup().get().findViewById(R.id.match_viewpager);
        final RecyclerView fights = MyMatchTest.list(pages, 0, R.id.competition_detail_mine_recyclerView);
        await(() -> fights.getChildCount() == 1);
        // Points matches use a separate submit button id, which must be visible before it is
        // tapped.
        View submit = fights.getChildAt(0).findViewById(R.id.adapter_competition_mine_integration_btn_submit);
        assertEquals(View.VISIBLE, submit.getVisibility());
        tap(submit);
        Dialog result = ShadowDialog.getLatestDialog();
        tap(result.findViewById(R.id.dialog_defeat));
        tap(result.findViewById(R.id.tv_to));
        await(() -> fights.getChildAt(0).findViewById(R.id.adapter_competition_mine_integration_btn_submit).getVisibility() == View.GONE);
        assertEquals("1", server.last("match/matchSubmitResult.json").params.get("result"));
    }
}
