/*
 * Plain data holder for one video red envelope task record as a set of private fields, each with a
 * getter and setter that store or return the value with no checks. The is-prefixed flags, state
 * and jump type are plain ints, so any int value is accepted. toString lists every field in
 * declaration order.
 */
package com.syretec.and.esport.data.bean;

public class VideoRedEnvelopeTaskBean {

    /**
     * Stored as a long, like modifyTime; the other numeric fields are ints.
     */
    private long createTime;
    private String creator;
    /**
     * An int, not a boolean, so the meaning of each value is left to the code that reads it.
     */
    private int isDelete;
    private int jumpType;
    private String modifier;
    private long modifyTime;
    /**
     * Only stored here; nothing in this class sorts by it.
     */
    private int orderValue;
    private int state;
    private String taskDesc;
    /**
     * An int id; 0 until setTaskId is called, since the class has only the default constructor.
     */
    private int taskId;
    private String taskName;

    /**
     * An int despite the name, unlike the two long time fields above.
     */
    private int taskTimeLong;
    /**
     * isFirstTask and isLastTask are separate ints, so nothing here stops both being set on the
     * same task.
     */
    private int isFirstTask;
    private int isLastTask;

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreator() {
        return creator;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setOrderValue(int orderValue) {
        this.orderValue = orderValue;
    }

    public int getOrderValue() {
        return orderValue;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskTimeLong(int taskTimeLong) {
        this.taskTimeLong = taskTimeLong;
    }

    public int getTaskTimeLong() {
        return taskTimeLong;
    }

    public void setIsFirstTask(int isFirstTask) {
        this.isFirstTask = isFirstTask;
    }

    public int getIsFirstTask() {
        return isFirstTask;
    }

    public void setIsLastTask(int isLastTask) {
        this.isLastTask = isLastTask;
    }

    public int getIsLastTask() {
        return isLastTask;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null creator prints as creator='null'
        // rather than as an empty value.
        return "VideoRedEnvelopeTaskBean{" +
                "createTime=" + createTime +
                ", creator='" + creator + '\'' +
                ", isDelete=" + isDelete +
                ", jumpType=" + jumpType +
                ", modifier='" + modifier + '\'' +
                ", modifyTime=" + modifyTime +
                ", orderValue=" + orderValue +
                ", state=" + state +
                ", taskDesc='" + taskDesc + '\'' +
                ", taskId=" + taskId +
                ", taskName='" + taskName + '\'' +
                ", taskTimeLong=" + taskTimeLong +
                ", isFirstTask=" + isFirstTask +
                ", isLastTask=" + isLastTask +
                '}';
    }
}
