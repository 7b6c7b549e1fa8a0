package com.syretec.and.esport.business.personal.dynamic.view;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.adapter.MainViewPagerAdapter;
import com.syretec.and.esport.business.evideo.view.UserPageTest;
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
        List<Fragment> tabs = ((MainViewPagerAdapter) pages.getAdapter()).getItem(3).getChildFragmentManager().getFragments();
        assertEquals(2, tabs.size());
        for (Fragment tab : tabs) {
            await(() -> UserPageTest.firstList(tab.getView().findViewById(R.id.pullLoadMoreRecyclerView)).getAdapter().getItemCount() == 1);
        }
    }
}
