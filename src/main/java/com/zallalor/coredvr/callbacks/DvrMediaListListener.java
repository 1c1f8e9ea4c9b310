/*
 * Callback passing a count and a list of MediaItem, the count arriving as its own argument.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;
import com.zallalor.coredvr.MediaItem;

import java.util.List;

public interface DvrMediaListListener {
    void onMediaList(DvrController controller, int count, List<MediaItem> items);
}
