/*
 * Gives typed access to two NDSetButton2Check2View rows, setMusicBgCover and setMusicUseFft,
 * inside a layout whose root is a LinearLayout. inflate creates the tree, optionally adds it to a
 * parent, and hands it to bind, which resolves both rows and builds the instance. If either row is
 * missing, bind throws a NullPointerException carrying that row's field name rather than returning
 * a partly filled binding.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;

/**
 * 音乐设置
 */
public final class MusicSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NDSetButton2Check2View setMusicBgCover;

    @NonNull
    public final NDSetButton2Check2View setMusicUseFft;

    private MusicSettingsBinding(@NonNull LinearLayout rootView,
                                 @NonNull NDSetButton2Check2View setMusicBgCover,
                                 @NonNull NDSetButton2Check2View setMusicUseFft) {
        this.rootView = rootView;
        this.setMusicBgCover = setMusicBgCover;
        this.setMusicUseFft = setMusicUseFft;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MusicSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the explicit addView below, so the parent contributes only layout
        // parameters during inflation, and a true attachToParent requires a non-null parent.
        View root = inflater.inflate(2131493002, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MusicSettingsBinding bind(@NonNull View rootView) {
        // Required views are looked up in order; the first missing one is reported by name.
        String missingId;
        missingId: {
            missingId = "setMusicBgCover";
            // On failure the field name is reported, not the resource name, so a missing
            // set_music_bg_cover shows as setMusicBgCover; it is checked before set_music_use_fft.
            NDSetButton2Check2View setMusicBgCover = rootView.findViewById(R.id.set_music_bg_cover);
            if (setMusicBgCover == null) {
                break missingId;
            }

            missingId = "setMusicUseFft";
            NDSetButton2Check2View setMusicUseFft = rootView.findViewById(R.id.set_music_use_fft);
            if (setMusicUseFft == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout; once both rows are found,
            // any other root type throws ClassCastException.
            return new MusicSettingsBinding((LinearLayout) rootView, setMusicBgCover,
                    setMusicUseFft);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
