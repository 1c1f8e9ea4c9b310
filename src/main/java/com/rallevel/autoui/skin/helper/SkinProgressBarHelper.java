/*
 * Reskins a ProgressBar. loadAttributes reads the indeterminate and progress drawable ids, plus
 * the indeterminate tint id from API 21. applySkin loads each through SkinResources and rebuilds
 * it before setting it on the bar. skinDrawable unwraps wrapper drawables recursively and rebuilds
 * layer drawables with their ids kept. It turns each bitmap into a rounded shape with a repeating
 * shader, clipped for progress layers so the bar's level still controls how much shows; animation
 * frames take the same path at full level.
 */
package com.rallevel.autoui.skin.helper;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.rallevel.autoui.skin.SkinResources;
import com.torlarex.libs.duduSkin.util.DrawableWrapperUtils;

import me.jessyan.autosize.R;

public class SkinProgressBarHelper extends SkinHelper {

    private final ProgressBar progressBar;

    private int indeterminateResId = 0;
    private int progressResId = 0;
    private Bitmap tileBitmap;
    private int indeterminateTintResId = 0;

    public SkinProgressBarHelper(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    private Shape createRoundRectShape() {
        // The eight values are the x and y radius of each corner, 5 px throughout; null inset and
        // inner radii make a solid rounded rectangle.
        final float[] outerRadius = new float[]{5, 5, 5, 5, 5, 5, 5, 5};
        return new RoundRectShape(outerRadius, null, null);
    }

    public void loadAttributes(AttributeSet attrs, int defStyle) {
        TypedArray typedArray = this.progressBar.getContext().obtainStyledAttributes(attrs, com.rallevel.autoui.R.styleable.DnSkinProgressBarHelper, defStyle, 0);
        // Index 0 is the indeterminate drawable and index 1 the progress drawable; 0 means unset.
        indeterminateResId = typedArray.getResourceId(0, 0);
        progressResId = typedArray.getResourceId(1, 0);
        typedArray.recycle();
        // The tint is read only from API 21, matching the check in applySkin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            typedArray = this.progressBar.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.indeterminateTint}, defStyle, 0);
            indeterminateTintResId = typedArray.getResourceId(0, 0);
            typedArray.recycle();
        }
    }

    /**
     * abc_ratingbar_material is rejected on top of the filterResId rule, so a bar using it keeps
     * its own progress drawable.
     */
    private int filterProgressResId(int resId) {
        if (resId == R.drawable.abc_ratingbar_material) {
            return 0;
        } else {
            return filterResId(resId);
        }
    }

    /**
     * The load flag marks a layer whose visible part follows the bar's progress; only bitmap
     * results are affected by it.
     */
    private Drawable skinDrawable(Drawable drawable, boolean load) {
        // Wrapper contents are replaced in place, and the same outer drawable comes back through
        // the final return.
        if (DrawableWrapperUtils.isWrappedDrawable(drawable)) {
            Drawable wrapped = DrawableWrapperUtils.getWrappedDrawable(drawable);
            if (wrapped != null) {
                DrawableWrapperUtils.setWrappedDrawable(drawable, skinDrawable(wrapped, load));
            }
        } else if (DrawableWrapperUtils.isDrawableWrapper(drawable)) {
            Drawable inner = DrawableWrapperUtils.getDrawableWrapperInner(drawable);
            if (inner != null) {
                DrawableWrapperUtils.setDrawableWrapperInner(drawable, skinDrawable(inner, load));
            }
        } else {
            if (drawable instanceof LayerDrawable) {
                LayerDrawable layerDrawable = ((LayerDrawable) drawable);
                int number = layerDrawable.getNumberOfLayers();
                Drawable[] layers = new Drawable[number];
                for (int i = 0; i < number; i++) {
                    int id = layerDrawable.getId(i);
                    // Layers with id progress or secondaryProgress get load true; for example, a
                    // background, secondaryProgress, progress stack yields one unclipped and two
                    // clipped shapes.
                    layers[i] = skinDrawable(layerDrawable.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
                }
                LayerDrawable newLayerDrawable = new LayerDrawable(layers);
                for (int i = 0; i < number; i++) {
                    // Copying the ids back keeps the progress layers findable by id, which
                    // ProgressBar relies on to set their levels.
                    newLayerDrawable.setId(i, layerDrawable.getId(i));
                }
                return newLayerDrawable;
            } else if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                Bitmap bmp = bitmapDrawable.getBitmap();
                if (tileBitmap == null) tileBitmap = bmp;
                // The bitmap's color filter is copied to the shape's paint so that existing
                // tinting survives the rebuild.
                Drawable shapeDrawable = new ShapeDrawable(createRoundRectShape());
                // REPEAT tiles the bitmap along the bar's length, while CLAMP stretches its edge
                // row vertically.
                BitmapShader shader = new BitmapShader(bmp, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
                ((ShapeDrawable) shapeDrawable).getPaint().setShader(shader);
                ((ShapeDrawable) shapeDrawable).getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
                if (load) {
                    // Clipping from the left shows level/10000 of the width; for example, level
                    // 2500 shows the left quarter.
                    shapeDrawable = new ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
                }
                return shapeDrawable;
            }
        }
        return drawable;
    }

    /**
     * Rebuilds an AnimationDrawable frame by frame with load true, keeping each frame's duration
     * and the one-shot flag; any other drawable is returned unchanged.
     */
    private Drawable skinAnimationDrawable(Drawable drawable) {
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            int number = animationDrawable.getNumberOfFrames();
            AnimationDrawable skinDrawable = new AnimationDrawable();
            skinDrawable.setOneShot(animationDrawable.isOneShot());
            for (int i = 0; i < number; i++) {
                Drawable frame = skinDrawable(animationDrawable.getFrame(i), true);
                // Level 10000 shows a clipped frame in full; at level 0 a ClipDrawable draws
                // nothing.
                frame.setLevel(10000);
                skinDrawable.addFrame(frame, animationDrawable.getDuration(i));
            }
            skinDrawable.setLevel(10000);
            return skinDrawable;
        }
        return drawable;
    }

    public void applySkin() {
        indeterminateResId = filterResId(indeterminateResId);
        if (indeterminateResId != 0) {
            Drawable drawableNew = SkinResources.getSkinDrawable(indeterminateResId);
            // Copying the current bounds keeps the new drawable at the old size; this relies on
            // the bar already having an indeterminate drawable.
            drawableNew.setBounds(this.progressBar.getIndeterminateDrawable().getBounds());
            Drawable indeterminateDrawable = skinAnimationDrawable(drawableNew);
            this.progressBar.setIndeterminateDrawable(indeterminateDrawable);
        }
        progressResId = filterProgressResId(progressResId);
        if (progressResId != 0) {
            Drawable progress = SkinResources.getSkinDrawable(progressResId);
            // Top-level load is false, so layer drawables decide clipping per layer by id, and a
            // bare bitmap comes back unclipped.
            Drawable progressDrawable = skinDrawable(progress, false);
            progressBar.setProgressDrawable(progressDrawable);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            indeterminateTintResId = filterResId(indeterminateTintResId);
            if (indeterminateTintResId != 0) {
                this.progressBar.setIndeterminateTintList(SkinResources.getSkinColorStateList(indeterminateTintResId));
            }
        }
    }
}
