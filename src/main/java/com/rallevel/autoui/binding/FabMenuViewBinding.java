/*
 * Binds two floating action buttons, their floating action menu and a RecyclerView found under a
 * DnSkinFrameLayout root. inflate builds the tree from a fixed layout and passes it to bind. bind
 * checks each child in turn and throws a NullPointerException naming the first one missing;
 * otherwise it returns an instance with all four fields set.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class FabMenuViewBinding implements ViewBinding {
  private final DnSkinFrameLayout rootView;
  
  public final FloatingActionButton fabAdd;
  
  public final FloatingActionButton fabDelAll;
  
  public final FloatingActionMenu fabMenu;
  
  public final RecyclerView list;
  
  private FabMenuViewBinding(DnSkinFrameLayout rootView, FloatingActionButton fabAdd, FloatingActionButton fabDelAll, FloatingActionMenu fabMenu, RecyclerView list) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.fabDelAll = fabDelAll;
    this.fabMenu = fabMenu;
    this.list = list;
  }
  
  @Override
  public DnSkinFrameLayout getRoot() {
    return this.rootView;
  }
  
  public static FabMenuViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it without a
   * check.
   */
  public static FabMenuViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131494010, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  public static FabMenuViewBinding bind(View rootView) {
    int id = 2131296661;
    // The buttons and the menu are classes from the com.github.clans.fab library. A view with this
    // ID but of another class fails the cast with ClassCastException before the null check.
    FloatingActionButton fabAdd = (FloatingActionButton)rootView.findViewById(id);
    if (fabAdd == null) {
      String str1 = "fabAdd";
      throw new NullPointerException("Missing required view with ID: ".concat(str1));
    } 
    id = 2131296664;
    FloatingActionButton fabDelAll = (FloatingActionButton)rootView.findViewById(id);
    if (fabDelAll == null) {
      String str1 = "fabDelAll";
      throw new NullPointerException("Missing required view with ID: ".concat(str1));
    } 
    id = 2131296666;
    FloatingActionMenu fabMenu = (FloatingActionMenu)rootView.findViewById(id);
    if (fabMenu == null) {
      String str1 = "fabMenu";
      throw new NullPointerException("Missing required view with ID: ".concat(str1));
    } 
    id = 2131297122;
    // The list is found by ID under the root, so it must lie inside the inflated tree and not in
    // the parent.
    RecyclerView list = (RecyclerView)rootView.findViewById(id);
    if (list == null) {
      String str1 = "list";
      throw new NullPointerException("Missing required view with ID: ".concat(str1));
    } 
    // The root must be a DnSkinFrameLayout. Any other type fails this cast after the four lookups
    // have succeeded.
    return new FabMenuViewBinding((DnSkinFrameLayout)rootView, fabAdd, fabDelAll, fabMenu, list);
  }
}
