/*
 * Callers reach one page through getT().getResult().getRows(); the result also gives the offset
 * and the total count of chats, so a caller can tell whether more pages remain.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

// A web socket reply whose t.result is one page of chats.
public class ChatBack {
    private TBean t;

    public TBean getT() {
        return t;
    }

    public static class TBean {
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public static class ResultBean {
            private int offset;
            private int total;
            private List<ChatRowsBean> rows;

            public int getOffset() {
                return offset;
            }

            public int getTotal() {
                return total;
            }

            public List<ChatRowsBean> getRows() {
                return rows;
            }
        }
    }
}
