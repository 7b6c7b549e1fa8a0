/*
 * Holds progress-bar and task-group state in public static fields, so every user of the class
 * shares one copy for the life of the process. Values persist until code resets them; mProgress
 * starts at 0 because it has no initializer.
 */
package com.syretec.and.esport.business.redenvelopetask;

public class RedEnvelopeProgressBean {
    public static float mProgress;//进度条总时间
    public static int mTotalProgress = 30;//进度条总进度

    public static int nowNthNumber = 0;//当前是第几组任务，默认为0组
    public static int totalNthNumber = 6;//总共有几组任务，默认为有6组任务

    public static boolean isNeedNextTask = false;//是否需要下一条任务

    public static boolean isLastTask = false;//是否是最后一条任务

    public static boolean isFirstTask = false;//是否是第一条任务

    public static boolean isState = false;//进度条状态，是否暂停

    public static float baseTimer = 0;//基础数值(倒记时的基础数值)
}
