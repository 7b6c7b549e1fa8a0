/*
 * Static helpers that read and write the app's default SharedPreferences through the application
 * context from BaseApplication, plus one lookup of a separately named private preferences file.
 * The logged-in user is kept as a Gson JSON string under the key "user": setuser writes it,
 * getuser reads it back and clearUser blanks it, with "imtoken" stored and removed alongside it.
 * Every write uses commit, so it is flushed synchronously on the calling thread before the method
 * returns.
 */
package com.syretec.and.esport.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.data.bean.UserInfoBean;

public class SPUitls {

    public static void putString(String key, String value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext());
        sp.edit().putString(key, value).commit();
    }

    /**
     * Unlike the other methods, this returns a MODE_PRIVATE file with the given name rather than
     * the default preferences, so values written by putString or putBoolean are not visible
     * through it.
     */
    public static SharedPreferences getSPByName(String preferencesName) {
        SharedPreferences userInfoSP = BaseApplication.getAppContext().getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE);
        return userInfoSP;
    }

    /**
     * 获取一个布尔值(注：如果没有找到"key"对应的值，将返回"defValue")
     */
    public static boolean getBoolean(String key, boolean defValue) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext());
        return sp.getBoolean(key, defValue);
    }

    /**
     * 设置boolean值
     */
    public static void putBoolean(String key, boolean value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext());
        sp.edit().putBoolean(key, value).commit();
    }

    /**
     * 读取字符
     */
    public static String getString(String key) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext());
        // A missing key and a stored empty string both give "", so callers cannot tell them apart.
        return sp.getString(key, "");
    }

    /**
     * 读取用户数据
     *
     * @return 用户数据
     */
    public static UserInfoBean getuser() {
        // This empty bean is returned only when parsing throws, for example on malformed JSON;
        // when no user is stored, fromJson receives "" and returns null, which replaces it.
        UserInfoBean user = new UserInfoBean();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext());
        try {
            String userstr = sp.getString("user", "");
            Gson gson = new Gson();
            user = gson.fromJson(userstr, UserInfoBean.class);
        } catch (Exception e) {
            Log.e("", "");
        }
        return user;
    }

    /**
     * 设置用户数据
     */
    public static void setuser(UserInfoBean user) {
        try {
            // A null user, or JSON that StringUtil.isEmpty rejects, leaves both stored entries
            // untouched.
            if (user != null) {
                Gson gson = new Gson();
                String userstr = gson.toJson(user);
                if (!StringUtil.isEmpty(userstr)) {
                    SharedPreferences.Editor sp = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext()).edit();
                    sp.putString("user", userstr);
                    // The token entry takes the bean's password value and is written in the same
                    // commit as the JSON, so both change together.
                    sp.putString("imtoken", user.getPassword());
                    sp.commit();
                }
            }
        } catch (Exception e) {
            Log.e("", "");
        }
    }

    public static void clearUser() {
        try {
            SharedPreferences.Editor sp = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext()).edit();
            // The entry is overwritten with "" rather than removed, so getuser then returns null.
            // "imtoken" is removed in the same commit.
            sp.putString("user", "");
            sp.remove("imtoken");
            sp.commit();
        } catch (Exception e) {
            Log.e("", "");
        }
    }
}
