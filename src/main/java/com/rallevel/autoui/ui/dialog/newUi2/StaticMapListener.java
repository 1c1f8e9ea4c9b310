package com.rallevel.autoui.ui.dialog.newUi2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.rallevel.autoui.common.LoadFailListener;
import com.rallevel.autoui.common.ThreadManager;

/**
 * Ends the dialog's loading state once the trip's static map image is ready.
 */
class StaticMapListener implements LoadFailListener<Drawable> {
    final NowTripDialog2 dialog;

    StaticMapListener(NowTripDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Glide may report from another thread.
        ThreadManager.getInstance().postToMain(dialog::hideLoading);
        return false;
    }
}
