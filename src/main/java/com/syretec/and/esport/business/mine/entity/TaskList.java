/*
 * Plain data holder for the task list that a task view receives through getTaskListSuccess. It
 * carries four int counters and two lists of TaskMoreListBean, one held in taskMoreList and one in
 * taskDayList. Every member is a getter or setter over a private field with no checks or derived
 * values. Ints default to 0 and references default to null until they are set.
 */
package com.syretec.and.esport.business.mine.entity;

import java.util.List;

public class TaskList {


    /**
     * The four counters are independent ints, and nothing here checks how current, min,
     * haveReceived or totalReceiving relate to each other.
     */
    private int current;
    private int min;
    private int haveReceived;
    private int totalReceiving;
    /**
     * Both lists use the same element type, TaskMoreListBean, so code that renders one list can
     * render the other. Either list stays null if it is never set.
     */
    private List<TaskMoreListBean> taskMoreList;

    private List<TaskMoreListBean> taskDayList;

    /**
     * Returns the stored list itself rather than a copy, so changing the returned list changes
     * this object.
     */
    public List<TaskMoreListBean> getTaskDayList() {
        return taskDayList;
    }

    /**
     * Stores the given reference as is; null and empty lists are both accepted.
     */
    public void setTaskDayList(List<TaskMoreListBean> taskDayList) {
        this.taskDayList = taskDayList;
    }

    public int getHaveReceived() {
        return haveReceived;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHaveReceived(int haveReceived) {
        this.haveReceived = haveReceived;
    }

    public int getTotalReceiving() {
        return totalReceiving;
    }

    public void setTotalReceiving(int totalReceiving) {
        this.totalReceiving = totalReceiving;
    }

    public List<TaskMoreListBean> getTaskMoreList() {
        return taskMoreList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setTaskMoreList(List<TaskMoreListBean> taskMoreList) {
        this.taskMoreList = taskMoreList;
    }

    /**
     * One task entry. It holds identity and display fields, progress values, two bonus type and
     * amount pairs, audit fields and an ordering value. The nested class is static, so instances
     * do not need an enclosing TaskList.
     */
    public static class TaskMoreListBean {

        /**
         * jumpType, finishValue, taskValue and finishState are stored as raw ints, and this class
         * does not interpret them.
         */
        private int jumpType;
        private int finishValue;

        private String propName;
        private String creator;
        private int taskValue;
        private int taskId;
        private int taskType;
        private String taskName;
        /**
         * createTime and modifyTime are longs, while the other numeric fields are ints.
         */
        private long createTime;
        private int isDelete;

        private long modifyTime;
        private int bonusType;
        private int isShow;
        /**
         * taskBonus is a String, while its paired bonusType is an int. The second pair, bonusType2
         * and taskBonus2, uses the same split.
         */
        private String taskBonus;
        private String modifier;
        private int finishState;

        private int bonusType2;
        private String taskBonus2;

        /**
         * orderValue is stored only; this class never sorts entries by it.
         */
        private int orderValue;


        public int getJumpType() {
            return jumpType;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public int getFinishValue() {
            return finishValue;
        }

        public void setFinishValue(int finishValue) {
            this.finishValue = finishValue;
        }


        public int getFinishState() {
            return finishState;
        }

        public void setFinishState(int finishState) {
            this.finishState = finishState;
        }


        public String getPropName() {
            return propName;
        }

        public void setPropName(String propName) {
            this.propName = propName;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public int getTaskValue() {
            return taskValue;
        }

        public void setTaskValue(int taskValue) {
            this.taskValue = taskValue;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public int getTaskType() {
            return taskType;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public long getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public int getBonusType() {
            return bonusType;
        }

        public void setBonusType(int bonusType) {
            this.bonusType = bonusType;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public String getTaskBonus() {
            return taskBonus;
        }

        public void setTaskBonus(String taskBonus) {
            this.taskBonus = taskBonus;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public int getBonusType2() {
            return bonusType2;
        }

        public void setBonusType2(int bonusType2) {
            this.bonusType2 = bonusType2;
        }

        public String getTaskBonus2() {
            return taskBonus2;
        }

        public void setTaskBonus2(String taskBonus2) {
            this.taskBonus2 = taskBonus2;
        }

        public int getOrderValue() {
            return orderValue;
        }

        public void setOrderValue(int orderValue) {
            this.orderValue = orderValue;
        }


    }


}
