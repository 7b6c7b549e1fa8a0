/*
 * Holds three separate task lists. TaskDayBean and TaskAllBean add nothing to TaskNewBean, so code
 * written against TaskNewBean accepts rows from any of the three lists.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

// The task lists: new-user, daily and all tasks.
public class TaskBean {
    private List<TaskNewBean> taskNew;
    private List<TaskDayBean> taskDay;
    private List<TaskAllBean> taskAll;

    public List<TaskNewBean> getTaskNew() {
        return taskNew;
    }

    public List<TaskDayBean> getTaskDay() {
        return taskDay;
    }

    public List<TaskAllBean> getTaskAll() {
        return taskAll;
    }

    /**
     * Each row carries an id, a name, a bonus amount with its bonus type, a finish state and a
     * jump type, all read-only; what each int code means is not fixed in this class.
     */
    public static class TaskNewBean {
        private int taskId;
        private String taskName;
        private int taskBonus;
        private int bonusType;
        private int finishState;
        private int jumpType;

        public int getTaskId() {
            return taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public int getTaskBonus() {
            return taskBonus;
        }

        public int getBonusType() {
            return bonusType;
        }

        public int getFinishState() {
            return finishState;
        }

        public int getJumpType() {
            return jumpType;
        }
    }

    /** Same fields as TaskNewBean. */
    public static class TaskDayBean extends TaskNewBean {
    }

    /** Same fields as TaskNewBean. */
    public static class TaskAllBean extends TaskNewBean {
    }
}
