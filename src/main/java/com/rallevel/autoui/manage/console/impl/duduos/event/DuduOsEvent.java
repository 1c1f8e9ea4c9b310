package com.rallevel.autoui.manage.console.impl.duduos.event;

/**
 * Posted by DuduosConsole when its car music source changes; subscribers read the new source
 * from DuduosConsole.getMusicSource().
 */
public class DuduOsEvent {
}
