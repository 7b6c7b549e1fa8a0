/*
 * Lists unread counts per module: each ModulesBean pairs a module number with a moduleSize count,
 * a title and a creation time.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class SysMessagesUnreadSize {
    private List<ModulesBean> modules;

    public List<ModulesBean> getModules() {
        return modules;
    }

    public static class ModulesBean {
        private int module;
        private int moduleSize;
        private String title;
        private long createTime;

        public int getModule() {
            return module;
        }

        /**
         * module and moduleSize are the only mutable fields, so a count can be changed locally,
         * for example set to 0, while title and createTime stay as parsed.
         */
        public void setModule(int module) {
            this.module = module;
        }

        public int getModuleSize() {
            return moduleSize;
        }

        public void setModuleSize(int moduleSize) {
            this.moduleSize = moduleSize;
        }

        public String getTitle() {
            return title;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
