/*
 * Maps a layout with an ItemFrameLayout root to ten SkinTextView labels and three container
 * layouts. Either inflate overload passes the new tree to bind, which demands all thirteen
 * children in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * The constructor keeps most of the views bind hands it, but it fills the two left-side Dw fields
 * by a second lookup on the root through R.id constants instead of from its arguments.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.rallevel.autoui.R;

public final class CarInfoBinding5 implements ViewBinding {
   private final ItemFrameLayout rootView;
   public final SkinTextView leftBottomText;
   public final SkinTextView leftTopText;
   public final SkinTextView msgText;
   public final SkinTextView msg2Text;
   public final SkinTextView rightBottomText;
   public final SkinTextView rightTopText;
   public final FrameLayout carLayout;
   public final RelativeLayout contentLayout;
   public final FrameLayout notConnectLayout;
   public final SkinTextView leftBottomDwText;
   public final SkinTextView leftTopDwText;

   // the unit views are looked up but not kept
   private CarInfoBinding5(ItemFrameLayout rootView, SkinTextView leftBottomText, SkinTextView leftBottomDwText, SkinTextView leftTopText, SkinTextView leftTopDwText, SkinTextView msgText, SkinTextView msg2Text, SkinTextView rightBottomText, SkinTextView rightBottomDwText, SkinTextView rightTopText, SkinTextView rightTopDwText, FrameLayout carLayout, RelativeLayout contentLayout, FrameLayout notConnectLayout) {
      this.rootView = rootView;
      // The root is searched again here, so these two fields come from R.id.leftBottomDwText and
      // R.id.leftTopDwText resolving within this tree. The leftBottomDwText and leftTopDwText
      // parameters are not read.
      this.leftBottomDwText = (SkinTextView) rootView.findViewById(R.id.leftBottomDwText);
      this.leftTopDwText = (SkinTextView) rootView.findViewById(R.id.leftTopDwText);
      // The remaining fields take the arguments exactly as bind passes them.
      this.leftBottomText = leftBottomText;
      this.leftTopText = leftTopText;
      this.msgText = msgText;
      this.msg2Text = msg2Text;
      this.rightBottomText = rightBottomText;
      this.rightTopText = rightTopText;
      this.carLayout = carLayout;
      this.contentLayout = contentLayout;
      this.notConnectLayout = notConnectLayout;
   }

   public static CarInfoBinding5 inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static CarInfoBinding5 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating against the parent without attaching lets the inflater size the root with the
      // parent's layout params. It also keeps the returned view as the layout root that bind
      // casts.
      View view = inflater.inflate(2131493662, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ItemFrameLayout getRoot() {
      return this.rootView;
   }

   public static CarInfoBinding5 bind(View view) {
      String missingId;
      missing: {
         // The lookup order here decides the message. With tvLb through tvMsg2 present and the
         // right-bottom label missing, control breaks out with "tvRb", and none of the later ids,
         // such as vCar, are checked.
         SkinTextView leftBottomText = (SkinTextView)view.findViewById(2131298446);
         if(leftBottomText != null) {
            SkinTextView leftBottomDwText = (SkinTextView)view.findViewById(2131298447);
            if(leftBottomDwText != null) {
               SkinTextView leftTopText = (SkinTextView)view.findViewById(2131298453);
               if(leftTopText != null) {
                  SkinTextView leftTopDwText = (SkinTextView)view.findViewById(2131298454);
                  if(leftTopDwText != null) {
                     SkinTextView msgText = (SkinTextView)view.findViewById(2131298483);
                     if(msgText != null) {
                        SkinTextView msg2Text = (SkinTextView)view.findViewById(2131298484);
                        if(msg2Text != null) {
                           SkinTextView rightBottomText = (SkinTextView)view.findViewById(2131298533);
                           if(rightBottomText != null) {
                              // The right-side Dw views must exist for bind to succeed, even
                              // though the constructor stores no field for them.
                              SkinTextView rightBottomDwText = (SkinTextView)view.findViewById(2131298534);
                              if(rightBottomDwText != null) {
                                 SkinTextView rightTopText = (SkinTextView)view.findViewById(2131298545);
                                 if(rightTopText != null) {
                                    SkinTextView rightTopDwText = (SkinTextView)view.findViewById(2131298546);
                                    if(rightTopDwText != null) {
                                       FrameLayout carLayout = (FrameLayout)view.findViewById(2131298764);
                                       if(carLayout != null) {
                                          RelativeLayout contentLayout = (RelativeLayout)view.findViewById(2131298788);
                                          if(contentLayout != null) {
                                             FrameLayout notConnectLayout = (FrameLayout)view.findViewById(2131298973);
                                             if(notConnectLayout != null) {
                                                // Argument order matters because the constructor
                                                // takes each Dw view right after its plain label.
                                                // Swapping two same-typed SkinTextView arguments
                                                // here would compile but wire the wrong view to a
                                                // field.
                                                return new CarInfoBinding5((ItemFrameLayout)view, leftBottomText, leftBottomDwText, leftTopText, leftTopDwText, msgText, msg2Text, rightBottomText, rightBottomDwText, rightTopText, rightTopDwText, carLayout, contentLayout, notConnectLayout);
                                             }

                                             missingId = "vNotConnect";
                                             break missing;
                                          }

                                          missingId = "vContent";
                                          break missing;
                                       }

                                       missingId = "vCar";
                                       break missing;
                                    }

                                    missingId = "tvRfDw";
                                    break missing;
                                 }

                                 missingId = "tvRf";
                                 break missing;
                              }

                              missingId = "tvRbDw";
                              break missing;
                           }

                           missingId = "tvRb";
                           break missing;
                        }

                        missingId = "tvMsg2";
                        break missing;
                     }

                     missingId = "tvMsg";
                     break missing;
                  }

                  missingId = "tvLfDw";
                  break missing;
               }

               missingId = "tvLf";
               break missing;
            }

            missingId = "tvLbDw";
            break missing;
         }

         missingId = "tvLb";
      }

      // Every path that reaches this line has set missingId. The label is left only by a break
      // after an assignment, or by falling through after the last assignment.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
