/*
 * Binds the thirty required child views of one inflated layout to public final fields behind a
 * FrameLayout root; the children include skinned images, texts and panels, a LrcView and a
 * RecyclerView. inflate creates the tree and passes it to bind, or bind can be called on a tree
 * inflated elsewhere. bind resolves every id in a fixed order, stops at the first absent one and
 * throws NullPointerException with its name, so a returned binding holds no null field. The fields
 * are set once in the private constructor.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.common.view.lrc.LrcView;
import com.rallevel.autoui.ui.dnview.view.DnSkinCustomImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class MusicPlayerBinding3 implements ViewBinding {
    private final FrameLayout rootLayout;

    /**
     * Filled from bgpanel; as with cover, its missing-id message repeats the resource name
     * exactly, unlike most later lookups.
     */
    public final DnSkinView bgPanel;

    public final DnSkinCustomImageView coverView;

    /**
     * fmSpace1 and fmSpace2 are typed only as View, so callers get no subclass methods without a
     * cast.
     */
    public final View fmSpace1;

    public final View fmSpace2;

    /**
     * Filled from iv_3music; the field name moves the digit to the end.
     */
    public final DnSkinImageView musicIcon3;

    public final DnSkinImageView btIcon;

    public final DnSkinImageView fmIcon;

    public final DnSkinImageView musicIcon;

    public final DnSkinImageView nextIcon;

    public final DnSkinImageView openAppIcon;

    public final DnSkinImageView playIcon;

    public final DnSkinImageView prevIcon;

    /**
     * Taken from lv_lrc; it pairs with lrcPanel from vlrc and noLrcView from v_nolrc.
     */
    public final LrcView lrcView;

    /**
     * Taken from rv_list; the binding only locates it and sets no adapter or layout manager.
     */
    public final RecyclerView listView;

    /**
     * Filled from showTouch, a DnSkinView, while touchPanel below is the FrameLayout with id
     * v_touch.
     */
    public final DnSkinView touchView;

    public final DnSkinTextView titleView;

    public final DnSkinTextView phoneNameView;

    public final DnSkinTextView phoneStateView;

    public final LinearLayout noListView;

    public final LinearLayout noLrcView;

    /**
     * phoneDc1View and phoneDc2View are DnSkinImageView, but phoneDc3View from v_phone_dc3 is a
     * plain DnSkinView, so image calls apply only to the first two.
     */
    public final DnSkinImageView phoneDc1View;

    public final DnSkinImageView phoneDc2View;

    public final DnSkinView phoneDc3View;

    public final DnSkinFrameLayout popupView;

    /**
     * Filled from the id v_root; getRoot instead returns the view that was passed to bind.
     */
    public final DnSkinFrameLayout rootPanel;

    public final FrameLayout touchPanel;

    /**
     * btPhonePanel, listPanel and lrcPanel come from vbtphone, vlist and vlrc, ids with no
     * separator.
     */
    public final FrameLayout btPhonePanel;

    public final FrameLayout listPanel;

    public final FrameLayout lrcPanel;

    /**
     * Filled from the id zuozhe, the last lookup in bind.
     */
    public final DnSkinTextView authorView;

    /**
     * Arguments follow the same order as the lookups in bind; all are assigned without checks
     * because bind has already rejected any null.
     */
    private MusicPlayerBinding3(FrameLayout rootLayout, DnSkinView bgPanel,
            DnSkinCustomImageView coverView, View fmSpace1, View fmSpace2,
            DnSkinImageView musicIcon3, DnSkinImageView btIcon, DnSkinImageView fmIcon,
            DnSkinImageView musicIcon, DnSkinImageView nextIcon, DnSkinImageView openAppIcon,
            DnSkinImageView playIcon, DnSkinImageView prevIcon, LrcView lrcView,
            RecyclerView listView, DnSkinView touchView, DnSkinTextView titleView,
            DnSkinTextView phoneNameView, DnSkinTextView phoneStateView, LinearLayout noListView,
            LinearLayout noLrcView, DnSkinImageView phoneDc1View, DnSkinImageView phoneDc2View,
            DnSkinView phoneDc3View, DnSkinFrameLayout popupView, DnSkinFrameLayout rootPanel,
            FrameLayout touchPanel, FrameLayout btPhonePanel, FrameLayout listPanel,
            FrameLayout lrcPanel, DnSkinTextView authorView) {
        this.rootLayout = rootLayout;
        this.bgPanel = bgPanel;
        this.coverView = coverView;
        this.fmSpace1 = fmSpace1;
        this.fmSpace2 = fmSpace2;
        this.musicIcon3 = musicIcon3;
        this.btIcon = btIcon;
        this.fmIcon = fmIcon;
        this.musicIcon = musicIcon;
        this.nextIcon = nextIcon;
        this.openAppIcon = openAppIcon;
        this.playIcon = playIcon;
        this.prevIcon = prevIcon;
        this.lrcView = lrcView;
        this.listView = listView;
        this.touchView = touchView;
        this.titleView = titleView;
        this.phoneNameView = phoneNameView;
        this.phoneStateView = phoneStateView;
        this.noListView = noListView;
        this.noLrcView = noLrcView;
        this.phoneDc1View = phoneDc1View;
        this.phoneDc2View = phoneDc2View;
        this.phoneDc3View = phoneDc3View;
        this.popupView = popupView;
        this.rootPanel = rootPanel;
        this.touchPanel = touchPanel;
        this.btPhonePanel = btPhonePanel;
        this.listPanel = listPanel;
        this.lrcPanel = lrcPanel;
        this.authorView = authorView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    public static MusicPlayerBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MusicPlayerBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToParent false, so parent only shapes layout parameters; a true flag
        // then calls addView, which requires parent to be non-null.
        final View root = inflater.inflate(2131493441, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MusicPlayerBinding3 bind(View rootView) {
        final String missingId;
        // Each block below looks up one id and, on null, records a name and breaks out. Breaking
        // skips the constructor call and reaches the throw, so only the first missing view is
        // reported even if several are absent.
        missing_id: {
            final DnSkinView bgPanel = rootView.findViewById(R.id.bgpanel);
            if (bgPanel == null) {
                missingId = "bgpanel";
                break missing_id;
            }
            final DnSkinCustomImageView coverView = rootView.findViewById(R.id.cover);
            if (coverView == null) {
                missingId = "cover";
                break missing_id;
            }
            final View fmSpace1 = rootView.findViewById(R.id.fmSpace1);
            if (fmSpace1 == null) {
                missingId = "fmSpace1";
                break missing_id;
            }
            final View fmSpace2 = rootView.findViewById(R.id.fmSpace2);
            if (fmSpace2 == null) {
                missingId = "fmSpace2";
                break missing_id;
            }
            final DnSkinImageView iv3music = rootView.findViewById(R.id.iv_3music);
            if (iv3music == null) {
                // From here on, the message uses camel case, iv3music for iv_3music, so map the
                // reported name back to the underscored resource id.
                missingId = "iv3music";
                break missing_id;
            }
            final DnSkinImageView ivBt = rootView.findViewById(R.id.iv_bt);
            if (ivBt == null) {
                missingId = "ivBt";
                break missing_id;
            }
            final DnSkinImageView ivFm = rootView.findViewById(R.id.iv_fm);
            if (ivFm == null) {
                missingId = "ivFm";
                break missing_id;
            }
            final DnSkinImageView ivMusic = rootView.findViewById(R.id.iv_music);
            if (ivMusic == null) {
                missingId = "ivMusic";
                break missing_id;
            }
            final DnSkinImageView ivNext = rootView.findViewById(R.id.iv_next);
            if (ivNext == null) {
                missingId = "ivNext";
                break missing_id;
            }
            final DnSkinImageView ivOpenApp = rootView.findViewById(R.id.iv_open_app);
            if (ivOpenApp == null) {
                missingId = "ivOpenApp";
                break missing_id;
            }
            final DnSkinImageView ivPlay = rootView.findViewById(R.id.iv_play);
            if (ivPlay == null) {
                missingId = "ivPlay";
                break missing_id;
            }
            final DnSkinImageView ivPrev = rootView.findViewById(R.id.iv_prev);
            if (ivPrev == null) {
                missingId = "ivPrev";
                break missing_id;
            }
            // lv_lrc must resolve to an LrcView; a view of another type under that id makes this
            // assignment fail with ClassCastException.
            final LrcView lvLrc = rootView.findViewById(R.id.lv_lrc);
            if (lvLrc == null) {
                missingId = "lvLrc";
                break missing_id;
            }
            final RecyclerView rvList = rootView.findViewById(R.id.rv_list);
            if (rvList == null) {
                missingId = "rvList";
                break missing_id;
            }
            // showTouch is reported under its resource name, since that id has no underscore.
            final DnSkinView showTouch = rootView.findViewById(R.id.showTouch);
            if (showTouch == null) {
                missingId = "showTouch";
                break missing_id;
            }
            final DnSkinTextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                missingId = "title";
                break missing_id;
            }
            // tv_phonename becomes tvPhonename in the message, keeping the lowercase n from the
            // id.
            final DnSkinTextView tvPhonename = rootView.findViewById(R.id.tv_phonename);
            if (tvPhonename == null) {
                missingId = "tvPhonename";
                break missing_id;
            }
            final DnSkinTextView tvPhonestate = rootView.findViewById(R.id.tv_phonestate);
            if (tvPhonestate == null) {
                missingId = "tvPhonestate";
                break missing_id;
            }
            final LinearLayout vNolist = rootView.findViewById(R.id.v_nolist);
            if (vNolist == null) {
                missingId = "vNolist";
                break missing_id;
            }
            final LinearLayout vNolrc = rootView.findViewById(R.id.v_nolrc);
            if (vNolrc == null) {
                missingId = "vNolrc";
                break missing_id;
            }
            final DnSkinImageView vPhoneDc1 = rootView.findViewById(R.id.v_phone_dc1);
            if (vPhoneDc1 == null) {
                missingId = "vPhoneDc1";
                break missing_id;
            }
            final DnSkinImageView vPhoneDc2 = rootView.findViewById(R.id.v_phone_dc2);
            if (vPhoneDc2 == null) {
                missingId = "vPhoneDc2";
                break missing_id;
            }
            final DnSkinView vPhoneDc3 = rootView.findViewById(R.id.v_phone_dc3);
            if (vPhoneDc3 == null) {
                missingId = "vPhoneDc3";
                break missing_id;
            }
            final DnSkinFrameLayout vPopup = rootView.findViewById(R.id.v_popup);
            if (vPopup == null) {
                missingId = "vPopup";
                break missing_id;
            }
            // v_root is looked up like any other child and must be present, even though the root
            // view itself is passed in separately.
            final DnSkinFrameLayout vRoot = rootView.findViewById(R.id.v_root);
            if (vRoot == null) {
                missingId = "vRoot";
                break missing_id;
            }
            final FrameLayout vTouch = rootView.findViewById(R.id.v_touch);
            if (vTouch == null) {
                missingId = "vTouch";
                break missing_id;
            }
            // Ids without underscores, such as vbtphone, vlist and vlrc, are reported unchanged.
            final FrameLayout vbtphone = rootView.findViewById(R.id.vbtphone);
            if (vbtphone == null) {
                missingId = "vbtphone";
                break missing_id;
            }
            final FrameLayout vlist = rootView.findViewById(R.id.vlist);
            if (vlist == null) {
                missingId = "vlist";
                break missing_id;
            }
            final FrameLayout vlrc = rootView.findViewById(R.id.vlrc);
            if (vlrc == null) {
                missingId = "vlrc";
                break missing_id;
            }
            final DnSkinTextView zuozhe = rootView.findViewById(R.id.zuozhe);
            if (zuozhe == null) {
                missingId = "zuozhe";
                break missing_id;
            }
            // All thirty lookups have passed at this point. The root must be a FrameLayout or the
            // cast throws ClassCastException, and the arguments go in lookup order to the matching
            // constructor parameters.
            return new MusicPlayerBinding3((FrameLayout) rootView, bgPanel, coverView, fmSpace1,
                    fmSpace2, iv3music, ivBt, ivFm, ivMusic, ivNext, ivOpenApp, ivPlay, ivPrev,
                    lvLrc, rvList, showTouch, title, tvPhonename, tvPhonestate, vNolist, vNolrc,
                    vPhoneDc1, vPhoneDc2, vPhoneDc3, vPopup, vRoot, vTouch, vbtphone, vlist, vlrc,
                    zuozhe);
        }
        // Example: if v_popup is absent, every earlier lookup succeeds, missingId becomes vPopup,
        // and the message reads Missing required view with ID: vPopup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
