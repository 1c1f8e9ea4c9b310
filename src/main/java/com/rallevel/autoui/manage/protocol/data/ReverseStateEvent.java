package com.rallevel.autoui.manage.protocol.data;

/**
 * Immutable flag; MileageSource drops its percent-range input when the flag is false.
 */
public class ReverseStateEvent {

    public final boolean reverse;

    public ReverseStateEvent(boolean reverse) {
        this.reverse = reverse;
    }
}
