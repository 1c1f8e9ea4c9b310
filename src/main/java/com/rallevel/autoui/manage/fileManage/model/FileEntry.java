/*
 * Read-only pair of a name and a path, exposed through getters only.
 */
package com.rallevel.autoui.manage.fileManage.model;

public class FileEntry {

    private String name;
    private String path;


    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
