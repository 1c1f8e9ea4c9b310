/*
 * Binds an item view's row buttons, image buttons, frames and texts to an AirController chosen by
 * device type. createBinding inflates one of four layouts and wraps it in ItemBinding, so the rest
 * of the class works with one set of views; btn9 and btn10 exist only in the wide and ten-button
 * layouts. setupGesture picks the controller. refreshItems clears it and registers every view
 * again, and it runs on data changes, on AirItemRefreshEvent, and on ShellEvent while the
 * controller reports shell control. The controller is started on attach and stopped on detach. A
 * long press opens a one-option menu that leads to AirButtonSettingDialog.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.ui.dnview.view.DnSkinNiceImageView;
import com.rallevel.autoui.binding.ItemNblCarAirAltBinding;
import com.rallevel.autoui.binding.ItemNblCarAirBinding;
import com.rallevel.autoui.binding.ItemNblCarAirTenBinding;
import com.rallevel.autoui.binding.ItemNblCarAirWideBinding;
import com.rallevel.autoui.manage.shellManage.event.ShellEvent;
import com.rallevel.autoui.ui.activity.launcher.car.air.AirButtonOrder;
import com.rallevel.autoui.ui.activity.launcher.car.air.AirControlItem;
import com.rallevel.autoui.ui.activity.launcher.car.air.AirController;
import com.rallevel.autoui.ui.activity.launcher.car.air.FullAirController;
import com.rallevel.autoui.ui.activity.launcher.car.air.SharedAirController;
import com.rallevel.autoui.ui.activity.launcher.car.air.StandardAirController;
import com.rallevel.autoui.ui.activity.launcher.event.AirItemRefreshEvent;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.NblLeftBaseItemView;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.PanelVisibleListener;
import com.rallevel.autoui.ui.base.newUi2.dialog.OptionListPage;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The ItemBinding type argument lets getViewBinding return the same wrapper whichever of the four
 * layouts was inflated.
 */
public class NblCarAirItemView extends NblLeftBaseItemView<NblCarAirItemView.ItemBinding> {

    /**
     * Set once in setupGesture and left null on devices that match none of the full, standard or
     * shared checks; every use is null-guarded, so such devices get no refresh, start or stop.
     */
    private AirController manager;
    /**
     * Size of the id list from the last refresh, read by the long-click menu; it stays -1 until
     * refreshItems first gets past its null check.
     */
    private int itemCount = -1;

    public NblCarAirItemView(Context context) {
        super(context);
    }


    /**
     * Rebuilds the controller's items from AirButtonOrder on every call, so it clears what the
     * previous call registered before adding anything. The row views are filled from the id list;
     * the image buttons, frames and texts always get the same fixed ids.
     */
    private void refreshItems() {
        if (manager == null) return;
        manager.clearItems();

        List<Integer> ids = AirButtonOrder.getButtonIds();
        itemCount = ids.size();

        // Full and standard devices use ten-button layouts, all others eight; for example, a
        // shared device gets minSize 8 and a full device 10.
        int minSize = DeviceInfo.isFullAirDevice() || DeviceInfo.isStandardAirDevice() ? 10 : 8;

        // With at least minSize ids, both rows are shown and ids are bound in order to btn1
        // onward; extra ids beyond the available buttons are ignored.
        if (ids.size() >= minSize) {
            getViewBinding().btnLine.setVisibility(VISIBLE);
            manager.addItem(new AirControlItem(ids.get(0), getViewBinding().btn1));
            manager.addItem(new AirControlItem(ids.get(1), getViewBinding().btn2));
            manager.addItem(new AirControlItem(ids.get(2), getViewBinding().btn3));
            manager.addItem(new AirControlItem(ids.get(3), getViewBinding().btn4));
            manager.addItem(new AirControlItem(ids.get(4), getViewBinding().btn5));
            manager.addItem(new AirControlItem(ids.get(5), getViewBinding().btn6));
            manager.addItem(new AirControlItem(ids.get(6), getViewBinding().btn7));
            manager.addItem(new AirControlItem(ids.get(7), getViewBinding().btn8));
            // btn9 and btn10 are non-null only for the wide and ten-button layouts, which belong
            // to the same devices that set minSize to 10, so ids.get(8) and ids.get(9) are in
            // range here.
            if (getViewBinding().btn9 != null) {
                manager.addItem(new AirControlItem(ids.get(8), getViewBinding().btn9));
            }
            if (getViewBinding().btn10 != null) {
                manager.addItem(new AirControlItem(ids.get(9), getViewBinding().btn10));
            }
        } else if (ids.size() >= minSize / 2) {
            // Only one row of buttons: hide the first row and fill the second
            getViewBinding().btnLine.setVisibility(GONE);
            // On ten-button devices the bottom row is btn6 to btn10, so ids 0 to 4 go there; with
            // 7 ids on a full device, 7 is below 10 but at least 5, so btn6 to btn10 get ids 0 to
            // 4 and ids 5 and 6 are not shown. If fewer than minSize / 2 ids exist, neither branch
            // runs: no row button is bound and btnLine keeps its previous visibility.
            if (DeviceInfo.isFullAirDevice() || DeviceInfo.isStandardAirDevice()) {
                manager.addItem(new AirControlItem(ids.get(0), getViewBinding().btn6));
                manager.addItem(new AirControlItem(ids.get(1), getViewBinding().btn7));
                manager.addItem(new AirControlItem(ids.get(2), getViewBinding().btn8));
                if (getViewBinding().btn9 != null) {
                    manager.addItem(new AirControlItem(ids.get(3), getViewBinding().btn9));
                }
                if (getViewBinding().btn10 != null) {
                    manager.addItem(new AirControlItem(ids.get(4), getViewBinding().btn10));
                }
            } else {
                // Eight-button layouts have btn5 to btn8 as their bottom row, and minSize / 2 is
                // 4, so ids 0 to 3 are always present.
                manager.addItem(new AirControlItem(ids.get(0), getViewBinding().btn5));
                manager.addItem(new AirControlItem(ids.get(1), getViewBinding().btn6));
                manager.addItem(new AirControlItem(ids.get(2), getViewBinding().btn7));
                manager.addItem(new AirControlItem(ids.get(3), getViewBinding().btn8));
            }
        }

        // These fixed ids are bound whatever the id list held, including when it was too short for
        // any row button.
        manager.addItem(new AirControlItem(101, getViewBinding().imageBtn3));
        manager.addItem(new AirControlItem(102, getViewBinding().imageBtn4));
        manager.addItem(new AirControlItem(104, getViewBinding().imageBtn1));
        manager.addItem(new AirControlItem(105, getViewBinding().imageBtn2));
        manager.addItem(new AirControlItem(107, getViewBinding().frame1));
        manager.addItem(new AirControlItem(108, getViewBinding().frame2));
        // The three text views go through the two-argument addItem with false, while every other
        // item uses the one-argument form.
        manager.addItem(new AirControlItem(109, getViewBinding().text2), false);
        manager.addItem(new AirControlItem(103, getViewBinding().text3), false);
        manager.addItem(new AirControlItem(106, getViewBinding().text1), false);


    }

    @Override
    protected void setupGesture() {
        super.setupGesture();

        if (DeviceInfo.isFullAirDevice()) {
            manager = new FullAirController(new PanelVisibleListener() {
                @Override
                public void onVisibleChanged(boolean create) {
                    getViewBinding().panel.setVisibility(create ? VISIBLE : GONE);
                }
            });
        } else if (DeviceInfo.isStandardAirDevice()) {
            manager = new StandardAirController(new PanelVisibleListener() {
                @Override
                public void onVisibleChanged(boolean create) {
                    getViewBinding().panel.setVisibility(create ? VISIBLE : GONE);
                }
            });
        } else if (DeviceInfo.isSharedAirDevice() || DeviceInfo.isSharedAirLegacyDevice()) {
            manager = new SharedAirController(new PanelVisibleListener() {
                @Override
                public void onVisibleChanged(boolean create) {
                    getViewBinding().panel.setVisibility(create ? VISIBLE : GONE);
                }
            });
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void bindLongClick() {
        super.bindLongClick();

        OnLongClickListener onLongClickListener = new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                List<OptionListPage.ListDialogItem> list = new ArrayList<>();
                // The menu holds a single entry whose id is 1, and the callback below acts only on
                // that id.
                list.add(new OptionListPage.ListDialogItem(2131558567, StringResHelper.getString(2131691874), 1));
                new OptionListPage(StringResHelper.getString(2131689552), list, true, item -> {
                    if (item.getId() == 1) {
                        // The second argument is 2 when the last refresh had enough ids for both
                        // rows and 1 otherwise. For example, 10 ids on a full device give 2, and 6
                        // give 1. Before any refresh itemCount is -1, which gives 1.
                        new AirButtonSettingDialog(NblCarAirItemView.this, itemCount >= (DeviceInfo.isFullAirDevice() || DeviceInfo.isStandardAirDevice() ? 10 : 8) ? 2 : 1).show();
                    }
                }).show();
                return true;
            }
        };
        // The root and every row button share the listener, so a long press on any of them opens
        // the menu; btn9 and btn10 are attached only when the layout has them.
        getViewBinding().getRoot().setOnLongClickListener(onLongClickListener);
        getViewBinding().btn1.setOnLongClickListener(onLongClickListener);
        getViewBinding().btn2.setOnLongClickListener(onLongClickListener);
        getViewBinding().btn3.setOnLongClickListener(onLongClickListener);
        getViewBinding().btn4.setOnLongClickListener(onLongClickListener);
        getViewBinding().btn5.setOnLongClickListener(onLongClickListener);
        getViewBinding().btn6.setOnLongClickListener(onLongClickListener);
        getViewBinding().btn7.setOnLongClickListener(onLongClickListener);
        getViewBinding().btn8.setOnLongClickListener(onLongClickListener);
        if (getViewBinding().btn9 != null) {
            getViewBinding().btn9.setOnLongClickListener(onLongClickListener);
        }
        if (getViewBinding().btn10 != null) {
            getViewBinding().btn10.setOnLongClickListener(onLongClickListener);
        }
    }

    @Override
    protected void onDataChanged() {
        // The superclass runs first, then the controller's items are rebuilt from the current
        // button order.
        super.onDataChanged();

        refreshItems();
    }

    @Override
    protected void onAttachedToWindow() {
        // start and stop are paired with window attach and detach, so the controller runs only
        // while the view is attached.
        super.onAttachedToWindow();

        if (manager != null) {
            manager.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (manager != null) {
            manager.stop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AirItemRefreshEvent event){
        this.refreshItems();
    }

    @Override
    protected ItemBinding createBinding(LayoutInflater inflater) {
        if (DeviceInfo.isFullAirDevice()) {
            return new ItemBinding(ItemNblCarAirWideBinding.inflate(inflater));
        }
        if (DeviceInfo.isSharedAirDevice()) {
            return new ItemBinding(ItemNblCarAirAltBinding.inflate(inflater));
        }
        if (DeviceInfo.isStandardAirDevice()) {
            return new ItemBinding(ItemNblCarAirTenBinding.inflate(inflater));
        }
        return new ItemBinding(ItemNblCarAirBinding.inflate(inflater));
    }


    /**
     * Delivered on the main thread. The refresh only runs when the current controller reports
     * shell control.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShellEvent event){
        // A null manager, as on devices matching no controller check, skips the refresh.
        if(manager != null && manager.isShellControlled()){
            this.refreshItems();
        }
    }


    /**
     * Copies the views of one of four generated bindings into a single shape. The alt and default
     * constructors set btn9 and btn10 to null because those layouts have eight row buttons, so
     * callers must null-check them.
     */
    public static class ItemBinding implements ViewBinding {
        private final FrameLayout root;
        public final DnSkinNiceImageView btn2;
        public final DnSkinNiceImageView btn3;
        public final DnSkinNiceImageView btn4;
        public final DnSkinNiceImageView btn5;
        public final DnSkinNiceImageView btn6;
        public final DnSkinNiceImageView btn7;
        public final DnSkinNiceImageView btn8;
        public final DnSkinNiceImageView btn1;

        public final DnSkinNiceImageView btn10;
        public final DnSkinNiceImageView btn9;
        public final SkinImageView imageBtn1;
        public final SkinImageView imageBtn2;
        public final SkinImageView imageBtn3;
        public final SkinImageView imageBtn4;
        public final SkinTextView text1;
        public final SkinTextView text2;
        public final SkinTextView text3;
        public final FrameLayout frame1;
        public final FrameLayout frame2;
        public final LinearLayout btnLine;
        private ItemBinding(ItemNblCarAirBinding binding) {
            this.root = binding.getRoot();
            this.btn1 = binding.btn1;
            this.btn2 = binding.btn2;
            this.btn3 = binding.btn3;
            this.btn4 = binding.btn4;
            this.btn5 = binding.btn5;
            this.btn6 = binding.btn6;
            this.btn7 = binding.btn7;
            this.btn8 = binding.btn8;
            this.btnLine = binding.btnLine;
            imageBtn1 = binding.imageBtn1;
            imageBtn2 = binding.imageBtn2;
            frame1 = binding.frame1;
            frame2 = binding.frame2;
            imageBtn3 = binding.imageBtn3;
            imageBtn4 = binding.imageBtn4;
            text1 = binding.text1;
            text2 = binding.text2;
            text3 = binding.text3;
            panel = binding.panel;
            btn9 = null;
            btn10 = null;
        }
        private ItemBinding(ItemNblCarAirAltBinding binding) {
            this.root = binding.getRoot();
            this.btn1 = binding.btn1;
            this.btn2 = binding.btn2;
            this.btn3 = binding.btn3;
            this.btn4 = binding.btn4;
            this.btn5 = binding.btn5;
            this.btn6 = binding.btn6;
            this.btn7 = binding.btn7;
            this.btn8 = binding.btn8;
            this.btnLine = binding.btnLine;
            imageBtn1 = binding.imageBtn1;
            imageBtn2 = binding.imageBtn2;
            frame1 = binding.frame1;
            frame2 = binding.frame2;
            imageBtn3 = binding.imageBtn3;
            imageBtn4 = binding.imageBtn4;
            text1 = binding.text1;
            text2 = binding.text2;
            text3 = binding.text3;
            panel = binding.panel;
            btn9 = null;
            btn10 = null;
        }
        private ItemBinding(ItemNblCarAirWideBinding binding) {
            this.root = binding.getRoot();
            this.btn1 = binding.btn1;
            this.btn2 = binding.btn2;
            this.btn3 = binding.btn3;
            this.btn4 = binding.btn4;
            this.btn5 = binding.btn5;
            this.btn6 = binding.btn6;
            this.btn7 = binding.btn7;
            this.btn8 = binding.btn8;
            this.btnLine = binding.btnLine;
            imageBtn1 = binding.imageBtn1;
            imageBtn2 = binding.imageBtn2;
            frame1 = binding.frame1;
            frame2 = binding.frame2;
            imageBtn3 = binding.imageBtn3;
            imageBtn4 = binding.imageBtn4;
            text1 = binding.text1;
            text2 = binding.text2;
            text3 = binding.text3;
            panel = binding.panel;
            btn9 = binding.btn9;
            btn10 = binding.btn10;
        }
        private ItemBinding(ItemNblCarAirTenBinding binding) {
            this.root = binding.getRoot();
            this.btn1 = binding.btn1;
            this.btn2 = binding.btn2;
            this.btn3 = binding.btn3;
            this.btn4 = binding.btn4;
            this.btn5 = binding.btn5;
            this.btn6 = binding.btn6;
            this.btn7 = binding.btn7;
            this.btn8 = binding.btn8;
            this.btnLine = binding.btnLine;
            imageBtn1 = binding.imageBtn1;
            imageBtn2 = binding.imageBtn2;
            frame1 = binding.frame1;
            frame2 = binding.frame2;
            imageBtn3 = binding.imageBtn3;
            imageBtn4 = binding.imageBtn4;
            text1 = binding.text1;
            text2 = binding.text2;
            text3 = binding.text3;
            panel = binding.panel;
            btn9 = binding.btn9;
            btn10 = binding.btn10;
        }
        /**
         * Declared after the constructors but still final, so each of the four constructors
         * assigns it from its binding's panel.
         */
        public final SkinFrameLayout panel;

        @Override
        public FrameLayout getRoot() {
            return root;
        }
    }
}
