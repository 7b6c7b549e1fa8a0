package com.syretec.and.esport.business.market.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import android.support.v7.app.AppCompatActivity;

import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.ProductBean;
import com.syretec.and.esport.data.interactor.Mark.impl.MarkHomeInteractorImpl;
import com.syretec.and.esport.data.interactor.Mark.impl.MarkeAddressGetInteractorImpl;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.login.ProtocolActivity;
import com.syretec.and.esport.business.personal.order.view.OrderActivity;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Exchanging a product: the first address, then confirming address and agreement, then the order. */
public class ExchangeTest extends ServerTestBase {

    public static Intent next() throws Exception {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static void text(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the region picker and confirms its preset region. */
    public static void pickRegion(Activity activity, int field) {
        click(activity, field);
        View picker = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        View confirm = find(picker, "完成");
        (confirm != null ? confirm : find(picker, "确定")).performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static ProductBean products() throws Exception {
        final Result<ProductBean> products = new Result<>();
        new MarkHomeInteractorImpl().getMarketList(new HashMap<String, String>(), products);
        await(() -> products.done);
        return products.data;
    }

    /** A signed-in user with gold, on the page of product 3 (a mouse for 500 gold, shipped). */
    private Activity productPage(String mobile) throws Exception {
        signIn(mobile);
        server.findUser("phone", mobile).addProperty("gold", 600);
        signIn(mobile);
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProtocolActivity.callActivity(host, "商品详情", "about:blank", ProtocolActivity.PRODUCT_DETAIL, products().getRows().get(2), null);
        return Robolectric.buildActivity(ProtocolActivity.class, next()).setup().get();
    }

    @Test
    public void firstAddressThenConfirmAndExchangeMakesAnOrder() throws Exception {
        Activity page = productPage("13900000011");
        click(page, R.id.btn_exchange);
        Intent perfectIntent = next();
        assertEquals(PerfectInfoActivity.class.getName(), perfectIntent.getComponent().getClassName());

        Activity perfect = Robolectric.buildActivity(PerfectInfoActivity.class, perfectIntent).setup().get();
        text(perfect, R.id.et_name, "张三");
        text(perfect, R.id.et_tel, "13900000011");
        pickRegion(perfect, R.id.et_area);
        text(perfect, R.id.et_post_code, "310000");
        text(perfect, R.id.et_address, "文一路1号");
        click(perfect, R.id.btn_next);
        Intent confirmIntent = next();
        assertEquals(ConfirmeInfoActivity.class.getName(), confirmIntent.getComponent().getClassName());
        assertEquals("浙江省", server.last("user/saveUserAddress.json").params.get("province"));

        final ConfirmeInfoActivity confirm = Robolectric.buildActivity(ConfirmeInfoActivity.class, confirmIntent).setup().get();
        await(() -> "张三".equals(((TextView) confirm.findViewById(R.id.et_name)).getText().toString()));
        assertEquals("文一路1号", ((TextView) confirm.findViewById(R.id.et_address)).getText().toString());
        pickRegion(confirm, R.id.et_area);
        text(confirm, R.id.et_address, "文二路2号");
        ((CheckBox) confirm.findViewById(R.id.ck_protocol)).setChecked(true);
        click(confirm, R.id.btn_exchange);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("兑换成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).getText().toString());
        Map<String, String> saved = server.last("user/saveUserAddress.json").params;
        assertEquals("浙江省/杭州市/文二路2号", saved.get("province") + "/" + saved.get("city") + "/" + saved.get("address"));
        assertEquals("3", server.last("shop/saveShopOrder.json").params.get("shopId"));
        assertEquals(100, server.findUser("phone", "13900000011").get("gold").getAsInt());

        ShadowDialog.getLatestDialog().cancel();
        assertEquals(OrderActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void anEmptyNameOrAnUncheckedAgreementSendsNothing() throws Exception {
        signIn("13900000012");
        ProductBean.RowsBean mouse = products().getRows().get(2);
        Activity perfect = Robolectric.buildActivity(PerfectInfoActivity.class, new Intent().putExtra("extraProduct", mouse)).setup().get();
        text(perfect, R.id.et_tel, "13900000012");
        int sent = server.received().size();
        click(perfect, R.id.btn_next);
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, server.received().size());

        HashMap<String, String> address = new HashMap<>();
        address.put("name", "张三");
        address.put("phone", "13900000012");
        address.put("province", "浙江省");
        address.put("city", "杭州市");
        address.put("address", "文一路1号");
        address.put("postcode", "310000");
        final Result<NoDataBean> saved = new Result<>();
        new MarkeAddressGetInteractorImpl().saveUserAddress(address, saved);
        await(() -> saved.done);
        sent = server.received().size();
        final ConfirmeInfoActivity confirm = Robolectric.buildActivity(ConfirmeInfoActivity.class,
                new Intent().putExtra(ConfirmeInfoActivity.EXTRA_PRODUCT, mouse)).setup().get();
        await(() -> "张三".equals(((TextView) confirm.findViewById(R.id.et_name)).getText().toString()));
        click(confirm, R.id.btn_exchange);
        assertEquals("请勾选兑换协议", ShadowToast.getTextOfLatestToast());
        assertEquals(sent + 1, server.received().size());
    }
}
