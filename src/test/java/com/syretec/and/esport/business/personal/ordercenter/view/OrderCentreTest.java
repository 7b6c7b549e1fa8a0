package com.syretec.and.esport.business.personal.ordercenter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.personal.order.view.OrderTest;
import com.syretec.and.esport.business.personal.ordercenter.fragment.OrderListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The order centre: direct exchanges and lucky draws in two tabs, a draw's codes on their own screen. */
public class OrderCentreTest extends ServerTestBase {

    private static RecyclerView list(OrderListFragment tab) {
        ViewGroup swipe = (ViewGroup) ((ViewGroup) tab.getView().findViewById(R.id.pullLoadMoreRecyclerView)).getChildAt(0);
        for (int i = 0; ; i++) {
            if (swipe.getChildAt(i) instanceof RecyclerView) return (RecyclerView) swipe.getChildAt(i);
        }
    }

    private static OrderListFragment tab(EmptyActivity_ddzx centre, int index) {
        ViewPager pager = centre.findViewById(R.id.competition_kind_look_vivewpager);
        return (OrderListFragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    @Test
    public void exchangesAndDrawsShowInTheirTabsAndADrawOpensItsCodes() throws Exception {
        OrderTest.exchange("13900000041", 21);
        final EmptyActivity_ddzx centre = Robolectric.buildActivity(EmptyActivity_ddzx.class,
                new Intent(RuntimeEnvironment.getApplication(), EmptyActivity_ddzx.class)).setup().get();
        final OrderListFragment shop = tab(centre, 0);
        final BaseQuickAdapter shopRows = (BaseQuickAdapter) list(shop).getAdapter();
        await(() -> shopRows.getData().size() == 20);
        assertEquals("游戏月卡", OrderTest.text(list(shop).getChildAt(0), R.id.tv_content));
        assertEquals("30E券", OrderTest.text(list(shop).getChildAt(0), R.id.tv_amount));
        list(shop).scrollBy(0, 100000);
        await(() -> shopRows.getData().size() == 21);

        ((ViewPager) centre.findViewById(R.id.competition_kind_look_vivewpager)).setCurrentItem(1);
        final OrderListFragment draws = tab(centre, 1);
        await(() -> draws.getView() != null && list(draws).getAdapter().getItemCount() == 1 && list(draws).getChildCount() == 1);
        View draw = list(draws).getChildAt(0);
        assertEquals("未开奖", OrderTest.text(draw, R.id.tv_yzj));
        draw.findViewById(R.id.tv_ck).performClick();

        Intent codesIntent = shadowOf(centre).getNextStartedActivity();
        final CodeListActivity codes = Robolectric.buildActivity(CodeListActivity.class, codesIntent).setup().get();
        await(() -> ((RecyclerView) codes.findViewById(R.id.rl_list)).getAdapter().getItemCount() == 3);
        assertEquals("3", OrderTest.text(codes.getWindow().getDecorView(), R.id.tv_num));
        assertEquals("未开奖", OrderTest.text(codes.getWindow().getDecorView(), R.id.tv_show1));
        assertTrue(server.last("lottery/getCodeList").params.get("orderId").matches("\\d+"));
    }
}
