package com.rallevel.autoui.manage.protocol.byd.command.event;

/**
 * Four optional car values; null where the frame did not carry one.
 */
public class ValueEvent {
    public final Integer first;
    public final Integer second;
    public final Integer third;
    public final Integer fourth;

    public ValueEvent(Integer first, Integer second, Integer third, Integer fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
