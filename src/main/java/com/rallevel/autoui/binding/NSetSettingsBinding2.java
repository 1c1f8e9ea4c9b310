/*
 * Keeps typed references to six item views inside one scrollable layout. inflate creates the
 * layout and hands it to bind, which checks each item by id in a fixed order. bind either builds
 * the binding or throws a NullPointerException naming the first missing id. The constructor is
 * private and called only from bind, so every item field is non-null in an instance that exists.
 * getRoot returns the outer ScrollViewEx2.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public final class NSetSettingsBinding2 implements ViewBinding {
    private final ScrollViewEx2 rootView;

    public final NSetItemView connectAdbItem;

    public final NSetItemView hideNavItem;

    public final NSetItemView setLogItem;

    public final NSetItemView setNoticeItem;

    public final NSetItemView showNavItem;

    public final NSetItemView systemSetItem;

    private NSetSettingsBinding2(ScrollViewEx2 rootView, NSetItemView connectAdbItem, NSetItemView hideNavItem, NSetItemView setLogItem, NSetItemView setNoticeItem, NSetItemView showNavItem, NSetItemView systemSetItem) {
        this.rootView = rootView;
        this.connectAdbItem = connectAdbItem;
        this.hideNavItem = hideNavItem;
        this.setLogItem = setLogItem;
        this.setNoticeItem = setNoticeItem;
        this.showNavItem = showNavItem;
        this.systemSetItem = systemSetItem;
    }

    public static NSetSettingsBinding2 inflate(LayoutInflater inflater) {
        return NSetSettingsBinding2.inflate(inflater, null, false);
    }

    public static NSetSettingsBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater returns the inflated root rather than the parent because attachment is done
        // by hand. A true attachToParent with a null parent throws at addView.
        View view = inflater.inflate(2131493834, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return NSetSettingsBinding2.bind(view);
    }

    @Override
    public ScrollViewEx2 getRoot() {
        return this.rootView;
    }

    // Looks up every child view; throws naming the first one that is missing.
    public static NSetSettingsBinding2 bind(View view) {
        // missingId names the next view to be found, so the exception reports the first gap. The
        // fields drop the set prefix and add Item; for example, setConnectAdb fills
        // connectAdbItem.
        String missingId = "setConnectAdb";
        NSetItemView setConnectAdb = view.findViewById(2131297624);
        if(setConnectAdb != null) {
            missingId = "setHideNav";
            NSetItemView setHideNav = view.findViewById(2131297702);
            if(setHideNav != null) {
                missingId = "setSetLog";
                NSetItemView setSetLog = view.findViewById(2131297888);
                if(setSetLog != null) {
                    missingId = "setSetNotice";
                    NSetItemView setSetNotice = view.findViewById(2131297889);
                    if(setSetNotice != null) {
                        missingId = "setShowNav";
                        NSetItemView setShowNav = view.findViewById(2131297894);
                        if(setShowNav != null) {
                            missingId = "setSystemSet";
                            NSetItemView setSystemSet = view.findViewById(2131297925);
                            if(setSystemSet != null) {
                                // Casting view to ScrollViewEx2 throws a ClassCastException if the
                                // layout's root has another class. That cast is what lets getRoot
                                // declare that type.
                                return new NSetSettingsBinding2(((ScrollViewEx2)view), setConnectAdb, setHideNav, setSetLog, setSetNotice, setShowNav, setSystemSet);
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
