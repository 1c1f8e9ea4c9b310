/*
 * Holds the relay server host and two port numbers, parsed by MobileLink from the decoded config
 * JSON. The setters return the same object so calls can chain.
 */
package com.rallevel.autoui.manage.myPhone.relay;

public class ServerConfig {

    private String sserver;
    private int cport;
    private int mport;

    public int getCport() {
        return cport;
    }

    public int getMport() {
        return mport;
    }

    public String getSserver() {
        return sserver;
    }

    public ServerConfig setCport(int cport) {
        this.cport = cport;
        return this;
    }

    public ServerConfig setMport(int mport) {
        this.mport = mport;
        return this;
    }

    public ServerConfig setSserver(String sserver) {
        this.sserver = sserver;
        return this;
    }
}
