/*
 * Binds a scene list item rooted at a RelativeLayout: an item container, a NiceImageView and three
 * text views named name, scene and tvScene, all exposed as final fields. The inflate overloads
 * create the tree and delegate to bind, and bind can also be called directly on a view inflated
 * elsewhere. bind checks the five ids in order and builds the binding only if every lookup finds a
 * view.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rallevel.autoui.common.view.NiceImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class SceneItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final DnSkinLinearLayout itemRoot;

    public final NiceImageView ivScene;

    public final DnSkinTextView name;

    public final DnSkinTextView scene;

    public final DnSkinTextView tvScene;

    private SceneItemBinding(RelativeLayout rootView,
            DnSkinLinearLayout itemRoot, NiceImageView ivScene,
            DnSkinTextView name, DnSkinTextView scene,
            DnSkinTextView tvScene) {
        this.rootView = rootView;
        this.itemRoot = itemRoot;
        this.ivScene = ivScene;
        this.name = name;
        this.scene = scene;
        this.tvScene = tvScene;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root carries no container layout params.
     */
    public static SceneItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SceneItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the new root; with attachToParent true it is then
        // added to parent, which must not be null.
        View root = inflater.inflate(2131493185, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SceneItemBinding bind(View rootView) {
        String missingId;
        // Leaving this labeled block by break skips the constructor call and reaches the throw,
        // with missingId naming the lookup that failed.
        missingId: {
            missingId = "itemRoot";
            DnSkinLinearLayout itemRoot = (DnSkinLinearLayout) rootView.findViewById(2131296794);
            if (itemRoot == null) {
                break missingId;
            }

            missingId = "ivScene";
            NiceImageView ivScene = (NiceImageView) rootView.findViewById(2131296998);
            if (ivScene == null) {
                break missingId;
            }

            missingId = "name";
            DnSkinTextView name = (DnSkinTextView) rootView.findViewById(2131297302);
            if (name == null) {
                break missingId;
            }

            // If every view but scene is found, the break here leaves missingId as "scene" and
            // tvScene is not looked up.
            missingId = "scene";
            DnSkinTextView scene = (DnSkinTextView) rootView.findViewById(2131297461);
            if (scene == null) {
                break missingId;
            }

            missingId = "tvScene";
            DnSkinTextView tvScene = (DnSkinTextView) rootView.findViewById(2131298574);
            if (tvScene == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here.
            return new SceneItemBinding((RelativeLayout) rootView, itemRoot, ivScene, name, scene,
                    tvScene);
        }
        // The exception is a NullPointerException whose message is the fixed prefix joined by
        // concat with the recorded name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
