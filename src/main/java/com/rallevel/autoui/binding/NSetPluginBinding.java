/*
 * Binds a plugin settings page: a ScrollView root with four NSetButton2View entries. bind looks
 * them up in order after inflate loads the layout. A binding is built only when all four are
 * found; otherwise a NullPointerException names the first missing entry.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;

import androidx.viewbinding.ViewBinding;

public final class NSetPluginBinding implements ViewBinding {
    private final ScrollView rootView;
    public final NSetButton2View pluginSet;
    public final NSetButton2View ttsPlugin;
    public final NSetButton2View ttsTest;
    public final NSetButton2View warnList;

    /**
     * The parameter order is pluginSet, ttsPlugin, ttsTest, warnList. All four share a type, so
     * bind must pass them in that order or fields would be swapped without a compile error.
     */
    private NSetPluginBinding(ScrollView NSetPlugin,
                              NSetButton2View pluginSet,
                              NSetButton2View ttsPlugin,
                              NSetButton2View ttsTest,
                              NSetButton2View warnList) {
        this.rootView = NSetPlugin;
        this.pluginSet = pluginSet;
        this.ttsPlugin = ttsPlugin;
        this.ttsTest = ttsTest;
        this.warnList = warnList;
    }

    public static NSetPluginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NSetPluginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates unattached so the ScrollView root comes back. root must be non-null if
        // attachToRoot is true.
        View rootView = inflater.inflate(2131493884, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup is nested inside the previous check, so a later entry is searched only when
     * every earlier one was found.
     */
    public static NSetPluginBinding bind(View rootView) {
        String str;
        // The numbered locals map to fields by their position in the constructor call below:
        // nSetButton2View is pluginSet, 2 is ttsPlugin, 3 is ttsTest and 4 is warnList.
        NSetButton2View nSetButton2View = (NSetButton2View) rootView.findViewById(2131297371);
        if (nSetButton2View != null) {
            NSetButton2View nSetButton2View2 = (NSetButton2View) rootView.findViewById(2131297956);
            if (nSetButton2View2 != null) {
                NSetButton2View nSetButton2View3 = (NSetButton2View) rootView.findViewById(2131297962);
                if (nSetButton2View3 != null) {
                    NSetButton2View nSetButton2View4 = (NSetButton2View) rootView.findViewById(2131299155);
                    if (nSetButton2View4 != null) {
                        // The cast to ScrollView happens only here, after all four entries were
                        // found.
                        return new NSetPluginBinding((ScrollView) rootView, nSetButton2View, nSetButton2View2, nSetButton2View3, nSetButton2View4);
                    }
                    // Error names mix forms: setTtsTest and setTtsPlugin keep the set prefix,
                    // while warnList and pluginSet match their fields.
                    str = "warnList";
                } else {
                    str = "setTtsTest";
                }
            } else {
                str = "setTtsPlugin";
            }
        } else {
            str = "pluginSet";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
