/*
 * Saves one list of NewsTypeListBean.RowsBean as Gson JSON under a tag in the private list_data
 * preferences file, and reads it back. The constructor opens the file and keeps one editor, which
 * setDataList reuses. getDataList reads through the cached preferences, while contains and clear
 * reopen the file from the context passed in.
 */
package com.syretec.and.esport.utils.base64;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.SpfUtils;
import com.syretec.and.esport.data.bean.NewsTypeListBean;

import java.util.ArrayList;
import java.util.List;

public class ListDataSpUtils {

    private static final String FILE_NAME = "list_data";

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public ListDataSpUtils(Context mContext) {

        preferences = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * A null or empty list is skipped, so the value already stored under the tag stays as it was.
     */
    public void setDataList(String tag, List<NewsTypeListBean.RowsBean> datalist) {
        if (null == datalist || datalist.size() <= 0)
            return;

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        // Clearing first drops every other tag in the file, so only the latest saved tag survives.
        // commit writes to disk before returning.
        editor.clear();
        editor.putString(tag, strJson);
        editor.commit();
    }

    public List<NewsTypeListBean.RowsBean> getDataList(String tag) {
        List<NewsTypeListBean.RowsBean> datalist = new ArrayList<NewsTypeListBean.RowsBean>();
        // An unknown tag gives a new empty list rather than null.
        String strJson = preferences.getString(tag, null);
        if (null == strJson) {
            return datalist;
        }
        Gson gson = new Gson();
        datalist = gson.fromJson(strJson, new TypeToken<List<NewsTypeListBean.RowsBean>>() {
        }.getType());
        return datalist;

    }

    public void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SpfUtils.SharedPreferencesCompat.apply(editor);
    }
}
