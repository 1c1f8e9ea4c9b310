/*
 * Collects typed references to a music player's views under one root FrameLayout: transport and
 * mode icons, cover images, title and time texts, a progress bar, a lyrics view, a spectrum view,
 * a scrollable list with a side bar, and background and mask layers. Either inflate overload
 * passes its root to bind, which runs twenty-eight lookups in a fixed order and throws on the
 * first that returns null. Only a fully resolved hierarchy yields an instance, so each public
 * field is non-null from construction on; the binding itself sets no listeners, text or adapters.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.common.view.SkinSideBar;
import com.rallevel.autoui.common.view.lrc.LrcView;
import com.rallevel.autoui.common.view.spectrum.ColumnarView;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinProgressBar;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.torlarex.libs.duduSkin.view.SkinView;

import androidx.viewbinding.ViewBinding;

public final class MusicPlayerBinding5 implements ViewBinding {

    /**
     * The view that bind received, cast to FrameLayout; getRoot returns it unchanged.
     */
    private final FrameLayout rootView;

    public final SkinTextView codeDialogText;

    public final LrcView lrcView;

    public final SkinSideBar sideBar;

    public final SkinTextView currentTimeText;

    public final SkinImageView gcIcon;

    public final SkinImageView listIcon;

    public final SkinImageView modeIcon;

    public final ImageView musicBgCoverIcon;

    public final SkinCustomImageView musicCoverIcon;

    public final SkinTextView titleText;

    public final SkinTextView totalTimeText;

    public final SkinImageView nextIcon;

    public final FrameLayout centerLayout;

    public final SkinImageView openIcon;

    public final SkinImageView playIcon;

    public final SkinImageView prevIcon;

    public final FrameLayout lrcLayout;

    public final SkinFrameLayout listLayout;

    public final SkinView maskView;

    /**
     * Comes from the "vMusicBgCover" lookup and is a different view from musicBgCoverIcon, which
     * comes from "ivMusicBgCover".
     */
    public final SkinFrameLayout musicBgLayout;

    /**
     * bind assigns neither an adapter nor a layout manager, and a RecyclerView without them shows
     * no items.
     */
    public final RecyclerView musicListView;

    public final SkinProgressBar progressView;

    public final LinearLayout progressLayout;

    public final ColumnarView spectrumView;

    /**
     * Parameters follow the lookup order in bind. Runs of the same type, such as the four
     * SkinImageView parameters from closeListIcon to modeIcon and the four from nextIcon to
     * prevIcon, mean a swapped argument compiles and binds the wrong view.
     */
    private MusicPlayerBinding5(FrameLayout rootView, SkinTextView codeDialogText,
            SkinImageView closeListIcon, SkinImageView gcIcon,
            SkinImageView listIcon, SkinImageView modeIcon, ImageView musicBgCoverIcon,
            SkinCustomImageView musicCoverIcon, SkinImageView nextIcon, SkinImageView openIcon,
            SkinImageView playIcon, SkinImageView prevIcon, LrcView lrcView, SkinSideBar sideBar,
            SkinTextView currentTimeText, SkinTextView titleText, SkinTextView totalTimeText,
            SkinImageView backgroundView,
            FrameLayout centerLayout, SkinImageView frontView, View interval,
            SkinFrameLayout listLayout, FrameLayout lrcLayout, SkinView maskView,
            SkinFrameLayout musicBgLayout, RecyclerView musicListView, SkinProgressBar progressView,
            LinearLayout progressLayout, ColumnarView spectrumView) {
        this.rootView = rootView;
        this.codeDialogText = codeDialogText;
        this.lrcView = lrcView;
        this.sideBar = sideBar;
        this.currentTimeText = currentTimeText;
        this.gcIcon = gcIcon;
        this.listIcon = listIcon;
        this.modeIcon = modeIcon;
        this.musicBgCoverIcon = musicBgCoverIcon;
        this.musicCoverIcon = musicCoverIcon;
        this.titleText = titleText;
        this.totalTimeText = totalTimeText;
        this.nextIcon = nextIcon;
        this.centerLayout = centerLayout;
        this.openIcon = openIcon;
        this.playIcon = playIcon;
        this.prevIcon = prevIcon;
        this.lrcLayout = lrcLayout;
        this.listLayout = listLayout;
        this.maskView = maskView;
        this.musicBgLayout = musicBgLayout;
        this.musicListView = musicListView;
        this.progressView = progressView;
        this.progressLayout = progressLayout;
        this.spectrumView = spectrumView;
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the same root instance that bind received, typed as FrameLayout.
        return rootView;
    }

    public static MusicPlayerBinding5 inflate(LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    public static MusicPlayerBinding5 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the returned view is the layout
        // root that bind expects; the parent still supplies layout params.
        View root = inflater.inflate(2131493745, parent, false);
        // A true flag requires a non-null parent; the root is added as its last child before
        // binding, so it stays attached if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MusicPlayerBinding5 bind(View rootView) {
        // Name of the first required view that could not be found
        String missingId;
        // On a null lookup the break lands after this block, at the throw, and missingId holds the
        // name set just before that lookup.
        missingId: {
            missingId = "codeDialog";
            SkinTextView codeDialogText = rootView.findViewById(2131296560);
            if (codeDialogText == null) {
                break missingId;
            }

            missingId = "ivCloseList";
            SkinImageView closeListIcon = rootView.findViewById(2131296868);
            if (closeListIcon == null) {
                break missingId;
            }

            missingId = "ivGc";
            SkinImageView gcIcon = rootView.findViewById(2131296911);
            if (gcIcon == null) {
                break missingId;
            }

            missingId = "ivList";
            SkinImageView listIcon = rootView.findViewById(2131296940);
            if (listIcon == null) {
                break missingId;
            }

            missingId = "ivMode";
            SkinImageView modeIcon = rootView.findViewById(2131296945);
            if (modeIcon == null) {
                break missingId;
            }

            missingId = "ivMusicBgCover";
            // The assignment casts findViewById's result to the declared type; a view of another
            // class under this ID throws ClassCastException before the null check runs.
            ImageView musicBgCoverIcon = rootView.findViewById(2131296948);
            if (musicBgCoverIcon == null) {
                break missingId;
            }

            missingId = "ivMusicCover";
            SkinCustomImageView musicCoverIcon = rootView.findViewById(2131296949);
            if (musicCoverIcon == null) {
                break missingId;
            }

            missingId = "ivNext";
            SkinImageView nextIcon = rootView.findViewById(2131296957);
            if (nextIcon == null) {
                break missingId;
            }

            missingId = "ivOpen";
            SkinImageView openIcon = rootView.findViewById(2131296974);
            if (openIcon == null) {
                break missingId;
            }

            missingId = "ivPlay";
            SkinImageView playIcon = rootView.findViewById(2131296977);
            if (playIcon == null) {
                break missingId;
            }

            missingId = "ivPrev";
            SkinImageView prevIcon = rootView.findViewById(2131296980);
            if (prevIcon == null) {
                break missingId;
            }

            missingId = "lrc";
            LrcView lrcView = rootView.findViewById(2131297187);
            if (lrcView == null) {
                break missingId;
            }

            // The name here is spelled "sidrbar", so a missing sideBar is reported under that
            // string.
            missingId = "sidrbar";
            SkinSideBar sideBar = rootView.findViewById(2131298041);
            if (sideBar == null) {
                break missingId;
            }

            // Reported names are lookup names, not field names: currentTimeText is "tvCur",
            // titleText is "tvTitle" and totalTimeText is "tvTotal".
            missingId = "tvCur";
            SkinTextView currentTimeText = rootView.findViewById(2131298353);
            if (currentTimeText == null) {
                break missingId;
            }

            missingId = "tvTitle";
            SkinTextView titleText = rootView.findViewById(2131298620);
            if (titleText == null) {
                break missingId;
            }

            missingId = "tvTotal";
            SkinTextView totalTimeText = rootView.findViewById(2131298624);
            if (totalTimeText == null) {
                break missingId;
            }

            missingId = "vBackground";
            SkinImageView backgroundView = rootView.findViewById(2131298718);
            if (backgroundView == null) {
                break missingId;
            }

            missingId = "vCenter";
            FrameLayout centerLayout = rootView.findViewById(2131298775);
            if (centerLayout == null) {
                break missingId;
            }

            missingId = "vFront";
            SkinImageView frontView = rootView.findViewById(2131298849);
            if (frontView == null) {
                break missingId;
            }

            missingId = "vInterval";
            // Typed as plain View, so a view of any class under this ID passes the check.
            View interval = rootView.findViewById(2131298865);
            if (interval == null) {
                break missingId;
            }

            missingId = "vList";
            SkinFrameLayout listLayout = rootView.findViewById(2131298900);
            if (listLayout == null) {
                break missingId;
            }

            missingId = "vLrc";
            FrameLayout lrcLayout = rootView.findViewById(2131298907);
            if (lrcLayout == null) {
                break missingId;
            }

            missingId = "vMask";
            SkinView maskView = rootView.findViewById(2131298925);
            if (maskView == null) {
                break missingId;
            }

            missingId = "vMusicBgCover";
            SkinFrameLayout musicBgLayout = rootView.findViewById(2131298936);
            if (musicBgLayout == null) {
                break missingId;
            }

            missingId = "vMusiclist";
            RecyclerView musicListView = rootView.findViewById(2131298958);
            if (musicListView == null) {
                break missingId;
            }

            missingId = "vProgress";
            SkinProgressBar progressView = rootView.findViewById(2131298999);
            if (progressView == null) {
                break missingId;
            }

            missingId = "vProgressRoot";
            LinearLayout progressLayout = rootView.findViewById(2131299000);
            if (progressLayout == null) {
                break missingId;
            }

            missingId = "vSc";
            // Last lookup; once it succeeds, every name above has been resolved and the
            // constructor runs.
            ColumnarView spectrumView = rootView.findViewById(2131299022);
            if (spectrumView == null) {
                break missingId;
            }

            // The cast demands a FrameLayout root; a root of another type throws
            // ClassCastException, not the missing-view error.
            return new MusicPlayerBinding5((FrameLayout) rootView, codeDialogText, closeListIcon,
                    gcIcon, listIcon, modeIcon, musicBgCoverIcon, musicCoverIcon,
                    nextIcon, openIcon, playIcon, prevIcon, lrcView, sideBar, currentTimeText,
                    titleText, totalTimeText, backgroundView, centerLayout, frontView, interval, listLayout,
                    lrcLayout, maskView, musicBgLayout, musicListView, progressView, progressLayout,
                    spectrumView);
        }
        // Example: if only "vMask" is absent, the twenty-two lookups before it succeed, the five
        // after it never run, and the message ends with "vMask".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
