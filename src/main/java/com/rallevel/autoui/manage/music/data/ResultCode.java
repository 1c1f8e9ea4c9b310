/*
 * Mutable holder for one public int result code.
 */
package com.rallevel.autoui.manage.music.data;

public class ResultCode {

    public int code;


}
