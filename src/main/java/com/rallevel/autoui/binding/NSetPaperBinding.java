/*
 * Binds a settings page whose root is a ScrollView holding thirteen NSetItemView rows, three
 * DnSkinTextView headings and three LinearLayout containers. inflate loads the layout and passes
 * the root to bind. bind finds each child in a fixed order and builds the binding only if all
 * nineteen are present. The first absent view ends the lookups and raises a NullPointerException
 * naming it. Field names drop the set, tv, ll and v prefixes used by the constructor parameters
 * and error messages, so a failure message can name something other than the field a caller reads.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class NSetPaperBinding implements ViewBinding {
    private final ScrollView rootView;
    /**
     * Set from parameter llPaperPendant. A missing view is reported as paperPendantLayout, which,
     * like title, matches its field name.
     */
    public final LinearLayout paperPendantLayout;
    public final NSetItemView autoChange;
    public final NSetItemView changeTime;
    public final NSetItemView changeTrans;
    public final NSetItemView goPaper;
    /**
     * The row itemOpacity and the container itemOpacityLayout are distinct views with distinct
     * IDs. Likewise, usePendant and pendantOpacity are rows, while pendantLayout is a container.
     */
    public final NSetItemView itemOpacity;
    public final NSetItemView nightMask;
    public final NSetItemView paperPendantLeft;
    public final NSetItemView paperPendantRight;
    public final NSetItemView paperSetDefault;
    public final NSetItemView pendantOpacity;
    public final NSetItemView useBlur;
    public final NSetItemView usePendant;
    public final NSetItemView videoCompleteAutoGoNext;
    public final DnSkinTextView title;
    public final DnSkinTextView exchangeTitle;
    public final DnSkinTextView paperPendantTitle;
    public final LinearLayout itemOpacityLayout;
    public final LinearLayout pendantLayout;

    /**
     * Only bind calls this, with every argument already checked non-null. Thirteen neighbouring
     * parameters share the NSetItemView type. The argument order in bind's call must match
     * exactly, because a swap would compile and silently attach a row to the wrong field.
     */
    private NSetPaperBinding(ScrollView NSetPaper,
                             LinearLayout llPaperPendant,
                             NSetItemView setAutoChange,
                             NSetItemView setChangeTime,
                             NSetItemView setChangeTrans,
                             NSetItemView setGoPaper,
                             NSetItemView setItemOpacity,
                             NSetItemView setNightMask,
                             NSetItemView setPaperPendantLeft,
                             NSetItemView setPaperPendantRight,
                             NSetItemView setPaperSetDefault,
                             NSetItemView setPendantOpacity,
                             NSetItemView setUseBlur,
                             NSetItemView setUsePendant,
                             NSetItemView setVideoCompleteAutoGoNext,
                             DnSkinTextView title,
                             DnSkinTextView tvExchangeTitle,
                             DnSkinTextView tvPaperPendantTitle,
                             LinearLayout vItemOpacity,
                             LinearLayout vPendant) {
        this.rootView = NSetPaper;
        this.paperPendantLayout = llPaperPendant;
        this.autoChange = setAutoChange;
        this.changeTime = setChangeTime;
        this.changeTrans = setChangeTrans;
        this.goPaper = setGoPaper;
        this.itemOpacity = setItemOpacity;
        this.nightMask = setNightMask;
        this.paperPendantLeft = setPaperPendantLeft;
        this.paperPendantRight = setPaperPendantRight;
        this.paperSetDefault = setPaperSetDefault;
        this.pendantOpacity = setPendantOpacity;
        this.useBlur = setUseBlur;
        this.usePendant = setUsePendant;
        this.videoCompleteAutoGoNext = setVideoCompleteAutoGoNext;
        this.title = title;
        this.exchangeTitle = tvExchangeTitle;
        this.paperPendantTitle = tvPaperPendantTitle;
        this.itemOpacityLayout = vItemOpacity;
        this.pendantLayout = vPendant;
    }

    public static NSetPaperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NSetPaperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching so the ScrollView root is returned rather than the parent. It
        // is added to root only when attachToRoot is true, in which case root must be non-null.
        View rootView = inflater.inflate(2131493938, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Narrows the return type to ScrollView so callers need no cast.
     */
    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the nineteen children of rootView one after another, each inside the previous
     * check. Only the first missing view is ever reported, and views after it are not searched.
     */
    public static NSetPaperBinding bind(View rootView) {
        String str;
        // The first lookup is the container, not a row. If it fails, none of the other eighteen
        // lookups run.
        LinearLayout paperPendantLayout = (LinearLayout) rootView.findViewById(2131297346);
        if (paperPendantLayout != null) {
            NSetItemView autoChange = (NSetItemView) rootView.findViewById(2131297531);
            if (autoChange != null) {
                NSetItemView changeTime = (NSetItemView) rootView.findViewById(2131297616);
                if (changeTime != null) {
                    NSetItemView changeTrans = (NSetItemView) rootView.findViewById(2131297617);
                    if (changeTrans != null) {
                        NSetItemView goPaper = (NSetItemView) rootView.findViewById(2131297696);
                        if (goPaper != null) {
                            NSetItemView itemOpacity = (NSetItemView) rootView.findViewById(2131297728);
                            if (itemOpacity != null) {
                                NSetItemView nightMask = (NSetItemView) rootView.findViewById(2131297823);
                                if (nightMask != null) {
                                    NSetItemView paperPendantLeft = (NSetItemView) rootView.findViewById(2131297848);
                                    if (paperPendantLeft != null) {
                                        NSetItemView paperPendantRight = (NSetItemView) rootView.findViewById(2131297849);
                                        if (paperPendantRight != null) {
                                            NSetItemView paperSetDefault = (NSetItemView) rootView.findViewById(2131297850);
                                            if (paperSetDefault != null) {
                                                NSetItemView pendantOpacity = (NSetItemView) rootView.findViewById(2131297851);
                                                if (pendantOpacity != null) {
                                                    NSetItemView useBlur = (NSetItemView) rootView.findViewById(2131297972);
                                                    if (useBlur != null) {
                                                        NSetItemView usePendant = (NSetItemView) rootView.findViewById(2131297982);
                                                        if (usePendant != null) {
                                                            NSetItemView videoCompleteAutoGoNext = (NSetItemView) rootView.findViewById(2131297999);
                                                            if (videoCompleteAutoGoNext != null) {
                                                                // Unlike the other lookups, this one uses the
                                                                // R.id.title constant instead of a literal ID. The
                                                                // null check behaves the same way.
                                                                DnSkinTextView title = (DnSkinTextView) rootView.findViewById(R.id.title);
                                                                if (title != null) {
                                                                    // A failure here reports tvExchangeTitle, while the
                                                                    // field is exchangeTitle.
                                                                    DnSkinTextView exchangeTitle = (DnSkinTextView) rootView.findViewById(2131298396);
                                                                    if (exchangeTitle != null) {
                                                                        DnSkinTextView paperPendantTitle = (DnSkinTextView) rootView.findViewById(2131298520);
                                                                        if (paperPendantTitle != null) {
                                                                            // A failure here reports vItemOpacity, while the
                                                                            // field is itemOpacityLayout.
                                                                            LinearLayout itemOpacityLayout = (LinearLayout) rootView.findViewById(2131298868);
                                                                            if (itemOpacityLayout != null) {
                                                                                LinearLayout pendantLayout = (LinearLayout) rootView.findViewById(2131298986);
                                                                                if (pendantLayout != null) {
                                                                                    // Reached only after all nineteen lookups returned
                                                                                    // non-null views. The ScrollView cast happens here
                                                                                    // and throws ClassCastException if the root is
                                                                                    // another type.
                                                                                    return new NSetPaperBinding((ScrollView) rootView, paperPendantLayout, autoChange, changeTime, changeTrans, goPaper, itemOpacity, nightMask, paperPendantLeft, paperPendantRight, paperSetDefault, pendantOpacity, useBlur, usePendant, videoCompleteAutoGoNext, title, exchangeTitle, paperPendantTitle, itemOpacityLayout, pendantLayout);
                                                                                }
                                                                                // Set when every view except the last container was
                                                                                // found.
                                                                                str = "vPendant";
                                                                            } else {
                                                                                str = "vItemOpacity";
                                                                            }
                                                                        } else {
                                                                            str = "tvPaperPendantTitle";
                                                                        }
                                                                    } else {
                                                                        str = "tvExchangeTitle";
                                                                    }
                                                                } else {
                                                                    str = "title";
                                                                }
                                                            } else {
                                                                str = "setVideoCompleteAutoGoNext";
                                                            }
                                                        } else {
                                                            str = "setUsePendant";
                                                        }
                                                    } else {
                                                        str = "setUseBlur";
                                                    }
                                                } else {
                                                    str = "setPendantOpacity";
                                                }
                                            } else {
                                                str = "setPaperSetDefault";
                                            }
                                        } else {
                                            str = "setPaperPendantRight";
                                        }
                                    } else {
                                        str = "setPaperPendantLeft";
                                    }
                                } else {
                                    str = "setNightMask";
                                }
                            } else {
                                str = "setItemOpacity";
                            }
                        } else {
                            str = "setGoPaper";
                        }
                    } else {
                        str = "setChangeTrans";
                    }
                } else {
                    str = "setChangeTime";
                }
            } else {
                str = "setAutoChange";
            }
        } else {
            str = "paperPendantLayout";
        }
        // For example, if the night-mask row is missing but the six views before it exist, the
        // message is "Missing required view with ID: setNightMask".
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
