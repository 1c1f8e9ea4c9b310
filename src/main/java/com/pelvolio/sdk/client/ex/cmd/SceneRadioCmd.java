/*
 * Defines the scene radio command, built from a cmdId and METHOD_NAME, whose Result carries a
 * single long audio id that reads 0 until setSceneAlbumAudioId is called.
 */
package com.pelvolio.sdk.client.ex.cmd;

import com.pelvolio.sdk.client.cmd.Command;

/**
 * 场景电台
 */
public class SceneRadioCmd extends Command {
    public static final String METHOD_NAME = "SceneRadioCmd";

    public SceneRadioCmd(int cmdId) {
        super(cmdId, METHOD_NAME);
    }

    public static class Result {
        private long sceneAlbumAudioId;

        public long getSceneAlbumAudioId() {
            return sceneAlbumAudioId;
        }

        public void setSceneAlbumAudioId(long sceneAlbumAudioId) {
            this.sceneAlbumAudioId = sceneAlbumAudioId;
        }
    }
}
