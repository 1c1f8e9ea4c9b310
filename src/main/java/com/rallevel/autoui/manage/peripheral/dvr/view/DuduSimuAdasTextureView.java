/*
 * Draws a transparent ADAS overlay on a TextureView, taken from each ProcessResult: two fading
 * lane lines, plus one vehicle icon per detected box with an optional distance label. Detector
 * coordinates are offset and scaled from an 800 by 450 design frame to the surface, then shifted
 * so the config's centre X lands mid-surface. When the surface appears, the colors, paints and
 * nine skin icons are loaded, the scale factors are set and a render loop starts; when the surface
 * goes, the loop stops and the icons are recycled. Results from the DvrManager callback,
 * registered while the view is attached, are drawn at once, while the render loop waits on lock
 * for pendingResult. reloadTheme swaps the colors and icons for a new skin.
 */
package com.rallevel.autoui.manage.peripheral.dvr.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.graphics.Outline;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.zallalor.coreadas.AdasConfig;
import com.zallalor.coreadas.FcwInfo;
import com.zallalor.coreadas.LdwInfo;
import com.zallalor.coreadas.ProcessResult;
import com.zallalor.coreadas.RectInt;
import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.feature.dvr.DvrManager;
import com.rallevel.autoui.manage.skin.SkinManager;

import java.util.Locale;

public class DuduSimuAdasTextureView extends TextureView {

    /**
     * colorA and colorB color the lane lines: A while ldwInfo.getState() is 1 or 2, B otherwise,
     * both read from the skin in initResources and reloadTheme.
     */
    private int colorA;
    private int colorB;
    /**
     * These start with built-in values and are replaced from the skin once the surface becomes
     * available; colorDanger goes with adasState 2 and colorWarning with adasState 3.
     */
    private int colorDefault = 0xFF05E2FF;
    private int colorDanger = 0xFFFFF68F;
    private int colorWarning = 0xFFFF041B;

    /**
     * One icon per vehicle type and screen position, built from skin drawables in initResources,
     * replaced in reloadTheme and recycled and nulled in releaseBitmaps; each frame draws scaled
     * bitmaps made from them.
     */
    private Bitmap carLeftBitmap;
    private Bitmap carCenterBitmap;
    private Bitmap carRightBitmap;

    private Bitmap truckLeftBitmap;
    private Bitmap truckCenterBitmap;
    private Bitmap truckRightBitmap;

    private Bitmap busLeftBitmap;
    private Bitmap busCenterBitmap;
    private Bitmap busRightBitmap;

    private Paint linePaint;
    private Paint boxPaint;
    private Paint bitmapPaint;
    private Rect textRect;
    private RectF bounds;
    /**
     * Surface size divided by the 800 by 450 design frame, set in setSurfaceSize.
     */
    private float scaleX;
    private float scaleY;
    /**
     * Surface width in pixels, used to split boxes into left, centre and right bands.
     */
    private int surfaceWidth;
    /**
     * Keeps the render loop running; startRenderThread sets it and stopRenderThread clears it.
     */
    private boolean rendering;
    private boolean showDistance;
    /**
     * True from releaseBitmaps until the next initResources; the vehicle loop in drawAdas checks
     * it before each box, so it stops drawing once the icons are gone.
     */
    private boolean released = false;


    /**
     * Horizontal shift in surface pixels, recomputed at the start of each drawAdas from the
     * config's centre X.
     */
    private float offsetX = 0.f;

    /**
     * Lane line width in pixels.
     */
    private float strokeWidth = 5;

    /**
     * Single-slot handoff to the render loop: getDrawResult takes and clears it while holding
     * lock, and lock is also the monitor the loop waits on.
     */
    private ProcessResult pendingResult;
    private final Object lock = new Object();

    public DuduSimuAdasTextureView(Context context) {
        super(context);
        // Not opaque, so the cleared areas of each frame show the content underneath.
        setOpaque(false);
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Paints and icons must exist, and the scale factors must be set, before drawAdas
                // maps coordinates, so the render thread starts last.
                initResources();
                setSurfaceSize(width, height);
                startRenderThread();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                // Only the scale factors change; icons are scaled per box on every frame anyway.
                setSurfaceSize(width, height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // The loop is stopped before the icons are recycled; releaseBitmaps also sets
                // released, which cuts short a vehicle loop already in progress.
                stopRenderThread();
                releaseBitmaps();
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    /**
     * Blocks on lock when no result is waiting, then returns the waiting result and empties the
     * slot. It returns null when woken with nothing pending, as after stopRenderThread's notify,
     * or when the wait throws; the exception is only printed.
     */
    private ProcessResult getDrawResult() {
        ProcessResult result = null;
        synchronized (lock) {
            try {
                // An if rather than a loop: one wake-up is enough to return, even with nothing to
                // take.
                if (pendingResult == null) {
                    lock.wait();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (pendingResult != null) {
                result = pendingResult;
                pendingResult = null;
            }
        }
        return result;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view's hash code is the registration key, so unregistering must use the same key;
        // each non-null result is drawn at once by drawAdas on the thread that delivers it.
        DvrManager.getInstance().registerCallback(this.hashCode(), result -> {
            if (result != null) {
                drawAdas(result);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DvrManager.getInstance().unregisterCallback(this.hashCode());
    }


    /**
     * Re-creates any icon that is still referenced but already recycled; null icons are left for
     * initResources to load. drawAdas calls this when an icon could not be scaled.
     */
    private void reloadBitmaps() {

        if (carCenterBitmap != null && carCenterBitmap.isRecycled()) {
            carCenterBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_car_c));
        }

        if (carLeftBitmap != null && carLeftBitmap.isRecycled()) {
            carLeftBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_car_l));
        }
        if (carRightBitmap != null && carRightBitmap.isRecycled()) {
            carRightBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_car_r));
        }

        if (truckCenterBitmap != null && truckCenterBitmap.isRecycled()) {
            truckCenterBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_truck_c));
        }

        if (truckLeftBitmap != null && truckLeftBitmap.isRecycled()) {
            truckLeftBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_truck_l));
        }
        if (truckRightBitmap != null && truckRightBitmap.isRecycled()) {
            truckRightBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_truck_r));
        }

        if (busCenterBitmap != null && busCenterBitmap.isRecycled()) {
            busCenterBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_bus_c));
        }

        if (busLeftBitmap != null && busLeftBitmap.isRecycled()) {
            busLeftBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_bus_l));
        }
        if (busRightBitmap != null && busRightBitmap.isRecycled()) {
            busRightBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_bus_r));
        }
    }

    /**
     * Runs on each onSurfaceTextureAvailable: paints and rects are always new and colors are
     * reread from the skin. Only null icons are loaded, so a surface that returns after
     * releaseBitmaps gets fresh icons, while icons still held are kept.
     */
    private void initResources() {
        linePaint = new Paint();
        boxPaint = new Paint();
        bitmapPaint = new Paint();
        textRect = new Rect();
        bounds = new RectF();
        {
            colorA = SkinManager.getInstance().getSkinColor(R.color.simu_dvr_a);
            colorB = SkinManager.getInstance().getSkinColor(R.color.simu_dvr_b);
            colorDefault = SkinManager.getInstance().getSkinColor(R.color.simu_dvr_car);
            colorDanger = SkinManager.getInstance().getSkinColor(R.color.simu_dvr_car_danger);
            colorWarning = SkinManager.getInstance().getSkinColor(R.color.simu_dvr_car_warning);
        }
        if (carCenterBitmap == null) {
            carCenterBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_car_c));
        }
        if (carLeftBitmap == null) {
            carLeftBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_car_l));
        }
        if (carRightBitmap == null) {
            carRightBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_car_r));
        }
        if (truckCenterBitmap == null) {
            truckCenterBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_truck_c));
        }
        if (truckLeftBitmap == null) {
            truckLeftBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_truck_l));
        }
        if (truckRightBitmap == null) {
            truckRightBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_truck_r));
        }
        if (busCenterBitmap == null) {
            busCenterBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_bus_c));
        }
        if (busLeftBitmap == null) {
            busLeftBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_bus_l));
        }
        if (busRightBitmap == null) {
            busRightBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_bus_r));
        }
        // Cleared last, so the vehicle loop resumes only after every icon slot has been filled.
        released = false;
    }

    /**
     * released is set before any recycle so a drawing loop sees it before its next box. An icon is
     * recycled and nulled only when it is not already recycled; an icon that is already recycled
     * stays referenced, which lets reloadBitmaps find and rebuild it.
     */
    private void releaseBitmaps() {
        released = true;
        if (carCenterBitmap != null && !carCenterBitmap.isRecycled()) {
            carCenterBitmap.recycle();
            carCenterBitmap = null;
        }
        if (carLeftBitmap != null && !carLeftBitmap.isRecycled()) {
            carLeftBitmap.recycle();
            carLeftBitmap = null;
        }
        if (carRightBitmap != null && !carRightBitmap.isRecycled()) {
            carRightBitmap.recycle();
            carRightBitmap = null;
        }
        if (truckCenterBitmap != null && !truckCenterBitmap.isRecycled()) {
            truckCenterBitmap.recycle();
            truckCenterBitmap = null;
        }
        if (truckLeftBitmap != null && !truckLeftBitmap.isRecycled()) {
            truckLeftBitmap.recycle();
            truckLeftBitmap = null;
        }
        if (truckRightBitmap != null && !truckRightBitmap.isRecycled()) {
            truckRightBitmap.recycle();
            truckRightBitmap = null;
        }
        if (busCenterBitmap != null && !busCenterBitmap.isRecycled()) {
            busCenterBitmap.recycle();
            busCenterBitmap = null;
        }
        if (busLeftBitmap != null && !busLeftBitmap.isRecycled()) {
            busLeftBitmap.recycle();
            busLeftBitmap = null;
        }
        if (busRightBitmap != null && !busRightBitmap.isRecycled()) {
            busRightBitmap.recycle();
            busRightBitmap = null;
        }
    }

    /**
     * The flag check keeps a repeated surface-available callback from starting a second loop.
     */
    private void startRenderThread() {
        if (!rendering) {
            rendering = true;
            synchronized (lock) {
                new Thread(new RenderLoop()).start();
            }
        }
    }

    /**
     * notify wakes a loop blocked in getDrawResult, which then gets null, sees rendering false and
     * exits; when rendering is already false nothing happens.
     */
    private void stopRenderThread() {
        if (rendering) {
            rendering = false;
            synchronized (lock) {
                lock.notify();
            }
        }
    }

    private final class RenderLoop implements Runnable {

        @Override
        public void run() {
            while (rendering) {
                ProcessResult result = getDrawResult();
                if (result != null) {
                    drawAdas(result);
                }
            }
        }
    }


    /**
     * Rasterizes a drawable at its intrinsic size. Translucent drawables get ARGB_8888 so alpha is
     * kept, and opaque ones get the smaller RGB_565. The drawable needs a positive intrinsic width
     * and height, since Bitmap.createBitmap rejects sizes of zero or less.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Takes effect on the next frame; labels also need the config's distance mode to be 1.
     */
    public void setShowDistance(boolean showDistance) {
        this.showDistance = showDistance;
    }

    /**
     * Unlike initResources, this recycles and rebuilds every icon whether or not it exists, and
     * rereads the colors; the new look shows from the next frame.
     */
    public void reloadTheme() {
        {
            colorA = SkinManager.getInstance().getSkinColor(R.color.simu_dvr_a);
            colorB = SkinManager.getInstance().getSkinColor(R.color.simu_dvr_b);
            colorDefault = SkinManager.getInstance().getSkinColor(R.color.simu_dvr_car);
            colorDanger = SkinManager.getInstance().getSkinColor(R.color.simu_dvr_car_danger);
            colorWarning = SkinManager.getInstance().getSkinColor(R.color.simu_dvr_car_warning);
        }
        if (carCenterBitmap != null) {
            carCenterBitmap.recycle();
        }
        carCenterBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_car_c));

        if (carLeftBitmap != null) {
            carLeftBitmap.recycle();
        }
        carLeftBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_car_l));

        if (carRightBitmap != null) {
            carRightBitmap.recycle();
        }

        carRightBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_car_r));

        if (truckCenterBitmap != null) {
            truckCenterBitmap.recycle();
        }
        truckCenterBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_truck_c));

        if (truckLeftBitmap != null) {
            truckLeftBitmap.recycle();
        }
        truckLeftBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_truck_l));

        if (truckRightBitmap != null) {
            truckRightBitmap.recycle();
        }

        truckRightBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_truck_r));


        if (busCenterBitmap != null) {
            busCenterBitmap.recycle();
        }
        busCenterBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_bus_c));

        if (busLeftBitmap != null) {
            busLeftBitmap.recycle();
        }
        busLeftBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_bus_l));

        if (busRightBitmap != null) {
            busRightBitmap.recycle();
        }

        busRightBitmap = drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.img_dvr_bus_r));
    }

    /**
     * Draws one frame: clears the surface, draws both lane lines when either side is credible,
     * then one icon per detected vehicle with an optional distance label, and posts the frame.
     * Detector coordinates get 80 added to x and 45 to y, are scaled by scaleX and scaleY, and are
     * shifted left by offsetX. Nothing is drawn when the result has no config or no canvas can be
     * locked.
     */
    private void drawAdas(ProcessResult result) {


        AdasConfig adasConfig = result.getConfig();
        if (adasConfig == null) {
            return;
        }

        // applyOffset maps a point at config X c to (c + 80) * scaleX - offsetX = 400 * scaleX,
        // the middle of the surface. For centerX 370 and scaleX 1.6, offsetX is (450 - 400) * 1.6
        // = 80.
        offsetX = ((adasConfig.getCenterX() + 80f) - 400f) * scaleX;

        LdwInfo ldwInfo = result.getLdwResults();
        FcwInfo fcwInfo = result.getFcwResults();

        // Forward collision state, 0 when there is no FCW data; 2 and 3 pick the danger and
        // warning styles below.
        int adasState = 0;
        if (fcwInfo != null) {
            adasState = fcwInfo.getState();
        }
        // lockCanvas gives null while no surface is available, and the frame is then dropped; a
        // locked canvas must be handed back through unlockCanvasAndPost.
        Canvas canvas = lockCanvas();
        if (canvas != null) {
            synchronized (this) {
                // Each frame starts fully transparent; without this the previous frame's lines and
                // icons would remain.
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);

                linePaint.setAntiAlias(true);
                linePaint.setColor(Color.GREEN);
                linePaint.setStyle(Paint.Style.STROKE);
                linePaint.setStrokeWidth(strokeWidth);

                if (ldwInfo != null && ((ldwInfo.getLeft().getCredible() == 1) || (ldwInfo.getRight().getCredible() == 1))) {
                    Point[] vpl = ldwInfo.getLeft().getPoints();
                    Point[] vpr = ldwInfo.getRight().getPoints();
                    //计算前方视频变道线
                    int sy = Math.min(vpl[0].y, vpr[0].y);
                    int ey = Math.max(vpl[1].y, vpr[1].y);

                    // bl is the intercept b of y = k * x + b through both left points, b = (x1*y0
                    // - x0*y1) / (x1 - x0), and kl = (y0 - b) / x0 is the slope. For (100, 300)
                    // and (200, 400), b = (60000 - 40000) / 100 = 200 and k = 1. A vertical line
                    // keeps b at 0, and an x0 of 0 falls back to k = 1.
                    float bl = 0;
                    float kl;

                    if (vpl[1].x - vpl[0].x != 0) {
                        bl = (vpl[1].x * vpl[0].y - vpl[0].x * vpl[1].y) * 1f / (vpl[1].x - vpl[0].x);
                    }

                    if (vpl[0].x != 0) {
                        kl = (vpl[0].y - bl) / vpl[0].x;
                    } else {
                        kl = 1;
                    }

                    // xl is where the left line reaches y = sy, (sy - b) / k; with the points
                    // above and sy = 300 it is 100. A slope of 0 keeps point 1's x.
                    int xl = vpl[1].x;
                    if (kl != 0) {
                        xl = (int) ((sy - bl) / kl);
                    }

                    // Same fit for the right line.
                    float br = 0;
                    float kr;
                    if (vpr[1].x - vpr[0].x != 0) {
                        br = (vpr[1].x * vpr[0].y - vpr[0].x * vpr[1].y) * 1f / (vpr[1].x - vpr[0].x);
                    }

                    if (vpr[0].x != 0) {
                        kr = (vpr[0].y - br) / vpr[0].x;
                    } else {
                        kr = 1;
                    }

                    int xr = vpr[1].x;
                    if (kr != 0) {
                        xr = (int) ((sy - br) / kr);
                    }

                    //画ldw
                    int sxl = (int) applyOffset(((vpl[1].x + (xl - vpl[1].x) / 5f + 80) * scaleX));
                    // Each line starts a fifth of the way from point 1 toward the point at sy,
                    // with its start y stretched by 1.2, and ends at the point at sy. For point 1
                    // x 200 and xl 100, the start x is 200 - 20 + 80 = 260 before scaling.
                    int syl = (int) ((vpl[1].y + 45) * scaleY * 1.2f);
                    int exl = (int) applyOffset(((xl + 80) * scaleX));
                    int eyl = (int) ((sy + 45) * scaleY);

                    int sxr = (int) applyOffset(((vpr[1].x + (xr - vpr[1].x) / 5f + 80) * scaleX));
                    int syr = (int) ((vpr[1].y + 45) * scaleY * 1.2f);
                    int exr = (int) applyOffset(((xr + 80) * scaleX));
                    int eyr = (int) ((sy + 45) * scaleY);
                    //变道
                    if (ldwInfo.getState() == 1 || ldwInfo.getState() == 2) {
                        linePaint.setShader(new LinearGradient(sxl, syl, sxl, eyl, colorWarning, Color.TRANSPARENT, Shader.TileMode.CLAMP));
                    } else {
                        if (2 == adasState) {
                            linePaint.setShader(new LinearGradient(sxl, syl, sxl, eyl, colorDanger, Color.TRANSPARENT, Shader.TileMode.CLAMP));
                        } else if (3 == adasState) {
                            linePaint.setShader(new LinearGradient(sxl, syl, sxl, eyl, colorWarning, Color.TRANSPARENT, Shader.TileMode.CLAMP));
                        } else {
                            linePaint.setShader(new LinearGradient(sxl, syl, sxl, eyl, colorDefault, Color.TRANSPARENT, Shader.TileMode.CLAMP));
                        }
                    }

                    linePaint.setShader(null);
                    linePaint.setStyle(Paint.Style.STROKE);

                    // The vertical gradient runs from full color at the start point to nothing at
                    // eyl, since 0xffffff as an int has zero alpha; CLAMP holds the end colors
                    // beyond that span.
                    if (ldwInfo.getState() == 1 || ldwInfo.getState() == 2) {
                        linePaint.setColor(colorA);
                        linePaint.setShader(new LinearGradient(sxl, syl, sxl, eyl, colorA, Color.TRANSPARENT, Shader.TileMode.CLAMP));
                    } else {
                        linePaint.setColor(colorB);
                        linePaint.setShader(new LinearGradient(sxl, syl, sxl, eyl, colorB, 0xffffff, Shader.TileMode.CLAMP));
                    }
                    // Drawn from the sy end to the start point.
                    canvas.drawLine(exl, eyl, sxl, syl, linePaint);

                    // The right line repeats the same color choice with its own gradient span.
                    if (ldwInfo.getState() == 1 || ldwInfo.getState() == 2) {
                        linePaint.setColor(colorA);
                        linePaint.setShader(new LinearGradient(sxr, syr, sxr, eyr, colorA, Color.TRANSPARENT, Shader.TileMode.CLAMP));
                    } else {
                        linePaint.setColor(colorB);
                        linePaint.setShader(new LinearGradient(sxr, syr, sxr, eyr, colorB, 0xffffff, Shader.TileMode.CLAMP));
                    }

                    canvas.drawLine(exr, eyr, sxr, syr, linePaint);

                    linePaint.setPathEffect(null);
                    linePaint.setShader(null);
                }

                linePaint.setAlpha(0xff);
                if (fcwInfo != null) {
                    // Boxes are drawn in result order until getCarNum() is reached or released is
                    // set; each detector box is copied into a new RectInt, so the result itself is
                    // not changed.
                    for (int i = 0; i < fcwInfo.getCarNum() && !released; i++) {
                        RectInt box = fcwInfo.getCars()[i].getCarRect();
                        RectInt bt = new RectInt();
                        bt.setX(box.getX());
                        bt.setY(box.getY());
                        bt.setWidth(box.getWidth());
                        bt.setHeight(box.getHeight());

                        // Mapped like the lane points, then turned into a square as wide as the
                        // scaled width that keeps the scaled bottom edge. For y 100, height 60,
                        // width 80, scaleY 2 and scaleX 1.6: y = 145 * 2 = 290, width 128, d =
                        // 120, so y = 290 + (120 - 128) = 282, and the bottom stays at 410.
                        bt.setY((int) ((bt.getY() + 45) * scaleY));
                        bt.setX((int) applyOffset((bt.getX() + 80) * scaleX));
                        bt.setWidth((int) (bt.getWidth() * scaleX));

                        double d = bt.getHeight() * scaleY;
                        bt.setY((int) (bt.getY() + (d - bt.getWidth())));
                        bt.setHeight(bt.getWidth());


                        Bitmap bitmap = null;
                        // Horizontal centre of the square, compared with the surface width to pick
                        // the left, centre or right icon.
                        int x = bt.getX() + bt.getWidth() / 2;
                        int picIndex = 31;
                        // Only the first box, and only when fcwInfo.getState() is non-zero, gets the
                        // adasState colors and icons: 2 selects bus and colorDanger, 3 selects
                        // truck and colorWarning. Left and right split at thirds of the surface
                        // width.
                        if (i == 0 && fcwInfo.getState() != 0) {
                            if (2 == adasState) {
                                boxPaint.setColor(colorDanger);
                                if (x < surfaceWidth / 3) {
                                    picIndex = 10;
                                    bitmap = scaleBitmapToRect(bt, busLeftBitmap);
                                } else if (x > surfaceWidth * 2 / 3) {
                                    picIndex = 11;
                                    bitmap = scaleBitmapToRect(bt, busRightBitmap);
                                } else {
                                    picIndex = 12;
                                    bitmap = scaleBitmapToRect(bt, busCenterBitmap);
                                }
                            } else if (3 == adasState) {
                                boxPaint.setColor(colorWarning);
                                if (x < surfaceWidth / 3) {
                                    picIndex = 20;
                                    bitmap = scaleBitmapToRect(bt, truckLeftBitmap);
                                } else if (x > surfaceWidth * 2 / 3) {
                                    picIndex = 21;
                                    bitmap = scaleBitmapToRect(bt, truckRightBitmap);
                                } else {
                                    picIndex = 22;
                                    bitmap = scaleBitmapToRect(bt, truckCenterBitmap);
                                }
                            } else {
                                boxPaint.setColor(colorDefault);
                                if (x < surfaceWidth / 3) {
                                    picIndex = 30;
                                    bitmap = scaleBitmapToRect(bt, carLeftBitmap);
                                } else if (x > surfaceWidth * 2 / 3) {
                                    picIndex = 31;
                                    bitmap = scaleBitmapToRect(bt, carRightBitmap);
                                } else {
                                    picIndex = 32;
                                    bitmap = scaleBitmapToRect(bt, carCenterBitmap);
                                }
                            }
                        } else {
                            // Every other box uses the default color and car icons, with a wider
                            // centre band between 2/5 and 3/5 of the width. On a 1280 px surface
                            // that band is 512 to 768, against 426 to 853 for the first box.
                            boxPaint.setColor(colorDefault);
                            if (x < surfaceWidth * 2 / 5) {
                                picIndex = 30;
                                bitmap = scaleBitmapToRect(bt, carLeftBitmap);
                            } else if (x > surfaceWidth * 3 / 5) {
                                picIndex = 31;
                                bitmap = scaleBitmapToRect(bt, carRightBitmap);
                            } else {
                                picIndex = 32;
                                bitmap = scaleBitmapToRect(bt, carCenterBitmap);
                            }
                        }
                        // A null bitmap means the icon was missing or recycled, or could not be
                        // scaled; the box is skipped for this frame.
                        if (bitmap != null) {
                            canvas.drawBitmap(bitmap, bt.getX(), bt.getY(), bitmapPaint);
                            // The scaled bitmap is made for this box alone and freed once it is
                            // drawn.
                            bitmap.recycle();
                            if (showDistance && adasConfig.getDistanceMode() == 1) {
                                float distance = fcwInfo.getCars()[i].getDistance();
                                // Locale.US keeps the decimal point a dot; 12.34 becomes "12.3m".
                                String dis = String.format(Locale.US, "%.1fm", distance);
                                float fontSize = 3f;

                                // Text size is a third of the square's width, so labels grow with
                                // the box.
                                boxPaint.setTextSize(bt.getWidth() / fontSize);


                                float dw = boxPaint.measureText(dis);
                                // A label that fits spans the box, and a wider one is centred on
                                // it; both rects have zero height and sit a tenth of the box width
                                // above its top.
                                if (dw <= bt.getWidth()) {
                                    textRect.set(bt.getX(), bt.getY() - bt.getWidth() / 10, bt.getX() + bt.getWidth(), bt.getY() - bt.getWidth() / 10);
                                } else {
                                    int sl = (int) (bt.getX() - (dw / 2 - bt.getWidth() / 2));
                                    textRect.set(sl, bt.getY() - bt.getWidth() / 10, (int) (sl + dw), bt.getY() - bt.getWidth() / 10);

                                }

                                Paint.FontMetrics fontMetrics = boxPaint.getFontMetrics();
                                // Subtracting the mean of the top and bottom font metrics centres
                                // the glyphs vertically on textRect's line; the text is then drawn
                                // 5 px higher still.
                                int baseline = (int) (textRect.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2);
                                boxPaint.setShadowLayer(1.0f, 0.0f, 0.0f, Color.DKGRAY);
                                canvas.drawText(dis,
                                        textRect.centerX() - dw / 2, baseline - 5,
                                        boxPaint);

                            }

                        } else {
                            // Rebuilds any icon found recycled, so a later frame can draw this box
                            // again.
                            reloadBitmaps();
                        }

                    }
                }
            }
            // Posted even when only the clear happened, so a result with no lines or vehicles
            // still wipes the overlay.
            unlockCanvasAndPost(canvas);
        }
    }

    /**
     * Example: a 1280 by 720 surface gives 1.6 for both scale factors.
     */
    private void setSurfaceSize(int width, int height) {
        scaleX = width / 800.0f;
        scaleY = height / 450.0f;
        surfaceWidth = width;
    }

    /**
     * Returns a new bitmap of b stretched to ri's width and height, or null when b is null,
     * recycled or empty, or when scaling throws. bounds is a field shared by every call; the shown
     * callers run inside drawAdas's synchronized block.
     */
    private Bitmap scaleBitmapToRect(RectInt ri, Bitmap b) {
        try {
            if (b == null) {
                return null;
            }

            if (b.isRecycled()) {
                return null;
            }

            if (b.getWidth() <= 0 || b.getHeight() <= 0) {
                return null;
            }
            bounds.set(ri.getX(), ri.getY(), ri.getX() + ri.getWidth(), ri.getY() + ri.getHeight());

            // These locals shadow the view's scale fields and hold icon-to-box ratios: a 200 px
            // icon and a 128 px box give 0.64.
            float scaleX = bounds.width() / b.getWidth();
            float scaleY = bounds.height() / b.getHeight();

            // 创建一个矩阵, 用于图片的缩放
            Matrix matrix = new Matrix();
            matrix.postScale(scaleX, scaleY);

            // 使用创建的矩阵对原始图片进行缩放
            return Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Shifts a scaled x left by offsetX, which puts the config's centre X in the middle of the
     * surface.
     */
    private float applyOffset(float x) {
        return x - offsetX;
    }


    /** Rounds the view's corners by clipping it to a rounded outline; 0 turns clipping off. */
    public void setRadius(final int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(radius > 0);
    }
}
