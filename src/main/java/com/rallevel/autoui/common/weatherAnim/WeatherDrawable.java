/*
 * Base drawable that animates weather particles on the main thread. Subclasses fill two lists
 * through initParticles and initSpawners, which onBoundsChange calls. startAnimation then starts
 * the fixed particles, schedules each spawner to add new particles to runningParticles, posts a
 * redraw about every 33 ms and removes stopped spawned particles every 5 seconds. stopAnimation
 * cancels every pending Handler callback, so all these loops end together.
 */
package com.rallevel.autoui.common.weatherAnim;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class WeatherDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * All scheduling goes through this one main-looper Handler, which is why
     * removeCallbacksAndMessages(null) in stopAnimation ends every loop.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<WeatherParticle> particles = new ArrayList<>(); // 固定的粒子
    private final LinkedList<WeatherParticle> runningParticles = new LinkedList<>(); // spawner生成的正在运行的粒子
    private final ArrayList<ParticleSpawner> spawners = new ArrayList<>(); // 生成粒子的生成器
    protected boolean running = false;
    private long lastTime = 0;

    @Override
    public void draw(Canvas canvas) {
        final long nowTime = SystemClock.elapsedRealtime();
        final int particleSize = particles.size();
        for (int i = 0; i < particleSize; i++) {
            WeatherParticle particle = particles.get(i);
            particle.draw(canvas, paint, nowTime);
        }


        // Spawned particles in state 0 stay in the list until the 5-second prune, so this check
        // keeps stopped ones from being drawn.
        for (WeatherParticle particle : runningParticles) {
            if (particle.getState() == 1) {
                particle.draw(canvas, paint, nowTime);
            }
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // Stopping first sets running to false, so the startAnimation call below is not skipped,
        // and cancels callbacks still tied to the old spawner objects.
        stopAnimation();
        particles.clear();
        spawners.clear();
        initParticles(particles, getBounds());
        initSpawners(spawners, getBounds());

        startAnimation();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    protected void initSpawners(List<ParticleSpawner> spawners, Rect bounds) {

    }

    protected void initParticles(List<WeatherParticle> particles, Rect bounds) {

    }

    public void stopAnimation() {
        handler.removeCallbacksAndMessages(null);
        for (WeatherParticle particle : particles) {
            particle.stop();
        }
        running = false;
    }

    public void startAnimation() {
        // A second call while running returns at once, so nothing is scheduled twice. So does a
        // call on a drawable with no particles and no spawners, such as one whose bounds were
        // never set.
        if (running || (particles.size() == 0 && spawners.size() == 0)) {
            return;
        }
        running = true;

        // 绘制
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                invalidateSelf();
                long now = System.currentTimeMillis();
                long cost = now - lastTime;
                // 帧间隔与 40ms 的比较结果，未被使用
                int costState = cost < 40 ? -1 : (cost == 40 ? 0 : 1);
                lastTime = System.currentTimeMillis();

                // Reposting itself gives about 30 frames per second after a 50 ms first delay.
                handler.postDelayed(this, 33);
            }
        }, 50);

        // 初始粒子启动
        final long nowTime = SystemClock.elapsedRealtime();
        for (WeatherParticle particle : particles) {
            particle.start(nowTime);
        }

        for (ParticleSpawner spawner : spawners) {
            // Each spawner gets its own self-reposting task: the first particle appears at once,
            // then one every getDelay() ms, for example every 50 ms for the heaviest rain.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!running) return;
                    WeatherParticle newParticle = spawner.create();
                    runningParticles.add(newParticle);
                    newParticle.start(SystemClock.elapsedRealtime());
                    handler.postDelayed(this, spawner.getDelay());
                }
            });
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!running) {
                    return;
                }
                // An explicit Iterator lets the loop remove items during the pass without a
                // ConcurrentModificationException.
                for (Iterator<WeatherParticle> particleIterator = runningParticles.iterator(); particleIterator.hasNext(); ) {
                    WeatherParticle particle = particleIterator.next();
                    if (particle.getState() == 0) {
                        particleIterator.remove();
                    }
                }

                handler.postDelayed(this, 5000);
            }
        }, 5000);

    }
}
