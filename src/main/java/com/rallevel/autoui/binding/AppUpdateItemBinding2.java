/*
 * Gives typed access to the thirteen exposed child views of a list-item layout rooted in a
 * RelativeLayout. The inflate overloads inflate a fixed layout resource and pass the root to bind.
 * bind resolves fifteen IDs in a fixed nested order and builds the binding only if all of them are
 * found. Otherwise it throws with the name of the first missing ID. Many of these IDs, with the
 * same reported names, also appear in the other bindings in this package, so the layouts share
 * view IDs.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinCustomImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class AppUpdateItemBinding2 implements ViewBinding {
    public final DnSkinAppIconImageView appIcon;
    public final DnSkinTextView downloadCount;

    public final DnSkinTextView nameText;
    public final DnSkinTextView installText;
    public final DnSkinTextView mainText;
    public final DnSkinTextView miniText;
    public final DnSkinTextView nightText;
    public final DnSkinTextView selectText;
    public final DnSkinTextView unText;
    public final DnSkinTextView unameText;
    /**
     * Set from the view passed to bind and returned by getRoot. The other fields are children
     * found under it.
     */
    private final RelativeLayout rootView;
    public final DnSkinImageView huoIcon;
    public final DnSkinImageView updateIcon;
    public final DnSkinCustomImageView picView;

    /**
     * Called only from bind, after all sixteen arguments have been checked to be non-null, so
     * every public field is non-null for any instance that exists.
     */
    private AppUpdateItemBinding2(RelativeLayout rootView2, FrameLayout picLayout, DnSkinTextView installText2, DnSkinImageView huoIcon2, DnSkinTextView nightText2, DnSkinTextView selectText2, DnSkinImageView updateIcon2, DnSkinLinearLayout rootLayout, DnSkinTextView nameText2, DnSkinAppIconImageView appIcon2, DnSkinTextView mainText2, DnSkinTextView miniText2, DnSkinTextView unText2, DnSkinTextView unameText2, DnSkinCustomImageView picView2, DnSkinTextView downloadCount2) {
        this.rootView = rootView2;
        this.installText = installText2;
        this.huoIcon = huoIcon2;
        this.nightText = nightText2;
        this.selectText = selectText2;
        this.updateIcon = updateIcon2;
        this.nameText = nameText2;
        this.appIcon = appIcon2;
        this.mainText = mainText2;
        this.miniText = miniText2;
        this.unText = unText2;
        this.unameText = unameText2;
        this.picView = picView2;
        this.downloadCount = downloadCount2;
    }

    /**
     * Inflates without a parent or attachment. The root's layout params are then left for whoever
     * adds it to a container.
     */
    public static AppUpdateItemBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the inflated root rather than
     * parent. The root is then added by hand only when attachToParent is true, and parent must not
     * be null in that case. bind runs after attaching, so a missing ID throws with the root
     * already added to parent.
     */
    public static AppUpdateItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493190, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Views are looked up in this order: flPic, ivAnzhaung, ivHuo, ivNight, ivSelect, ivUpdate,
     * llRoot, name, pic, tvMain, tvMini, tvUn, uname, upic, xiazaiNum. Only the first absent one
     * is reported. Example: if the views up to "tvMini" exist but "tvUn" does not, the remaining
     * three are never looked up, and the message is "Missing required view with ID: tvUn".
     */
    public static AppUpdateItemBinding2 bind(View rootView2) {
        String missingId;
        FrameLayout picLayout = (FrameLayout) rootView2.findViewById(2131296697);
        if (picLayout != null) {
            DnSkinTextView installText2 = (DnSkinTextView) rootView2.findViewById(2131296819);
            if (installText2 != null) {
                DnSkinImageView huoIcon2 = (DnSkinImageView) rootView2.findViewById(2131296916);
                if (huoIcon2 != null) {
                    // This and the next lookup cast to DnSkinTextView. A layout that puts another
                    // view class under these IDs fails with a ClassCastException rather than the
                    // missing-view error.
                    DnSkinTextView nightText2 = (DnSkinTextView) rootView2.findViewById(2131296958);
                    if (nightText2 != null) {
                        DnSkinTextView selectText2 = (DnSkinTextView) rootView2.findViewById(2131297001);
                        if (selectText2 != null) {
                            DnSkinImageView updateIcon2 = (DnSkinImageView) rootView2.findViewById(2131297038);
                            if (updateIcon2 != null) {
                                DnSkinLinearLayout rootLayout = (DnSkinLinearLayout) rootView2.findViewById(2131297175);
                                if (rootLayout != null) {
                                    DnSkinTextView nameText2 = (DnSkinTextView) rootView2.findViewById(2131297302);
                                    if (nameText2 != null) {
                                        // appIcon is taken from the ID reported as "pic", and
                                        // picView below from "upic". Messages name the IDs, not
                                        // the fields.
                                        DnSkinAppIconImageView appIcon2 = (DnSkinAppIconImageView) rootView2.findViewById(2131297362);
                                        if (appIcon2 != null) {
                                            DnSkinTextView mainText2 = (DnSkinTextView) rootView2.findViewById(2131298465);
                                            if (mainText2 != null) {
                                                DnSkinTextView miniText2 = (DnSkinTextView) rootView2.findViewById(2131298480);
                                                if (miniText2 != null) {
                                                    DnSkinTextView unText2 = (DnSkinTextView) rootView2.findViewById(2131298643);
                                                    if (unText2 != null) {
                                                        DnSkinTextView unameText2 = (DnSkinTextView) rootView2.findViewById(2131298690);
                                                        if (unameText2 != null) {
                                                            DnSkinCustomImageView picView2 = (DnSkinCustomImageView) rootView2.findViewById(2131298698);
                                                            if (picView2 != null) {
                                                                // downloadCount is filled from the ID reported as
                                                                // "xiazaiNum".
                                                                DnSkinTextView downloadCount2 = (DnSkinTextView) rootView2.findViewById(2131299170);
                                                                if (downloadCount2 != null) {
                                                                    // The cast requires the root to be a RelativeLayout.
                                                                    // Any other root type throws a ClassCastException
                                                                    // here, even when all the children were found.
                                                                    return new AppUpdateItemBinding2((RelativeLayout) rootView2, picLayout, installText2, huoIcon2, nightText2, selectText2, updateIcon2, rootLayout, nameText2, appIcon2, mainText2, miniText2, unText2, unameText2, picView2, downloadCount2);
                                                                }
                                                                missingId = "xiazaiNum";
                                                            } else {
                                                                missingId = "upic";
                                                            }
                                                        } else {
                                                            missingId = "uname";
                                                        }
                                                    } else {
                                                        missingId = "tvUn";
                                                    }
                                                } else {
                                                    missingId = "tvMini";
                                                }
                                            } else {
                                                missingId = "tvMain";
                                            }
                                        } else {
                                            missingId = "pic";
                                        }
                                    } else {
                                        missingId = "name";
                                    }
                                } else {
                                    missingId = "llRoot";
                                }
                            } else {
                                missingId = "ivUpdate";
                            }
                        } else {
                            missingId = "ivSelect";
                        }
                    } else {
                        missingId = "ivNight";
                    }
                } else {
                    missingId = "ivHuo";
                }
            } else {
                missingId = "ivAnzhaung";
            }
        } else {
            missingId = "flPic";
        }
        // Only failed lookups reach this line, because the single success path returns inside the
        // innermost check.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
