/*
 * Concrete, self-typed EngineData for car status that adds nothing.
 */
package com.rallevel.autoui.manage.obd.model;

import com.rallevel.autoui.common.data.EngineData;

public class CarStatusData extends EngineData<CarStatusData> {
}
