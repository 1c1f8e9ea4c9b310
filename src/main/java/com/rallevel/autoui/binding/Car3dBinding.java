/*
 * Caches typed references to the views of one layout so callers can reach them without repeated
 * lookups. Either inflate method builds the view tree from the layout resource and passes its root
 * to bind, and bind can also be handed a tree inflated elsewhere. bind looks up 26 child ids in a
 * fixed order and calls the private constructor only when all of them are found; otherwise it
 * throws, naming the first missing field. The instance keeps no state beyond the root and the 26
 * final view fields, all tied to that one tree.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.skin.SkinImageView2;
import com.rallevel.autoui.ui.activity.launcher.DockView;
import com.rallevel.autoui.ui.activity.launcher.PromptView;
import com.rallevel.autoui.ui.activity.launcher.expendView.ExpendTimeView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismPaperView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimItemRootView;
import com.rallevel.autoui.ui.activity.launcher.view.FrameLayoutEx;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinView;

public final class Car3dBinding implements ViewBinding {
    /**
     * The view bind received, narrowed to FrameLayout. getRoot returns this exact object, and it
     * is never null because bind dereferences it before construction.
     */
    private final FrameLayout rootView;

    /**
     * Every public field below is final and set once from a lookup that bind has already checked,
     * so none is null. A newly inflated tree needs a new binding rather than reassignment.
     */
    public final FrameLayout car3d;

    public final CardView fullMask;

    public final CardView fullMask2;

    public final SkinFrameLayout fullMask2Bg;

    public final SkinImageView fullMask2Icon;

    public final SkinFrameLayout fullMaskBg;

    public final SkinImageView fullMaskIcon;

    /**
     * Declared as the app's SkinImageView2, while the two icon fields use the library's
     * SkinImageView. findViewById's generic result is cast on assignment in bind, so a view of
     * another class under minim_show fails there with ClassCastException.
     */
    public final SkinImageView2 minimShow;

    public final ExpendTimeView minimTime;

    public final MinimalismPaperView paper;

    public final SkinView skinPaper;

    public final DockView vDock;

    public final MinimItemRootView vItem;

    public final LinearLayout vItemRoot;

    public final RelativeLayout vMainContent;

    /**
     * vMarkEnd and vMarkStart are held as plain View, so their lookups accept a view of any class.
     */
    public final View vMarkEnd;

    public final View vMarkStart;

    public final FrameLayout vPaperTop;

    public final PromptView vPrompt;

    public final FrameLayout vPromptRoot;

    /**
     * vTouch1, vTouch1C and vTouch1Do come from three separate ids (v_touch1, v_touch1c,
     * v_touch1do), and the same holds for the vTouch2 trio. The binding records no parent-child
     * relation between them.
     */
    public final FrameLayoutEx vTouch1;

    public final SkinView vTouch1C;

    public final View vTouch1Do;

    public final FrameLayoutEx vTouch2;

    public final SkinView vTouch2C;

    public final View vTouch2Do;

    /**
     * Private so that instances come only from bind, after every null check has passed. It does
     * nothing but assign each argument to its field.
     */
    private Car3dBinding(FrameLayout rootView, FrameLayout car3d, CardView fullMask,
            CardView fullMask2, SkinFrameLayout fullMask2Bg, SkinImageView fullMask2Icon,
            SkinFrameLayout fullMaskBg, SkinImageView fullMaskIcon, SkinImageView2 minimShow,
            ExpendTimeView minimTime, MinimalismPaperView paper, SkinView skinPaper, DockView vDock,
            MinimItemRootView vItem, LinearLayout vItemRoot, RelativeLayout vMainContent,
            View vMarkEnd, View vMarkStart, FrameLayout vPaperTop, PromptView vPrompt,
            FrameLayout vPromptRoot, FrameLayoutEx vTouch1, SkinView vTouch1C, View vTouch1Do,
            FrameLayoutEx vTouch2, SkinView vTouch2C, View vTouch2Do) {
        this.rootView = rootView;
        this.car3d = car3d;
        this.fullMask = fullMask;
        this.fullMask2 = fullMask2;
        this.fullMask2Bg = fullMask2Bg;
        this.fullMask2Icon = fullMask2Icon;
        this.fullMaskBg = fullMaskBg;
        this.fullMaskIcon = fullMaskIcon;
        this.minimShow = minimShow;
        this.minimTime = minimTime;
        this.paper = paper;
        this.skinPaper = skinPaper;
        this.vDock = vDock;
        this.vItem = vItem;
        this.vItemRoot = vItemRoot;
        this.vMainContent = vMainContent;
        this.vMarkEnd = vMarkEnd;
        this.vMarkStart = vMarkStart;
        this.vPaperTop = vPaperTop;
        this.vPrompt = vPrompt;
        this.vPromptRoot = vPromptRoot;
        this.vTouch1 = vTouch1;
        this.vTouch1C = vTouch1C;
        this.vTouch1Do = vTouch1Do;
        this.vTouch2 = vTouch2;
        this.vTouch2C = vTouch2C;
        this.vTouch2Do = vTouch2Do;
    }

    /**
     * Passes a null parent and false, so the new tree is attached to nothing and the caller must
     * add getRoot() to a container itself.
     */
    public static Car3dBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true, parent.addView is called on
     * it, and a null parent throws NullPointerException.
     */
    public static Car3dBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root instead of
        // parent, which is the view bind needs. parent, when given, still supplies layout params
        // for that root.
        View root = inflater.inflate(2131493783, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if bind then throws, the root is already inside
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Searches rootView and its descendants for each required id in field order and stops at the
     * first null. Example: if v_dock is absent, the eleven lookups from car_3d through skin_paper
     * succeed, the twelfth returns null while missingId is "vDock", and the exception message ends
     * in vDock. Views after the failing one are never looked up.
     */
    public static Car3dBinding bind(View rootView) {
        String missingId;
        // The label lets any failed lookup break straight past the return to the single throw. The
        // block ends in return, so the throw runs only after a break.
        missingId: {
            // missingId is set before each lookup, so at a break it holds the field name of the
            // lookup that just failed.
            missingId = "car3d";
            FrameLayout car3d = rootView.findViewById(R.id.car_3d);
            if (car3d == null) {
                break missingId;
            }

            missingId = "fullMask";
            CardView fullMask = rootView.findViewById(R.id.full_mask);
            if (fullMask == null) {
                break missingId;
            }

            missingId = "fullMask2";
            CardView fullMask2 = rootView.findViewById(R.id.full_mask_2);
            if (fullMask2 == null) {
                break missingId;
            }

            missingId = "fullMask2Bg";
            SkinFrameLayout fullMask2Bg = rootView.findViewById(R.id.full_mask_2_bg);
            if (fullMask2Bg == null) {
                break missingId;
            }

            missingId = "fullMask2Icon";
            SkinImageView fullMask2Icon = rootView.findViewById(R.id.full_mask_2_icon);
            if (fullMask2Icon == null) {
                break missingId;
            }

            missingId = "fullMaskBg";
            SkinFrameLayout fullMaskBg = rootView.findViewById(R.id.full_mask_bg);
            if (fullMaskBg == null) {
                break missingId;
            }

            missingId = "fullMaskIcon";
            SkinImageView fullMaskIcon = rootView.findViewById(R.id.full_mask_icon);
            if (fullMaskIcon == null) {
                break missingId;
            }

            missingId = "minimShow";
            SkinImageView2 minimShow = rootView.findViewById(R.id.minim_show);
            if (minimShow == null) {
                break missingId;
            }

            missingId = "minimTime";
            ExpendTimeView minimTime = rootView.findViewById(R.id.minim_time);
            if (minimTime == null) {
                break missingId;
            }

            missingId = "paper";
            MinimalismPaperView paper = rootView.findViewById(R.id.paper);
            if (paper == null) {
                break missingId;
            }

            missingId = "skinPaper";
            SkinView skinPaper = rootView.findViewById(R.id.skin_paper);
            if (skinPaper == null) {
                break missingId;
            }

            missingId = "vDock";
            DockView vDock = rootView.findViewById(R.id.v_dock);
            if (vDock == null) {
                break missingId;
            }

            missingId = "vItem";
            MinimItemRootView vItem = rootView.findViewById(R.id.v_item);
            if (vItem == null) {
                break missingId;
            }

            missingId = "vItemRoot";
            LinearLayout vItemRoot = rootView.findViewById(R.id.v_item_root);
            if (vItemRoot == null) {
                break missingId;
            }

            missingId = "vMainContent";
            RelativeLayout vMainContent = rootView.findViewById(R.id.v_main_content);
            if (vMainContent == null) {
                break missingId;
            }

            missingId = "vMarkEnd";
            View vMarkEnd = rootView.findViewById(R.id.v_mark_end);
            if (vMarkEnd == null) {
                break missingId;
            }

            missingId = "vMarkStart";
            View vMarkStart = rootView.findViewById(R.id.v_mark_start);
            if (vMarkStart == null) {
                break missingId;
            }

            missingId = "vPaperTop";
            FrameLayout vPaperTop = rootView.findViewById(R.id.v_paper_top);
            if (vPaperTop == null) {
                break missingId;
            }

            missingId = "vPrompt";
            PromptView vPrompt = rootView.findViewById(R.id.v_prompt);
            if (vPrompt == null) {
                break missingId;
            }

            missingId = "vPromptRoot";
            FrameLayout vPromptRoot = rootView.findViewById(R.id.v_prompt_root);
            if (vPromptRoot == null) {
                break missingId;
            }

            missingId = "vTouch1";
            FrameLayoutEx vTouch1 = rootView.findViewById(R.id.v_touch1);
            if (vTouch1 == null) {
                break missingId;
            }

            missingId = "vTouch1C";
            SkinView vTouch1C = rootView.findViewById(R.id.v_touch1c);
            if (vTouch1C == null) {
                break missingId;
            }

            missingId = "vTouch1Do";
            View vTouch1Do = rootView.findViewById(R.id.v_touch1do);
            if (vTouch1Do == null) {
                break missingId;
            }

            missingId = "vTouch2";
            FrameLayoutEx vTouch2 = rootView.findViewById(R.id.v_touch2);
            if (vTouch2 == null) {
                break missingId;
            }

            missingId = "vTouch2C";
            SkinView vTouch2C = rootView.findViewById(R.id.v_touch2c);
            if (vTouch2C == null) {
                break missingId;
            }

            missingId = "vTouch2Do";
            View vTouch2Do = rootView.findViewById(R.id.v_touch2do);
            if (vTouch2Do == null) {
                break missingId;
            }

            // Reached only when all 26 lookups returned non-null. This cast is the only check on
            // rootView's own type and throws ClassCastException if it is not a FrameLayout.
            return new Car3dBinding((FrameLayout) rootView, car3d, fullMask, fullMask2, fullMask2Bg,
                    fullMask2Icon, fullMaskBg, fullMaskIcon, minimShow, minimTime, paper, skinPaper,
                    vDock, vItem, vItemRoot, vMainContent, vMarkEnd, vMarkStart, vPaperTop, vPrompt,
                    vPromptRoot, vTouch1, vTouch1C, vTouch1Do, vTouch2, vTouch2C, vTouch2Do);
        }
        // The message carries the binding field name, not the resource id name; for example, a
        // missing full_mask_2 is reported as fullMask2.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
