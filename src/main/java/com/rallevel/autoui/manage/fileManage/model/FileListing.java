/*
 * Read-only pairing of a directory string with a list of file strings; getFiles returns the stored
 * list itself.
 */
package com.rallevel.autoui.manage.fileManage.model;

import java.util.List;

public class FileListing {

    private String directory;
    private List<String> files;


    public List<String> getFiles() {
        return files;
    }

    public String getDirectory() {
        return directory;
    }
}
