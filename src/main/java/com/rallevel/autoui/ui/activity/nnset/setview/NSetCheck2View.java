/*
 * A settings row with a title, an animated check control, an optional help button that opens a
 * dialog titled with summary2, and an optional pair of on/off icons. A tap on the row flips the
 * state and tells the CheckChangeListener. When a RestartInfo is set, most taps first show a
 * confirmation dialog and only commit when its left button is pressed; otherwise the visuals are
 * put back. setCheck redraws without animation and without notifying. Icon changes cross-fade
 * between two image views, icon21 and icon22, which take turns holding the current icon.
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
import com.rallevel.autoui.binding.AnimCheckItemBinding;
import com.rallevel.autoui.common.Ref;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckChangeListener;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckableView;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.RestartInfo;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

public class NSetCheck2View extends FrameLayout implements CheckableView, View.OnClickListener {
    private CheckChangeListener checkListener;
    private RestartInfo restartInfo;
    private String summary2;
    private int iconOnRes = 0;
    private int iconOffRes = 0;

    /**
     * The committed state. While a confirmation dialog is open, the check control and icon may
     * already show the opposite value.
     */
    private boolean checked = false;

    public NSetCheck2View(Context context) {
        this(context, null);
    }

    /**
     * Copies the data before calling setupViews, because setupViews reads summary2 and the icon
     * resources. No RestartInfo is set on this path, so taps toggle directly.
     */
    public NSetCheck2View(ViewData viewData, Context context) {
        super(context);
        String title = viewData.title;
        summary2 = viewData.summary2;
        iconOnRes = viewData.iconOnRes;
        iconOffRes = viewData.iconOffRes;

        binding = AnimCheckItemBinding.inflate(LayoutInflater.from(getContext()));
        setupViews(title);
    }


    public boolean getCheck() {
        return checked;
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(binding.yiwen, v)) {
            ButtonDialog dialog = new ButtonDialog(3);

            dialog.setTitle(summary2);

            dialog.show();
        } else if (MiscUtils.equalsSafe(binding.getRoot(), v)) {
            if (restartInfo != null) {
                // Equivalent to "!needConfirm || !checked". The dialog is shown unless needConfirm
                // is true and the row is currently checked; that case falls through to the direct
                // toggle below.
                if (!restartInfo.needConfirm || (restartInfo.needConfirm && !checked)) {
                    //显示确认框
                    binding.icon.setCheckAnimated(!checked, true);
                    if (iconOnRes > 0 && iconOffRes > 0) {
                        // Chooses the icon for the new state: when currently checked it shows
                        // iconOffRes, otherwise iconOnRes.
                        animateIcon(checked ? iconOffRes : iconOnRes, true);
                    }

                    // Records whether the left button committed the change, so the end callback
                    // knows whether to undo the early visual flip.
                    final Ref<Boolean> handle = new Ref<>(false);

                    ButtonDialog dialog = new ButtonDialog(restartInfo.dialogType);
                    dialog.setTitle(restartInfo.title);
                    dialog.setBottomText(restartInfo.bottomText);
                    dialog.setLeftText(restartInfo.leftText);
                    // If the dialog ends without a left click, checked still holds the old value,
                    // and redrawing it reverts the control and icon. After a commit, handle is
                    // true, so the new state is left alone.
                    dialog.setEndCallback(() -> {
                        if (!handle.get()) {
                            setCheckedAnimated(checked, true);
                        }
                    });

                    dialog.setLeftClickListener((d) -> {
                        handle.set(true);
                        // The visuals were already flipped at the top of this branch, so only the
                        // field and the listener need updating here.
                        checked = !checked;
                        if (checkListener != null) {
                            checkListener.onCheckChanged(this, checked);
                        }
                        d.dismiss();
                    });

                    dialog.show();

                    // Returns so the plain toggle below does not flip the state a second time.
                    return;
                }
            }

            // setCheckedAnimated stores the new value first, so the listener receives the state
            // after the toggle.
            setCheckedAnimated(!checked, true);
            if (checkListener != null) {
                checkListener.onCheckChanged(this, checked);
            }
        }
    }

    @Override
    public void setOnCheckChangeListener(CheckChangeListener checkChangeListener) {
        this.checkListener = checkChangeListener;
    }


    public void setRestartInfo(RestartInfo restartInfo) {
        this.restartInfo = restartInfo;
    }

    @Override
    public void setCheck(boolean checked) {
        // A programmatic update: no animation, and the CheckChangeListener is not called.
        setCheckedAnimated(checked, false);
    }

    private final AnimCheckItemBinding binding;


    /**
     * Unlike setupViews, this also forces the help button visible, so it works after an earlier
     * empty value hid it.
     */
    public void setSummary2(String summary2) {
        this.summary2 = summary2;
        if (MiscUtils.isEmpty(summary2)) {
            binding.yiwen.setVisibility(GONE);
        } else {
            binding.yiwen.setVisibility(VISIBLE);
            binding.yiwen.setOnClickListener(this);
        }
    }


    private void setupViews(String title) {
        binding.title.setText(title);

        // With a non-empty summary2, only the click listener is attached; the visibility stays as
        // the layout defines it.
        if (MiscUtils.isEmpty(summary2)) {
            binding.yiwen.setVisibility(GONE);
        } else {
            binding.yiwen.setOnClickListener(this);
        }

        // The first icon shown is iconOnRes. Once both resources are set, the next setCheck or
        // toggle replaces it with the icon for the actual state.
        if (iconOnRes > 0) {
            binding.icon21.setVisibility(VISIBLE);
            binding.icon21.setImageResource(iconOnRes);
        }
        // Each -1 is MATCH_PARENT, so the inflated row fills this frame in both directions.
        addView(binding.getRoot(), -1, -1);
        binding.getRoot().setOnClickListener(this);
    }


    public NSetCheck2View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NSetCheck2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String title = null;
        if (attrs != null) {
            // Attributes are read by styleable index: 8 title, 7 summary2, 3 needConfirm, 4 dialog
            // type (default 3), 1 restart title, 2 left text, 0 bottom text, 5 and 6 the on/off
            // icons.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NSetCheck2View);
            title = ta.getString(8);
            if (MiscUtils.isEmpty(title)) {
                title = "";
            }

            summary2 = ta.getString(7);
            if (MiscUtils.isEmpty(summary2)) {
                summary2 = "";
            }

            boolean needConfirm = ta.getBoolean(3, false);
            int dialogType = ta.getInt(4, 3);
            String restartTitle = ta.getString(1);
            String leftText = ta.getString(2);
            String bottomText = ta.getString(0);
            // A RestartInfo exists only when a restart title is given; without one, every tap
            // toggles directly.
            if (MiscUtils.isNotEmpty(restartTitle)) {
                restartInfo = new RestartInfo(dialogType, restartTitle, leftText, bottomText, needConfirm);
            }

            iconOnRes = ta.getResourceId(5, 0);
            iconOffRes = ta.getResourceId(6, 0);

            ta.recycle();
        }

        // Inflated after the attributes are read, because setupViews depends on summary2 and the
        // icon fields.
        binding = AnimCheckItemBinding.inflate(LayoutInflater.from(getContext()));
        setupViews(title);
    }


    public void setCheckedAnimated(boolean checked, boolean withAnimation) {
        this.checked = checked;

        binding.icon.setCheckAnimated(checked, withAnimation);
        // Icons are swapped only when both resources are positive; with a single icon, it stays
        // fixed.
        if (iconOnRes > 0 && iconOffRes > 0) {
            animateIcon(!checked ? iconOffRes : iconOnRes, withAnimation);
        }
    }

    private void animateIcon(int iconRes, boolean withAnimation) {
        // The visible view holds the current icon, and the new icon goes into the other one.
        // Example: icon21 shows "off" and the row toggles on, so icon22 gets "on" and fades in
        // over 500 ms while icon21 fades out and is set GONE. On the next toggle, icon21 is GONE,
        // so the roles reverse.
        if (binding.icon21.getVisibility() == VISIBLE || binding.icon22.getVisibility() == VISIBLE) {
            // Stops any fade still running, so a quick second toggle starts from known alpha
            // values.
            binding.icon22.animate().cancel();
            binding.icon21.animate().cancel();

            // If both views are visible mid-fade, icon21 is treated as the outgoing one.
            if (binding.icon21.getVisibility() == VISIBLE) {
                if (withAnimation) {
                    binding.icon21.setAlpha(1f);
                    binding.icon21.animate().alpha(0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            binding.icon21.setVisibility(GONE);
                        }
                    }).start();
                    binding.icon22.setVisibility(VISIBLE);
                    binding.icon22.setAlpha(0f);
                    binding.icon22.setImageResource(iconRes);
                    binding.icon22.animate().alpha(1f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                    }).start();
                } else {
                    binding.icon21.setAlpha(1f);
                    binding.icon21.setVisibility(GONE);

                    binding.icon22.setAlpha(1f);
                    binding.icon22.setVisibility(VISIBLE);
                    binding.icon22.setImageResource(iconRes);
                }
            } else {
                if (withAnimation) {
                    binding.icon22.setAlpha(1f);
                    binding.icon22.animate().alpha(0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            binding.icon22.setVisibility(GONE);
                        }
                    }).start();
                    binding.icon21.setVisibility(VISIBLE);
                    binding.icon21.setAlpha(0f);
                    binding.icon21.setImageResource(iconRes);
                    binding.icon21.animate().alpha(1f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                    }).start();
                } else {
                    binding.icon21.setAlpha(1f);
                    binding.icon21.setVisibility(VISIBLE);

                    binding.icon22.setAlpha(1f);
                    binding.icon22.setVisibility(GONE);
                    binding.icon21.setImageResource(iconRes);
                }
            }
        } else {
            // Neither view is showing, for example when no on icon was set at setup, so icon21 is
            // shown directly with no fade.
            binding.icon21.setVisibility(VISIBLE);
            binding.icon21.setImageResource(iconRes);
        }
    }

    /**
     * Values copied by the data constructor: title, help text, and the on/off icon resources.
     */
    public static class ViewData {
        private String title;
        private String summary2;
        private int iconOnRes;
        private int iconOffRes;
    }
}
