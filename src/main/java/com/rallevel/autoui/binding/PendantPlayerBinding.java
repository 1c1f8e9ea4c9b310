/*
 * Wraps a player panel tree whose root is a PendantFrameLayout. It exposes a cover image, three
 * SkinImageView controls, title and author text, an LrcView and a SkinProgressBar. bind checks
 * nine ids in order and builds the binding only when all are present, including the
 * SkinLinearLayout under vController, which has no field. inflate builds the tree and delegates to
 * bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.lrc.LrcView;
import com.rallevel.autoui.ui.activity.launcher.view.PendantFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinProgressBar;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class PendantPlayerBinding implements ViewBinding {
    @NonNull
    private final PendantFrameLayout rootView;

    @NonNull
    public final SkinCustomImageView cover;

    /**
     * The three control fields come from ids llNext, llPlay and llPrew and share the type
     * SkinImageView, so the ids decide which field gets which view.
     */
    @NonNull
    public final SkinImageView nextView;

    @NonNull
    public final SkinImageView playView;

    @NonNull
    public final SkinImageView prevView;

    /**
     * titleView is read from id tvTitle, and authorView from id tvZuozhe.
     */
    @NonNull
    public final SkinTextView titleView;

    @NonNull
    public final SkinTextView authorView;

    /**
     * Comes from id vLrc; progressBar below comes from vProgress.
     */
    @NonNull
    public final LrcView lrcView;

    @NonNull
    public final SkinProgressBar progressBar;

    private PendantPlayerBinding(@NonNull PendantFrameLayout rootView,
            @NonNull SkinCustomImageView cover, @NonNull SkinImageView nextView,
            @NonNull SkinImageView playView, @NonNull SkinImageView prevView,
            @NonNull SkinTextView titleView, @NonNull SkinTextView authorView,
            @NonNull SkinLinearLayout controller, @NonNull LrcView lrcView,
            @NonNull SkinProgressBar progressBar) {
        this.rootView = rootView;
        this.cover = cover;
        this.nextView = nextView;
        this.playView = playView;
        this.prevView = prevView;
        this.titleView = titleView;
        this.authorView = authorView;
        this.lrcView = lrcView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public PendantFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PendantPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PendantPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached, with the parent used only for layout params; it is
        // attached below only when requested.
        View root = inflater.inflate(2131493683, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PendantPlayerBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is updated before each lookup, so the exception names the first absent view in
        // the order cover, llNext, llPlay, llPrew, tvTitle, tvZuozhe, vController, vLrc,
        // vProgress. A missing llPlay, for example, stops the search before llPrew.
        missingId: {
            missingId = "cover";
            SkinCustomImageView cover = rootView.findViewById(R.id.cover);
            if (cover == null) {
                break missingId;
            }

            missingId = "llNext";
            SkinImageView nextView = rootView.findViewById(R.id.llNext);
            if (nextView == null) {
                break missingId;
            }

            missingId = "llPlay";
            SkinImageView playView = rootView.findViewById(R.id.llPlay);
            if (playView == null) {
                break missingId;
            }

            missingId = "llPrew";
            SkinImageView prevView = rootView.findViewById(R.id.llPrew);
            if (prevView == null) {
                break missingId;
            }

            missingId = "tvTitle";
            SkinTextView titleView = rootView.findViewById(R.id.tvTitle);
            if (titleView == null) {
                break missingId;
            }

            missingId = "tvZuozhe";
            SkinTextView authorView = rootView.findViewById(R.id.tvZuozhe);
            if (authorView == null) {
                break missingId;
            }

            missingId = "vController";
            SkinLinearLayout controller = rootView.findViewById(R.id.vController);
            if (controller == null) {
                break missingId;
            }

            missingId = "vLrc";
            LrcView lrcView = rootView.findViewById(R.id.vLrc);
            if (lrcView == null) {
                break missingId;
            }

            missingId = "vProgress";
            SkinProgressBar progressBar = rootView.findViewById(R.id.vProgress);
            if (progressBar == null) {
                break missingId;
            }

            // nextView, playView and prevView, and likewise titleView and authorView, have
            // matching types, so the argument order must follow the constructor or fields would be
            // swapped silently. The root must be a PendantFrameLayout.
            return new PendantPlayerBinding((PendantFrameLayout) rootView, cover, nextView,
                    playView, prevView, titleView, authorView, controller, lrcView, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
