/*
 * Provides a settings row whose toggle is a text button (label, background and text appearance)
 * with an optional pair of image views that cross-fade between on and off icons. updateState
 * paints all of this from checked. Tapping the toggle flips checked and notifies the listener,
 * unless a RestartInfo applies. In that case the label previews the new state and a dialog opens,
 * and the state changes only if the dialog's left button is pressed; otherwise the dialog's end
 * callback repaints the old state. A tap on the frame goes to an external listener, subject to
 * ClickThrottle.
 */
package com.rallevel.autoui.ui.activity.nnset.setview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.Ref;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.binding.CheckItemBinding3;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckChangeListener;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckableView;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.RestartInfo;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

public class NSetButton2CheckView extends FrameLayout implements CheckableView, View.OnClickListener {
    private final CheckItemBinding3 binding;
    //是否禁用复选框
    private boolean disabled;
    /**
     * Help text shown in the dialog opened from the yiwen icon.
     */
    private String summary;

    /**
     * The icon cross-fade runs only when both on and off resources are non-zero.
     */
    private int onIconRes = 0;
    private int offIconRes = 0;
    private boolean checked = false;

    private CheckChangeListener checkChangeListener;

    /**
     * Toggle labels; loaded from resources in the constructor and replaceable by setTexts.
     */
    private String textOn;
    private String textOff;
    /**
     * When non-null, toggling can require confirmation through a dialog.
     */
    private RestartInfo restartInfo;

    public NSetButton2CheckView(Context context) {
        this(context, null);
    }

    public NSetButton2CheckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NSetButton2CheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int icon = 0;
        String title = null;
        boolean showMark = false;
        if (attrs != null) {
            // Attributes are read by index: 10 title, 9 summary, 0 icon, 7 and 8 on and off icons,
            // 1 showMark, 5 promptRestart, 6 panel type defaulting to 3, and 3, 4 and 2 for the
            // dialog title, left text and bottom text.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NSetButton2CheckView);

            title = typedArray.getString(10);
            if (MiscUtils.isEmpty(title)) {
                title = "";
            }
            summary = typedArray.getString(9);
            if (MiscUtils.isEmpty(summary)) {
                summary = "";
            }
            icon = typedArray.getResourceId(0, 0);
            onIconRes = typedArray.getResourceId(7, 0);
            offIconRes = typedArray.getResourceId(8, 0);
            showMark = typedArray.getBoolean(1, true);
            boolean promptRestart = typedArray.getBoolean(5, false);

            int restartDialogPanel = typedArray.getInt(6, 3);
            String restartTitle = typedArray.getString(3);
            String restartLeft = typedArray.getString(4);
            String restartBottom = typedArray.getString(2);
            // A RestartInfo is created only when a restart title is given. Without attributes,
            // showMark also stays false, so the mark is hidden.
            if (MiscUtils.isNotEmpty(restartTitle)) {
                restartInfo = new RestartInfo(restartDialogPanel, restartTitle, restartLeft, restartBottom, promptRestart);
            }

            typedArray.recycle();
        }
        binding = CheckItemBinding3.inflate(LayoutInflater.from(context));
        binding.gomark.setVisibility(showMark ? VISIBLE : GONE);

        // Shows the on icon first; the updateState call later in the constructor may swap it.
        if (onIconRes > 0) {
            binding.icon21.setVisibility(VISIBLE);
            binding.icon21.setImageResource(onIconRes);
        }
        // The info block starts 23 dp from the left without an icon, or 66 dp with one.
        if (icon == 0) {
            ((LayoutParams) binding.info.getLayoutParams()).leftMargin = DensityUtils.dpToPx(context, 23.0f);
        } else {
            binding.icon.setImageResource(icon);
            ((LayoutParams) binding.info.getLayoutParams()).leftMargin = DensityUtils.dpToPx(context, 66.0f);
        }

        binding.title.setText(title);
        if (MiscUtils.isEmpty(summary)) {
            binding.yiwen.setVisibility(GONE);
        } else {
            binding.yiwen.setOnClickListener(NSetButton2CheckView.this);
        }

        addView(binding.getRoot(), -1, -1);

        binding.rootCheck.setOnClickListener(this);
        binding.frame.setOnClickListener(this);


        textOn = StringResHelper.getString(2131691223);
        textOff = StringResHelper.getString(2131690222);
        // Paints the initial unchecked state without animation. With both icons set, icon21 is
        // visible, so animateIcon hides it and shows the off icon in icon22.
        updateState(false);

        ContextHelper.init(context);
    }

    public boolean getCheck() {
        return checked;
    }

    /**
     * Sole place that maps checked onto the label, background, text appearance and icons.
     */
    private void updateState(boolean animated) {
        binding.check.setText(checked ? textOn : textOff);
        binding.check.setBackgroundResource(checked ? 2131231983 : 2131231981);
        binding.check.setTextAppearance(checked ? R.style.NSetButton2CheckView_Check_TextAppearance_On : R.style.NSetButton2CheckView_Check_TextAppearance_Off);

        if (onIconRes > 0 && offIconRes > 0) {
            animateIcon(checked ? onIconRes : offIconRes, animated);
        }

    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(binding.yiwen, v)) {
            ButtonDialog buttonDialog = new ButtonDialog(3);
            buttonDialog.setTitle(summary);
            buttonDialog.show();
        } else if (MiscUtils.equalsSafe(binding.rootCheck, v)) {
            // The disabled flag blocks only the toggle; the help icon and frame still respond.
            if (disabled) {
                return;
            }
            // Confirmation is needed when RestartInfo exists and either onlyWhenEnabling is false
            // or the row is currently off. With onlyWhenEnabling set and checked true, a tap turns
            // the row off without a dialog.
            if (restartInfo != null && (!restartInfo.onlyWhenEnabling ||
                    restartInfo.onlyWhenEnabling && !checked)) {

                // Previews the target state on the button only; checked and the icons stay
                // unchanged until the left button is pressed.
                binding.check.setText(!checked ? textOn : textOff);
                binding.check.setBackgroundResource(!checked ? 2131231983 : 2131231981);
                binding.check.setTextAppearance(!checked ? R.style.NSetButton2CheckView_Check_TextAppearance_On : R.style.NSetButton2CheckView_Check_TextAppearance_Off);

                // Records whether the left button ran, so the end callback repaints the old state
                // only when the change was not confirmed.
                Ref<Boolean> callbackRef = new Ref<>(false);
                ButtonDialog buttonDialog = new ButtonDialog(restartInfo.panelType);
                buttonDialog.setTitle(restartInfo.title);
                buttonDialog.setBottomText(restartInfo.bottomText);
                buttonDialog.setLeftText(restartInfo.leftText);
                buttonDialog.setEndCallback(() -> {
                    if (!callbackRef.get()) {
                        updateState(true);
                    }
                });
                buttonDialog.setLeftClickListener(basePanel -> {
                    callbackRef.set(true);

                    // The confirmed path flips and repaints before dismissing, so the end callback
                    // finds the flag set and leaves the new look in place.
                    checked = !checked;
                    updateState(true);
                    if (checkChangeListener != null) {
                        checkChangeListener.onCheckChanged(NSetButton2CheckView.this, checked);
                    }

                    basePanel.dismiss();
                });
                buttonDialog.show();


                return;
            }
            // Direct toggle: flip, repaint with the icon animation, then notify.
            checked = !checked;
            updateState(true);

            if (checkChangeListener != null) {
                checkChangeListener.onCheckChanged(NSetButton2CheckView.this, checked);
            }
        } else if (MiscUtils.equalsSafe(binding.frame, v)) {

            // Drops the click when ClickThrottle refuses it.
            if (!ClickThrottle.allowClick()) {
                return;
            }
            if (buttonClickListener != null) {
                buttonClickListener.onClick(NSetButton2CheckView.this);
            }
        }
    }

    private View.OnClickListener buttonClickListener;

    public void setButtonClickListener(View.OnClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    @Override
    public void setCheck(boolean check) {
        // Programmatic change repaints with animation and does not call the listener.
        this.checked = check;
        updateState(true);
    }

    /**
     * Only consulted by the toggle click; it does not change how the row looks.
     */
    public void setDisableCheck(boolean disableCheck) {
        this.disabled = disableCheck;
    }

    public void setMarkShow(boolean showMark) {
        binding.gomark.setVisibility(showMark ? VISIBLE : GONE);
    }

    @Override
    public void setOnCheckChangeListener(CheckChangeListener listener) {
        this.checkChangeListener = listener;
    }

    public void setRestartInfo(RestartInfo restartInfo) {
        this.restartInfo = restartInfo;
    }


    /**
     * Shows the help icon and wires its click only for non-empty text.
     */
    public void setSummary2(String summary2) {
        summary = summary2;
        if (MiscUtils.isEmpty(summary2)) {
            binding.yiwen.setVisibility(GONE);
        } else {
            binding.yiwen.setVisibility(VISIBLE);
            binding.yiwen.setOnClickListener(this);
        }
    }

    public void setTitle(String content) {
        binding.title.setText(content);
    }

    /**
     * Updates only the label, since the state and background are unchanged.
     */
    public void setTexts(String on, String off) {
        this.textOn = on;
        this.textOff = off;
        binding.check.setText(!checked ? off : on);
    }

    /**
     * Two image views alternate: the visible one fades out over 500 ms and is set GONE at the end,
     * while the other fades in with the new image. When neither is visible, icon21 simply shows
     * the image.
     */
    private void animateIcon(final int iconRes, boolean animated) {
        if (binding.icon21.getVisibility() != VISIBLE
                && binding.icon22.getVisibility() != VISIBLE) {
            binding.icon21.setVisibility(VISIBLE);
            binding.icon21.setImageResource(iconRes);
            return;
        }

        // Stops fades still in flight so a rapid re-toggle starts from the current views.
        binding.icon22.animate().cancel();
        binding.icon21.animate().cancel();

        // Direction is chosen by whether icon21 is visible; if both are visible, the icon21 branch
        // is taken.
        if (binding.icon21.getVisibility() == VISIBLE) {
            if (animated) {
                binding.icon21.setAlpha(1f);
                binding.icon21.animate().alpha(0f).setDuration(500)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                binding.icon21.setVisibility(GONE);
                            }
                        }).start();
                binding.icon22.setVisibility(VISIBLE);
                binding.icon22.setAlpha(0f);
                binding.icon22.setImageResource(iconRes);
                // The empty listener replaces the hide-on-end listener this view's animator may
                // still hold from an earlier fade-out, so the view stays visible after fading in.
                binding.icon22.animate().alpha(1f).setDuration(500)
                        .setListener(new AnimatorListenerAdapter() {
                        }).start();
            } else {
                binding.icon21.setAlpha(1f);
                binding.icon21.setVisibility(GONE);
                binding.icon22.setAlpha(1f);
                binding.icon22.setVisibility(VISIBLE);
                binding.icon22.setImageResource(iconRes);
            }
        } else {
            // Mirror of the branch above, with icon22 fading out and icon21 fading in.
            if (animated) {
                binding.icon22.setAlpha(1f);
                binding.icon22.animate().alpha(0f).setDuration(500)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                binding.icon22.setVisibility(GONE);
                            }
                        }).start();
                binding.icon21.setVisibility(VISIBLE);
                binding.icon21.setAlpha(0f);
                binding.icon21.setImageResource(iconRes);
                binding.icon21.animate().alpha(1f).setDuration(500)
                        .setListener(new AnimatorListenerAdapter() {
                        }).start();
            } else {
                binding.icon21.setAlpha(1f);
                binding.icon21.setVisibility(VISIBLE);
                binding.icon22.setAlpha(1f);
                binding.icon22.setVisibility(GONE);
                binding.icon21.setImageResource(iconRes);
            }
        }
    }

    /**
     * Hides or shows the whole toggle area; checked is not changed.
     */
    public void setToggleVisible(boolean toggleVisible) {
        binding.rootCheck.setVisibility(toggleVisible ? VISIBLE : GONE);
    }
}
