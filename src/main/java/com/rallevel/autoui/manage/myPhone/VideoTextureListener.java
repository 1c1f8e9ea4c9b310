/*
 * Connects a TextureView's surface to the phone video stream. When the surface appears, it
 * installs control and video listeners on the controller; when the surface goes away, it releases
 * the decoder and removes them. A video config message records size and format and drops the
 * current decoder, and the data frames that follow build a new decoder that renders into the
 * surface. Subclasses override the empty hooks to learn of mode, size and connection changes.
 */
package com.rallevel.autoui.manage.myPhone;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;
import android.view.TextureView;

import com.rallevel.autoui.manage.myPhone.stream.ControlListener;
import com.rallevel.autoui.manage.myPhone.stream.SocketClient;
import com.rallevel.autoui.manage.myPhone.stream.VideoDecoder;
import com.rallevel.autoui.manage.myPhone.stream.VideoListener;

public abstract class VideoTextureListener implements TextureView.SurfaceTextureListener {

    /**
     * Shared by the listener closures and onSurfaceTextureDestroyed; it stays null until enough
     * data frames have arrived after a config.
     */
    private VideoDecoder decoder;
    private int videoWidth;
    private int videoHeight;
    private int videoFormat;

    @Override
    public void onSurfaceTextureAvailable(final SurfaceTexture surface, int width, int height) {
        // Built anew for each surface, so every new surface replaces the controller's listeners
        // with ones bound to that surface.
        ControlListener listener = new ControlListener() {
            @Override
            public void onModeChanged(int mode) {
                VideoTextureListener.this.onModeChanged(mode);
            }

            @Override
            public void onConnectedChanged(boolean visible) {
                VideoTextureListener.this.onConnectedChanged(visible);
            }

            // Only ready=true acts: it calls start() on the current session, which resends value
            // 1000 when that session has a video listener.
            @Override
            public void onReady(boolean ready) {
                if (ready) {
                    SocketClient connection = PhoneController.getInstance().getConnection();
                    if (connection != null) {
                        connection.start();
                    }
                }
            }

            @Override
            public void onPaused(boolean pause) {
            }
        };
        VideoListener videoListener = new VideoListener() {
            // first codec config frame, kept until the second one arrives (H.264 only)
            Pair<byte[], Long> pending = null;
            // set when the decoder could not be built for the current config
            boolean failed = false;

            // Once a decoder exists, every frame goes straight to it. Otherwise format 1 builds an
            // HEVC decoder using this single frame as its config, while any other format holds the
            // first frame in pending and builds an AVC decoder from it plus the second frame.
            // Example: with format 0, frame A is held, frame B builds the decoder with A and B as
            // config, and frame C is queued.
            @Override
            public void onVideoData(long time, byte[] data) {
                if (decoder != null) {
                    decoder.queueFrame(data, time);
                    return;
                }
                if (failed) {
                    return;
                }
                String e = "onVideoMessage vwidth:" + videoWidth + " vheight:" + videoHeight + " vFormat:" + videoFormat;

                Surface out = null;
                try {
                    if (videoFormat == 1) {
                        out = new Surface(surface);
                        decoder = new VideoDecoder(true, videoWidth, videoHeight, out, new Pair<>(data, time), null, new Handler(Looper.getMainLooper()));
                    } else {
                        if (pending == null) {
                            pending = new Pair<>(data, time);
                            return;
                        }
                        out = new Surface(surface);
                        decoder = new VideoDecoder(false, videoWidth, videoHeight, out, pending, new Pair<>(data, time), new Handler(Looper.getMainLooper()));
                    }
                } catch (Exception e1) {
                    // A failed build releases the Surface wrapper and sets failed, so later frames
                    // are dropped until the next config clears the flag.
                    e1.printStackTrace();
                    if (out != null) {
                        out.release();
                    }
                    failed = true;
                }
            }

            // Clearing pending and failed and releasing the decoder makes the next data frames
            // rebuild it for the new size and format. The size hook runs before the old decoder is
            // released.
            @Override
            public void onVideoConfig(int format, int width, int height) {
                String e = "onVideoConfig11 vwidth:" + videoWidth + " vheight:" + videoHeight + " vFormat:" + videoFormat;

                videoWidth = width;
                videoHeight = height;
                videoFormat = format;
                pending = null;
                failed = false;
                onVideoSizeChanged(width, height);
                if (decoder != null) {
                    decoder.release();
                    decoder = null;
                }
                e = "onVideoConfig22 vwidth:" + videoWidth + " vheight:" + videoHeight + " vFormat:" + videoFormat;

            }
        };
        PhoneController.getInstance().setControlListener(listener);
        PhoneController.getInstance().setVideoListener(videoListener);
    }

    /**
     * Returning true lets TextureView release the SurfaceTexture itself, so the decoder is
     * released first and the controller stops delivering to these listeners.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (decoder != null) {
            decoder.release();
            decoder = null;
        }
        PhoneController.getInstance().setControlListener(null);
        PhoneController.getInstance().setVideoListener(null);
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    public void onModeChanged(int mode) {
    }

    public void onVideoSizeChanged(int width, int height) {
    }

    public void onConnectedChanged(boolean  visible) {
    }


}
