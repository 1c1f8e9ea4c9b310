/*
 * Accepts every directory, and accepts a file only when its name ends with one of the configured
 * extensions, compared case-insensitively; a null or empty extension list accepts every file.
 */
package com.rallevel.autoui.common.filepicker;

import java.io.File;
import java.io.FileFilter;

public class ExtensionFileFilter implements FileFilter {
    private String[] extensions;

    public ExtensionFileFilter(String[] extensions) {
        this.extensions = extensions;
    }

    @Override
    public boolean accept(File file) {

        if (file.isDirectory()) {
            return true;
        }

        if (extensions != null && extensions.length > 0) {
            for (String extension : extensions) {
                // Plain suffix match with both sides lowercased: ".TXT" matches "notes.txt", and
                // "txt" without a dot matches it too.
                if (file.getName().toLowerCase().endsWith(extension.toLowerCase())) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }
}
