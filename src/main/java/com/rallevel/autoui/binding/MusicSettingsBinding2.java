/*
 * Exposes the views of a settings layout that has a ScrollView root. bind finds eighteen of them
 * by id: thirteen NSetItemView rows, four LinearLayout sections and one DnSkinTextView. Three
 * further View fields, advancedItem, advancedOption and advancedSetting, hold the same objects as
 * itemMusicStarterLayout, itemMusicStarterLayout2 and mainPlugSet, so those three views can be
 * reached under either name. bind stops at the first id it cannot find and throws a
 * NullPointerException naming it, so a binding is built only when all eighteen views exist.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class MusicSettingsBinding2 implements ViewBinding {
    /**
     * Field names do not follow one id rule. Most rows drop a set prefix (itemCanSwitchLrc from
     * setItemCanSwitchLrc). The two starter layouts and mainPlugSet keep their id unchanged.
     * lrcSet and mainWidget drop a v prefix.
     */
    public final NSetItemView itemCanSwitchLrc;

    public final LinearLayout itemMusicStarterLayout;

    public final LinearLayout itemMusicStarterLayout2;

    public final NSetItemView itemTitleType;

    public final DnSkinTextView mainPlugSet;

    public final NSetItemView music;

    public final NSetItemView musicBgCover;

    public final NSetItemView musicDefaultType;

    /**
     * Looked up under the id vLrcSet.
     */
    public final LinearLayout lrcSet;

    public final NSetItemView musicLrcLocalPath;

    public final NSetItemView musicLrcSize;

    public final NSetItemView musicOpenApp;

    public final NSetItemView musicTitleAction;

    public final NSetItemView musicTitleUseLrc;

    public final NSetItemView musicUseFft;

    public final NSetItemView musicWidgetWorkType;

    /**
     * Looked up under the id vMainWidget.
     */
    public final LinearLayout mainWidget;

    public final NSetItemView quickChangeShow;

    /**
     * Refers to the same LinearLayout as itemMusicStarterLayout but is typed only as View. A
     * visibility or listener change made through either field affects that one view.
     */
    public final View advancedItem;

    /**
     * Refers to the same LinearLayout as itemMusicStarterLayout2, typed as View.
     */
    public final View advancedOption;

    /**
     * Refers to the same DnSkinTextView as mainPlugSet, typed as View, so text methods need a cast
     * when used through this field.
     */
    public final View advancedSetting;

    private final ScrollView rootView;

    /**
     * The parameter order differs from bind's lookup order; for example, itemCanSwitchLrc comes
     * before the starter layouts here. Many parameters share the NSetItemView type, so a call that
     * swaps two of them still compiles but binds the wrong rows.
     */
    private MusicSettingsBinding2(ScrollView rootView, NSetItemView itemCanSwitchLrc,
            LinearLayout itemMusicStarterLayout,
            LinearLayout itemMusicStarterLayout2,
            NSetItemView itemTitleType, DnSkinTextView mainPlugSet,
            NSetItemView music, NSetItemView musicBgCover,
            NSetItemView musicDefaultType, LinearLayout lrcSet,
            NSetItemView musicLrcLocalPath, NSetItemView musicLrcSize,
            NSetItemView musicOpenApp, NSetItemView musicTitleAction,
            NSetItemView musicTitleUseLrc, NSetItemView musicUseFft,
            NSetItemView musicWidgetWorkType, LinearLayout mainWidget,
            NSetItemView quickChangeShow) {
        this.rootView = rootView;
        // The alias fields are filled from the same parameters as their typed twins, with no
        // lookup of their own. Each pair therefore always refers to one view.
        this.advancedItem = itemMusicStarterLayout;
        this.advancedOption = itemMusicStarterLayout2;
        this.advancedSetting = mainPlugSet;
        this.itemCanSwitchLrc = itemCanSwitchLrc;
        this.itemMusicStarterLayout = itemMusicStarterLayout;
        this.itemMusicStarterLayout2 = itemMusicStarterLayout2;
        this.itemTitleType = itemTitleType;
        this.mainPlugSet = mainPlugSet;
        this.music = music;
        this.musicBgCover = musicBgCover;
        this.musicDefaultType = musicDefaultType;
        this.lrcSet = lrcSet;
        this.musicLrcLocalPath = musicLrcLocalPath;
        this.musicLrcSize = musicLrcSize;
        this.musicOpenApp = musicOpenApp;
        this.musicTitleAction = musicTitleAction;
        this.musicTitleUseLrc = musicTitleUseLrc;
        this.musicUseFft = musicUseFft;
        this.musicWidgetWorkType = musicWidgetWorkType;
        this.mainWidget = mainWidget;
        this.quickChangeShow = quickChangeShow;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static MusicSettingsBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MusicSettingsBinding2 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root to parent below if asked. This keeps bind
        // working on the layout's own ScrollView root, not on the parent.
        View root = inflater.inflate(2131493935, parent, false);
        // attachToParent true requires a non-null parent, or addView throws before any lookup
        // happens.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MusicSettingsBinding2 bind(View rootView) {
        // Each lookup records the id name that is reported if its view is missing.
        String missingId;
        // Lookups run in alphabetical order of id name, not field order. The three unprefixed ids
        // come first, then the set-prefixed rows, then vLrcSet and vMainWidget. Example: a layout
        // missing both mainPlugSet and vMainWidget reports only mainPlugSet, because the block
        // breaks at the first failure.
        missingId: {
            missingId = "itemMusicStarterLayout";
            LinearLayout itemMusicStarterLayout = (LinearLayout) rootView.findViewById(R.id.itemMusicStarterLayout);
            if (itemMusicStarterLayout == null) {
                break missingId;
            }

            missingId = "itemMusicStarterLayout2";
            LinearLayout itemMusicStarterLayout2 = (LinearLayout) rootView.findViewById(R.id.itemMusicStarterLayout2);
            if (itemMusicStarterLayout2 == null) {
                break missingId;
            }

            missingId = "mainPlugSet";
            // mainPlugSet is the only text view among the lookups. Any other view class under this
            // id raises ClassCastException instead of the missing-view message.
            DnSkinTextView mainPlugSet = (DnSkinTextView) rootView.findViewById(R.id.mainPlugSet);
            if (mainPlugSet == null) {
                break missingId;
            }

            missingId = "setItemCanSwitchLrc";
            NSetItemView itemCanSwitchLrc = (NSetItemView) rootView.findViewById(R.id.setItemCanSwitchLrc);
            if (itemCanSwitchLrc == null) {
                break missingId;
            }

            missingId = "setItemTitleType";
            NSetItemView itemTitleType = (NSetItemView) rootView.findViewById(R.id.setItemTitleType);
            if (itemTitleType == null) {
                break missingId;
            }

            missingId = "setMusic";
            NSetItemView music = (NSetItemView) rootView.findViewById(R.id.setMusic);
            if (music == null) {
                break missingId;
            }

            missingId = "setMusicBgCover";
            NSetItemView musicBgCover = (NSetItemView) rootView.findViewById(R.id.setMusicBgCover);
            if (musicBgCover == null) {
                break missingId;
            }

            missingId = "setMusicDefaultType";
            NSetItemView musicDefaultType = (NSetItemView) rootView.findViewById(R.id.setMusicDefaultType);
            if (musicDefaultType == null) {
                break missingId;
            }

            missingId = "setMusicLrcLocalPath";
            NSetItemView musicLrcLocalPath = (NSetItemView) rootView.findViewById(R.id.setMusicLrcLocalPath);
            if (musicLrcLocalPath == null) {
                break missingId;
            }

            missingId = "setMusicLrcSize";
            NSetItemView musicLrcSize = (NSetItemView) rootView.findViewById(R.id.setMusicLrcSize);
            if (musicLrcSize == null) {
                break missingId;
            }

            missingId = "setMusicOpenApp";
            NSetItemView musicOpenApp = (NSetItemView) rootView.findViewById(R.id.setMusicOpenApp);
            if (musicOpenApp == null) {
                break missingId;
            }

            missingId = "setMusicTitleAction";
            NSetItemView musicTitleAction = (NSetItemView) rootView.findViewById(R.id.setMusicTitleAction);
            if (musicTitleAction == null) {
                break missingId;
            }

            missingId = "setMusicTitleUseLrc";
            NSetItemView musicTitleUseLrc = (NSetItemView) rootView.findViewById(R.id.setMusicTitleUseLrc);
            if (musicTitleUseLrc == null) {
                break missingId;
            }

            missingId = "setMusicUseFft";
            NSetItemView musicUseFft = (NSetItemView) rootView.findViewById(R.id.setMusicUseFft);
            if (musicUseFft == null) {
                break missingId;
            }

            missingId = "setMusicWidgetWorkType";
            NSetItemView musicWidgetWorkType = (NSetItemView) rootView.findViewById(R.id.setMusicWidgetWorkType);
            if (musicWidgetWorkType == null) {
                break missingId;
            }

            missingId = "setQuickChangeShow";
            NSetItemView quickChangeShow = (NSetItemView) rootView.findViewById(R.id.setQuickChangeShow);
            if (quickChangeShow == null) {
                break missingId;
            }

            missingId = "vLrcSet";
            LinearLayout lrcSet = (LinearLayout) rootView.findViewById(R.id.vLrcSet);
            if (lrcSet == null) {
                break missingId;
            }

            missingId = "vMainWidget";
            LinearLayout mainWidget = (LinearLayout) rootView.findViewById(R.id.vMainWidget);
            if (mainWidget == null) {
                break missingId;
            }

            // Reached once all eighteen lookups have succeeded. The arguments follow the
            // constructor's order, not the lookup order above, and the root must be a ScrollView
            // or the cast throws ClassCastException.
            return new MusicSettingsBinding2((ScrollView) rootView, itemCanSwitchLrc,
                    itemMusicStarterLayout, itemMusicStarterLayout2, itemTitleType, mainPlugSet,
                    music, musicBgCover, musicDefaultType, lrcSet, musicLrcLocalPath, musicLrcSize,
                    musicOpenApp, musicTitleAction, musicTitleUseLrc, musicUseFft,
                    musicWidgetWorkType, mainWidget, quickChangeShow);
        }
        // Only a break leads here, so the message always names the first id whose lookup returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
