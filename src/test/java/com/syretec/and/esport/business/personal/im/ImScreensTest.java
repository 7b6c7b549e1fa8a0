package com.syretec.and.esport.business.personal.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.personal.im.session.search.SearchMessageActivity;
import com.syretec.and.esport.business.personal.im.view.MsgListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The IM screens over the IM stand-in, which has no sessions and finds no messages. */
public class ImScreensTest extends ServerTestBase {

    private static ViewGroup content(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void sessionListIsEmptyAndASearchFindsNothing() {
        Activity list = Robolectric.buildActivity(MsgListActivity.class).setup().get();
        TextView empty = (TextView) ((FrameLayout) content(list)).getChildAt(1);
        assertEquals("暂无消息", empty.getText().toString());

        SearchMessageActivity.start(list, "demo1", SessionTypeEnum.P2P);
        Intent intent = shadowOf(list).getNextStartedActivity();
        Activity search = Robolectric.buildActivity(SearchMessageActivity.class, intent).setup().get();
        LinearLayout root = (LinearLayout) content(search);
        EditText keyword = (EditText) root.getChildAt(0);
        keyword.setText("开黑");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有找到相关的聊天记录", ((TextView) root.getChildAt(1)).getText().toString());
    }
}
