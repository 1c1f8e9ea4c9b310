/*
 * Declares a class with no fields, no methods and no state.
 */
package com.rallevel.autoui.manage.token;

public class EmptyHolder {
}
