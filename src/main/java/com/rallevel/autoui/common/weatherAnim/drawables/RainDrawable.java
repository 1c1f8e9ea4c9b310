/*
 * Rain animation in which two spawners emit thin RainStreak particles at random horizontal
 * offsets, one full line width and one half width, at an interval chosen by weatherType.
 * Thunderstorm types also add two fixed ParticleSplash particles that cover the whole bounds.
 * Freezing rain (type 6) uses a 90 degree angle; every other type uses 65 degrees.
 */
package com.rallevel.autoui.common.weatherAnim.drawables;

import android.graphics.Rect;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.weatherAnim.BaseParticle;
import com.rallevel.autoui.common.weatherAnim.ParticleSpawner;
import com.rallevel.autoui.common.weatherAnim.WeatherDrawable;
import com.rallevel.autoui.common.weatherAnim.WeatherParticle;
import com.rallevel.autoui.common.weatherAnim.effect.particles.ParticleSplash;
import com.rallevel.autoui.common.weatherAnim.effect.particles.RainStreak;

import java.util.List;
import java.util.Random;

public class RainDrawable extends WeatherDrawable {
  // 按 weatherType 取的粒子生成间隔(ms)
  private static final int[] DELAYS = {
    50,  // 暴雨
    70,  // 大雨
    95,  // 中雨
    120, // 小雨
    70,  // 雷阵雨
    95,  // 雷阵雨伴有冰雹
    120, // 冻雨
  };

  private final int color1;
  private final int color2;
  private final int weatherType;
  private       boolean night = false;

  public RainDrawable(int weatherType, int color1, int color2) {
    this.weatherType = weatherType;
    this.color1 = color1;
    this.color2 = color2;
  }

  public void setNight(boolean night) {
    this.night = night;
  }

  @Override
  protected void initParticles(List<WeatherParticle> particles, Rect bounds) {
    // Splashes are fixed particles, so they run from startAnimation until stopAnimation instead of
    // being spawned.
    if (weatherType == 5 || weatherType == 4) {
      // weatherType 4:雷阵雨 5:雷阵雨伴有冰雹 都会有飞溅
      BaseParticle splash = new ParticleSplash(1, color2);
      splash.setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
      particles.add(splash);

      splash = new ParticleSplash(0, color2);
      splash.setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
      particles.add(splash);
    }
  }

  @Override
  protected void initSpawners(final List<ParticleSpawner> spawners, final Rect bounds) {
    // Rain that is not vertical gets 200 px of extra range for the start offset; for example,
    // bounds 400 px wide give scanWidth 600 and offsets from 0 to 599.
    final int offsetX = weatherType == 6 ? 0 : 200;
    final double angle = weatherType == 6 ? 90 : 65;

    // Math.max keeps the Random.nextInt bound positive, because nextInt throws for 0 or less, as
    // with empty bounds for type 6.
    final int scanWidth = Math.max(1, bounds.width() + offsetX);
    final int rainWidth = DensityUtils.dpToPx(AppEx.getInstance(), 20);
    final int rainHeight = DensityUtils.dpToPx(AppEx.getInstance(), 80);
    final int top = bounds.top;

    final Random random = new Random();
    final int rainLineWidth = DensityUtils.dpToPx(AppEx.getInstance(), 3);
    ParticleSpawner spawner = new ParticleSpawner() {
      @Override
      public WeatherParticle create() {
        RainStreak rainStreak = new RainStreak(rainWidth, rainHeight, angle, color1);
        int offset = random.nextInt(scanWidth);
        rainStreak.setNight(night);
        // The offset is measured from 0 rather than from bounds.left, and each streak runs from
        // the top to the bottom of the bounds.
        rainStreak.setBounds(offset, top, offset + rainLineWidth, bounds.bottom);

        return rainStreak;
      }

      @Override
      public int getDelay() {
        return DELAYS[weatherType];
      }
    };
    spawners.add(spawner);


    // The second spawner uses the same interval, so the streak rate doubles, and half of the
    // streaks are half the pixel width.
    final int rainLineWidth2 = rainLineWidth / 2;
    spawner = new ParticleSpawner() {
      @Override
      public WeatherParticle create() {
        RainStreak rainStreak = new RainStreak(rainWidth, rainHeight, angle, color1);
        int offset = random.nextInt(scanWidth);
        rainStreak.setNight(night);
        rainStreak.setBounds(offset, top, offset + rainLineWidth2, bounds.bottom);
        return rainStreak;
      }

      @Override
      public int getDelay() {
        return DELAYS[weatherType];
      }
    };
    spawners.add(spawner);
  }
}
