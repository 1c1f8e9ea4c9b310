/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.empty;

public class EmptySecond {
}
