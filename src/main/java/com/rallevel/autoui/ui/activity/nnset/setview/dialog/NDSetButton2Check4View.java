/*
 * Shows a checkable settings row inflated from CheckItemBinding5 and set up from XML attributes:
 * title, summary text, a help summary behind the yiwen icon, a pair of right-hand icons, a
 * disabled flag and optional restart-confirmation texts. The checked field holds the stored value,
 * while applyCheckState only draws a value, updating the icon view, the alpha of a disabled row
 * and the right-icon cross-fade in setRightIcon. onClick passes root clicks to an outside listener
 * when one is set and otherwise toggles, either directly or after a ButtonDialog built from
 * RestartInfo is confirmed; it is the only path that notifies the CheckChangeListener.
 */
package com.rallevel.autoui.ui.activity.nnset.setview.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.CheckItemBinding5;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.Ref;
import com.rallevel.autoui.ui.activity.nnset.setview.ClickThrottle;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckChangeListener;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckableView;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.RestartInfo;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

public class NDSetButton2Check4View extends FrameLayout implements CheckableView, View.OnClickListener {


    /**
     * Inflated layout; its root is this FrameLayout's single child, and all child views are
     * reached through it.
     */
    private final CheckItemBinding5 binding;
    /**
     * Affects only alpha: 0.5 while unchecked and 1 while checked. onClick does not consult it.
     */
    private boolean disabled = false;
    /**
     * When non-null, root clicks are handed here, leaving clickView as the only toggle target.
     */
    private View.OnClickListener clickListener;
    /**
     * Checked-state right icon; 0 means none. The icon swap runs only when both this and
     * altIconRes are non-zero.
     */
    private int iconRes = 0;
    /**
     * Unchecked-state right icon; 0 means none.
     */
    private int altIconRes = 0;
    private boolean checked = false;
    private CheckChangeListener checkListener;
    /**
     * Non-null means a toggle waits for confirmation, unless onlyOnEnable is set and the row is
     * currently checked.
     */
    private RestartInfo restartInfo;
    /**
     * Help text for the yiwen dialog; empty hides yiwen, and it stays null without attributes.
     */
    private String summary;

    public NDSetButton2Check4View(Context context) {
        this(context, null);
    }

    public NDSetButton2Check4View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads attributes by fixed index into the NDSetButton2Check4View styleable array. With no
     * attributes, title and summary text are null, the row is enabled, the mark is hidden and no
     * RestartInfo is built.
     */
    public NDSetButton2Check4View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean showRightTitle;
        String title;
        String summaryText;
        if (attrs != null) {
            TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.NDSetButton2Check4View);
            // An absent or empty value becomes "" so that setText and later isEmpty checks get a
            // non-null string.
            title = typedArray.getString(12);
            if (MiscUtils.isEmpty(title)) {
                title = "";
            }

            summaryText = typedArray.getString(10);
            if (MiscUtils.isEmpty(summaryText)) {
                summaryText = "";
            }

            summary = typedArray.getString(11);
            if (MiscUtils.isEmpty(summary)) {
                summary = "";
            }

            // 0 is returned when the attribute is absent and serves as the "no icon" marker in the
            // checks below and in applyCheckState.
            iconRes = typedArray.getResourceId(8, 0);
            altIconRes = typedArray.getResourceId(9, 0);

            disabled = typedArray.getBoolean(0, false);

            showRightTitle =
                typedArray.getBoolean(2, false);

            boolean useAdvInfo =
                typedArray.getBoolean(6, false);

            // Defaults to 3 when absent and is the first RestartInfo argument.
            int infoMode =
                typedArray.getInt(
                    7, 3);
            String advTitle = typedArray.getString(4);
            String advLeftText =
                typedArray.getString(5);
            String advBottomText =
                typedArray.getString(3);
            // Only a non-empty advanced title (index 4) creates RestartInfo; its left and bottom
            // texts may be null.
            if (MiscUtils.isNotEmpty(advTitle)) {
                restartInfo =
                    new RestartInfo(
                        infoMode, advTitle, advLeftText, advBottomText, useAdvInfo);
            }

            // Recycled after the last read; reading from it afterwards is not allowed.
            typedArray.recycle();
        } else {
            title = null;
            summaryText = null;
            showRightTitle = false;
        }


        LayoutInflater inflater = LayoutInflater.from(context);
        binding = CheckItemBinding5.inflate(inflater);
        // gomark is hidden unless attribute index 2 is true; setMarkShow changes it later.
        binding.gomark.setVisibility(showRightTitle ? VISIBLE : GONE);

        if (MiscUtils.isNotEmpty(summaryText)) {
            binding.summary.setText(summaryText);
            binding.summary.setVisibility(VISIBLE);
        }

        // With both icons set, altIconRes is shown at first, matching the unchecked start state.
        // With only iconRes set, iconRes is shown.
        if (altIconRes > 0 && iconRes > 0) {
            binding.icon21.setVisibility(VISIBLE);
            binding.icon21.setImageResource(altIconRes);
        } else if (iconRes > 0 && altIconRes == 0) {
            binding.icon21.setVisibility(VISIBLE);
            binding.icon21.setImageResource(iconRes);
        }

        binding.title.setText(title);

        // A non-empty summary makes yiwen clickable and sets info's right margin to 60dp in
        // pixels. This needs info's layout params to be MarginLayoutParams.
        if (MiscUtils.isEmpty(summary)) {
            binding.yiwen.setVisibility(GONE);
        } else {
            binding.yiwen.setOnClickListener(this);
            ((MarginLayoutParams) binding.info.getLayoutParams()).rightMargin =
                DensityUtils.dpToPx(getContext(), 60f);
        }

        addView(binding.getRoot(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // A disabled row starts at half alpha to match the unchecked start value.
        if (disabled) {
            setAlpha(0.5f);
        }

        // Both targets use onClick, which distinguishes them by identity.
        binding.getRoot().setOnClickListener(this);
        binding.clickView.setOnClickListener(this);
    }

    public void setTitleEx(String title) {
        binding.title.setText(title);
    }

    public boolean getCheck() {
        return checked;
    }

    @Override
    public void setCheck(boolean check) {
        // Applies without animation and without calling the listener.
        setCheckState(check, false);
    }

    /**
     * No equality check: every call redraws, and for a disabled row or an icon pair it restarts
     * the fades. Example: with checked true, setCheckState(true, true) runs the cross-fade again
     * and moves the image to the other icon view.
     */
    public void setCheckState(boolean check, boolean anim) {
        checked = check;

        applyCheckState(check, anim);
    }

    /**
     * Draws a value without storing it, so onClick can preview the toggled look and redraw checked
     * afterwards.
     */
    private void applyCheckState(boolean check, boolean anim) {

        binding.icon.setCheckAnimated(check, anim);

        if (disabled) {
            // The running alpha animation is cancelled so the new fade starts from the current
            // alpha. Example: checking a disabled row fades from 0.5 to 1 in 500 ms.
            animate().cancel();
            if (anim) {
                animate().alpha(check ? 1f : 0.5f).setDuration(500).start();
            } else {
                setAlpha(check ? 1f : 0.5f);
            }
        }

        // With both ids set, checked selects iconRes and unchecked selects altIconRes.
        if (iconRes > 0 && altIconRes > 0) {
            setRightIcon(check ? iconRes : altIconRes, anim);
        }
    }

    @Override
    public void setOnCheckChangeListener(CheckChangeListener listener) {
        checkListener = listener;
    }

    /**
     * Overrides the attribute-built confirmation; passing null makes toggles immediate.
     */
    public void setRestartInfo(RestartInfo restartInfo) {
        this.restartInfo = restartInfo;
    }

    /**
     * Also sets clickView's width to 110dp and requests a layout so that it takes effect.
     */
    public void setButtonClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        ViewGroup.LayoutParams layoutParams = binding.clickView.getLayoutParams();
        layoutParams.width = DensityUtils.dpToPx(getContext(), 110f);
        binding.clickView.requestLayout();
    }

    public void setMarkShow(boolean show) {
        binding.gomark.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        // yiwen opens a type-3 ButtonDialog titled with the summary text.
        if (MiscUtils.equalsSafe(binding.yiwen, v)) {
            ButtonDialog buttonDialog = new ButtonDialog(3);
            buttonDialog.setTitle(summary);
            buttonDialog.show();
        } else if (MiscUtils.equalsSafe(binding.getRoot(), v)
            || MiscUtils.equalsSafe(binding.clickView, v)) {
            // Root clicks go to clickListener when one is set, gated by ClickThrottle. Any other
            // root or clickView click toggles.
            boolean listenerClick = MiscUtils.equalsSafe(binding.getRoot(), v);

            if (listenerClick && clickListener != null) {
                if (ClickThrottle.allowClick() && clickListener != null) {
                    clickListener.onClick(this);
                }
            } else {

                // No confirmation when there is no restart info, or when it is only needed for enabling and the item is being turned off
                if (restartInfo == null
                    || (restartInfo.onlyOnEnable && checked)) {

                    // Example: with restartInfo null and checked false, the value becomes true,
                    // the icons fade and the listener receives true.
                    checked = !checked;

                    applyCheckState(checked, true);
                    if (checkListener != null) {
                        checkListener.onCheckChanged(this, checked);
                    }

                    return;
                }

                // Previews the toggled look while checked still holds the old value until the user
                // confirms.
                applyCheckState(!this.checked, true);

                // Captured by both callbacks; the left button sets it so the end callback does not
                // revert a committed change.
                Ref<Boolean> refreshLock = new Ref<>(false);

                ButtonDialog reboot = new ButtonDialog(restartInfo.dialogType);
                reboot.setTitle(restartInfo.title);
                reboot.setBottomText(restartInfo.bottomText);
                reboot.setLeftText(restartInfo.leftText);
                reboot.setEndCallback(
                    () -> {
                        // Without a commit this redraws the stored value and undoes the preview.
                        if (!refreshLock.get()) {
                            applyCheckState(checked, true);
                        }
                    });
                reboot.setLeftClickListener(
                    buttonDialog -> {
                        // Setting the lock before dismiss means any end callback after this sees
                        // it. The flip brings checked in line with the preview before the listener
                        // is told.
                        refreshLock.set(true);
                        checked = !checked;

                        applyCheckState(checked, true);
                        if (checkListener != null) {
                            checkListener.onCheckChanged(this, checked);
                        }

                        buttonDialog.dismiss();
                    });
                reboot.show();
            }
        }
    }


    /**
     * Moves res onto whichever of the two stacked icons is hidden. The shown icon fades to 0 over
     * 500 ms and becomes GONE at the end, while the other fades from 0 to 1. If neither is
     * visible, icon21 shows res without animation.
     */
    private void setRightIcon(int res, boolean anim) {

        if (binding.icon21.getVisibility() == VISIBLE
            || binding.icon22.getVisibility() == VISIBLE) {
            int width = binding.getRoot().getWidth() / 2;
            // Both animators are cancelled so an unfinished earlier fade does not continue
            // alongside the new one.
            binding.icon22.animate().cancel();
            binding.icon21.animate().cancel();
            // Chooses direction: icon21 visible sends the image to icon22, otherwise it returns to
            // icon21.
            if (binding.icon21.getVisibility() == VISIBLE) {
                if (anim) {
                    binding.icon21.setAlpha(1f);
                    binding.icon21
                        .animate()
                        .alpha(0)
                        .setDuration(500)
                        .setListener(
                            new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    binding.icon21.setVisibility(GONE);
                                }
                            })
                        .start();
                    binding.icon22.setAlpha(0f);
                    // ViewPropertyAnimator reuses its last listener, so this no-op listener
                    // displaces a GONE-setting one left from an earlier fade-out on this view.
                    binding.icon22
                        .animate()
                        .alpha(1)
                        .setDuration(500)
                        .setListener(
                            new AnimatorListenerAdapter() {

                                @Override
                                public void onAnimationStart(Animator animation) {}
                            })
                        .start();
                } else {
                    // Without animation the old icon is hidden at once and the new one is set to
                    // full alpha.
                    binding.icon21.setVisibility(GONE);
                    binding.icon22.setAlpha(1f);
                }
                binding.icon22.setVisibility(VISIBLE);

                binding.icon22.setImageResource(res);
            } else {
                if (anim) {
                    binding.icon22.setAlpha(1f);
                    binding.icon22
                        .animate()
                        .alpha(0)
                        .setDuration(500)
                        .setListener(
                            new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    binding.icon22.setVisibility(GONE);
                                }
                            })
                        .start();
                    binding.icon21.setAlpha(0f);
                    binding.icon21
                        .animate()
                        .alpha(1)
                        .setDuration(500)
                        .setListener(
                            new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {}
                            })
                        .start();
                } else {
                    binding.icon22.setVisibility(GONE);
                    binding.icon21.setAlpha(1f);
                }
                binding.icon21.setVisibility(VISIBLE);
                binding.icon21.setImageResource(res);
            }
        } else {
            binding.icon21.setVisibility(VISIBLE);
            binding.icon21.setImageResource(res);
        }
    }
}
