/*
 * Hides the loading view of a NaviInfoPopup once Glide reports that the static map image is ready.
 * The change is posted to the main thread, and returning false lets Glide still put the image into
 * its target view.
 */
package com.rallevel.autoui.ui.activity.launcher.musicpopup;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.rallevel.autoui.common.LoadFailListener;
import com.rallevel.autoui.common.ThreadManager;

class MapImageListener implements LoadFailListener<Drawable> {
    final NaviInfoPopup popup;

    MapImageListener(NaviInfoPopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ThreadManager.getInstance().postToMain(() -> popup.binding.vLoad.setVisibility(View.GONE));
        return false;
    }
}
