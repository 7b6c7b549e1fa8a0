/*
 * Translates bonus and balance-change type codes to Chinese display labels and back. getBonusType
 * and getBonusTypeId are inverses over codes 1 and 2, and both list builders order the labels so
 * that index plus one equals the code.
 */
package com.syretec.and.esport.utils;

import java.util.ArrayList;
import java.util.List;

public class BonusTypeUtils {

    /**
     * Maps "1" to E券 and "2" to 金币. Any other code yields an empty string, and a null argument
     * throws NullPointerException from the String switch.
     */
    public static String getBonusType(String bonusType){
        String ret = "";
        switch (bonusType){
            case "1":
                ret = "E券";
                break;
            case "2":
                ret = "金币";
                break;
            default:
                break;
        }
        return ret;
    }

    /**
     * Unlisted codes, such as 0 or 3, fall through to an empty label rather than throwing.
     */
    public static String getChangeType(int changeType){
        String ret = "";
        switch (changeType){
            case 1:
                ret = "充值兑换";
                break;
            case 2:
                ret = "E券兑换";
                break;
            case 11:
                ret = "商城兑换";
                break;
            case 21:
                ret = "购买礼物";
                break;
            case 31:
                ret = "赛事报名";
                break;
            case 32:
                ret = "赛事奖励";
                break;
            case 41:
                ret = "竞猜报名";
                break;
            case 42:
                ret = "竞猜奖励";
                break;
            case 51:
                ret = "活动赠送";
                break;
            case 101:
                ret = "管理员添加补偿";
                break;
            case 102:
                ret = "管理员扣除";
                break;
            case 103:
                ret = "任务奖励";
                break;
            case 104:
                ret = "签到奖励";
                break;
            default:
                break;
        }
        return ret;
    }


    public static List<String> BonusTypeList(){
        List<String> list = new ArrayList<>();
        list.add("E券");
        list.add("金币");
        return list;
    }
    /**
     * Builds the same two labels in the same order as BonusTypeList, as a new list on each call.
     */
    public static List<String> BonusTypeList1(){
        List<String> list = new ArrayList<>();
        list.add("E券");
        list.add("金币");
        return list;
    }

    /**
     * Reverses getBonusType but returns an int: "金币" gives 2, and an unknown label gives 0, a
     * value getBonusType does not map.
     */
    public static int getBonusTypeId(String bonus){
        int ret = 0;
        switch (bonus){
            case "E券":
                ret = 1;
                break;
            case "金币":
                ret = 2;
                break;
            default:
                break;
        }
        return ret;
    }

}
