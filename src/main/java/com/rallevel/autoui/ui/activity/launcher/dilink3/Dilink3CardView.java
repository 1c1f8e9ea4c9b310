package com.rallevel.autoui.ui.activity.launcher.dilink3;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;

/**
 * One card of the Dilink3 row. A long press anywhere on the card reports onLongClick (the root then
 * puts every card into edit mode). In edit mode the card takes all touches itself: a tap reports
 * onClickSwitchCard and a long press reports onClickReset, which ends editing.
 */
public abstract class Dilink3CardView<BV extends ViewBinding> extends BaseThemeView<BV> {

    private int dilink3ItemType;

    private boolean editMode;

    private boolean longPressed;

    private float downX, downY;

    private OperateCallback operateCallback;

    private final Runnable longPressRunnable = () -> {
        longPressed = true;
        if (operateCallback == null) return;
        if (editMode) {
            operateCallback.onClickReset();
        } else {
            operateCallback.onLongClick(this);
        }
    };

    public Dilink3CardView(Context context, int type) {
        super(context, null);
        this.dilink3ItemType = type;
    }

    public int getDilink3ItemType() {
        return dilink3ItemType;
    }

    public void setOperateCallback(OperateCallback operateCallback) {
        this.operateCallback = operateCallback;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /** Dims the card slightly while cards can be swapped. */
    public void enterEditMode() {
        editMode = true;
        setAlpha(0.8f);
    }

    public void exitEditMode() {
        editMode = false;
        setAlpha(1f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        trackLongPress(ev);
        // Once a long press fired, the children get a cancel so their own tap does not run too.
        return editMode || longPressed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() != MotionEvent.ACTION_DOWN) trackLongPress(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && editMode && !longPressed
                && operateCallback != null) {
            operateCallback.onClickSwitchCard(this);
        }
        return editMode || longPressed || super.onTouchEvent(ev);
    }

    private void trackLongPress(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                longPressed = false;
                downX = ev.getX();
                downY = ev.getY();
                removeCallbacks(longPressRunnable);
                postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(ev.getX() - downX) > slop || Math.abs(ev.getY() - downY) > slop) {
                    removeCallbacks(longPressRunnable);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPressRunnable);
                break;
        }
    }

    /** One instance is shared by all cards of a root. */
    public interface OperateCallback {

        void onLongClick(Dilink3CardView<?> view);

        void onClickSwitchCard(Dilink3CardView<?> view);

        void onClickReset();
    }
}
