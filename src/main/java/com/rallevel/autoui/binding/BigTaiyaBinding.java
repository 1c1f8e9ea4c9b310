package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of big_taiya.xml that BigTaiyaItemView reads.
 */
public final class BigTaiyaBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View leftFrontDoor;
    public final TextView leftFrontTire;
    public final View leftRearDoor;
    public final TextView leftRearTire;
    public final View rightFrontDoor;
    public final TextView rightFrontTire;
    public final View rightRearDoor;
    public final TextView rightRearTire;
    public final View tireGroup;
    public final View trunk;

    private BigTaiyaBinding(FrameLayout rootView, View leftFrontDoor, TextView leftFrontTire, View leftRearDoor, TextView leftRearTire, View rightFrontDoor, TextView rightFrontTire, View rightRearDoor, TextView rightRearTire, View tireGroup, View trunk) {
        this.rootView = rootView;
        this.leftFrontDoor = leftFrontDoor;
        this.leftFrontTire = leftFrontTire;
        this.leftRearDoor = leftRearDoor;
        this.leftRearTire = leftRearTire;
        this.rightFrontDoor = rightFrontDoor;
        this.rightFrontTire = rightFrontTire;
        this.rightRearDoor = rightRearDoor;
        this.rightRearTire = rightRearTire;
        this.tireGroup = tireGroup;
        this.trunk = trunk;
    }

    public static BigTaiyaBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static BigTaiyaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.big_taiya, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static BigTaiyaBinding bind(View view) {
        String missingId = "leftFrontDoor";
        View leftFrontDoor = view.findViewById(R.id.leftFrontDoor);
        if (leftFrontDoor != null) {
            missingId = "leftFrontTire";
            TextView leftFrontTire = (TextView) view.findViewById(R.id.leftFrontTire);
            if (leftFrontTire != null) {
                missingId = "leftRearDoor";
                View leftRearDoor = view.findViewById(R.id.leftRearDoor);
                if (leftRearDoor != null) {
                    missingId = "leftRearTire";
                    TextView leftRearTire = (TextView) view.findViewById(R.id.leftRearTire);
                    if (leftRearTire != null) {
                        missingId = "rightFrontDoor";
                        View rightFrontDoor = view.findViewById(R.id.rightFrontDoor);
                        if (rightFrontDoor != null) {
                            missingId = "rightFrontTire";
                            TextView rightFrontTire = (TextView) view.findViewById(R.id.rightFrontTire);
                            if (rightFrontTire != null) {
                                missingId = "rightRearDoor";
                                View rightRearDoor = view.findViewById(R.id.rightRearDoor);
                                if (rightRearDoor != null) {
                                    missingId = "rightRearTire";
                                    TextView rightRearTire = (TextView) view.findViewById(R.id.rightRearTire);
                                    if (rightRearTire != null) {
                                        missingId = "tireGroup";
                                        View tireGroup = view.findViewById(R.id.tireGroup);
                                        if (tireGroup != null) {
                                            missingId = "trunk";
                                            View trunk = view.findViewById(R.id.trunk);
                                            if (trunk != null) {
                                                return new BigTaiyaBinding((FrameLayout) view, leftFrontDoor, leftFrontTire, leftRearDoor, leftRearTire, rightFrontDoor, rightFrontTire, rightRearDoor, rightRearTire, tireGroup, trunk);
                                            }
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
