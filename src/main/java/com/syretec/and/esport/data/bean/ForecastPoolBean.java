/*
 * Holds a single long pool value that callers read through getPool.
 */
package com.syretec.and.esport.data.bean;

public class ForecastPoolBean {
    private long pool;

    public long getPool() {
        return pool;
    }
}
