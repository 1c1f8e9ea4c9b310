package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torlarex.libs.duduSkin.view.SkinTextView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of lprompt_out_temp_wd.xml that LPromptOutTempWdView, LPromptBydOutTempWdView reads.
 */
public final class LPromptOutTempWdBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SkinTextView tempText;
    public final SkinTextView text;

    private LPromptOutTempWdBinding(LinearLayout rootView, SkinTextView tempText, SkinTextView text) {
        this.rootView = rootView;
        this.tempText = tempText;
        this.text = text;
    }

    public static LPromptOutTempWdBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LPromptOutTempWdBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.lprompt_out_temp_wd, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LPromptOutTempWdBinding bind(View view) {
        String missingId = "tempText";
        SkinTextView tempText = (SkinTextView) view.findViewById(R.id.tempText);
        if (tempText != null) {
            missingId = "text";
            SkinTextView text = (SkinTextView) view.findViewById(R.id.text);
            if (text != null) {
                return new LPromptOutTempWdBinding((LinearLayout) view, tempText, text);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
