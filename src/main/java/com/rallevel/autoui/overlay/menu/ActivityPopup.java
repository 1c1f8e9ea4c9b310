/*
 * Shows a popup view by adding it to the content frame of the app's top activity, so no overlay
 * permission is needed. show records views tagged with an AnimatedPanel on a stack stored as a tag
 * on that content frame, and hide pops the stack. Each show posts a DevEventValue of 1 and each
 * hide a value of -1. One instance holds one view at a time, and show is ignored while shown.
 */
package com.rallevel.autoui.overlay.menu;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.devevent.model.DevEventValue;
import com.rallevel.autoui.ui.base.newUi2.dialog.AnimatedPanel;

import org.greenrobot.eventbus.EventBus;

import java.util.Stack;

public class ActivityPopup extends PopupStrategy {

    private View view;
    private boolean shown = false;

    /**
     * Shows a toast when no top activity is tracked, so callers can abort before creating a popup.
     */
    public static boolean hasActivity() {
        Activity topActivity = ActivityTracker.getTopActivity();
        if (topActivity == null) {
            ToastManager.getInstance().showResource(2131692395);
            return false;
        }
        return true;
    }

    @Override
    public void show(View view) {
        if (!shown) {
            this.view = view;
            Activity topActivity = ActivityTracker.getTopActivity();
            // With no top activity, nothing is added and shown stays false, so a later hide posts
            // no -1.
            if (topActivity != null) {
                FrameLayout contentView = (FrameLayout) topActivity.getWindow().getDecorView().findViewById(android.R.id.content);
                contentView.addView(view);
                shown = true;
                EventBus.getDefault().post(new DevEventValue(1));
                // 将面板记录到内容视图的栈中
                Object viewTag = view.getTag(2131296784);
                // Only panels go on the stack. The stack is created on first push and kept on the
                // content frame, so every popup in the same activity shares it.
                if (viewTag instanceof AnimatedPanel) {
                    Object contentViewTag = contentView.getTag(2131296785);
                    ViewTagStack viewTagStack;
                    if (contentViewTag instanceof ViewTagStack) {
                        viewTagStack = (ViewTagStack) contentViewTag;
                    } else {
                        viewTagStack = new ViewTagStack();
                        contentView.setTag(2131296785, viewTagStack);
                    }
                    viewTagStack.push((AnimatedPanel<?>) viewTag);
                }
            }
        }
    }

    @Override
    public void hide() {
        if (shown) {
            // If the view is already detached, nothing is removed, but shown is still cleared and
            // -1 is posted, keeping the events paired with show.
            if (view != null && view.getParent() != null) {
                ViewGroup contentView = (ViewGroup) view.getParent();
                contentView.removeView(view);
                Object viewTag = view.getTag(2131296784);
                Object contentViewTag = contentView.getTag(2131296785);
                // pop removes the newest entry, so it matches this panel only when panels are
                // hidden in reverse order of showing.
                if (viewTag instanceof AnimatedPanel && contentViewTag instanceof ViewTagStack) {
                    ((ViewTagStack) contentViewTag).pop();
                }
            }
            shown = false;
            EventBus.getDefault().post(new DevEventValue(-1));
        }
    }

    /**
     * A dedicated subclass lets the instanceof check tell this stack apart from any other tag
     * value.
     */
    public static class ViewTagStack extends Stack<AnimatedPanel<?>> {
    }
}
