package com.syretec.and.esport.business.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.ShadowGifInfoHandle;
import com.syretec.and.esport.business.MainActivityTest;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.business.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.URL;

/** The home feed and its shortcuts, and reading a post: comments, likes, following its author. */
@Config(shadows = {ShadowGifInfoHandle.class, ShadowGifInfoHandle.ShadowAssetFileDescriptor.class},
        instrumentedPackages = "pl.droidsonroids.gif")
public class HomeTest extends ServerTestBase {

    @Before
    public void clicksOn() throws Exception {
        new MainActivityTest().clicksOn();
    }

    static String next() {
        String last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = i.getComponent() == null ? i.getAction() : i.getComponent().getShortClassName();
        }
        return last;
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int count(RecyclerView list) {
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    @Test
    public void homeFeedShowsTwoRowsOfEachListAndItsShortcutsOpenTabs() throws Exception {
        UserHelper.getInstance().updateUser(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = HomeFragment.newInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        await(() -> count(home.rvList) == 2 && count(home.gameList) == 2 && count(home.competitionList) > 0
                && count(home.productList) > 0 && count(home.poster_recycleView) > 0 && server.last("adCarousel/getAdCarousels") != null);
        assertEquals("1", server.last("adCarousel/getAdCarousels").params.get("issuePorum"));
        assertTrue(count(home.competitionList) <= 2 && count(home.productList) <= 2);

        RecyclerView banner = (RecyclerView) home.recyclerBanner.getChildAt(0);
        RecyclerView.ViewHolder page = banner.getAdapter().createViewHolder(banner, 0);
        banner.getAdapter().bindViewHolder(page, 0);
        next();
        click(page.itemView.findViewById(R.id.image));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("com.syretec.and.esport.business.login.ProtocolActivity", opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("extraUrl").startsWith(server.baseUrl() + "h5/banner1_1.html?token="));

        click(home.linExchange);
        assertEquals(3, ((android.support.v4.view.ViewPager) main.findViewById(R.id.vpContent)).getCurrentItem());
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.radio_main_market)).isChecked());
        click(home.linGame);
        assertEquals(2, ((android.support.v4.view.ViewPager) main.findViewById(R.id.vpContent)).getCurrentItem());
        click(home.linCompetition);
        assertEquals(1, ((android.support.v4.view.ViewPager) main.findViewById(R.id.vpContent)).getCurrentItem());
        next();
        click(home.tvMore);
        assertEquals(".business.home.view.NewsActivity", next());
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        await(() -> count(news.rvList) > 2);
        click(home.linTask);
        assertEquals(".business.login.view.LoginActivity", next());
    }

    /** A picture post of the feed, as the server lists it. */
    static JsonObject post() throws Exception {
        URL url = new URL(server.baseUrl() + "news/getRandVideo.json?offset=0&limit=1&newsType=7");
        try (InputStreamReader in = new InputStreamReader(url.openStream(), "UTF-8")) {
            return new JsonParser().parse(in).getAsJsonObject().getAsJsonObject("t").getAsJsonArray("rows").get(0).getAsJsonObject();
        }
    }

    private NewsInfoActivity open(int newsId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsInfoActivity.class).putExtra("newsId", newsId);
        NewsInfoActivity info = Robolectric.buildActivity(NewsInfoActivity.class, intent).setup().get();
        await(() -> server.last("comment/getCommentList.json") != null);
        await(() -> info.recyclerList.getAdapter() != null);
        return info;
    }

    @Test
    public void aPostTakesCommentsLikesAndAFollow() throws Exception {
        int newsId = post().get("newsId").getAsInt();
        signIn("13800000020");
        NewsInfoActivity info = open(newsId);
        assertEquals("20", server.last("comment/getCommentList.json").params.get("limit"));
        assertEquals("0", server.last("comment/getCommentList.json").params.get("offset"));

        click(info.findViewById(R.id.tv_send));
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        info.et_title.setText("第一条评论");
        click(info.findViewById(R.id.tv_send));
        await(() -> count(info.recyclerList) == 1);
        assertEquals("第一条评论", server.last("comment/sendComment.json").params.get("content"));

        click(info.iv_like);
        await(() -> server.last("like/likeOrCancel.json") != null);
        assertEquals("1", server.last("like/likeOrCancel.json").params.get("type"));
        await(() -> shadowOf(info.iv_like.getDrawable()).getCreatedFromResId() == R.mipmap.ic_like_selected);
        click(info.iv_like);
        await(() -> "2".equals(server.last("like/likeOrCancel.json").params.get("type")));

        View focus = info.findViewById(R.id.tv_focus);
        click(focus);
        await(() -> focus.getVisibility() == View.GONE);
        assertEquals(post().get("uuid").getAsString(), server.last("user/userFocus").params.get("focusUuid"));

        next();
        click(info.findViewById(R.id.iv_show));
        assertEquals(".business.personal.user.view.ShowPhotoActivity", next());
        click(info.findViewById(R.id.news_info_img_share));
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rl_share) != null);

    }
}
