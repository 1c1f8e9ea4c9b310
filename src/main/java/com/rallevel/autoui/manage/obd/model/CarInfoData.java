/*
 * Concrete, self-typed ValueHolder for car info that adds no members.
 */
package com.rallevel.autoui.manage.obd.model;

import com.rallevel.autoui.common.data.ValueHolder;

public class CarInfoData extends ValueHolder<CarInfoData> {
}
