package com.rallevel.autoui.common.decoration;

import androidx.recyclerview.widget.RecyclerView;

public class SkippableItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Both grid dividers check this in getItemOffsets. When it is true they add no offset and
     * record no anchor view.
     */
    protected boolean disabled = false;


    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    // Subclasses override this; the base class has no color to update.
    public void updateColor() {
        throw new NullPointerException();
    }

}
