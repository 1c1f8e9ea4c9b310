/*
 * Binds the settings_panel layout, whose root is a ScrollViewEx2, to eight NSetButton2View fields.
 * inflate builds the tree and passes its root to bind. bind finds each button by id in a fixed
 * order and, once all are present, hands them to the private constructor. The first missing id
 * stops the process with a NullPointerException, so every returned binding holds all eight
 * buttons.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;

/**
 * Created only by bind. The eight button fields are final and point into the single tree that was
 * given to bind.
 */
public final class SettingsPanelBinding implements ViewBinding {
    @NonNull
    private final ScrollViewEx2 rootView;

    @NonNull
    public final NSetButton2View setBydDev;

    @NonNull
    public final NSetButton2View setConnectAdb;

    @NonNull
    public final NSetButton2View setHideNav;

    @NonNull
    public final NSetButton2View setKillSelf;

    @NonNull
    public final NSetButton2View setSetLog;

    @NonNull
    public final NSetButton2View setSetNotice;

    @NonNull
    public final NSetButton2View setShowNav;

    @NonNull
    public final NSetButton2View setSystemSet;

    /**
     * Every button parameter has the same type, so nothing but position links each argument to its
     * field. Reordering either this list or the call in bind would compile and attach the wrong
     * button to each name.
     */
    private SettingsPanelBinding(@NonNull ScrollViewEx2 rootView,
            @NonNull NSetButton2View setBydDev, @NonNull NSetButton2View setConnectAdb,
            @NonNull NSetButton2View setHideNav, @NonNull NSetButton2View setKillSelf,
            @NonNull NSetButton2View setSetLog, @NonNull NSetButton2View setSetNotice,
            @NonNull NSetButton2View setShowNav, @NonNull NSetButton2View setSystemSet) {
        this.rootView = rootView;
        this.setBydDev = setBydDev;
        this.setConnectAdb = setConnectAdb;
        this.setHideNav = setHideNav;
        this.setKillSelf = setKillSelf;
        this.setSetLog = setSetLog;
        this.setSetNotice = setSetNotice;
        this.setShowNav = setShowNav;
        this.setSystemSet = setSystemSet;
    }

    /**
     * Returns the ScrollViewEx2 root itself, so callers can use its own methods without a cast.
     */
    @Override
    @NonNull
    public ScrollViewEx2 getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it receives the root through
     * addView.
     */
    @NonNull
    public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches (the last argument is false). parent only shapes the
        // layout params, so the root is added at most once, by the addView below.
        View root = inflater.inflate(R.layout.settings_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is searched in rootView's subtree, including rootView itself. Each match must
     * actually be an NSetButton2View, or the cast throws ClassCastException.
     */
    @NonNull
    public static SettingsPanelBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is named in the exception.
        String missingId;
        // The block returns on success, so the throw below runs only after a break, each of which
        // assigns missingId. With set_hide_nav absent, the message ends in "setHideNav", and the
        // five later lookups are skipped.
        missingId: {
            NSetButton2View setBydDev = (NSetButton2View) rootView.findViewById(R.id.set_bydDev);
            if (setBydDev == null) {
                missingId = "setBydDev";
                break missingId;
            }

            NSetButton2View setConnectAdb = (NSetButton2View) rootView.findViewById(R.id.set_connect_adb);
            if (setConnectAdb == null) {
                missingId = "setConnectAdb";
                break missingId;
            }

            NSetButton2View setHideNav = (NSetButton2View) rootView.findViewById(R.id.set_hide_nav);
            if (setHideNav == null) {
                missingId = "setHideNav";
                break missingId;
            }

            NSetButton2View setKillSelf = (NSetButton2View) rootView.findViewById(R.id.set_kill_self);
            if (setKillSelf == null) {
                missingId = "setKillSelf";
                break missingId;
            }

            NSetButton2View setSetLog = (NSetButton2View) rootView.findViewById(R.id.set_set_log);
            if (setSetLog == null) {
                missingId = "setSetLog";
                break missingId;
            }

            NSetButton2View setSetNotice = (NSetButton2View) rootView.findViewById(R.id.set_set_notice);
            if (setSetNotice == null) {
                missingId = "setSetNotice";
                break missingId;
            }

            NSetButton2View setShowNav = (NSetButton2View) rootView.findViewById(R.id.set_show_nav);
            if (setShowNav == null) {
                missingId = "setShowNav";
                break missingId;
            }

            NSetButton2View setSystemSet = (NSetButton2View) rootView.findViewById(R.id.set_system_set);
            if (setSystemSet == null) {
                missingId = "setSystemSet";
                break missingId;
            }

            // The root is cast here, after all eight buttons have been found, so a root that is
            // not a ScrollViewEx2 fails with ClassCastException instead of the missing-view
            // message.
            return new SettingsPanelBinding((ScrollViewEx2) rootView, setBydDev, setConnectAdb,
                    setHideNav, setKillSelf, setSetLog, setSetNotice, setShowNav, setSystemSet);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
