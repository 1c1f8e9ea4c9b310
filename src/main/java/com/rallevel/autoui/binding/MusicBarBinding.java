/*
 * Binds a compact music bar with a cover image, next and play image buttons, a marquee name text
 * and an inner LinearLayout. inflate creates the tree unattached, adds it to the parent only when
 * asked, and hands it to bind. bind resolves the five children in a fixed order and builds the
 * binding only when all are present, otherwise it throws naming the first missing ID.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.statebar.NbSkinAutoMarqueeTextView;
import com.rallevel.autoui.ui.statebar.NbSkinCustomImageView;
import com.torlarex.libs.duduSkin2.view.SkinImageView;

import androidx.viewbinding.ViewBinding;

public final class MusicBarBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootLayout;

   @NonNull
   public final NbSkinCustomImageView musicCover;

   /**
    * SkinImageView here comes from the duduSkin2 package. The music player binding uses a class
    * with the same simple name from a different package, so the two are not interchangeable types.
    */
   @NonNull
   public final SkinImageView nextButton;

   @NonNull
   public final SkinImageView playButton;

   @NonNull
   public final NbSkinAutoMarqueeTextView nameText;

   @NonNull
   public final LinearLayout rootContainer;

   private MusicBarBinding(
      @NonNull LinearLayout rootView,
      @NonNull NbSkinCustomImageView musicCover,
      @NonNull SkinImageView nextButton,
      @NonNull SkinImageView playButton,
      @NonNull NbSkinAutoMarqueeTextView nameText,
      @NonNull LinearLayout rootContainer
   ) {
      this.rootLayout = rootView;
      this.musicCover = musicCover;
      this.nextButton = nextButton;
      this.playButton = playButton;
      this.nameText = nameText;
      this.rootContainer = rootContainer;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootLayout;
   }

   @NonNull
   public static MusicBarBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no layout parameters from a container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static MusicBarBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false leaves attaching to the addView call below. That call requires a non-null
      // parent when attachToParent is true.
      View root = inflater.inflate(2131493996, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static MusicBarBinding bind(@NonNull View rootView) {
      // Each lookup first records its view's ID name, which is reported if the view is missing.
      String idName;
      missingId: {
        idName = "ivMusicCover";
        NbSkinCustomImageView musicCover = rootView.findViewById(2131296949);
        if (musicCover == null) {
          break missingId;
        }

        idName = "ivNext";
        SkinImageView nextButton = rootView.findViewById(2131296957);
        if (nextButton == null) {
          break missingId;
        }

        idName = "ivPlay";
        SkinImageView playButton = rootView.findViewById(2131296977);
        if (playButton == null) {
          break missingId;
        }

        idName = "tvName";
        NbSkinAutoMarqueeTextView nameText = rootView.findViewById(2131298490);
        if (nameText == null) {
          break missingId;
        }

        idName = "vRoot";
        LinearLayout rootContainer = rootView.findViewById(2131299020);
        if (rootContainer == null) {
          break missingId;
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new MusicBarBinding((LinearLayout) rootView, musicCover, nextButton, playButton,
            nameText, rootContainer);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
   }
}
