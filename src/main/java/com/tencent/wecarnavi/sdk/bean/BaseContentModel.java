/*
 * Empty Serializable base type, so subclasses such as CommonContentModel become serializable
 * through inheritance.
 */
package com.tencent.wecarnavi.sdk.bean;

import java.io.Serializable;

public class BaseContentModel implements Serializable {

    public BaseContentModel() {
    }
}
