/*
 * Drives the search activity against the test server. A hot keyword chip searches the first tab,
 * is saved as history and moves up the hot list. The user tab finds and follows a user, or shows
 * an empty message when nobody matches. A post made by another user is found, opened, commented,
 * liked, followed and shared, and a new topic is found on the topic tab. searched types a keyword,
 * submits it with the done action, taps the tab's word in the strip and returns that tab's result
 * list. Several tests first create content through interactors so the search has something to
 * find.
 */
package com.syretec.and.esport.business.competition.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.syretec.and.esport.business.home.view.ReplyThreadTest.click;
import static com.syretec.and.esport.business.home.view.ReplyThreadTest.count;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.adapter.TitlePagerAdapter;
import com.syretec.and.esport.business.home.view.NewsInfoActivity;
import com.syretec.and.esport.data.bean.HotSearchResult;
import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.ez.topic.impl.EzTopicInteractorImpl;
import com.syretec.and.esport.data.interactor.video.impl.PlaybackInterctorImpl;
import com.syretec.and.esport.utils.SPUitls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;

/** Search: hot keywords and history on the landing page, keyword results per tab, following a found user, reading a found post. */
public class SearchTest extends ServerTestBase {

    @Test
    public void aHotKeywordSearchesTheFirstTabAndIsKeptInTheHistory() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The hot keyword container is read from the rcl_hot field by reflection rather than
        // looked up by id.
        final ViewGroup hot = ReflectionHelpers.getField(search, "rcl_hot");
        await(() -> hot.getChildCount() > 0);
        // The last chip is chosen so that moving up shows as a lower index on the next visit.
        int last = hot.getChildCount() - 1;
        TextView chip = hot.getChildAt(last).findViewById(R.id.tv_item);
        String keyword = chip.getText().toString();
        tap(chip);
        await(() -> server.last("search/hotSearchResult.json") != null);
        assertEquals(keyword, server.last("search/hotSearchResult.json").params.get("keyword"));
        // The first tab sends searchType 1; the user tab below, at strip index 4, sends 2.
        assertEquals("1", server.last("search/hotSearchResult.json").params.get("searchType"));
        // History holds only this keyword, stored as a plain string under searchhistroy.
        assertEquals(keyword, SPUitls.getString("searchhistroy"));

        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        final ViewGroup hotAgain = ReflectionHelpers.getField(again, "rcl_hot");
        await(() -> hotAgain.getChildCount() > 0);
        int now = 0;
        // The loop has no bound and throws if the keyword is no longer in the hot list.
        while (!keyword.equals(((TextView) hotAgain.getChildAt(now).findViewById(R.id.tv_item)).getText().toString())) {
            now++;
        }
        assertTrue(now < last); // searched keywords rise in the hot list
    }

    @Test
    public void theUserTabFindsUsersByNicknameAndFollowsOne() throws Exception {
        // The first user's nickname becomes the keyword, then a second user signs in to search for
        // it.
        String other = signIn("13800000501").getUserInfo().getNickname();
        signIn("13800000502");
        final RecyclerView users = searched(other, 4);
        // Also waits for the name view, since the list's first child may not be a user row before
        // results arrive.
        await(() -> users.getChildCount() > 0 && users.getChildAt(0).findViewById(R.id.tv_frindname) != null);
        assertEquals(other, ((TextView) users.getChildAt(0).findViewById(R.id.tv_frindname)).getText().toString());

        final TextView follow = users.getChildAt(0).findViewById(R.id.atv_focus);
        assertEquals("+ 关注", follow.getText().toString());
        tap(follow);
        await(() -> server.last("user/userFocus") != null);
        // The follow label changes only after the request returns, so the test waits for any
        // change before checking for "已关注".
        await(() -> !"+ 关注".equals(((TextView) users.getChildAt(0).findViewById(R.id.atv_focus)).getText().toString()));
        assertEquals("已关注", ((TextView) users.getChildAt(0).findViewById(R.id.atv_focus)).getText().toString());
        assertTrue(server.last("user/userFocus").params.containsKey("focusUuid"));
    }

    @Test
    public void aUserSearchThatFindsNobodySaysSo() throws Exception {
        final RecyclerView users = searched("查无此人", 4);
        // Every recorded request is scanned, not only the last, so another search request arriving
        // later cannot hide this one.
        await(() -> server.received().stream().anyMatch(c -> c.path.equals("search/hotSearchResult.json")
                && "查无此人".equals(c.params.get("keyword")) && "2".equals(c.params.get("searchType"))));
        assertEquals("暂无数据", ((TextView) users.findViewById(R.id.empty_tv_msg)).getText().toString());
    }

    private static RecyclerView searched(String keyword, int tab) throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        field.setText(keyword);
        // The done action on the field starts the search.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ViewPager tabs = search.findViewById(R.id.vp_search);
        // A word's position in the rc_search strip equals the pager page it opens, which the next
        // line asserts.
        tap(((RecyclerView) search.findViewById(R.id.rc_search)).getChildAt(tab)); // the tab's word in the strip
        assertEquals(tab, tabs.getCurrentItem());
        return ((TitlePagerAdapter) tabs.getAdapter()).getItem(tab).getView().findViewById(R.id.rcl_es);
    }

    @Test
    public void aPostFoundBySearchOpensWithItsAuthorAndTakesACommentALikeAFollowAndAShare() throws Exception {
        LoginBean author = signIn("13800000503");
        HashMap<String, String> post = new HashMap<>();
        // The first user uploads a type 0 post, so the second user can find it by its title.
        post.put("type", "0");
        post.put("showTitle", "峡谷夜战复盘");
        post.put("pictureAddr", "p.jpg");
        final Result<NoDataBean> posted = new Result<>();
        new PlaybackInterctorImpl().uploadVideo(post, posted);
        await(() -> posted.done);
        signIn("13800000504");
        final RecyclerView posts = searched("峡谷夜战复盘", 0);
        await(() -> posts.getChildCount() > 0 && posts.getChildAt(0).findViewById(R.id.video_tv_title) != null);
        // The post opens through the application context, so the intent is read from the
        // application's shadow.
        click(posts.getChildAt(0));
        NewsInfoActivity info = Robolectric.buildActivity(NewsInfoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        await(() -> author.getUserInfo().getNickname().equals(((TextView) info.findViewById(R.id.news_info_tv_name)).getText().toString()));
        // The comment list loads its first page with limit 20 and offset 0.
        assertEquals("20", server.last("comment/getCommentList.json").params.get("limit"));
        assertEquals("0", server.last("comment/getCommentList.json").params.get("offset"));

        click(info.findViewById(R.id.tv_send));
        // An empty comment is refused with a toast.
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.et_title)).setText("第一条评论");
        click(info.findViewById(R.id.tv_send));
        await(() -> count(info.findViewById(R.id.news_info_recycler_list)) == 1);
        ImageView like = info.findViewById(R.id.iv_like);
        click(like);
        // The like shows as the icon's drawable coming from ic_like_selected, and the request
        // carries type 1.
        await(() -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.mipmap.ic_like_selected);
        assertEquals("1", server.last("like/likeOrCancel.json").params.get("type"));
        View focus = info.findViewById(R.id.tv_focus);
        click(focus);
        // The follow button hides after following, and the request names the author's uuid.
        await(() -> focus.getVisibility() == View.GONE);
        assertEquals(author.getUserInfo().getUuid(), server.last("user/userFocus").params.get("focusUuid"));
        click(info.findViewById(R.id.news_info_img_share));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.rl_share) != null);
    }

    @Test
    public void aTopicJustCreatedIsFoundOnTheTopicTab() throws Exception {
        signIn("13800000505");
        HashMap<String, String> topic = new HashMap<>();
        topic.put("topicalName", "深夜开黑团");
        topic.put("intro", "一起玩");
        final Result<NoDataBean> added = new Result<>();
        new EzTopicInteractorImpl().addTopical(topic, added);
        await(() -> added.done);
        // Tab 3 is the topic tab. Only part of the name, "开黑", is searched, and it still finds the
        // topic.
        final RecyclerView topics = searched("开黑", 3);
        await(() -> count(topics) == 1);
        HotSearchResult.TopicBean found = (HotSearchResult.TopicBean) ((BaseQuickAdapter) topics.getAdapter()).getData().get(0);
        assertEquals("深夜开黑团", found.getTopicalName());
        tap(topics.getChildAt(0).findViewById(R.id.tv_name));
        // The topic id arrives as a string extra, so it is joined with an empty string before
        // comparing.
        assertEquals("" + found.getTopicalId(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("topicalId"));
    }
}
