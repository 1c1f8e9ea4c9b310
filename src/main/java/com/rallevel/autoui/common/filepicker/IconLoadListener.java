/*
 * Per-file icon hook; returning true skips the default icon and adds a highlight background.
 */
package com.rallevel.autoui.common.filepicker;

import android.widget.ImageView;

public interface IconLoadListener {
    boolean onLoadIcon(ImageView icon, String fileName);
}
