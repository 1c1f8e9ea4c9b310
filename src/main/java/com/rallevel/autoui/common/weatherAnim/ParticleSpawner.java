/*
 * WeatherDrawable calls create() over and over, waiting getDelay() milliseconds between calls.
 */
package com.rallevel.autoui.common.weatherAnim;

/**
 * 创建一个粒子动画生成器，间隔 getDelay() 的时间生成一个粒子
 */

public interface ParticleSpawner {

    WeatherParticle create();

    int getDelay();
}
