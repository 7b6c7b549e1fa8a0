/*
 * Declares one user-info update that takes a mixed-type parameter map, reports a no-payload result
 * to the callback and returns a Disposable.
 */
package com.syretec.and.esport.data.interactor.edituser;

import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface EditInteractor {

    /*
    * 修改用户信息
    * */
    Disposable updateUser(HashMap<String, Object> parames, RequestCallBack<NoDataBean> callBack);

}
