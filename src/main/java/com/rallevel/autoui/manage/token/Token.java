/*
 * Wraps one string, fixed at construction and returned unchanged by getToken.
 */
package com.rallevel.autoui.manage.token;

public class Token {

    private final String token;

    public Token(String token) {
        this.token = token;
    }

    public String getToken() {
        return this.token;
    }

}
