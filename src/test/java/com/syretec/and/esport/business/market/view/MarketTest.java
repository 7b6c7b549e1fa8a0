package com.syretec.and.esport.business.market.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.login.ProtocolActivity;
import com.syretec.and.esport.data.bean.ProductBean;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The exchange shop: products with balances, banner and agreement, and a product's detail page. */
public class MarketTest extends ServerTestBase {

    private AppCompatActivity host;

    private MarketFragment open() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final MarketFragment market = MarketFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, market).commitNow();
        await(() -> list(market).getAdapter().getItemCount() > 2 && list(market).getChildCount() > 1);
        return market;
    }

    static RecyclerView list(MarketFragment market) {
        return market.getView().findViewById(R.id.rv_list);
    }

    /** Taps a view as a finger would, for lists that listen to touches. */
    static void tap(RecyclerView list, View child) {
        long now = SystemClock.uptimeMillis();
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void productsShowWithBalancesAndATapOpensTheProductPage() throws Exception {
        signIn("13900000001");
        server.findUser("phone", "13900000001").addProperty("diamond", 88);
        signIn("13900000001");
        MarketFragment market = open();
        RecyclerView list = list(market);
        assertEquals("钻石:88", ((TextView) list.getChildAt(0).findViewById(R.id.tv_diamond)).getText().toString());
        assertEquals("4", server.last("adCarousel/getAdCarousels").params.get("issuePorum"));
        assertEquals(1 + 5, list.getAdapter().getItemCount());
        View first = list.getChildAt(1);
        assertEquals("游戏月卡", ((TextView) first.findViewById(R.id.tv_product)).getText().toString());
        assertEquals("30E券", ((TextView) first.findViewById(R.id.tv_price)).getText().toString());

        tap(list, first);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra(ProtocolActivity.EXTRA_URL).contains("hmobile/shop/shopexchangeInfo/1?token="));
        assertEquals(1, ((ProductBean.RowsBean) detail.getSerializableExtra(ProtocolActivity.EXTRA_PRODUCT)).getShopId());

        list.getChildAt(0).findViewById(R.id.tv_exchange).performClick();
        assertTrue(shadowOf(host).getNextStartedActivity().getStringExtra(ProtocolActivity.EXTRA_URL).contains("exchangeAgreement"));
    }

    @Test
    public void filteringByGoldAndDescendingPriceListsTheDearestGoldProductFirst() throws Exception {
        MarketFragment market = open();
        market.getData(0, 2, 2);
        final RecyclerView list = list(market);
        await(() -> list.getAdapter().getItemCount() == 1 + 2 && list.getChildCount() == 3);
        assertEquals("机械键盘", ((TextView) list.getChildAt(1).findViewById(R.id.tv_product)).getText().toString());
        assertEquals("2", server.last("shop/getShopExchanges.json").params.get("Sort"));
    }

    @Test
    public void theProductDetailScreenShowsItsPageAndCloses() throws Exception {
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class).setup().get();
        assertEquals("商品详情", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.btnRight).getVisibility());
        ExchangeTest.click(detail, R.id.btnLeft);
        assertTrue(detail.isFinishing());
    }
}
