/*
 * Gives typed access to the views of R.layout.contacts under a FrameLayout root. inflate builds
 * the tree and hands it to bind. bind looks up 29 required ids in a fixed order and throws a
 * NullPointerException at the first one findViewById cannot find. Only when every id resolves does
 * it call the private constructor, so each public field of a returned binding is non-null.
 */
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
 * Holds the views of R.layout.contacts. Field names differ from the view ids: btn0 to btn9,
 * btnHash and btnStar are bound to ll0 to ll9, llJ and llX.
 */
public final class ContactsBinding implements ViewBinding {
  /**
   * The same view given to bind, kept as the FrameLayout it was cast to; getRoot returns it.
   */
  private final FrameLayout rootView;

  /**
   * Bound from id ivDel; the next three come from ivDialCall, ivOpen and ivRvIcon in that order.
   */
  public final SkinImageView deleteButton;

  public final SkinImageView callButton;

  public final SkinImageView settingButton;

  public final SkinImageView btStateIcon;

  public final SkinLinearLayout btn0;

  public final SkinLinearLayout btn1;

  public final SkinLinearLayout btn2;

  public final SkinLinearLayout btn3;

  public final SkinLinearLayout btn4;

  public final SkinLinearLayout btn5;

  public final SkinLinearLayout btn6;

  public final SkinLinearLayout btn7;

  public final SkinLinearLayout btn8;

  public final SkinLinearLayout btn9;

  public final SkinLinearLayout btnHash;

  public final SkinLinearLayout btnStar;

  /**
   * Bound from id lxrDialog.
   */
  public final SkinTextView letterOverlay;

  /**
   * Bound from id rvLxr; it must be an EmptyRecyclerView, not a plain RecyclerView.
   */
  public final EmptyRecyclerView contactList;

  /**
   * Bound from id sidrbar.
   */
  public final SkinSideBar letterIndexBar;

  /**
   * Bound from id tvGoSyn; the three tab fields below come from tvLxrFav, tvLxrList and tvLxrZj.
   */
  public final SkinTextView statusHint;

  public final SkinTextView favTab;

  public final SkinTextView contactTab;

  public final SkinTextView recordTab;

  /**
   * Bound from id tvNum, while statusText comes from tvRvMsg.
   */
  public final SkinTextView numberText;

  public final SkinTextView statusText;

  /**
   * Bound from id vBase.
   */
  public final FrameLayout container;

  /**
   * Bound from id vLxrNodata.
   */
  public final LinearLayout emptyView;

  /**
   * Private, so instances come only from bind. Parameters follow the order in which bind looks up
   * the ids, and fields are assigned with no null checks because bind has already rejected nulls.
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
    this.deleteButton = ivDel;
    this.callButton = ivDialCall;
    this.settingButton = ivOpen;
    this.btStateIcon = ivRvIcon;
    this.btn0 = item0Layout;
    this.btn1 = item1Layout;
    this.btn2 = item2Layout;
    this.btn3 = item3Layout;
    this.btn4 = item4Layout;
    this.btn5 = item5Layout;
    this.btn6 = item6Layout;
    this.btn7 = item7Layout;
    this.btn8 = item8Layout;
    this.btn9 = item9Layout;
    this.btnHash = itemJLayout;
    this.btnStar = itemXLayout;
    this.letterOverlay = lxrDialog;
    this.contactList = rvLxr;
    this.letterIndexBar = sidrbar;
    this.statusHint = tvGoSyn;
    this.favTab = tvLxrFav;
    this.contactTab = tvLxrList;
    this.recordTab = tvLxrZj;
    this.numberText = tvNum;
    this.statusText = tvRvMsg;
    this.container = vBase;
    this.emptyView = vLxrNodata;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ContactsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContactsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; whether to
    // attach is decided just below.
    View root = inflater.inflate(R.layout.contacts, parent, false);
    if (attachToParent) {
      // Runs only after a successful inflate; with attachToParent true and a null parent this
      // throws before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id, not only one made by inflate.
   * findViewById also checks rootView itself and returns the first match in its traversal, so a
   * duplicated id binds whichever copy it meets first.
   */
  public static ContactsBinding bind(View rootView) {
    // id is set before each lookup, but only the string missingId reaches the exception. The
    // labelled block lets any failed lookup jump past the return straight to the throw.
    int id;
    String missingId;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the message names only
      // the first; for example, a layout lacking both ll3 and tvNum reports ll3.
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

      // The result is assigned to a typed local, so a view of another class under this id throws
      // ClassCastException at this point rather than giving null.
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

      // A plain RecyclerView under rvLxr would fail with ClassCastException here, not with the
      // missing-view message.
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

      // Reached only after all 29 lookups succeed. The root cast comes last, so a root that has
      // every id but is not a FrameLayout throws ClassCastException.
      return new ContactsBinding((FrameLayout) rootView, ivDel, ivDialCall, ivOpen, ivRvIcon, ll0,
          ll1, ll2, ll3, ll4, ll5, ll6, ll7, ll8, ll9, llJ, llX, lxrDialog, rvLxr, sidrbar, tvGoSyn,
          tvLxrFav, tvLxrList, tvLxrZj, tvNum, tvRvMsg, vBackground, vBase, vFront, vLxrNodata);
    }
    // The message joins the fixed prefix with the local name, giving for example "Missing required
    // view with ID: tvNum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
