/*
 * Callback that a BaseParticle calls from stop(), passing itself.
 */
package com.rallevel.autoui.common.weatherAnim;

public interface ParticleListener {

    void onParticleStopped(WeatherParticle particle);
}
