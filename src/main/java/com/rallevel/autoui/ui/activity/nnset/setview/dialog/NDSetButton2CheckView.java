/*
 * Shows a settings row inflated from CheckItemBinding6, with a left area that toggles a boolean, a
 * right area that forwards clicks, and an alert icon that shows a help summary. refreshState draws
 * the toggle as a text button whose text, background and text appearance follow the stored checked
 * value, and it also cross-fades the right icons through setRightIcon. When RestartInfo is set,
 * every toggle in either direction first previews the new look and waits for the left button of a
 * ButtonDialog; the dialog's end callback restores the stored look unless that button committed.
 * Only onClick notifies the CheckChangeListener.
 */
package com.rallevel.autoui.ui.activity.nnset.setview.dialog;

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
import com.rallevel.autoui.binding.CheckItemBinding6;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.Ref;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.ui.activity.nnset.setview.ClickThrottle;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckChangeListener;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckableView;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.RestartInfo;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

public class NDSetButton2CheckView extends FrameLayout implements CheckableView, View.OnClickListener {


    /**
     * Inflated layout; its root is added as this FrameLayout's only child.
     */
    private final CheckItemBinding6 binding;
    /**
     * Receives clicks on the right area, gated by ClickThrottle; the left area always toggles.
     */
    private View.OnClickListener clickListener;
    /**
     * Checked-state right icon; refreshState swaps icons whenever this is positive.
     */
    private int iconRes = 0;
    /**
     * Unchecked-state right icon; may be 0 when the swap in refreshState runs.
     */
    private int altIconRes = 0;
    private boolean checked = false;
    private CheckChangeListener checkListener;
    /**
     * Any non-null value makes every left-area toggle, on or off, wait for confirmation;
     * onlyOnEnable is not consulted in this class.
     */
    private RestartInfo restartInfo;
    /**
     * Help text for the alert icon; empty hides the icon.
     */
    private String summary;

    /**
     * Button labels for the two states. The constructor loads them from string resources, and
     * setCheckTexts replaces them.
     */
    private String checkedText;
    private String uncheckedText;

    public NDSetButton2CheckView(Context context) {
        this(context, null);
    }

    public NDSetButton2CheckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads attributes by fixed index into the NDSetButton2CheckView styleable array. The mark and
     * right area default to shown when attributes exist but are hidden without them.
     */
    public NDSetButton2CheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean showRightTitle;
        int leftIcon;
        String title;
        if (attrs != null) {
            TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.NDSetButton2CheckView);
            title = typedArray.getString(9);
            if (MiscUtils.isEmpty(title)) {
                title = "";
            }

            summary = typedArray.getString(8);
            if (MiscUtils.isEmpty(summary)) {
                summary = "";
            }

            // 0 means no left icon; it also decides the left margin of info below.
            leftIcon = typedArray
                .getResourceId(0, 0);
            iconRes = typedArray.getResourceId(6, 0);
            altIconRes = typedArray.getResourceId(7, 0);

            showRightTitle =
                typedArray.getBoolean(1, true);

            // Defaults to 3. RestartInfo is built here with four arguments and only when the
            // advanced title (index 3) is non-empty.
            int infoMode =
                typedArray.getInt(
                    5, 3);
            String advTitle = typedArray.getString(3);
            String advLeftText =
                typedArray.getString(4);
            String advBottomText =
                typedArray.getString(2);
            if (MiscUtils.isNotEmpty(advTitle)) {
                restartInfo =
                    new RestartInfo(infoMode, advTitle, advLeftText, advBottomText);
            }

            // Recycled after the last read; no reads may follow.
            typedArray.recycle();
        } else {
            leftIcon = 0;
            title = null;
            showRightTitle = false;
        }


        LayoutInflater inflater = LayoutInflater.from(context);
        binding = CheckItemBinding6.inflate(inflater);
        // gomark and the right area are shown together; hiding the right area also removes the
        // target that reaches clickListener.
        binding.gomark.setVisibility(showRightTitle ? VISIBLE : GONE);
        binding.right.setVisibility(showRightTitle ? VISIBLE : GONE);

        // Both branches show iconRes; the first refreshState call below then moves to the icon for
        // the unchecked state.
        if (altIconRes > 0 && iconRes > 0) {
            binding.icon21.setVisibility(VISIBLE);
            binding.icon21.setImageResource(iconRes);
        } else if (iconRes > 0 && altIconRes == 0) {
            binding.icon21.setVisibility(VISIBLE);
            binding.icon21.setImageResource(iconRes);
        }

        // With a left icon, info starts 66dp from the left, otherwise 23dp. Unqualified
        // LayoutParams here is FrameLayout.LayoutParams, so info's params must be of that type.
        if (leftIcon != 0) {
            binding.icon.setImageResource(leftIcon);
            ((LayoutParams) binding.info.getLayoutParams()).leftMargin =
                DensityUtils.dpToPx(context, 66f);
        } else {
            ((LayoutParams) binding.info.getLayoutParams()).leftMargin =
                DensityUtils.dpToPx(context, 23f);
        }

        binding.titleView.setText(title);

        // An empty summary hides the alert icon; otherwise it routes to onClick.
        if (MiscUtils.isEmpty(summary)) {
            binding.alert.setVisibility(GONE);
        } else {
            binding.alert.setOnClickListener(this);
        }

        addView(binding.getRoot(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);


        binding.left.setOnClickListener(this);
        binding.right.setOnClickListener(this);


        // The labels must be loaded before refreshState, which reads them for the button text.
        checkedText = StringResHelper.getString(2131691223);
        uncheckedText = StringResHelper.getString(2131690222);
        // Draws the unchecked start state. Example: with both icon ids set, icon21 shows iconRes,
        // so setRightIcon(altIconRes) fades icon21 out and icon22 in with altIconRes over 500 ms.
        refreshState();

        ContextHelper.init(context);
    }

    public void setTitle(String title) {
        binding.titleView.setText(title);
    }

    /**
     * Sets the title and the summary shown by the alert icon; an empty summary hides the icon.
     */
    public void setTitleAndSummary(String title, String summary) {
        setTitle(title);
        this.summary = summary;
        if (MiscUtils.isEmpty(summary)) {
            binding.alert.setVisibility(GONE);
        } else {
            binding.alert.setVisibility(VISIBLE);
            binding.alert.setOnClickListener(this);
        }
    }

    /**
     * Updates the labels and the current text only; background and appearance are left as they
     * are.
     */
    public void setCheckTexts(String checkedText, String uncheckedText) {
        this.checkedText = checkedText;
        this.uncheckedText = uncheckedText;
        binding.check.setText(checked ? checkedText : uncheckedText);
    }

    public boolean getCheck() {
        return checked;
    }

    @Override
    public void setCheck(boolean check) {
        // Stores the value and redraws without notifying the listener. There is no equality check,
        // so the icon fade runs even when the value is unchanged.
        checked = check;
        refreshState();
    }

    /**
     * Draws from the stored checked field; onClick's preview writes the opposite look directly
     * instead of calling this.
     */
    private void refreshState() {
        binding.check.setText(checked ? checkedText : uncheckedText);
        binding.check.setBackgroundResource(
            checked ? 2131232030 : 2131232028);
        binding.check.setTextAppearance(
            checked ? 2131755300 : 2131755297);

        // altIconRes may be 0 here, whereas the constructor's icon setup above needs both ids for
        // the pair.
        if (iconRes > 0 && altIconRes >= 0) {
            setRightIcon(checked ? iconRes : altIconRes);
        }
    }

    @Override
    public void setOnCheckChangeListener(CheckChangeListener listener) {
        checkListener = listener;
    }

    public void setRestartInfo(RestartInfo restartInfo) {
        this.restartInfo = restartInfo;
    }

    /**
     * Only stores the listener; the right area is already a click target from the constructor.
     */
    public void setButtonClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Shows or hides the right area together with the mark, which also enables or removes
     * right-area clicks.
     */
    public void setMarkShow(boolean show) {
        binding.gomark.setVisibility(show ? VISIBLE : GONE);
        binding.right.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        // The alert icon opens a type-3 ButtonDialog titled with the summary.
        if (MiscUtils.equalsSafe(binding.alert, v)) {
            ButtonDialog buttonDialog = new ButtonDialog(3);
            buttonDialog.setTitle(summary);
            buttonDialog.show();
        } else if (MiscUtils.equalsSafe(binding.left, v)) {
            if (restartInfo != null) {

                // Preview the toggled state while the confirmation dialog is open
                binding.check.setText(checked ? uncheckedText : checkedText);
                binding.check.setBackgroundResource(
                    checked ? 2131232028 : 2131232030);
                binding.check.setTextAppearance(
                    checked ? 2131755297 : 2131755300);

                // Shared by both callbacks: once the left button sets it, the end callback no
                // longer restores the old look.
                Ref<Boolean> refreshLock = new Ref<>(false);

                ButtonDialog reboot = new ButtonDialog(restartInfo.dialogType);
                reboot.setTitle(restartInfo.title);
                reboot.setBottomText(restartInfo.bottomText);
                reboot.setLeftText(restartInfo.leftText);
                reboot.setEndCallback(
                    () -> {
                        // Without a commit this restores the stored look, undoing the preview.
                        if (!refreshLock.get()) {
                            refreshState();
                        }
                    });
                reboot.setLeftClickListener(
                    buttonDialog -> {
                        // The lock is set before the state flips, so a later bottom callback does
                        // nothing. refreshState is called here so the right icons follow the new
                        // value.
                        refreshLock.set(true);
                        checked = !checked;
                        refreshState();
                        if (checkListener != null) {
                            checkListener.onCheckChanged(this, checked);
                        }

                        buttonDialog.dismiss();
                    });
                reboot.show();
            } else {

                // Example: with restartInfo null and checked true, the value becomes false, the
                // button shows uncheckedText and the listener receives false.
                checked = !checked;

                refreshState();
                if (checkListener != null) {
                    checkListener.onCheckChanged(this, checked);
                }
            }
        } else if (MiscUtils.equalsSafe(binding.right, v)) {

            // Right-area clicks are dropped when ClickThrottle refuses them or when no listener is
            // set.
            if (ClickThrottle.allowClick() && clickListener != null) {
                clickListener.onClick(this);
            }
        }
    }


    /**
     * Always animates: the visible icon fades out over 500 ms and becomes GONE at the end, while
     * the other is made visible at alpha 0 with res and fades in. If neither icon is visible,
     * icon21 shows res at once.
     */
    private void setRightIcon(int res) {

        if (binding.icon21.getVisibility() == VISIBLE
            || binding.icon22.getVisibility() == VISIBLE) {
            int width = binding.getRoot().getWidth() / 2;
            // Cancels both animators so an earlier unfinished fade does not overlap the new one.
            binding.icon22.animate().cancel();
            binding.icon21.animate().cancel();
            // icon21 visible sends res to icon22; otherwise it goes back to icon21.
            if (binding.icon21.getVisibility() == VISIBLE) {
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
                binding.icon22.setVisibility(VISIBLE);
                // Alpha is zeroed before the fade-in starts so the new icon does not flash at full
                // opacity.
                binding.icon22.setAlpha(0f);
                binding.icon22.setImageResource(res);
                // ViewPropertyAnimator keeps its listener between animations, so this empty
                // listener replaces a GONE-setting one left by an earlier fade-out of this view.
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
                binding.icon21.setVisibility(VISIBLE);
                binding.icon21.setAlpha(0f);
                binding.icon21.setImageResource(res);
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
            }
        } else {
            binding.icon21.setVisibility(VISIBLE);
            binding.icon21.setImageResource(res);
        }
    }
}
