/*
 * Empty type with no fields or methods of its own.
 */
package com.rallevel.autoui.manage.console.impl.duduos.model;

public class SpareInfo {
}
