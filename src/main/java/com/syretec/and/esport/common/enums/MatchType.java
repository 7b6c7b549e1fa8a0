/*
 * Match kind codes 1 to 4 are third-party official, self-built market, cross-match and esports;
 * the annotation exists only in source.
 */
package com.syretec.and.esport.common.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MatchType {
    int THIRDPARTY_MATCH = 1;//第三方约赛（官方比赛）
    int SELFBUILD_MATCH = 2;//自建比赛（比赛市场）
    int CROSSC_MATCH = 3;//跨赛比赛
    int ESPORT_MATCH = 4;//电子竞技
}
