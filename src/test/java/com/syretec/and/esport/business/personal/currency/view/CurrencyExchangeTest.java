/*
 * Checks the screen that converts E-coupons, shown in the diamond field, into gold. earnOneCoupon
 * signs a user in, signs in for the day and claims milestone 1 through TaskImpl, leaving 20 gold
 * and one coupon. exchange() types a count, taps the exchange button and idles the main looper, so
 * validation toasts and dialogs exist before the assertions read them.
 */
package com.syretec.and.esport.business.personal.currency.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.personal.recharge.view.RechargeActivity;
import com.syretec.and.esport.data.interactor.mine.impl.TaskImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** Exchanging E-coupons for gold; an E-coupon comes from the first sign-in milestone. */
public class CurrencyExchangeTest extends ServerTestBase {

    /** Signs in for today and claims the first milestone: 20 gold, 1 E-coupon. */
    public static void earnOneCoupon(String mobile) throws Exception {
        signIn(mobile);
        Result<Object> signed = new Result<>(), claimed = new Result<>();
        // The raw casts let Result<Object> stand as the interactor callbacks.
        new TaskImpl().sign(new HashMap<>(), (Result) signed);
        await(() -> signed.done);
        HashMap<String, String> params = new HashMap<>();
        // The claim follows today's sign-in, which makes milestone 1 reachable.
        params.put("siginId", "1");
        new TaskImpl().getSiginBonus(params, (Result) claimed);
        await(() -> claimed.done);
    }

    private void exchange(CurrencyExchangeActivity screen, String count) {
        screen.count.setText(count);
        tap(screen.findViewById(R.id.exchange));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exchangingMovesTheCouponIntoGold() throws Exception {
        earnOneCoupon("13700000301");
        CurrencyExchangeActivity screen = Robolectric.buildActivity(CurrencyExchangeActivity.class).setup().get();
        await(() -> "1".equals(screen.diamond.getText().toString()));
        assertEquals("20", screen.gold.getText().toString());
        exchange(screen, "1");
        // One coupon adds 10 gold, so 20 becomes 30.
        await(() -> "30".equals(screen.gold.getText().toString()));
        assertEquals("0", screen.diamond.getText().toString());
        assertEquals("1", server.last("user/convertDiamondToGold.json").params.get("diamond"));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyOrZeroCountIsRefusedAndTooManyOffersRecharge() throws Exception {
        signIn("13700000302");
        CurrencyExchangeActivity screen = Robolectric.buildActivity(CurrencyExchangeActivity.class).setup().get();
        // A newly signed-in user holds no coupons.
        await(() -> "0".equals(screen.diamond.getText().toString()));
        exchange(screen, "");
        assertEquals("请输入E券数量", ShadowToast.getTextOfLatestToast());
        exchange(screen, "0");
        assertEquals("请输入正确的E券数量", ShadowToast.getTextOfLatestToast());
        // Asking for 5 coupons when 0 are held opens a dialog. Its tv_to button starts
        // RechargeActivity.
        exchange(screen, "5");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_to));
        assertEquals(RechargeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCountTooLongForTheFieldIsRefused() throws Exception {
        signIn("13700000303");
        CurrencyExchangeActivity screen = Robolectric.buildActivity(CurrencyExchangeActivity.class).setup().get();
        await(() -> "0".equals(screen.diamond.getText().toString()));
        // An eleven-digit count, beyond the range of an int, gets the same toast as a count of
        // zero.
        exchange(screen, "99999999999");
        assertEquals("请输入正确的E券数量", ShadowToast.getTextOfLatestToast());
    }
}
