/*
 * Pairs an AESimpleInfoDto with a position index and an optional file name and file; the two
 * setters return this so they can be chained after construction.
 */
package com.rallevel.autoui.ui.activity.store;

import com.rallevel.autoui.repertory.server.model.AESimpleInfoDto;

import java.io.File;

public class AppEntry {
    private final AESimpleInfoDto info;
    private String fileName;
    private File file;
    /**
     * Set only by the constructor; no setter changes it.
     */
    private int index;

    public AppEntry(AESimpleInfoDto info, int index) {
        this.info = info;
        this.index = index;
    }

    public AESimpleInfoDto getInfo() {
        return info;
    }

    public String getFileName() {
        return fileName;
    }

    public File getFile() {
        return file;
    }

    public int getIndex() {
        return index;
    }

    public AppEntry setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public AppEntry setFile(File file) {
        this.file = file;
        return this;
    }
}
