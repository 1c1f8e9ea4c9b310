package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import com.rallevel.autoui.common.view.TouchCheckRecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.common.view.lrc.LrcView;
import com.rallevel.autoui.common.view.skin.SkinAutoMarqueeTextView;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.center.adas.NblSimuAdasView;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinProgressBar;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.torlarex.libs.duduSkin.view.SkinView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of nbl_adas_music_wide.xml that NblAdasMusicItemView reads.
 */
public final class NblAdasMusicWideBinding implements ViewBinding {
    private final SkinFrameLayout rootView;
    public final SkinCustomImageView albumArt;
    public final CircleFrameLayout albumCircle;
    public final SkinImageView backDoorIcon;
    public final FrameLayout cameraButton;
    public final SkinTextView carName;
    public final SkinImageView coverView;
    public final RelativeLayout defaultPanel;
    public final FrameLayout doorPanel;
    public final SkinFrameLayout dvrBackground;
    public final SkinView dvrDivider;
    public final SkinTextView dvrText;
    public final FrameLayout emptyPanel;
    public final SkinImageView frontLeftDoor;
    public final SkinImageView frontRightDoor;
    public final LinearLayout highlightContainer;
    public final FrameLayout infoFrame;
    public final SkinImageView lrcButton;
    public final SkinTextView lrcHint;
    public final FrameLayout lrcPanel;
    public final SkinFrameLayout lrcPlaceholder;
    public final LrcView lrcView;
    public final SkinFrameLayout musicPanel;
    public final SkinImageView nextBtn;
    public final FrameLayout overlayPanel;
    public final SkinImageView playPauseBtn;
    public final SkinImageView prevBtn;
    public final SkinProgressBar progressBar;
    public final SkinImageView rearLeftDoor;
    public final SkinImageView rearRightDoor;
    public final NblSimuAdasView simuAdas;
    public final SkinImageView sourceIcon;
    public final TouchCheckRecyclerView sourceList;
    public final SkinTextView speedText;
    public final SkinAutoMarqueeTextView titleText;

    private NblAdasMusicWideBinding(SkinFrameLayout rootView, SkinCustomImageView albumArt, CircleFrameLayout albumCircle, SkinImageView backDoorIcon, FrameLayout cameraButton, SkinTextView carName, SkinImageView coverView, RelativeLayout defaultPanel, FrameLayout doorPanel, SkinFrameLayout dvrBackground, SkinView dvrDivider, SkinTextView dvrText, FrameLayout emptyPanel, SkinImageView frontLeftDoor, SkinImageView frontRightDoor, LinearLayout highlightContainer, FrameLayout infoFrame, SkinImageView lrcButton, SkinTextView lrcHint, FrameLayout lrcPanel, SkinFrameLayout lrcPlaceholder, LrcView lrcView, SkinFrameLayout musicPanel, SkinImageView nextBtn, FrameLayout overlayPanel, SkinImageView playPauseBtn, SkinImageView prevBtn, SkinProgressBar progressBar, SkinImageView rearLeftDoor, SkinImageView rearRightDoor, NblSimuAdasView simuAdas, SkinImageView sourceIcon, TouchCheckRecyclerView sourceList, SkinTextView speedText, SkinAutoMarqueeTextView titleText) {
        this.rootView = rootView;
        this.albumArt = albumArt;
        this.albumCircle = albumCircle;
        this.backDoorIcon = backDoorIcon;
        this.cameraButton = cameraButton;
        this.carName = carName;
        this.coverView = coverView;
        this.defaultPanel = defaultPanel;
        this.doorPanel = doorPanel;
        this.dvrBackground = dvrBackground;
        this.dvrDivider = dvrDivider;
        this.dvrText = dvrText;
        this.emptyPanel = emptyPanel;
        this.frontLeftDoor = frontLeftDoor;
        this.frontRightDoor = frontRightDoor;
        this.highlightContainer = highlightContainer;
        this.infoFrame = infoFrame;
        this.lrcButton = lrcButton;
        this.lrcHint = lrcHint;
        this.lrcPanel = lrcPanel;
        this.lrcPlaceholder = lrcPlaceholder;
        this.lrcView = lrcView;
        this.musicPanel = musicPanel;
        this.nextBtn = nextBtn;
        this.overlayPanel = overlayPanel;
        this.playPauseBtn = playPauseBtn;
        this.prevBtn = prevBtn;
        this.progressBar = progressBar;
        this.rearLeftDoor = rearLeftDoor;
        this.rearRightDoor = rearRightDoor;
        this.simuAdas = simuAdas;
        this.sourceIcon = sourceIcon;
        this.sourceList = sourceList;
        this.speedText = speedText;
        this.titleText = titleText;
    }

    public static NblAdasMusicWideBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static NblAdasMusicWideBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.nbl_adas_music_wide, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public SkinFrameLayout getRoot() {
        return this.rootView;
    }

    public static NblAdasMusicWideBinding bind(View view) {
        String missingId = "albumArt";
        SkinCustomImageView albumArt = (SkinCustomImageView) view.findViewById(R.id.albumArt);
        if (albumArt != null) {
            missingId = "albumCircle";
            CircleFrameLayout albumCircle = (CircleFrameLayout) view.findViewById(R.id.albumCircle);
            if (albumCircle != null) {
                missingId = "backDoorIcon";
                SkinImageView backDoorIcon = (SkinImageView) view.findViewById(R.id.backDoorIcon);
                if (backDoorIcon != null) {
                    missingId = "cameraButton";
                    FrameLayout cameraButton = (FrameLayout) view.findViewById(R.id.cameraButton);
                    if (cameraButton != null) {
                        missingId = "carName";
                        SkinTextView carName = (SkinTextView) view.findViewById(R.id.carName);
                        if (carName != null) {
                            missingId = "coverView";
                            SkinImageView coverView = (SkinImageView) view.findViewById(R.id.coverView);
                            if (coverView != null) {
                                missingId = "defaultPanel";
                                RelativeLayout defaultPanel = (RelativeLayout) view.findViewById(R.id.defaultPanel);
                                if (defaultPanel != null) {
                                    missingId = "doorPanel";
                                    FrameLayout doorPanel = (FrameLayout) view.findViewById(R.id.doorPanel);
                                    if (doorPanel != null) {
                                        missingId = "dvrBackground";
                                        SkinFrameLayout dvrBackground = (SkinFrameLayout) view.findViewById(R.id.dvrBackground);
                                        if (dvrBackground != null) {
                                            missingId = "dvrDivider";
                                            SkinView dvrDivider = (SkinView) view.findViewById(R.id.dvrDivider);
                                            if (dvrDivider != null) {
                                                missingId = "dvrText";
                                                SkinTextView dvrText = (SkinTextView) view.findViewById(R.id.dvrText);
                                                if (dvrText != null) {
                                                    missingId = "emptyPanel";
                                                    FrameLayout emptyPanel = (FrameLayout) view.findViewById(R.id.emptyPanel);
                                                    if (emptyPanel != null) {
                                                        missingId = "frontLeftDoor";
                                                        SkinImageView frontLeftDoor = (SkinImageView) view.findViewById(R.id.frontLeftDoor);
                                                        if (frontLeftDoor != null) {
                                                            missingId = "frontRightDoor";
                                                            SkinImageView frontRightDoor = (SkinImageView) view.findViewById(R.id.frontRightDoor);
                                                            if (frontRightDoor != null) {
                                                                missingId = "highlightContainer";
                                                                LinearLayout highlightContainer = (LinearLayout) view.findViewById(R.id.highlightContainer);
                                                                if (highlightContainer != null) {
                                                                    missingId = "infoFrame";
                                                                    FrameLayout infoFrame = (FrameLayout) view.findViewById(R.id.infoFrame);
                                                                    if (infoFrame != null) {
                                                                        missingId = "lrcButton";
                                                                        SkinImageView lrcButton = (SkinImageView) view.findViewById(R.id.lrcButton);
                                                                        if (lrcButton != null) {
                                                                            missingId = "lrcHint";
                                                                            SkinTextView lrcHint = (SkinTextView) view.findViewById(R.id.lrcHint);
                                                                            if (lrcHint != null) {
                                                                                missingId = "lrcPanel";
                                                                                FrameLayout lrcPanel = (FrameLayout) view.findViewById(R.id.lrcPanel);
                                                                                if (lrcPanel != null) {
                                                                                    missingId = "lrcPlaceholder";
                                                                                    SkinFrameLayout lrcPlaceholder = (SkinFrameLayout) view.findViewById(R.id.lrcPlaceholder);
                                                                                    if (lrcPlaceholder != null) {
                                                                                        missingId = "lrcView";
                                                                                        LrcView lrcView = (LrcView) view.findViewById(R.id.lrcView);
                                                                                        if (lrcView != null) {
                                                                                            missingId = "musicPanel";
                                                                                            SkinFrameLayout musicPanel = (SkinFrameLayout) view.findViewById(R.id.musicPanel);
                                                                                            if (musicPanel != null) {
                                                                                                missingId = "nextBtn";
                                                                                                SkinImageView nextBtn = (SkinImageView) view.findViewById(R.id.nextBtn);
                                                                                                if (nextBtn != null) {
                                                                                                    missingId = "overlayPanel";
                                                                                                    FrameLayout overlayPanel = (FrameLayout) view.findViewById(R.id.overlayPanel);
                                                                                                    if (overlayPanel != null) {
                                                                                                        missingId = "playPauseBtn";
                                                                                                        SkinImageView playPauseBtn = (SkinImageView) view.findViewById(R.id.playPauseBtn);
                                                                                                        if (playPauseBtn != null) {
                                                                                                            missingId = "prevBtn";
                                                                                                            SkinImageView prevBtn = (SkinImageView) view.findViewById(R.id.prevBtn);
                                                                                                            if (prevBtn != null) {
                                                                                                                missingId = "progressBar";
                                                                                                                SkinProgressBar progressBar = (SkinProgressBar) view.findViewById(R.id.progressBar);
                                                                                                                if (progressBar != null) {
                                                                                                                    missingId = "rearLeftDoor";
                                                                                                                    SkinImageView rearLeftDoor = (SkinImageView) view.findViewById(R.id.rearLeftDoor);
                                                                                                                    if (rearLeftDoor != null) {
                                                                                                                        missingId = "rearRightDoor";
                                                                                                                        SkinImageView rearRightDoor = (SkinImageView) view.findViewById(R.id.rearRightDoor);
                                                                                                                        if (rearRightDoor != null) {
                                                                                                                            missingId = "simuAdas";
                                                                                                                            NblSimuAdasView simuAdas = (NblSimuAdasView) view.findViewById(R.id.simuAdas);
                                                                                                                            if (simuAdas != null) {
                                                                                                                                missingId = "sourceIcon";
                                                                                                                                SkinImageView sourceIcon = (SkinImageView) view.findViewById(R.id.sourceIcon);
                                                                                                                                if (sourceIcon != null) {
                                                                                                                                    missingId = "sourceList";
                                                                                                                                    TouchCheckRecyclerView sourceList = (TouchCheckRecyclerView) view.findViewById(R.id.sourceList);
                                                                                                                                    if (sourceList != null) {
                                                                                                                                        missingId = "speedText";
                                                                                                                                        SkinTextView speedText = (SkinTextView) view.findViewById(R.id.speedText);
                                                                                                                                        if (speedText != null) {
                                                                                                                                            missingId = "titleText";
                                                                                                                                            SkinAutoMarqueeTextView titleText = (SkinAutoMarqueeTextView) view.findViewById(R.id.titleText);
                                                                                                                                            if (titleText != null) {
                                                                                                                                                return new NblAdasMusicWideBinding((SkinFrameLayout) view, albumArt, albumCircle, backDoorIcon, cameraButton, carName, coverView, defaultPanel, doorPanel, dvrBackground, dvrDivider, dvrText, emptyPanel, frontLeftDoor, frontRightDoor, highlightContainer, infoFrame, lrcButton, lrcHint, lrcPanel, lrcPlaceholder, lrcView, musicPanel, nextBtn, overlayPanel, playPauseBtn, prevBtn, progressBar, rearLeftDoor, rearRightDoor, simuAdas, sourceIcon, sourceList, speedText, titleText);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
