/*
 * Checks the money-change record screen for a user who signed in and claimed the first milestone,
 * which leaves three records. The test then switches the currency filter by setting the screen's
 * private field and refreshing. It expects one record of money type 1, requested with currency "1"
 * from offset 0.
 */
package com.syretec.and.esport.business.personal.consumption.view;

import static org.junit.Assert.assertEquals;

import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.adapter.ConsumptionAdapter;
import com.syretec.and.esport.business.personal.currency.view.CurrencyExchangeTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Money-change records, newest first, filtered by currency. */
public class ConsumptionTest extends ServerTestBase {

    @Test
    public void recordsListTheSignInBonusesAndFilterByCurrency() throws Exception {
        CurrencyExchangeTest.earnOneCoupon("13700000401");
        ConsumptionActivity screen = Robolectric.buildActivity(ConsumptionActivity.class).setup().get();
        ConsumptionAdapter adapter = (ConsumptionAdapter) screen.rvList.getAdapter();
        // the screen asks twice on opening (start and the checked radio); the second request cancels the first
        await(() -> adapter.getData().size() == 3 && server.received().stream().anyMatch(c -> c.path.equals("user/getMoneyChangeLog.json")));
        // The pause gives the second opening request time to land. The size check after it shows
        // that the list still holds the same three records.
        Thread.sleep(200);
        await(() -> adapter.getData().size() == 3);
        // The list is newest first, so the daily sign-in bonus of 10, the oldest record, is last
        // at index 2.
        assertEquals("每日签到", adapter.getData().get(2).getMark());
        assertEquals(10, adapter.getData().get(2).getChangeMoney());

        org.robolectric.util.ReflectionHelpers.setField(screen, "currency", 1); // the "E券记录" entry of the popup
        screen.onRefresh();
        await(() -> adapter.getData().size() == 1);
        assertEquals(1, adapter.getData().get(0).getMoneyType());
        assertEquals("1", server.last("user/getMoneyChangeLog.json").params.get("currency"));
        assertEquals("0", server.last("user/getMoneyChangeLog.json").params.get("offset"));
    }
}
