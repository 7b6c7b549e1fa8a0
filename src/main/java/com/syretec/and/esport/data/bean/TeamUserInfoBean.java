package com.syretec.and.esport.data.bean;

import java.io.Serializable;

/**
 * Uses the same role codes as TeamApplyParamsBean.TeamUserBean. Unlike the other Strings, account
 * starts null.
 */
public class TeamUserInfoBean implements Serializable {
    public String uuid="";
    public String nickname="";
    //【必填】战队成员所承担的角色
    // 取值范围 [1]队长
    //        [2]突击手
    //        [3]狙击手
    //        [4]AWP
    //        [5]指挥官
    //        [6]支持位
    //        [7]辅助位
    //        [8]SOF位
    //        [9]突破手
    //        [10]支援手
    //        [11]重狙位
    //        [12]自由人
    //        [13]上单
    //        [14]中单
    //        [15]打野
    //        [16]ADC
    //        [17]辅助
    public int role=1;
    public String phone="";
    public String account;
}
