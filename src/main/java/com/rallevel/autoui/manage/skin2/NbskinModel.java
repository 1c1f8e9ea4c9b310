/*
 * Immutable description of one skin archive: its path, display name, author and a class name.
 * SkinUtils.parseSkinInfo builds it with the package name taken from the archive, and toString
 * prints all four fields.
 */
package com.rallevel.autoui.manage.skin2;

public class NbskinModel {

    public final String filePath;
    public final String name;
    public final String author;
    public final String className;

    /**
     * With this constructor the class name is set to the file path, because no separate value is
     * given.
     */
    public NbskinModel(String filePath, String name, String author) {
        this.filePath = filePath;
        this.name = name;
        this.author = author;
        this.className = filePath;
    }

    public NbskinModel(String filePath, String name, String author, String className) {
        this.filePath = filePath;
        this.name = name;
        this.author = author;
        this.className = className;
    }

    @Override
    public String toString() {
        return "NbskinModel(filePath=" + this.filePath + ", name=" + this.name + ", author=" + this.author + ", clazz=" + this.className + ")";
    }
}
