/*
 * Small file helpers: read a text file into one string, delete a file tree, and copy a single file
 * with or without progress callbacks. Both copy methods check that the source exists, is a regular
 * file and is readable. On the first failing check they show a dialog through ToastManager and
 * stop. They then replace any existing target and copy in 1 KB chunks.
 */
package com.rallevel.autoui.common.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ToastManager;

public class FileUtils {

    /**
     * 读取指定文件内容
     */
    public static String readFileToString(String filePath) {

        StringBuilder builder = new StringBuilder();

        try {
            FileReader reader = new FileReader(filePath);
            BufferedReader inReader = new BufferedReader(reader);
            String temp;
            while ((temp = inReader.readLine()) != null) {
                builder.append(temp);
            }

            inReader.close();

            reader.close();

        }catch (Exception e){
            e.printStackTrace();
        }
        return builder.toString();

    }

    /**
     * Deletion is depth-first, because File.delete only removes empty directories. listFiles
     * returns null for an unreadable directory, and then only the directory itself is attempted.
     * Failed deletes are ignored.
     */
    public static void deleteRecursively(File f) {
        String tag = "file:" + f.getAbsolutePath();
        if (f.isDirectory()) {
            File[] files = f.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    deleteRecursively(file);
                }
            }

            f.delete();

        }else {
            if(f.exists()){
                f.delete();
            }
        }

    }

    /**
     *  复制单个文件
     *  @param oldFile 待复制的文件
     *  @param newPath   目标文件
     */
    public static void copyFileWithProgress(File oldFile, String newPath, ProgressListener listener) {
        try {
            int byteread;
            if (!oldFile.exists()) { //验证文件是否存在
                ToastManager.getInstance().showDialog(StringResHelper.getString(2131690712), 1);
                return;
            } else {
                if (!oldFile.isFile()) { //验证是否为文件,而不是文件夹等辅助空间
                    ToastManager.getInstance().showDialog(StringResHelper.getString(2131690710), 1);
                    return;
                }
                if (!oldFile.canRead()) { //验证文件是否可读
                    ToastManager.getInstance().showDialog(StringResHelper.getString(2131690708), 1);
                    return;
                }
            }
            File newFile = new File(newPath);
            if(newFile.exists()){
                newFile.delete();
            }
            newFile.getParentFile().mkdirs();
            newFile.createNewFile();

            FileInputStream inStream = new FileInputStream(oldFile); //读入原文件
            FileOutputStream fs = new FileOutputStream(newFile);
            byte[] buffer = new byte[1024];
            // max is reported in whole KB while progress is in bytes. For example, a 5000-byte
            // file gives max 4.
            long length = oldFile.length()/1024;
            long sum=0;
            long last = 0;
            while ( (byteread = inStream.read(buffer)) != -1) {
                fs.write(buffer, 0, byteread);
                sum += byteread; //已复制字节数
                if(listener != null){
                    // last starts at 0, so the first chunk always triggers a callback. After that,
                    // callbacks come at most once per second, so the final chunk may produce no
                    // report.
                    if(System.currentTimeMillis()-last > 1000){
                        last = System.currentTimeMillis();
                        listener.onProgress(length,sum);
                    }
                }
            }

            inStream.close();
            fs.flush();
            fs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 复制单个文件
     * @param oldFile 待复制的文件
     * @param newPath    目标文件
     */
    public static boolean copyFile(File oldFile, String newPath){
        try {
            int byteread;
            if (!oldFile.exists()) { //文件不存在时
                ToastManager.getInstance().showDialog(StringResHelper.getString(2131690712), 1);
                return false;
            } else {
                if (!oldFile.isFile()) { //验证是否为文件,而不是文件夹等辅助空间
                    ToastManager.getInstance().showDialog(StringResHelper.getString(2131690710), 1);
                    return false;
                }
                if (!oldFile.canRead()) { //验证文件是否可读
                    ToastManager.getInstance().showDialog(StringResHelper.getString(2131690708), 1);
                    return false;
                }
            }
            File newFile = new File(newPath);
            if(newFile.exists()){
                newFile.delete();
            }
            newFile.getParentFile().mkdirs();
            newFile.createNewFile();
            FileInputStream inStream = new FileInputStream(oldFile); //读入原文件
            FileOutputStream fs = new FileOutputStream(newFile);
            byte[] buffer = new byte[1024];
            while ( (byteread = inStream.read(buffer)) != -1) {
                fs.write(buffer, 0, byteread);
            }
            inStream.close();
            fs.flush();
            fs.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Progress callback for copyFileWithProgress. It is invoked on the copying thread.
     */
    public interface ProgressListener{

        /**
         * @param max   文件大小(KB)
         * @param progress 已复制字节数
         */
        void onProgress(long max,long progress);
    }
}
