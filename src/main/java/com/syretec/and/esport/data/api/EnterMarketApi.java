/*
 * Posts a form to match/matchApplyCar and parses the reply as BaseBean<TeamApplyBean>. The
 * interface also holds string constants.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.TeamApplyBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EnterMarketApi {

    /**
     * Interface fields are implicitly public static final. Each value here is the same text as its
     * name, so a caller that keys a map with them sends exactly these field names.
     */
    public static final  String
            applyMoney = "applyMoney",
            bloodType = "bloodType",
            carColor = "carColor",
            carGas = "carGas",
            carName = "carName",
            carType = "carType",
            //身份证号
            cardId = "cardId",
            //证件类型
            cardType = "cardType",
            isAd = "isAd",
            matchId = "matchId",
            phone = "phone",
            realName = "realName";
    @FormUrlEncoded
    @POST("match/matchApplyCar")

    Observable<BaseBean<TeamApplyBean>> matchApplyCar(@FieldMap HashMap<String, Object> first);
}
