/*
 * Callback receiving the absolute path of a file the user picked.
 */
package com.rallevel.autoui.common.filepicker;

public interface FileSelectListener {
    void onFileSelected(String path);
}
