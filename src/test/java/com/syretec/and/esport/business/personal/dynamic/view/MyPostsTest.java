package com.syretec.and.esport.business.personal.dynamic.view;

import android.support.v4.app.Fragment;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.evideo.view.UserPageTest;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.evideo.impl.EVideoDetailInteractorImpl;
import com.syretec.and.esport.data.interactor.video.impl.PlaybackInterctorImpl;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;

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
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DynamicFragment) {
                for (Fragment tab : f.getChildFragmentManager().getFragments()) {
                    await(() -> UserPageTest.firstList(tab.getView().findViewById(R.id.pullLoadMoreRecyclerView)).getAdapter().getItemCount() == 1);
                }
                return;
            }
        }
        throw new AssertionError("no posts page");
    }
}
