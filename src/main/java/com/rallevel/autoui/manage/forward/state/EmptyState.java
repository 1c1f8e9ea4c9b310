/*
 * Empty class with no fields or methods, usable only by its type.
 */
package com.rallevel.autoui.manage.forward.state;

public class EmptyState {}
