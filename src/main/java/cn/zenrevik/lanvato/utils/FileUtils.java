/*
 * Static helpers over java.io.File that take a name from a path, test and delete files, create
 * directories, and list a directory's entries filtered by extension or by regular expression. The
 * methods are independent and keep no state. Several check for empty paths first; makeDirs and
 * listFilesByExtensions do not, and new File(null) throws NullPointerException.
 */
package cn.zenrevik.lanvato.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FilenameFilter;

public final class FileUtils {

    /**
     * 根据文件名（带相对路径|全路径）获取文件名
     * 
     * @param fullName 文件全路径|相对路径
     * @return file name
     */
    public static String getFileName(String fullName) {
        if (TextUtils.isEmpty(fullName)) {
            return "";
        }

        String fileName = fullName;
        int index = fullName.lastIndexOf(File.separator);

        // Takes the text after the last separator, so /sdcard/music/a.mp3 gives a.mp3 (index 13).
        // A separator found only at position 0 or at the end leaves the input unchanged, so /a.mp3
        // and music/ come back as given.
        if (index > 0 && index != fullName.length() - 1) {
            fileName = fullName.substring(index + 1, fullName.length());
        }

        return fileName;
    }

    /**
     * 判断文件是否存在
     * 
     * @param path 文件完整路径
     * @return 文件存在时为 true
     */
    public static boolean fileExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists();
    }

    /**
     * 递归删除文件以及文件夹内容
     * 
     * @param path 要删除的文件或者文件夹路径
     * @return true for success
     */
    public static boolean deleteRecursively(String path) {
        if (TextUtils.isEmpty(path)) {
            // Nothing to delete counts as success, both for an empty path and for one that does
            // not exist.
            return true;
        }
        File target = new File(path);
        if (!target.exists()) {
            return true;
        }
        if (target.isDirectory()) {
            String[] list = target.list();
            // File.list returns null when the directory cannot be read, so the method fails
            // instead of trying to delete a non-empty directory.
            if (list == null) {
                return false;
            }
            for (String item : list) {
                // Children are removed depth-first, and the walk stops at the first failure,
                // leaving the remaining entries in place.
                if (!deleteRecursively(path + File.separator + item)) {
                    return false;
                }
            }
        }
        return target.delete();
    }

    /**
     * 同 java.io.File#mkdirs()
     * 
     * @param path full path of dir
     * @return if has created ,return true also ,otherwise false
     */
    public static boolean makeDirs(String path) {
        File dir = new File(path);
        // An existing directory counts as success, since mkdirs would return false for it. If path
        // names a regular file, mkdirs fails and false is returned.
        if (dir.exists() && dir.isDirectory()) {
            return true;
        } else {
            return dir.mkdirs();
        }
    }

    /**
     * 按照后缀名 获取文件列表
     * 
     * @param dirPath 目录路径
     * @param extensions 文件后缀
     * @return 文件列表，路径不是目录时为 null
     */
    public static File[] listFilesByExtensions(String dirPath, final String[] extensions) {

        File file = new File(dirPath);
        if (!file.isDirectory()) {
            return null;
        }

        FilenameFilter filter = null;
        if (extensions != null && extensions.length > 0) {

            filter = new FilenameFilter() {

                @Override
                public boolean accept(File dir, String name) {

                    if (!TextUtils.isEmpty(name)) {
                        for (String musicfile : extensions) {
                            // Only the file name is lowercased, so extensions must be given in
                            // lowercase: .mp3 matches SONG.MP3, while .MP3 matches nothing.
                            if (name.toLowerCase().endsWith(musicfile)) {
                                return true;
                            }
                        }
                    }

                    return false;
                }
            };
        }

        // A null filter, used when no extensions are given, returns every entry; File.listFiles
        // itself returns null on an I/O error.
        return file.listFiles(filter);
    }

    /**
     * 按照正则表达式 获取文件列表
     * 
     * @param dirPath 目录路径
     * @param pattern1 文件名匹配正则
     * @return 文件列表，参数为空或路径不是目录时为 null
     */
    public static File[] listFilesByPattern(String dirPath, final String pattern1) {
        if (TextUtils.isEmpty(dirPath) || TextUtils.isEmpty(pattern1)) {
            return null;
        }

        File file = new File(dirPath);
        if (!file.isDirectory()) {
            return null;
        }

        FilenameFilter filter = new FilenameFilter() {

            private String pattern = pattern1;
            private String exclusion = null;

            @Override
            public boolean accept(File dir, String filename) {
                if (filename != null && !"".equals(filename)) {
                    // String.matches needs the whole name to match, so .*\.lrc accepts a.lrc but
                    // not a.lrc.bak. An invalid pattern throws, is caught below and rejects every
                    // name, which gives an empty array.
                    try {
                        if (filename.matches(pattern)) {
                            if (exclusion != null && exclusion.length() != 0) {
                                if (filename.matches(exclusion)) {
                                    // deny
                                    return false;
                                }
                            }
                            return true;
                        }
                    } catch (Exception e) {
                        // deny
                    }
                }
                // deny
                return false;
            }
        };

        return file.listFiles(filter);
    }
}
