/*
 * Binds a settings row under a LinearLayout root that holds an icon, a title, a seek bar, a
 * progress label and two step controls. inflate builds the row from a fixed layout and hands the
 * root to bind. bind checks seven children in order and throws for the first one missing, so the
 * constructor only ever receives non-null views.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nnset.setview.view.NNDSetSeekBar;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class SeekBarSettingBinding3
        implements ViewBinding {
    public final DnSkinImageView iconView;

    /**
     * Typed as plain View, so any view class under this ID satisfies bind; callers needing a
     * specific widget must cast it themselves.
     */
    public final View jiaButton;

    public final View jianButton;

    /**
     * The seek bar and progressView are independent references; nothing here links the bar's value
     * to the label's text.
     */
    public final NNDSetSeekBar seekBar;

    public final DnSkinTextView progressView;

    private final LinearLayout rootView;

    public final DnSkinTextView titleView;

    private SeekBarSettingBinding3(final LinearLayout rootView, final DnSkinImageView icon, final View jia, final View jian, final FrameLayout rootNum, final NNDSetSeekBar sbValue, final DnSkinTextView title, final DnSkinTextView tvProgress) {
        this.rootView = rootView;
        this.iconView = icon;
        this.jiaButton = jia;
        this.jianButton = jian;
        this.seekBar = sbValue;
        this.titleView = title;
        this.progressView = tvProgress;
    }

    public static SeekBarSettingBinding3 inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SeekBarSettingBinding3 inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // The parent, if any, only provides layout parameters during inflation; addView below does
        // the attaching and needs a non-null parent when the flag is true.
        final View root = inflater.inflate(2131493336, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SeekBarSettingBinding3 bind(final View rootView) {
        String missingId;
        missingId:
        {
            final DnSkinImageView icon = rootView.findViewById(R.id.icon);
            if (icon != null) {
                final View jia = rootView.findViewById(2131297067);
                if (jia != null) {
                    final View jian = rootView.findViewById(2131297068);
                    if (jian != null) {
                        // This FrameLayout must be present for bind to succeed, in the same way as
                        // every other child.
                        final FrameLayout rootNum = rootView.findViewById(2131297434);
                        if (rootNum != null) {
                            final NNDSetSeekBar sbValue = rootView.findViewById(2131297456);
                            if (sbValue != null) {
                                final DnSkinTextView title = rootView.findViewById(R.id.title);
                                if (title != null) {
                                    final DnSkinTextView tvProgress = rootView.findViewById(2131298528);
                                    if (tvProgress != null) {
                                        // Casting the root requires the layout's top element to be
                                        // a LinearLayout, matching getRoot.
                                        return new SeekBarSettingBinding3((LinearLayout) rootView, icon, jia, jian, rootNum, sbValue, title, tvProgress);
                                    } else {
                                        missingId = "tvProgress";
                                    }
                                } else {
                                    missingId = "title";
                                }
                            } else {
                                missingId = "sbValue";
                            }
                        } else {
                            missingId = "rootNum";
                        }
                    } else {
                        missingId = "jian";
                    }
                } else {
                    missingId = "jia";
                }
            } else {
                missingId = "icon";
            }
        }
        // The message uses the layout ID names, so a missing progress label is reported as
        // tvProgress.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
