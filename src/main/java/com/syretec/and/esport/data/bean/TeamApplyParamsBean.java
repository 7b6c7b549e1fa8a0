package com.syretec.and.esport.data.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamApplyParamsBean implements Serializable {
    /**
     * Fields are public and start as "" rather than null. type defaults to "1" and sex to "0",
     * both held as digit strings.
     */
    public String matchId = "";//【必填】赛事id
    public String teamName = "";//【必填】战队名称
    public String type = "1";//【必填】0单人 1战队
    public String captaiinRealName = "";//【必填】队长真实姓名
    public String sex = "0";//【必填】队长性别 0男1女
    public String nationality = "";//国籍
    public String phone = "";//【必填】电话
    public String contactQq = "";//【必填】联系QQ
    public String cardId = "";//【必填】身份证号码
    public String accountNum = "";//【必填】银行卡号
    public String bank = "";//【必填】开户银行 如：招商银行
    public String weixin = "";//微信
    public List<TeamUserBean> teamUser = new ArrayList<>();

    /**
     * Each new member starts with role 1, so several members keep role 1 until their roles are
     * set.
     */
    public static class TeamUserBean implements Serializable {
        public String uuid = "";//用户uuid
        public String nickname = "";//用户昵称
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
        public int role = 1;
        public String phone =""; //【必填】参赛成员手机号
    }
}
