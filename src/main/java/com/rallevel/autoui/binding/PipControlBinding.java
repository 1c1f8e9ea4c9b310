/*
 * Binds a layout with a FrameLayout root that holds text views, a LinearLayout and frame
 * containers. The two inflate methods build the tree from a layout resource and call bind. bind
 * checks seven ids through nested null tests, records in missingId the id it is about to look up,
 * and throws a NullPointerException naming that id as soon as a lookup returns null. The root is
 * cast to FrameLayout.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class PipControlBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * The fields take their views from ids with other names: titleText is tvMsg, msgLayout is
     * vMsg, openPipText is vOpenPip and pipLayout is vPip.
     */
    public final SkinTextView titleText;

    public final LinearLayout msgLayout;

    public final SkinTextView openPipText;

    public final FrameLayout pipLayout;

    private PipControlBinding(
            FrameLayout rootView,
            SkinTextView tvMsg,
            SkinImageView vBackground,
            SkinImageView vFront,
            LinearLayout vMsg,
            SkinTextView vOpenPip,
            FrameLayout vPip,
            FrameLayout vSwidget) {
        this.rootView = rootView;
        this.titleText = tvMsg;
        this.msgLayout = vMsg;
        this.openPipText = vOpenPip;
        this.pipLayout = vPip;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PipControlBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root unattached, with no container for its layout parameters.
        return inflate(inflater, null, false);
    }

    public static PipControlBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since the addView below is where
        // attachment happens.
        View root = inflater.inflate(2131493754, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * missingId is set just before each lookup, so when a null ends the chain it still names that
     * id. For example, if tvMsg and vBackground are present but vFront is absent, control leaves
     * the nesting with missingId equal to "vFront". The constructor is reached only after all
     * seven ids resolve.
     */
    public static PipControlBinding bind(View rootView) {
        String missingId = "tvMsg";
        SkinTextView tvMsg = rootView.findViewById(R.id.tvMsg);
        if (tvMsg != null) {
            missingId = "vBackground";
            SkinImageView vBackground = rootView.findViewById(R.id.vBackground);
            if (vBackground != null) {
                missingId = "vFront";
                SkinImageView vFront = rootView.findViewById(R.id.vFront);
                if (vFront != null) {
                    missingId = "vMsg";
                    LinearLayout vMsg = rootView.findViewById(R.id.vMsg);
                    if (vMsg != null) {
                        missingId = "vOpenPip";
                        SkinTextView vOpenPip = rootView.findViewById(R.id.vOpenPip);
                        if (vOpenPip != null) {
                            missingId = "vPip";
                            FrameLayout vPip = rootView.findViewById(R.id.vPip);
                            if (vPip != null) {
                                missingId = "vSwidget";
                                FrameLayout vSwidget = rootView.findViewById(R.id.vSwidget);
                                if (vSwidget != null) {
                                    return new PipControlBinding((FrameLayout) rootView, tvMsg, vBackground,
                                            vFront, vMsg, vOpenPip, vPip, vSwidget);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only after some lookup returned null, and the message appends the
        // id that was recorded last.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
