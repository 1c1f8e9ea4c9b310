/*
 * Reads text color, hint color and compound drawable resource ids from a TextView's attributes and
 * reapplies them through SkinResources so they follow the current skin. loadAttributes collects
 * the ids, and applyAll and the setters filter each id, look up the skinned resource and push it
 * onto the view. A few default material color ids are skipped so the view keeps its own color.
 * Color lookup failures are ignored.
 */
package com.rallevel.autoui.skin.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.rallevel.autoui.skin.SkinResources;

import me.jessyan.autosize.R;

public class SkinTextHelper extends SkinHelper {

    final TextView textView;
    private int textColorResId = 0;
    private int hintColorResId = 0;
  /**
   * The drawable ids are protected so subclasses can read and refilter them.
   */
  protected int drawableBottomResId = 0;
    protected int drawableLeftResId = 0;
  protected int drawableRightResId = 0;
    protected int drawableTopResId = 0;

    public SkinTextHelper(TextView textView) {
        this.textView = textView;
    }

    /**
     * Filters the id, then leaves the view's hint color alone when the id is the default material
     * hint color or 0; otherwise it sets the skinned list.
     */
    private void applyHintColor() {
        hintColorResId = filterResId(hintColorResId);
        if (hintColorResId == R.color.abc_hint_foreground_material_light) {
            return; // 去掉 自己的 setHintTextColor
        } else if (hintColorResId != 0) {
            try {
                final ColorStateList csl = SkinResources.getSkinColorStateList(hintColorResId);
                textView.setHintTextColor(csl);
            } catch (Exception e) {
            }
        }
    }

    // Must be overridden by subclasses.
    protected void applyExtraDrawables() {
        throw null;
    }

    /**
     * Follows the same pattern as applyHintColor, but skips two default material text color ids.
     */
    private void applyTextColor() {
        textColorResId = filterResId(textColorResId);
        if (textColorResId == R.color.abc_primary_text_disable_only_material_light
                || textColorResId == R.color.abc_secondary_text_material_light) {
            // 去掉 自己的 setTextColor
        } else if (textColorResId != 0) {
            try {
                final ColorStateList csl = SkinResources.getSkinColorStateList(textColorResId);
                textView.setTextColor(csl);
            } catch (Exception e) {
            }
        }
    }

  /**
   * Colors are read first from the textAppearance style and then overwritten by any the view sets
   * directly, so direct attributes win. Styleable indexes 3, 1, 4 and 2 hold the left, top, right
   * and bottom drawables. Each is read only when present, so unset ones keep their earlier ids.
   */
  public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = textView.getContext();
        final TypedArray ta = context.obtainStyledAttributes(attrs, com.rallevel.autoui.R.styleable.DnSkinTextHelper, defStyleAttr, 0);

    final int textAppearanceResId = ta.getResourceId(0, 0);

    if (ta.hasValue(3)) {
      drawableLeftResId = ta.getResourceId(3, 0);
        }
    if (ta.hasValue(1)) {
      drawableTopResId = ta.getResourceId(1, 0);
        }
    if (ta.hasValue(4)) {
      drawableRightResId = ta.getResourceId(4, 0);
        }
    if (ta.hasValue(2)) {
      drawableBottomResId = ta.getResourceId(2, 0);
        }
        ta.recycle();

        if (textAppearanceResId != 0) {
      final TypedArray taTA = context.obtainStyledAttributes(textAppearanceResId, com.rallevel.autoui.R.styleable.DnSkinTextAppearanceHelper);

      if (taTA.hasValue(3)) {
        textColorResId = taTA.getResourceId(3, 0);
            }
      if (taTA.hasValue(4)) {
        hintColorResId = taTA.getResourceId(4, 0);
            }

      taTA.recycle();
        }

    final TypedArray taTA = context.obtainStyledAttributes(attrs, com.rallevel.autoui.R.styleable.DnSkinTextAppearanceHelper, defStyleAttr, 0);

    if (taTA.hasValue(3)) {
      textColorResId = taTA.getResourceId(3, 0);
        }
    if (taTA.hasValue(4)) {
      hintColorResId = taTA.getResourceId(4, 0);
        }

    taTA.recycle();
    }

  protected void applyDrawables() {
    drawableLeftResId = filterResId(drawableLeftResId);
    Drawable drawableLeft = drawableLeftResId != 0 ? SkinResources.getSkinDrawable(drawableLeftResId) : null;

    drawableTopResId = filterResId(drawableTopResId);
    Drawable drawableTop = drawableTopResId != 0 ? SkinResources.getSkinDrawable(drawableTopResId) : null;

    drawableRightResId = filterResId(drawableRightResId);
    Drawable drawableRight = drawableRightResId != 0 ? SkinResources.getSkinDrawable(drawableRightResId) : null;

    drawableBottomResId = filterResId(drawableBottomResId);
    Drawable drawableBottom = drawableBottomResId != 0 ? SkinResources.getSkinDrawable(drawableBottomResId) : null;

    // The setter is called only when at least one id is non-zero, so a view without skinned
    // drawables keeps the drawables it already has.
    if (drawableLeftResId != 0 || drawableTopResId != 0 || drawableRightResId != 0 || drawableBottomResId != 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(
                    drawableLeft, drawableTop, drawableRight, drawableBottom);
        }
    }

    /**
     * Runs the subclass drawable hook first, then text color, then hint color; applyDrawables is
     * not part of this pass.
     */
    public void applyAll() {
        applyExtraDrawables();
        applyTextColor();
        applyHintColor();
    }

    public int getTextColorResId() {
        return textColorResId;
    }

    ///////////////////////////////////////////////////////////////////////////
    // func: 最终设置颜色（在 textAppearance 属性之后）
    ///////////////////////////////////////////////////////////////////////////

    public void loadTextAppearance(Context context, int resId) {
        // Used when a text appearance is applied later. It overwrites only the colors the style
        // defines and applies them right away.
        final TypedArray ta = context.obtainStyledAttributes(resId, com.rallevel.autoui.R.styleable.DnSkinTextAppearanceHelper);

        if (ta.hasValue(3)) {
            textColorResId = ta.getResourceId(3, 0);
        }

        if (ta.hasValue(4)) {
            hintColorResId = ta.getResourceId(4, 0);
        }

        ta.recycle();

        applyTextColor();
        applyHintColor();

    }

    /**
     * Replaces all four ids. A 0 gives no drawable on that side, but if all four are 0 the view is
     * left unchanged.
     */
    public void setDrawableResIds(int drawableLeftResId, int drawableTopResId, int drawableRightResId, int drawableBottomResId) {
        this.drawableLeftResId = drawableLeftResId;
        this.drawableTopResId = drawableTopResId;
        this.drawableRightResId = drawableRightResId;
        this.drawableBottomResId = drawableBottomResId;
        applyDrawables();
    }
}
