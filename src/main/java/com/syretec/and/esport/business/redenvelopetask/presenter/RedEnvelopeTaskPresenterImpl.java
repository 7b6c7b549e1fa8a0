/*
 * Requests task video data and reports it to the view. Each call builds parameters from the task
 * action state, device id, outward IP and a millisecond timestamp. It adds a sign made by
 * AES-encrypting a query string of device id, IP and timestamp and then URL-encoding the result.
 * Success passes the bean to the view, failure passes only the message, and the Disposable goes
 * into cacheDisposable.
 */
package com.syretec.and.esport.business.redenvelopetask.presenter;

import android.content.Context;
import android.util.Log;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.redenvelopetask.contract.RedEnvelopeTaskContract;
import com.syretec.and.esport.data.bean.VideoRedEnvelopeTaskBean;
import com.syretec.and.esport.data.interactor.videoRedEnvelopeTask.VideoRedEnvelppeTaskInteractor;
import com.syretec.and.esport.data.interactor.videoRedEnvelopeTask.impl.VideoRedEnvelppeTaskInteractorImpl;
import com.syretec.and.esport.utils.AESUtils;
import com.syretec.and.esport.utils.DeviceIdUtil;
import com.syretec.and.esport.utils.IpUtils;

import io.reactivex.disposables.Disposable;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 福袋任务presenter
 */

public class RedEnvelopeTaskPresenterImpl extends BasePresenterImpl<RedEnvelopeTaskContract.View> implements RedEnvelopeTaskContract.Presenter {
    private RedEnvelopeTaskContract.View view;

    private Context context;

    /**
     * Casts the context to the view, so the context must implement RedEnvelopeTaskContract.View or
     * a ClassCastException is thrown.
     */
    public RedEnvelopeTaskPresenterImpl(Context context) {
        view = (RedEnvelopeTaskContract.View) context;
        this.context = context;
    }

    public RedEnvelopeTaskPresenterImpl(RedEnvelopeTaskContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Instance state: once a call with getAll true sets it to 1, later calls with false keep
     * sending 1 for the life of this presenter.
     */
    private int taskState = 0;//视频状态，0为已播放过不用播放，1为没播放过需要播放，默认0

    private VideoRedEnvelppeTaskInteractor videoRedEnvelppeTaskInteractor = new VideoRedEnvelppeTaskInteractorImpl();

    /**
     * Returns an empty string if encryption or encoding throws; the exception is only printed.
     */
    public String getSign(String json) {
        String sign = "";
        try {
            sign = URLEncoder.encode(AESUtils.encryptAES(json, AESUtils.AES_KEY));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;
    }


    @Override
    public void onStart() {
    }

    @Override
    public void getRedEnvelppeTaskData(boolean getAll) {
        HashMap<String, Object> params = new HashMap<>();
        if (getAll) {
            taskState = 1;
        }
        params.put("taskActionState", taskState);
        String deviceId = DeviceIdUtil.getDeviceId(context);
        params.put("deviceId", deviceId);
        String ip = IpUtils.getOutNetIP(context, 0);
        params.put("ip", ip);
        // The same timestamp string goes into both the params and the signed text, so the two
        // always match.
        String timestamp = System.currentTimeMillis() + "";
        params.put("timestamp", timestamp);
        // The signed text covers only deviceId, ip and timestamp in this order, not
        // taskActionState. For example: deviceId=D&ip=I&timestamp=T.
        String json = "deviceId=" + deviceId + "&" + "ip=" + ip + "&" + "timestamp=" + timestamp;
        params.put("sign", getSign(json));
        Disposable disposable = videoRedEnvelppeTaskInteractor.getTaskVideo(params, new RequestCallBackAdapter<VideoRedEnvelopeTaskBean>() {
            @Override
            public void success(VideoRedEnvelopeTaskBean data) {
                Log.e("PRETTY_LOGGER", data.toString());
                view.getRedEnvelppeTaskDataSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // Only the message reaches the view; the result code is dropped.
                view.getRedEnvelppeTaskDataFailure(errorMsg);
            }
        });

        cacheDisposable.add(disposable);
    }
}
