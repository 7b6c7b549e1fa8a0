/*
 * Exchanges a shop item through the shop interactor a given number of times, then checks the
 * orders screen. exchange first adds 30 diamond per exchange to the user on the server, so the
 * balance is spent back to zero. One test checks a full first page of 20 orders and then loading
 * the 21st. The other picks an order state from the popup filter and checks that the list is
 * fetched again for that state.
 */
package com.syretec.and.esport.business.personal.order.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.Mark.impl.MarkeAddressGetInteractorImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/** My shop orders: newest first, 20 a page, filtered by order state. */
public class OrderTest extends ServerTestBase {

    /** Signs in and exchanges the month card (a virtual product for 30 E-coupons) count times. */
    public static void exchange(String mobile, int count) throws Exception {
        signIn(mobile);
        // 30 per exchange covers the item's price: 21 exchanges add 630 and spend all of it, as
        // the paging test checks at the end.
        server.findUser("phone", mobile).addProperty("diamond", 30 * count);
        for (int i = 0; i < count; i++) {
            HashMap<String, String> params = new HashMap<>();
            params.put("shopId", "1");
            final Result<NoDataBean> result = new Result<>();
            new MarkeAddressGetInteractorImpl().saveShopOrder(params, result);
            // Each order is awaited before the next one starts, so they reach the server one by
            // one.
            await(() -> result.done);
        }
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void ordersPageByTwentyAndTheLastPageEndsLoading() throws Exception {
        exchange("13900000021", 21);
        final OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        final RecyclerView list = orders.findViewById(R.id.order_list_recycleView);
        final BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // 21 orders exist, but the first page brings only 20.
        await(() -> adapter.getData().size() == 20);
        View first = list.getChildAt(0);
        assertEquals("游戏月卡", text(first, R.id.tv_order_title));
        assertEquals("未发货", text(first, R.id.tv_order_send));
        assertEquals("30 E券", text(first, R.id.tv_order_price));
        // The exchange code is 12 capital letters or digits after the label.
        assertEquals(true, text(first, R.id.tv_exchange_code).matches("兑换码：[A-Z0-9]{12}"));

        // Scrolling to the last row makes the adapter load the next page.
        list.scrollToPosition(adapter.getItemCount() - 1);
        await(() -> adapter.getData().size() == 21);
        // offset counts pages, not rows: the second page is asked for with 1.
        assertEquals("1", server.last("user/getShopOrders").params.get("offset"));
        // The unfiltered list is asked for with order_state 0.
        assertEquals("0", server.last("user/getShopOrders").params.get("order_state"));
        // The item count equals the data size, so no loading row is left after the last page.
        assertEquals(21, adapter.getItemCount());
        assertEquals(0, server.findUser("phone", "13900000021").get("diamond").getAsInt());
    }

    @Test
    public void choosingAnOrderStateListsOnlyThoseOrders() throws Exception {
        exchange("13900000022", 1);
        final OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        final BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) orders.findViewById(R.id.order_list_recycleView)).getAdapter();
        await(() -> adapter.getData().size() == 1);

        tap(orders.findViewById(R.id.tv_right_competition));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Idling the main looper lets the popup's list lay out its rows before one is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView states = pop.getContentView().findViewById(R.id.recyclerView);
        // The third state row: choosing it sends order_state 2 and puts its name in the filter
        // title.
        tap(states.getChildAt(2).findViewById(R.id.tv_title));
        // Waits for both the request and an empty list, since the user's only order does not match
        // state 2.
        await(() -> "2".equals(server.last("user/getShopOrders").params.get("order_state")) && adapter.getData().isEmpty());
        assertEquals("已发货", ((TextView) orders.findViewById(R.id.tv_right_competition)).getText().toString());
        // Choosing a state also closes the popup.
        assertFalse(pop.isShowing());
    }
}
