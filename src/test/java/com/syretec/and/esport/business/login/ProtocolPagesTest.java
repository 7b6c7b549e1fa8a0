package com.syretec.and.esport.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syretec.and.esport.R;
import com.syretec.and.esport.business.personal.recharge.view.RechargeActivity;
import com.syretec.and.esport.data.bean.ProductBean;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.net.NetConstants;
import com.syretec.and.esport.utils.AESUtils;
import com.syretec.and.esport.utils.H5AddressUtils;
import com.syretec.and.esport.utils.SPUitls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The web pages: agreement and privacy, pages that carry the token, and a page's "log in again" link. */
public class ProtocolPagesTest extends AccountTestBase {

    /**
     * Uses the literal extra keys extraTitle, extraUrl and extraType with type 0. The exchange
     * test does not use this helper and goes through ProtocolActivity_Web.callActivity instead.
     */
    private static Activity page(Class<? extends Activity> type, String title, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("extraTitle", title).putExtra("extraUrl", url).putExtra("extraType", 0);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static WebView web(Activity page) {
        // All four page classes tested here are read through this id.
        return page.findViewById(R.id.webView_news);
    }

    @Test
    public void agreementAndPrivacyPagesLoadTheirAddressUnderTheirTitle() {
        Activity agreement = page(ProtocolActivityXy.class, "用户协议", H5AddressUtils.getUserAgreementE());
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.tvTitle)).getText().toString());
        // The agreement address is loaded unchanged: H5Address plus userAgreementE?textOver=ios,
        // with no token added.
        assertEquals(NetConstants.H5Address + "userAgreementE?textOver=ios", shadowOf(web(agreement)).getLastLoadedUrl());
        Activity privacy = page(ProtocolActivityZc.class, "隐私条款", H5AddressUtils.getUserAgreementS());
        assertEquals(NetConstants.H5Address + "userAgreementS?textOver=ios", shadowOf(web(privacy)).getLastLoadedUrl());
    }

    @Test
    public void aPageBuiltWithTheTokenCarriesItAesEncrypted() throws Exception {
        // Signing in gives the page a token to append. The token is kept to compare with the
        // decrypted value.
        String token = registerAndSignIn("网页用户", "secret1").getToken();
        for (Class<? extends Activity> type : new Class[]{ProtocolActivity.class, ProtocolActivity_Web.class}) {
            String loaded = shadowOf(web(page(type, "资讯详情", H5AddressUtils.getNewsInfo(7)))).getLastLoadedUrl();
            // News item 7 loads as hmobile/news/newsInfo/7 under H5Address, followed by the token
            // query.
            assertTrue(loaded.startsWith(NetConstants.H5Address + "hmobile/news/newsInfo/7?token="));
            // Everything after "token=" (6 characters, hence the + 6) is URL-decoded to give the
            // Base64 ciphertext.
            String sent = URLDecoder.decode(loaded.substring(loaded.indexOf("token=") + 6), "UTF-8");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AESUtils.AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            // Decoding NO_WRAP Base64 and decrypting must give back the plain token, for both page
            // classes in the loop.
            assertEquals(token, new String(cipher.doFinal(Base64.decode(sent, Base64.NO_WRAP)), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void aLoginLinkEndsTheSessionAndOpensLogin() throws Exception {
        for (Class<? extends Activity> type : new Class[]{ProtocolActivity.class, ProtocolActivityXy.class,
                ProtocolActivityZc.class, ProtocolActivity_Web.class}) {
            // Each class gets a fresh sign-in because the previous round's link ended the session.
            registerAndSignIn("网页用户", "secret1");
            WebView web = web(page(type, "页面", H5AddressUtils.getUserAgreementE()));
            // true means the page handled the login link itself instead of loading it.
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "esports://user/login"));
            // The link clears the stored token to an empty string and drops the current user
            // before Login opens.
            assertEquals("", SPUitls.getString("apptoken"));
            assertNull(UserHelper.getInstance().getUser());
            Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), screen(login));
            // The default is false, so true shows EXTRA_SHOWBACK was set on the Login intent.
            assertTrue(login.getBooleanExtra(LoginActivity.EXTRA_SHOWBACK, false));
        }
    }

    @Test
    public void onlyAProductPageOffersTheExchangeWhoseTapAsksARecharge() throws Exception {
        registerAndSignIn("兑换用户", "secret1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The EZ recommendations open a news page as type 2.
        ProtocolActivity_Web.callActivity(host, "资讯详情", H5AddressUtils.getNewsInfo(7), ProtocolActivity_Web.NEWS_DETAIL, null, null);
        // callActivity only starts an intent from host. next(host) takes that intent, and the page
        // is built from it.
        Activity news = Robolectric.buildActivity(ProtocolActivity_Web.class, next(host)).setup().get();
        // A page opened as NEWS_DETAIL does not show the exchange button.
        assertFalse(news.findViewById(R.id.btn_exchange).isShown());

        // Gson accepts the lenient JSON with unquoted names and single quotes, giving a product
        // priced 30 with shopId 1.
        ProductBean.RowsBean product = new Gson().fromJson("{shopId:1,shopName:'游戏月卡',price:30,priceType:1,type:1}", ProductBean.RowsBean.class);
        ProtocolActivity_Web.callActivity(host, "商品详情", H5AddressUtils.getShopInfo(1), ProtocolActivity_Web.PRODUCT_DETAIL, product, null);
        Activity shop = Robolectric.buildActivity(ProtocolActivity_Web.class, next(host)).setup().get();
        click(shop, R.id.btn_exchange);
        // Tapping exchange ends in the insufficient-balance dialog, and its tv_to control opens
        // RechargeActivity.
        assertEquals("余额不足", dialogText());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_to));
        assertEquals(RechargeActivity.class.getName(), screen(next(shop)));
    }
}
