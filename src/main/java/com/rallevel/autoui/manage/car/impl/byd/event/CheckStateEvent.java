package com.rallevel.autoui.manage.car.impl.byd.event;

/**
 * Checked state of the BYD energy-mode switch (mode 2 = checked).
 */
public class CheckStateEvent {
    public final boolean checked;

    public CheckStateEvent(boolean checked) {
        this.checked = checked;
    }
}
