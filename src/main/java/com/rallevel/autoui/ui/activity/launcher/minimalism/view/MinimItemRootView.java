/*
 * Mirrors a frame layout's hiding onto the PipMenuItemView rows in its show_list, on device types
 * one, three and 11 only. When the root becomes GONE, each row's own visibility is saved in
 * SettingsCache under a key per item type and the row is hidden. When the root becomes VISIBLE,
 * only rows whose saved value is VISIBLE are shown again.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.PipMenuItemView;

public class MinimItemRootView extends FrameLayout {


    public MinimItemRootView(Context context) {
        super(context);
    }

    @Override
    public void setVisibility(int visibility) {
        // Read before super changes it, so the save step runs only on the change into GONE. A
        // second GONE call would otherwise save GONE over every row's real state.
        int previousVisibility = getVisibility();
        super.setVisibility(visibility);

        if (DeviceConfig.isTypeOneOrThree() || DeviceConfig.isType11()) {
            View show_list = findViewById(R.id.show_list);
            if (show_list instanceof LinearLayout) {
                LinearLayout list = (LinearLayout) show_list;
                for (int i = 0; i < list.getChildCount(); i++) {
                    View childAt = list.getChildAt(i);

                    if (childAt instanceof PipMenuItemView) {
                        // Remember each item's own visibility while hidden, restore it when shown again
                        if (visibility == GONE && previousVisibility != GONE) {
                            int visibilityOnCar = childAt.getVisibility();
                            childAt.setVisibility(visibility);
                            // The key ends with the item type; type 3 gives
                            // "ZDATA_MINIM_ITEM_SHOW_MARK_3".
                            String vKey = "ZDATA_MINIM_ITEM_SHOW_MARK_" + ((PipMenuItemView) childAt).getMinimalismItemType();
                            SettingsCache.putInt(vKey, visibilityOnCar);
                        } else if (visibility == VISIBLE) {
                            String vKey = "ZDATA_MINIM_ITEM_SHOW_MARK_" + ((PipMenuItemView) childAt).getMinimalismItemType();
                            // A missing key counts as VISIBLE. Rows saved as GONE or INVISIBLE are
                            // left hidden, as the hiding step left them.
                            int visibilityOnCar = SettingsCache.getInt(vKey, VISIBLE);

                            if (visibilityOnCar == VISIBLE) {
                                childAt.setVisibility(visibilityOnCar);
                            }
                        }
                    }
                }
            }
        }

    }

    public MinimItemRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MinimItemRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
