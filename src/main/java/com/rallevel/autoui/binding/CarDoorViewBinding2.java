/*
 * Gathers four door image views, four value text views and two container layouts from a
 * FrameLayout root into final public fields. inflate builds the tree from a fixed layout and
 * passes it to bind. bind resolves each child by a literal ID, casts it to the declared type, and
 * throws a NullPointerException naming the field as soon as one lookup returns null. The private
 * constructor is called only after every check passes, so any returned instance has all ten
 * references set.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlarex.libs.duduSkin.view.SkinImageView;

import androidx.viewbinding.ViewBinding;

public final class CarDoorViewBinding2 implements ViewBinding {
  private final FrameLayout rootView;
  
  public final SkinImageView ivDoorLb;
  
  public final SkinImageView ivDoorLf;
  
  public final SkinImageView ivDoorRb;
  
  public final SkinImageView ivDoorRf;
  
  public final TextView tvTpLbVal;
  
  public final TextView tvTpLfVal;
  
  public final TextView tvTpRbVal;
  
  public final TextView tvTpRfVal;
  
  public final FrameLayout vCarRoot;
  
  public final ConstraintLayout vLeftCarRoot;
  
  private CarDoorViewBinding2(FrameLayout rootView, SkinImageView ivDoorLb, SkinImageView ivDoorLf, SkinImageView ivDoorRb, SkinImageView ivDoorRf, TextView tvTpLbVal, TextView tvTpLfVal, TextView tvTpRbVal, TextView tvTpRfVal, FrameLayout vCarRoot, ConstraintLayout vLeftCarRoot) {
    this.rootView = rootView;
    this.ivDoorLb = ivDoorLb;
    this.ivDoorLf = ivDoorLf;
    this.ivDoorRb = ivDoorRb;
    this.ivDoorRf = ivDoorRf;
    this.tvTpLbVal = tvTpLbVal;
    this.tvTpLfVal = tvTpLfVal;
    this.tvTpRbVal = tvTpRbVal;
    this.tvTpRfVal = tvTpRfVal;
    this.vCarRoot = vCarRoot;
    this.vLeftCarRoot = vLeftCarRoot;
  }
  
  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }
  
  public static CarDoorViewBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static CarDoorViewBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets inflation use the parent for layout params. The
    // explicit addView then attaches only when asked, and it throws if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(2131494038, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  public static CarDoorViewBinding2 bind(View rootView) {
    // The IDs here are integer literals rather than R fields, so any change to the layout's IDs
    // must be mirrored by hand. Otherwise the lookup returns null, which throws below, or a view
    // of another class, which fails the cast.
    int id = 2131296893;
    // This SkinImageView comes from com.torlarex.libs.duduSkin, not duduSkin2. The class used in the
    // layout must be assignable to this one, or the cast throws.
    SkinImageView ivDoorLb = (SkinImageView)rootView.findViewById(id);
    if (ivDoorLb == null) {
      String str1 = "ivDoorLb";
      throw new NullPointerException("Missing required view with ID: ".concat(str1));
    } 
    id = 2131296894;
    SkinImageView ivDoorLf = (SkinImageView)rootView.findViewById(id);
    if (ivDoorLf == null) {
      String str1 = "ivDoorLf";
      throw new NullPointerException("Missing required view with ID: ".concat(str1));
    } 
    id = 2131296895;
    SkinImageView ivDoorRb = (SkinImageView)rootView.findViewById(id);
    if (ivDoorRb == null) {
      String str1 = "ivDoorRb";
      throw new NullPointerException("Missing required view with ID: ".concat(str1));
    } 
    id = 2131296896;
    SkinImageView ivDoorRf = (SkinImageView)rootView.findViewById(id);
    if (ivDoorRf == null) {
      String str1 = "ivDoorRf";
      throw new NullPointerException("Missing required view with ID: ".concat(str1));
    } 
    // The text views are checked in the same Lb, Lf, Rb, Rf order as the door images. Only the
    // first missing one is reported.
    id = 2131298632;
    TextView tvTpLbVal = (TextView)rootView.findViewById(id);
    if (tvTpLbVal == null) {
      String str1 = "tvTpLbVal";
      throw new NullPointerException("Missing required view with ID: ".concat(str1));
    } 
    id = 2131298633;
    TextView tvTpLfVal = (TextView)rootView.findViewById(id);
    if (tvTpLfVal == null) {
      String str1 = "tvTpLfVal";
      throw new NullPointerException("Missing required view with ID: ".concat(str1));
    } 
    id = 2131298634;
    TextView tvTpRbVal = (TextView)rootView.findViewById(id);
    if (tvTpRbVal == null) {
      String str1 = "tvTpRbVal";
      throw new NullPointerException("Missing required view with ID: ".concat(str1));
    } 
    id = 2131298635;
    TextView tvTpRfVal = (TextView)rootView.findViewById(id);
    if (tvTpRfVal == null) {
      String str1 = "tvTpRfVal";
      throw new NullPointerException("Missing required view with ID: ".concat(str1));
    } 
    // findViewById also matches the root itself. A vCarRoot ID placed on the outer FrameLayout
    // would therefore return the root here.
    id = 2131298773;
    FrameLayout vCarRoot = (FrameLayout)rootView.findViewById(id);
    if (vCarRoot == null) {
      String str1 = "vCarRoot";
      throw new NullPointerException("Missing required view with ID: ".concat(str1));
    } 
    id = 2131298893;
    ConstraintLayout vLeftCarRoot = (ConstraintLayout)rootView.findViewById(id);
    if (vLeftCarRoot == null) {
      String str1 = "vLeftCarRoot";
      throw new NullPointerException("Missing required view with ID: ".concat(str1));
    } 
    // The FrameLayout cast on the root runs last. A root of another type fails with
    // ClassCastException only after all ten children were found.
    return new CarDoorViewBinding2((FrameLayout)rootView, ivDoorLb, ivDoorLf, ivDoorRb, ivDoorRf, tvTpLbVal, tvTpLfVal, tvTpRbVal, tvTpRfVal, vCarRoot, vLeftCarRoot);
  }
}
