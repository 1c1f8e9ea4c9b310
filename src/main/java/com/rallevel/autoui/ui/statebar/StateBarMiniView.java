/*
 * Collapsed status bar strip showing one item view, two separators and a left or right expand
 * button. initViews builds the item from preferences; it runs at init and again when a
 * StateBarIndexEvent with index 3 arrives, while index 4 only refreshes separator visibility.
 * onTouch handles touches on the expand buttons. Drags become horizontal offsets for
 * OnLocationChangeListener, and short, still taps call performClick, which reaches onClick and
 * asks the expand callback to open the panel.
 */
package com.rallevel.autoui.ui.statebar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.SplitItemBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.CarTypeUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.base.BaseView;
import com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent;
import com.rallevel.autoui.ui.statebar.item.AndroidNavView;
import com.rallevel.autoui.ui.statebar.item.BlankView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StateBarMiniView extends BaseView<SplitItemBinding> implements View.OnClickListener, View.OnTouchListener {

    private StateBarListener expandCallback;

    public StateBarMiniView(Context context) {
        super(context);
    }

    public StateBarMiniView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private OnLocationChangeListener locationListener;


    private void initViews() {
        // Cleared first because this runs again on rebuild events; without it old items would pile
        // up in the panel.
        getViewBinding().rootPanel.removeAllViews();
        ContextHelper.init(getContext());
        BaseStateBarItemView<?> stateBarItemView = StateBarItem.createView(
                getContext(), StateBarItem.fromCode(PrefUtil.getInt("SDATA_STATEBAR_MINI_DEFAULT_ITEM", DeviceConfig.navType))
        );

        // A null result from createView falls back to AndroidNavView.
        if (stateBarItemView == null) {
            stateBarItemView = new AndroidNavView(getContext());
        }
        // A BlankView hides the item area and is never added to the panel.
        if (stateBarItemView instanceof BlankView) {

            getViewBinding().itemRoot.setVisibility(View.GONE);

        } else {

            getViewBinding().itemRoot.setVisibility(View.VISIBLE);
            getViewBinding().rootPanel.addView(stateBarItemView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

        }

        // Separators show unless the preference is set to false.
        boolean showJiange = PrefUtil.getBoolean("SDATA_STATEBAR_SHOW_INTERVAL", true);

        getViewBinding().jiangeLeft.setVisibility(showJiange ? VISIBLE : GONE);
        getViewBinding().jiangeRight.setVisibility(showJiange ? VISIBLE : GONE);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onInitViews() {
        super.onInitViews();

        // Extra bottom padding applies only on type7 devices whose SDK type loads as 101.
        if (DeviceConfig.isType7()) {
            if (CarTypeUtils.loadHavalSdkType() == 101) {
                getViewBinding().getRoot().setPadding(0, 0, 0, (int) getResources().getDimension(2131165706));
            }
        }

        initViews();

        // Both buttons get both listeners; setVisibility decides which of them is shown.
        getViewBinding().zhankaiRight.setOnClickListener(this);
        getViewBinding().zhankaiRight.setOnTouchListener(this);
        getViewBinding().zhankaiLeft.setOnClickListener(this);
        getViewBinding().zhankaiLeft.setOnTouchListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    @Override
    public void onClick(View v) {
        // Fires only when an expand callback is set; onPanelToggle is called with true, true.
        if (v.getId() == R.id.ivZhankaiRight || v.getId() == R.id.ivZhankaiLeft) {
            if (expandCallback != null) {
                expandCallback.onPanelToggle(true, true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIndexEvent event) {
        int index = event.index;
        if (index == 3) {
            initViews();

        } else if (index == 4) {
            boolean showJiange = PrefUtil.getBoolean("SDATA_STATEBAR_SHOW_INTERVAL", true);

            getViewBinding().jiangeLeft.setVisibility(showJiange ? VISIBLE : GONE);
            getViewBinding().jiangeRight.setVisibility(showJiange ? VISIBLE : GONE);
        }


    }

    /**
     * Gesture state is reset on each ACTION_DOWN; downX and downY move forward after every
     * reported drag step.
     */
    private long downTime;
    private int downX;
    private int downY;
    private boolean moved = false;

    /**
     * Set after a tap fires, so any further MOVE or UP before the next DOWN is ignored.
     */
    private boolean clickHandled = false;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        String code = "!!!!!!" + event.getAction();
        // DOWN, MOVE and UP all return true. Without true on DOWN the view would get no MOVE or
        // UP, and because the gesture is consumed the normal click detection never runs, which is
        // why a tap calls performClick itself.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downTime = System.currentTimeMillis();
            downX = (int) event.getRawX();
            downY = (int) event.getRawY();
            clickHandled = false;
            moved = false;
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (clickHandled) {
                return true;
            }

            int diffX = (int) (event.getRawX() - downX);
            int diffY = (int) (event.getRawY() - downY);

            // Moves of 5 px or less on both axes are not reported and keep adding up until a step
            // passes 5 px. Example: down at x=100, then a move to 108 reports 8 and resets the
            // base to 108; a move to 110 reports nothing.
            if (Math.abs(diffX) > 5 || Math.abs(diffY) > 5) {
                code = "!!!!!!" + diffX + "  " + diffY;
                if (locationListener != null) {
                    locationListener.onLocationChange(diffX);
                }

                moved = true;
                // Resetting the base makes each report an increment rather than the total since
                // DOWN.
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();

            }
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (clickHandled) {
                return true;
            }

            int diffX = (int) (event.getRawX() - downX);
            int diffY = (int) (event.getRawY() - downY);

            // The remainder since the last reported step is sent on UP even when it is small;
            // continuing the example, UP at 111 reports 3.
            if (locationListener != null) {
                locationListener.onLocationChange(diffX);
            }

            // 未拖动且按下时间短时视为点击
            if (!moved) {
                // A tap needs no reported drag, less than 5 px on each axis and under 500 ms since
                // DOWN.
                if ((Math.abs(diffX) < 5 && Math.abs(diffY) < 5) && System.currentTimeMillis() - downTime < 500) {
                    // performClick reaches onClick, which opens the panel through expandCallback.
                    v.performClick();
                    clickHandled = true;
                }
            }
            return true;
        }
        // Other actions, such as CANCEL, are not consumed.
        return false;
    }

    public void setExpandCallback(StateBarListener expandCallback) {
        this.expandCallback = expandCallback;
    }

    public void setOnLocationChange(OnLocationChangeListener locationListener) {
        this.locationListener = locationListener;
    }

    public interface OnLocationChangeListener {
        void onLocationChange(int offset);
    }

    @Override
    public void setVisibility(int visibility) {
        // Only becoming visible re-reads the side preference, which defaults to the right button;
        // other visibility values leave both buttons unchanged.
        if (visibility == View.VISIBLE) {
            if (PrefUtil.getBoolean("SDATA_STATEBAR_EXPAND_RIGHT", true)) {
                getViewBinding().zhankaiRight.setVisibility(View.VISIBLE);
                getViewBinding().zhankaiLeft.setVisibility(View.GONE);
            } else {
                getViewBinding().zhankaiLeft.setVisibility(View.VISIBLE);
                getViewBinding().zhankaiRight.setVisibility(View.GONE);
            }
        }
        super.setVisibility(visibility);
    }

    @Override
    protected SplitItemBinding createBinding(LayoutInflater inflater) {
        return SplitItemBinding.inflate(inflater);
    }
}
