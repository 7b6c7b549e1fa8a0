package com.syretec.and.esport.business.competition.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.adapter.TitlePagerAdapter;
import com.syretec.and.esport.utils.SPUitls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** Search: hot keywords and history on the landing page, keyword results per tab, following a found user. */
public class SearchTest extends ServerTestBase {

    @Test
    public void aHotKeywordSearchesTheFirstTabAndIsKeptInTheHistory() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        final ViewGroup hot = ReflectionHelpers.getField(search, "rcl_hot");
        await(() -> hot.getChildCount() > 0);
        int last = hot.getChildCount() - 1;
        TextView chip = hot.getChildAt(last).findViewById(R.id.tv_item);
        String keyword = chip.getText().toString();
        chip.performClick();
        await(() -> server.last("search/hotSearchResult.json") != null);
        assertEquals(keyword, server.last("search/hotSearchResult.json").params.get("keyword"));
        assertEquals("1", server.last("search/hotSearchResult.json").params.get("searchType"));
        assertEquals(keyword, SPUitls.getString("searchhistroy"));

        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        final ViewGroup hotAgain = ReflectionHelpers.getField(again, "rcl_hot");
        await(() -> hotAgain.getChildCount() > 0);
        int now = 0;
        while (!keyword.equals(((TextView) hotAgain.getChildAt(now).findViewById(R.id.tv_item)).getText().toString())) {
            now++;
        }
        assertTrue(now < last); // searched keywords rise in the hot list
    }

    @Test
    public void theUserTabFindsUsersByNicknameAndFollowsOne() throws Exception {
        String other = signIn("13800000501").getUserInfo().getNickname();
        signIn("13800000502");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        field.setText(other);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ViewPager tabs = search.findViewById(R.id.vp_search);
        tabs.setCurrentItem(4);
        final RecyclerView users = ((TitlePagerAdapter) tabs.getAdapter()).getItem(4).getView().findViewById(R.id.rcl_es);
        await(() -> users.getChildCount() > 0 && users.getChildAt(0).findViewById(R.id.tv_frindname) != null);
        assertEquals(other, ((TextView) users.getChildAt(0).findViewById(R.id.tv_frindname)).getText().toString());

        final TextView follow = users.getChildAt(0).findViewById(R.id.atv_focus);
        assertEquals("+ 关注", follow.getText().toString());
        follow.performClick();
        await(() -> server.last("user/userFocus") != null);
        await(() -> !"+ 关注".equals(((TextView) users.getChildAt(0).findViewById(R.id.atv_focus)).getText().toString()));
        assertEquals("已关注", ((TextView) users.getChildAt(0).findViewById(R.id.atv_focus)).getText().toString());
        assertTrue(server.last("user/userFocus").params.containsKey("focusUuid"));
    }
}
