/*
 * Empty class declaring no fields or methods.
 */
package com.rallevel.autoui.manage.console.impl.duduos.state.channel;

public class ChannelInfo {
}
