package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of edge_gesture.xml that EdgeGestureContent reads.
 */
public final class EdgeGestureBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final NSetButton2View edgeActionSet1;
    public final NSetButton2View edgeActionSet2;
    public final NSetButton2View edgeActionSet3;
    public final NSetCheck2View edgeGestureSwitch;
    public final LinearLayout extraActionGroup;
    public final NSetButton2View featureSwitch;
    public final NSetButton2View longPressTime;
    public final NSetButton2View quickPanelDock;
    public final NSetButton2View quickPanelDockClass;

    private EdgeGestureBinding(LinearLayout rootView, NSetButton2View edgeActionSet1, NSetButton2View edgeActionSet2, NSetButton2View edgeActionSet3, NSetCheck2View edgeGestureSwitch, LinearLayout extraActionGroup, NSetButton2View featureSwitch, NSetButton2View longPressTime, NSetButton2View quickPanelDock, NSetButton2View quickPanelDockClass) {
        this.rootView = rootView;
        this.edgeActionSet1 = edgeActionSet1;
        this.edgeActionSet2 = edgeActionSet2;
        this.edgeActionSet3 = edgeActionSet3;
        this.edgeGestureSwitch = edgeGestureSwitch;
        this.extraActionGroup = extraActionGroup;
        this.featureSwitch = featureSwitch;
        this.longPressTime = longPressTime;
        this.quickPanelDock = quickPanelDock;
        this.quickPanelDockClass = quickPanelDockClass;
    }

    public static EdgeGestureBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static EdgeGestureBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.edge_gesture, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static EdgeGestureBinding bind(View view) {
        String missingId = "edgeActionSet1";
        NSetButton2View edgeActionSet1 = (NSetButton2View) view.findViewById(R.id.edgeActionSet1);
        if (edgeActionSet1 != null) {
            missingId = "edgeActionSet2";
            NSetButton2View edgeActionSet2 = (NSetButton2View) view.findViewById(R.id.edgeActionSet2);
            if (edgeActionSet2 != null) {
                missingId = "edgeActionSet3";
                NSetButton2View edgeActionSet3 = (NSetButton2View) view.findViewById(R.id.edgeActionSet3);
                if (edgeActionSet3 != null) {
                    missingId = "edgeGestureSwitch";
                    NSetCheck2View edgeGestureSwitch = (NSetCheck2View) view.findViewById(R.id.edgeGestureSwitch);
                    if (edgeGestureSwitch != null) {
                        missingId = "extraActionGroup";
                        LinearLayout extraActionGroup = (LinearLayout) view.findViewById(R.id.extraActionGroup);
                        if (extraActionGroup != null) {
                            missingId = "featureSwitch";
                            NSetButton2View featureSwitch = (NSetButton2View) view.findViewById(R.id.featureSwitch);
                            if (featureSwitch != null) {
                                missingId = "longPressTime";
                                NSetButton2View longPressTime = (NSetButton2View) view.findViewById(R.id.longPressTime);
                                if (longPressTime != null) {
                                    missingId = "quickPanelDock";
                                    NSetButton2View quickPanelDock = (NSetButton2View) view.findViewById(R.id.quickPanelDock);
                                    if (quickPanelDock != null) {
                                        missingId = "quickPanelDockClass";
                                        NSetButton2View quickPanelDockClass = (NSetButton2View) view.findViewById(R.id.quickPanelDockClass);
                                        if (quickPanelDockClass != null) {
                                            return new EdgeGestureBinding((LinearLayout) view, edgeActionSet1, edgeActionSet2, edgeActionSet3, edgeGestureSwitch, extraActionGroup, featureSwitch, longPressTime, quickPanelDock, quickPanelDockClass);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
