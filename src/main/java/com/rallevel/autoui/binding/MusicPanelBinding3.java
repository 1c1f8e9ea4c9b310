/*
 * Gives typed access to a music panel layout whose root is an ItemFrameLayout. It holds a
 * change-app icon, a cover image, the nextLayout, playLayout and prevLayout image views, album and
 * title text, a controller layout, two LrcView instances and two frame layouts. inflate builds the
 * tree from a fixed layout resource and passes the root to bind. bind resolves twelve views in
 * order and either builds the binding or throws NullPointerException naming the first one missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.lrc.LrcView;
import com.rallevel.autoui.common.view.skin.SkinAutoMarqueeTextView;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class MusicPanelBinding3 implements ViewBinding {
    private final ItemFrameLayout rootView;
    public final SkinImageView changeAppIcon;
    public final SkinCustomImageView musicCover;
    /**
     * nextLayout, playLayout and prevLayout are SkinImageView instances, filled from R.id.ll_next,
     * R.id.ll_play and R.id.ll_prew.
     */
    public final SkinImageView nextLayout;
    public final SkinImageView playLayout;
    public final SkinImageView prevLayout;
    public final SkinLinearLayout controller;
    public final FrameLayout info;
    /**
     * lrc and lrc2 share the LrcView type and map to R.id.v_lrc and R.id.v_lrc_2, so swapping them
     * in the constructor call compiles but crosses the two views.
     */
    public final LrcView lrc;
    public final LrcView lrc2;
    public final FrameLayout main;
    public final SkinTextView musicAlbum;
    public final SkinAutoMarqueeTextView musicTitle;

    /**
     * The parameter order differs from the field order: musicAlbum and musicTitle come right after
     * prevLayout here but are declared last. bind's argument list follows this parameter order.
     */
    private MusicPanelBinding3(ItemFrameLayout rootView, SkinImageView changeAppIcon,
            SkinCustomImageView musicCover, SkinImageView nextLayout, SkinImageView playLayout,
            SkinImageView prevLayout, SkinTextView musicAlbum, SkinAutoMarqueeTextView musicTitle,
            SkinLinearLayout controller, FrameLayout info, LrcView lrc, LrcView lrc2,
            FrameLayout main) {
        this.rootView = rootView;
        this.changeAppIcon = changeAppIcon;
        this.musicCover = musicCover;
        this.nextLayout = nextLayout;
        this.playLayout = playLayout;
        this.prevLayout = prevLayout;
        this.musicAlbum = musicAlbum;
        this.musicTitle = musicTitle;
        this.controller = controller;
        this.info = info;
        this.lrc = lrc;
        this.lrc2 = lrc2;
        this.main = main;
    }

    @Override
    public ItemFrameLayout getRoot() {
        return rootView;
    }

    public static MusicPanelBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MusicPanelBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent supplies the root's layout params without attaching it. When attachToParent is
        // true, addView attaches the root and needs a non-null parent.
        View root = inflater.inflate(2131493578, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be an ItemFrameLayout for the final cast, and the lookups stop at the first
     * null.
     */
    public static MusicPanelBinding3 bind(View rootView) {
        String missingId;
        missing: {
            SkinImageView ivChangeApp = rootView.findViewById(R.id.iv_change_app);
            if (ivChangeApp == null) {
                missingId = "ivChangeApp";
                break missing;
            }

            SkinCustomImageView ivMusicCover = rootView.findViewById(R.id.iv_music_cover);
            if (ivMusicCover == null) {
                missingId = "ivMusicCover";
                break missing;
            }

            SkinImageView llNext = rootView.findViewById(R.id.ll_next);
            if (llNext == null) {
                missingId = "llNext";
                break missing;
            }

            SkinImageView llPlay = rootView.findViewById(R.id.ll_play);
            if (llPlay == null) {
                missingId = "llPlay";
                break missing;
            }

            // The missingId string is llPrew, matching the resource ID spelling, while the field
            // it feeds is prevLayout.
            SkinImageView llPrew = rootView.findViewById(R.id.ll_prew);
            if (llPrew == null) {
                missingId = "llPrew";
                break missing;
            }

            SkinTextView tvMusicAlbum = rootView.findViewById(R.id.tv_music_album);
            if (tvMusicAlbum == null) {
                missingId = "tvMusicAlbum";
                break missing;
            }

            SkinAutoMarqueeTextView tvMusicTitle = rootView.findViewById(R.id.tv_music_title);
            if (tvMusicTitle == null) {
                missingId = "tvMusicTitle";
                break missing;
            }

            SkinLinearLayout vController = rootView.findViewById(R.id.v_controller);
            if (vController == null) {
                missingId = "vController";
                break missing;
            }

            FrameLayout vInfo = rootView.findViewById(R.id.v_info);
            if (vInfo == null) {
                missingId = "vInfo";
                break missing;
            }

            LrcView vLrc = rootView.findViewById(R.id.v_lrc);
            if (vLrc == null) {
                missingId = "vLrc";
                break missing;
            }

            LrcView vLrc2 = rootView.findViewById(R.id.v_lrc_2);
            if (vLrc2 == null) {
                missingId = "vLrc2";
                break missing;
            }

            FrameLayout vMain = rootView.findViewById(R.id.v_main);
            if (vMain == null) {
                missingId = "vMain";
                break missing;
            }

            // Example: if every view except R.id.v_lrc_2 exists, ten lookups succeed, vLrc2 fails,
            // and the message ends in vLrc2; vMain is never looked up.
            return new MusicPanelBinding3((ItemFrameLayout) rootView, ivChangeApp, ivMusicCover,
                    llNext, llPlay, llPrew, tvMusicAlbum, tvMusicTitle, vController, vInfo, vLrc,
                    vLrc2, vMain);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
