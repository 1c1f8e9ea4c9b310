/*
 * Wraps a dialog layout whose root is a FrameLayout, exposing a CardView and an image view as
 * fields. inflate passes the inflated tree to bind, and bind checks four children in order. Three
 * of the four IDs come from R classes of other packages rather than numeric literals. bind builds
 * the binding only if all four are found and otherwise throws NullPointerException naming the
 * missing one.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.zhy.android.percent.support.R;

/**
 * 类型安全视图绑定。
 */
public final class QrDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Looked up under the name "dialog" using an ID constant from an imported R class.
     */
    @NonNull
    public final CardView dialogCard;

    /**
     * Reported as "ivQcode" when missing.
     */
    @NonNull
    public final DnSkinImageView qrCodeImage;

    /**
     * Receives all four looked-up views in lookup order, but only three values are assigned to
     * fields.
     */
    private QrDialogBinding(@NonNull FrameLayout rootView,
                            @NonNull CardView dialogCard,
                            @NonNull DnSkinImageView qrCodeImage,
                            @NonNull DnSkinTextView messageText,
                            @NonNull DnSkinTextView titleText) {
        this.rootView = rootView;
        this.dialogCard = dialogCard;
        this.qrCodeImage = qrCodeImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QrDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrDialogBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Whatever this resource inflates must have a FrameLayout root, because bind casts the
        // view to that type.
        View root = inflater.inflate(2131492964, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrDialogBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId:
        {
            // This ID is read from another package's R class, so the lookup only succeeds if that
            // constant matches the ID used in the inflated layout.
            id = R.id.dialog;
            CardView dialogCard = rootView.findViewById(id);
            if (dialogCard == null) {
                missingId = "dialog";
                break missingId;
            }

            id = 2131296982;
            DnSkinImageView qrCodeImage = rootView.findViewById(id);
            if (qrCodeImage == null) {
                missingId = "ivQcode";
                break missingId;
            }

            // The message view is mandatory for bind to succeed, and its ID likewise comes from an
            // imported R class.
            id = me.jessyan.autosize.R.id.message;
            DnSkinTextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                missingId = "message";
                break missingId;
            }

            // The title view is checked last, so it is only searched once the card, image and
            // message have all been found.
            id = com.xlsyn.light.R.id.title;
            DnSkinTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                missingId = "title";
                break missingId;
            }

            return new QrDialogBinding((FrameLayout) rootView, dialogCard, qrCodeImage, messageText,
                    titleText);
        }
        // Names the first missing child in the order dialog, ivQcode, message, title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
