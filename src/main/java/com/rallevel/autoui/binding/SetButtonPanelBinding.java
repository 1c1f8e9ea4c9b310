/*
 * Binds a panel under a LinearLayout root holding two setting items and a pair of text buttons,
 * cancel and save. inflate builds it from a fixed layout and calls bind. bind requires five
 * children, the two buttons, both setting items and an inner LinearLayout, found in that order,
 * and throws naming the first one absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class SetButtonPanelBinding
        implements ViewBinding {
    public final DnSkinTextView cancelButton;

    public final NSetItemView fangdaItem;

    public final NSetItemView layoutModeItem;

    public final DnSkinTextView saveButton;

    private final LinearLayout rootView;

    /**
     * The argument order is cancel, save, then the two items and the inner layout, not the field
     * declaration order; bind passes its locals in exactly this order.
     */
    private SetButtonPanelBinding(final LinearLayout rootView, final DnSkinTextView btnCancel, final DnSkinTextView btnSave, final NSetItemView setDaiyuFangda, final NSetItemView setDaiyuLayoutMode, final LinearLayout vButton) {
        this.rootView = rootView;
        this.cancelButton = btnCancel;
        this.saveButton = btnSave;
        this.fangdaItem = setDaiyuFangda;
        this.layoutModeItem = setDaiyuLayoutMode;
    }

    public static SetButtonPanelBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SetButtonPanelBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Inflating against the parent without attaching keeps its layout parameters while leaving
        // attachment to the flag check below.
        final View root = inflater.inflate(2131493092, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SetButtonPanelBinding bind(final View rootView) {
        String missingId;
        missingId:
        {
            final DnSkinTextView btnCancel = rootView.findViewById(2131296429);
            if (btnCancel != null) {
                final DnSkinTextView btnSave = rootView.findViewById(2131296487);
                if (btnSave != null) {
                    final NSetItemView setDaiyuFangda = rootView.findViewById(2131297626);
                    if (setDaiyuFangda != null) {
                        final NSetItemView setDaiyuLayoutMode = rootView.findViewById(2131297628);
                        if (setDaiyuLayoutMode != null) {
                            // The inner layout is checked last, so its absence is only reported
                            // once both buttons and both items have been found.
                            final LinearLayout vButton = rootView.findViewById(2131298754);
                            if (vButton != null) {
                                // The root is cast to LinearLayout, so a layout whose top element
                                // is another class fails here with ClassCastException.
                                return new SetButtonPanelBinding((LinearLayout) rootView, btnCancel, btnSave, setDaiyuFangda, setDaiyuLayoutMode, vButton);
                            } else {
                                missingId = "vButton";
                            }
                        } else {
                            missingId = "setDaiyuLayoutMode";
                        }
                    } else {
                        missingId = "setDaiyuFangda";
                    }
                } else {
                    missingId = "btnSave";
                }
            } else {
                missingId = "btnCancel";
            }
        }
        // The thrown message reads, for example, Missing required view with ID: setDaiyuFangda
        // when the first item is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
