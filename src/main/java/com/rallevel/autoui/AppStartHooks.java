/*
 * Exposes an application-start hook whose body is empty, so calling it has no effect.
 */
package com.rallevel.autoui;

public class AppStartHooks {
    public static void onAppStart(AppEx app) {
    }
}
