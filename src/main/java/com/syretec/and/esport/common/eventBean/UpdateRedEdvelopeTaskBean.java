package com.syretec.and.esport.common.eventBean;

/**
 * 更新红包任务进度
 */

public class UpdateRedEdvelopeTaskBean {
}
