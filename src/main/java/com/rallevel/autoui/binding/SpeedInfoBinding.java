/*
 * Wraps the view_speed_info layout, whose top view is a LinearLayout. inflate builds the tree, and
 * bind looks up seventeen child IDs in a fixed order, throwing on the first one that is absent.
 * The private constructor keeps fourteen of them in public final fields and drops the three vline
 * views, which bind still requires. Callers reach the text and image views and their containers
 * through the fields and the top view through getRoot.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class SpeedInfoBinding implements ViewBinding {

    /**
     * bind casts the incoming view to LinearLayout before storing it here, so any other top view
     * type fails with ClassCastException.
     */
    private final LinearLayout rootView;


    public final SkinImageView ivPoint;


    /**
     * Holds the ConstraintLayout found under the ID rightInfo.
     */
    public final ConstraintLayout rightInfoLayout;


    public final SkinTextView tvAvgSpeed;


    public final TextView tvDis;


    public final SkinTextView tvDis2;


    public final SkinTextView tvMaxSpeed;


    public final TextView tvSpeed;


    /**
     * tvStartTime and tvStopTime hold the views found under tvStarttime and tvStoptime, whose IDs
     * use a lowercase t.
     */
    public final SkinTextView tvStartTime;


    public final SkinTextView tvStopTime;


    public final TextView tvTime;


    public final SkinTextView tvTime2;


    /**
     * This field and the next two hold the views found under vLeftInfo, vSpeedBg and vSpeedImg.
     */
    public final LinearLayout leftInfoLayout;


    public final SkinImageView speedBgIcon;


    public final FrameLayout speedImgLayout;

    // vline1 to vline3 are required but not kept
    private SpeedInfoBinding(

            LinearLayout rootView,

            SkinImageView ivPoint,

            ConstraintLayout vRightInfo,

            SkinTextView tvAvgSpeed,

            TextView tvDis,

            SkinTextView tvDis2,

            SkinTextView tvMaxSpeed,

            TextView tvSpeed,

            SkinTextView tvStarttime,

            SkinTextView tvStoptime,

            TextView tvTime,

            SkinTextView tvTime2,

            LinearLayout vLeftInfo,

            SkinImageView vSpeedBg,

            FrameLayout vSpeedImg,

            LinearLayout vline1,

            LinearLayout vline2,

            LinearLayout vline3) {
        this.rootView = rootView;


        this.ivPoint = ivPoint;


        this.rightInfoLayout = vRightInfo;


        this.tvAvgSpeed = tvAvgSpeed;


        this.tvDis = tvDis;


        this.tvDis2 = tvDis2;


        this.tvMaxSpeed = tvMaxSpeed;


        this.tvSpeed = tvSpeed;


        this.tvStartTime = tvStarttime;


        this.tvStopTime = tvStoptime;


        this.tvTime = tvTime;


        this.tvTime2 = tvTime2;


        this.leftInfoLayout = vLeftInfo;


        this.speedBgIcon = vSpeedBg;


        this.speedImgLayout = vSpeedImg;


    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SpeedInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets attach set to false, so parent only supplies layout params. The attach
     * happens below, and only when requested.
     */
    public static SpeedInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_speed_info, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup searches rootView and its descendants. The first null stops the checks and
     * leads to the throw at the end.
     */
    public static SpeedInfoBinding bind(View rootView) {

        // Name of the first required view that is missing
        String missingId;
        missingId:
        {

            // missingId is set before each lookup, so a break leaves it naming the failed view.
            // Example: if ivPoint is found but rightInfo is not, the message ends in rightInfo.
            missingId = "ivPoint";
            SkinImageView ivPoint = rootView.findViewById(R.id.ivPoint);
            if (ivPoint == null) {
                break missingId;
            }


            missingId = "rightInfo";
            ConstraintLayout vRightInfo = rootView.findViewById(R.id.rightInfo);
            if (vRightInfo == null) {
                break missingId;
            }


            missingId = "tvAvgSpeed";
            SkinTextView tvAvgSpeed = rootView.findViewById(R.id.tvAvgSpeed);
            if (tvAvgSpeed == null) {
                break missingId;
            }


            missingId = "tvDis";
            TextView tvDis = rootView.findViewById(R.id.tvDis);
            if (tvDis == null) {
                break missingId;
            }


            missingId = "tvDis2";
            SkinTextView tvDis2 = rootView.findViewById(R.id.tvDis2);
            if (tvDis2 == null) {
                break missingId;
            }


            missingId = "tvMaxSpeed";
            SkinTextView tvMaxSpeed = rootView.findViewById(R.id.tvMaxSpeed);
            if (tvMaxSpeed == null) {
                break missingId;
            }


            missingId = "tvSpeed";
            TextView tvSpeed = rootView.findViewById(R.id.tvSpeed);
            if (tvSpeed == null) {
                break missingId;
            }


            missingId = "tvStarttime";
            SkinTextView tvStarttime = rootView.findViewById(R.id.tvStarttime);
            if (tvStarttime == null) {
                break missingId;
            }


            missingId = "tvStoptime";
            SkinTextView tvStoptime = rootView.findViewById(R.id.tvStoptime);
            if (tvStoptime == null) {
                break missingId;
            }


            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tvTime);
            if (tvTime == null) {
                break missingId;
            }


            missingId = "tvTime2";
            SkinTextView tvTime2 = rootView.findViewById(R.id.tvTime2);
            if (tvTime2 == null) {
                break missingId;
            }


            missingId = "vLeftInfo";
            LinearLayout vLeftInfo = rootView.findViewById(R.id.vLeftInfo);
            if (vLeftInfo == null) {
                break missingId;
            }


            missingId = "vSpeedBg";
            SkinImageView vSpeedBg = rootView.findViewById(R.id.vSpeedBg);
            if (vSpeedBg == null) {
                break missingId;
            }


            missingId = "vSpeedImg";
            FrameLayout vSpeedImg = rootView.findViewById(R.id.vSpeedImg);
            if (vSpeedImg == null) {
                break missingId;
            }


            // The vline views are looked up last, so if one of them and an earlier view are both
            // missing, the earlier one is reported.
            missingId = "vline1";
            LinearLayout vline1 = rootView.findViewById(R.id.vline1);
            if (vline1 == null) {
                break missingId;
            }


            missingId = "vline2";
            LinearLayout vline2 = rootView.findViewById(R.id.vline2);
            if (vline2 == null) {
                break missingId;
            }


            missingId = "vline3";
            LinearLayout vline3 = rootView.findViewById(R.id.vline3);
            if (vline3 == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned views. The three vline arguments
            // fill the final constructor slots and are then discarded.
            return new SpeedInfoBinding((LinearLayout) rootView, ivPoint,

                    vRightInfo, tvAvgSpeed, tvDis, tvDis2, tvMaxSpeed, tvSpeed, tvStarttime, tvStoptime, tvTime, tvTime2, vLeftInfo, vSpeedBg, vSpeedImg, vline1, vline2, vline3);
        }
        // Only a break reaches this line, so missingId always holds the name of the first absent
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
