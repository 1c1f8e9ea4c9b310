/*
 * Base message type; wcmd() supplies the command prefix written before the body.
 */
package com.torlarex.dudu.base.rservice;

public abstract class WarpMessage {

    public abstract String wcmd();

}
