/*
 * Binds a system settings page of six item rows inside a ScrollView, exposing each row as a public
 * final field. inflate creates the page from a fixed layout and passes it to bind. bind requires
 * every row and throws, naming the first absent one, in the order connect_adb, hide_nav, set_log,
 * set_notice, show_nav, system_set.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public final class SystemSetBinding2 implements ViewBinding {
    /**
     * The view handed to bind, cast to ScrollView; getRoot returns it.
     */
    private final ScrollView rootView;

    public final NSetItemView adbItem;

    public final NSetItemView hideNavItem;

    public final NSetItemView logItem;

    public final NSetItemView noticeItem;

    public final NSetItemView showNavItem;

    public final NSetItemView systemSetItem;

    /**
     * Only bind calls this, passing the rows in the same order it looks them up.
     */
    private SystemSetBinding2(ScrollView rootView, NSetItemView adbItem,
            NSetItemView hideNavItem, NSetItemView logItem, NSetItemView noticeItem,
            NSetItemView showNavItem, NSetItemView systemSetItem) {
        this.rootView = rootView;
        this.adbItem = adbItem;
        this.hideNavItem = hideNavItem;
        this.logItem = logItem;
        this.noticeItem = noticeItem;
        this.showNavItem = showNavItem;
        this.systemSetItem = systemSetItem;
    }

    public static SystemSetBinding2 inflate(LayoutInflater inflater) {
        return SystemSetBinding2.inflate(inflater, null, false);
    }

    /**
     * Without attaching, the page still gets layout params built for parent. With b true, parent
     * must be non-null, because addView is called on it.
     */
    public static SystemSetBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean b) {
        View v = inflater.inflate(2131493915, parent, false);
        if(b) {
            parent.addView(v);
        }
        return SystemSetBinding2.bind(v);
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Each nested test follows an assignment to s, so the message matches the failed lookup. For
     * example, if set_set_log resolves but set_set_notice does not, the exception ends in
     * "setSetNotice". After a miss, no further IDs are searched.
     */
    public static SystemSetBinding2 bind(View view) {
        NSetItemView adbItem = (NSetItemView)view.findViewById(R.id.set_connect_adb);
        String s = "setConnectAdb";
        if(adbItem != null) {
            NSetItemView hideNavItem = (NSetItemView)view.findViewById(R.id.set_hide_nav);
            s = "setHideNav";
            if(hideNavItem != null) {
                NSetItemView logItem = (NSetItemView)view.findViewById(R.id.set_set_log);
                s = "setSetLog";
                if(logItem != null) {
                    NSetItemView noticeItem = (NSetItemView)view.findViewById(R.id.set_set_notice);
                    s = "setSetNotice";
                    if(noticeItem != null) {
                        NSetItemView showNavItem = (NSetItemView)view.findViewById(R.id.set_show_nav);
                        s = "setShowNav";
                        if(showNavItem != null) {
                            NSetItemView systemSetItem = (NSetItemView)view.findViewById(R.id.set_system_set);
                            s = "setSystemSet";
                            if(systemSetItem != null) {
                                // The ScrollView cast runs only once all six rows are found.
                                return new SystemSetBinding2(((ScrollView)view), adbItem, hideNavItem, logItem, noticeItem, showNavItem, systemSetItem);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + s);
    }
}
