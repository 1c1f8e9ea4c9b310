/*
 * Serializable set of picker options read by LFilePickerView2; only extensions and path have
 * chainable setters, and the other fields keep their defaults unless set from within this package.
 */
package com.rallevel.autoui.common.filepicker;

import java.io.Serializable;

public class PickerConfig implements Serializable {
    String[] extensions;
    boolean multiSelect = false;
    String path;
    boolean showHidden;
    long sizeLimit;
    String rootPath;

    public PickerConfig setExtensions(String[] extensions) {
        this.extensions = extensions;
        return this;
    }

    public PickerConfig setPath(String path) {
        this.path = path;
        return this;
    }
}
