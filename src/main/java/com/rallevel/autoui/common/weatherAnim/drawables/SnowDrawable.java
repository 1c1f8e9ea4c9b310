/*
 * Snow animation built only from spawned particles. Two SnowFlake spawners differ in their first
 * constructor argument and in width (5 dp and 8 dp). Sleet (type 5) adds a spawner of narrow
 * vertical RainStreaks in color2.
 */
package com.rallevel.autoui.common.weatherAnim.drawables;

import android.graphics.Rect;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.weatherAnim.ParticleSpawner;
import com.rallevel.autoui.common.weatherAnim.WeatherDrawable;
import com.rallevel.autoui.common.weatherAnim.WeatherParticle;
import com.rallevel.autoui.common.weatherAnim.effect.particles.RainStreak;
import com.rallevel.autoui.common.weatherAnim.effect.particles.SnowFlake;

import java.util.List;
import java.util.Random;

public class SnowDrawable extends WeatherDrawable {
  // 按 weatherType 取的粒子生成间隔(ms)，实际使用时乘以 2
  private static final int[] DELAYS = {
    120, // 暴雪
    120, // 大雪
    170, // 中雪
    220, // 小雪
    170, // 阵雪
    220, // 雨夹雪
  };

  private final int color1;
  private final int color2;
  private final int weatherType;
  private       boolean night = false;

  public SnowDrawable(int weatherType, int color1, int color2) {
    this.weatherType = weatherType;
    this.color1 = color1;
    this.color2 = color2;
  }

  public void setNight(boolean night) {
    this.night = night;
  }

  @Override
  protected void initSpawners(List<ParticleSpawner> spawners, final Rect bounds) {
    // Every spawner created here captures and shares this one Random.
    final Random random = new Random();
    // Type 5 also spawns a vertical streak in color2 every 180 ms.
    if (weatherType == 5) { // 雨夹雪
      ParticleSpawner spawner = new ParticleSpawner() {
        @Override
        public WeatherParticle create() {
          RainStreak rainStreak = new RainStreak(60, 120, 90, color2);
          // The bound is the width minus 1, but at least 1, so bounds 0 or 1 px wide still give
          // offset 0 instead of a nextInt exception; each streak is 3 px wide.
          int offset = random.nextInt(Math.max(1, bounds.width() - 1));
          rainStreak.setBounds(offset, bounds.top, offset + 3, bounds.bottom);
          rainStreak.setNight(night);
          return rainStreak;
        }

        @Override
        public int getDelay() {
          return 180;
        }
      };
      spawners.add(spawner);
    }

    // 雪花
    final int padding1 = DensityUtils.dpToPx(AppEx.getInstance(), 5);
    final int padding2 = DensityUtils.dpToPx(AppEx.getInstance(), 8);
    spawners.add(new ParticleSpawner() {
      @Override
      public WeatherParticle create() {
        SnowFlake snowFlake = new SnowFlake(3000, color1);
        snowFlake.setNight(night);
        // Subtracting the flake width keeps offset + padding1 inside bounds that are wide enough.
        // When the bounds are no wider than the flake, a fixed 10 is used, so flakes can land up
        // to 9 px in whatever the real width is.
        int realWidth = bounds.width() - padding1;
        if (realWidth <= 0)
          realWidth = 10;
        int offset = random.nextInt(realWidth);
        snowFlake.setBounds(offset, bounds.top, offset + padding1, bounds.bottom);
        return snowFlake;
      }

      @Override
      public int getDelay() {
        // For example, 中雪 (type 2) gives 170 × 2 = 340 ms, so each flake spawner adds about three
        // flakes per second.
        return DELAYS[weatherType] * 2;
      }
    });
    spawners.add(new ParticleSpawner() {
      @Override
      public WeatherParticle create() {
        SnowFlake snowFlake = new SnowFlake(5000, color1);
        snowFlake.setNight(night);
        int realWidth = bounds.width() - padding2;
        if (realWidth <= 0)
          realWidth = 10;
        int offset = random.nextInt(realWidth);
        snowFlake.setBounds(offset, bounds.top, offset + padding2, bounds.bottom);
        return snowFlake;
      }

      @Override
      public int getDelay() {
        return DELAYS[weatherType] * 2;
      }
    });
  }
}
