/*
 * Wraps an inflated layout whose LinearLayout root holds a SkinView, a SkinAppIconImageView and a
 * SkinTextView, and gives typed access to them. Both inflate overloads funnel into bind. bind
 * looks each child up under the root and throws on the first one absent, so a constructed binding
 * always holds non-null views. Callers inflate or bind once, then read the public fields or
 * getRoot.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.common.view.skin.SkinAppIconImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.torlarex.libs.duduSkin.view.SkinView;
import com.xlsyn.light.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AppIconItemBinding3 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SkinView frontView;

    @NonNull
    public final SkinAppIconImageView iconImage;

    @NonNull
    public final SkinTextView nameText;

    private AppIconItemBinding3(@NonNull LinearLayout rootView, @NonNull SkinView front,
                                @NonNull SkinAppIconImageView icon, @NonNull SkinTextView name) {
        this.rootView = rootView;
        this.frontView = front;
        this.iconImage = icon;
        this.nameText = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppIconItemBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppIconItemBinding3 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params for the
        // root from parent without adding it; attaching is done by hand below. With attachToParent
        // true and a null parent, the addView call throws NullPointerException.
        View root = inflater.inflate(2131493735, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppIconItemBinding3 bind(@NonNull View rootView) {
        SkinView front = rootView.findViewById(2131296709);
        if (front == null) {
            throw new NullPointerException("Missing required view with ID: front");
        }

        SkinAppIconImageView icon = rootView.findViewById(R.id.icon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: icon");
        }

        SkinTextView name = rootView.findViewById(2131297302);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: name");
        }

        // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
        // all three lookups succeed.
        return new AppIconItemBinding3((LinearLayout) rootView, front, icon, name);
    }
}
