/*
 * Binds the status image and text labels of a contact list row under a FrameLayout root. inflate
 * creates the row from a fixed layout, attaches it to the parent only on request, and delegates to
 * bind. bind looks the children up in a fixed order and either builds the holder or throws for the
 * first one it cannot find, so a row object only exists with every child in place.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class ContactItemBinding
        implements ViewBinding {
    public final DnSkinTextView fristCodeView;

    public final DnSkinImageView fristCodeImgView;

    public final DnSkinTextView nameView;

    public final DnSkinTextView phonenumView;

    private final FrameLayout rootView;

    public final DnSkinImageView stateView;

    public final DnSkinTextView timeView;

    /**
     * The parameters come in bind's lookup order, state first, which differs from the order the
     * fields are declared in; bind depends on this signature when it constructs the holder.
     */
    private ContactItemBinding(final FrameLayout rootView, final DnSkinImageView state, final DnSkinTextView fristCode, final DnSkinImageView fristCodeImg, final DnSkinTextView name, final DnSkinTextView phonenum, final DnSkinTextView time) {
        this.rootView = rootView;
        this.stateView = state;
        this.fristCodeView = fristCode;
        this.fristCodeImgView = fristCodeImg;
        this.nameView = name;
        this.phonenumView = phonenum;
        this.timeView = time;
    }

    /**
     * With no parent, the root's layout attributes that need a parent are not turned into layout
     * parameters, and the row is never attached.
     */
    public static ContactItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContactItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // attachToParent is honoured by addView below rather than by the inflater, so a true flag
        // with a null parent fails there.
        final View root = inflater.inflate(2131493259, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContactItemBinding bind(final View rootView) {
        String missingId;
        // Lookups run from state to tvTime; the first null leaves the labeled block with its name
        // set, so a row missing both tvName and tvTime reports tvName.
        missingId:
        {
            final DnSkinImageView state = rootView.findViewById(2131298087);
            if (state != null) {
                final DnSkinTextView fristCode = rootView.findViewById(2131298404);
                if (fristCode != null) {
                    final DnSkinImageView fristCodeImg = rootView.findViewById(2131298405);
                    if (fristCodeImg != null) {
                        final DnSkinTextView name = rootView.findViewById(2131298490);
                        if (name != null) {
                            final DnSkinTextView phonenum = rootView.findViewById(2131298524);
                            if (phonenum != null) {
                                final DnSkinTextView time = rootView.findViewById(2131298617);
                                if (time != null) {
                                    // The root cast requires the layout's top element to be a
                                    // FrameLayout, the type getRoot returns.
                                    return new ContactItemBinding((FrameLayout) rootView, state, fristCode, fristCodeImg, name, phonenum, time);
                                } else {
                                    missingId = "tvTime";
                                }
                            } else {
                                missingId = "tvPhonenum";
                            }
                        } else {
                            missingId = "tvName";
                        }
                    } else {
                        missingId = "tvFristCodeImg";
                    }
                } else {
                    missingId = "tvFristCode";
                }
            } else {
                missingId = "state";
            }
        }
        // The reported string is the layout ID name, such as tvPhonenum, not the Java field name
        // phonenumView.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
