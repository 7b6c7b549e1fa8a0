package com.syretec.and.esport.business.mine.view;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.data.bean.LoginBean;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The mine tab: own profile header, grids, entries. */
public class MineTabTest extends ServerTestBase {

    private MineViewpageRecyclerFragment open() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.radio_main_mine).performClick();
        MineViewpageRecyclerFragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineViewpageRecyclerFragment) mine = (MineViewpageRecyclerFragment) f;
        }
        return mine;
    }

    @Test
    public void headerShowsTheOwnProfile() throws Exception {
        LoginBean login = signIn("13700000001");
        MineViewpageRecyclerFragment mine = open();
        await(() -> mine.tvName.getText().length() > 0);
        assertEquals(login.getUserInfo().getNickname(), mine.tvName.getText().toString());
    }
}
