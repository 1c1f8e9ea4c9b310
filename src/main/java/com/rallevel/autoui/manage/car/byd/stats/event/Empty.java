/*
 * Type with no fields, constructors or methods beyond the implicit default constructor.
 */
package com.rallevel.autoui.manage.car.byd.stats.event;

public class Empty {
    }
