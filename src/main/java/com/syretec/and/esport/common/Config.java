/*
 * Holds one static string constant, JUHE_KEY, for other code to read.
 */
package com.syretec.and.esport.common;

public class Config {
    public static final String JUHE_KEY = "YOUR_JUHE_KEY";
}
