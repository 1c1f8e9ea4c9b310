/*
 * Supplies a SurfaceView render target with a translucent RGBA surface for the wallpaper video
 * player. Sizing goes through a MeasureHelper fed by setVideoSize, setScaleType and
 * setVideoRotation, and the attached player receives the surface holder each time the surface
 * changes.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.paper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.MeasureHelper;

/**
 * 壁纸动态播放播放器适配
 **/
public class SurfaceRenderView extends SurfaceView implements IRenderView, SurfaceHolder.Callback {
    private final MeasureHelper displayHelper = new MeasureHelper();
    /**
     * Set by attachToPlayer; until then it is null and surfaceChanged skips the display handoff.
     */
    private AbstractPlayer player;

    public SurfaceRenderView(Context context) {
        super(context);

        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        holder.setFormat(PixelFormat.RGBA_8888); //支持透明
    }

    @Override
    public void attachToPlayer(AbstractPlayer player) {
        this.player = player;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper returns width then height, computed from the video size, scale type and
        // rotation it holds.
        int[] measuredSize = displayHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measuredSize[0], measuredSize[1]);
    }

    @Override
    public void setScaleType(int scaleType) {
        displayHelper.setScreenScale(scaleType);
        requestLayout();
    }

    @Override
    public void setVideoRotation(int degree) {
        displayHelper.setVideoRotation(degree);
        // Rotation goes to the helper for measuring and to the view itself for drawing.
        setRotation(degree);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The holder reaches the player only here, since surfaceCreated is empty; a player
        // attached after the last change waits for the next size or format change.
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Zero or negative sizes are ignored, leaving the previous measurement in place.
        if (videoWidth > 0 && videoHeight > 0) {
            displayHelper.setVideoSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    @Override
    public void release() {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public Bitmap doScreenShot() {
        // The view's drawing cache; the video frames on the surface itself are not in it.
        return getDrawingCache();
    }
}
