/*
 * Binds a shell settings page made of two check rows and one button row inside a ScrollViewEx2.
 * inflate creates it from a fixed layout and defers to bind. bind resolves set_use_shell, then
 * set_use_shell_sdk, then set_use_shell_state, and stops at the first missing one with an
 * exception naming it.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View;

public final class ShellSetBinding implements ViewBinding {
    private final ScrollViewEx2 rootView;

    public final NSetCheck2View shellCheck;

    public final NSetCheck2View shellSdkCheck;

    /**
     * Unlike the two check fields, this row is an NSetButton2View.
     */
    public final NSetButton2View shellStateButton;

    private ShellSetBinding(ScrollViewEx2 rootView, NSetCheck2View shellCheck,
            NSetCheck2View shellSdkCheck, NSetButton2View shellStateButton) {
        this.rootView = rootView;
        this.shellCheck = shellCheck;
        this.shellSdkCheck = shellSdkCheck;
        this.shellStateButton = shellStateButton;
    }

    public static ShellSetBinding inflate(LayoutInflater inflater) {
        return ShellSetBinding.inflate(inflater, null, false);
    }

    /**
     * The root's layout params come from parent even when it is not attached. With b true and
     * parent null, addView throws.
     */
    public static ShellSetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean b) {
        View v = inflater.inflate(2131493828, parent, false);
        if(b) {
            parent.addView(v);
        }
        return ShellSetBinding.bind(v);
    }

    @Override
    public ScrollViewEx2 getRoot() {
        return this.rootView;
    }

    /**
     * s always holds the name of the view most recently searched. If set_use_shell_sdk is absent,
     * the exception reads "Missing required view with ID: setUseShellSdk".
     */
    public static ShellSetBinding bind(View view) {
        NSetCheck2View shellCheck = (NSetCheck2View)view.findViewById(R.id.set_use_shell);
        String s = "setUseShell";
        if(shellCheck != null) {
            NSetCheck2View shellSdkCheck = (NSetCheck2View)view.findViewById(R.id.set_use_shell_sdk);
            s = "setUseShellSdk";
            if(shellSdkCheck != null) {
                NSetButton2View shellStateButton = (NSetButton2View)view.findViewById(R.id.set_use_shell_state);
                s = "setUseShellState";
                if(shellStateButton != null) {
                    return new ShellSetBinding(((ScrollViewEx2)view), shellCheck, shellSdkCheck, shellStateButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + s);
    }
}
