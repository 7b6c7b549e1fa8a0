/*
 * Posts form fields to guess/user and parses the reply as a BaseBean wrapping a WrapBean that
 * holds a List of CompetitionBetUserRecoidBean. Retrofit hands this whole nested generic type to
 * its converter.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.CompetitionBetUserRecoidBean;
import com.syretec.and.esport.data.bean.WrapBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ForecastApi {

      @FormUrlEncoded
      @POST("guess/user")
      Observable<BaseBean<WrapBean<List<CompetitionBetUserRecoidBean>>>> getForecastList(@FieldMap HashMap<String, String> params);
}
