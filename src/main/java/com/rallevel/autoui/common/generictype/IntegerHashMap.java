/*
 * A HashMap from Integer to Integer under its own class name.
 */
package com.rallevel.autoui.common.generictype;

import java.util.HashMap;

/**
 * The generic superclass records both Integer type arguments, so reflection can read them.
 */
public class IntegerHashMap extends HashMap<Integer, Integer> {

}
