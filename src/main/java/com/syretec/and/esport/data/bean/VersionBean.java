/*
 * Version check reply: a version string, a package download URL, remark text and a required flag.
 */
package com.syretec.and.esport.data.bean;

public class VersionBean {
    private String version;
    private String packDownloadUrl;
    private String remark;
    /**
     * Defaults to false when the reply leaves it out.
     */
    private boolean isRequired;

    public String getVersion() {
        return version;
    }

    public String getPackDownloadUrl() {
        return packDownloadUrl;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isIsRequired() {
        return isRequired;
    }
}
