/*
 * String key constants shared across the app; each field is a fixed key name, such as the token or
 * search history key.
 */
package com.syretec.and.esport.common;

public class SPConstans {
    public static final String APP_FIRST_START = "appFirstStart";
    /**
     * Key of game visible
     */
    public static final String APP_GAME_VISIBLE = "game";

    public static final String APP_TOKEN = "apptoken";

    public static final String SEARCH_HISTORY = "searchhistroy";

    public static final String SIGN = "Sign";


}
