/*
 * Binds one main menu item layout. inflate creates the tree from a layout resource given as a
 * literal, adds it to a parent when z is true, and calls bind. bind checks eleven children in a
 * fixed order: fl_pic, iv_mark, ll_root, name, pic, then tv_music, tv_nav, tv_obd, tv_set and
 * tv_ty, and finally xiazai_num. It builds the binding only when all of them are found. Otherwise
 * it throws a NullPointerException naming the first child missing. The view passed to bind must be
 * a FrameLayout, which getRoot then returns.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.NiceImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinCustomImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class MainMenuItemBinding implements ViewBinding {
    /**
     * Found under the id iv_mark; the name is used as it stands.
     */
    public final NiceImageView markImage;
    public final DnSkinTextView nameText;
    public final DnSkinCustomImageView picImage;
    public final DnSkinTextView musicText;
    public final DnSkinTextView navText;
    public final DnSkinTextView obdText;
    public final DnSkinTextView setText;
    public final DnSkinTextView tyText;
    /**
     * Looked up under the id xiazai_num and checked last.
     */
    public final DnSkinTextView downloadNumText;

    private final FrameLayout rootView;

    /**
     * With no parent, XML layout params on the root are not applied against a container and
     * nothing is attached.
     */
    public static MainMenuItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater gets the parent only to build layout params, with attachToRoot false. The
     * addView below is the only attach step, so z true with a null viewGroup throws.
     */
    public static MainMenuItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493210, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static MainMenuItemBinding bind(View view) {
        String str;
        // Each nested check must pass before the next lookup runs, so the order here fixes which
        // id a failure reports. If pic and tv_nav are both absent, the message ends in pic.
        DnSkinFrameLayout dnSkinFrameLayout = view.findViewById(R.id.fl_pic);
        if (dnSkinFrameLayout != null) {
            NiceImageView image_view = view.findViewById(R.id.iv_mark);
            if (image_view != null) {
                DnSkinLinearLayout dnSkinLinearLayout = view.findViewById(R.id.ll_root);
                if (dnSkinLinearLayout != null) {
                    DnSkinTextView nameText = view.findViewById(R.id.name);
                    if (nameText != null) {
                        DnSkinCustomImageView picImage = view.findViewById(R.id.pic);
                        if (picImage != null) {
                            // Five text views in a row share the same type, so their ids and their
                            // places in the constructor call must stay in step.
                            DnSkinTextView musicText = view.findViewById(R.id.tv_music);
                            if (musicText != null) {
                                DnSkinTextView navText = view.findViewById(R.id.tv_nav);
                                if (navText != null) {
                                    DnSkinTextView obdText = view.findViewById(R.id.tv_obd);
                                    if (obdText != null) {
                                        DnSkinTextView setText = view.findViewById(R.id.tv_set);
                                        if (setText != null) {
                                            DnSkinTextView tyText = view.findViewById(R.id.tv_ty);
                                            if (tyText != null) {
                                                DnSkinTextView downloadNumText = view.findViewById(R.id.xiazai_num);
                                                if (downloadNumText != null) {
                                                    // Arguments are matched by position only. Swapping
                                                    // two of the DnSkinTextView arguments would still
                                                    // compile but show text in the wrong view.
                                                    return new MainMenuItemBinding((FrameLayout) view, dnSkinFrameLayout, image_view, dnSkinLinearLayout, nameText, picImage, musicText, navText, obdText, setText, tyText, downloadNumText);
                                                }
                                                // The name reported on failure, xiazaiNum, is a
                                                // camel-cased form of the id xiazai_num; anything
                                                // that parses these messages should expect that
                                                // form.
                                                str = "xiazaiNum";
                                            } else {
                                                str = "tvTy";
                                            }
                                        } else {
                                            str = "tvSet";
                                        }
                                    } else {
                                        str = "tvObd";
                                    }
                                } else {
                                    str = "tvNav";
                                }
                            } else {
                                str = "tvMusic";
                            }
                        } else {
                            str = "pic";
                        }
                    } else {
                        str = "name";
                    }
                } else {
                    str = "llRoot";
                }
            } else {
                str = "ivMark";
            }
        } else {
            str = "flPic";
        }
        // concat builds the message from the single name chosen above, so the message reports only
        // one missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    /**
     * Assignment follows parameter names, not field order, so adding a view means changing the
     * field list, the lookup chain in bind and this signature together.
     */
    private MainMenuItemBinding(FrameLayout rootView, DnSkinFrameLayout dnSkinFrameLayout, NiceImageView markImage, DnSkinLinearLayout dnSkinLinearLayout, DnSkinTextView nameText, DnSkinCustomImageView picImage, DnSkinTextView musicText, DnSkinTextView navText, DnSkinTextView obdText, DnSkinTextView setText, DnSkinTextView tyText, DnSkinTextView downloadNumText) {
        this.rootView = rootView;
        this.markImage = markImage;
        this.nameText = nameText;
        this.picImage = picImage;
        this.musicText = musicText;
        this.navText = navText;
        this.obdText = obdText;
        this.setText = setText;
        this.tyText = tyText;
        this.downloadNumText = downloadNumText;
    }
}
