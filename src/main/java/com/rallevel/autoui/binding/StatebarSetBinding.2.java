/*
 * Binds the nine child views of a layout rooted in a ScrollViewEx2 into final, typed fields.
 * inflate creates the tree without letting the inflater attach it, optionally adds it to parent,
 * and passes the root to bind. bind looks the ids up in field order and constructs the binding
 * only when every one resolves. Otherwise it throws a NullPointerException naming the first
 * missing field.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2CheckView;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetNumView;

public final class StatebarSetBinding implements ViewBinding {
    /**
     * The view given to bind, narrowed to ScrollViewEx2 and handed back by getRoot.
     */
    private final ScrollViewEx2 rootView;

    /**
     * Field types differ by id and are enforced in bind: setAllAppUseStatebar must be an
     * NSetButton2CheckView, setStatebarAlpha an NSetNumView, setShowJiange and setUseStatebar
     * NSetCheck2View, and the rest NSetButton2View. A mismatch fails with ClassCastException when
     * findViewById's result is assigned.
     */
    public final NSetButton2CheckView setAllAppUseStatebar;

    public final NSetButton2View setOther;

    public final NSetButton2View setSetStatebar;

    public final NSetCheck2View setShowJiange;

    public final NSetButton2View setSkinDefault;

    public final NSetButton2View setSkinDrak;

    public final NSetNumView setStatebarAlpha;

    public final NSetButton2View setStatebarScale;

    public final NSetCheck2View setUseStatebar;

    /**
     * Private, so every instance has passed bind's checks. The body only copies arguments into
     * fields.
     */
    private StatebarSetBinding(ScrollViewEx2 rootView, NSetButton2CheckView setAllAppUseStatebar,
            NSetButton2View setOther, NSetButton2View setSetStatebar,
            NSetCheck2View setShowJiange, NSetButton2View setSkinDefault,
            NSetButton2View setSkinDrak, NSetNumView setStatebarAlpha,
            NSetButton2View setStatebarScale, NSetCheck2View setUseStatebar) {
        this.rootView = rootView;
        this.setAllAppUseStatebar = setAllAppUseStatebar;
        this.setOther = setOther;
        this.setSetStatebar = setSetStatebar;
        this.setShowJiange = setShowJiange;
        this.setSkinDefault = setSkinDefault;
        this.setSkinDrak = setSkinDrak;
        this.setStatebarAlpha = setStatebarAlpha;
        this.setStatebarScale = setStatebarScale;
        this.setUseStatebar = setUseStatebar;
    }

    /**
     * Leaves the tree unattached, so the caller adds getRoot() to a container itself.
     */
    public static StatebarSetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because parent.addView is called on it.
     */
    public static StatebarSetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // inflate is not asked to attach, so it returns the layout root that bind needs rather
        // than parent.
        View root = inflater.inflate(2131493867, parent, false);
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
     * Stops at the first absent id. Example: if setSkinDefault's id is missing, the four lookups
     * from setAllAppUseStatebar to setShowJiange succeed and the message names setSkinDefault.
     * Later ids are not searched.
     */
    public static StatebarSetBinding bind(View rootView) {
        String missingId;
        // A break from any failed lookup jumps past the return to the throw, so the throw is
        // reached only when a view is missing.
        missingId: {
            missingId = "setAllAppUseStatebar";
            NSetButton2CheckView setAllAppUseStatebar = rootView.findViewById(R.id.setAllAppUseStatebar);
            if (setAllAppUseStatebar == null) {
                break missingId;
            }

            missingId = "setOther";
            NSetButton2View setOther = rootView.findViewById(R.id.setOther);
            if (setOther == null) {
                break missingId;
            }

            missingId = "setSetStatebar";
            NSetButton2View setSetStatebar = rootView.findViewById(R.id.setSetStatebar);
            if (setSetStatebar == null) {
                break missingId;
            }

            missingId = "setShowJiange";
            NSetCheck2View setShowJiange = rootView.findViewById(R.id.setShowJiange);
            if (setShowJiange == null) {
                break missingId;
            }

            missingId = "setSkinDefault";
            NSetButton2View setSkinDefault = rootView.findViewById(R.id.setSkinDefault);
            if (setSkinDefault == null) {
                break missingId;
            }

            missingId = "setSkinDrak";
            NSetButton2View setSkinDrak = rootView.findViewById(R.id.setSkinDrak);
            if (setSkinDrak == null) {
                break missingId;
            }

            missingId = "setStatebarAlpha";
            NSetNumView setStatebarAlpha = rootView.findViewById(R.id.setStatebarAlpha);
            if (setStatebarAlpha == null) {
                break missingId;
            }

            missingId = "setStatebarScale";
            NSetButton2View setStatebarScale = rootView.findViewById(R.id.setStatebarScale);
            if (setStatebarScale == null) {
                break missingId;
            }

            missingId = "setUseStatebar";
            NSetCheck2View setUseStatebar = rootView.findViewById(R.id.setUseStatebar);
            if (setUseStatebar == null) {
                break missingId;
            }

            // Only reached with all nine views found. The cast throws ClassCastException if
            // rootView is not a ScrollViewEx2.
            return new StatebarSetBinding((ScrollViewEx2) rootView, setAllAppUseStatebar, setOther,
                    setSetStatebar, setShowJiange, setSkinDefault, setSkinDrak, setStatebarAlpha,
                    setStatebarScale, setUseStatebar);
        }
        // Runs only after a break, when missingId names the field whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
