/*
 * Declares five requests for race-car certification and enterprise-qualification data. Three of
 * them submit data and report only a NoDataBean outcome, and two fetch an
 * EnterpriseCertificationBean. Every method takes a mixed-type parameter map and returns a
 * Disposable for cancellation.
 */
package com.syretec.and.esport.data.interactor.enterprisecertification;

import com.syretec.and.esport.data.bean.EnterpriseCertificationBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * Both fetch methods use the same result type, EnterpriseCertificationBean, so car and user
 * certification info arrive in one shape.
 */
public interface EnterpriseCertificationInteractor {

    /*
    * 赛车认证申请
    * */
    Disposable matchCarAuth(HashMap<String, Object> parames, RequestCallBack<NoDataBean> callBack);
    /*
    获取赛车认证信息
     */
    Disposable getMatchCarAuth(HashMap<String, Object> parames, RequestCallBack<EnterpriseCertificationBean> callBack);
    /*
    用户申请企业资质
     */
    Disposable userCertificationAdd(HashMap<String, Object> parames, RequestCallBack<NoDataBean> callBack);
    /*
    用户修改提交企业资质信息
     */
    Disposable userCertificationEdit(HashMap<String, Object> parames, RequestCallBack<NoDataBean> callBack);
    /*
    获取认证信息
     */
    Disposable userCertificationInfo(HashMap<String, Object> parames, RequestCallBack<EnterpriseCertificationBean> callBack);

}
