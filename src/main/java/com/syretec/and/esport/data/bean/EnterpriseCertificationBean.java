/*
 * Wraps a list of certification rows, each with company fields, a license picture address, an int
 * status and a cancel reason. The wrapper and the nested row are both Serializable, so the whole
 * list can be serialized when its runtime List implementation is serializable too.
 */
package com.syretec.and.esport.data.bean;

import java.io.Serializable;
import java.util.List;

public class EnterpriseCertificationBean implements Serializable {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Being static, the row serializes without pulling in an enclosing wrapper instance.
     */
    public static class RowsBean implements Serializable {
        private int id;
        private String companyAccount;
        private String companyName;
        private String businessLicensePic;
        private int status;
        private String cancelReason;

        public int getId() {
            return id;
        }

        public String getCompanyAccount() {
            return companyAccount;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getBusinessLicensePic() {
            return businessLicensePic;
        }

        public int getStatus() {
            return status;
        }

        public String getCancelReason() {
            return cancelReason;
        }
    }
}
