/*
 * Process-wide cache of the current user, backed by SPUitls storage. getUser loads lazily on first
 * use and keeps the result in a static field. clearUser drops only the cache, so the next getUser
 * reloads from storage. clearAllUser clears both.
 */
package com.syretec.and.esport.data.holder;

import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.utils.SPUitls;

public class UserHelper {
    /**
     * Static, so it is shared by every caller regardless of the instance.
     */
    private static UserInfoBean user;

    public static UserHelper getInstance() {
        return UserHelper.Holder.instance;
    }

    /**
     * The nested class is initialized on the first getInstance call, which creates the single
     * instance lazily.
     */
    public static class Holder {
        private static UserHelper instance = new UserHelper();
    }

    private UserHelper() {
    }

    public UserInfoBean getUser() {
        if (user == null){
            try {
                user = SPUitls.getuser();
            } catch (Exception e) {
                // Any load failure leaves the cache null, so the next getUser call tries to load
                // again.
                user = null;
            }
        }
        return user;
    }

    public void updateUser(UserInfoBean user) {
        this.user  = user;
        SPUitls.setuser(user);

    }

    public void clearUser(){
        user = null;
    }

    public void clearAllUser(){
        user = null;
        SPUitls.clearUser();
    }
}
