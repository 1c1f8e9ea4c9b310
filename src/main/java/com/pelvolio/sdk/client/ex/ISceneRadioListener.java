package com.pelvolio.sdk.client.ex;

/**
 * Listener for scene radio playback; ExClientAPI holds one but calls nothing on it.
 */
public interface ISceneRadioListener {
}
