/*
 * Gives typed access to a profile card laid out in a FrameLayout root: two NiceImageView images,
 * three skinned text views and a skinned custom image. bind looks up those six views plus a
 * skinned frame and a skinned linear layout, eight in all. It returns the holder only if every one
 * exists; otherwise it throws, naming the first ID it could not find. Both inflate methods route
 * through bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.NiceImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinCustomImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class UserProfileBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final NiceImageView ivNight;

    @NonNull
    public final NiceImageView ivSelect;

    @NonNull
    public final DnSkinTextView name;

    @NonNull
    public final DnSkinCustomImageView pic;

    @NonNull
    public final DnSkinTextView uname;

    @NonNull
    public final DnSkinTextView version;

    /**
     * Takes the eight child views in the same order bind looks them up, so adding a view means
     * inserting it at the matching position in both places.
     */
    private UserProfileBinding(@NonNull FrameLayout rootView, @NonNull DnSkinFrameLayout flPic,
            @NonNull NiceImageView ivNight, @NonNull NiceImageView ivSelect,
            @NonNull DnSkinLinearLayout llRoot, @NonNull DnSkinTextView name,
            @NonNull DnSkinCustomImageView pic, @NonNull DnSkinTextView uname,
            @NonNull DnSkinTextView version) {
        this.rootView = rootView;
        this.ivNight = ivNight;
        this.ivSelect = ivSelect;
        this.name = name;
        this.pic = pic;
        this.uname = uname;
        this.version = version;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the card root stays detached and has no container layout parameters.
     */
    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root parent-appropriate layout
        // parameters. Attaching happens below, and only on request.
        View root = inflater.inflate(2131493236, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserProfileBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is set before each lookup, and a null breaks to the throw. The error therefore
        // names the earliest absent view in the order flPic, ivNight, ivSelect, llRoot, name, pic,
        // uname, version.
        missingId: {
            missingId = "flPic";
            DnSkinFrameLayout flPic = rootView.findViewById(2131296697);
            if (flPic == null) {
                break missingId;
            }
            missingId = "ivNight";
            NiceImageView ivNight = rootView.findViewById(2131296958);
            if (ivNight == null) {
                break missingId;
            }
            missingId = "ivSelect";
            NiceImageView ivSelect = rootView.findViewById(2131297001);
            if (ivSelect == null) {
                break missingId;
            }
            missingId = "llRoot";
            DnSkinLinearLayout llRoot = rootView.findViewById(2131297175);
            if (llRoot == null) {
                break missingId;
            }
            missingId = "name";
            // name and pic use the same ID values as AppItemBinding, but pic here must be a
            // DnSkinCustomImageView. The assignment throws ClassCastException if the inflated view
            // is of another type.
            DnSkinTextView name = rootView.findViewById(2131297302);
            if (name == null) {
                break missingId;
            }
            missingId = "pic";
            DnSkinCustomImageView pic = rootView.findViewById(2131297362);
            if (pic == null) {
                break missingId;
            }
            missingId = "uname";
            DnSkinTextView uname = rootView.findViewById(2131298690);
            if (uname == null) {
                break missingId;
            }
            missingId = "version";
            DnSkinTextView version = rootView.findViewById(2131299123);
            if (version == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException after all
            // eight lookups have passed.
            return new UserProfileBinding((FrameLayout) rootView, flPic, ivNight, ivSelect, llRoot,
                    name, pic, uname, version);
        }
        // Reached only through a break. For example, a card lacking uname produces a message
        // ending in uname.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
