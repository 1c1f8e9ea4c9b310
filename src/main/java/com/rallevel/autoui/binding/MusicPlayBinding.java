/*
 * Binds a large layout holding a cover image, a lyric view, a RecyclerView, a set of image
 * buttons, three app slots each with an icon, a text and a container, and several frame
 * containers. inflate builds the tree from a fixed layout resource and passes it to bind. bind
 * resolves all 27 child views in one pass, in the ASCII order of their id names, which is also the
 * constructor's parameter order. The first missing id stops the lookup with a
 * NullPointerException, so a binding exists only with every field non-null. The root here is a
 * plain FrameLayout, and most children are Dn-prefixed skin views from the dnview package.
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
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;
import com.xlsyn.light.R;

public final class MusicPlayBinding implements androidx.viewbinding.ViewBinding {
   private final FrameLayout rootView;

   /**
    * backgroundPanel and touchView are bare DnSkinView instances, so the layout must declare that
    * exact class, or a subclass, under bgpanel and showTouch.
    */
   public final DnSkinView backgroundPanel;

   public final DnSkinCustomImageView coverImage;

   /**
    * appIcon1 to appIcon3, appText1 to appText3 and appLayout1 to appLayout3 form three parallel
    * sets numbered by the digit in their ids. bind requires all nine, so a layout with only two
    * slots fails at ivApp3.
    */
   public final DnSkinImageView appIcon1;

   public final DnSkinImageView appIcon2;

   public final DnSkinImageView appIcon3;

   public final DnSkinImageView nextButtonIcon;

   public final DnSkinImageView openAppIcon;

   public final DnSkinImageView playIcon;

   public final DnSkinImageView prevIcon;

   /**
    * A custom LrcView from common.view.lrc; the cast fails if lvLrc is declared as a different
    * class.
    */
   public final LrcView lrcView;

   /**
    * A plain androidx RecyclerView. Nothing here sets an adapter or layout manager on it, so it
    * shows no items until a caller supplies them.
    */
   public final RecyclerView listView;

   public final DnSkinView touchView;

   public final DnSkinTextView titleText;

   public final DnSkinTextView appText1;

   public final DnSkinTextView appText2;

   public final DnSkinTextView appText3;

   public final DnSkinLinearLayout appLayout1;

   public final DnSkinLinearLayout appLayout2;

   public final DnSkinLinearLayout appLayout3;

   public final LinearLayout emptyListLayout;

   public final LinearLayout noLrcLayout;

   public final DnSkinFrameLayout popupLayout;

   /**
    * A child found under the id vRoot, separate from the rootView that getRoot returns.
    * findViewById also matches the view it is called on, so if the inflated root itself carried
    * vRoot, both would be the same object and this cast would need that root to be a
    * DnSkinFrameLayout.
    */
   public final DnSkinFrameLayout rootLayout;

   public final FrameLayout touchLayout;

   public final FrameLayout listLayout;

   public final FrameLayout lrcLayout;

   public final DnSkinTextView authorText;

   private MusicPlayBinding(final FrameLayout rootView, final DnSkinView backgroundPanel,
       final DnSkinCustomImageView coverImage, final DnSkinImageView appIcon1,
       final DnSkinImageView appIcon2, final DnSkinImageView appIcon3,
       final DnSkinImageView nextButtonIcon, final DnSkinImageView openAppIcon,
       final DnSkinImageView playIcon, final DnSkinImageView prevIcon, final LrcView lrcView,
       final RecyclerView listView, final DnSkinView touchView, final DnSkinTextView titleText,
       final DnSkinTextView appText1, final DnSkinTextView appText2, final DnSkinTextView appText3,
       final DnSkinLinearLayout appLayout1, final DnSkinLinearLayout appLayout2,
       final DnSkinLinearLayout appLayout3, final LinearLayout emptyListLayout,
       final LinearLayout noLrcLayout, final DnSkinFrameLayout popupLayout,
       final DnSkinFrameLayout rootLayout, final FrameLayout touchLayout,
       final FrameLayout listLayout, final FrameLayout lrcLayout, final DnSkinTextView authorText) {
      this.rootView = rootView;
      this.backgroundPanel = backgroundPanel;
      this.coverImage = coverImage;
      this.appIcon1 = appIcon1;
      this.appIcon2 = appIcon2;
      this.appIcon3 = appIcon3;
      this.nextButtonIcon = nextButtonIcon;
      this.openAppIcon = openAppIcon;
      this.playIcon = playIcon;
      this.prevIcon = prevIcon;
      this.lrcView = lrcView;
      this.listView = listView;
      this.touchView = touchView;
      this.titleText = titleText;
      this.appText1 = appText1;
      this.appText2 = appText2;
      this.appText3 = appText3;
      this.appLayout1 = appLayout1;
      this.appLayout2 = appLayout2;
      this.appLayout3 = appLayout3;
      this.emptyListLayout = emptyListLayout;
      this.noLrcLayout = noLrcLayout;
      this.popupLayout = popupLayout;
      this.rootLayout = rootLayout;
      this.touchLayout = touchLayout;
      this.listLayout = listLayout;
      this.lrcLayout = lrcLayout;
      this.authorText = authorText;
   }

   public static MusicPlayBinding inflate(final LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static MusicPlayBinding inflate(final LayoutInflater inflater,
       final ViewGroup parent, final boolean attachToParent) {
      // The inflater never attaches by itself; when attachToParent is true, the root is added by
      // hand before bind. parent must then be non-null, and a failed bind still leaves the root in
      // parent.
      View root = inflater.inflate(2131493442, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @Override
   public FrameLayout getRoot() {
      return rootView;
   }

   /**
    * Each lookup searches the whole subtree under rootView. For example, if ivApp2 and vlrc are
    * both absent, only ivApp2 is reported, because it is checked first.
    */
   public static MusicPlayBinding bind(final View rootView) {
      int id;
      // Name of the first required view that could not be found.
      String missingId;
      missingId: {
        id = R.id.bgpanel;
        DnSkinView backgroundPanel = rootView.findViewById(id);
        if (backgroundPanel == null) {
          missingId = "bgpanel";
          break missingId;
        }

        id = R.id.cover;
        DnSkinCustomImageView coverImage = rootView.findViewById(id);
        if (coverImage == null) {
          missingId = "cover";
          break missingId;
        }

        id = R.id.ivApp1;
        DnSkinImageView appIcon1 = rootView.findViewById(id);
        if (appIcon1 == null) {
          missingId = "ivApp1";
          break missingId;
        }

        id = R.id.ivApp2;
        DnSkinImageView appIcon2 = rootView.findViewById(id);
        if (appIcon2 == null) {
          missingId = "ivApp2";
          break missingId;
        }

        id = R.id.ivApp3;
        DnSkinImageView appIcon3 = rootView.findViewById(id);
        if (appIcon3 == null) {
          missingId = "ivApp3";
          break missingId;
        }

        id = R.id.ivNext;
        DnSkinImageView nextButtonIcon = rootView.findViewById(id);
        if (nextButtonIcon == null) {
          missingId = "ivNext";
          break missingId;
        }

        id = R.id.ivOpenApp;
        DnSkinImageView openAppIcon = rootView.findViewById(id);
        if (openAppIcon == null) {
          missingId = "ivOpenApp";
          break missingId;
        }

        id = R.id.ivPlay;
        DnSkinImageView playIcon = rootView.findViewById(id);
        if (playIcon == null) {
          missingId = "ivPlay";
          break missingId;
        }

        id = R.id.ivPrev;
        DnSkinImageView prevIcon = rootView.findViewById(id);
        if (prevIcon == null) {
          missingId = "ivPrev";
          break missingId;
        }

        id = R.id.lvLrc;
        LrcView lrcView = rootView.findViewById(id);
        if (lrcView == null) {
          missingId = "lvLrc";
          break missingId;
        }

        id = R.id.rvList;
        RecyclerView listView = rootView.findViewById(id);
        if (listView == null) {
          missingId = "rvList";
          break missingId;
        }

        id = R.id.showTouch;
        DnSkinView touchView = rootView.findViewById(id);
        if (touchView == null) {
          missingId = "showTouch";
          break missingId;
        }

        id = R.id.title;
        DnSkinTextView titleText = rootView.findViewById(id);
        if (titleText == null) {
          missingId = "title";
          break missingId;
        }

        id = R.id.tvApp1;
        DnSkinTextView appText1 = rootView.findViewById(id);
        if (appText1 == null) {
          missingId = "tvApp1";
          break missingId;
        }

        id = R.id.tvApp2;
        DnSkinTextView appText2 = rootView.findViewById(id);
        if (appText2 == null) {
          missingId = "tvApp2";
          break missingId;
        }

        id = R.id.tvApp3;
        DnSkinTextView appText3 = rootView.findViewById(id);
        if (appText3 == null) {
          missingId = "tvApp3";
          break missingId;
        }

        id = R.id.vApp1;
        DnSkinLinearLayout appLayout1 = rootView.findViewById(id);
        if (appLayout1 == null) {
          missingId = "vApp1";
          break missingId;
        }

        id = R.id.vApp2;
        DnSkinLinearLayout appLayout2 = rootView.findViewById(id);
        if (appLayout2 == null) {
          missingId = "vApp2";
          break missingId;
        }

        id = R.id.vApp3;
        DnSkinLinearLayout appLayout3 = rootView.findViewById(id);
        if (appLayout3 == null) {
          missingId = "vApp3";
          break missingId;
        }

        id = R.id.vNolist;
        LinearLayout emptyListLayout = rootView.findViewById(id);
        if (emptyListLayout == null) {
          missingId = "vNolist";
          break missingId;
        }

        id = R.id.vNolrc;
        LinearLayout noLrcLayout = rootView.findViewById(id);
        if (noLrcLayout == null) {
          missingId = "vNolrc";
          break missingId;
        }

        id = R.id.vPopup;
        DnSkinFrameLayout popupLayout = rootView.findViewById(id);
        if (popupLayout == null) {
          missingId = "vPopup";
          break missingId;
        }

        id = R.id.vRoot;
        DnSkinFrameLayout rootLayout = rootView.findViewById(id);
        if (rootLayout == null) {
          missingId = "vRoot";
          break missingId;
        }

        // The lookups follow the ASCII order of the id names, so vTouch comes before vlist and
        // vlrc: 'T' is 84 and 'l' is 108.
        id = R.id.vTouch;
        FrameLayout touchLayout = rootView.findViewById(id);
        if (touchLayout == null) {
          missingId = "vTouch";
          break missingId;
        }

        id = R.id.vlist;
        FrameLayout listLayout = rootView.findViewById(id);
        if (listLayout == null) {
          missingId = "vlist";
          break missingId;
        }

        id = R.id.vlrc;
        FrameLayout lrcLayout = rootView.findViewById(id);
        if (lrcLayout == null) {
          missingId = "vlrc";
          break missingId;
        }

        // Checked last, so it is reported only when every other id was found.
        id = R.id.zuozhe;
        DnSkinTextView authorText = rootView.findViewById(id);
        if (authorText == null) {
          missingId = "zuozhe";
          break missingId;
        }

        // Only the root must be a FrameLayout or a subclass of it; by this point all 27 child
        // fields are non-null.
        return new MusicPlayBinding((FrameLayout) rootView, backgroundPanel, coverImage, appIcon1, appIcon2, appIcon3, nextButtonIcon, openAppIcon, playIcon, prevIcon, lrcView, listView, touchView, titleText, appText1, appText2, appText3, appLayout1, appLayout2, appLayout3, emptyListLayout, noLrcLayout, popupLayout, rootLayout, touchLayout, listLayout, lrcLayout, authorText);
      }
      // Only the first missing id in the order above is named; the remaining ids are never looked
      // up.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
