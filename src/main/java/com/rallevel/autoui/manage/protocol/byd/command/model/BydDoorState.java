package com.rallevel.autoui.manage.protocol.byd.command.model;

/**
 * One reading of the doors (BodyworkDevice areas 1 left front, 2 right front, 3 left rear,
 * 4 right rear, 6 back door). A door whose read fails counts as closed.
 */
public class BydDoorState {
    public boolean doorFl;
    public boolean doorFr;
    public boolean doorBl;
    public boolean doorBr;
    public boolean doorBack;
}
