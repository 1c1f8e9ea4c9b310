/*
 * Shows a wallpaper drawable either as given or as a blurred copy, depending on a mohu state
 * polled from a MohuStateHolder. setPaperImageBitmap keeps the source drawable in paperBitmap and
 * applies the current state to it. updateMohu and onAttachedToWindow compare the holder's state
 * with the cached mohuOn, and on a change either start a blur or restore paperBitmap; both skip
 * the swap in gif mode. applyBlur blurs on a worker thread and posts the result to the main
 * thread, where mohuOn is checked again before anything is shown. The blurred flag records which
 * version is showing, so a repeat of the same state does nothing.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.paper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.BlurUtils;

public class PaperImageView extends AppCompatImageView {
    private boolean mohuOn = false;
    private boolean blurred = false;
    private BitmapDrawable paperBitmap = null;
    private MohuStateHolder mohuSource;
    private boolean gifMode = false;
    private String tag;

    public PaperImageView(Context context) {
        super(context);
    }

    public PaperImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaperImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The holder is kept so onAttachedToWindow can recheck it later. When b is false only mohuOn
     * is updated, as at bind time, and the next setPaperImageBitmap picks the plain or blurred
     * image from it.
     */
    public void updateMohu(MohuStateHolder mohuStateHolder, boolean b) {
        mohuSource = mohuStateHolder;
        if (mohuOn != mohuStateHolder.getMohuState()) {
            mohuOn = mohuStateHolder.getMohuState();
            String s = hashCode() + "  !!!!!!!22  " + gifMode + "  " + tag;

            if (b && !gifMode) {
                if (mohuOn && !blurred) {
                    applyBlur();
                } else if (!mohuOn && blurred) {
                    blurred = false;
                    super.setImageDrawable(paperBitmap);
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The state may have changed while this view was detached and absent from the pager's
        // child list, so it is rechecked here.
        if (mohuSource != null && mohuOn != mohuSource.getMohuState()) {
            mohuOn = mohuSource.getMohuState();
            String s = hashCode() + "!!!!!!!11  " + gifMode + "  " + tag;

            if (!gifMode) {
                if (mohuOn && !blurred) {
                    applyBlur();
                } else if (!mohuOn && blurred) {
                    blurred = false;
                    super.setImageDrawable(paperBitmap);
                }
            }
        }
    }

    private void applyBlur() {

        // Nothing can be blurred until setPaperImageBitmap has supplied a drawable that holds a
        // bitmap.
        if (paperBitmap == null || paperBitmap.getBitmap() == null) {
            return;
        }

        ThreadManager.getInstance().execute(() -> {
            try {
                Bitmap amapBlurBackgroundBitmap = BlurUtils.blurBitmap(AppEx.getInstance(), paperBitmap.getBitmap(), 20);
                ThreadManager.getInstance().postToMain(() -> {
                    // If the state turned off while the blur was running, the plain drawable is
                    // still showing, so the new bitmap is recycled instead of shown.
                    if (mohuOn) {
                        blurred = true;
                        setImageBitmap(amapBlurBackgroundBitmap);
                    } else {
                        amapBlurBackgroundBitmap.recycle();
                    }
                });
            } catch (RuntimeException ee) {

                // When the blur fails, the unblurred drawable is shown and marked as blurred, so a
                // later switch on does not retry.
                blurred = true;
                ThreadManager.getInstance().postToMain(() -> {
                    super.setImageDrawable(paperBitmap);
                });

            }
        });
    }


    public void setGifDrawable(boolean isG) {
        gifMode = isG;
    }

    public void setPaperImageBitmap(BitmapDrawable bitmap) {
        paperBitmap = bitmap;
        String s = hashCode() + "!!!!!!!33  " + gifMode + "  " + tag ;

        // When the state is on the image appears only after the asynchronous blur; otherwise it is
        // shown at once.
        if (mohuOn) {
            applyBlur();
        } else {
            blurred = false;
            super.setImageDrawable(paperBitmap);
        }
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
