/*
 * Holds typed references to the child views of one inflated layout, so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree from a fixed layout resource
 * and hand its root to bind. bind looks up each required child by ID, stops at the first one it
 * cannot find and throws, and otherwise passes all of them to the private constructor. Because
 * only bind creates instances, a returned binding always has every public field set to a non-null
 * view. The root must be a FrameLayout, because bind casts it.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.dnview.view.DnSkinCustomImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class AppLayoutBinding implements ViewBinding {
    public final DnSkinCustomImageView picView;
    public final ImageView layoutMainIcon;
    public final ImageView layoutMinimIcon;
    public final ImageView nightIcon;
    public final DnSkinTextView nameText;
    public final ImageView selectIcon;
    public final DnSkinTextView unameText;
    public final ImageView updateIcon;
    public final ImageView upicIcon;
    /**
     * Returned by getRoot. It is the same view that was passed to bind, cast to FrameLayout.
     */
    private final FrameLayout rootView;

    /**
     * Only bind calls this, and only after each argument has been checked to be non-null, so none
     * of the stored fields is ever null.
     */
    private AppLayoutBinding(FrameLayout rootView2, DnSkinFrameLayout picLayout, ImageView layoutMainIcon2, ImageView layoutMinimIcon2, ImageView nightIcon2, ImageView selectIcon2, ImageView updateIcon2, DnSkinLinearLayout rootLayout, DnSkinTextView nameText2, DnSkinCustomImageView picView2, DnSkinTextView unameText2, ImageView upicIcon2) {
        this.rootView = rootView2;
        this.layoutMainIcon = layoutMainIcon2;
        this.layoutMinimIcon = layoutMinimIcon2;
        this.nightIcon = nightIcon2;
        this.selectIcon = selectIcon2;
        this.updateIcon = updateIcon2;
        this.nameText = nameText2;
        this.picView = picView2;
        this.unameText = unameText2;
        this.upicIcon = upicIcon2;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * to nothing.
     */
    public static AppLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater makes it return the inflated root itself rather than the
     * parent, while a non-null parent is still used to build the root's layout params. When
     * attachToParent is true, the root is added afterwards, so parent must then be non-null. A
     * missing child view surfaces from bind as a NullPointerException.
     */
    public static AppLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493237, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Also works on a view tree inflated elsewhere. Each lookup is nested inside the success of
     * the one before it, so the lookups run in a fixed order and stop at the first absent ID, and
     * the later views are never queried. Example: if the first five views exist but the update
     * icon does not, missingId becomes "ivUpdate" and the call throws "Missing required view with
     * ID: ivUpdate".
     */
    public static AppLayoutBinding bind(View rootView2) {
        String missingId;
        // findViewById searches the whole subtree, so these views need not be direct children of
        // the root. A view found under the right ID but of another class fails the cast with a
        // ClassCastException, not the NullPointerException below.
        DnSkinFrameLayout picLayout = (DnSkinFrameLayout) rootView2.findViewById(2131296697);
        if (picLayout != null) {
            ImageView layoutMainIcon2 = (ImageView) rootView2.findViewById(2131296931);
            if (layoutMainIcon2 != null) {
                ImageView layoutMinimIcon2 = (ImageView) rootView2.findViewById(2131296932);
                if (layoutMinimIcon2 != null) {
                    ImageView nightIcon2 = (ImageView) rootView2.findViewById(2131296958);
                    if (nightIcon2 != null) {
                        ImageView selectIcon2 = (ImageView) rootView2.findViewById(2131297001);
                        if (selectIcon2 != null) {
                            ImageView updateIcon2 = (ImageView) rootView2.findViewById(2131297038);
                            if (updateIcon2 != null) {
                                DnSkinLinearLayout rootLayout = (DnSkinLinearLayout) rootView2.findViewById(2131297175);
                                if (rootLayout != null) {
                                    DnSkinTextView nameText2 = (DnSkinTextView) rootView2.findViewById(2131297302);
                                    if (nameText2 != null) {
                                        // The field picView comes from the ID reported as "pic".
                                        // Error messages use these ID names, not the field names.
                                        DnSkinCustomImageView picView2 = (DnSkinCustomImageView) rootView2.findViewById(2131297362);
                                        if (picView2 != null) {
                                            DnSkinTextView unameText2 = (DnSkinTextView) rootView2.findViewById(2131298690);
                                            if (unameText2 != null) {
                                                ImageView upicIcon2 = (ImageView) rootView2.findViewById(2131298698);
                                                if (upicIcon2 != null) {
                                                    // The root cast throws a ClassCastException if the
                                                    // tree's root is not a FrameLayout.
                                                    return new AppLayoutBinding((FrameLayout) rootView2, picLayout, layoutMainIcon2, layoutMinimIcon2, nightIcon2, selectIcon2, updateIcon2, rootLayout, nameText2, picView2, unameText2, upicIcon2);
                                                }
                                                missingId = "upic";
                                            } else {
                                                missingId = "uname";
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
                    missingId = "ivLayoutMinim";
                }
            } else {
                missingId = "ivLayoutMain";
            }
        } else {
            missingId = "flPic";
        }
        // Reached only after a lookup has failed, since every successful path has already
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
