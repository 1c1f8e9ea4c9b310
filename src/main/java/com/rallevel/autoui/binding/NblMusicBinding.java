package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallevel.autoui.common.view.lrc.LrcView;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinProgressBar;

import com.rallevel.autoui.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.common.view.TouchCheckRecyclerView;

/**
 * Views of nbl_music.xml that NblMusicItemView reads.
 */
public final class NblMusicBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView artistText;
    public final View controlBar;
    public final View coverContainer;
    public final SkinCustomImageView coverImage;
    public final View detailPanel;
    public final TextView durationText;
    public final View emptyListView;
    public final View infoPanel;
    public final ImageView listButton;
    public final View listPanel;
    public final ImageView lrcButton;
    public final View lrcPanel;
    public final LrcView lrcView;
    public final View miniHeader;
    public final View modeBar;
    public final View nextButton;
    public final View noLrcView;
    public final ImageView playButton;
    public final ImageView playModeButton;
    public final TextView positionText;
    public final View prevButton;
    public final SkinProgressBar progressBar;
    public final TextView smallArtistText;
    public final SkinCustomImageView smallCoverImage;
    public final TextView smallTitleText;
    public final RecyclerView songList;
    public final View sourceArrow;
    public final TouchCheckRecyclerView sourceGrid;
    public final ImageView sourceIcon;
    public final TextView sourceName;
    public final View sourcePanel;
    public final View sourceSelector;
    public final TextView titleText;

    private NblMusicBinding(FrameLayout rootView, TextView artistText, View controlBar, View coverContainer, SkinCustomImageView coverImage, View detailPanel, TextView durationText, View emptyListView, View infoPanel, ImageView listButton, View listPanel, ImageView lrcButton, View lrcPanel, LrcView lrcView, View miniHeader, View modeBar, View nextButton, View noLrcView, ImageView playButton, ImageView playModeButton, TextView positionText, View prevButton, SkinProgressBar progressBar, TextView smallArtistText, SkinCustomImageView smallCoverImage, TextView smallTitleText, RecyclerView songList, View sourceArrow, TouchCheckRecyclerView sourceGrid, ImageView sourceIcon, TextView sourceName, View sourcePanel, View sourceSelector, TextView titleText) {
        this.rootView = rootView;
        this.artistText = artistText;
        this.controlBar = controlBar;
        this.coverContainer = coverContainer;
        this.coverImage = coverImage;
        this.detailPanel = detailPanel;
        this.durationText = durationText;
        this.emptyListView = emptyListView;
        this.infoPanel = infoPanel;
        this.listButton = listButton;
        this.listPanel = listPanel;
        this.lrcButton = lrcButton;
        this.lrcPanel = lrcPanel;
        this.lrcView = lrcView;
        this.miniHeader = miniHeader;
        this.modeBar = modeBar;
        this.nextButton = nextButton;
        this.noLrcView = noLrcView;
        this.playButton = playButton;
        this.playModeButton = playModeButton;
        this.positionText = positionText;
        this.prevButton = prevButton;
        this.progressBar = progressBar;
        this.smallArtistText = smallArtistText;
        this.smallCoverImage = smallCoverImage;
        this.smallTitleText = smallTitleText;
        this.songList = songList;
        this.sourceArrow = sourceArrow;
        this.sourceGrid = sourceGrid;
        this.sourceIcon = sourceIcon;
        this.sourceName = sourceName;
        this.sourcePanel = sourcePanel;
        this.sourceSelector = sourceSelector;
        this.titleText = titleText;
    }

    public static NblMusicBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static NblMusicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.nbl_music, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static NblMusicBinding bind(View view) {
        String missingId = "artistText";
        TextView artistText = (TextView) view.findViewById(R.id.artistText);
        if (artistText != null) {
            missingId = "controlBar";
            View controlBar = view.findViewById(R.id.controlBar);
            if (controlBar != null) {
                missingId = "coverContainer";
                View coverContainer = view.findViewById(R.id.coverContainer);
                if (coverContainer != null) {
                    missingId = "coverImage";
                    SkinCustomImageView coverImage = (SkinCustomImageView) view.findViewById(R.id.coverImage);
                    if (coverImage != null) {
                        missingId = "detailPanel";
                        View detailPanel = view.findViewById(R.id.detailPanel);
                        if (detailPanel != null) {
                            missingId = "durationText";
                            TextView durationText = (TextView) view.findViewById(R.id.durationText);
                            if (durationText != null) {
                                missingId = "emptyListView";
                                View emptyListView = view.findViewById(R.id.emptyListView);
                                if (emptyListView != null) {
                                    missingId = "infoPanel";
                                    View infoPanel = view.findViewById(R.id.infoPanel);
                                    if (infoPanel != null) {
                                        missingId = "listButton";
                                        ImageView listButton = (ImageView) view.findViewById(R.id.listButton);
                                        if (listButton != null) {
                                            missingId = "listPanel";
                                            View listPanel = view.findViewById(R.id.listPanel);
                                            if (listPanel != null) {
                                                missingId = "lrcButton";
                                                ImageView lrcButton = (ImageView) view.findViewById(R.id.lrcButton);
                                                if (lrcButton != null) {
                                                    missingId = "lrcPanel";
                                                    View lrcPanel = view.findViewById(R.id.lrcPanel);
                                                    if (lrcPanel != null) {
                                                        missingId = "lrcView";
                                                        LrcView lrcView = (LrcView) view.findViewById(R.id.lrcView);
                                                        if (lrcView != null) {
                                                            missingId = "miniHeader";
                                                            View miniHeader = view.findViewById(R.id.miniHeader);
                                                            if (miniHeader != null) {
                                                                missingId = "modeBar";
                                                                View modeBar = view.findViewById(R.id.modeBar);
                                                                if (modeBar != null) {
                                                                    missingId = "nextButton";
                                                                    View nextButton = view.findViewById(R.id.nextButton);
                                                                    if (nextButton != null) {
                                                                        missingId = "noLrcView";
                                                                        View noLrcView = view.findViewById(R.id.noLrcView);
                                                                        if (noLrcView != null) {
                                                                            missingId = "playButton";
                                                                            ImageView playButton = (ImageView) view.findViewById(R.id.playButton);
                                                                            if (playButton != null) {
                                                                                missingId = "playModeButton";
                                                                                ImageView playModeButton = (ImageView) view.findViewById(R.id.playModeButton);
                                                                                if (playModeButton != null) {
                                                                                    missingId = "positionText";
                                                                                    TextView positionText = (TextView) view.findViewById(R.id.positionText);
                                                                                    if (positionText != null) {
                                                                                        missingId = "prevButton";
                                                                                        View prevButton = view.findViewById(R.id.prevButton);
                                                                                        if (prevButton != null) {
                                                                                            missingId = "progressBar";
                                                                                            SkinProgressBar progressBar = (SkinProgressBar) view.findViewById(R.id.progressBar);
                                                                                            if (progressBar != null) {
                                                                                                missingId = "smallArtistText";
                                                                                                TextView smallArtistText = (TextView) view.findViewById(R.id.smallArtistText);
                                                                                                if (smallArtistText != null) {
                                                                                                    missingId = "smallCoverImage";
                                                                                                    SkinCustomImageView smallCoverImage = (SkinCustomImageView) view.findViewById(R.id.smallCoverImage);
                                                                                                    if (smallCoverImage != null) {
                                                                                                        missingId = "smallTitleText";
                                                                                                        TextView smallTitleText = (TextView) view.findViewById(R.id.smallTitleText);
                                                                                                        if (smallTitleText != null) {
                                                                                                            missingId = "songList";
                                                                                                            RecyclerView songList = (RecyclerView) view.findViewById(R.id.songList);
                                                                                                            if (songList != null) {
                                                                                                                missingId = "sourceArrow";
                                                                                                                View sourceArrow = view.findViewById(R.id.sourceArrow);
                                                                                                                if (sourceArrow != null) {
                                                                                                                    missingId = "sourceGrid";
                                                                                                                    TouchCheckRecyclerView sourceGrid = (TouchCheckRecyclerView) view.findViewById(R.id.sourceGrid);
                                                                                                                    if (sourceGrid != null) {
                                                                                                                        missingId = "sourceIcon";
                                                                                                                        ImageView sourceIcon = (ImageView) view.findViewById(R.id.sourceIcon);
                                                                                                                        if (sourceIcon != null) {
                                                                                                                            missingId = "sourceName";
                                                                                                                            TextView sourceName = (TextView) view.findViewById(R.id.sourceName);
                                                                                                                            if (sourceName != null) {
                                                                                                                                missingId = "sourcePanel";
                                                                                                                                View sourcePanel = view.findViewById(R.id.sourcePanel);
                                                                                                                                if (sourcePanel != null) {
                                                                                                                                    missingId = "sourceSelector";
                                                                                                                                    View sourceSelector = view.findViewById(R.id.sourceSelector);
                                                                                                                                    if (sourceSelector != null) {
                                                                                                                                        missingId = "titleText";
                                                                                                                                        TextView titleText = (TextView) view.findViewById(R.id.titleText);
                                                                                                                                        if (titleText != null) {
                                                                                                                                            return new NblMusicBinding((FrameLayout) view, artistText, controlBar, coverContainer, coverImage, detailPanel, durationText, emptyListView, infoPanel, listButton, listPanel, lrcButton, lrcPanel, lrcView, miniHeader, modeBar, nextButton, noLrcView, playButton, playModeButton, positionText, prevButton, progressBar, smallArtistText, smallCoverImage, smallTitleText, songList, sourceArrow, sourceGrid, sourceIcon, sourceName, sourcePanel, sourceSelector, titleText);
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
