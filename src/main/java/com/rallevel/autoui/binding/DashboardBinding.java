/*
 * Gives typed access to a large dashboard layout whose root is a FrameLayout. It holds four
 * LineChart charts and four text views, four show groups each with a time and a value text, six
 * car frame layouts, and several container layouts. inflate builds the tree from a fixed layout
 * resource and passes its root to bind. bind resolves thirty-three views in a fixed order and
 * either builds the binding or throws NullPointerException naming the first ID it could not find.
 * The constructor then makes one extra lookup of its own, for contentLayout, outside bind's
 * checks.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;
import com.github.mikephil.charting.charts.LineChart;
import com.xlsyn.light.R;

public final class DashboardBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * bgPanel and background are two separate DnSkinView fields, filled from R.id.bgpanel and
     * R.id.v_background.
     */
    public final DnSkinView bgPanel;
    /**
     * The four charts, and the four text fields after touchView, each follow the same bl, br, fl,
     * fr order in the constructor. Each group shares one type, so a swapped argument in bind
     * compiles but binds the wrong view.
     */
    public final LineChart chartBl;
    public final LineChart chartBr;
    public final LineChart chartFl;
    public final LineChart chartFr;
    /**
     * touchView is filled from R.id.show_touch and is separate from touchLayout, which comes from
     * R.id.v_touch.
     */
    public final DnSkinView touchView;
    public final DnSkinTextView blText;
    public final DnSkinTextView brText;
    public final DnSkinTextView flText;
    public final DnSkinTextView frText;
    public final DnSkinView background;
    /**
     * Each show group is a DnSkinLinearLayout followed by its time and value DnSkinTextView. They
     * are resolved from IDs ending in _show, _show_time and _show_value.
     */
    public final DnSkinLinearLayout blShow;
    public final DnSkinTextView blShowTime;
    public final DnSkinTextView blShowValue;
    public final DnSkinLinearLayout brShow;
    public final DnSkinTextView brShowTime;
    public final DnSkinTextView brShowValue;
    /**
     * The six car frame layouts map to the v_car_ IDs with the same back or front and left or
     * right suffixes.
     */
    public final DnSkinFrameLayout carBack;
    public final DnSkinFrameLayout carBackLeft;
    public final DnSkinFrameLayout carBackRight;
    public final DnSkinFrameLayout carFront;
    public final DnSkinFrameLayout carFrontLeft;
    public final DnSkinFrameLayout carFrontRight;
    public final DnSkinLinearLayout flShow;
    public final DnSkinTextView flShowTime;
    public final DnSkinTextView flShowValue;
    public final DnSkinLinearLayout frShow;
    public final DnSkinTextView frShowTime;
    public final DnSkinTextView frShowValue;
    public final FrameLayout popup;
    /**
     * rootPanel comes from R.id.v_root and is a separate field from the private rootView that
     * getRoot returns.
     */
    public final DnSkinFrameLayout rootPanel;
    public final LinearLayout taiyaLayout;
    public final FrameLayout touchLayout;
    /**
     * contentLayout is the only field not passed in as a constructor parameter; the constructor
     * looks it up from the root when the binding is built.
     */
    public final LinearLayout contentLayout;

    /**
     * The parameter order follows bind's lookup order, not a grouping by type. This list and
     * bind's argument list must change together whenever a view is added or removed.
     */
    private DashboardBinding(FrameLayout rootView, DnSkinView bgPanel, LineChart chartBl,
            LineChart chartBr, LineChart chartFl, LineChart chartFr, DnSkinView touchView,
            DnSkinTextView blText, DnSkinTextView brText, DnSkinTextView flText,
            DnSkinTextView frText, DnSkinView background, DnSkinLinearLayout blShow,
            DnSkinTextView blShowTime, DnSkinTextView blShowValue, DnSkinLinearLayout brShow,
            DnSkinTextView brShowTime, DnSkinTextView brShowValue, DnSkinFrameLayout carBack,
            DnSkinFrameLayout carBackLeft, DnSkinFrameLayout carBackRight,
            DnSkinFrameLayout carFront, DnSkinFrameLayout carFrontLeft,
            DnSkinFrameLayout carFrontRight, DnSkinLinearLayout flShow,
            DnSkinTextView flShowTime, DnSkinTextView flShowValue, DnSkinLinearLayout frShow,
            DnSkinTextView frShowTime, DnSkinTextView frShowValue, FrameLayout popup,
            DnSkinFrameLayout rootPanel, LinearLayout taiyaLayout, FrameLayout touchLayout) {
        this.rootView = rootView;
        // If no view with R.id.v_content exists, findViewById returns null, and casting null
        // succeeds, so this line does not throw in that case. It throws ClassCastException if the
        // view found is not a LinearLayout.
        this.contentLayout = (LinearLayout) rootView.findViewById(R.id.v_content);
        this.bgPanel = bgPanel;
        this.chartBl = chartBl;
        this.chartBr = chartBr;
        this.chartFl = chartFl;
        this.chartFr = chartFr;
        this.touchView = touchView;
        this.blText = blText;
        this.brText = brText;
        this.flText = flText;
        this.frText = frText;
        this.background = background;
        this.blShow = blShow;
        this.blShowTime = blShowTime;
        this.blShowValue = blShowValue;
        this.brShow = brShow;
        this.brShowTime = brShowTime;
        this.brShowValue = brShowValue;
        this.carBack = carBack;
        this.carBackLeft = carBackLeft;
        this.carBackRight = carBackRight;
        this.carFront = carFront;
        this.carFrontLeft = carFrontLeft;
        this.carFrontRight = carFrontRight;
        this.flShow = flShow;
        this.flShowTime = flShowTime;
        this.flShowValue = flShowValue;
        this.frShow = frShow;
        this.frShowTime = frShowTime;
        this.frShowValue = frShowValue;
        this.popup = popup;
        this.rootPanel = rootPanel;
        this.taiyaLayout = taiyaLayout;
        this.touchLayout = touchLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container supplies layout params for the root, and nothing is
     * attached.
     */
    public static DashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is passed with attachToRoot false so the inflater can derive the root's layout
        // params from it without attaching. The addView below then attaches the root, which needs
        // a non-null parent.
        View root = inflater.inflate(2131493444, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout for the final cast to succeed. Each lookup searches rootView
     * and its descendants, and the first null result breaks out of the labeled block.
     */
    public static DashboardBinding bind(View rootView) {
        String missingId;
        missing: {
            // This error string is bgpanel, spelled as the resource ID, while every later check
            // reports a camel-case local name such as lcBl.
            DnSkinView bgPanel = rootView.findViewById(R.id.bgpanel);
            if (bgPanel == null) {
                missingId = "bgpanel";
                break missing;
            }

            LineChart lcBl = rootView.findViewById(R.id.lc_bl);
            if (lcBl == null) {
                missingId = "lcBl";
                break missing;
            }

            LineChart lcBr = rootView.findViewById(R.id.lc_br);
            if (lcBr == null) {
                missingId = "lcBr";
                break missing;
            }

            LineChart lcFl = rootView.findViewById(R.id.lc_fl);
            if (lcFl == null) {
                missingId = "lcFl";
                break missing;
            }

            LineChart lcFr = rootView.findViewById(R.id.lc_fr);
            if (lcFr == null) {
                missingId = "lcFr";
                break missing;
            }

            DnSkinView showTouch = rootView.findViewById(R.id.show_touch);
            if (showTouch == null) {
                missingId = "showTouch";
                break missing;
            }

            DnSkinTextView tvBl = rootView.findViewById(R.id.tv_bl);
            if (tvBl == null) {
                missingId = "tvBl";
                break missing;
            }

            DnSkinTextView tvBr = rootView.findViewById(R.id.tv_br);
            if (tvBr == null) {
                missingId = "tvBr";
                break missing;
            }

            DnSkinTextView tvFl = rootView.findViewById(R.id.tv_fl);
            if (tvFl == null) {
                missingId = "tvFl";
                break missing;
            }

            DnSkinTextView tvFr = rootView.findViewById(R.id.tv_fr);
            if (tvFr == null) {
                missingId = "tvFr";
                break missing;
            }

            DnSkinView vBackground = rootView.findViewById(R.id.v_background);
            if (vBackground == null) {
                missingId = "vBackground";
                break missing;
            }

            DnSkinLinearLayout vBlShow = rootView.findViewById(R.id.v_bl_show);
            if (vBlShow == null) {
                missingId = "vBlShow";
                break missing;
            }

            DnSkinTextView vBlShowTime = rootView.findViewById(R.id.v_bl_show_time);
            if (vBlShowTime == null) {
                missingId = "vBlShowTime";
                break missing;
            }

            DnSkinTextView vBlShowValue = rootView.findViewById(R.id.v_bl_show_value);
            if (vBlShowValue == null) {
                missingId = "vBlShowValue";
                break missing;
            }

            DnSkinLinearLayout vBrShow = rootView.findViewById(R.id.v_br_show);
            if (vBrShow == null) {
                missingId = "vBrShow";
                break missing;
            }

            DnSkinTextView vBrShowTime = rootView.findViewById(R.id.v_br_show_time);
            if (vBrShowTime == null) {
                missingId = "vBrShowTime";
                break missing;
            }

            DnSkinTextView vBrShowValue = rootView.findViewById(R.id.v_br_show_value);
            if (vBrShowValue == null) {
                missingId = "vBrShowValue";
                break missing;
            }

            DnSkinFrameLayout vCarBack = rootView.findViewById(R.id.v_car_back);
            if (vCarBack == null) {
                missingId = "vCarBack";
                break missing;
            }

            DnSkinFrameLayout vCarBackLeft = rootView.findViewById(R.id.v_car_back_left);
            if (vCarBackLeft == null) {
                missingId = "vCarBackLeft";
                break missing;
            }

            DnSkinFrameLayout vCarBackRight = rootView.findViewById(R.id.v_car_back_right);
            if (vCarBackRight == null) {
                missingId = "vCarBackRight";
                break missing;
            }

            // Example: if only R.id.v_car_front is missing, the twenty lookups before it succeed,
            // this one returns null, the message ends in vCarFront, and the remaining lookups are
            // skipped.
            DnSkinFrameLayout vCarFront = rootView.findViewById(R.id.v_car_front);
            if (vCarFront == null) {
                missingId = "vCarFront";
                break missing;
            }

            DnSkinFrameLayout vCarFrontLeft = rootView.findViewById(R.id.v_car_front_left);
            if (vCarFrontLeft == null) {
                missingId = "vCarFrontLeft";
                break missing;
            }

            DnSkinFrameLayout vCarFrontRight = rootView.findViewById(R.id.v_car_front_right);
            if (vCarFrontRight == null) {
                missingId = "vCarFrontRight";
                break missing;
            }

            DnSkinLinearLayout vFlShow = rootView.findViewById(R.id.v_fl_show);
            if (vFlShow == null) {
                missingId = "vFlShow";
                break missing;
            }

            DnSkinTextView vFlShowTime = rootView.findViewById(R.id.v_fl_show_time);
            if (vFlShowTime == null) {
                missingId = "vFlShowTime";
                break missing;
            }

            DnSkinTextView vFlShowValue = rootView.findViewById(R.id.v_fl_show_value);
            if (vFlShowValue == null) {
                missingId = "vFlShowValue";
                break missing;
            }

            DnSkinLinearLayout vFrShow = rootView.findViewById(R.id.v_fr_show);
            if (vFrShow == null) {
                missingId = "vFrShow";
                break missing;
            }

            DnSkinTextView vFrShowTime = rootView.findViewById(R.id.v_fr_show_time);
            if (vFrShowTime == null) {
                missingId = "vFrShowTime";
                break missing;
            }

            DnSkinTextView vFrShowValue = rootView.findViewById(R.id.v_fr_show_value);
            if (vFrShowValue == null) {
                missingId = "vFrShowValue";
                break missing;
            }

            // vPopup, vTaiya and vTouch are plain framework layouts, not skin views, so their
            // fields are typed FrameLayout and LinearLayout.
            FrameLayout vPopup = rootView.findViewById(R.id.v_popup);
            if (vPopup == null) {
                missingId = "vPopup";
                break missing;
            }

            DnSkinFrameLayout vRoot = rootView.findViewById(R.id.v_root);
            if (vRoot == null) {
                missingId = "vRoot";
                break missing;
            }

            LinearLayout vTaiya = rootView.findViewById(R.id.v_taiya);
            if (vTaiya == null) {
                missingId = "vTaiya";
                break missing;
            }

            FrameLayout vTouch = rootView.findViewById(R.id.v_touch);
            if (vTouch == null) {
                missingId = "vTouch";
                break missing;
            }

            // This line runs only when all thirty-three lookups have succeeded; the constructor
            // then makes its own extra lookup for contentLayout.
            return new DashboardBinding((FrameLayout) rootView, bgPanel, lcBl, lcBr, lcFl, lcFr,
                    showTouch, tvBl, tvBr, tvFl, tvFr, vBackground, vBlShow, vBlShowTime,
                    vBlShowValue, vBrShow, vBrShowTime, vBrShowValue, vCarBack, vCarBackLeft,
                    vCarBackRight, vCarFront, vCarFrontLeft, vCarFrontRight, vFlShow, vFlShowTime,
                    vFlShowValue, vFrShow, vFrShowTime, vFrShowValue, vPopup, vRoot, vTaiya,
                    vTouch);
        }
        // The compiler accepts reading missingId here because the block can be left only by the
        // return or by a break that follows an assignment, so missingId is definitely assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
