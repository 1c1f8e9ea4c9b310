/*
 * Collects nine NSetItemView setting rows and seven LinearLayout groups from a ScrollView root
 * into public final fields. inflate builds the tree from a fixed layout and passes it to bind.
 * bind looks up each child by an integer literal in a fixed order, casts it to the field's type,
 * and throws a NullPointerException naming it at the first null result. Only a complete set of
 * lookups reaches the private constructor, so every field of a returned instance is non-null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public final class DateFormatSetViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ScrollView so callers need
   * no cast.
   */
  private final ScrollView rootView;
  
  public final NSetItemView setDateFromat;
  
  public final NSetItemView setDateFromatCenter;
  
  public final NSetItemView setHidePromptApp;
  
  public final NSetItemView setPaperBgAutoHandle;
  
  public final LinearLayout setPromptShowSet;
  
  public final NSetItemView setPromptShowZhedie;
  
  public final NSetItemView setPromptType;
  
  public final NSetItemView setReplaceAuto;
  
  public final NSetItemView setTimeReplaceHead;
  
  public final NSetItemView setUseMax;
  
  public final LinearLayout vStates;
  
  public final LinearLayout vWidgets;
  
  public final LinearLayout vBydCarInfo;
  
  public final LinearLayout vCarInfo;
  
  public final LinearLayout viewStarterModelLayout1;
  
  public final LinearLayout viewStarterModelLayout2;
  
  private DateFormatSetViewBinding(ScrollView rootView, NSetItemView setDateFromat, NSetItemView setDateFromatCenter, NSetItemView setHidePromptApp, NSetItemView setPaperBgAutoHandle, LinearLayout setPromptShowSet, NSetItemView setPromptShowZhedie, NSetItemView setPromptType, NSetItemView setReplaceAuto, NSetItemView setTimeReplaceHead, NSetItemView setUseMax, LinearLayout vStates, LinearLayout vWidgets, LinearLayout vBydCarInfo, LinearLayout vCarInfo, LinearLayout viewStarterModelLayout1, LinearLayout viewStarterModelLayout2) {
    this.rootView = rootView;
    this.setDateFromat = setDateFromat;
    this.setDateFromatCenter = setDateFromatCenter;
    this.setHidePromptApp = setHidePromptApp;
    this.setPaperBgAutoHandle = setPaperBgAutoHandle;
    this.setPromptShowSet = setPromptShowSet;
    this.setPromptShowZhedie = setPromptShowZhedie;
    this.setPromptType = setPromptType;
    this.setReplaceAuto = setReplaceAuto;
    this.setTimeReplaceHead = setTimeReplaceHead;
    this.setUseMax = setUseMax;
    this.vStates = vStates;
    this.vWidgets = vWidgets;
    this.vBydCarInfo = vBydCarInfo;
    this.vCarInfo = vCarInfo;
    this.viewStarterModelLayout1 = viewStarterModelLayout1;
    this.viewStarterModelLayout2 = viewStarterModelLayout2;
  }
  
  @Override
  public ScrollView getRoot() {
    return this.rootView;
  }
  
  /**
   * Same as inflating with no parent: the root gets no parent-derived layout params and is not
   * attached.
   */
  public static DateFormatSetViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static DateFormatSetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params even when attachToParent is false. When it is true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(2131493950, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  public static DateFormatSetViewBinding bind(View rootView) {
    // Assigned only on the failure path, just before each throw, so the message names the view
    // whose lookup failed.
    String missingId;
    int id = 2131297631;
    // A view with this ID but of another class throws ClassCastException here, before the null
    // check. A type mismatch in the layout therefore shows up as that exception rather than as the
    // missing-view message.
    NSetItemView setDateFromat = (NSetItemView)rootView.findViewById(id);
    if (setDateFromat == null) {
      missingId = "setDateFromat";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    id = 2131297632;
    NSetItemView setDateFromatCenter = (NSetItemView)rootView.findViewById(id);
    if (setDateFromatCenter == null) {
      missingId = "setDateFromatCenter";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    id = 2131297703;
    NSetItemView setHidePromptApp = (NSetItemView)rootView.findViewById(id);
    if (setHidePromptApp == null) {
      missingId = "setHidePromptApp";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    id = 2131297847;
    NSetItemView setPaperBgAutoHandle = (NSetItemView)rootView.findViewById(id);
    if (setPaperBgAutoHandle == null) {
      missingId = "setPaperBgAutoHandle";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    id = 2131297864;
    // Unlike the rows around it, this one is cast to LinearLayout. The layout must declare this ID
    // on a LinearLayout or a subclass of it.
    LinearLayout setPromptShowSet = (LinearLayout)rootView.findViewById(id);
    if (setPromptShowSet == null) {
      missingId = "setPromptShowSet";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    id = 2131297865;
    NSetItemView setPromptShowZhedie = (NSetItemView)rootView.findViewById(id);
    if (setPromptShowZhedie == null) {
      missingId = "setPromptShowZhedie";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    id = 2131297868;
    NSetItemView setPromptType = (NSetItemView)rootView.findViewById(id);
    if (setPromptType == null) {
      missingId = "setPromptType";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    id = 2131297875;
    NSetItemView setReplaceAuto = (NSetItemView)rootView.findViewById(id);
    if (setReplaceAuto == null) {
      missingId = "setReplaceAuto";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    id = 2131297949;
    NSetItemView setTimeReplaceHead = (NSetItemView)rootView.findViewById(id);
    if (setTimeReplaceHead == null) {
      missingId = "setTimeReplaceHead";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    id = 2131297979;
    NSetItemView setUseMax = (NSetItemView)rootView.findViewById(id);
    if (setUseMax == null) {
      missingId = "setUseMax";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    // From here on every lookup is a LinearLayout group. Each group is required just like the
    // rows, and a missing one stops bind at that point.
    id = 2131299044;
    LinearLayout vStates = (LinearLayout)rootView.findViewById(id);
    if (vStates == null) {
      missingId = "vStates";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    id = 2131299098;
    LinearLayout vWidgets = (LinearLayout)rootView.findViewById(id);
    if (vWidgets == null) {
      missingId = "vWidgets";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    // On failure the message says viewBydCarInfo, not the field name vBydCarInfo, and the next
    // lookup reports viewCarInfo for vCarInfo. Search for those strings when tracing the error.
    id = 2131299127;
    LinearLayout vBydCarInfo = (LinearLayout)rootView.findViewById(id);
    if (vBydCarInfo == null) {
      missingId = "viewBydCarInfo";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    id = 2131299128;
    LinearLayout vCarInfo = (LinearLayout)rootView.findViewById(id);
    if (vCarInfo == null) {
      missingId = "viewCarInfo";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    id = 2131299135;
    LinearLayout viewStarterModelLayout1 = (LinearLayout)rootView.findViewById(id);
    if (viewStarterModelLayout1 == null) {
      missingId = "viewStarterModelLayout1";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    id = 2131299136;
    LinearLayout viewStarterModelLayout2 = (LinearLayout)rootView.findViewById(id);
    if (viewStarterModelLayout2 == null) {
      missingId = "viewStarterModelLayout2";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    // The ScrollView cast runs after all sixteen children were found. A root of another type fails
    // here with ClassCastException instead of a missing-view message.
    return new DateFormatSetViewBinding((ScrollView)rootView, setDateFromat, setDateFromatCenter, setHidePromptApp, setPaperBgAutoHandle, setPromptShowSet, setPromptShowZhedie, setPromptType, setReplaceAuto, setTimeReplaceHead, setUseMax, vStates, vWidgets, vBydCarInfo, vCarInfo, viewStarterModelLayout1, viewStarterModelLayout2);
  }
}
