/*
 * Static data for drawer filters plus a few shared constants. Each filter method builds fresh
 * DrawerLayoutRightItemBean labels and groups them under a titled DrawerLayoutRightBean. Every
 * call returns new objects, so changes made to one returned list or bean are not seen by later
 * calls. The order in which items are added is the order a caller gets back.
 */
package com.syretec.and.esport.common;

import com.syretec.and.esport.data.bean.DrawerLayoutRightBean;
import com.syretec.and.esport.data.bean.DrawerLayoutRightItemBean;

import java.util.ArrayList;
import java.util.List;

public class DataSetting {

    public static final int LIST_DATA_SIZE = 20;

    public static final String SHARE_NEWS = "news";

    public static final String SHARE_ACTIVITY = "activity";

    public static final String SHARE_MATCH = "match";


    /**
     * Returns three groups in fixed order. The first is award type (virtual, physical), the second
     * is exchange method (all, E coupon, gold coin) and the third is sort order (price ascending,
     * price descending). A caller that picks a group or item by index depends on this exact order.
     */
    public static List<DrawerLayoutRightBean> getMarkerFilterData() {
        DrawerLayoutRightItemBean bean_prop = new DrawerLayoutRightItemBean("虚拟产品");
        DrawerLayoutRightItemBean bean_physical = new DrawerLayoutRightItemBean("实物产品");

        List<DrawerLayoutRightItemBean> list_awardType = new ArrayList<>();
        list_awardType.add(bean_prop);
        list_awardType.add(bean_physical);
        DrawerLayoutRightBean awardType = new DrawerLayoutRightBean("奖励类型", list_awardType);

        DrawerLayoutRightItemBean bean_all = new DrawerLayoutRightItemBean("全部");
        DrawerLayoutRightItemBean bean_ecard = new DrawerLayoutRightItemBean("E券");
        DrawerLayoutRightItemBean bean_money = new DrawerLayoutRightItemBean("金币");

        List<DrawerLayoutRightItemBean> list_chargeWay = new ArrayList<>();
        list_chargeWay.add(bean_all);
        list_chargeWay.add(bean_ecard);
        list_chargeWay.add(bean_money);
        DrawerLayoutRightBean chargeWay = new DrawerLayoutRightBean("兑换方式", list_chargeWay);

        DrawerLayoutRightItemBean bean_up = new DrawerLayoutRightItemBean("价格升序");
        DrawerLayoutRightItemBean bean_down = new DrawerLayoutRightItemBean("价格降序");

        List<DrawerLayoutRightItemBean> list_sortWay = new ArrayList<>();
        list_sortWay.add(bean_up);
        list_sortWay.add(bean_down);
        DrawerLayoutRightBean sortWay = new DrawerLayoutRightBean("排序方式", list_sortWay);

        List<DrawerLayoutRightBean> list = new ArrayList<>();
        list.add(awardType);
        list.add(chargeWay);
        list.add(sortWay);
        return list;
    }


    /**
     * Returns a single competition selection group with two options. Index 0 is all and index 1 is
     * the ones the user signed up for.
     */
    public static DrawerLayoutRightBean getCometitionFilterApplyList(){
        List<DrawerLayoutRightItemBean> List_type = new ArrayList<>();
        DrawerLayoutRightItemBean bean_all= new DrawerLayoutRightItemBean("全部");
        DrawerLayoutRightItemBean bean_signup = new DrawerLayoutRightItemBean("我报名的");
        List_type.add(bean_all);
        List_type.add(bean_signup);
        DrawerLayoutRightBean competitionType = new DrawerLayoutRightBean("赛事选择", List_type);
        return competitionType;
    }



    /**
     * Returns a single competition status group with six options in lifecycle order: preparing,
     * registration open, registration closed, in progress, finished and cancelled. Unlike the
     * apply list, it has no all option.
     */
    public static DrawerLayoutRightBean getCometitionFilterStateList(){
        List<DrawerLayoutRightItemBean> List_State = new ArrayList<>();
        DrawerLayoutRightItemBean bean_FS_prepare= new DrawerLayoutRightItemBean("筹备中");
        DrawerLayoutRightItemBean bean_FS_signuping = new DrawerLayoutRightItemBean("报名中");
        DrawerLayoutRightItemBean bean_FS_signupEnd = new DrawerLayoutRightItemBean("报名截至");
        DrawerLayoutRightItemBean bean_FS_playing = new DrawerLayoutRightItemBean("比赛中");
        DrawerLayoutRightItemBean bean_FS_finish = new DrawerLayoutRightItemBean("已结束");
        DrawerLayoutRightItemBean bean_FS_cancel= new DrawerLayoutRightItemBean("已取消");
        List_State.add(bean_FS_prepare);
        List_State.add(bean_FS_signuping);
        List_State.add(bean_FS_signupEnd);
        List_State.add(bean_FS_playing);
        List_State.add(bean_FS_finish);
        List_State.add(bean_FS_cancel);
        DrawerLayoutRightBean stateType = new DrawerLayoutRightBean("赛事状态", List_State);
        return stateType;
    }


}
