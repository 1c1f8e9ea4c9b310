/*
 * Holds the fixed package name of the host navigation app.
 */
package com.tencent.wecarnavi.sdk;

public class SdkConstants {

    /**
     * 获取宿主包名
     * @return packageName 宿主包名
     */
    public static String getHostPackageName() {
        return "com.tencent.wecarnavi";
    }
}
