package com.syretec.and.esport.business.personal.setting.certification.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.data.interactor.certification.impl.CertificationInteractorImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

/** Real-name verification: the form's checks, and a sent verification filled back in. */
public class CertificationTest extends ServerTestBase {

    private static String submit(CertificationActivity screen) {
        screen.submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).getText().toString();
    }

    @Test
    public void theFormChecksEachFieldInTurn() throws Exception {
        signIn("13700001501");
        CertificationActivity screen = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        await(() -> server.last("user/getUserAuth") != null);
        screen.name.setText("");
        assertEquals("请输入姓名", submit(screen));
        screen.name.setText("王小明");
        screen.phone.setText("1370000");
        assertEquals("请输入正确的手机号", submit(screen));
        screen.phone.setText("13700001501");
        screen.type_choice.setText("身份证");
        screen.idcard_number.setText("1101012000");
        assertEquals("请输入正确的证件号码", submit(screen));
        screen.idcard_number.setText("110101200001010011");
        assertEquals("请上传身份证正面", submit(screen));
    }

    @Test
    public void aSentVerificationIsFilledBackIn() throws Exception {
        signIn("13700001502");
        HashMap<String, Object> params = new HashMap<>();
        params.put("realName", "李雷");
        params.put("phone", "13700001502");
        params.put("cardType", "1");
        params.put("cardId", "110101200001010022");
        params.put("cardPhotoPros", "a.jpg");
        params.put("cardPhotoCons", "b.jpg");
        Result<Object> sent = new Result<>();
        new CertificationInteractorImpl().userAuth(params, (Result) sent);
        await(() -> sent.done);
        CertificationActivity screen = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        await(() -> "李雷".equals(screen.name.getText().toString()));
        assertEquals("110101200001010022", screen.idcard_number.getText().toString());
    }
}
