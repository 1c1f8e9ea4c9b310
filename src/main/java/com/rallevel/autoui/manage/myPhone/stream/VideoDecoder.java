/*
 * Decodes an H.264 or HEVC stream with MediaCodec in asynchronous mode and renders each output
 * buffer straight to the given surface. Frames and free input-buffer indices wait in two queues,
 * and feedInput pairs them under one lock whenever either queue grows. release() takes the same
 * lock to stop the codec.
 */
package com.rallevel.autoui.manage.myPhone.stream;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.util.Pair;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;

public class VideoDecoder {


    /**
     * Frames are queued even before an input buffer is free, and nothing bounds this queue.
     */
    private final LinkedBlockingQueue<Pair<byte[], Long>> pendingFrames = new LinkedBlockingQueue<>();
    private final LinkedBlockingQueue<Integer> availableInputs = new LinkedBlockingQueue<>();
    private final MediaCodec codec;
    // shared lock for feeding and releasing the codec
    private static final byte[] emptyBytes = new byte[0];


    /**
     * Config frames go into the format as csd-0 (plus csd-1 for AVC) and also into the queue as
     * the first inputs. If configure or start throws, the codec is released before the exception
     * is rethrown; IOException comes from creating the codec.
     */
    public VideoDecoder(boolean h265, int width, int height, Surface surface, Pair<byte[], Long> config1, Pair<byte[], Long> config2, Handler handler) throws IOException {
        MediaCodec.Callback callback = new MediaCodec.Callback() {
            @Override
            public void onInputBufferAvailable(MediaCodec codec, int index) {
                availableInputs.offer(index);
                feedInput();
            }

            @Override
            public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
                try {
                    codec.releaseOutputBuffer(index, true);
                }catch(Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(MediaCodec codec, MediaCodec.CodecException e) {

            }

            @Override
            public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {

            }

        };
        String mimeType = h265 ? "video/hevc" : "video/avc";
        this.codec = MediaCodec.createDecoderByType(mimeType);
        MediaFormat mediaFormat = MediaFormat.createVideoFormat(mimeType, width, height);
        mediaFormat.setByteBuffer("csd-0", ByteBuffer.wrap(config1.first));
        if (!h265) {
            mediaFormat.setByteBuffer("csd-1", ByteBuffer.wrap(config2.first));
        }

        // From API 23 the callbacks run on the given handler's thread; below that the handler is
        // not used.
        if (Build.VERSION.SDK_INT >= 23) {
            codec.setCallback(callback, handler);
        } else {
            codec.setCallback(callback);
        }
        try {
            codec.configure(mediaFormat, surface, null, 0);
            codec.start();
        } catch (RuntimeException e) {
            codec.release();
            throw e;
        }
        queueFrame(config1.first, config1.second);
        if (!h265) {
            queueFrame(config2.first, config2.second);
        }

    }

    /**
     * Each pass pairs one index with one frame and then recurses until a queue is empty. With 3
     * frames and 2 indices, 2 frames are queued and 1 waits for the next onInputBufferAvailable.
     */
    private void feedInput() {
        synchronized (emptyBytes) {
            if (pendingFrames.isEmpty() || availableInputs.isEmpty()) {
                return;
            }
            Integer poll = availableInputs.poll();
            Pair<byte[], Long> poll2 = pendingFrames.poll();
            if (poll2 != null) {
                ByteBuffer inputBuffer = codec.getInputBuffer(poll);
                if (inputBuffer != null) {
                    inputBuffer.put(poll2.first);
                    codec.queueInputBuffer(poll, 0, poll2.first.length, poll2.second, 0);
                }
            }
            feedInput();
        }
    }

    /**
     * Stop and release errors are swallowed, and holding the lock keeps feedInput from touching
     * the codec mid-release.
     */
    public void release() {
        synchronized (emptyBytes) {
            try {
                codec.stop();
            } catch (Exception e) {
            }
            try {
                codec.release();
            } catch (Exception e) {
            }

            pendingFrames.clear();
            availableInputs.clear();
        }
    }

    public void queueFrame(byte[] bytes, long timestamp) {
        pendingFrames.offer(new Pair<>(bytes, timestamp));
        feedInput();
    }


}
