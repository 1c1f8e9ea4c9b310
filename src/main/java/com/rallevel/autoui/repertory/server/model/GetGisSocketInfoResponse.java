/*
 * Plain holder for a port, a server domain and a token, with a getter and a setter for each; port
 * is an Integer, so it can be null when unset.
 */
package com.rallevel.autoui.repertory.server.model;

public class GetGisSocketInfoResponse {

    private Integer port;
    private String serverDomain;
    private String token;


    public Integer getPort() {
        return port;
    }

    public String getServerDomain() {
        return serverDomain;
    }

    public String getToken() {
        return token;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public void setServerDomain(String serverDomain) {
        this.serverDomain = serverDomain;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
