/*
 * Binds a row with a FrameLayout root that holds a SkinView and three text views. inflate creates
 * the tree from a layout resource and bind looks up line, title, unit and value in that order. As
 * it goes, bind records the id it is about to check, throws a NullPointerException naming the
 * first one absent, and otherwise builds the instance with the root cast to FrameLayout.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.torlarex.libs.duduSkin.view.SkinView;
import com.xlsyn.light.R;

public final class ValueLineItemBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * lineView, titleText, unitText and valueText hold the views under ids line, title, unit and
     * value.
     */
    public final SkinView lineView;

    public final SkinTextView titleText;

    public final SkinTextView unitText;

    public final SkinTextView valueText;

    private ValueLineItemBinding(
            FrameLayout rootView,
            SkinView lineView,
            SkinTextView titleText,
            SkinTextView unitText,
            SkinTextView valueText) {
        this.rootView = rootView;
        this.lineView = lineView;
        this.titleText = titleText;
        this.unitText = unitText;
        this.valueText = valueText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ValueLineItemBinding inflate(LayoutInflater inflater) {
        // Passing a null parent leaves the root unattached, with its layout parameters unresolved
        // against any container.
        return inflate(inflater, null, false);
    }

    public static ValueLineItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The parent is used here only for layout parameters. Attachment waits for the addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(2131493671, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * missingId always names the lookup in progress. With line and title present but unit absent,
     * the chain stops there and the exception reports "unit".
     */
    public static ValueLineItemBinding bind(View rootView) {
        String missingId = "line";
        SkinView lineView = rootView.findViewById(R.id.line);
        if (lineView != null) {
            missingId = "title";
            SkinTextView titleText = rootView.findViewById(R.id.title);
            if (titleText != null) {
                missingId = "unit";
                SkinTextView unitText = rootView.findViewById(R.id.unit);
                if (unitText != null) {
                    missingId = "value";
                    SkinTextView valueText = rootView.findViewById(R.id.value);
                    if (valueText != null) {
                        // The root is cast to FrameLayout only after all four lookups succeed.
                        return new ValueLineItemBinding((FrameLayout) rootView, lineView, titleText,
                                unitText, valueText);
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null, and it names the id recorded just
        // before that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
