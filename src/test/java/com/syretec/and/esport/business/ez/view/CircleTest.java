/*
 * Robolectric tests of circles against ServerTestBase's server, whose last(path) returns the
 * parameters of the latest request to that path. Each test signs in its own seeded mobile number.
 * The tests join a circle from the main list, open its posts and quit through the more-menu popup
 * and a confirm dialog. They also join, quit and rejoin from a circle page's header button, check
 * that exactly one video plays after scrolling and a lifecycle restart, and create a circle that
 * needs a picture. Waits use await polling, and idling the main looper runs posted UI work before
 * views are read.
 */
package com.syretec.and.esport.business.ez.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.ez.bean.CircleHotRecommListBean;
import com.syretec.and.esport.business.ez.bean.EzCircleListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.evideo.impl.EVideoDetailInteractorImpl;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The circle tab: browse, join, a circle's posts, quit, post into it. */
public class CircleTest extends ServerTestBase {

    @Test
    public void joinFromTheListThenOpenTheCircleAndQuit() throws Exception {
        // The join taps and the comment below act for this signed-in account.
        signIn("13800000004");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.radio_main_ez));
        RecyclerView list = main.findViewById(R.id.circle_recyclerView);
        BaseQuickAdapter<?, ?> circles = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Waits for the list to load at least 3 items before a row is picked by index.
        await(() -> circles.getData().size() >= 3);
        // getChildAt takes a child view index, not an adapter position, so this relies on every
        // row being laid out. With 3 items it takes child 1.
        View first = list.getChildAt(circles.getData().size() - 2); // the first seeded circle (after the header)
        tap(first.findViewById(R.id.circle_list_item_addbtn));
        // The joined-circles header block only turns visible once the join has gone through.
        await(() -> main.findViewById(R.id.circle_header_list_layout).getVisibility() == View.VISIBLE);
        // The list request asks for 10 circles per page; the parameter is turned into a string
        // before comparing.
        assertEquals("" + server.last("circle/getCircleList").params.get("limit"), "10");

        // Posts a comment on post 1027 directly through the interactor, which gives that post the
        // comment count of "1" checked below.
        HashMap<String, String> comment = new HashMap<>();
        comment.put("commentType", "1");
        comment.put("joinId", "1027"); // the newest post of the first seeded circle
        comment.put("type", "2");
        comment.put("content", "好活");
        Result<NoDataBean> sent = new Result<>();
        // Result collects the interactor's callback; done flips when it answers.
        new EVideoDetailInteractorImpl().sendComment(comment, sent);
        await(() -> sent.done);
        // Looks the row up again because the join rebinds it, so the view from before the join may
        // be stale.
        tap(list.getChildAt(circles.getData().size() - 2)); // the row, bound again after the join
        // Pops the intent that the row tap started and builds the circle page from it.
        Intent open = shadowOf(main).getNextStartedActivity();
        CircleInfoActivity circle = Robolectric.buildActivity(CircleInfoActivity.class, open).setup().get();
        BaseQuickAdapter<?, ?> posts = (BaseQuickAdapter<?, ?>) ((RecyclerView) circle.findViewById(R.id.circle_info_recycle)).getAdapter();
        // The seeded circle has 8 posts; the page is read only after all of them have arrived.
        await(() -> posts.getData().size() == 8);
        RecyclerView postRows = circle.findViewById(R.id.circle_info_recycle);
        // Idles so the rows are laid out before child 1 is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Child 0 is the header, so child 1 is the newest post, the one commented on above.
        assertEquals("1", ((TextView) postRows.getChildAt(1).findViewById(R.id.cricle_info_item_comment_tv)).getText().toString());
        // The circle is handed to the circle page as the serializable extra "CIRCLE_INFO".
        assertEquals(open.getSerializableExtra("CIRCLE_INFO") != null, true);

        // Quitting takes three steps: the more menu opens a popup, its quit button opens a dialog,
        // and the dialog's confirm button does the quit.
        tap(circle.findViewById(R.id.circle_info_moremenu));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.circle_popview_quit_imgbt));
        // Idles so the dialog is showing before ShadowDialog looks for the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tapup_private_agreement_agreebtn));
        // The header button's text goes back to the join label once the quit succeeds.
        await(() -> "加入圈子".equals(((TextView) circle.findViewById(R.id.circle_info_btn)).getText().toString()));
        // The quit request names the same circle id as the earlier join request.
        assertEquals(server.last("circle/comeCircle").params.get("circleId"), server.last("circle/OutCircle").params.get("circleId"));

        // The send button still opens the picture publisher after the quit.
        tap(circle.findViewById(R.id.circle_info_send_graphics_context_btn));
        assertEquals(PublishPicActivity.class.getName(), shadowOf(circle).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void joinFromTheHeaderQuitAndJoinAgain() throws Exception {
        signIn("13800000014");
        EzCircleListBean.CircleBean bean = new EzCircleListBean.CircleBean();
        bean.setCircleId("1004");
        bean.setCircleName("英雄联盟圈");
        // Opens circle 1004 directly from a bean in the intent, without the main list.
        CircleInfoActivity circle = Robolectric.buildActivity(CircleInfoActivity.class, new Intent().putExtra("CIRCLE_INFO", bean)).setup().get();
        TextView join = circle.findViewById(R.id.circle_info_btn);
        tap(join);
        // The button shows the joined label once the join request succeeds.
        await(() -> "已加入该圈子".equals(join.getText().toString()));
        tap(circle.findViewById(R.id.circle_info_moremenu));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.circle_popview_quit_imgbt));
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tapup_private_agreement_agreebtn));
        await(() -> "加入圈子".equals(join.getText().toString()));
        // A second join after a quit must succeed as well, turning the button back to the joined
        // label.
        tap(join); // the header button takes a second join
        await(() -> "已加入该圈子".equals(join.getText().toString()));
    }

    @Test
    public void aVideoPlaysInTheRowOfItsPostAfterScrolling() throws Exception {
        signIn("13800000017");
        EzCircleListBean.CircleBean bean = new EzCircleListBean.CircleBean();
        bean.setCircleId("1003");
        bean.setCircleName("王者荣耀圈");
        // Keeps the controller so the test can drive the lifecycle later.
        ActivityController<CircleInfoActivity> screen = Robolectric.buildActivity(CircleInfoActivity.class, new Intent().putExtra("CIRCLE_INFO", bean)).setup();
        RecyclerView rows = screen.get().findViewById(R.id.circle_info_recycle);
        BaseQuickAdapter<?, ?> posts = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        await(() -> posts.getData().size() == 8);
        // Position 0 is the header and the 8 posts take positions 1 to 8, so this scrolls to the
        // last post.
        rows.scrollToPosition(8);
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing through resuming is what an activity goes through on coming back from another
        // screen.
        screen.pause().stop().restart().start().resume(); // back from another screen: the video starts again
        shadowOf(Looper.getMainLooper()).idle();
        // Counts playing players across both video view ids in every visible row; exactly one must
        // be playing.
        int playing = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            int position = rows.getChildAdapterPosition(row);
            for (int id : new int[]{R.id.circle_info_video_view, R.id.circle_info_video_view_h}) {
                PLVideoTextureView player = row.findViewById(id);
                if (player != null && player.isPlaying()) {
                    playing++;
                    // The player's tag holds the video address. Position - 1 turns an adapter
                    // position into a data index because of the header, so position 8 reads post
                    // 7.
                    assertEquals(((CircleHotRecommListBean.CircleHotRecommBean) posts.getData().get(position - 1)).getVideoAddr(), player.getTag());
                }
            }
        }
        assertEquals(1, playing);
    }

    @Test
    public void createACircleWithNameIntroTypeAndPicture() throws Exception {
        signIn("13800000009");
        // Opens the create screen with the extra TYPE set to 1.
        CreateCircleActivity create = Robolectric.buildActivity(CreateCircleActivity.class, new Intent().putExtra("TYPE", 1)).setup().get();
        // circleTypeBean is filled from a server answer, so the form is used only once it is set.
        await(() -> create.circleTypeBean != null);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) create.findViewById(R.id.create_circle_name_edit)).setText("开黑俱乐部");
        ((EditText) create.findViewById(R.id.create_circle_desc_edit)).setText("每晚八点");
        tap(create.findViewById(R.id.create_circle_submit_btn));
        // Submitting with a name and intro but no picture is refused with a toast.
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
        // Delivers a picked picture as result code 1 with its "path"; this starts the upload that
        // the next line waits for.
        create.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("path", PublishTest.pictures(1).get(0)));
        // The upload is awaited, and the looper idled, before submitting so the uploaded address
        // is in place.
        await(() -> server.last("file/uploadfile") != null);
        shadowOf(Looper.getMainLooper()).idle();
        tap(create.findViewById(R.id.create_circle_submit_btn));
        await(() -> "创建圈子成功".equals(ShadowToast.getTextOfLatestToast()));
        // The circle type id sent is "1".
        assertEquals("1", server.last("circle/addCircle").params.get("circleTypeId"));
        // The picture address sent is a URL on the test server, so it is the uploaded address
        // rather than the local path.
        assertTrue(server.last("circle/addCircle").params.get("pictureAddr").startsWith(server.baseUrl()));
    }
}
