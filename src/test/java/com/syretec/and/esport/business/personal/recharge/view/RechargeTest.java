package com.syretec.and.esport.business.personal.recharge.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.mine.view.CheckTaskTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Buying E-coupons: a package is picked, an order is made, and the payment stand-in answers unpaid. */
public class RechargeTest extends ServerTestBase {

    private void pay(RechargeActivity screen) {
        tap(screen.findViewById(R.id.payment));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger tap on a row: the package grid listens to touches. */
    private static void tap(android.support.v7.widget.RecyclerView list, android.view.View row) {
        long now = android.os.SystemClock.uptimeMillis();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aPickedPackageIsOrderedAndStaysUnpaid() throws Exception {
        signIn("13700000901");
        // a device always has an id; the host here has none until one is set
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f3a9c0e12ab34cd");
        RechargeActivity screen = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        await(() -> ((BaseQuickAdapter<?, ?>) screen.recylerView.getAdapter()).getData().size() == 4);
        pay(screen);
        assertEquals("请选择充值额度", ShadowToast.getTextOfLatestToast());

        tap(screen.recylerView, CheckTaskTest.row(screen.recylerView, 1));
        assertEquals("立即支付30.00 元", screen.payment.getText().toString());
        pay(screen);
        await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", server.last("weixinpay/getPrepayId").params.get("activityId"));

        tap(screen.findViewById(R.id.zhifubao));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowToast.reset();
        pay(screen);
        await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", server.last("alipay/createOrder").params.get("activityId"));
        assertEquals("E券 ： 0", screen.diamond.getText().toString());
    }
}
