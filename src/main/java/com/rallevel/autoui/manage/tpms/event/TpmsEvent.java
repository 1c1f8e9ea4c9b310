/*
 * Event type with no members of its own; everything comes from ValueHolder, parameterized by
 * TpmsEvent itself.
 */
package com.rallevel.autoui.manage.tpms.event;

import com.rallevel.autoui.common.data.ValueHolder;

public class TpmsEvent extends ValueHolder<TpmsEvent> {
}
