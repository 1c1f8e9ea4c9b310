/*
 * Binds five dialog setting widgets under a ScrollView root: one single-select view, two numeric
 * views and two button views of different classes. inflate builds the tree from a fixed layout and
 * passes it to bind. bind resolves each child by an integer literal, casts it to its declared
 * type, and throws a NullPointerException naming the first child not found. The instance only
 * stores these references and adds no behaviour of its own.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton3View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetNumView;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;

import androidx.viewbinding.ViewBinding;

public final class NDSetDialogViewBinding implements ViewBinding {
  private final ScrollView rootView;
  
  public final NDSetSingleSelectView setAllappPopupMode;
  
  public final NDSetNumView setAppColumns;
  
  public final NDSetNumView setAppRows;
  
  public final NDSetButton2View setOpenAppWidgetTrans;
  
  public final NDSetButton3View setOpenAppWidgetType;
  
  private NDSetDialogViewBinding(ScrollView rootView, NDSetSingleSelectView setAllappPopupMode, NDSetNumView setAppColumns, NDSetNumView setAppRows, NDSetButton2View setOpenAppWidgetTrans, NDSetButton3View setOpenAppWidgetType) {
    this.rootView = rootView;
    this.setAllappPopupMode = setAllappPopupMode;
    this.setAppColumns = setAppColumns;
    this.setAppRows = setAppRows;
    this.setOpenAppWidgetTrans = setOpenAppWidgetTrans;
    this.setOpenAppWidgetType = setOpenAppWidgetType;
  }
  
  @Override
  public ScrollView getRoot() {
    return this.rootView;
  }
  
  public static NDSetDialogViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static NDSetDialogViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when not attaching. With attachToParent set to true, a
    // null parent makes addView throw.
    View root = inflater.inflate(2131492998, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  public static NDSetDialogViewBinding bind(View rootView) {
    int id = 2131297508;
    // Lookups follow the constructor's parameter order. A view of the wrong class here raises
    // ClassCastException before the null check is reached.
    NDSetSingleSelectView setAllappPopupMode = (NDSetSingleSelectView)rootView.findViewById(id);
    if (setAllappPopupMode == null) {
      String str1 = "setAllappPopupMode";
      throw new NullPointerException("Missing required view with ID: ".concat(str1));
    } 
    id = 2131297526;
    // setAppColumns and setAppRows share the NDSetNumView type. If their IDs were swapped in the
    // layout, bind would still succeed but with the two fields crossed.
    NDSetNumView setAppColumns = (NDSetNumView)rootView.findViewById(id);
    if (setAppColumns == null) {
      String str1 = "setAppColumns";
      throw new NullPointerException("Missing required view with ID: ".concat(str1));
    } 
    id = 2131297530;
    NDSetNumView setAppRows = (NDSetNumView)rootView.findViewById(id);
    if (setAppRows == null) {
      String str1 = "setAppRows";
      throw new NullPointerException("Missing required view with ID: ".concat(str1));
    } 
    id = 2131297833;
    // The two button views have different classes, NDSetButton2View and NDSetButton3View. Each ID
    // must sit on the matching class, or the cast fails.
    NDSetButton2View setOpenAppWidgetTrans = (NDSetButton2View)rootView.findViewById(id);
    if (setOpenAppWidgetTrans == null) {
      String str1 = "setOpenAppWidgetTrans";
      throw new NullPointerException("Missing required view with ID: ".concat(str1));
    } 
    id = 2131297834;
    NDSetButton3View setOpenAppWidgetType = (NDSetButton3View)rootView.findViewById(id);
    if (setOpenAppWidgetType == null) {
      String str1 = "setOpenAppWidgetType";
      throw new NullPointerException("Missing required view with ID: ".concat(str1));
    } 
    // The ScrollView cast is the last step. A root of another type fails only after all five
    // children were found.
    return new NDSetDialogViewBinding((ScrollView)rootView, setAllappPopupMode, setAppColumns, setAppRows, setOpenAppWidgetTrans, setOpenAppWidgetType);
  }
}
