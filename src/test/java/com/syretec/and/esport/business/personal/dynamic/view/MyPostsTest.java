/*
 * Checks page 3 of MainActivity's pager, whose child fragments are the my-posts and my-likes tabs.
 * The first test publishes one video and likes video 1006. It then expects each tab to show one
 * row whose like-count text matches its bean. The second test publishes 21 videos and expects a
 * first page of 20. It scrolls to the end to load the 21st with offset 1, then taps that row to
 * open its post by newsId. Row lookups use helpers from UserPageTest and ReplyThreadTest.
 */
package com.syretec.and.esport.business.personal.dynamic.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.adapter.EVideoRecyclerAdapter;
import com.syretec.and.esport.business.adapter.MainViewPagerAdapter;
import com.syretec.and.esport.business.evideo.view.UserPageTest;
import com.syretec.and.esport.business.home.view.ReplyThreadTest;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.evideo.impl.EVideoDetailInteractorImpl;
import com.syretec.and.esport.data.interactor.video.impl.PlaybackInterctorImpl;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.List;

/** My posts and my likes: what I published and what I liked show in the two tabs. */
public class MyPostsTest extends ServerTestBase {

    @Test
    public void myPostsAndMyLikesShowInTheirTabs() throws Exception {
        signIn("13800000007");
        HashMap<String, String> post = new HashMap<>();
        post.put("type", "1");
        post.put("showTitle", "我的第一个视频");
        post.put("videoAddr", server.baseUrl() + "media/mine.mp4");
        Result<NoDataBean> saved = new Result<>();
        // The upload and the like run concurrently, and the await below waits for both.
        new PlaybackInterctorImpl().uploadVideo(post, saved);
        HashMap<String, String> like = new HashMap<>();
        like.put("likeType", "2");
        like.put("id", "1006");
        like.put("type", "1");
        Result<NoDataBean> liked = new Result<>();
        new EVideoDetailInteractorImpl().likeOrCancel(like, liked);
        await(() -> saved.done && liked.done);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pages = main.findViewById(R.id.vpContent);
        pages.setCurrentItem(3); // page 3: my posts and my likes
        // The two tab fragments come from the page fragment's child manager.
        List<Fragment> tabs = ((MainViewPagerAdapter) pages.getAdapter()).getItem(3).getChildFragmentManager().getFragments();
        assertEquals(2, tabs.size());
        for (Fragment tab : tabs) {
            RecyclerView list = UserPageTest.firstList(tab.getView().findViewById(R.id.pullLoadMoreRecyclerView));
            await(() -> list.getAdapter().getItemCount() == 1);
            // The text is compared with the bean's own like count, so the check holds for whatever
            // count the server returns.
            int likes = ((EVideoRecyclerAdapter) list.getAdapter()).getRowsBeanList().get(0).getLikeCount();
            assertEquals("" + likes, ((TextView) ReplyThreadTest.shown(list, 0).findViewById(R.id.video_tv_like_count)).getText().toString());
        }
    }

    @Test
    public void aSecondPageOfMyPostsLoadsAtTheEndAndItsPostsOpen() throws Exception {
        signIn("13800000008");
        // Twenty-one posts are one more than the 20-row first page.
        for (int i = 0; i < 21; i++) {
            HashMap<String, String> post = new HashMap<>();
            post.put("type", "1");
            post.put("showTitle", "视频" + i);
            post.put("videoAddr", server.baseUrl() + "media/mine" + i + ".mp4");
            Result<NoDataBean> saved = new Result<>();
            new PlaybackInterctorImpl().uploadVideo(post, saved);
            await(() -> saved.done);
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pages = main.findViewById(R.id.vpContent);
        pages.setCurrentItem(3);
        MyDynamicListFragment mine = null;
        for (Fragment tab : ((MainViewPagerAdapter) pages.getAdapter()).getItem(3).getChildFragmentManager().getFragments()) {
            // The tabs are told apart by getType(). Type "1" is the posts tab, the same type the
            // uploads used.
            if ("1".equals(((MyDynamicListFragment) tab).getType())) mine = (MyDynamicListFragment) tab;
        }
        RecyclerView list = UserPageTest.firstList(mine.getView().findViewById(R.id.pullLoadMoreRecyclerView));
        await(() -> list.getAdapter().getItemCount() == 20);
        // A large scroll reaches the bottom of the list, which triggers the next-page load.
        list.scrollBy(0, 100000);
        await(() -> list.getAdapter().getItemCount() == 21);
        // The offset counts pages, so the second page is asked for with offset 1.
        assertEquals("1", server.last("news/getMyNewsInfoList.json").params.get("offset"));

        // Row 20 is the post from the second page. Tapping it starts the detail screen with that
        // post's newsId.
        ReplyThreadTest.shown(list, 20).performClick();
        assertEquals(((EVideoRecyclerAdapter) list.getAdapter()).getRowsBeanList().get(20).getNewsId(),
                shadowOf(main).getNextStartedActivity().getIntExtra("newsId", 0));
    }
}
