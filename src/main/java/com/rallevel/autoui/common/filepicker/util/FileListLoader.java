package com.rallevel.autoui.common.filepicker.util;

import com.rallevel.autoui.common.filepicker.FileItem;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Lists a folder for the file picker: folders first, then files, each by name.
 */
public class FileListLoader {

    /**
     * Hidden entries only with showHidden; files bigger than a positive sizeLimit are left out.
     * unsorted skips the ordering, for callers that only count the entries.
     */
    public static List<FileItem> loadFiles(String path, FileFilter filter, boolean multiSelect,
                                           boolean showHidden, long sizeLimit, boolean unsorted) {
        List<FileItem> result = new ArrayList<>();
        File[] files = path == null ? null : new File(path).listFiles(filter);
        if (files == null) {
            return result;
        }
        if (!unsorted) {
            Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory()
                    ? (a.isDirectory() ? -1 : 1)
                    : a.getName().compareToIgnoreCase(b.getName()));
        }
        for (File f : files) {
            if (!showHidden && f.getName().startsWith(".")) {
                continue;
            }
            if (sizeLimit > 0 && f.isFile() && f.length() > sizeLimit) {
                continue;
            }
            result.add(new FileItem(f));
        }
        return result;
    }

    /** E.g. 1536 gives "1.5 KB". */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int i = -1;
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[i]);
    }
}
