/*
 * A Glide request listener for file-picker thumbnails. When a load fails, it puts a fixed drawable
 * resource on the target ImageView. Both callbacks return false, so Glide still runs its own
 * handling for success and failure.
 */
package com.rallevel.autoui.ui.dialog.dialogs;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageFallbackListener implements RequestListener<Drawable> {
    final ImageView target;

    ImageFallbackListener(FilePickerDialog filePickerDialog, ImageView imageView) {
        this.target = imageView;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> glideTarget, boolean isFirstResource) {
        // This runs before Glide's own failure handling, which the false return leaves enabled.
        target.setImageResource(2131231391);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> glideTarget, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
