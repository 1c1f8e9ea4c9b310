/*
 * Holds one picker row in one of three shapes: a parent-directory entry with no data, a real File,
 * or a labeled location given by name and path.
 */
package com.rallevel.autoui.common.filepicker;

import java.io.File;

public class FileItem {
    public final boolean isParentEntry;
    public final File file;
    public final String name;
    public final String path;

    /**
     * Only this constructor sets isParentEntry; file, name and path all stay null.
     */
    public FileItem() {
        this.file = null;
        this.name = null;
        this.path = null;
        this.isParentEntry = true;
    }

    public FileItem(File file) {
        this.file = file;
        this.name = null;
        this.path = null;
        this.isParentEntry = false;
    }

    public FileItem(String name, String path) {
        this.file = null;
        this.name = name;
        this.path = path;
        this.isParentEntry = false;
    }
}
