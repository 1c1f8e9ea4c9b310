/*
 * Supplies a MusicPluginBase entry with a fixed package name and a label that mixes Unicode
 * escapes with plain text.
 */
package com.rallevel.autoui.manage.music.plugin;

public class MtsBelarusMusicPlugin extends MusicPluginBase {


    @Override
    public String getName() {
        return "ru.mts.belarus.music.android";
    }

    @Override
    public String getLabel() {
        return "\u041c\u0422\u0421 Music";
    }
}
