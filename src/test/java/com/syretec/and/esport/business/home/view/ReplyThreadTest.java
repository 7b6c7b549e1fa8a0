/*
 * Tests commenting on a feed post and replying to a comment in its thread. The post helper reads
 * the first post of the feed straight from the test server. The comment helper opens that post and
 * sends a comment. Row binds a fresh holder for a given adapter position, and shown scrolls the
 * real list to a position and returns the laid-out row. One test has a second user reply to the
 * first user's comment and reads the reply in that comment's thread. The other checks that a guest
 * is sent to login before commenting, and that the same comment goes out after signing in.
 */
package com.syretec.and.esport.business.home.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.URL;

/** H8: replying to a comment of a post and reading the reply in that comment's thread. */
public class ReplyThreadTest extends ServerTestBase {

    /**
     * Tap, then let the main looper run the work the click posted.
     */
    public static void click(View view) {
        tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts adapter data, leaving out header and load-more rows.
     */
    public static int count(RecyclerView list) {
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    /** A picture post of the feed, as the server lists it. */
    static JsonObject post() throws Exception {
        // The server answers with a JSON body whose "t" object holds the "rows" array; the first
        // row is the post the tests use.
        URL url = new URL(server.baseUrl() + "news/getRandVideo.json?offset=0&limit=1&newsType=7");
        try (InputStreamReader in = new InputStreamReader(url.openStream(), "UTF-8")) {
            return new JsonParser().parse(in).getAsJsonObject().getAsJsonObject("t").getAsJsonArray("rows").get(0).getAsJsonObject();
        }
    }

    /** Binds list row `position` (after the header) and returns its view. */
    public static android.view.View row(RecyclerView list, int header, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(header + position));
        adapter.bindViewHolder(holder, header + position);
        return holder.itemView;
    }

    /** The row at adapter position `position` as the list shows it, scrolled to as a user scrolls. */
    public static View shown(RecyclerView list, int position) {
        // Scrolling and then idling the looper for 100 ms lets the list lay the row out, so the
        // holder found is the one the list really shows and its clicks reach the screen.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns once the list holds exactly one comment; on a post that already has one, this can be
     * met before the new comment arrives, which is why the thread test waits for two afterwards.
     */
    private NewsInfoActivity comment(int newsId, String text) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsInfoActivity.class).putExtra("newsId", newsId);
        NewsInfoActivity info = Robolectric.buildActivity(NewsInfoActivity.class, intent).setup().get();
        await(() -> info.recyclerList.getAdapter() != null && server.last("comment/getCommentList.json") != null);
        info.et_title.setText(text);
        click(info.findViewById(R.id.tv_send));
        await(() -> count(info.recyclerList) == 1);
        return info;
    }

    @Test
    public void aReplyShowsInTheCommentsThread() throws Exception {
        int newsId = post().get("newsId").getAsInt();
        signIn("13800000031");
        comment(newsId, "主楼评论");
        // The first user's nickname is kept before signing in as another user, to check it later
        // in both rows.
        String author = com.syretec.and.esport.data.holder.UserHelper.getInstance().getUser().getNickname();
        signIn("13800000032");
        NewsInfoActivity info = comment(newsId, "另一条");
        // The newest comment comes first; the author's comment is the second row.
        await(() -> count(info.recyclerList) == 2);
        // Header 1 and position 1 give adapter position 2, the same row that shown opens below.
        android.view.View first = row(info.recyclerList, 1, 1);
        assertEquals(author, ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        // Tapping this comment's title makes the next send a reply to it.
        click(shown(info.recyclerList, 2).findViewById(R.id.ll_title));
        info.et_title.setText("回复主楼");
        click(info.findViewById(R.id.tv_send));
        // Comment type "2" marks the send as a reply, unlike the earlier top-level comments.
        await(() -> "2".equals(server.last("comment/sendComment.json").params.get("commentType")));
        // The reload counts as done only when the replied-to comment, at data index 1, reports one
        // reply.
        await(() -> server.last("comment/getCommentList.json") != null
                && count(info.recyclerList) == 2 && ((com.syretec.and.esport.business.evideo.entity.CommentListBean.RowsBean) ((com.chad.library.adapter.base.BaseQuickAdapter) info.recyclerList.getAdapter()).getData().get(1)).getCommentCount() == 1);

        // The link to all replies opens that comment's thread screen.
        click(shown(info.recyclerList, 2).findViewById(R.id.tv_allcommend));
        Intent thread = shadowOf(info).getNextStartedActivity();
        NewsInfoItemActivity replies = Robolectric.buildActivity(NewsInfoItemActivity.class, thread).setup().get();
        assertEquals("主楼评论", replies.tvTitle.getText().toString());
        await(() -> count(replies.recyclerList) == 1);
        // The thread list has no header, so position 0 is the reply itself.
        android.view.View reply = row(replies.recyclerList, 0, 0);
        assertEquals("回复主楼", ((TextView) reply.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(author, ((TextView) reply.findViewById(R.id.tv_name2)).getText().toString());
    }

    @Test
    public void aGuestWhoLogsInFromThePostCanThenComment() throws Exception {
        int newsId = post().get("newsId").getAsInt();
        // With no user, sending a comment opens the login screen instead of sending.
        com.syretec.and.esport.data.holder.UserHelper.getInstance().clearAllUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsInfoActivity.class).putExtra("newsId", newsId);
        NewsInfoActivity info = Robolectric.buildActivity(NewsInfoActivity.class, intent).setup().get();
        await(() -> server.last("comment/getCommentList.json") != null);
        info.et_title.setText("登录后评论");
        click(info.findViewById(R.id.tv_send));
        assertEquals(com.syretec.and.esport.business.login.view.LoginActivity.class.getName(),
                shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        // After signing in, the text is typed again and sent, and the server receives it as the
        // content.
        signIn("13800000033");
        info.et_title.setText("登录后评论");
        click(info.findViewById(R.id.tv_send));
        await(() -> server.last("comment/sendComment.json") != null
                && "登录后评论".equals(server.last("comment/sendComment.json").params.get("content")));
    }
}
