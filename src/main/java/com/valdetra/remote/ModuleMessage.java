/*
 * Holds one message from a module: the module id, the message code, and int, float and string
 * payloads, keeping the given array references as passed.
 */
package com.valdetra.remote;

import java.util.Arrays;

/**
 * Module传回来的消息，包含整数、浮点数、字符串数组
 * 
 */
public class ModuleMessage {
    public int module;
    public int code;
    public int[] ints;
    public float[] floats;
    public String[] strings;

    public ModuleMessage(int module, int code, int[] ints, float[] floats, String[] strings) {
	    this.module = module;
	    this.code = code;
	    this.ints = ints;
	    this.floats = floats;
	    this.strings = strings;
    }

    @Override
    public String toString() {
	    // Arrays.toString renders a null payload as "null", so messages without some payload still
	    // print.
	    return "Message{" +
		    "module=" + module +
		    ", code=" + code +
		    ", ints=" + Arrays.toString(ints) +
		    ", flts=" + Arrays.toString(floats) +
		    ", strs=" + Arrays.toString(strings) +
		    '}';
    }
}
