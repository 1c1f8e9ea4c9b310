/*
 * Combines many event kinds in one interface, each method taking the controller as its first
 * parameter, then from zero to six further arguments. None of the 46 methods has a default body,
 * so an implementer must supply every one of them, even for events it ignores. Several methods
 * share a name with a single-method interface in this package, but their parameter lists do not
 * always match, so code bridging the two must map arguments by position and type rather than by
 * name. For example, onReviewList here takes name and path where DvrReviewListListener takes
 * sourcePath and sourceUrl, though the types line up.
 */
package com.zallalor.coredvr.callbacks;

import android.os.ParcelFileDescriptor;

import com.zallalor.coredvr.DvrController;
import com.zallalor.coredvr.DvrSettings;
import com.zallalor.coredvr.DvrStatus;
import com.zallalor.coredvr.MediaItem;
import com.zallalor.coredvr.ReviewItem;
import com.zallalor.coredvr.SensorType;

import java.util.List;

public interface DvrEventListener {
    void onOpen(DvrController controller);
    void onMotion(DvrController controller, float x, float y, float z);
    void onSelect(DvrController controller, int index);
    void onRange(DvrController controller, int start, int end);
    void onReview(DvrController controller, int count, long timestampMs, ReviewItem item);
    void onNamed(DvrController controller, int groupId, String name);
    /**
     * Takes a count and a duration in seconds, whereas DvrFileInfoListener.onFileInfo takes a
     * duration, name, path and group id.
     */
    void onFileInfo(DvrController controller, int count, String name, String path, int durationSec);
    void onReviewList(DvrController controller, int count, String name, String path, int groupId, List<ReviewItem> items);
    void onMediaList(DvrController controller, int count, List<MediaItem> items);
    void onDescriptor(DvrController controller, ParcelFileDescriptor fd, int width, int height, int sampleRate, int channels, int quality);
    void onSettings(DvrController controller, DvrSettings settings);
    void onStatus(DvrController controller, DvrStatus status);
    void onObject(DvrController controller, SensorType sensorType);
    void onBlob(DvrController controller, SensorType sensorType, byte[] data);
    void onText(DvrController controller, String text);
    void onStop(DvrController controller);
    /**
     * Has the same parameter list as onDescriptor above, not the format and stride parameters of
     * DvrStreamListener.onStream.
     */
    void onStream(DvrController controller, ParcelFileDescriptor fd, int width, int height, int sampleRate, int channels, int quality);
    void onLabel(DvrController controller, String label);
    void onProgress(DvrController controller, int percent);
    /**
     * Takes a flag and a value, unlike DvrOffsetListener, whose two ints are named offsetMs and
     * totalMs.
     */
    void onOffset(DvrController controller, int flag, int value);
    void onPause(DvrController controller);
    void onMessage(DvrController controller, String message);
    void onLevel(DvrController controller, int channelLevel);
    /**
     * Takes a value and a group id, while DvrGridListener.onGrid takes a column count and a row
     * count.
     */
    void onGrid(DvrController controller, int value, int groupId);
    void onResume(DvrController controller);
    void onTag(DvrController controller, String tag);
    void onSize(DvrController controller, int width, int height);
    void onClose(DvrController controller);
    void onPath(DvrController controller, String path);
    void onBounds(DvrController controller, int start, int end);
    void onReady(DvrController controller);
    void onUrl(DvrController controller, String url);
    void onSave(DvrController controller);
    void onKey(DvrController controller, String key);
    void onIdle(DvrController controller);
    /**
     * Same shape as DvrErrorListener, but that interface names its method onErrorText.
     */
    void onError(DvrController controller, String error);
    void onEnd(DvrController controller);
    void onNotice(DvrController controller, String notice);
    void onRecord(DvrController controller);
    /**
     * Receives the code as a String, whereas DvrCodeListener passes an int code plus a separate
     * message.
     */
    void onCode(DvrController controller, String code);
    void onInit(DvrController controller);
    void onName(DvrController controller, String name);
    void onMount(DvrController controller);
    void onSeek(DvrController controller);
    void onFlush(DvrController controller);
    void onAbort(DvrController controller);
}
