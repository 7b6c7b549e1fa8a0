// Stands in for EasyRefreshLayout's LoadModel (com.ajguan.library, not served by any registry).
package com.ajguan.library;

public enum LoadModel {
    COMMON_MODEL, NONE
}
