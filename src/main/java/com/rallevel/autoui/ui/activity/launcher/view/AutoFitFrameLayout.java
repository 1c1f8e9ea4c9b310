/*
 * Forces this frame into a square whose side is the smaller of the two sizes the parent offers.
 * When the frame sits in a RelativeLayout and the offered height is more than 1.2 times the
 * offered width, it also adds a vertical-centering rule and clears its top and bottom margins.
 */
package com.rallevel.autoui.ui.activity.launcher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**以宽高较小值测量为正方形, 高宽比大于1.2时在RelativeLayout中垂直居中 **/
public class AutoFitFrameLayout extends FrameLayout {

    public AutoFitFrameLayout(Context context) {
        super(context);
    }

    public AutoFitFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFitFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Example: an offer of 600 wide by 900 tall measures the frame at 600 by 600, and 900 /
        // 600 = 1.5 passes the 1.2 test below.
        int min = Math.min(parentWidth, parentHeight);

        int widthSpec = MeasureSpec.makeMeasureSpec(min, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(min, MeasureSpec.EXACTLY);
        super.onMeasure(widthSpec, heightSpec);

        // The params are changed in place and the rule is never removed, so once added it stays
        // even if later passes offer a lower ratio. A zero offered width makes the float ratio
        // Infinity, which also passes the test.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();

        //如果高宽比大于 1.2
        if (parentHeight * 1f / parentWidth > 1.2f && layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_VERTICAL);
            ((RelativeLayout.LayoutParams) layoutParams).topMargin = 0;
            ((RelativeLayout.LayoutParams) layoutParams).bottomMargin = 0;
        }
    }
}
