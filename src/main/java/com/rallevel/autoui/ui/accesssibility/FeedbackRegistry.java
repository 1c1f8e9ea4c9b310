/*
 * Forwards show, move, icon and hide requests to one shared VisualFeedbackView held in a public
 * static field that other code assigns; while that field is null, each request is silently
 * dropped.
 */
package com.rallevel.autoui.ui.accesssibility;

import android.graphics.Bitmap;

public class FeedbackRegistry {
    public static VisualFeedbackView feedbackView = null;

    public static void showFeedbackAt(float x, float y, int colorArgb) {
        if (feedbackView != null) {
            feedbackView.show(x, y, colorArgb);
        }
    }

    public static void updateFeedbackPosition(float x, float y) {
        if (feedbackView != null) {
            feedbackView.setAnchor(x, y);
        }
    }

    public static void showFeedbackImage(Bitmap bitmap, boolean allowRotation) {
        if (feedbackView != null) {
            feedbackView.setIcon(bitmap, allowRotation);
        }
    }

    public static void clearFeedback() {
        if (feedbackView != null) {
            feedbackView.hide();
        }
    }
}
