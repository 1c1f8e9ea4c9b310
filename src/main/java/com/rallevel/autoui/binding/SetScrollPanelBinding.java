/*
 * Binds a scrollable settings panel whose root is a ScrollViewEx2, exposing five setting rows of
 * three view classes. inflate builds it from a fixed layout and passes the root to bind. bind
 * resolves six children in a fixed order, the five rows followed by an inner LinearLayout, and
 * constructs the holder only when all are present, otherwise throwing with the first missing ID
 * name.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;

public final class SetScrollPanelBinding
        implements ViewBinding {
    /**
     * dateFormatView and dateFormatCenterView share a class and differ only by the ID bind finds
     * them under, so swapping the IDs would swap the rows silently.
     */
    public final NDSetButton2View dateFormatView;

    public final NDSetButton2View dateFormatCenterView;

    public final NDSetSingleSelectView promptTypeView;

    public final NDSetButton2Check2View timeReplaceHeadView;

    public final NDSetButton2View trayItemView;

    private final ScrollViewEx2 rootView;

    /**
     * Parameter names match the field names, while bind's locals drop the View suffix; the order
     * of dateFormat to trayItem is the same in both.
     */
    private SetScrollPanelBinding(final ScrollViewEx2 rootView, final NDSetButton2View dateFormatView, final NDSetButton2View dateFormatCenterView, final NDSetSingleSelectView promptTypeView, final NDSetButton2Check2View timeReplaceHeadView, final NDSetButton2View trayItemView, final LinearLayout viewStarterModelLayout1) {
        this.rootView = rootView;
        this.dateFormatView = dateFormatView;
        this.dateFormatCenterView = dateFormatCenterView;
        this.promptTypeView = promptTypeView;
        this.timeReplaceHeadView = timeReplaceHeadView;
        this.trayItemView = trayItemView;
    }

    public static SetScrollPanelBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SetScrollPanelBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // The parent supplies layout parameters only; the attachToParent flag is applied by
        // addView below, which needs a non-null parent.
        final View root = inflater.inflate(2131493025, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SetScrollPanelBinding bind(final View rootView) {
        String missingId;
        missingId:
        {
            final NDSetButton2View dateFormat = rootView.findViewById(2131297631);
            if (dateFormat != null) {
                final NDSetButton2View dateFormatCenter = rootView.findViewById(2131297632);
                if (dateFormatCenter != null) {
                    final NDSetSingleSelectView promptType = rootView.findViewById(2131297868);
                    if (promptType != null) {
                        final NDSetButton2Check2View timeReplaceHead = rootView.findViewById(2131297949);
                        if (timeReplaceHead != null) {
                            final NDSetButton2View trayItem = rootView.findViewById(2131297953);
                            if (trayItem != null) {
                                // The inner layout is the last check, so it is only reached once
                                // all five setting rows exist.
                                final LinearLayout viewStarterModelLayout1 = rootView.findViewById(2131299135);
                                if (viewStarterModelLayout1 != null) {
                                    // The root must be a ScrollViewEx2 for this cast to succeed;
                                    // getRoot exposes that type.
                                    return new SetScrollPanelBinding((ScrollViewEx2) rootView, dateFormat, dateFormatCenter, promptType, timeReplaceHead, trayItem, viewStarterModelLayout1);
                                } else {
                                    missingId = "viewStarterModelLayout1";
                                }
                            } else {
                                missingId = "setTrayItem";
                            }
                        } else {
                            missingId = "setTimeReplaceHead";
                        }
                    } else {
                        missingId = "setPromptType";
                    }
                } else {
                    missingId = "setDateFromatCenter";
                }
            } else {
                missingId = "setDateFromat";
            }
        }
        // Only one name is ever reported, the first in lookup order, even if several children are
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ScrollViewEx2 getRoot() {
        return rootView;
    }
}
