/*
 * Callback through which a HUD protocol reports that its active state changed.
 */
package com.rallevel.autoui.manage.hud;

public interface HudListener {
     void onActiveChanged(boolean active);
}
