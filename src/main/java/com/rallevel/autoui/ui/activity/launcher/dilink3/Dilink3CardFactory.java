package com.rallevel.autoui.ui.activity.launcher.dilink3;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimItem;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismItemView;

/**
 * Builds the Dilink3 cards from the minimalism item ids (see MinimItem.createItemView) and keeps
 * the chosen left, middle and right ids in the preferences.
 */
public class Dilink3CardFactory {

    private static final String KEY_LEFT = "SDATA_DILINK3_CARD_LEFT";
    private static final String KEY_MID = "SDATA_DILINK3_CARD_MID";
    private static final String KEY_RIGHT = "SDATA_DILINK3_CARD_RIGHT";

    /** The card wraps the minimalism item view of that id; the item's own drag is turned off. */
    public static Dilink3CardView<?> createCard(Activity activity, Dilink3RootView root, int type) {
        MinimalismItemView<?> itemView = MinimItem.createItemView(activity, null, type);
        itemView.getViewBinding().vTouch.setOnLongClickListener(null);
        itemView.getViewBinding().vTouch.setLongClickable(false);
        return new Dilink3CardView<ViewBinding>(activity, type) {
            @Override
            protected ViewBinding createBinding(LayoutInflater inflater) {
                return () -> itemView;
            }
        };
    }

    public static int getLeftType() {
        return PrefUtil.getInt(KEY_LEFT, 101);
    }

    public static void setLeftType(int type) {
        PrefUtil.putInt(KEY_LEFT, type);
    }

    public static int getMidType() {
        return PrefUtil.getInt(KEY_MID, 105);
    }

    public static void setMidType(int type) {
        PrefUtil.putInt(KEY_MID, type);
    }

    public static int getRightType() {
        return PrefUtil.getInt(KEY_RIGHT, 111);
    }

    public static void setRightType(int type) {
        PrefUtil.putInt(KEY_RIGHT, type);
    }
}
