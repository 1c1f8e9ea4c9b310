package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2CheckView;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetNumView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of state_bar_skin.xml that StateBarSkinPage reads.
 */
public final class StateBarSkinBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final NSetButton2CheckView setAllCanUse;
    public final NSetButton2View setAppOrder;
    public final NSetNumView setOpacity;
    public final NSetButton2View setScale;
    public final NSetCheck2View setShowInterval;
    public final NSetButton2View setSkinDay;
    public final NSetButton2View setSkinNight;
    public final NSetButton2View setSystem;
    public final NSetCheck2View setUseStatebar;

    private StateBarSkinBinding(LinearLayout rootView, NSetButton2CheckView setAllCanUse, NSetButton2View setAppOrder, NSetNumView setOpacity, NSetButton2View setScale, NSetCheck2View setShowInterval, NSetButton2View setSkinDay, NSetButton2View setSkinNight, NSetButton2View setSystem, NSetCheck2View setUseStatebar) {
        this.rootView = rootView;
        this.setAllCanUse = setAllCanUse;
        this.setAppOrder = setAppOrder;
        this.setOpacity = setOpacity;
        this.setScale = setScale;
        this.setShowInterval = setShowInterval;
        this.setSkinDay = setSkinDay;
        this.setSkinNight = setSkinNight;
        this.setSystem = setSystem;
        this.setUseStatebar = setUseStatebar;
    }

    public static StateBarSkinBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static StateBarSkinBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.state_bar_skin, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static StateBarSkinBinding bind(View view) {
        String missingId = "setAllCanUse";
        NSetButton2CheckView setAllCanUse = (NSetButton2CheckView) view.findViewById(R.id.setAllCanUse);
        if (setAllCanUse != null) {
            missingId = "setAppOrder";
            NSetButton2View setAppOrder = (NSetButton2View) view.findViewById(R.id.setAppOrder);
            if (setAppOrder != null) {
                missingId = "setOpacity";
                NSetNumView setOpacity = (NSetNumView) view.findViewById(R.id.setOpacity);
                if (setOpacity != null) {
                    missingId = "setScale";
                    NSetButton2View setScale = (NSetButton2View) view.findViewById(R.id.setScale);
                    if (setScale != null) {
                        missingId = "setShowInterval";
                        NSetCheck2View setShowInterval = (NSetCheck2View) view.findViewById(R.id.setShowInterval);
                        if (setShowInterval != null) {
                            missingId = "setSkinDay";
                            NSetButton2View setSkinDay = (NSetButton2View) view.findViewById(R.id.setSkinDay);
                            if (setSkinDay != null) {
                                missingId = "setSkinNight";
                                NSetButton2View setSkinNight = (NSetButton2View) view.findViewById(R.id.setSkinNight);
                                if (setSkinNight != null) {
                                    missingId = "setSystem";
                                    NSetButton2View setSystem = (NSetButton2View) view.findViewById(R.id.setSystem);
                                    if (setSystem != null) {
                                        missingId = "setUseStatebar";
                                        NSetCheck2View setUseStatebar = (NSetCheck2View) view.findViewById(R.id.setUseStatebar);
                                        if (setUseStatebar != null) {
                                            return new StateBarSkinBinding((LinearLayout) view, setAllCanUse, setAppOrder, setOpacity, setScale, setShowInterval, setSkinDay, setSkinNight, setSystem, setUseStatebar);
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
