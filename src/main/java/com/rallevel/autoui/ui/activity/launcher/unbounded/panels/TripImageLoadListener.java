/*
 * Hides the trip page's loading view once Glide has the map image ready, posting the change to the
 * main thread.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.panels;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.LoadFailListener;

class TripImageLoadListener implements LoadFailListener<Drawable> {
    final TripInfoPage page;

    TripImageLoadListener(TripInfoPage fragment) {
        this.page = fragment;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

        ThreadManager.getInstance().postToMain(() -> {
            page.getViewBinding().loadView.setVisibility(View.GONE);
        });

        // Returning false lets Glide go on and put the drawable into the target view itself; this
        // listener only clears the loading view.
        return false;
    }
}
