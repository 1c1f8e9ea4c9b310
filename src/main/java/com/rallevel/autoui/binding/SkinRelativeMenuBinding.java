/*
 * Binds a RelativeLayout-rooted layout of DnSkin text, image, frame, linear and app-icon views,
 * exposing text, image and app-icon children as public final fields. Both inflate overloads build
 * the tree and pass it to bind. bind must resolve fourteen IDs in a fixed order, flPic first and
 * xiazaiNum last, before the private constructor runs. The first ID it cannot find stops the
 * lookups and becomes the NullPointerException message, so a built instance never holds a null
 * reference.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class SkinRelativeMenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * ID ivAnzhaung refers to a DnSkinTextView, not an image view, so code should treat this field
     * as text.
     */
    @NonNull
    public final DnSkinTextView installHint;

    @NonNull
    public final DnSkinImageView huoIcon;

    /**
     * Also a DnSkinTextView, bound from ID ivSelect.
     */
    @NonNull
    public final DnSkinTextView selectIcon;

    @NonNull
    public final DnSkinImageView updateIcon;

    @NonNull
    public final DnSkinTextView nameText;

    /**
     * Must be a DnSkinAppIconImageView under ID pic; any other class there makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final DnSkinAppIconImageView picIcon;

    @NonNull
    public final DnSkinTextView musicText;

    @NonNull
    public final DnSkinTextView navText;

    @NonNull
    public final DnSkinTextView obdText;

    @NonNull
    public final DnSkinTextView setText;

    @NonNull
    public final DnSkinTextView tyText;

    /**
     * Bound from ID xiazaiNum, so a failed lookup reports that ID rather than downloadNum.
     */
    @NonNull
    public final DnSkinTextView downloadNum;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parameters are positional and many share the DnSkinTextView type, so the call in bind must
     * keep this exact order. A swap would still compile and put views in the wrong fields.
     */
    private SkinRelativeMenuBinding(@NonNull RelativeLayout rootView, @NonNull DnSkinFrameLayout flPic, @NonNull DnSkinTextView installHint, @NonNull DnSkinImageView huoIcon, @NonNull DnSkinTextView selectIcon, @NonNull DnSkinImageView updateIcon, @NonNull DnSkinLinearLayout llRoot, @NonNull DnSkinTextView nameText, @NonNull DnSkinAppIconImageView picIcon, @NonNull DnSkinTextView musicText, @NonNull DnSkinTextView navText, @NonNull DnSkinTextView obdText, @NonNull DnSkinTextView setText, @NonNull DnSkinTextView tyText, @NonNull DnSkinTextView downloadNum) {
        this.rootView = rootView;
        this.installHint = installHint;
        this.huoIcon = huoIcon;
        this.selectIcon = selectIcon;
        this.updateIcon = updateIcon;
        this.nameText = nameText;
        this.picIcon = picIcon;
        this.musicText = musicText;
        this.navText = navText;
        this.obdText = obdText;
        this.setText = setText;
        this.tyText = tyText;
        this.downloadNum = downloadNum;
    }

    @NonNull
    public static SkinRelativeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkinRelativeMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters during inflation. Attaching happens just
        // below and needs a non-null parent when requested.
        View root = inflater.inflate(2131493172, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkinRelativeMenuBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // Lookups follow the constructor's parameter order. flPic and llRoot are checked like
            // the others, so the layout must contain both for bind to succeed.
            DnSkinFrameLayout flPic = rootView.findViewById(R.id.flPic);
            if (flPic == null) {
                missingId = "flPic";
                break missingId;
            }
            DnSkinTextView installHint = rootView.findViewById(R.id.ivAnzhaung);
            if (installHint == null) {
                missingId = "ivAnzhaung";
                break missingId;
            }
            DnSkinImageView huoIcon = rootView.findViewById(R.id.ivHuo);
            if (huoIcon == null) {
                missingId = "ivHuo";
                break missingId;
            }
            // The generic findViewById casts to DnSkinTextView, so an ImageView under ivSelect
            // would throw ClassCastException rather than return null.
            DnSkinTextView selectIcon = rootView.findViewById(R.id.ivSelect);
            if (selectIcon == null) {
                missingId = "ivSelect";
                break missingId;
            }
            DnSkinImageView updateIcon = rootView.findViewById(R.id.ivUpdate);
            if (updateIcon == null) {
                missingId = "ivUpdate";
                break missingId;
            }
            DnSkinLinearLayout llRoot = rootView.findViewById(R.id.llRoot);
            if (llRoot == null) {
                missingId = "llRoot";
                break missingId;
            }
            DnSkinTextView nameText = rootView.findViewById(R.id.name);
            if (nameText == null) {
                missingId = "name";
                break missingId;
            }
            DnSkinAppIconImageView picIcon = rootView.findViewById(R.id.pic);
            if (picIcon == null) {
                missingId = "pic";
                break missingId;
            }
            DnSkinTextView musicText = rootView.findViewById(R.id.tvMusic);
            if (musicText == null) {
                missingId = "tvMusic";
                break missingId;
            }
            DnSkinTextView navText = rootView.findViewById(R.id.tvNav);
            if (navText == null) {
                missingId = "tvNav";
                break missingId;
            }
            DnSkinTextView obdText = rootView.findViewById(R.id.tvObd);
            if (obdText == null) {
                missingId = "tvObd";
                break missingId;
            }
            DnSkinTextView setText = rootView.findViewById(R.id.tvSet);
            if (setText == null) {
                missingId = "tvSet";
                break missingId;
            }
            DnSkinTextView tyText = rootView.findViewById(R.id.tvTy);
            if (tyText == null) {
                missingId = "tvTy";
                break missingId;
            }
            // This is the last check; reaching the return means all fourteen lookups found a view.
            DnSkinTextView downloadNum = rootView.findViewById(R.id.xiazaiNum);
            if (downloadNum == null) {
                missingId = "xiazaiNum";
                break missingId;
            }
            // The root is cast to RelativeLayout only after every child lookup succeeds. A wrong
            // root type therefore shows up as ClassCastException, never as a missing-ID message.
            return new SkinRelativeMenuBinding((RelativeLayout) rootView, flPic, installHint, huoIcon, selectIcon, updateIcon, llRoot, nameText, picIcon, musicText, navText, obdText, setText, tyText, downloadNum);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
