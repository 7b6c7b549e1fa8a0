/*
 * Builds one shared scene through direct server reads and interactor calls, then opens the screens
 * for received comments, received replies and received likes to check the first row of each.
 * othersActOnMine runs once per class, guarded by the static me. In it the first user posts and
 * comments on a demo post, a second user comments on that post, replies to the comment and likes
 * the post, and the first user is then signed in again. Both tests call it first, so they may run
 * in either order.
 */
package com.syretec.and.esport.business.personal.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.home.view.ReplyThreadTest;
import com.syretec.and.esport.business.personal.message.view.GetCommentActivity;
import com.syretec.and.esport.business.personal.message.view.GetZanActivity;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.evideo.impl.EVideoDetailInteractorImpl;
import com.syretec.and.esport.data.interactor.video.impl.PlaybackInterctorImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;

/** J27/J28: comments on my posts, replies to my comments and likes of my posts, as others made them. */
public class GiveMeTest extends ServerTestBase {

    /**
     * Set by othersActOnMine: me holds the first user's uuid and also serves as the run-once
     * guard, while other holds the second user's nickname.
     */
    static String me, other;

    /**
     * Fetches a path from the server over HTTP and returns the first item of t.rows, where the
     * list answers read here keep their items; it throws if that list is empty.
     */
    static JsonObject first(String path) throws Exception {
        try (InputStreamReader in = new InputStreamReader(new URL(server.baseUrl() + path).openStream(), "UTF-8")) {
            return new JsonParser().parse(in).getAsJsonObject().getAsJsonObject("t").getAsJsonArray("rows").get(0).getAsJsonObject();
        }
    }

    /**
     * Takes key and value pairs in one flat list, so an odd number of arguments runs past the end
     * of the array.
     */
    static void send(boolean like, String... keyValues) throws Exception {
        HashMap<String, String> params = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        Result<NoDataBean> result = new Result<>();
        // like selects the like call; otherwise the pairs are sent as a comment.
        if (like) {
            new EVideoDetailInteractorImpl().likeOrCancel(params, result);
        } else {
            new EVideoDetailInteractorImpl().sendComment(params, result);
        }
        await(() -> result.done);
    }

    /** I post and comment on a demo post; another user comments on my post, replies to me and likes my post. */
    static void othersActOnMine() throws Exception {
        // Returns at once after the first call, so the scene is built a single time.
        if (me != null) {
            return;
        }
        me = signIn("13800000041").getUserInfo().getUuid();
        HashMap<String, String> post = new HashMap<>();
        post.put("showTitle", "我的动态");
        post.put("type", "0");
        Result<NoDataBean> posted = new Result<>();
        new PlaybackInterctorImpl().uploadVideo(post, posted);
        await(() -> posted.done);
        // The first user's own post, found through that user's post list.
        String mine = first("news/getMyNewsInfoList.json?uuid=" + me).get("newsId").getAsString();
        String demo = first("news/getRandVideo.json?offset=0&limit=1&newsType=7").get("newsId").getAsString();
        send(false, "commentType", "1", "joinId", demo, "type", "1", "content", "我的评论", "commentId", "");
        // rid is the id of the comment just made on the demo post, and the reply below passes it
        // as commentId.
        String rid = first("comment/getCommentList.json?commentType=1&joinId=" + demo).get("rid").getAsString();
        other = signIn("13800000042").getUserInfo().getNickname();
        // commentType 1 with an empty commentId comments on a post, while commentType 2 with a rid
        // replies to that comment.
        send(false, "commentType", "1", "joinId", mine, "type", "1", "content", "好看", "commentId", "");
        send(false, "commentType", "2", "joinId", demo, "type", "1", "content", "同意", "commentId", rid);
        // likeType 2 with the post id likes the first user's post.
        send(true, "likeType", "2", "id", mine, "type", "1");
        // The screens are opened as the first user, so that user is signed in last.
        signIn("13800000041");
    }

    /**
     * Waits for exactly one row, then reads a view from that row through ReplyThreadTest's row
     * helper.
     */
    private static TextView text(RecyclerView list, int id) throws Exception {
        await(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1);
        return ReplyThreadTest.row(list, 0, 0).findViewById(id);
    }

    @Test
    public void commentsOnMyPostsAndRepliesToMeShowWhoWroteWhat() throws Exception {
        othersActOnMine();
        // commentType 0 opens comments on the user's posts; commentType 1, below, opens replies to
        // the user's comments.
        GetCommentActivity comments = Robolectric.buildActivity(GetCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GetCommentActivity.class).putExtra("commentType", "0")).setup().get();
        RecyclerView list = comments.findViewById(R.id.comment_recycleView);
        assertEquals("好看", text(list, R.id.comment_text).getText().toString());
        assertEquals(other, text(list, R.id.comment_nickname).getText().toString());
        GetCommentActivity replies = Robolectric.buildActivity(GetCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GetCommentActivity.class).putExtra("commentType", "1")).setup().get();
        RecyclerView replyList = replies.findViewById(R.id.comment_recycleView);
        // In the replies list the reply text sits in comment_nickname2.
        assertEquals("同意", text(replyList, R.id.comment_nickname2).getText().toString());
    }

    @Test
    public void likesOfMyPostsShow() throws Exception {
        othersActOnMine();
        GetZanActivity zan = Robolectric.buildActivity(GetZanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GetZanActivity.class).putExtra("uuid", me)).setup().get();
        RecyclerView list = zan.findViewById(R.id.zan_recycleView);
        // zan_nickname holds the fixed text shown for a like, which is what is compared here.
        assertEquals("赞了你", text(list, R.id.zan_nickname).getText().toString());
        // The likes list is asked for with the uuid passed in the intent.
        assertEquals(me, server.last("news/giveMeLikeNewsList.json").params.get("uuid"));
    }
}
