/*
 * Wraps five generated bindings for a profile or controller card in one holder, so callers always
 * find the cover image, about text and nickname marquee in the same fields. The static inflate
 * method picks one binding from the saved launcher mode, car mode, the screen layout checks and
 * preference flags. It inflates that binding and passes it to a private constructor, which copies
 * the views into final fields once. The three small images and the controller layout exist only in
 * two of the variants.
 */
package com.rallevel.autoui.ui.activity.launcher.binding;

import android.view.LayoutInflater;

import com.rallevel.autoui.binding.ControllerItemBinding;
import com.rallevel.autoui.binding.ProfileItemBinding;
import com.rallevel.autoui.binding.ProfileItemBinding2;
import com.rallevel.autoui.binding.ProfileItemBinding3;
import com.rallevel.autoui.binding.UserInfoItemBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.view.skin.SkinAutoMarqueeTextView;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public class CustomImagePanelHolder implements ViewBinding {

    private final SkinFrameLayout rootView;

    /**
     * cover, text1 and marquee are set by every constructor. image1, image2, image3 and layout are
     * set only for ControllerItemBinding and ProfileItemBinding2 and are null for the other three.
     */
    public final SkinCustomImageView cover;

    public final SkinImageView image1;

    public final SkinImageView image2;

    public final SkinImageView image3;

    public final SkinTextView text1;

    public final SkinAutoMarqueeTextView marquee;

    public final SkinLinearLayout layout;

    @Override
    public SkinFrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * ControllerItemBinding and ProfileItemBinding2 are the two full variants. They fill the same
     * seven slots from differently named views, so their field order must stay aligned.
     */
    private CustomImagePanelHolder(ControllerItemBinding binding) {
      this.rootView = binding.getRoot();
      this.cover = binding.ivHead;
      this.image1 = binding.ivSz;
      this.image2 = binding.ivYb;
      this.image3 = binding.ivZt;
      this.text1 = binding.tvAbout;
      this.marquee = binding.tvNickname;
      this.layout = binding.vController;
    }

    /**
     * ProfileItemBinding, ProfileItemBinding3 and UserInfoItemBinding carry only the cover and the
     * two texts. Code that touches image1 to image3 or layout must handle null for them.
     */
    private CustomImagePanelHolder(ProfileItemBinding binding) {
      this.rootView = binding.getRoot();
      this.cover = binding.ivHead;
      this.image1 = null;
      this.image2 = null;
      this.image3 = null;
      this.text1 = binding.tvAbout;
      this.marquee = binding.tvNickname;
      this.layout = null;
    }

    private CustomImagePanelHolder(ProfileItemBinding2 binding) {
      this.rootView = binding.getRoot();
      this.cover = binding.headImage;
      this.image1 = binding.sizeImage;
      this.image2 = binding.ybImage;
      this.image3 = binding.ztImage;
      this.text1 = binding.aboutText;
      this.marquee = binding.nicknameText;
      this.layout = binding.controllerLayout;
    }

    private CustomImagePanelHolder(ProfileItemBinding3 binding) {
      this.rootView = binding.getRoot();
      this.cover = binding.ivHead;
      this.image1 = null;
      this.image2 = null;
      this.image3 = null;
      this.text1 = binding.tvAbout;
      this.marquee = binding.tvNickname;
      this.layout = null;
    }

    private CustomImagePanelHolder(UserInfoItemBinding binding) {
      this.rootView = binding.getRoot();
      this.cover = binding.headImage;
      this.image1 = null;
      this.image2 = null;
      this.image3 = null;
      this.text1 = binding.aboutText;
      this.marquee = binding.nicknameText;
      this.layout = null;
    }

    // Picks the layout variant from the launcher mode, the screen layout and the mini-layout preferences.
    public static CustomImagePanelHolder inflate(LayoutInflater inflater) {
        // Branches are tried in order: saved mode 4, saved mode 2, car mode, layout2, then the
        // rest. Mode 4 returns ProfileItemBinding2 even when car mode is on.
        if (LauncherMode.loadSavedMode() == 4) {
            return new CustomImagePanelHolder(ProfileItemBinding2.inflate(inflater));
        } else if (LauncherMode.loadSavedMode() == 2) {
            return new CustomImagePanelHolder(ProfileItemBinding.inflate(inflater));
        } else if (LauncherMode.isCarMode()) {
            return new CustomImagePanelHolder(ProfileItemBinding3.inflate(inflater));
        } else if (ScreenMetrics.isLayout2()) {
            // With no preferences stored, MINI2 reads false and MINI reads true, so a layout2
            // screen gets ProfileItemBinding2. Storing MINI2 as true gives UserInfoItemBinding
            // instead; MINI false alone gives ControllerItemBinding.
            return PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)
              ? new CustomImagePanelHolder(UserInfoItemBinding.inflate(inflater))
              : PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)
                    ? new CustomImagePanelHolder(ProfileItemBinding2.inflate(inflater))
                    : new CustomImagePanelHolder(ControllerItemBinding.inflate(inflater));
        } else {
            // isDaiyuLayout forces ControllerItemBinding. Otherwise DLAYOUT_USE_MINI, default
            // false, must be stored as true to get ProfileItemBinding2.
            return ScreenMetrics.isDaiyuLayout()
                    ? new CustomImagePanelHolder(ControllerItemBinding.inflate(inflater))
                    : PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false)
                            ? new CustomImagePanelHolder(ProfileItemBinding2.inflate(inflater))
                            : new CustomImagePanelHolder(ControllerItemBinding.inflate(inflater));
        }
    }
}
