/*
 * Binds a message item made of three text views and one linear container under an ItemFrameLayout
 * root. inflate delegates to bind after optional attaching. bind resolves dis, hld, msg and
 * tvTitle in that order and throws naming the first one absent, so a caller never receives a
 * partly filled binding.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class MessageItemBinding3 implements androidx.viewbinding.ViewBinding {
   private final ItemFrameLayout rootView;

   public final SkinTextView disText;

   /**
    * Held as a plain LinearLayout rather than a skin type, so the layout may declare any
    * LinearLayout or subclass under hld.
    */
   public final LinearLayout holderLayout;

   public final SkinTextView msgText;

   public final SkinTextView titleText;

   private MessageItemBinding3(final ItemFrameLayout rootView, final SkinTextView disText,
       final LinearLayout holderLayout, final SkinTextView msgText, final SkinTextView titleText) {
      this.rootView = rootView;
      this.disText = disText;
      this.holderLayout = holderLayout;
      this.msgText = msgText;
      this.titleText = titleText;
   }

   public static MessageItemBinding3 inflate(final LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static MessageItemBinding3 inflate(final LayoutInflater inflater,
       final ViewGroup parent, final boolean attachToParent) {
      // The inflater never attaches by itself; when attachToParent is true, the root is added by
      // hand and parent must be non-null.
      View root = inflater.inflate(2131493602, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @Override
   public ItemFrameLayout getRoot() {
      return rootView;
   }

   public static MessageItemBinding3 bind(final View rootView) {
      int id;
      // Name of the first required view that could not be found.
      String missingId;
      missingId: {
        id = R.id.dis;
        SkinTextView disText = rootView.findViewById(id);
        if (disText == null) {
          missingId = "dis";
          break missingId;
        }

        id = R.id.hld;
        LinearLayout holderLayout = rootView.findViewById(id);
        if (holderLayout == null) {
          missingId = "hld";
          break missingId;
        }

        // Here the id msg is cast to SkinTextView; CarInfoBinding3 uses the same id name for a
        // LinearLayout, so each layout must declare the type its own binding expects.
        id = R.id.msg;
        SkinTextView msgText = rootView.findViewById(id);
        if (msgText == null) {
          missingId = "msg";
          break missingId;
        }

        id = R.id.tvTitle;
        SkinTextView titleText = rootView.findViewById(id);
        if (titleText == null) {
          missingId = "tvTitle";
          break missingId;
        }

        // The root must itself be an ItemFrameLayout, or this cast throws even though all four
        // children were found.
        return new MessageItemBinding3((ItemFrameLayout) rootView, disText, holderLayout, msgText, titleText);
      }
      // For example, a layout without hld fails with "Missing required view with ID: hld", and msg
      // and tvTitle are not checked.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
