/*
 * Binds the views of one layout whose root is a ScrollViewEx2, giving callers typed references to
 * nine child views. inflate builds the tree with attachToRoot false, optionally adds it to parent,
 * then passes it to bind. bind looks up each id in order and constructs the binding only if all
 * nine exist; otherwise it throws, naming the first missing field.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View;

public final class GestureSetBinding implements ViewBinding {
    /**
     * The object bind received, narrowed to ScrollViewEx2 and returned unchanged by getRoot.
     */
    private final ScrollViewEx2 rootView;

    /**
     * Seven of the nine fields share the type NSetButton2View and differ only by id.
     * setOpenShoushi is the one NSetCheck2View and vDuoduan the one plain LinearLayout, and each
     * type is enforced by the cast on assignment in bind.
     */
    public final NSetButton2View appCustomize;

    public final NSetButton2View btnGestureOperate;

    public final NSetButton2View btnGestureOperate2;

    public final NSetButton2View btnGestureOperate3;

    public final NSetButton2View btnGestureSize;

    public final NSetButton2View menu;

    public final NSetButton2View setLongCheck;

    public final NSetCheck2View setOpenShoushi;

    public final LinearLayout vDuoduan;

    /**
     * Private, so every instance has passed bind's null checks. It only assigns arguments to
     * fields.
     */
    private GestureSetBinding(ScrollViewEx2 rootView, NSetButton2View appCustomize,
            NSetButton2View btnGestureOperate, NSetButton2View btnGestureOperate2,
            NSetButton2View btnGestureOperate3, NSetButton2View btnGestureSize,
            NSetButton2View menu, NSetButton2View setLongCheck, NSetCheck2View setOpenShoushi,
            LinearLayout vDuoduan) {
        this.rootView = rootView;
        this.appCustomize = appCustomize;
        this.btnGestureOperate = btnGestureOperate;
        this.btnGestureOperate2 = btnGestureOperate2;
        this.btnGestureOperate3 = btnGestureOperate3;
        this.btnGestureSize = btnGestureSize;
        this.menu = menu;
        this.setLongCheck = setLongCheck;
        this.setOpenShoushi = setOpenShoushi;
        this.vDuoduan = vDuoduan;
    }

    /**
     * Leaves the tree detached, so the caller must place getRoot() in a container itself.
     */
    public static GestureSetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent when attachToParent is true, since parent.addView is then called.
     */
    public static GestureSetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root rather than parent, which
        // is what bind expects.
        View root = inflater.inflate(2131493838, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ScrollViewEx2 getRoot() {
        return rootView;
    }

    /**
     * Looks up the nine ids in field order under rootView and stops at the first null. Example:
     * with btn_gesture_size absent, the four lookups before it succeed and the message names
     * btnGestureSize. Ids after the failing one are not searched.
     */
    public static GestureSetBinding bind(View rootView) {
        String missingId;
        missingId: {
            missingId = "appCustomize";
            NSetButton2View appCustomize = rootView.findViewById(R.id.appCustomize);
            if (appCustomize == null) {
                break missingId;
            }

            missingId = "btnGestureOperate";
            NSetButton2View btnGestureOperate = rootView.findViewById(R.id.btn_gesture_operate);
            if (btnGestureOperate == null) {
                break missingId;
            }

            missingId = "btnGestureOperate2";
            NSetButton2View btnGestureOperate2 = rootView.findViewById(R.id.btn_gesture_operate_2);
            if (btnGestureOperate2 == null) {
                break missingId;
            }

            missingId = "btnGestureOperate3";
            NSetButton2View btnGestureOperate3 = rootView.findViewById(R.id.btn_gesture_operate_3);
            if (btnGestureOperate3 == null) {
                break missingId;
            }

            missingId = "btnGestureSize";
            NSetButton2View btnGestureSize = rootView.findViewById(R.id.btn_gesture_size);
            if (btnGestureSize == null) {
                break missingId;
            }

            missingId = "menu";
            NSetButton2View menu = rootView.findViewById(R.id.menu);
            if (menu == null) {
                break missingId;
            }

            missingId = "setLongCheck";
            NSetButton2View setLongCheck = rootView.findViewById(R.id.setLongCheck);
            if (setLongCheck == null) {
                break missingId;
            }

            missingId = "setOpenShoushi";
            NSetCheck2View setOpenShoushi = rootView.findViewById(R.id.setOpenShoushi);
            if (setOpenShoushi == null) {
                break missingId;
            }

            missingId = "vDuoduan";
            LinearLayout vDuoduan = rootView.findViewById(R.id.vDuoduan);
            if (vDuoduan == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ScrollViewEx2, even after
            // every child was found.
            return new GestureSetBinding((ScrollViewEx2) rootView, appCustomize, btnGestureOperate,
                    btnGestureOperate2, btnGestureOperate3, btnGestureSize, menu, setLongCheck,
                    setOpenShoushi, vDuoduan);
        }
        // Runs only after a break, with missingId naming the field whose lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
