/*
 * Checks the response rules shared by the interactors, calling them directly with a Result
 * callback against the test server. A successful reply hands its payload to the callback, and
 * later requests carry the saved apptoken. Any other code reaches onError with the server's code
 * and message. An invalid token, handled through BasePresenterImpl's RequestCallBackAdapter,
 * clears the stored token and the user. An unreachable server becomes ErrorUtils.UNKNOWN_CODE with
 * a network failure message.
 */
package com.syretec.and.esport.data.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.data.interactor.login.impl.LoginInteractorImpl;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.interactor.user.impl.UserInteractormpl;
import com.syretec.and.esport.utils.ErrorUtils;
import com.syretec.and.esport.utils.SPUitls;

import org.junit.Test;

import java.net.ServerSocket;
import java.util.HashMap;

/** The envelope rules every request rests on, through the interactors against the replacement server. */
public class RequestRulesTest extends ServerTestBase {

    @Test
    public void successHandsThePayloadAndTheTokenTravels() throws Exception {
        // A new phone logs in by code as a new user, with newUser set to 1.
        LoginBean login = loginByCode("13800000001");
        assertEquals("1", login.getNewUser());
        assertEquals("13800000001", login.getUserInfo().getPhone());

        // Saving the token under apptoken is what makes the next request send it, as the server's
        // record shows.
        SPUitls.putString("apptoken", login.getToken());
        Result<UserInfoBean> user = new Result<>();
        new UserInteractormpl().getUserInfo(new HashMap<String, String>(), user);
        await(() -> user.done);
        assertEquals(login.getUserInfo().getUuid(), user.data.getUuid());
        assertEquals(login.getToken(), server.last("user/getUserInfo.json").token);
    }

    @Test
    public void otherCodesReachOnErrorWithTheServersCodeAndMessage() throws Exception {
        // A password login for regid 1 with a wrong password gets code 401 and the server's
        // message, and no data.
        HashMap<String, String> login = new HashMap<>();
        login.put("regSource", "2");
        login.put("regid", "1");
        login.put("password", "wrong");
        Result<LoginBean> result = new Result<>();
        new LoginInteractorImpl().Login(login, result);
        await(() -> result.done);
        assertNull(result.data);
        assertEquals(Integer.valueOf(401), result.code);
        assertEquals("账号或密码错误", result.msg);
    }

    @Test
    public void invalidTokenClearsTokenAndUser() throws Exception {
        UserHelper.getInstance().updateUser(loginByCode("13800000002").getUserInfo());
        // The server does not know this token, so the request fails as invalid.
        SPUitls.putString("apptoken", "stale-token");
        final boolean[] done = {false};
        new UserInteractormpl().getUserInfo(new HashMap<String, String>(),
                new BasePresenterImpl<>().new RequestCallBackAdapter<UserInfoBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        // super.onError keeps the adapter's own error handling before the flag is
                        // set.
                        super.onError(code, msg);
                        done[0] = true;
                    }
                });
        await(() -> done[0]);
        // The token is set to the empty string rather than removed, and the user becomes null.
        assertEquals("", SPUitls.getString("apptoken"));
        assertNull(UserHelper.getInstance().getUser());
    }

    @Test
    public void networkFailureIsMappedByErrorUtils() throws Exception {
        int closedPort;
        // Opens and closes a socket on a free port, which leaves a port with nothing listening, so
        // the connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // APIAddress is a static base address; pointing it at the closed port makes the next
        // request fail to connect.
        NetConstants.APIAddress = "http://127.0.0.1:" + closedPort + "/";
        Result<UserInfoBean> result = new Result<>();
        new UserInteractormpl().getUserInfo(new HashMap<String, String>(), result);
        await(() -> result.done);
        assertEquals(Integer.valueOf(ErrorUtils.UNKNOWN_CODE), result.code);
        assertTrue(result.msg, result.msg.contains("网络连接失败"));
    }
}
