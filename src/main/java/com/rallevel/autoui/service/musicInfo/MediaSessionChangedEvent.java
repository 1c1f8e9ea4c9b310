/*
 * Empty marker event posted when a session is attached while the player is NormalMusicPlugin.
 */
package com.rallevel.autoui.service.musicInfo;

public class MediaSessionChangedEvent {
}
