/*
 * A marker type with no fields or methods.
 */
package com.rallevel.autoui.common.holder;

public class EmptyHolder {
}
