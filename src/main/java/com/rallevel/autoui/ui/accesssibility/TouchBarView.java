package com.rallevel.autoui.ui.accesssibility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.service.DuduAccessibilityService;

/**
 * One edge gesture bar. Position 0 is the bottom bar (swipe up), 1 the left bar (swipe right),
 * 2 the right bar (swipe left). The bar is split along its length into the first, second and
 * third slot. A swipe out past the threshold runs the slot's short action on release; holding
 * it out past the long-press timeout runs the long action instead. Holding the finger still on
 * the bar for the long-press timeout runs the anti-touch toggle, if one is set.
 */
public class TouchBarView extends View {
    private DuduAccessibilityService service;
    private int barPosition = 0;
    private Runnable antiTouchModeToggle;
    private final EgActionModel[] shortActions = new EgActionModel[3];
    private final EgActionModel[] longActions = new EgActionModel[3];

    private final int thresholdPx = DensityUtils.dpToPx(getContext(), 25.0f);
    private float downX;
    private float downY;
    private int slot = -1;
    private boolean out = false;
    private boolean longFired = false;

    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            longFired = true;
            if (out) {
                FeedbackRegistry.showFeedbackImage(TouchIconCache.getIconBitmap(iconType(actionAt(longActions))), true);
            } else if (antiTouchModeToggle != null) {
                FeedbackRegistry.clearFeedback();
                antiTouchModeToggle.run();
            }
        }
    };

    public TouchBarView(Context context) {
        super(context);
    }

    public TouchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachService(DuduAccessibilityService service) {
        this.service = service;
    }

    public void setBarPosition(int position) {
        this.barPosition = position;
    }

    public void setAntiTouchModeToggle(Runnable toggle) {
        this.antiTouchModeToggle = toggle;
    }

    public void setFirstSlotActions(EgActionModel shortAction, EgActionModel longAction) {
        shortActions[0] = shortAction;
        longActions[0] = longAction;
    }

    public void setSecondSlotActions(EgActionModel shortAction, EgActionModel longAction) {
        shortActions[1] = shortAction;
        longActions[1] = longAction;
    }

    public void setThirdSlotActions(EgActionModel shortAction, EgActionModel longAction) {
        shortActions[2] = shortAction;
        longActions[2] = longAction;
    }

    private static int keyOf(EgActionModel model) {
        return model == null ? 0 : model.getKey();
    }

    private EgActionModel actionAt(EgActionModel[] actions) {
        return slot < 0 ? null : actions[slot];
    }

    // Action keys (EgActionModel.fromKey) to TouchIconCache types; others get the blank icon.
    private static int iconType(EgActionModel model) {
        switch (keyOf(model)) {
            case 1: return 4;
            case 2: return 5;
            case 3: return 2;
            case 7: return 7;
            default: return 0;
        }
    }

    // Distance the finger has moved away from the bar's screen edge.
    private float distance(MotionEvent event) {
        if (barPosition == 1) {
            return event.getRawX() - downX;
        } else if (barPosition == 2) {
            return downX - event.getRawX();
        }
        return downY - event.getRawY();
    }

    private int slotAt(MotionEvent event) {
        float along = barPosition == 0 ? event.getX() / Math.max(1, getWidth()) : event.getY() / Math.max(1, getHeight());
        int index = Math.max(0, Math.min(2, (int) (along * 3)));
        // Slots 1 and 2 are silent until chosen (and hidden on some devices), so an empty one
        // hands the touch to the third slot, whose actions are the bar's main set.
        if (keyOf(shortActions[index]) == 0 && keyOf(longActions[index]) == 0) {
            index = 2;
        }
        return index;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                slot = slotAt(event);
                out = false;
                longFired = false;
                FeedbackRegistry.showFeedbackAt(downX, downY, barPosition);
                FeedbackRegistry.updateFeedbackPosition(downX, downY);
                postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_MOVE:
                FeedbackRegistry.updateFeedbackPosition(event.getRawX(), event.getRawY());
                boolean nowOut = distance(event) > thresholdPx;
                if (nowOut != out && !longFired) {
                    out = nowOut;
                    // Restarts the hold timer, so the long action needs a hold after swiping out.
                    removeCallbacks(longPress);
                    postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                    FeedbackRegistry.showFeedbackImage(out ? TouchIconCache.getIconBitmap(iconType(actionAt(shortActions))) : null, false);
                } else if (longFired && out && !nowOut) {
                    // Pulling back to the edge after the long hold cancels the gesture.
                    out = false;
                    FeedbackRegistry.showFeedbackImage(null, false);
                }
                return true;
            case MotionEvent.ACTION_UP:
                removeCallbacks(longPress);
                FeedbackRegistry.clearFeedback();
                if (out && service != null) {
                    EgActionModel action = actionAt(longFired ? longActions : shortActions);
                    if (action != null) {
                        EdgeGestureDispatcher.performEdgeAction(service, action, barPosition);
                    }
                }
                out = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPress);
                FeedbackRegistry.clearFeedback();
                out = false;
                return true;
            default:
                return true;
        }
    }
}
