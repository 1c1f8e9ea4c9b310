/*
 * Wraps an inflated panel layout whose root is a LinearLayout and exposes its nine SkinImageView
 * icons as typed final fields. Both inflate methods build the view tree and pass its root to bind.
 * bind looks up each icon by id in a fixed order, then either returns a fully populated binding or
 * throws an exception naming the first id it could not find. getRoot returns the same root view
 * that bind received.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torlarex.libs.duduSkin2.view.SkinImageView;

import androidx.viewbinding.ViewBinding;

public final class AcPanelBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SkinImageView acIcon;
    public final SkinImageView autoIcon;
    public final SkinImageView cycleIcon;
    public final SkinImageView hcsIcon;
    public final SkinImageView powerIcon;
    public final SkinImageView qcsIcon;
    public final SkinImageView syncIcon;
    public final SkinImageView tengfengIcon;
    public final SkinImageView windIcon;

    /**
     * Private, so each instance comes from bind after all nine lookups have succeeded, which means
     * none of the icon fields is ever null.
     */
    private AcPanelBinding(LinearLayout rootView, SkinImageView acIcon, SkinImageView autoIcon, SkinImageView cycleIcon, SkinImageView hcsIcon, SkinImageView powerIcon, SkinImageView qcsIcon, SkinImageView syncIcon, SkinImageView tengfengIcon, SkinImageView windIcon) {
        this.rootView = rootView;
        this.acIcon = acIcon;
        this.autoIcon = autoIcon;
        this.cycleIcon = cycleIcon;
        this.hcsIcon = hcsIcon;
        this.powerIcon = powerIcon;
        this.qcsIcon = qcsIcon;
        this.syncIcon = syncIcon;
        this.tengfengIcon = tengfengIcon;
        this.windIcon = windIcon;
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against any container
     * and the view stays detached.
     */
    public static AcPanelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AcPanelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the layout's own root rather than
        // the parent. A non-null parent still supplies the layout params for that root.
        View inflate = layoutInflater.inflate(2131493979, viewGroup, false);
        // Attaching happens by hand after inflating. When attachToParent is true, viewGroup must
        // be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Also accepts a view that was inflated elsewhere from the same layout. findViewById searches
     * the view and its descendants. Each result is cast, so a view of another type under the same
     * id throws ClassCastException.
     */
    public static AcPanelBinding bind(View view) {
        // missingId always holds the id about to be looked up, so a null result falls through the
        // nested ifs to the throw with that name. For example, if ivAc and ivAuto are found but
        // ivCycle is not, the message ends in "ivCycle".
        String missingId = "ivAc";
        SkinImageView acIcon = (SkinImageView) view.findViewById(2131296803);
        if (acIcon != null) {
            missingId = "ivAuto";
            SkinImageView autoIcon = (SkinImageView) view.findViewById(2131296824);
            if (autoIcon != null) {
                missingId = "ivCycle";
                SkinImageView cycleIcon = (SkinImageView) view.findViewById(2131296872);
                if (cycleIcon != null) {
                    missingId = "ivHcs";
                    SkinImageView hcsIcon = (SkinImageView) view.findViewById(2131296912);
                    if (hcsIcon != null) {
                        missingId = "ivPower";
                        SkinImageView powerIcon = (SkinImageView) view.findViewById(2131296979);
                        if (powerIcon != null) {
                            missingId = "ivQcs";
                            SkinImageView qcsIcon = (SkinImageView) view.findViewById(2131296983);
                            if (qcsIcon != null) {
                                missingId = "ivSync";
                                SkinImageView syncIcon = (SkinImageView) view.findViewById(2131297016);
                                if (syncIcon != null) {
                                    missingId = "ivTengfeng";
                                    SkinImageView tengfengIcon = (SkinImageView) view.findViewById(2131297023);
                                    if (tengfengIcon != null) {
                                        missingId = "ivWind";
                                        SkinImageView windIcon = (SkinImageView) view.findViewById(2131297044);
                                        if (windIcon != null) {
                                            // Reached only when all nine lookups are non-null. The
                                            // root is cast to LinearLayout, so a root of any other
                                            // type throws ClassCastException here.
                                            return new AcPanelBinding((LinearLayout) view, acIcon, autoIcon, cycleIcon, hcsIcon, powerIcon, qcsIcon, syncIcon, tengfengIcon, windIcon);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A single absent view fails the whole bind, and no partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
