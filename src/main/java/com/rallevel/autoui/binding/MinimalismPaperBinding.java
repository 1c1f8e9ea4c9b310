/*
 * Wraps the view_minim_paper layout. inflate builds the view tree and hands it to bind. bind looks
 * up twenty-six child views by ID in a fixed order, checks each for null, and passes them to a
 * private constructor that stores them in public final fields. Callers reach the child views
 * through those fields and the top view through getRoot. All lookups happen once, when bind runs,
 * so the fields never change afterward. A layout missing any of the listed IDs makes bind throw
 * rather than return a partly filled object.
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

public final class MinimalismPaperBinding implements ViewBinding {

    /**
     * Top view of the bound tree. bind casts the view it receives to FrameLayout before passing it
     * in, which is what lets getRoot return that type.
     */
    private final FrameLayout rootView;


    public final android.widget.FrameLayout car3dLayout;


    public final androidx.cardview.widget.CardView fullMaskCard;


    public final androidx.cardview.widget.CardView fullMask2Card;


    /**
     * Holds the view found under the ID fullMask2Bg. fullMaskLayout below likewise holds the view
     * found under fullMaskBg.
     */
    public final SkinFrameLayout fullMask2Layout;


    public final SkinImageView fullMask2Icon;


    public final SkinFrameLayout fullMaskLayout;


    public final SkinImageView fullMaskIcon;


    public final SkinImageView2 minimShowIcon;


    public final ExpendTimeView minimTime;


    public final MinimalismPaperView paperView;


    public final SkinView skinPaper;


    public final DockView dockView;


    public final MinimItemRootView itemRootView;


    /**
     * Holds the LinearLayout found under v_item_root, not the one under v_main_content.
     */
    public final LinearLayout mainContentLayout;


    /**
     * Holds the RelativeLayout found under v_main_content.
     */
    public final RelativeLayout paperTopLayout;


    public final View markEndView;


    public final View markStartView;


    /**
     * Holds the FrameLayout found under v_paper_top.
     */
    public final FrameLayout promptPaperLayout;


    public final PromptView promptView;


    public final FrameLayout promptRootLayout;


    public final FrameLayoutEx touch1Layout;


    public final SkinView touch1CView;


    public final View touch1DoView;


    public final FrameLayoutEx touch2Layout;


    public final SkinView touch2CView;


    public final View touch2DoView;

    /**
     * Only bind calls this, and only after every argument has passed its null check, so each
     * stored field is non-null. Arguments are taken in bind's lookup order, but several field
     * names differ from the IDs they came from, so match by position, not by name.
     */
    private MinimalismPaperBinding(

            FrameLayout rootView,

            FrameLayout car3d,

            CardView fullMask,

            CardView fullMask2,

            SkinFrameLayout fullMask2Bg,

            SkinImageView fullMask2Icon,

            SkinFrameLayout fullMaskBg,

            SkinImageView fullMaskIcon,

            SkinImageView2 minimShow,

            ExpendTimeView minimTime,

            MinimalismPaperView paper,

            SkinView skinPaper,

            DockView vDock,

            MinimItemRootView vItem,

            LinearLayout vItemRoot,

            RelativeLayout vMainContent,

            View vMarkEnd,

            View vMarkStart,

            FrameLayout vPaperTop,

            PromptView vPrompt,

            FrameLayout vPromptRoot,

            FrameLayoutEx vTouch1,

            SkinView vTouch1C,

            View vTouch1Do,

            FrameLayoutEx vTouch2,

            SkinView vTouch2C,

            View vTouch2Do) {
        this.rootView = rootView;


        this.car3dLayout = car3d;


        this.fullMaskCard = fullMask;


        this.fullMask2Card = fullMask2;


        this.fullMask2Layout = fullMask2Bg;


        this.fullMask2Icon = fullMask2Icon;


        this.fullMaskLayout = fullMaskBg;


        this.fullMaskIcon = fullMaskIcon;


        this.minimShowIcon = minimShow;


        this.minimTime = minimTime;


        this.paperView = paper;


        this.skinPaper = skinPaper;


        this.dockView = vDock;


        this.itemRootView = vItem;


        this.mainContentLayout = vItemRoot;


        this.paperTopLayout = vMainContent;


        this.markEndView = vMarkEnd;


        this.markStartView = vMarkStart;


        this.promptPaperLayout = vPaperTop;


        this.promptView = vPrompt;


        this.promptRootLayout = vPromptRoot;


        this.touch1Layout = vTouch1;


        this.touch1CView = vTouch1C;


        this.touch1DoView = vTouch1Do;


        this.touch2Layout = vTouch2;


        this.touch2CView = vTouch2C;


        this.touch2DoView = vTouch2Do;


    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere. The caller must add getRoot to a parent itself.
     */
    public static MinimalismPaperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach set to false lets the inflater build layout params suited to the
     * parent's type while the tree stays detached. The attach is then done here, and only when
     * asked.
     */
    public static MinimalismPaperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_minim_paper, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if an ID is missing, the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere, as long as its top view is a FrameLayout; otherwise
     * the cast before the return throws ClassCastException. findViewById searches rootView and all
     * its descendants.
     */
    public static MinimalismPaperBinding bind(View rootView) {

        // Name of the first required view that is missing
        String missingId;
        // The labeled block lets any failed check jump straight to the throw after it. Only the
        // path where every check passes reaches the return inside the block.
        missingId:
        {

            // The name is set before each lookup, so after a break it names the view that just
            // came back null. Example: if car3d is found and fullMask is not, missingId holds
            // fullMask and the message reads "Missing required view with ID: fullMask".
            missingId = "car3d";
            android.widget.FrameLayout car3d = rootView.findViewById(R.id.car3d);
            if (car3d == null) {
                break missingId;
            }


            missingId = "fullMask";
            CardView fullMask = rootView.findViewById(R.id.fullMask);
            if (fullMask == null) {
                break missingId;
            }


            missingId = "fullMask2";
            CardView fullMask2 = rootView.findViewById(R.id.fullMask2);
            if (fullMask2 == null) {
                break missingId;
            }


            missingId = "fullMask2Bg";
            SkinFrameLayout fullMask2Bg = rootView.findViewById(R.id.fullMask2Bg);
            if (fullMask2Bg == null) {
                break missingId;
            }


            missingId = "fullMask2Icon";
            SkinImageView fullMask2Icon = rootView.findViewById(R.id.fullMask2Icon);
            if (fullMask2Icon == null) {
                break missingId;
            }


            missingId = "fullMaskBg";
            SkinFrameLayout fullMaskBg = rootView.findViewById(R.id.fullMaskBg);
            if (fullMaskBg == null) {
                break missingId;
            }


            missingId = "fullMaskIcon";
            SkinImageView fullMaskIcon = rootView.findViewById(R.id.fullMaskIcon);
            if (fullMaskIcon == null) {
                break missingId;
            }


            missingId = "minimShow";
            SkinImageView2 minimShow = rootView.findViewById(R.id.minimShow);
            if (minimShow == null) {
                break missingId;
            }


            missingId = "minimTime";
            ExpendTimeView minimTime = rootView.findViewById(R.id.minimTime);
            if (minimTime == null) {
                break missingId;
            }


            missingId = "paper";
            MinimalismPaperView paper = rootView.findViewById(R.id.paper);
            if (paper == null) {
                break missingId;
            }


            missingId = "skinPaper";
            SkinView skinPaper = rootView.findViewById(R.id.skinPaper);
            if (skinPaper == null) {
                break missingId;
            }


            missingId = "vDock";
            // From here on, the recorded names are camel case while the IDs use underscores, such
            // as vDock for v_dock. Error messages therefore show the camel-case form.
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
            SkinView vTouch1C = rootView.findViewById(R.id.v_touch1_c);
            if (vTouch1C == null) {
                break missingId;
            }


            missingId = "vTouch1Do";
            View vTouch1Do = rootView.findViewById(R.id.v_touch1_do);
            if (vTouch1Do == null) {
                break missingId;
            }


            missingId = "vTouch2";
            FrameLayoutEx vTouch2 = rootView.findViewById(R.id.v_touch2);
            if (vTouch2 == null) {
                break missingId;
            }


            missingId = "vTouch2C";
            SkinView vTouch2C = rootView.findViewById(R.id.v_touch2_c);
            if (vTouch2C == null) {
                break missingId;
            }


            missingId = "vTouch2Do";
            View vTouch2Do = rootView.findViewById(R.id.v_touch2_do);
            if (vTouch2Do == null) {
                break missingId;
            }

            // Reached only when all twenty-six lookups returned views. The cast assumes the
            // layout's top view is a FrameLayout.
            return new MinimalismPaperBinding((FrameLayout) rootView,

                    car3d,

                    fullMask,

                    fullMask2,

                    fullMask2Bg, fullMask2Icon, fullMaskBg, fullMaskIcon, minimShow, minimTime, paper, skinPaper, vDock, vItem, vItemRoot, vMainContent, vMarkEnd, vMarkStart, vPaperTop, vPrompt, vPromptRoot, vTouch1, vTouch1C, vTouch1Do, vTouch2, vTouch2C, vTouch2Do);
        }
        // Reached only through a break, so missingId names the first absent view in lookup order.
        // Views after it are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
