/*
 * Wraps a scrollable single-choice dialog body whose root is a ScrollView, exposing a message text
 * view and an NDSetSingleSelectImgView. inflate creates the tree and passes it to bind. bind
 * requires both children, message first and select second, before calling the private constructor.
 * If either is absent, bind throws NullPointerException with that view's name.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectImgView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

/**
 * 类型安全视图绑定。
 */
public final class SingleSelectDialogBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Found under an ID taken from an imported R class and reported as "message" when missing.
     */
    @NonNull
    public final DnSkinTextView messageText;

    /**
     * Reported as "select" when missing.
     */
    @NonNull
    public final NDSetSingleSelectImgView selectView;

    private SingleSelectDialogBinding(@NonNull ScrollView rootView,
                                      @NonNull DnSkinTextView messageText,
                                      @NonNull NDSetSingleSelectImgView select) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.selectView = select;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The inflated root must be a ScrollView, since bind casts it after both lookups succeed.
        View root = inflater.inflate(2131493044, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleSelectDialogBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId:
        {
            // The message lookup depends on an ID constant from another package's R class matching
            // the ID used in the inflated layout.
            id = me.jessyan.autosize.R.id.message;
            DnSkinTextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                missingId = "message";
                break missingId;
            }

            id = 2131297479;
            NDSetSingleSelectImgView select = rootView.findViewById(id);
            if (select == null) {
                missingId = "select";
                break missingId;
            }

            // Reached only after both lookups return non-null. The cast then requires the root to
            // be a ScrollView.
            return new SingleSelectDialogBinding((ScrollView) rootView, messageText, select);
        }
        // Names "message" if the message view is missing, whether or not the select view exists;
        // names "select" only when the message view was found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
