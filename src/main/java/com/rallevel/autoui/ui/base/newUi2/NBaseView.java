/*
 * Base for views hosted by an NContentActivity. getActivity resolves the host from the view's
 * context and falls back to the activity given at construction, and startIntent and the other
 * helpers route through it. getRightIcon and onViewShown are defaults for subclasses to override.
 */
package com.rallevel.autoui.ui.base.newUi2;

import android.content.Context;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.base.BaseView;

public abstract class NBaseView<BV extends ViewBinding> extends BaseView<BV> {

    /**
     * Kept for cases where the inherited context is not an NContentActivity.
     */
    private final NContentActivity fallbackActivity;

    public NBaseView(NContentActivity activity) {
        super(activity);
        this.fallbackActivity = activity;
    }

    public void startIntent(Intent intent) {
        getActivity().startActivity(intent);
    }

    /**
     * Returns the view's context if it is an NContentActivity,
     * otherwise the activity passed to the constructor.
     */
    public NContentActivity getActivity() {
        Context context = this.context;
        if (context instanceof NContentActivity) {
            return (NContentActivity) context;
        }
        return fallbackActivity;
    }

    public void initViews() {
        getActivity().closeHost();
    }

    public void showPage(String pageIntent) {
        getActivity().showToast(pageIntent);
    }

    public int getRightIcon() {
        return -1;
    }

    public void onViewShown() {

    }
}
