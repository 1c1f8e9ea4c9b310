package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.EmptyRecyclerView;
import com.rallevel.autoui.common.view.SkinSideBar;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

/**
 * Holds the views of R.layout.contacts. Field names differ from some view ids: item0Layout to
 * item9Layout, itemJLayout and itemXLayout are bound to ll0 to ll9, llJ and llX.
 */
public final class ContactsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SkinImageView ivDel;

  public final SkinImageView ivDialCall;

  public final SkinImageView ivOpen;

  public final SkinImageView ivRvIcon;

  public final SkinLinearLayout item0Layout;

  public final SkinLinearLayout item1Layout;

  public final SkinLinearLayout item2Layout;

  public final SkinLinearLayout item3Layout;

  public final SkinLinearLayout item4Layout;

  public final SkinLinearLayout item5Layout;

  public final SkinLinearLayout item6Layout;

  public final SkinLinearLayout item7Layout;

  public final SkinLinearLayout item8Layout;

  public final SkinLinearLayout item9Layout;

  public final SkinLinearLayout itemJLayout;

  public final SkinLinearLayout itemXLayout;

  public final SkinTextView lxrDialog;

  public final EmptyRecyclerView rvLxr;

  public final SkinSideBar sidrbar;

  public final SkinTextView tvGoSyn;

  public final SkinTextView tvLxrFav;

  public final SkinTextView tvLxrList;

  public final SkinTextView tvLxrZj;

  public final SkinTextView tvNum;

  public final SkinTextView tvRvMsg;

  public final FrameLayout vBase;

  public final LinearLayout vLxrNodata;

  /**
   * Private, so every instance has passed the null checks in bind. The arguments follow the order
   * of the lookups there.
   */
  private ContactsBinding(FrameLayout rootView, SkinImageView ivDel, SkinImageView ivDialCall,
      SkinImageView ivOpen, SkinImageView ivRvIcon, SkinLinearLayout item0Layout,
      SkinLinearLayout item1Layout, SkinLinearLayout item2Layout, SkinLinearLayout item3Layout,
      SkinLinearLayout item4Layout, SkinLinearLayout item5Layout, SkinLinearLayout item6Layout,
      SkinLinearLayout item7Layout, SkinLinearLayout item8Layout, SkinLinearLayout item9Layout,
      SkinLinearLayout itemJLayout, SkinLinearLayout itemXLayout, SkinTextView lxrDialog,
      EmptyRecyclerView rvLxr, SkinSideBar sidrbar, SkinTextView tvGoSyn, SkinTextView tvLxrFav,
      SkinTextView tvLxrList, SkinTextView tvLxrZj, SkinTextView tvNum, SkinTextView tvRvMsg,
      SkinImageView vBackground, FrameLayout vBase, SkinImageView vFront,
      LinearLayout vLxrNodata) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivDialCall = ivDialCall;
    this.ivOpen = ivOpen;
    this.ivRvIcon = ivRvIcon;
    this.item0Layout = item0Layout;
    this.item1Layout = item1Layout;
    this.item2Layout = item2Layout;
    this.item3Layout = item3Layout;
    this.item4Layout = item4Layout;
    this.item5Layout = item5Layout;
    this.item6Layout = item6Layout;
    this.item7Layout = item7Layout;
    this.item8Layout = item8Layout;
    this.item9Layout = item9Layout;
    this.itemJLayout = itemJLayout;
    this.itemXLayout = itemXLayout;
    this.lxrDialog = lxrDialog;
    this.rvLxr = rvLxr;
    this.sidrbar = sidrbar;
    this.tvGoSyn = tvGoSyn;
    this.tvLxrFav = tvLxrFav;
    this.tvLxrList = tvLxrList;
    this.tvLxrZj = tvLxrZj;
    this.tvNum = tvNum;
    this.tvRvMsg = tvRvMsg;
    this.vBase = vBase;
    this.vLxrNodata = vLxrNodata;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_* attributes are not applied until the view is added
   * somewhere.
   */
  public static ContactsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. inflate is called with attachToRoot false
   * so that it returns the layout's root. This root is what bind must receive. Attaching happens
   * afterward with addView.
   */
  public static ContactsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout or the final cast throws ClassCastException. All thirty lookups
   * must succeed; the first miss ends the search. A layout that drops any id, including
   * vBackground or vFront, fails here rather than at first use.
   */
  public static ContactsBinding bind(View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.ivDel;
      SkinImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        missingId = "ivDel";
        break missingId;
      }

      id = R.id.ivDialCall;
      SkinImageView ivDialCall = rootView.findViewById(id);
      if (ivDialCall == null) {
        missingId = "ivDialCall";
        break missingId;
      }

      id = R.id.ivOpen;
      SkinImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        missingId = "ivOpen";
        break missingId;
      }

      id = R.id.ivRvIcon;
      SkinImageView ivRvIcon = rootView.findViewById(id);
      if (ivRvIcon == null) {
        missingId = "ivRvIcon";
        break missingId;
      }

      // Looked up by id ll0 but exposed as item0Layout. Renaming either side needs the other kept
      // in step.
      id = R.id.ll0;
      SkinLinearLayout ll0 = rootView.findViewById(id);
      if (ll0 == null) {
        missingId = "ll0";
        break missingId;
      }

      id = R.id.ll1;
      SkinLinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        missingId = "ll1";
        break missingId;
      }

      id = R.id.ll2;
      SkinLinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        missingId = "ll2";
        break missingId;
      }

      id = R.id.ll3;
      SkinLinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        missingId = "ll3";
        break missingId;
      }

      id = R.id.ll4;
      SkinLinearLayout ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        missingId = "ll4";
        break missingId;
      }

      id = R.id.ll5;
      SkinLinearLayout ll5 = rootView.findViewById(id);
      if (ll5 == null) {
        missingId = "ll5";
        break missingId;
      }

      id = R.id.ll6;
      SkinLinearLayout ll6 = rootView.findViewById(id);
      if (ll6 == null) {
        missingId = "ll6";
        break missingId;
      }

      id = R.id.ll7;
      SkinLinearLayout ll7 = rootView.findViewById(id);
      if (ll7 == null) {
        missingId = "ll7";
        break missingId;
      }

      id = R.id.ll8;
      SkinLinearLayout ll8 = rootView.findViewById(id);
      if (ll8 == null) {
        missingId = "ll8";
        break missingId;
      }

      id = R.id.ll9;
      SkinLinearLayout ll9 = rootView.findViewById(id);
      if (ll9 == null) {
        missingId = "ll9";
        break missingId;
      }

      // llJ and llX feed itemJLayout and itemXLayout.
      id = R.id.llJ;
      SkinLinearLayout llJ = rootView.findViewById(id);
      if (llJ == null) {
        missingId = "llJ";
        break missingId;
      }

      id = R.id.llX;
      SkinLinearLayout llX = rootView.findViewById(id);
      if (llX == null) {
        missingId = "llX";
        break missingId;
      }

      id = R.id.lxrDialog;
      SkinTextView lxrDialog = rootView.findViewById(id);
      if (lxrDialog == null) {
        missingId = "lxrDialog";
        break missingId;
      }

      id = R.id.rvLxr;
      EmptyRecyclerView rvLxr = rootView.findViewById(id);
      if (rvLxr == null) {
        missingId = "rvLxr";
        break missingId;
      }

      id = R.id.sidrbar;
      SkinSideBar sidrbar = rootView.findViewById(id);
      if (sidrbar == null) {
        missingId = "sidrbar";
        break missingId;
      }

      id = R.id.tvGoSyn;
      SkinTextView tvGoSyn = rootView.findViewById(id);
      if (tvGoSyn == null) {
        missingId = "tvGoSyn";
        break missingId;
      }

      id = R.id.tvLxrFav;
      SkinTextView tvLxrFav = rootView.findViewById(id);
      if (tvLxrFav == null) {
        missingId = "tvLxrFav";
        break missingId;
      }

      id = R.id.tvLxrList;
      SkinTextView tvLxrList = rootView.findViewById(id);
      if (tvLxrList == null) {
        missingId = "tvLxrList";
        break missingId;
      }

      id = R.id.tvLxrZj;
      SkinTextView tvLxrZj = rootView.findViewById(id);
      if (tvLxrZj == null) {
        missingId = "tvLxrZj";
        break missingId;
      }

      id = R.id.tvNum;
      SkinTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        missingId = "tvNum";
        break missingId;
      }

      id = R.id.tvRvMsg;
      SkinTextView tvRvMsg = rootView.findViewById(id);
      if (tvRvMsg == null) {
        missingId = "tvRvMsg";
        break missingId;
      }

      // vBackground and vFront are required for bind to succeed.
      id = R.id.vBackground;
      SkinImageView vBackground = rootView.findViewById(id);
      if (vBackground == null) {
        missingId = "vBackground";
        break missingId;
      }

      id = R.id.vBase;
      FrameLayout vBase = rootView.findViewById(id);
      if (vBase == null) {
        missingId = "vBase";
        break missingId;
      }

      id = R.id.vFront;
      SkinImageView vFront = rootView.findViewById(id);
      if (vFront == null) {
        missingId = "vFront";
        break missingId;
      }

      id = R.id.vLxrNodata;
      LinearLayout vLxrNodata = rootView.findViewById(id);
      if (vLxrNodata == null) {
        missingId = "vLxrNodata";
        break missingId;
      }

      return new ContactsBinding((FrameLayout) rootView, ivDel, ivDialCall, ivOpen, ivRvIcon, ll0,
          ll1, ll2, ll3, ll4, ll5, ll6, ll7, ll8, ll9, llJ, llX, lxrDialog, rvLxr, sidrbar, tvGoSyn,
          tvLxrFav, tvLxrList, tvLxrZj, tvNum, tvRvMsg, vBackground, vBase, vFront, vLxrNodata);
    }
    // The name reported is the id-style name, e.g. "ll0", not the field item0Layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
