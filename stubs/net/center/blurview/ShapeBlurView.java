// Stand-in for ShapeBlurView (net.center.blurview, not served here): a plain view that takes its
// blur settings from a Builder and paints a translucent veil; no real blur is computed.
package net.center.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {
    private float blurRadius;
    private float downSampleFactor = 1f;

    public ShapeBlurView(Context context) {
        super(context);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Builder build(Context context) {
        return new Builder();
    }

    /** Applies the builder's settings and redraws. */
    public void refreshView(Builder builder) {
        blurRadius = builder.blurRadius;
        downSampleFactor = builder.downSampleFactor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int alpha = (int) Math.min(160, blurRadius * 8);
        canvas.drawARGB(alpha, 255, 255, 255);
    }

    public static class Builder {
        float blurRadius;
        float downSampleFactor = 1f;

        public Builder setBlurRadius(float radius) {
            blurRadius = radius;
            return this;
        }

        public Builder setDownSampleFactor(float factor) {
            downSampleFactor = factor;
            return this;
        }
    }
}
