/*
 * Event type that SkinManager posts after switching skins; instances hold no fields.
 */
package com.rallevel.autoui.manage.skin.event;

public class SkinChangeEvent {

    public SkinChangeEvent(String skinPackage) {
    }
}
