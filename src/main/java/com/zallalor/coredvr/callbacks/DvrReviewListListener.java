/*
 * Callback handing over a list of ReviewItem with a count, a source path, a source URL and a group
 * id.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;
import com.zallalor.coredvr.ReviewItem;

import java.util.List;

public interface DvrReviewListListener {
    void onReviewList(DvrController controller, int count, String sourcePath, String sourceUrl, int groupId, List<ReviewItem> items);
}
