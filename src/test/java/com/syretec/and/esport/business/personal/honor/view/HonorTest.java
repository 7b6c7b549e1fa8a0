package com.syretec.and.esport.business.personal.honor.view;

import static org.junit.Assert.assertEquals;

import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.adapter.HonorAdapter;
import com.syretec.and.esport.data.bean.LoginBean;

import org.junit.Test;
import org.robolectric.Robolectric;

/** My honours. */
public class HonorTest extends ServerTestBase {

    @Test
    public void honoursShowUnderTheUser() throws Exception {
        LoginBean login = signIn("13700000501");
        HonorActivity screen = Robolectric.buildActivity(HonorActivity.class).setup().get();
        HonorAdapter adapter = (HonorAdapter) screen.list_recycleView.getAdapter();
        await(() -> adapter.getData().size() == 6);
        assertEquals("0", server.last("match/getMyHonr.json").params.get("offset"));
        assertEquals("王者荣耀城市赛", adapter.getData().get(0).getMatchName());
        await(() -> login.getUserInfo().getNickname().equals(screen.name.getText().toString()));
    }
}
