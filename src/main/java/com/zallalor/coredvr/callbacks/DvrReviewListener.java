/*
 * Callback for one ReviewItem together with its index and a millisecond timestamp.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;
import com.zallalor.coredvr.ReviewItem;

public interface DvrReviewListener {
    void onReview(DvrController controller, int index, long timestampMs, ReviewItem item);
}
