// Stand-in for the TTS plug-in's speak message (another app's model class): the text, whether
// older speech is cut off, and an optional stream; sent as JSON with action 101.
package com.rallevel.ttsplugin.remoteService;

public class SpeakModel {
    private String text;
    private boolean clearOld;
    private Integer stream;

    public SpeakModel setText(String text) {
        this.text = text;
        return this;
    }

    public SpeakModel setClearOld(boolean clearOld) {
        this.clearOld = clearOld;
        return this;
    }

    public SpeakModel setStream(Integer stream) {
        this.stream = stream;
        return this;
    }
}
