/*
 * Drawer mode codes: 1 creates a match, 2 joins one and 3 watches one; the annotation is dropped
 * after compilation.
 */
package com.syretec.and.esport.common.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DrawerLayoutTypeCode {
    int MARKER = 1;//卡车vip创建比赛
    int PLAYCOMPETITION = 2;//参加比赛
    int LOOKCOMPETITION = 3;//观看比赛
}
