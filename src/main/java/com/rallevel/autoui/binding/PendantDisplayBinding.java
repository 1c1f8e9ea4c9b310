/*
 * Binds a layout rooted at a PendantFrameLayout to seven children: a message text, three image
 * views, a TextureView, a FrameLayout and a SkinLinearLayout. inflate produces the view tree and
 * passes the root to bind. bind looks up the seven children in a fixed order and builds the
 * binding only if all of them are found.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.PendantFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class PendantDisplayBinding implements ViewBinding {
    private final PendantFrameLayout rootView;

    public final SkinTextView tvMsg;

    public final SkinImageView vBack;

    /**
     * A TextureView draws content supplied through its SurfaceTexture and shows nothing unless its
     * window is hardware accelerated.
     */
    public final TextureView vDisplay;

    public final FrameLayout vDisplayRoot;

    public final SkinImageView vHome;

    public final SkinLinearLayout vLoad;

    public final SkinImageView vTask;

    private PendantDisplayBinding(PendantFrameLayout rootView, SkinTextView tvMsg, SkinImageView vBack, TextureView vDisplay, FrameLayout vDisplayRoot,
            SkinImageView vHome, SkinLinearLayout vLoad, SkinImageView vTask) {
        this.rootView = rootView;
        this.tvMsg = tvMsg;
        this.vBack = vBack;
        this.vDisplay = vDisplay;
        this.vDisplayRoot = vDisplayRoot;
        this.vHome = vHome;
        this.vLoad = vLoad;
        this.vTask = vTask;
    }

    public static PendantDisplayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches the view; attaching happens here through addView, so a true
     * attachToParent requires a non-null parent.
     */
    public static PendantDisplayBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131493686, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public PendantFrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * missingId tracks the child being looked up. If tvMsg, vBack and vDisplay resolve but
     * vDisplayRoot does not, the message ends in "vDisplayRoot" and the last three lookups are
     * skipped.
     */
    public static PendantDisplayBinding bind(View rootView) {
        String missingId = "tvMsg";
        SkinTextView tvMsg = rootView.findViewById(2131298483);
        if (tvMsg != null) {
            missingId = "vBack";
            SkinImageView vBack = rootView.findViewById(2131298717);
            if (vBack != null) {
                missingId = "vDisplay";
                TextureView vDisplay = rootView.findViewById(2131298813);
                if (vDisplay != null) {
                    missingId = "vDisplayRoot";
                    FrameLayout vDisplayRoot = rootView.findViewById(2131298814);
                    if (vDisplayRoot != null) {
                        missingId = "vHome";
                        SkinImageView vHome = rootView.findViewById(2131298858);
                        if (vHome != null) {
                            missingId = "vLoad";
                            SkinLinearLayout vLoad = rootView.findViewById(2131298901);
                            if (vLoad != null) {
                                missingId = "vTask";
                                SkinImageView vTask = rootView.findViewById(2131299051);
                                if (vTask != null) {
                                    // Casting rootView to PendantFrameLayout throws
                                    // ClassCastException if the layout root is another type, even
                                    // after all seven lookups succeed.
                                    return new PendantDisplayBinding((PendantFrameLayout) rootView, tvMsg, vBack, vDisplay, vDisplayRoot,
                                            vHome, vLoad, vTask);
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
