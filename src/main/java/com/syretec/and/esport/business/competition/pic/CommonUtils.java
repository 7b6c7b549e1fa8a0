/*
 * Converts a dimension resource id into whole pixels using the application-wide context.
 */
package com.syretec.and.esport.business.competition.pic;

import com.syretec.and.esport.base.BaseApplication;

public class CommonUtils {
    public static int getPixelById(int id) {
        return BaseApplication.getAppContext().getResources().
                getDimensionPixelSize(id);
    }
}
