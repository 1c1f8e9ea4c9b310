/*
 * Declares no fields or methods; instances carry only their type.
 */
package com.rallevel.autoui.manage.navi.event;

public class EmptyInfo {
}
