/*
 * Binds a large panel layout with a FrameLayout root to typed references. These include a notice
 * RecyclerView, a ControlPanelSeekBar with its text views, several trip text views, several custom
 * button views and the layouts that group them. Both inflate overloads end in bind. Bind checks
 * twenty-two ids in a fixed order and throws a NullPointerException naming the first id that is
 * missing. Only after all of them are found does it call the private constructor, which assigns
 * twenty of them to public fields. Callers then reach every child through these final fields, and
 * getRoot gives back the outer FrameLayout.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.popup.control.ControlPanelSeekBar;
import com.rallevel.autoui.ui.popup.control.button.CarSetButtonView;
import com.rallevel.autoui.ui.popup.control.button.DuduSetButtonView;
import com.rallevel.autoui.ui.popup.control.button.RdButtonView;
import com.rallevel.autoui.ui.popup.control.button.ScreenshotButtonView;
import com.rallevel.autoui.ui.popup.control.button.WifiButtonView;

public final class TripPanelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * panelRoot comes from the id root. It is a lookup inside the tree and is separate from
     * rootView, unless the outer view itself carries that id.
     */
    @NonNull
    public final DnSkinLinearLayout panelRoot;

    /**
     * noticeList is the RecyclerView found by the id rvNotice. Binding sets neither an adapter nor
     * a layout manager on it.
     */
    @NonNull
    public final RecyclerView noticeList;

    /**
     * dmSocSeekBar is the custom seek bar found by the id sbDmSocValue. The holder attaches no
     * listener to it.
     */
    @NonNull
    public final ControlPanelSeekBar dmSocSeekBar;

    /**
     * saveAutoText and saveForceText are bound from tvDmSocSaveAuto and tvDmSocSaveForce.
     */
    @NonNull
    public final DnSkinTextView saveAutoText;

    @NonNull
    public final DnSkinTextView saveForceText;

    /**
     * dmSocValueText is bound from tvDmSocVal. No code here links its text to the seek bar
     * position.
     */
    @NonNull
    public final DnSkinTextView dmSocValueText;

    /**
     * The time and trip text views below come from the ids tvTime, tvTripAvgDis, tvTripCount,
     * tvTripDis and tvTripTime, in that order.
     */
    @NonNull
    public final DnSkinTextView timeText;

    @NonNull
    public final DnSkinTextView tripAvgDisText;

    @NonNull
    public final DnSkinTextView tripCountText;

    @NonNull
    public final DnSkinTextView tripDisText;

    @NonNull
    public final DnSkinTextView tripTimeText;

    /**
     * bydCarControlLayout is a FrameLayout found by the id vBydCarControl, and the name is used as
     * it stands.
     */
    @NonNull
    public final FrameLayout bydCarControlLayout;

    /**
     * The button fields come from the ids vCarSet, vRd, vSet, vSs and vWifi, each declared as its
     * own custom view type.
     */
    @NonNull
    public final CarSetButtonView carSetButton;

    /**
     * clearNoticeText is bound from vClearNotice. Despite the v prefix, the lookup requires it to
     * be a DnSkinTextView.
     */
    @NonNull
    public final DnSkinTextView clearNoticeText;

    /**
     * dmSocLayout and noticeLayout are grouping containers bound from vDmSoc and vNotice.
     */
    @NonNull
    public final FrameLayout dmSocLayout;

    @NonNull
    public final LinearLayout noticeLayout;

    @NonNull
    public final RdButtonView rdButton;

    @NonNull
    public final DuduSetButtonView setButton;

    @NonNull
    public final ScreenshotButtonView screenshotButton;

    /**
     * tripLayout is bound from vTrip and shares the DnSkinLinearLayout type with panelRoot, but it
     * comes from a different id.
     */
    @NonNull
    public final DnSkinLinearLayout tripLayout;

    @NonNull
    public final WifiButtonView wifiButton;

    /**
     * The parameter list has twenty-two views and must line up exactly with the argument list in
     * bind. Many neighbouring parameters are DnSkinTextView, so a reordering would still compile
     * and silently bind the wrong text view.
     */
    private TripPanelBinding(@NonNull FrameLayout rootView, @NonNull DnSkinImageView ivDmSocJia,
                             @NonNull DnSkinImageView ivDmSocJian, @NonNull DnSkinLinearLayout root,
                             @NonNull RecyclerView rvNotice, @NonNull ControlPanelSeekBar sbDmSocValue,
                             @NonNull DnSkinTextView tvDmSocSaveAuto,
                             @NonNull DnSkinTextView tvDmSocSaveForce, @NonNull DnSkinTextView tvDmSocVal,
                             @NonNull DnSkinTextView tvTime,
                             @NonNull DnSkinTextView tvTripAvgDis,
                             @NonNull DnSkinTextView tvTripCount,
                             @NonNull DnSkinTextView tvTripDis,
                             @NonNull DnSkinTextView tvTripTime,
                             @NonNull FrameLayout vBydCarControl,
                             @NonNull CarSetButtonView vCarSet,
                             @NonNull DnSkinTextView vClearNotice, @NonNull FrameLayout vDmSoc,
                             @NonNull LinearLayout vNotice,
                             @NonNull RdButtonView vRd,
                             @NonNull DuduSetButtonView vSet, @NonNull ScreenshotButtonView vSs,
                             @NonNull DnSkinLinearLayout vTrip,
                             @NonNull WifiButtonView vWifi) {
        // The root and the views that follow are assigned to their public fields here. Each one
        // was checked non-null in bind before this constructor could be reached.
        this.rootView = rootView;
        this.panelRoot = root;
        this.noticeList = rvNotice;
        this.dmSocSeekBar = sbDmSocValue;
        this.saveAutoText = tvDmSocSaveAuto;
        this.saveForceText = tvDmSocSaveForce;
        this.dmSocValueText = tvDmSocVal;
        this.timeText = tvTime;
        this.tripAvgDisText = tvTripAvgDis;
        this.tripCountText = tvTripCount;
        this.tripDisText = tvTripDis;
        this.tripTimeText = tvTripTime;
        this.bydCarControlLayout = vBydCarControl;
        this.carSetButton = vCarSet;
        this.clearNoticeText = vClearNotice;
        this.dmSocLayout = vDmSoc;
        this.noticeLayout = vNotice;
        this.rdButton = vRd;
        this.setButton = vSet;
        this.screenshotButton = vSs;
        this.tripLayout = vTrip;
        this.wifiButton = vWifi;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // attachToRoot is false, so the inflater only uses the parent for LayoutParams. With
        // attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(2131493403, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripPanelBinding bind(@NonNull View rootView) {
        // Each lookup records its view name first, so the first missing view can be reported.
        String missingName;
        // Each of the twenty-two lookups sets missingName before searching and breaks out on null.
        // The first failure stops the search. For example, if the ids up to tvTripTime are all
        // found but vBydCarControl is not, the message ends in "vBydCarControl" and the eight ids
        // after it are never searched.
        missingId: {
            // ivDmSocJia and ivDmSocJian are checked first. Binding fails if either is absent,
            // even though no field of the holder refers to them.
            missingName = "ivDmSocJia";
            DnSkinImageView ivDmSocJia = rootView.findViewById(R.id.ivDmSocJia);
            if (ivDmSocJia == null) {
                break missingId;
            }

            missingName = "ivDmSocJian";
            DnSkinImageView ivDmSocJian = rootView.findViewById(R.id.ivDmSocJian);
            if (ivDmSocJian == null) {
                break missingId;
            }

            // The id root is searched within rootView, so it can match a descendant or rootView
            // itself.
            missingName = "root";
            DnSkinLinearLayout root = rootView.findViewById(R.id.root);
            if (root == null) {
                break missingId;
            }

            missingName = "rvNotice";
            RecyclerView rvNotice = rootView.findViewById(R.id.rvNotice);
            if (rvNotice == null) {
                break missingId;
            }

            // The generic findViewById assignment casts implicitly. If sbDmSocValue resolves to a
            // view that is not a ControlPanelSeekBar, it throws ClassCastException rather than
            // breaking to the missing-id message.
            missingName = "sbDmSocValue";
            ControlPanelSeekBar sbDmSocValue = rootView.findViewById(R.id.sbDmSocValue);
            if (sbDmSocValue == null) {
                break missingId;
            }

            missingName = "tvDmSocSaveAuto";
            DnSkinTextView tvDmSocSaveAuto = rootView.findViewById(R.id.tvDmSocSaveAuto);
            if (tvDmSocSaveAuto == null) {
                break missingId;
            }

            missingName = "tvDmSocSaveForce";
            DnSkinTextView tvDmSocSaveForce = rootView.findViewById(R.id.tvDmSocSaveForce);
            if (tvDmSocSaveForce == null) {
                break missingId;
            }

            missingName = "tvDmSocVal";
            DnSkinTextView tvDmSocVal = rootView.findViewById(R.id.tvDmSocVal);
            if (tvDmSocVal == null) {
                break missingId;
            }

            missingName = "tvTime";
            DnSkinTextView tvTime = rootView.findViewById(R.id.tvTime);
            if (tvTime == null) {
                break missingId;
            }

            missingName = "tvTripAvgDis";
            DnSkinTextView tvTripAvgDis = rootView.findViewById(R.id.tvTripAvgDis);
            if (tvTripAvgDis == null) {
                break missingId;
            }

            missingName = "tvTripCount";
            DnSkinTextView tvTripCount = rootView.findViewById(R.id.tvTripCount);
            if (tvTripCount == null) {
                break missingId;
            }

            missingName = "tvTripDis";
            DnSkinTextView tvTripDis = rootView.findViewById(R.id.tvTripDis);
            if (tvTripDis == null) {
                break missingId;
            }

            missingName = "tvTripTime";
            DnSkinTextView tvTripTime = rootView.findViewById(R.id.tvTripTime);
            if (tvTripTime == null) {
                break missingId;
            }

            missingName = "vBydCarControl";
            FrameLayout vBydCarControl = rootView.findViewById(R.id.vBydCarControl);
            if (vBydCarControl == null) {
                break missingId;
            }

            missingName = "vCarSet";
            CarSetButtonView vCarSet = rootView.findViewById(R.id.vCarSet);
            if (vCarSet == null) {
                break missingId;
            }

            // vClearNotice must resolve to a DnSkinTextView. The check treats only null as
            // missing, so a wrongly typed view fails with ClassCastException instead.
            missingName = "vClearNotice";
            DnSkinTextView vClearNotice = rootView.findViewById(R.id.vClearNotice);
            if (vClearNotice == null) {
                break missingId;
            }

            missingName = "vDmSoc";
            FrameLayout vDmSoc = rootView.findViewById(R.id.vDmSoc);
            if (vDmSoc == null) {
                break missingId;
            }

            missingName = "vNotice";
            LinearLayout vNotice = rootView.findViewById(R.id.vNotice);
            if (vNotice == null) {
                break missingId;
            }

            missingName = "vRd";
            RdButtonView vRd = rootView.findViewById(R.id.vRd);
            if (vRd == null) {
                break missingId;
            }

            missingName = "vSet";
            DuduSetButtonView vSet = rootView.findViewById(R.id.vSet);
            if (vSet == null) {
                break missingId;
            }

            missingName = "vSs";
            ScreenshotButtonView vSs = rootView.findViewById(R.id.vSs);
            if (vSs == null) {
                break missingId;
            }

            missingName = "vTrip";
            DnSkinLinearLayout vTrip = rootView.findViewById(R.id.vTrip);
            if (vTrip == null) {
                break missingId;
            }

            // vWifi is the last required id. Reaching the return below means every earlier lookup
            // returned a non-null view of the declared type.
            missingName = "vWifi";
            WifiButtonView vWifi = rootView.findViewById(R.id.vWifi);
            if (vWifi == null) {
                break missingId;
            }

            // The outer view must be a FrameLayout, or this cast throws ClassCastException after
            // all twenty-two lookups have succeeded.
            return new TripPanelBinding((FrameLayout) rootView, ivDmSocJia, ivDmSocJian, root, rvNotice, sbDmSocValue, tvDmSocSaveAuto,
                    tvDmSocSaveForce, tvDmSocVal, tvTime, tvTripAvgDis, tvTripCount, tvTripDis,
                    tvTripTime, vBydCarControl, vCarSet, vClearNotice, vDmSoc, vNotice, vRd, vSet, vSs,
                    vTrip, vWifi);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
