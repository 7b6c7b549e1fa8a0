/*
 * Adds, edits and reads a certification record, and sets and reads a match vehicle authorisation.
 * All five are form-encoded POSTs, each taking a map of field names to Object values.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.EnterpriseCertificationBean;
import com.syretec.and.esport.data.bean.NoDataBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EnterpriseCertificationApi {

    /**
     * The values, not the names, are the keys sent: realName sends companyName, cardPhotoPros
     * sends businessLicensePic, realCode sends code, realid sends id and realAccount sends
     * companyAccount. Only phone matches its own name.
     */
    public static final String   phone="phone",
                                realName="companyName",
                                cardPhotoPros="businessLicensePic",
                                realCode="code",
                                realid="id",
                                realAccount="companyAccount";
    /**
     * This reply is converted straight into NoDataBean, without the BaseBean wrapper the other
     * four calls use.
     */
    @FormUrlEncoded
    @POST("user/userCertificationAdd")
    Observable<NoDataBean> userCertificationAdd(@FieldMap HashMap<String, Object> enterpriseCertificationBeanHashMap);

    @FormUrlEncoded
    @POST("user/userCertificationEdit")
    Observable<BaseBean<NoDataBean>> userCertificationEdit(@FieldMap HashMap<String, Object> enterpriseCertificationBeanHashMap);

    @FormUrlEncoded
    @POST("user/userCertificationInfo")
    Observable<BaseBean<EnterpriseCertificationBean>> userCertificationInfo(@FieldMap HashMap<String, Object> enterpriseCertificationBeanHashMap);
    @FormUrlEncoded
    @POST("match/matchCarAuth")
    Observable<BaseBean<NoDataBean>> matchCarAuth(@FieldMap HashMap<String, Object> enterpriseCertificationBeanHashMap);


    @FormUrlEncoded
    @POST("match/getMatchCarAuth")
    Observable<BaseBean<EnterpriseCertificationBean>> getMatchCarAuth(@FieldMap HashMap<String, Object> enterpriseCertificationBeanHashMap);
}
