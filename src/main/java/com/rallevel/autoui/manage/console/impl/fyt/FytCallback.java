/*
 * Interface that declares no methods.
 */
package com.rallevel.autoui.manage.console.impl.fyt;

public interface FytCallback {
}
