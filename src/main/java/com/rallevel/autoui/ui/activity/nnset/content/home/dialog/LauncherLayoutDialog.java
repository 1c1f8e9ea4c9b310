/*
 * Lets the user choose between two launcher layouts, tune each one's scale, dock and preview
 * options, and save them with a restart. The constructor builds two reusable animators. onBind
 * copies the stored preferences into fields, wires every control to edit only those fields, and
 * calls refreshPreviewImage after each visible change. The preset buttons go through applyModeN
 * and applyLayoutWidth to turn a launcher width into a layout2 scale value. Nothing is written
 * back until the user presses ok and confirms in a ButtonDialog; then the active layout's settings
 * are stored and the app restarts 300 ms later.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NDSetDialogBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.LanguageManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.NavBarUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.ui.activity.launcher.PendantModel;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.PageAnimators;
import com.rallevel.autoui.ui.base.newUi2.dialog.AnimatedPanel;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.util.List;

public class LauncherLayoutDialog extends AnimatedPanel<NDSetDialogBinding> {

    /**
     * Fades the outgoing layout panel; its end listener then hides whichever panel is not
     * selected.
     */
    private final Animator fadeAnimator;
    /**
     * Slides the incoming layout panel in by 30 dp, converted to pixels.
     */
    private final Animator slideAnimator;

    public LauncherLayoutDialog() {
        super(12);
        // Non-CJK languages get a 60 dp height, others 120 dp.
        if (LanguageManager.isNonCjk()) {
            heightDp = 60;
        } else {
            heightDp = 120;
        }
        this.fadeAnimator = PageAnimators.fadeScaleOut(300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Reads use2kLayout when the fade ends rather than when it starts, so the panel
                // left visible matches the latest selection even after quick toggling.
                if (use2kLayout) {
                    binding.vLayout1.setVisibility(View.GONE);
                    binding.vLayout2.setVisibility(View.VISIBLE);
                } else {
                    binding.vLayout2.setVisibility(View.GONE);
                    binding.vLayout1.setVisibility(View.VISIBLE);
                }
            }
        });
        ContextHelper.init(AppEx.getInstance());
        this.slideAnimator = PageAnimators.fadeSlideInY(300, DensityUtils.dpToPx(AppEx.getInstance(), 30.0F));
    }

    /**
     * Working copies of the stored settings; onBind loads them and only the confirm button writes
     * them back.
     */
    private boolean use2kLayout = false;
    private boolean useMiniLayout = false;
    private boolean useMiniLayout2 = false;
    private boolean useDockMiniLayout = false;
    private int layout2Scale = 0;
    private int dlayoutScale = 0;


    /**
     * Last preset applied through applyModeN, from 1 to 5; -1 means no preset was picked in this
     * session.
     */
    private int layoutMode = -1;


    private boolean showDock = false;

    private boolean leftToRight;

    private int launcherType;


    @Override
    protected void onBind() {
        super.onBind();

        // Defaults must match those used by other readers of these keys, such as
        // MusicWidgetDialog, which reads the 2K and mini flags with the same defaults.
        useDockMiniLayout = PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false);
        use2kLayout = PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_2K_LAYOUT2", true);
        leftToRight = PrefUtil.getBoolean("SDATA_LAUNCHER_DEFAULT_LEFT_TO_RIGHT", false);
        useMiniLayout = PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true);
        useMiniLayout2 = PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false);
        dlayoutScale = PrefUtil.getInt("SDATA_LAUNCHER_DLAYOUT_SCALE", 165);
        showDock = PrefUtil.getBoolean("SDATA_LAUNCHER_SHOW_DOCK", true);
        launcherType = PendantModel.loadPendantModel();


        binding.layoutType.setSelectArray(new String[]{StringResHelper.getString( 2131691292), StringResHelper.getString( 2131693681)});
        // Index 1 selects the 2K layout and index 0 the other one.
        binding.layoutType.setSelect(use2kLayout ? 1 : 0);
        binding.layoutType.setOnSelectChangeListener((view, i) -> {
            use2kLayout = i == 1;
            // Both panels are made visible first so the slide-in and fade-out can run together;
            // the fade's end listener then hides the unselected one.
            binding.vLayout1.setVisibility(View.VISIBLE);
            binding.vLayout2.setVisibility(View.VISIBLE);
            if (use2kLayout) {
                this.slideAnimator.setTarget(binding.vLayout2);
                this.slideAnimator.start();
                this.fadeAnimator.setTarget(binding.vLayout1);
                this.fadeAnimator.start();
            } else {
                this.slideAnimator.setTarget(binding.vLayout1);
                this.slideAnimator.start();
                this.fadeAnimator.setTarget(binding.vLayout2);
                this.fadeAnimator.start();
            }
            refreshPreviewImage();
        });


        // The layout variant sets the slider ranges, the default layout2 scale and which preset
        // buttons are shown. Variant 13 allows 0 to 390 and 0 to 310 and defaults to
        // DeviceConfig.navBarSize; every other variant uses 0 to 180 and 0 to 170 and defaults to
        // DeviceConfig.topInset.
        if (ScreenMetrics.getLayoutVariant() == 13) {
            binding.set2kScale.setRange(0, 390);
            binding.layout1Scale.setRange(0, 310);

            layout2Scale = PrefUtil.getInt("SDATA_LAUNCHER_LAYOUT2_SCALE", DeviceConfig.navBarSize);
            binding.tv1item5.setVisibility(useDockMiniLayout ? View.VISIBLE : View.GONE);
            binding.tv2item6.setVisibility(View.GONE);
            binding.tv2item7.setVisibility(View.GONE);
        } else if (ScreenMetrics.getLayoutVariant() == 11) {
            binding.set2kScale.setRange(0, 180);
            binding.layout1Scale.setRange(0, 170);


            layout2Scale = PrefUtil.getInt("SDATA_LAUNCHER_LAYOUT2_SCALE", DeviceConfig.topInset);
            binding.tv2item4.setVisibility(View.GONE);
            binding.tv2item45.setVisibility(View.GONE);
            binding.tv1item5.setVisibility(View.GONE);
            binding.tv1item45.setVisibility(View.GONE);
            binding.tv2item5.setVisibility(View.GONE);
            binding.tv2item7.setVisibility(View.GONE);
            // On variant 11 at most one extra preset is shown: tv2item7 with a right nav bar,
            // otherwise tv2item5 when a left nav bar is shown.
            if (NavBarUtils.isRightNavBar()) {
                binding.tv2item7.setVisibility(View.VISIBLE);
            } else if (NavBarUtils.isLeftNavBarShown()) {
                binding.tv2item5.setVisibility(View.VISIBLE);
            }
        } else {
            binding.set2kScale.setRange(0, 180);
            binding.layout1Scale.setRange(0, 170);
            layout2Scale = PrefUtil.getInt("SDATA_LAUNCHER_LAYOUT2_SCALE", DeviceConfig.topInset);
            binding.tv2item5.setVisibility(View.GONE);
            binding.tv2item45.setVisibility(View.GONE);
            binding.tv2item6.setVisibility(View.GONE);
            binding.tv2item7.setVisibility(View.GONE);
            binding.tv1item5.setVisibility(View.GONE);
            binding.tv1item45.setVisibility(View.GONE);
        }
        // Each layout1 preset sets the slider and dlayoutScale together, because a value set here
        // may not reach the slider's change listener.
        binding.tv1item5.setOnClickListener(v -> {
            binding.layout1Scale.setVal(215);
            dlayoutScale = 215;
        });
        binding.tv1item45.setOnClickListener(v -> {
            // A width minus 540: for example 790 - 540 = 250 normally, or 689 - 540 = 149 with the
            // mini dock layout.
            int val = (useDockMiniLayout ? 689 : 790) - 540;
            binding.layout1Scale.setVal(val);
            dlayoutScale = val;
        });
        binding.tv1item4.setOnClickListener(v -> {
            int val = (useDockMiniLayout ? 610 : 705) - 540;
            binding.layout1Scale.setVal(val);
            dlayoutScale = val;
        });
        binding.tv1item35.setOnClickListener(v -> {
            int val = (useDockMiniLayout ? 545 : 619) - 540;
            binding.layout1Scale.setVal(val);
            dlayoutScale = val;
        });

        binding.tv2item5.setOnClickListener(v -> {
            applyMode3();
        });
        binding.tv2item45.setOnClickListener(v -> {
            applyMode2();
        });
        binding.tv2item4.setOnClickListener(v -> {
            applyMode1();
        });
        binding.tv2item6.setOnClickListener(v -> {
            applyMode4();
        });
        binding.tv2item7.setOnClickListener(v -> {
            applyMode5();
        });

        // Maps the two flags to a single index: 2 if mini2 is set, otherwise 1 if mini is set,
        // otherwise 0.
        int useMode = useMiniLayout2 ? 2 : useMiniLayout ? 1 : 0;
        SettingBindings.bindSelectSetting(new String[]{
                StringResHelper.getString( 2131690395),
                StringResHelper.getString( 2131694015),
                StringResHelper.getString( 2131691646)
        }, useMode, binding.set2kMiniItem, index -> {
            // Exactly one flag, or neither, stays true, so the preview and the saved values never
            // mix both mini modes.
            if (index == 2) {
                useMiniLayout2 = true;
                useMiniLayout = false;
            } else if (index == 1) {
                useMiniLayout2 = false;
                useMiniLayout = true;
            } else {
                useMiniLayout2 = false;
                useMiniLayout = false;
            }
            // The preset widths depend on useMiniLayout2, so the last chosen preset is applied
            // again to recompute layout2Scale. With layoutMode still -1, the scale is left alone.
            if (layoutMode == 1) {
                applyMode1();
            } else if (layoutMode == 2) {
                applyMode2();
            } else if (layoutMode == 3) {
                applyMode3();
            } else if (layoutMode == 4) {
                applyMode4();
            } else if (layoutMode == 5) {
                applyMode5();
            }
            refreshPreviewImage();
        });


        SettingBindings.bindSelectSetting(new String[]{
                StringResHelper.getString( 2131690395),
                StringResHelper.getString( 2131694015),
        }, useDockMiniLayout ? 1 : 0, binding.layout1MiniItem, index -> {
            useDockMiniLayout = index == 1;
            // tv1item5 is shown only on variant 13, and there only with the mini dock layout.
            if (ScreenMetrics.getLayoutVariant() == 13) {
                binding.tv1item5.setVisibility(useDockMiniLayout ? View.VISIBLE : View.GONE);
            }
            refreshPreviewImage();
        });

        SettingBindings.bindSelectList(new OptionsProvider<PendantModel>() {
            @Override
            public boolean apply(PendantModel item) {
                // Returning true accepts the selection; only launcherType and the preview change
                // until the user confirms.
                launcherType = item.getPendantId();
                refreshPreviewImage();
                return true;
            }

            @Override
            public List<PendantModel> values() {
                return PendantModel.listPendantModels();
            }

            @Override
            public PendantModel value() {
                return PendantModel.fromId(launcherType);
            }
        }, binding.layout2UsePendant);


        binding.set2kScale.setVal(layout2Scale);
        binding.set2kScale.setOnNumChangeListener((view, value) -> layout2Scale = value);
        binding.layout1LeftToRight.setCheck(leftToRight);
        binding.layout1LeftToRight.setOnCheckChangeListener((view, isChecked) -> {
            leftToRight = isChecked;
            refreshPreviewImage();
        });

        binding.layout2DockUse.setCheck(showDock);
        // The two dock switches stand for one shared showDock value, so each one mirrors its state
        // onto the other.
        binding.layout2DockUse.setOnCheckChangeListener((view, isChecked) -> {
            showDock = isChecked;
            binding.layout1DockUse.setCheck(isChecked);
            refreshPreviewImage();
        });
        binding.layout1DockUse.setCheck(showDock);
        binding.layout1DockUse.setOnCheckChangeListener((view, isChecked) -> {
            showDock = isChecked;
            binding.layout2DockUse.setCheck(isChecked);
            refreshPreviewImage();
        });

        // On these devices both dock rows also open HomeDockDialog, and its result is copied back
        // into showDock and both switches when it ends.
        if (DeviceConfig.isDuduOsDevice()) {
            View.OnClickListener clickListener = v -> {
                HomeDockDialog homeDockDialog = new HomeDockDialog(showDock);
                homeDockDialog.setEndCallback(() -> {
                    showDock = homeDockDialog.checked;
                    binding.layout2DockUse.setCheck(showDock);
                    binding.layout1DockUse.setCheck(showDock);
                });
                homeDockDialog.show();
            };
            binding.layout2DockUse.setMarkShow(true);
            binding.layout2DockUse.setButtonClickListener(clickListener);
            binding.layout1DockUse.setMarkShow(true);
            binding.layout1DockUse.setButtonClickListener(clickListener);
        }



        binding.layout1Scale.setVal(dlayoutScale);
        binding.layout1Scale.setOnNumChangeListener((view, value) -> dlayoutScale = value);

        binding.ok.setOnClickListener(v -> {
            String title = DeviceConfig.isDuduOsDevice() ? StringResHelper.getString(2131691687) : StringResHelper.getString(2131691686);
            ButtonDialog buttonDialog = new ButtonDialog(3);
            buttonDialog.setTitle(title);
            buttonDialog.setBottomText( StringResHelper.getString(2131691993));
            buttonDialog.setLeftText( StringResHelper.getString(2131692573));
            // Only the left button saves. Only the selected layout's keys are stored, while
            // SDATA_LAUNCHER_SHOW_DOCK is stored in both branches, so settings edited for the
            // other layout are discarded.
            buttonDialog.setLeftClickListener(clickView -> {
                PrefUtil.putBoolean("SDATA_LAUNCHER_LAYOUT_USE_2K_LAYOUT2", use2kLayout);
                if (use2kLayout) {
                    PrefUtil.putBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", useMiniLayout);
                    PrefUtil.putBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", useMiniLayout2);

                    PrefUtil.putInt("SDATA_LAUNCHER_LAYOUT2_SCALE", layout2Scale);
                    PrefUtil.putBoolean("SDATA_LAUNCHER_SHOW_DOCK", showDock);

                    PendantModel.savePendantModel(launcherType);
                } else {
                    PrefUtil.putBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", useDockMiniLayout);
                    PrefUtil.putBoolean("SDATA_LAUNCHER_DEFAULT_LEFT_TO_RIGHT", leftToRight);
                    PrefUtil.putInt("SDATA_LAUNCHER_DLAYOUT_SCALE", dlayoutScale);
                    PrefUtil.putBoolean("SDATA_LAUNCHER_SHOW_DOCK", showDock);
                }
                // Restarts the app after 300 ms so the launcher is rebuilt with the new
                // preferences.
                ThreadManager.getInstance().schedule(AppUtils::restartApp, 300);
            });
            buttonDialog.show();
        });
        // Sets the initial panel visibility directly, with no animation, to match the loaded flag.
        if (use2kLayout) {
            binding.vLayout1.setVisibility(View.GONE);
            binding.vLayout2.setVisibility(View.VISIBLE);
        } else {
            binding.vLayout2.setVisibility(View.GONE);
            binding.vLayout1.setVisibility(View.VISIBLE);
        }
        refreshPreviewImage();
    }

    /**
     * Presets 1 to 5 use growing widths (1160, 1300, 1448, 1736, 2024), with slightly different
     * values when useMiniLayout2 is set, which also depend on whether the variant is 13.
     */
    private void applyMode1() {
        layoutMode = 1;
        int val1 = 1160;
        if (useMiniLayout2) {
            if (ScreenMetrics.getLayoutVariant() == 13) {
                val1 = 1164;
            } else {
                val1 = 1144;
            }
        }
        applyLayoutWidth(val1);
    }

    private void applyMode2() {
        layoutMode = 2;
        int val2 = 1300;
        if (useMiniLayout2) {
            if (ScreenMetrics.getLayoutVariant() == 13) {
                val2 = 1302;
            } else {
                val2 = 1282;
            }
        }
        applyLayoutWidth(val2);

    }

    private void applyMode3() {
        layoutMode = 3;
        int val3 = 1448;
        if (useMiniLayout2) {
            if (ScreenMetrics.getLayoutVariant() == 13) {
                val3 = 1454;
            } else {
                val3 = 1428;
            }
        }
        applyLayoutWidth(val3);
    }

    private void applyMode4() {
        layoutMode = 4;
        int val4 = 1736;
        if (useMiniLayout2) {
            if (ScreenMetrics.getLayoutVariant() == 13) {
                val4 = 1740;
            } else {
                val4 = 1712;
            }
        }
        applyLayoutWidth(val4);
    }

    private void applyMode5() {
        layoutMode = 5;
        int val5 = 2024;
        if (useMiniLayout2) {
            if (ScreenMetrics.getLayoutVariant() == 13) {
                val5 = 2028;
            } else {
                val5 = 1996;
            }
        }
        // Only preset 5 has an extra +5 adjustment on variant 11.
        if (ScreenMetrics.getLayoutVariant() == 11) {
            val5 += 5;
        }
        applyLayoutWidth(val5);
    }

    /**
     * Picks one preview image from the layout flag, then from the mini mode and launcherType (1, 2
     * or any other) for the 2K layout, or from the mini dock flag and leftToRight for the other
     * layout. In every case showDock chooses between a pair of images.
     */
    private void refreshPreviewImage() {
        int imgResId = 0;
        if (use2kLayout) {
            // useMiniLayout is tested before useMiniLayout2, so if both were true the first group
            // would win.
            if (useMiniLayout) {
                if (launcherType == 1) {
                    imgResId = showDock ? 2131232404 : 2131232410;
                } else if (launcherType == 2) {
                    imgResId = showDock ? 2131232408 : 2131232414;
                } else {
                    imgResId = showDock ? 2131232406 : 2131232412;
                }
            } else if (useMiniLayout2) {
                if (launcherType == 1) {
                    imgResId = showDock ? 2131232416 : 2131232422;
                } else if (launcherType == 2) {
                    imgResId = showDock ? 2131232420 : 2131232426;
                } else {
                    imgResId = showDock ? 2131232418 : 2131232424;
                }
            } else {
                if (launcherType == 1) {
                    imgResId = showDock ? 2131232392 : 2131232398;
                } else if (launcherType == 2) {
                    imgResId = showDock ? 2131232396 : 2131232402;
                } else {
                    imgResId = showDock ? 2131232394 : 2131232400;
                }
            }
        } else {

            if (useDockMiniLayout) {
                imgResId = leftToRight ? showDock ? 2131232386 : 2131232390 : showDock ? 2131232384 : 2131232388;
            } else {
                imgResId = leftToRight ? showDock ? 2131232378 : 2131232382 : showDock ? 2131232376 : 2131232380;
            }
        }
        binding.ivYl.setImageResource(imgResId);
    }


    @Override
    protected NDSetDialogBinding createBinding(LayoutInflater inflater) {
        return NDSetDialogBinding.inflate(inflater);
    }


    // Converts a launcher width into the layout2 scale value for the current screen
    private void applyLayoutWidth(int width1) {

        // The margin subtracted is 540 on variants 10 and 11 and 600 elsewhere.
        int marg = 600;
        if (ScreenMetrics.getLayoutVariant() == 11 || ScreenMetrics.getLayoutVariant() == 10) {
            marg = 540;
        }
        // With the dock shown the width is taken as 80 larger, for example 1160 becomes 1240.
        if (showDock) {
            width1 = width1 + 80;
        }

        // Scales the width by the usable height-to-width ratio, then subtracts 0.5 before the int
        // cast truncates. For example, with a height of 600 and a width of 1000, 1240 gives 744.0
        // - 0.5 = 743.5, which becomes 743; 743 minus 600 and the scaleInt(0) offset gives the
        // value.
        int hhh = (int) (1.0f * width1 * ScreenSize.getUsableHeight() / ScreenSize.getUsableWidth() - 0.5f);
        String xixix = "hhhh:" + hhh + "  xxx:" + marg + "  width:" + width1;

        int xx = PromptLayoutUtil.scaleInt(0);
        hhh = hhh - marg - xx;
        // Values under 100 are lowered by one more.
        if (hhh < 100) {
            hhh--;
        }
        
        // On type 8 and type 15 devices, a result of exactly 179 becomes 178.
        if (DeviceConfig.isType8() || DeviceConfig.isType15()) {
            if (hhh == 179) {
                --hhh;
            }
        }
        // Updates both the slider and the field, so the value is stored even if setVal does not
        // fire the change listener.
        binding.set2kScale.setVal(hhh);
        layout2Scale = hhh;
    }


    @Override
    protected View getContentView() {
        return binding.dialog;
    }

}
