/*
 * Opens the recharge screen and checks that paying with no package picked shows a prompt. It then
 * picks the second package and pays twice, first by the default method and then by the one behind
 * zhifubao, each time waiting for the unfinished-payment toast. pay taps the pay button and idles
 * the main looper so that posted work runs before the toast is read.
 */
package com.syretec.and.esport.business.personal.recharge.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Buying E-coupons: a package is picked, an order is made, and the payment stand-in answers unpaid. */
public class RechargeTest extends ServerTestBase {

    private void pay(RechargeActivity screen) {
        tap(screen.findViewById(R.id.payment));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPickedPackageIsOrderedAndStaysUnpaid() throws Exception {
        signIn("13700000901");
        // a device always has an id; the host here has none until one is set
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f3a9c0e12ab34cd");
        RechargeActivity screen = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        // All four packages must be loaded before one can be picked.
        await(() -> ((BaseQuickAdapter<?, ?>) screen.recylerView.getAdapter()).getData().size() == 4);
        pay(screen);
        assertEquals("请选择充值额度", ShadowToast.getTextOfLatestToast());

        tap(screen.recylerView.findViewHolderForAdapterPosition(1).itemView); // the package grid listens to touches
        // The pay button shows the price of the picked package.
        assertEquals("立即支付30.00 元", screen.payment.getText().toString());
        pay(screen);
        await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // The default method goes through getPrepayId, with activityId 2 from the package at
        // position 1.
        assertEquals("2", server.last("weixinpay/getPrepayId").params.get("activityId"));

        tap(screen.findViewById(R.id.zhifubao));
        shadowOf(Looper.getMainLooper()).idle();
        // Clears earlier toasts so the wait below can only pass on a toast from this second
        // payment.
        ShadowToast.reset();
        pay(screen);
        await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", server.last("alipay/createOrder").params.get("activityId"));
        // An unpaid order leaves the balance at 0.
        assertEquals("E券 ： 0", screen.diamond.getText().toString());
    }
}
