/*
 * Bundles the nineteen child views of one layout rooted in a CardView into a single object: two
 * image views, an LrcView2, an EmptyRecyclerView, eleven skinned text views, three FrameLayouts of
 * which one is skinned, and a skinned linear layout. inflate produces the root and defers to bind.
 * bind resolves every id in a fixed order, then either builds the object or throws a
 * NullPointerException naming the first missing one. Several reported names are camelCase while
 * the matching resource ids use underscores.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.EmptyRecyclerView;
import com.rallevel.autoui.common.view.lrc.LrcView2;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class LrcPanelBinding implements ViewBinding {
  private final CardView rootView;

  public final DnSkinImageView closeImage;

  public final DnSkinImageView selectImage;

  /**
   * Holds the view found under the lrc id.
   */
  public final LrcView2 lrcView;

  /**
   * Found under rvLrc and declared as EmptyRecyclerView, so a view of another type under that id
   * fails the lookup with ClassCastException.
   */
  public final EmptyRecyclerView lrcRecycler;

  public final DnSkinTextView titleText;

  public final DnSkinTextView backText;

  public final DnSkinTextView deleteText;

  public final DnSkinTextView nextText;

  public final DnSkinTextView prevText;

  public final DnSkinTextView searchText;

  public final DnSkinTextView source1Text;

  public final DnSkinTextView source2Text;

  public final DnSkinTextView source3Text;

  public final DnSkinTextView useLrcText;

  public final DnSkinFrameLayout loadView;

  /**
   * lrcInfoView and lrcListView are plain FrameLayouts, unlike the skinned loadView above.
   */
  public final FrameLayout lrcInfoView;

  public final FrameLayout lrcListView;

  public final DnSkinTextView noDataView;

  /**
   * Holds the view from the vSourcSelect id; the id, the reported name and the constructor
   * parameter share that spelling, while the field is named sourceSelectView.
   */
  public final DnSkinLinearLayout sourceSelectView;

  private LrcPanelBinding(CardView rootView, DnSkinImageView ivClose,
      DnSkinImageView ivSelect, LrcView2 lrc, EmptyRecyclerView rvLrc,
      DnSkinTextView title, DnSkinTextView tvBack, DnSkinTextView tvDel,
      DnSkinTextView tvNext, DnSkinTextView tvPrev,
      DnSkinTextView tvSearch, DnSkinTextView tvSource1,
      DnSkinTextView tvSource2, DnSkinTextView tvSource3,
      DnSkinTextView tvUseLrc, DnSkinFrameLayout vLoad,
      FrameLayout vLrcInfo, FrameLayout vLrcList,
      DnSkinTextView vNodata, DnSkinLinearLayout vSourcSelect) {
    // Parameters arrive in the order bind resolves them and are stored under field names that
    // differ from the ids, e.g. tvDel goes to deleteText and vNodata to noDataView.
    this.rootView = rootView;
    this.closeImage = ivClose;
    this.selectImage = ivSelect;
    this.lrcView = lrc;
    this.lrcRecycler = rvLrc;
    this.titleText = title;
    this.backText = tvBack;
    this.deleteText = tvDel;
    this.nextText = tvNext;
    this.prevText = tvPrev;
    this.searchText = tvSearch;
    this.source1Text = tvSource1;
    this.source2Text = tvSource2;
    this.source3Text = tvSource3;
    this.useLrcText = tvUseLrc;
    this.loadView = vLoad;
    this.lrcInfoView = vLrcInfo;
    this.lrcListView = vLrcList;
    this.noDataView = vNodata;
    this.sourceSelectView = vSourcSelect;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static LrcPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LrcPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater only borrows parent for layout parameters; the root is attached by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493451, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LrcPanelBinding bind(View rootView) {
    // Name of the required view that is looked up at the moment; reported if it is missing.
    String id;
    // Each lookup first records its name in id, so a null result breaks out with the exact name
    // for the message, and no later lookup runs.
    missingId: {
      id = "ivClose";
      // The reported name ivClose differs from the resource id iv_close. A message ending in
      // ivClose therefore points at iv_close in the layout. The same holds for ivSelect and every
      // tv-prefixed lookup through tvUseLrc.
      DnSkinImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = "ivSelect";
      DnSkinImageView ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      id = "lrc";
      LrcView2 lrc = rootView.findViewById(R.id.lrc);
      if (lrc == null) {
        break missingId;
      }

      id = "rvLrc";
      EmptyRecyclerView rvLrc = rootView.findViewById(R.id.rvLrc);
      if (rvLrc == null) {
        break missingId;
      }

      id = "title";
      // Unlike the lookups around it, title uses the same spelling for the resource id and the
      // reported name.
      DnSkinTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = "tvBack";
      DnSkinTextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      id = "tvDel";
      DnSkinTextView tvDel = rootView.findViewById(R.id.tv_del);
      if (tvDel == null) {
        break missingId;
      }

      id = "tvNext";
      DnSkinTextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      id = "tvPrev";
      DnSkinTextView tvPrev = rootView.findViewById(R.id.tv_prev);
      if (tvPrev == null) {
        break missingId;
      }

      id = "tvSearch";
      DnSkinTextView tvSearch = rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      id = "tvSource1";
      DnSkinTextView tvSource1 = rootView.findViewById(R.id.tv_source1);
      if (tvSource1 == null) {
        break missingId;
      }

      id = "tvSource2";
      DnSkinTextView tvSource2 = rootView.findViewById(R.id.tv_source2);
      if (tvSource2 == null) {
        break missingId;
      }

      id = "tvSource3";
      DnSkinTextView tvSource3 = rootView.findViewById(R.id.tv_source3);
      if (tvSource3 == null) {
        break missingId;
      }

      id = "tvUseLrc";
      DnSkinTextView tvUseLrc = rootView.findViewById(R.id.tv_use_lrc);
      if (tvUseLrc == null) {
        break missingId;
      }

      id = "vLoad";
      DnSkinFrameLayout vLoad = rootView.findViewById(R.id.vLoad);
      if (vLoad == null) {
        break missingId;
      }

      id = "vLrcInfo";
      // vLrcInfo and vLrcList only have to be FrameLayouts or subclasses to pass.
      FrameLayout vLrcInfo = rootView.findViewById(R.id.vLrcInfo);
      if (vLrcInfo == null) {
        break missingId;
      }

      id = "vLrcList";
      FrameLayout vLrcList = rootView.findViewById(R.id.vLrcList);
      if (vLrcList == null) {
        break missingId;
      }

      id = "vNodata";
      DnSkinTextView vNodata = rootView.findViewById(R.id.vNodata);
      if (vNodata == null) {
        break missingId;
      }

      id = "vSourcSelect";
      DnSkinLinearLayout vSourcSelect = rootView.findViewById(R.id.vSourcSelect);
      if (vSourcSelect == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException here, after all
      // nineteen lookups have succeeded.
      return new LrcPanelBinding((CardView) rootView, ivClose, ivSelect, lrc, rvLrc, title, tvBack,
          tvDel, tvNext, tvPrev, tvSearch, tvSource1, tvSource2, tvSource3, tvUseLrc, vLoad,
          vLrcInfo, vLrcList, vNodata, vSourcSelect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
