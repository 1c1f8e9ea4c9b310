// Stand-in for the TTS plug-in's init message (another app's model class): the audio stream the
// plug-in speaks on, sent as JSON with action 100.
package com.rallevel.ttsplugin.remoteService;

public class InitModel {
    private int stream;

    public InitModel setStream(int stream) {
        this.stream = stream;
        return this;
    }
}
