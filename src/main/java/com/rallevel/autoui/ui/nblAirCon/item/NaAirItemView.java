/*
 * Builds the air-conditioning card view. It picks one of three inflated layouts by device model,
 * wraps their views in one binding type, and binds each view to an AirController chosen in
 * setupGesture. The base onInitViews calls setupGesture before this class sets its click
 * listeners, and refreshButtons then maps the stored button order and a fixed set of ids onto the
 * views. The controller runs between attach and detach, and refresh events rebuild the mapping; if
 * no model check matches, controller stays null and all of this is skipped.
 */
package com.rallevel.autoui.ui.nblAirCon.item;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.shellManage.event.ShellEvent;
import com.rallevel.autoui.binding.NaAirLayoutBinding;
import com.rallevel.autoui.binding.NaAirLayoutBindingAlt;
import com.rallevel.autoui.binding.NaAirLayoutBindingThird;
import com.rallevel.autoui.ui.activity.launcher.car.air.AirButtonOrder;
import com.rallevel.autoui.ui.activity.launcher.car.air.AirController;
import com.rallevel.autoui.ui.activity.launcher.car.air.AirControlItem;
import com.rallevel.autoui.ui.activity.launcher.car.air.CardAirController;
import com.rallevel.autoui.ui.activity.launcher.car.air.NblAirController;
import com.rallevel.autoui.ui.activity.launcher.car.air.SimpleAirController;
import com.rallevel.autoui.ui.activity.launcher.event.AirItemRefreshEvent;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinNiceImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.nblAirCon.NaAirConManager;

import java.util.List;

import androidx.viewbinding.ViewBinding;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class NaAirItemView extends NaBaseItemView<NaAirItemView.NaAirItemBinding> implements View.OnLongClickListener {

    /**
     * Null until setupGesture runs, and it stays null on a device that matches none of the three
     * model checks; every use below checks for that.
     */
    private AirController controller;

    public NaAirItemView(Context context) {
        super(context);
    }

    @Override
    protected void setupGesture() {
        super.setupGesture();

        // The card check runs first, so a device that also reports simple or NBL gets the card
        // controller. All three callbacks only show or hide skinFrame.
        if (DeviceInfo.isCardModel()) {
            controller = new CardAirController((show) -> {
                getViewBinding().skinFrame.setVisibility(show ? VISIBLE : GONE);
            });
        } else if (DeviceInfo.isSimpleModel()) {
            controller = new SimpleAirController((show) -> {
                getViewBinding().skinFrame.setVisibility(show ? VISIBLE : GONE);
            });
        } else if (DeviceInfo.isNblModel() || DeviceInfo.isNblAltModel()) {
            controller = new NblAirController((show) -> {
                getViewBinding().skinFrame.setVisibility(show ? VISIBLE : GONE);
            });
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        // The long-click handler returns false, so a long press on the root is reported as not
        // consumed.
        getViewBinding().getRoot().setOnLongClickListener(this);

        // Only the main button opens the full-screen air-conditioning app
        View.OnClickListener listener = v -> {
            if (MiscUtils.equalsSafe(getViewBinding().buttonMain, v)) {

                // The overlay is hidden before the launch is tried, so it is gone even when
                // starting the activity fails.
                NaAirConManager.getInstance().hide();

                try {
                    Intent intent = new Intent();
                    intent.setClassName("com.byd.airconditioning", "com.byd.airconditioning.mainactivity.FullScreenMainActivity");
                    // CLEAR_TASK together with NEW_TASK clears any existing task of the target
                    // activity before it starts.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    AppEx.getInstance().startActivity(intent);
                } catch (Exception ignored) {

                }
            }
        };
        getViewBinding().buttonSettings.setOnClickListener(listener);
        getViewBinding().buttonMain.setOnClickListener(listener);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // Builds the first slot mapping; it relies on controller having already been set by
        // setupGesture during onInitViews.
        refreshButtons();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (controller != null) {
            // Starting here and stopping on detach keeps the controller active only while the view
            // is in a window; a view that is attached again restarts it with the items it already
            // holds.
            controller.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (controller != null) {
            controller.stop();
        }
    }

    /**
     * Rebuilds the controller's items: the stored button order fills the image slots, then fixed
     * ids bind the side images, frames, icons and texts. With 8 or more ids the extra row is shown
     * and ids 0 to 7 go to slots 1 to 8. With 4 to 7 ids the row is hidden and only the first four
     * go to slots 5 to 8. With fewer than 4, no slot is bound and extraLayout keeps its last
     * visibility.
     */
    private void refreshButtons() {
        if (controller == null) {
            return;
        }

        // Cleared first so each refresh starts from an empty item set instead of adding to the
        // previous one.
        controller.clearItems();

        List<Integer> order = AirButtonOrder.getButtonIds();
        if (order.size() >= 8) {
            getViewBinding().extraLayout.setVisibility(VISIBLE);
            controller.addItem(new AirControlItem(order.get(0), getViewBinding().imageSlot1));
            controller.addItem(new AirControlItem(order.get(1), getViewBinding().imageSlot2));
            controller.addItem(new AirControlItem(order.get(2), getViewBinding().imageSlot3));
            controller.addItem(new AirControlItem(order.get(3), getViewBinding().imageSlot4));
            controller.addItem(new AirControlItem(order.get(4), getViewBinding().imageSlot5));
            controller.addItem(new AirControlItem(order.get(5), getViewBinding().imageSlot6));
            controller.addItem(new AirControlItem(order.get(6), getViewBinding().imageSlot7));
            controller.addItem(new AirControlItem(order.get(7), getViewBinding().imageSlot8));
            // Slots 9 and 10 exist only in the card layout; the other two bindings set them to
            // null, so a ninth or tenth id is ignored there. Example: 10 ids on a card device bind
            // slots 1 to 10, while the same list on another device binds only slots 1 to 8.
            if (getViewBinding().imageSlot9 != null && order.size() > 8) {
                controller.addItem(new AirControlItem(order.get(8), getViewBinding().imageSlot9));
            }
            if (getViewBinding().imageSlot10 != null && order.size() > 9) {
                controller.addItem(new AirControlItem(order.get(9), getViewBinding().imageSlot10));
            }
        } else if (order.size() >= 4) {
            // Four buttons only: hide the extra row and use the remaining slots
            getViewBinding().extraLayout.setVisibility(GONE);
            // Example: an order of 5 ids binds ids 0 to 3 to slots 5 to 8 and drops the fifth.
            controller.addItem(new AirControlItem(order.get(0), getViewBinding().imageSlot5));
            controller.addItem(new AirControlItem(order.get(1), getViewBinding().imageSlot6));
            controller.addItem(new AirControlItem(order.get(2), getViewBinding().imageSlot7));
            controller.addItem(new AirControlItem(order.get(3), getViewBinding().imageSlot8));
        }

        // These ids are bound on every refresh, whatever the order list holds, including when it
        // has fewer than 4 entries.
        controller.addItem(new AirControlItem(101, getViewBinding().iconLeft));
        controller.addItem(new AirControlItem(102, getViewBinding().iconRight));

        controller.addItem(new AirControlItem(104, getViewBinding().sideImageLeft));
        controller.addItem(new AirControlItem(105, getViewBinding().sideImageRight));
        controller.addItem(new AirControlItem(107, getViewBinding().frameLeft));
        controller.addItem(new AirControlItem(108, getViewBinding().frameRight));

        // The three text views go through the two-argument addItem with false, unlike every image
        // and frame item above.
        controller.addItem(new AirControlItem(109, getViewBinding().textCenter), false);
        controller.addItem(new AirControlItem(103, getViewBinding().textRight), false);
        controller.addItem(new AirControlItem(106, getViewBinding().textLeft), false);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AirItemRefreshEvent event) {
        // Re-reads AirButtonOrder, so a changed button order shows without recreating the view.
        refreshButtons();
    }

    /**
     * Delivered on the main thread. Refreshes only once the controller reports ready.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShellEvent event) {
        if (controller != null && controller.isShellControlled()) {
            refreshButtons();
        }
    }

    @Override
    protected NaAirItemBinding createBinding(LayoutInflater inflater) {
        // Card devices get the alternate layout, the only one whose binding provides slots 9 and
        // 10. The card check wins over the shared-air check, and any other device gets the default
        // layout.
        if (DeviceInfo.isCardModel()) {
            return new NaAirItemBinding(NaAirLayoutBindingAlt.inflate(inflater));
        }

        if (DeviceInfo.isSharedAirDevice()) {
            return new NaAirItemBinding(NaAirLayoutBindingThird.inflate(inflater));
        }

        return new NaAirItemBinding(NaAirLayoutBinding.inflate(inflater));
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    /**
     * Gives the three generated layout bindings one shape, so the rest of the class uses the same
     * field names whichever layout was inflated. Each private constructor copies the fields of its
     * generated binding.
     */
    public static class NaAirItemBinding implements ViewBinding {

        private final FrameLayout rootView;
        public final DnSkinNiceImageView imageSlot1;
        public final DnSkinNiceImageView imageSlot2;
        public final DnSkinNiceImageView imageSlot3;
        public final DnSkinNiceImageView imageSlot4;
        public final DnSkinNiceImageView imageSlot5;
        public final DnSkinNiceImageView imageSlot6;
        public final DnSkinNiceImageView imageSlot7;
        public final DnSkinNiceImageView imageSlot8;
        public final LinearLayout extraLayout;
        public final DnSkinImageView sideImageLeft;
        public final DnSkinImageView sideImageRight;
        public final FrameLayout frameLeft;
        public final FrameLayout frameRight;
        public final DnSkinImageView iconLeft;
        public final DnSkinImageView iconRight;
        public final DnSkinTextView textLeft;
        public final DnSkinTextView textCenter;
        public final DnSkinTextView textRight;
        public final DnSkinFrameLayout skinFrame;
        public final DnSkinNiceImageView imageSlot9;
        public final DnSkinNiceImageView imageSlot10;
        public final View buttonMain;
        public final View buttonSettings;

        private NaAirItemBinding(NaAirLayoutBinding binding) {
            rootView = binding.getRoot();
            imageSlot1 = binding.imageSlot1;
            imageSlot2 = binding.imageSlot2;
            imageSlot3 = binding.imageSlot3;
            imageSlot4 = binding.imageSlot4;
            imageSlot5 = binding.imageSlot5;
            imageSlot6 = binding.imageSlot6;
            imageSlot7 = binding.imageSlot7;
            imageSlot8 = binding.imageSlot8;
            extraLayout = binding.extraLayout;
            LinearLayout innerLayout = binding.innerLayout;
            sideImageLeft = binding.sideImageLeft;
            sideImageRight = binding.sideImageRight;
            frameLeft = binding.frameLeft;
            frameRight = binding.frameRight;
            iconLeft = binding.iconLeft;
            iconRight = binding.iconRight;
            textLeft = binding.textLeft;
            textCenter = binding.textCenter;
            textRight = binding.textRight;
            skinFrame = binding.skinFrame;

            // This layout has no slots 9 and 10, so they are null and refreshButtons skips them.
            imageSlot9 = null;
            imageSlot10 = null;

            buttonMain = binding.buttonMain;
            buttonSettings = binding.buttonSettings;
        }

        private NaAirItemBinding(NaAirLayoutBindingAlt binding) {
            rootView = binding.getRoot();
            imageSlot1 = binding.imageSlot1;
            imageSlot2 = binding.imageSlot2;
            imageSlot3 = binding.imageSlot3;
            imageSlot4 = binding.imageSlot4;
            imageSlot5 = binding.imageSlot5;
            imageSlot6 = binding.imageSlot6;
            imageSlot7 = binding.imageSlot7;
            imageSlot8 = binding.imageSlot8;
            extraLayout = binding.extraLayout;
            LinearLayout innerLayout = binding.innerLayout;
            sideImageLeft = binding.sideImageLeft;
            sideImageRight = binding.sideImageRight;
            frameLeft = binding.frameLeft;
            frameRight = binding.frameRight;
            iconLeft = binding.iconLeft;
            iconRight = binding.iconRight;
            textLeft = binding.textLeft;
            textCenter = binding.textCenter;
            textRight = binding.textRight;
            skinFrame = binding.skinFrame;

            imageSlot9 = binding.imageSlot9;
            imageSlot10 = binding.imageSlot10;

            buttonMain = binding.buttonMain;
            buttonSettings = binding.buttonSettings;
        }

        private NaAirItemBinding(NaAirLayoutBindingThird binding) {
            rootView = binding.getRoot();
            imageSlot1 = binding.imageSlot1;
            imageSlot2 = binding.imageSlot2;
            imageSlot3 = binding.imageSlot3;
            imageSlot4 = binding.imageSlot4;
            imageSlot5 = binding.imageSlot5;
            imageSlot6 = binding.imageSlot6;
            imageSlot7 = binding.imageSlot7;
            imageSlot8 = binding.imageSlot8;
            extraLayout = binding.extraLayout;
            LinearLayout innerLayout = binding.innerLayout;
            sideImageLeft = binding.sideImageLeft;
            sideImageRight = binding.sideImageRight;
            frameLeft = binding.frameLeft;
            frameRight = binding.frameRight;
            iconLeft = binding.iconLeft;
            iconRight = binding.iconRight;
            textLeft = binding.textLeft;
            textCenter = binding.textCenter;
            textRight = binding.textRight;
            skinFrame = binding.skinFrame;

            imageSlot9 = null;
            imageSlot10 = null;

            buttonMain = binding.buttonMain;
            buttonSettings = binding.buttonSettings;
        }

        @Override
        public FrameLayout getRoot() {
            return rootView;
        }
    }

}
