package com.syretec.and.esport.business.mine.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.personal.setting.certification.view.CertificationActivity;
import com.syretec.and.esport.data.interactor.certification.impl.CertificationInteractorImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** Media certification: the personal state decides what the enterprise button does. */
public class WeMediaAuthenticationTest extends ServerTestBase {

    private WeMediaAuthenticationActivity open() throws Exception {
        WeMediaAuthenticationActivity screen = Robolectric.buildActivity(WeMediaAuthenticationActivity.class).setup().get();
        await(() -> server.last("user/userCertificationInfo") != null && server.last("user/getUserAuth") != null);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void enterpriseNeedsThePersonalVerificationFirst() throws Exception {
        signIn("13700000701");
        WeMediaAuthenticationActivity screen = open();
        assertEquals("认证", screen.tv_gr_qrz.getText().toString());
        screen.tv_qy_qrz.performClick();
        assertEquals("请先个人实名认证，再点击企业认证!", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        screen.tv_gr_qrz.performClick();
        assertEquals(CertificationActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSubmittedVerificationShowsUnderReview() throws Exception {
        signIn("13700000702");
        HashMap<String, Object> params = new HashMap<>();
        params.put("realName", "王小明");
        params.put("phone", "13700000702");
        params.put("cardType", "1");
        params.put("cardId", "110101200001010011");
        params.put("cardPhotoPros", "a.jpg");
        params.put("cardPhotoCons", "b.jpg");
        Result<Object> sent = new Result<>();
        new CertificationInteractorImpl().userAuth(params, (Result) sent);
        await(() -> sent.done);
        WeMediaAuthenticationActivity screen = open();
        await(() -> "审核中".equals(screen.tv_gr_qrz.getText().toString()));
        // a form without its photos is refused
        params.remove("cardPhotoCons");
        Result<Object> refused = new Result<>();
        new CertificationInteractorImpl().userAuth(params, (Result) refused);
        await(() -> refused.done);
        assertEquals(400, (int) refused.code);
    }

    @Test
    public void theExplanationPagesOpenAndClose() throws Exception {
        WeMediaAuthenticationActivity1 first = Robolectric.buildActivity(WeMediaAuthenticationActivity1.class).setup().get();
        first.findViewById(R.id.im_zp).performClick();
        assertEquals(true, first.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        WeMediaAuthenticationActivity2 second = Robolectric.buildActivity(WeMediaAuthenticationActivity2.class).setup().get();
        assertEquals("我的收益", ((android.widget.TextView) second.findViewById(R.id.tvTitle)).getText().toString());
    }
}
