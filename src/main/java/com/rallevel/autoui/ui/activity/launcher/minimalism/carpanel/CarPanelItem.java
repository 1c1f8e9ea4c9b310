/*
 * Builds the car tile of the minimalist launcher: door icons that swing with the reported door
 * state, four tyre readouts with pressure warnings, and eight configurable info slots fed by a
 * CardManager that onInit picks per device type. Data arrives through EventBus handlers on the
 * main thread and through onLoadData, which pushes the current tyre and door snapshots once;
 * apply() re-reads the custom door-icon geometry and repaints the tyres. On type-two devices
 * onInitViews also wires a tap toggle that fades between the info layout and two car-control views
 * and saves the choice. It also adds optional action icons whose presence follows bits of one
 * settings value. The toggle, onExpandChanged and the settings handler all share animating,
 * carControlShown and the two control views, so these must change together.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.CarDoorBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.SettingBitHelper;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.TaiyaUnitOption;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.console.impl.duduos.DuduosConsole;
import com.rallevel.autoui.manage.console.impl.duduos.state.channel.ChannelInfo;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.data.DoorState;
import com.rallevel.autoui.manage.byd.command.BydConsoleService;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.protocol.byd.command.model.BydDoorState;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.manage.tyre.core.TyreManager;
import com.rallevel.autoui.manage.tpms.event.TpmsEvent;
import com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent;
import com.rallevel.autoui.popup.DoorPopup;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarInfoItems;
import com.rallevel.autoui.ui.activity.launcher.events.ThemeEvent;
import com.rallevel.autoui.ui.activity.launcher.events.WidgetEvent;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismLayoutConfig;
import com.rallevel.autoui.ui.activity.launcher.minimalism.PipController;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.CardManager;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.bind.DefaultCardManager;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.bind.LauncherCard;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.extra.LauncherAppSlot;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.extra.SlotEventBase;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd.BydCarInfoItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd.BydMinimCarControl1View;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd.BydMinimCarControl2View;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd.BydMinimCarControlTextPresenter;
import com.rallevel.autoui.ui.activity.launcher.minimalism.panels.MinimalismMenu.MenuItem;
import com.rallevel.autoui.ui.activity.set.event.SettingIntZ;
import com.rallevel.autoui.ui.activity.set.event.SettingChangedEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingRefreshEvent;
import com.torlarex.fyt7862.base.rservice.warp.c2s.C2SCmd;
import com.torlarex.fyt7862.base.rservice.warp.s2c.S2CBNoticeCanDoor;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends the base item view with the CarDoorBinding2 layout; contentView is that inflated binding
 * throughout, and the expanded flag read by the toggle comes from the base class.
 */
@SuppressLint("ViewConstructor")
public class CarPanelItem extends MinimalismItemView<CarDoorBinding2> {

    /**
     * Bottom-anchored action icon, present only while bit 1 of SDATA_BYD_CAR_CONTROL_CHECK is set;
     * its taps go through doorClickListener to the CarDataSource request.
     */
    private FrameLayout rightIconFrame;

    /**
     * Action icon pushed 245dp below the top of the anchor view, present only while bit 0 of the
     * same setting is set; a tap sends its screen position to BydSystemHelper.applyAcLevel.
     */
    private FrameLayout leftIconFrame;

    /**
     * Shared by both action icons, which it tells apart by identity, so each icon frame must be
     * the exact view it receives. Assigned only on type-two devices.
     */
    private View.OnClickListener doorClickListener;

    /**
     * Switches between the car-info content and the car-control views; attached to both
     * carRootLayout and skinIcon, and only created on type-two devices.
     */
    private View.OnClickListener toggleClickListener;

    /**
     * Whether the car-control views are the active content; saved under
     * ZDATA_MINIM_BYD_CAR_CONTROL and flipped as soon as a fade starts, not when it ends.
     */
    private boolean carControlShown;

    private FrameLayout centerIconFrame;

    /** Skin icon - toggles between car control view and normal view on tap. */
    private SkinImageView skinIcon;

    /**
     * Held true for the 200ms fade so further taps on the toggle are ignored until the last
     * animation frame clears it.
     */
    private boolean animating = false;

    /**
     * Bottom margin of carRootLayout while collapsed, 130dp in pixels; onExpandChanged swaps it
     * with 0.
     */
    private int collapsedBottomMargin;

    /**
     * Non-null only while the control content is shown or fading out; it lives inside
     * leftCarConsoleLayout.
     */
    private BydMinimCarControl1View carControl1View;

    /**
     * Companion of carControl1View placed in rightRootLayout; the toggle's show branch refuses to
     * run while either view still exists.
     */
    private BydMinimCarControl2View carControl2View;

    /**
     * Feeds the eight info slots; its implementation depends on the device type chosen in onInit,
     * and it runs only while this view is attached to a window.
     */
    private CardManager carControlPanel;

    /** True once tyre data is available. */
    private boolean hasCarData = false;

    /**
     * Width seen by the last onLayout pass, so mhlView is not relaid out when only height or
     * position changed.
     */
    private int lastLayoutWidth = 0;

    public CarPanelItem(Context context, PipController pipController) {
        super(context, pipController);
        setMinimalismItemType(105);
    }

    /**
     * Adds a 55dp toggle icon with 10dp padding, its bottom aligned with and its right edge
     * against the left edge of the view with the given constraint id, lifted 130dp. A second call
     * while the icon exists does nothing. toggleClickListener must be assigned first, because it
     * is read here at creation, not at tap time.
     */
    private void addSkinIcon() {
        if (skinIcon != null) return;
        int iconSize = DensityUtils.dpToPx(getActivity(), 55);
        int padding = DensityUtils.dpToPx(getActivity(), 10);
        
        ConstraintLayout.LayoutParams lp =
                new ConstraintLayout.LayoutParams(iconSize, iconSize);
        lp.bottomToBottom = 2131298773;
        lp.rightToLeft = 2131298773;
        lp.bottomMargin = DensityUtils.dpToPx(getActivity(), 130);
        
        skinIcon = new SkinImageView(getActivity());
        skinIcon.setPadding(padding, padding, padding, padding);
        skinIcon.setImageResource(2131234124);
        skinIcon.setOnClickListener(toggleClickListener);
        
        contentView.leftCarRootLayout.addView(skinIcon, lp);
    }

    /**
     * Rebuilds the info slots from scratch: clear() drops old bindings, then one presenter per
     * configured id is registered. The id list must hold at least eight entries since indices 0 to
     * 7 are read directly. Ids 0 to 3 fill right slots 1, 3, 5 and 7, ids 4 to 7 fill slots 2, 4,
     * 6 and 8, and the presenters for ids 0 and 4 also mirror into leftName1/leftValue1 and
     * leftName2/leftValue2. Does nothing before onInit has created carControlPanel.
     */
    private void updateCarItems() {
        if (carControlPanel == null) {
            return;
        }
        carControlPanel.clear();

        // Type-two devices use their own item list and presenters; the others pick the slot-based
        // or card-based list by isMinimModel, the same order onInit uses, so presenters match the
        // manager.
        if (!DeviceConfig.isTypeTwo()) {
            if (DeviceConfig.isMinimModel()) {
                List<Integer> itemIds = com.rallevel.autoui.ui.activity.launcher.carinfo2.CarInfoItem.loadMinimCarItems();
                carControlPanel.register(new LauncherAppSlot(itemIds.get(0),
                        contentView.rightName1, contentView.rightDw1, contentView.rightValue1) {
                    @Override
                    public void onTextsSet(String name, String value) {
                        // A null value becomes empty, so the mirror shows the name followed by a
                        // space; for name "Range" the text is "Range " with the size split at
                        // index 5.
                        if (value == null) {
                            value = "";
                        }
                        // The name takes the large main size and the value, after a leading space,
                        // the smaller unit size and colour.
                        setSpannedText(name, " " + value, contentView.leftValue1, false);
                    }

                    @Override
                    public void setValue(String name) {
                        super.setValue(name);
                        // The left name label is kept in step with the slot's own name text.
                        contentView.leftName1.setText(name);
                    }
                });

                carControlPanel.register(new LauncherAppSlot(itemIds.get(1),
                        contentView.rightName3, contentView.rightDw3, contentView.rightValue3));

                carControlPanel.register(new LauncherAppSlot(itemIds.get(2),
                        contentView.rightName5, contentView.rightDw5, contentView.rightValue5));

                carControlPanel.register(new LauncherAppSlot(itemIds.get(3),
                        contentView.rightName7, contentView.rightDw7, contentView.rightValue7));

                carControlPanel.register(new LauncherAppSlot(itemIds.get(4),
                        contentView.rightName2, contentView.rightDw2, contentView.rightValue2) {
                    @Override
                    public void onTextsSet(String name, String value) {
                        if (value == null) {
                            value = "";
                        }
                        setSpannedText(name, " " + value, contentView.leftValue2, false);
                    }

                    @Override
                    public void setValue(String name) {
                        super.setValue(name);
                        contentView.leftName2.setText(name);
                    }
                });

                carControlPanel.register(new LauncherAppSlot(itemIds.get(5),
                        contentView.rightName4, contentView.rightDw4, contentView.rightValue4));
                carControlPanel.register(new LauncherAppSlot(itemIds.get(6),
                        contentView.rightName6, contentView.rightDw6, contentView.rightValue6));
                carControlPanel.register(new LauncherAppSlot(itemIds.get(7),
                        contentView.rightName8, contentView.rightDw8, contentView.rightValue8));
            } else {
                // The non-minim list comes from the card-based item configuration and is bound
                // through LauncherCard presenters.
                List<Integer> itemIds = com.rallevel.autoui.ui.activity.launcher.carinfo.CarInfoItem.loadCarItems();
                carControlPanel.register(new LauncherCard(itemIds.get(0),
                        contentView.rightName1, contentView.rightDw1, contentView.rightValue1) {
                    @Override
                    public void onTextsSet(String name, String value) {
                        setSpannedText(name, " " + value, contentView.leftValue1, false);
                    }

                    @Override
                    public void setValue(String name) {
                        super.setValue(name);
                        contentView.leftName1.setText(name);
                    }
                });

                carControlPanel.register(new LauncherCard(itemIds.get(1),
                        contentView.rightName3, contentView.rightDw3, contentView.rightValue3));

                carControlPanel.register(new LauncherCard(itemIds.get(2),
                        contentView.rightName5, contentView.rightDw5, contentView.rightValue5));

                carControlPanel.register(new LauncherCard(itemIds.get(3),
                        contentView.rightName7, contentView.rightDw7, contentView.rightValue7));

                carControlPanel.register(new LauncherCard(itemIds.get(4),
                        contentView.rightName2, contentView.rightDw2, contentView.rightValue2) {
                    @Override
                    public void onTextsSet(String name, String value) {
                        setSpannedText(name, " " + value, contentView.leftValue2, false);
                    }

                    @Override
                    public void setValue(String name) {
                        super.setValue(name);
                        contentView.leftName2.setText(name);
                    }
                });

                carControlPanel.register(new LauncherCard(itemIds.get(5),
                        contentView.rightName4, contentView.rightDw4, contentView.rightValue4));
                carControlPanel.register(new LauncherCard(itemIds.get(6),
                        contentView.rightName6, contentView.rightDw6, contentView.rightValue6));
                carControlPanel.register(new LauncherCard(itemIds.get(7),
                        contentView.rightName8, contentView.rightDw8, contentView.rightValue8));
            }
        } else {
            // Type-two item ids come from BydCarInfoItems and are shown through
            // BydMinimCarControlTextPresenter.
            List<Integer> itemIds = BydCarInfoItems.getMinimCarInfoItems();
            carControlPanel.register(new BydMinimCarControlTextPresenter(itemIds.get(0), contentView.rightName1, contentView.rightDw1, contentView.rightValue1) {
                @Override
                public void onTextsSet(String name, String value) {
                    // The presenter's own handling runs first; the left mirror is written in
                    // addition to it.
                    super.onTextsSet(name, value);
                    setSpannedText(name, " " + value, contentView.leftValue1, false);
                }

                @Override
                public void setValue(String name) {
                    super.setValue(name);
                    contentView.leftName1.setText(name);
                }
            });

            carControlPanel.register(new BydMinimCarControlTextPresenter(itemIds.get(1), contentView.rightName3, contentView.rightDw3, contentView.rightValue3));

            carControlPanel.register(new BydMinimCarControlTextPresenter(itemIds.get(2), contentView.rightName5, contentView.rightDw5, contentView.rightValue5));

            carControlPanel.register(new BydMinimCarControlTextPresenter(itemIds.get(3), contentView.rightName7, contentView.rightDw7, contentView.rightValue7));

            carControlPanel.register(new BydMinimCarControlTextPresenter(itemIds.get(4), contentView.rightName2, contentView.rightDw2, contentView.rightValue2) {
                @Override
                public void onTextsSet(String name, String value) {
                    super.onTextsSet(name, value);
                    setSpannedText(name, " " + value, contentView.leftValue2, false);
                }

                @Override
                public void setValue(String name) {
                    super.setValue(name);
                    contentView.leftName2.setText(name);
                }
            });

            carControlPanel.register(new BydMinimCarControlTextPresenter(itemIds.get(5), contentView.rightName4, contentView.rightDw4, contentView.rightValue4));
            carControlPanel.register(new BydMinimCarControlTextPresenter(itemIds.get(6), contentView.rightName6, contentView.rightDw6, contentView.rightValue6));
            carControlPanel.register(new BydMinimCarControlTextPresenter(itemIds.get(7), contentView.rightName8, contentView.rightDw8, contentView.rightValue8));
        }
    }

    /**
     * Shows the four tyre values only once tyre data is available.
     */
    private void updateDoorVisibility() {
        int vis = hasCarData ? View.VISIBLE : View.GONE;
        contentView.tpLfValue.setVisibility(vis);
        contentView.tpRfValue.setVisibility(vis);
        contentView.tpLbValue.setVisibility(vis);
        contentView.tpRbValue.setVisibility(vis);
    }

    @Override
    protected Bitmap getItemDrawingCache() {
        // The collapsed icon bitmap is composed by the base class helper from two drawable
        // resources.
        return buildIconBitmap(2131234144, 2131234271);
    }

    @Override
    protected View getExtraView() {
        return contentView.frontIcon;
    }

    /**
     * start and stop are paired with window attachment, so the panel only updates while this view
     * is attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (carControlPanel != null) {
            carControlPanel.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (carControlPanel != null) {
            carControlPanel.stop();
        }
    }

    /**
     * On a change with value 1, reconciles the action icons with SDATA_BYD_CAR_CONTROL_CHECK: bit
     * 1 governs the right icon and bit 0 the left, both defaulting off, and bit 3 the skin icon,
     * defaulting on. Each icon is added when its bit is on and it is missing, and removed and
     * nulled when the bit is off and it exists, so a repeated event changes nothing. New icons
     * take carControlShown as their visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingChangedEvent event) {
        if (event.value == 1) {
            ContextHelper.init(getActivity());
            int iconSize = DensityUtils.dpToPx(getActivity(), 45);
            int padding = DensityUtils.dpToPx(getActivity(), 5);

            if (rightIconFrame == null && SettingBitHelper.getBit("SDATA_BYD_CAR_CONTROL_CHECK", 1, false)) {
                addRightIcon(iconSize, padding, carControlShown);
            } else if (rightIconFrame != null && !SettingBitHelper.getBit("SDATA_BYD_CAR_CONTROL_CHECK", 1, false)) {
                contentView.leftCarRootLayout.removeView(rightIconFrame);
                rightIconFrame = null;
            }

            if (leftIconFrame == null && SettingBitHelper.getBit("SDATA_BYD_CAR_CONTROL_CHECK", 0, false)) {
                addLeftIcon(iconSize, padding, carControlShown);
            } else if (leftIconFrame != null && !SettingBitHelper.getBit("SDATA_BYD_CAR_CONTROL_CHECK", 0, false)) {
                contentView.leftCarRootLayout.removeView(leftIconFrame);
                leftIconFrame = null;
            }

            if (skinIcon == null && SettingBitHelper.getBit("SDATA_BYD_CAR_CONTROL_CHECK", 3, true)) {
                addSkinIcon();
            } else if (skinIcon != null && !SettingBitHelper.getBit("SDATA_BYD_CAR_CONTROL_CHECK", 3, true)) {
                contentView.leftCarRootLayout.removeView(skinIcon);
                skinIcon = null;
            }
        }
    }

    /**
     * Builds the left icon: an image inside a frame whose padding is three times the image
     * padding, widening the tap area. With the callers' 45dp icon and 5dp padding the frame
     * padding is 15dp and the frame is 45 + 2 × 15 = 75dp square, each part converted to pixels
     * separately. Returns early if the frame exists; v sets the starting visibility.
     */
    private void addLeftIcon(int iconSize, int padding, boolean v) {
        if (leftIconFrame != null) {
            return;
        }
        int extra = padding * 2;
        leftIconFrame = new FrameLayout(getActivity());
        int framePadding = extra + padding;
        leftIconFrame.setPadding(framePadding, framePadding, framePadding, framePadding);
        leftIconFrame.setOnClickListener(doorClickListener);
        leftIconFrame.setVisibility(v ? View.VISIBLE : View.GONE);

        SkinImageView imageView = new SkinImageView(getActivity());
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setBackgroundResource(2131234116);
        imageView.setImageResource(2131234126);
        leftIconFrame.addView(imageView, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));

        // Left and right constraints of 0 tie both sides to the parent, centring the frame
        // horizontally; its top follows the anchor view and is pushed down 245dp.
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(iconSize + framePadding * 2, iconSize + framePadding * 2);
        lp.topToTop = 2131298773;
        lp.leftToLeft = 0;
        lp.rightToRight = 0;
        lp.topMargin = DensityUtils.dpToPx(getActivity(), 245);
        contentView.leftCarRootLayout.addView(leftIconFrame, lp);
    }

    /**
     * Asks mhlView to relayout only when bounds changed and the width differs from the last pass,
     * passing the integer part of a LinearLayout weight (2.0 gives 2) or 1 inside a FrameLayout;
     * other parent types leave mhlView alone.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!changed) return;
        int width = r - l;
        if (width == lastLayoutWidth) return;
        lastLayoutWidth = width;
        if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
            int weight = (int) ((LinearLayout.LayoutParams) getLayoutParams()).weight;
            contentView.mhlView.relayout(weight);
        } else if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            contentView.mhlView.relayout(1);
        }
    }

    /**
     * Same construction as addLeftIcon with a different image, but the frame is centred
     * horizontally at the bottom of the anchor view with no extra margin.
     */
    private void addRightIcon(int iconSize, int padding, boolean v) {
        if (rightIconFrame != null) {
            return;
        }
        int extra = padding * 2;
        rightIconFrame = new FrameLayout(getActivity());
        int framePadding = extra + padding;
        rightIconFrame.setPadding(framePadding, framePadding, framePadding, framePadding);
        rightIconFrame.setVisibility(v ? View.VISIBLE : View.GONE);
        rightIconFrame.setOnClickListener(doorClickListener);

        SkinImageView imageView = new SkinImageView(getActivity());
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setBackgroundResource(2131234116);
        imageView.setImageResource(2131234122);
        rightIconFrame.addView(imageView, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));

        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(iconSize + framePadding * 2, iconSize + framePadding * 2);
        lp.bottomToBottom = 2131298773;
        lp.leftToLeft = 0;
        lp.rightToRight = 0;
        contentView.leftCarRootLayout.addView(rightIconFrame, lp);
    }

    /**
     * Type-two devices with the door popup enabled hide it on resume; otherwise a device whose
     * protocol is a DuduosConsole is sent command 18 through handle().
     */
    @Override
    public void onResume() {
        super.onResume();
        if (DeviceConfig.isTypeTwo() && PrefUtil.getBoolean("SDATA_SHOW_DOOR_POPUP", true)) {
            DoorPopup.getInstance().hide();
        } else if (DeviceConfig.isDuduOsDevice() && CarProtocolManager.getInstance().getProtocol() instanceof DuduosConsole) {
            ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).handle(new C2SCmd().setCmd(18));
        }
    }

    /**
     * Records the collapsed margin and picks the panel implementation, checking type-two first,
     * then the minim model, else the default; updateCarItems follows the same order so registered
     * presenters fit this manager.
     */
    @Override
    protected void onInit() {
        collapsedBottomMargin = DensityUtils.dpToPx(getContext(), 130);
        if (DeviceConfig.isTypeTwo()) {
            carControlPanel = new BydCarInfoItemView();
        } else if (DeviceConfig.isMinimModel()) {
            carControlPanel = new SlotEventBase();
        } else {
            carControlPanel = new DefaultCardManager();
        }
    }

    /**
     * Widget, theme and channel events each simply rebuild the info slots from the current
     * configuration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WidgetEvent rS485LampStartEvent) {
        updateCarItems();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ThemeEvent simulateTouch) {
        updateCarItems();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChannelInfo channelInfo) {
        updateCarItems();
    }

    /**
     * The ready flag is taken as it comes, so a not-ready event hides the tyre values again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TpmsReadyEvent readyEvent) {
        hasCarData = readyEvent.getReady();
        updateDoorVisibility();
    }

    /**
     * Only tyre visibility is re-applied; the tyre texts are left as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingRefreshEvent settingRefreshEvent) {
        updateDoorVisibility();
    }

    /**
     * The protocol's back-left and back-right fields drive the rear door icons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DoorState doorState) {
        updateDoors(doorState.doorFl, doorState.doorFr, doorState.doorBl, doorState.doorBr, doorState.doorBack);
    }

    /**
     * Detects tyre data lazily: while hasCarData is false it is taken from
     * TyreManager.isRunning(), and the event is dropped if still false. A wheel warns only when
     * its pressure is non-null, above 0 and outside the saved [min, max], defaulting to 2.0 and
     * 3.5; then 1.8 and 3.6 warn, 2.4 does not, and 0 counts as no reading. The second line is the
     * wheel temperature when present, else the pressure unit name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TpmsEvent tpmsEvent) {
        if (!hasCarData) {
            hasCarData = TyreManager.getInstance().isRunning();
            updateDoorVisibility();
        }
        if (!hasCarData) return;
        float tireMax = PrefUtil.getFloat("SDATA_TY_WARN_NUM_MAX", 3.5F);
        float tireMin = PrefUtil.getFloat("SDATA_TY_WARN_NUM_MIN", 2.0F);

        // Second line used for any wheel that reports no temperature.
        String split = "\n" + TaiyaUnitOption.getCurrent().getName();
        boolean warn;
        warn = tpmsEvent.getLfPressure() != null && tpmsEvent.getLfPressure() > 0 && (tpmsEvent.getLfPressure() < tireMin || tpmsEvent.getLfPressure() > tireMax);
        String v = TaiyaUnitOption.formatValue(tpmsEvent.getLfPressure());
        if (tpmsEvent.getLfTemp() != null) {
            // With a temperature the whole readout takes one colour; without one, setSpannedText
            // gives the unit line its own normal colour.
            setHighlightedText(v, "\n" + TemperatureUnit.format(tpmsEvent.getLfTemp()), contentView.tpLfValue, warn);
        } else {
            setSpannedText(v, split, contentView.tpLfValue, warn);
        }

        warn = tpmsEvent.getRfPressure() != null && tpmsEvent.getRfPressure() > 0 && (tpmsEvent.getRfPressure() < tireMin || tpmsEvent.getRfPressure() > tireMax);
        v = TaiyaUnitOption.formatValue(tpmsEvent.getRfPressure());
        if (tpmsEvent.getRfTemp() != null) {
            setHighlightedText(v, "\n" + TemperatureUnit.format(tpmsEvent.getRfTemp()), contentView.tpRfValue, warn);
        } else {
            setSpannedText(v, split, contentView.tpRfValue, warn);
        }

        warn = tpmsEvent.getLbPressure() != null && tpmsEvent.getLbPressure() > 0 && (tpmsEvent.getLbPressure() < tireMin || tpmsEvent.getLbPressure() > tireMax);
        v = TaiyaUnitOption.formatValue(tpmsEvent.getLbPressure());
        if (tpmsEvent.getLbTemp() != null) {
            setHighlightedText(v, "\n" + TemperatureUnit.format(tpmsEvent.getLbTemp()), contentView.tpLbValue, warn);
        } else {
            setSpannedText(v, split, contentView.tpLbValue, warn);
        }

        warn = tpmsEvent.getRbPressure() != null && tpmsEvent.getRbPressure() > 0 && (tpmsEvent.getRbPressure() < tireMin || tpmsEvent.getRbPressure() > tireMax);
        v = TaiyaUnitOption.formatValue(tpmsEvent.getRbPressure());
        if (tpmsEvent.getRbTemp() != null) {
            setHighlightedText(v, "\n" + TemperatureUnit.format(tpmsEvent.getRbTemp()), contentView.tpRbValue, warn);
        } else {
            setSpannedText(v, split, contentView.tpRbValue, warn);
        }
    }

    /**
     * Restores which side of mhlView was last shown and, on type-two devices, builds the action
     * icons, the toggle and, if it was left on, the control views without animation. Each listener
     * is assigned before the add method that reads it at creation.
     */
    @Override
    protected void onInitViews() {
        super.onInitViews();
        contentView.mhlView.setItemInterval(getResources().getDimensionPixelSize(2131165389));
        // Each side change is saved as ZDATA_MINIM_CAR_LAST_IS_LEFT, the inverse of right, and
        // moves the two-page indicator to page 1 for right and 0 for left.
        contentView.mhlView.setStateListener(right -> {
            SettingsCache.putBoolean("ZDATA_MINIM_CAR_LAST_IS_LEFT", !right);
            contentView.positionMarkView.setCurrentPage(right ? 1 : 0);
        });
        // With nothing saved the left side is loaded.
        boolean lastIsLeft = SettingsCache.getBoolean("ZDATA_MINIM_CAR_LAST_IS_LEFT", true);
        contentView.mhlView.setLoadIsRight(!lastIsLeft);
        contentView.positionMarkView.setPageCount(2);
        contentView.positionMarkView.setCurrentPage(0);

        if (DeviceConfig.isTypeTwo()) {
            int iconSize = DensityUtils.dpToPx(getActivity(), 45);
            int padding = DensityUtils.dpToPx(getActivity(), 5);

            // The right icon registers a CarInfoActionCallback under code 36 when the protocol is
            // a CarDataSource, otherwise it shows a formatted toast with the argument "N2"; the
            // left icon passes its on-screen x and y to applyAcLevel.
            doorClickListener = view -> {
                if (MiscUtils.equalsSafe(rightIconFrame, view)) {
                    if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                        CarDataSource bydProtocol = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                        bydProtocol.addListener(36, new CarInfoActionCallback(this, bydProtocol));
                    } else {
                        ToastManager.getInstance().showFormatted(2131691990, new Object[]{"N2"});
                    }
                } else if (MiscUtils.equalsSafe(leftIconFrame, view)) {
                    int[] loc = new int[2];
                    leftIconFrame.getLocationOnScreen(loc);
                    BydSystemHelper.applyAcLevel(loc[0], loc[1]);
                }
            };

            if (SettingBitHelper.getBit("SDATA_BYD_CAR_CONTROL_CHECK", 1, false)) {
                // Icons start hidden; they appear below if the control content is restored, or
                // during the toggle's fade-in.
                addRightIcon(iconSize, padding, false);
            }
            if (SettingBitHelper.getBit("SDATA_BYD_CAR_CONTROL_CHECK", 0, false)) {
                addLeftIcon(iconSize, padding, false);
            }

            // A saved shown state builds both control views at once and hides the info layout and
            // the four line layouts, with no fade.
            carControlShown = SettingsCache.getBoolean("ZDATA_MINIM_BYD_CAR_CONTROL", false);
            if (carControlShown) {
                carControl1View = new BydMinimCarControl1View(getActivity());
                contentView.leftCarConsoleLayout.addView(carControl1View, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                carControl2View = new BydMinimCarControl2View(getActivity());
                contentView.rightRootLayout.addView(carControl2View, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                contentView.leftCarConsoleLayout.setVisibility(View.VISIBLE);
                contentView.leftCarInfoLayout.setVisibility(View.GONE);
                contentView.line1Layout.setVisibility(View.GONE);
                contentView.line2Layout.setVisibility(View.GONE);
                contentView.line3Layout.setVisibility(View.GONE);
                contentView.line4Layout.setVisibility(View.GONE);
                if (rightIconFrame != null) {
                    rightIconFrame.setVisibility(View.VISIBLE);
                }
                if (leftIconFrame != null) {
                    leftIconFrame.setVisibility(View.VISIBLE);
                }
                if (centerIconFrame != null) {
                    centerIconFrame.setVisibility(View.VISIBLE);
                }
            }

            // Ignored while a fade runs. Showing builds both control views and fades them and the
            // action icons in over 200ms while the old content fades out, then hides that content
            // and resets its alpha. Hiding reverses the fade, then removes both control views and
            // hides the icons. carControlShown and its saved value flip when the animation starts,
            // and animating stays true until the frame where the value reaches 0.
            toggleClickListener = view -> {
                if (animating) {
                    return;
                }
                if (!carControlShown) {
                    // A control view still present means an earlier hide has not finished its
                    // cleanup, so showing again is skipped.
                    if (carControl1View != null || carControl2View != null) {
                        return;
                    }
                    // While expanded the console layout stays gone, and only carControl2View on
                    // the right fades in, replacing the four line layouts.
                    contentView.leftCarConsoleLayout.setVisibility(expanded ? View.GONE : View.VISIBLE);
                    ContextHelper.init(getActivity());
                    carControl1View = new BydMinimCarControl1View(getActivity());
                    contentView.leftCarConsoleLayout.addView(carControl1View, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    carControl2View = new BydMinimCarControl2View(getActivity());
                    carControl2View.setAlpha(0.0f);
                    contentView.rightRootLayout.addView(carControl2View, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    if (rightIconFrame != null) {
                        rightIconFrame.setVisibility(View.VISIBLE);
                        rightIconFrame.setAlpha(0.0f);
                    }
                    if (leftIconFrame != null) {
                        leftIconFrame.setVisibility(View.VISIBLE);
                        leftIconFrame.setAlpha(0.0f);
                    }
                    if (centerIconFrame != null) {
                        centerIconFrame.setVisibility(View.VISIBLE);
                        centerIconFrame.setAlpha(0.0f);
                    }
                    animating = true;
                    // The value runs from 1 to 0, so v is the outgoing content's alpha and 1 - v
                    // the incoming one; at v = 0.5 both are half transparent. The final frame
                    // delivers exactly 0, which triggers the cleanup.
                    ValueAnimator showAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
                    showAnimator.setDuration(200L);
                    showAnimator.addUpdateListener(animation -> {
                        float v = (float) animation.getAnimatedValue();
                        if (expanded) {
                            contentView.line1Layout.setAlpha(v);
                            contentView.line2Layout.setAlpha(v);
                            contentView.line3Layout.setAlpha(v);
                            contentView.line4Layout.setAlpha(v);
                            carControl2View.setAlpha(1.0f - v);
                        } else {
                            contentView.leftCarInfoLayout.setAlpha(v);
                            carControl1View.setAlpha(1.0f - v);
                        }
                        if (rightIconFrame != null) rightIconFrame.setAlpha(1.0f - v);
                        if (leftIconFrame != null) leftIconFrame.setAlpha(1.0f - v);
                        if (centerIconFrame != null) centerIconFrame.setAlpha(1.0f - v);
                        // Hidden views get alpha 1 back so a later hide can show them at full
                        // opacity.
                        if (v == 0.0f) {
                            contentView.leftCarInfoLayout.setVisibility(View.GONE);
                            contentView.leftCarInfoLayout.setAlpha(1.0f);
                            contentView.line1Layout.setVisibility(View.GONE);
                            contentView.line2Layout.setVisibility(View.GONE);
                            contentView.line3Layout.setVisibility(View.GONE);
                            contentView.line4Layout.setVisibility(View.GONE);
                            contentView.line1Layout.setAlpha(1.0f);
                            contentView.line2Layout.setAlpha(1.0f);
                            contentView.line3Layout.setAlpha(1.0f);
                            contentView.line4Layout.setAlpha(1.0f);
                            carControl2View.setAlpha(1.0f);
                            animating = false;
                        }
                    });
                    showAnimator.start();
                    carControlShown = true;
                    SettingsCache.putBoolean("ZDATA_MINIM_BYD_CAR_CONTROL", true);
                } else {
                    // The fade-out needs both views; if either is missing the tap is ignored.
                    if (carControl1View == null || carControl2View == null) {
                        return;
                    }
                    ValueAnimator hideAnimator;
                    // Info content is made visible before fading in; while expanded the left info
                    // layout stays hidden and only the line layouts return.
                    contentView.leftCarInfoLayout.setVisibility(expanded ? View.GONE : View.VISIBLE);
                    contentView.line1Layout.setVisibility(View.VISIBLE);
                    contentView.line2Layout.setVisibility(View.VISIBLE);
                    contentView.line3Layout.setVisibility(View.VISIBLE);
                    contentView.line4Layout.setVisibility(View.VISIBLE);
                    animating = true;
                    hideAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
                    hideAnimator.setDuration(200L);
                    hideAnimator.addUpdateListener(animation -> {
                        float v = (float) animation.getAnimatedValue();
                        if (expanded) {
                            contentView.line1Layout.setAlpha(1.0f - v);
                            contentView.line2Layout.setAlpha(1.0f - v);
                            contentView.line3Layout.setAlpha(1.0f - v);
                            contentView.line4Layout.setAlpha(1.0f - v);
                            carControl2View.setAlpha(v);
                        } else {
                            contentView.leftCarInfoLayout.setAlpha(1.0f - v);
                            contentView.leftCarConsoleLayout.setAlpha(v);
                        }
                        if (rightIconFrame != null) rightIconFrame.setAlpha(v);
                        if (leftIconFrame != null) leftIconFrame.setAlpha(v);
                        if (centerIconFrame != null) centerIconFrame.setAlpha(v);
                        // Removing both views and nulling their fields here is what lets the show
                        // branch run again.
                        if (v == 0.0f) {
                            contentView.leftCarConsoleLayout.setVisibility(View.GONE);
                            contentView.leftCarConsoleLayout.setAlpha(1.0f);
                            contentView.rightRootLayout.removeView(carControl2View);
                            carControl2View = null;
                            contentView.leftCarConsoleLayout.removeAllViews();
                            carControl1View = null;
                            if (rightIconFrame != null) {
                                rightIconFrame.setVisibility(View.GONE);
                                rightIconFrame.setAlpha(1.0f);
                            }
                            if (leftIconFrame != null) {
                                leftIconFrame.setVisibility(View.GONE);
                                leftIconFrame.setAlpha(1.0f);
                            }
                            if (centerIconFrame != null) {
                                centerIconFrame.setVisibility(View.GONE);
                                centerIconFrame.setAlpha(1.0f);
                            }
                            animating = false;
                        }
                    });
                    hideAnimator.start();
                    carControlShown = false;
                    SettingsCache.putBoolean("ZDATA_MINIM_BYD_CAR_CONTROL", false);
                }
            };

            // Add skin view icon
            if (SettingBitHelper.getBit("SDATA_BYD_CAR_CONTROL_CHECK", 3, true)) {
                addSkinIcon();
            }

            // The whole car area acts as the toggle, as well as the skin icon.
            contentView.carRootLayout.setOnClickListener(toggleClickListener);
        }

        // An empty listener makes rightRootLayout clickable, so taps on it are consumed there
        // instead of reaching a parent's listener.
        contentView.rightRootLayout.setOnClickListener(view -> {
        });
    }

    /**
     * Pushes current snapshots through the handlers so the tile is right before the first live
     * event: readiness first, tyre values only if ready, then the info slots and door positions.
     */
    @Override
    protected void onLoadData() {
        super.onLoadData();
        TpmsReadyEvent readyEvent = TyreManager.getInstance().getTyreState();
        onEvent(readyEvent);
        if (readyEvent.getReady()) {
            onEvent(TyreManager.getInstance().getCarInfo());
        }
        updateCarItems();
        updateDoorState();
    }

    /**
     * Type-two devices get two entries, opening the F4 and E4 item dialogs; other devices get one
     * whose dialog is V4 on the minim model and L4 otherwise, decided when the entry is tapped.
     */
    @Override
    protected List<MenuItem> getMenuItems() {
        List<MenuItem> menuItems = new ArrayList<>();
        if (DeviceConfig.isTypeTwo()) {
            menuItems.add(new MenuItem(2131231503, StringResHelper.getString(2131690048), () -> {
                new CarInfoItemsConfigF4(this, 4, 2, true).show();
            }));
            menuItems.add(new MenuItem(2131231502, StringResHelper.getString(2131690012), () -> {
                new CarInfoItemsConfigE4(this, 2, 5, true).show();
            }));
        } else {
            menuItems.add(new MenuItem(2131231503, StringResHelper.getString(2131692417), () -> {
                if (DeviceConfig.isMinimModel()) {
                    new CarInfoItemsConfigV4(this, 4, 2, true).show();
                } else {
                    new CarInfoItemsConfigL4(this, 4, 2, true).show();
                }
            }));
        }

        return menuItems;
    }

    /**
     * Only a setting value of 3 makes mhlView recompute its layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(SettingIntZ minimalismSettingEvent) {
        if (minimalismSettingEvent.value == 3) {
            contentView.mhlView.requestRelayout();
        }
    }

    @Override
    protected CarDoorBinding2 createContentView(LayoutInflater inflater) {
        return CarDoorBinding2.inflate(inflater);
    }

    /**
     * Refreshes the panel, repaints tyre values when data is present and resizes the door icons.
     * Each bounds array is read as width, height, top margin and side margin in dp; a null array
     * or one not of length 4 falls back to the built-in defaults.
     */
    @SuppressLint("RtlHardcoded")
    @Override
    public void apply() {
        super.apply();
        if (carControlPanel != null) {
            carControlPanel.refresh();
        }

        // Re-apply the current tyre data
        if (hasCarData) {
            onEvent(TyreManager.getInstance().getCarInfo());
        }

        String tmpLog = "" + Arrays.toString(MinimalismLayoutConfig.getCustomBoundsA());
        tmpLog = tmpLog + Arrays.toString(MinimalismLayoutConfig.getCustomBoundsB());

        // Front pair: the left icon uses the side margin as leftMargin and the right icon as
        // rightMargin, mirroring them. The default width of 35dp puts the pivot at 17.5dp, the
        // middle of the top edge, which is the hinge for the rotation in updateDoors.
        float[] frontBounds = MinimalismLayoutConfig.getCustomBoundsA();
        if (frontBounds == null || frontBounds.length != 4) {
            frontBounds = new float[]{35.0f, 106.0f, 185.0f, 49.0f};
        }

        int leftIconWidth = DensityUtils.dpToPx(getActivity(), frontBounds[0]);
        int leftIconHeight = DensityUtils.dpToPx(getActivity(), frontBounds[1]);
        int leftIconTopMargin = DensityUtils.dpToPx(getActivity(), frontBounds[2]);
        int leftIconWidthMargin = DensityUtils.dpToPx(getActivity(), frontBounds[3]);
        int leftIconPivot_x = DensityUtils.dpToPx(getActivity(), frontBounds[0] / 2.0f);
        int leftIconPivot_y = DensityUtils.dpToPx(getActivity(), 0);
        FrameLayout.LayoutParams lpLf = (FrameLayout.LayoutParams) contentView.doorLfIcon.getLayoutParams();
        lpLf.width = leftIconWidth;
        lpLf.height = leftIconHeight;
        lpLf.topMargin = leftIconTopMargin;
        lpLf.leftMargin = leftIconWidthMargin;
        contentView.doorLfIcon.requestLayout();
        contentView.doorLfIcon.setPivotX(leftIconPivot_x);
        contentView.doorLfIcon.setPivotY(leftIconPivot_y);
        FrameLayout.LayoutParams lpRf = (FrameLayout.LayoutParams) contentView.doorRfIcon.getLayoutParams();
        lpRf.width = leftIconWidth;
        lpRf.height = leftIconHeight;
        lpRf.topMargin = leftIconTopMargin;
        lpRf.rightMargin = leftIconWidthMargin;
        contentView.doorRfIcon.requestLayout();
        contentView.doorRfIcon.setPivotX(leftIconPivot_x);
        contentView.doorRfIcon.setPivotY(leftIconPivot_y);

        // Rear pair follows the same scheme with its own bounds; the default width of 24dp gives a
        // pivot at 12dp.
        float[] rearBounds = MinimalismLayoutConfig.getCustomBoundsB();
        if (rearBounds == null || rearBounds.length != 4) {
            rearBounds = new float[]{24.0f, 132.0f, 278.0f, 63.0f};
        }

        int rightIconWidth = DensityUtils.dpToPx(getActivity(), rearBounds[0]);
        int rightIconHeight = DensityUtils.dpToPx(getActivity(), rearBounds[1]);
        int rightIconTopMargin = DensityUtils.dpToPx(getActivity(), rearBounds[2]);
        int rightIconWidthMargin = DensityUtils.dpToPx(getActivity(), rearBounds[3]);
        int rightIconPivotX = DensityUtils.dpToPx(getActivity(), rearBounds[0] / 2.0f);
        int rightIconPivotY = DensityUtils.dpToPx(getActivity(), 0);
        FrameLayout.LayoutParams lpLr = (FrameLayout.LayoutParams) contentView.doorLbIcon.getLayoutParams();
        lpLr.width = rightIconWidth;
        lpLr.height = rightIconHeight;
        lpLr.topMargin = rightIconTopMargin;
        lpLr.leftMargin = rightIconWidthMargin;
        contentView.doorLbIcon.requestLayout();
        contentView.doorLbIcon.setPivotX(rightIconPivotX);
        contentView.doorLbIcon.setPivotY(rightIconPivotY);
        FrameLayout.LayoutParams lpRr = (FrameLayout.LayoutParams) contentView.doorRbIcon.getLayoutParams();
        lpRr.width = rightIconWidth;
        lpRr.height = rightIconHeight;
        lpRr.topMargin = rightIconTopMargin;
        lpRr.rightMargin = rightIconWidthMargin;
        contentView.doorRbIcon.requestLayout();
        contentView.doorRbIcon.setPivotX(rightIconPivotX);
        contentView.doorRbIcon.setPivotY(rightIconPivotY);
    }

    /**
     * Expanded mode drops the bottom margin to 0 and hides the page indicator; the current left
     * layout, info or console per carControlShown, is hidden while expanded and shown when
     * collapsed.
     */
    @Override
    protected void onExpandChanged(boolean expand) {
        contentView.mhlView.setExpand(expand);
        contentView.positionMarkView.setVisibility(expand ? View.GONE : View.VISIBLE);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) contentView.carRootLayout.getLayoutParams();
        lp.bottomMargin = expand ? 0 : collapsedBottomMargin;
        contentView.carRootLayout.requestLayout();
        if (!carControlShown) {
            contentView.leftCarInfoLayout.setVisibility(expand ? View.GONE : View.VISIBLE);
        } else {
            contentView.leftCarConsoleLayout.setVisibility(expand ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Rotates the four door icons to their open or closed position and shows the back door icon
     * when it is enabled and open.
     */
    private void updateDoors(boolean fl, boolean fr, boolean bl, boolean br, boolean back) {
        // Left doors turn +45 degrees and right doors -45, so each swings outward from its top
        // pivot; animate() turns the change into a short transition.
        contentView.doorLfIcon.animate().rotation(fl ? 45 : 0);
        contentView.doorRfIcon.animate().rotation(fr ? -45 : 0);
        contentView.doorLbIcon.animate().rotation(bl ? 45 : 0);
        contentView.doorRbIcon.animate().rotation(br ? -45 : 0);
        // When the skin setting turns the back door off, its icon stays hidden whatever the
        // reported state.
        if (SkinSettings.isBackDoorShown()) {
            contentView.doorHbxIcon.setVisibility(back ? View.VISIBLE : View.GONE);
        } else {
            contentView.doorHbxIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Reads door state straight from the active protocol for onLoadData. A DuduosConsole with no
     * notice yet is drawn with all doors closed; any other protocol only resets the four rotations
     * and leaves the back door icon as it was.
     */
    private void updateDoorState() {
        if (DeviceConfig.isTypeTwo() && CarProtocolManager.getInstance().getProtocol() instanceof BydConsoleService) {
            BydDoorState ds = ((BydConsoleService) CarProtocolManager.getInstance().getProtocol()).getDoorState();
            updateDoors(ds.doorFl, ds.doorFr, ds.doorBl, ds.doorBr, ds.doorBack);
        } else if (DeviceConfig.isDuduOsDevice() && CarProtocolManager.getInstance().getProtocol() instanceof DuduosConsole) {
            S2CBNoticeCanDoor ds = ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).getNotice();
            if (ds != null) {
                updateDoors(ds.isDoorFl(), ds.isDoorFr(), ds.isDoorRl(), ds.isDoorRr(), ds.isDoorBack());
            } else {
                updateDoors(false, false, false, false, false);
            }
        } else {
            contentView.doorLfIcon.animate().rotation(0);
            contentView.doorRfIcon.animate().rotation(0);
            contentView.doorLbIcon.animate().rotation(0);
            contentView.doorRbIcon.animate().rotation(0);
        }
    }

    /**
     * The first part, mainText, gets the main size and the rest gets the unit size, both in dp. For mainText
     * "2.4" the split index is 3, so the spans cover [0,3) and [3,end). Both parts use the same
     * warn or normal colour.
     */
    private void setHighlightedText(String mainText, String unitText, TextView textView, boolean warn) {
        // Main text is 36dp in both layouts; the unit part is 22dp with the default layout and
        // 18dp otherwise.
        int mainSizeDefaultLayout = MinimalismLayoutConfig.useDefaultLayout ? 36 : 36;
        int unitSizeDefaultLayout = MinimalismLayoutConfig.useDefaultLayout ? 22 : 18;
        int splitIndex = mainText.length();
        SpannableString spannableString = new SpannableString(mainText + unitText);
        spannableString.setSpan(new AbsoluteSizeSpan(mainSizeDefaultLayout, true), 0, splitIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(unitSizeDefaultLayout, true), splitIndex, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(SkinManager.getInstance().getSkinColor(warn ? 2131100527 : 2131100525)), 0, splitIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(SkinManager.getInstance().getSkinColor(warn ? 2131100527 : 2131100525)), splitIndex, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Like setHighlightedText, but unless warning, the part after mainText takes a separate normal
     * colour from the main part, and the unit size is 20dp with the default layout, 18dp
     * otherwise. Callers put the separator in unitText, so for mainText "Range" and unitText "
     * 320" the spans split at index 5.
     */
    private void setSpannedText(String mainText, String unitText, TextView textView, boolean warn) {
        int mainSizeDefaultLayout = MinimalismLayoutConfig.useDefaultLayout ? 36 : 36;
        int unitSizeDefaultLayout = MinimalismLayoutConfig.useDefaultLayout ? 20 : 18;
        int splitIndex = mainText.length();
        SpannableString spannableString = new SpannableString(mainText + unitText);
        spannableString.setSpan(new AbsoluteSizeSpan(mainSizeDefaultLayout, true), 0, splitIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(unitSizeDefaultLayout, true), splitIndex, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(SkinManager.getInstance().getSkinColor(warn ? 2131100527 : 2131100525)), 0, splitIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(SkinManager.getInstance().getSkinColor(warn ? 2131100527 : 2131100519)), splitIndex, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }
}
