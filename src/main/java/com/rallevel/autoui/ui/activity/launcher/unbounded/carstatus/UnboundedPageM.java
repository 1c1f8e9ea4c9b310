/*
 * Fills up to eight triples of name, Dw and Val text views with car-information entries through a
 * CardManager. onInitViews picks the manager type from DeviceConfig, and createBinding picks a
 * four-triple or an eight-triple layout. onStart clears the manager and registers one presenter
 * for each triple present, pairing ids from a loaded list with slots in a fixed order. The manager
 * is started on attach, destroyed on detach and refreshed from onRefresh. A WidgetEvent or
 * ThemeEvent delivered on the main thread runs onStart again, and RightBinding hides which layout
 * was inflated.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.carstatus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.CellRightValuesBinding;
import com.rallevel.autoui.binding.RightInfoBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarInfoItems;
import com.rallevel.autoui.ui.activity.launcher.events.ThemeEvent;
import com.rallevel.autoui.ui.activity.launcher.events.WidgetEvent;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.CardManager;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.bind.DefaultCardManager;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.bind.LauncherCard;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.extra.LauncherAppSlot;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.extra.SlotEventBase;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd.BydCarInfoItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd.BydMinimCarControlTextPresenter;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedController;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedControllerBaseView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class UnboundedPageM extends UnboundedControllerBaseView<UnboundedPageM.RightBinding> {
    /**
     * Set once in onInitViews; it is null until then, which is why every lifecycle method checks
     * it first.
     */
    private CardManager cardManager;

    public UnboundedPageM(Context context, UnboundedController controller) {
        super(context, controller);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        // The order of checks matters: a type-two device gets BydCarInfoItemView even if
        // isMinimModel is also true. Only when neither check holds is DefaultCardManager used.
        if (DeviceConfig.isTypeTwo()) {
            cardManager = new BydCarInfoItemView();
        } else if (DeviceConfig.isMinimModel()) {
            cardManager = new SlotEventBase();
        } else {
            cardManager = new DefaultCardManager();
        }
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // In the split layout, the two vline views lose all padding, and the four containers found
        // by id get a 20 dp left inset converted to pixels for the current activity.
        if (ScreenMetrics.isSplitLayout()) {
            getViewBinding().vline1.setPadding(0, 0, 0, 0);
            getViewBinding().vline2.setPadding(0, 0, 0, 0);
            int padding = DensityUtils.dpToPx(getActivity(), 20.0F);
            getViewBinding().getRoot().findViewById(R.id.cell_name_layout).setPadding(padding, 0, 0, 0);
            getViewBinding().getRoot().findViewById(R.id.cel_dw_layout).setPadding(padding, 0, 0, 0);

            getViewBinding().getRoot().findViewById(R.id.cell_box_layout).setPadding(padding, 0, 0, 0);
            getViewBinding().getRoot().findViewById(R.id.cel_val_layout).setPadding(padding, 0, 0, 0);

        }
    }

    @Override
    protected void onStart() {
        // onStart returns quietly if onInitViews has not run yet. Both event handlers call it
        // again, so clear() is called before the slots are registered each time.
        if (cardManager == null) return;
        cardManager.clear();

        if (DeviceConfig.isTypeTwo()) {
            // This branch repeats the isTypeTwo choice from onInitViews so the manager gets BYD
            // presenters. List indices 0 to 3 go to slots 1, 3, 5 and 7, and indices 4 to 7 go to
            // slots 2, 4, 6 and 8; for example items.get(4) fills triple 2. The compact layout
            // reads indices 0, 1, 4 and 5, so the list needs at least six entries; the full layout
            // needs eight, or get throws IndexOutOfBoundsException.
            List<Integer> items = BydCarInfoItems.getBydCarInfoItems();

            cardManager.register(new BydMinimCarControlTextPresenter(items.get(0), getViewBinding().tvRightName1, getViewBinding().tvRightDw1, getViewBinding().tvRightVal1));
            cardManager.register(new BydMinimCarControlTextPresenter(items.get(1), getViewBinding().tvRightName3, getViewBinding().tvRightDw3, getViewBinding().tvRightVal3));
            // All three views of a triple must be non-null before a presenter is built. In the
            // compact layout triples 5 to 8 are null, so only four presenters are registered, and
            // the items.get call inside a skipped branch is never evaluated.
            if (getViewBinding().tvRightName5 != null && getViewBinding().tvRightDw5 != null && getViewBinding().tvRightVal5 != null)
                cardManager.register(new BydMinimCarControlTextPresenter(items.get(2), getViewBinding().tvRightName5, getViewBinding().tvRightDw5, getViewBinding().tvRightVal5));
            if (getViewBinding().tvRightName7 != null && getViewBinding().tvRightDw7 != null && getViewBinding().tvRightVal7 != null)
                cardManager.register(new BydMinimCarControlTextPresenter(items.get(3), getViewBinding().tvRightName7, getViewBinding().tvRightDw7, getViewBinding().tvRightVal7));
            cardManager.register(new BydMinimCarControlTextPresenter(items.get(4), getViewBinding().tvRightName2, getViewBinding().tvRightDw2, getViewBinding().tvRightVal2));
            cardManager.register(new BydMinimCarControlTextPresenter(items.get(5), getViewBinding().tvRightName4, getViewBinding().tvRightDw4, getViewBinding().tvRightVal4));
            if (getViewBinding().tvRightName6 != null && getViewBinding().tvRightDw6 != null && getViewBinding().tvRightVal6 != null)
                cardManager.register(new BydMinimCarControlTextPresenter(items.get(6), getViewBinding().tvRightName6, getViewBinding().tvRightDw6, getViewBinding().tvRightVal6));
            if (getViewBinding().tvRightName8 != null && getViewBinding().tvRightDw8 != null && getViewBinding().tvRightVal8 != null)
                cardManager.register(new BydMinimCarControlTextPresenter(items.get(7), getViewBinding().tvRightName8, getViewBinding().tvRightDw8, getViewBinding().tvRightVal8));


        } else {
            // This is the same branch that chose SlotEventBase in onInitViews. The slot order
            // matches the type-two branch, but ids come from the carinfo2 loader and each triple
            // is wrapped in LauncherAppSlot.
            if (DeviceConfig.isMinimModel()) {
                List<Integer> items = com.rallevel.autoui.ui.activity.launcher.carinfo2.CarInfoItem.loadMinimCarItems();
                cardManager.register(new LauncherAppSlot(items.get(0), getViewBinding().tvRightName1, getViewBinding().tvRightDw1, getViewBinding().tvRightVal1));
                cardManager.register(new LauncherAppSlot(items.get(1), getViewBinding().tvRightName3, getViewBinding().tvRightDw3, getViewBinding().tvRightVal3));
                if (getViewBinding().tvRightName5 != null && getViewBinding().tvRightDw5 != null && getViewBinding().tvRightVal5 != null)
                    cardManager.register(new LauncherAppSlot(items.get(2), getViewBinding().tvRightName5, getViewBinding().tvRightDw5, getViewBinding().tvRightVal5));
                if (getViewBinding().tvRightName7 != null && getViewBinding().tvRightDw7 != null && getViewBinding().tvRightVal7 != null)
                    cardManager.register(new LauncherAppSlot(items.get(3), getViewBinding().tvRightName7, getViewBinding().tvRightDw7, getViewBinding().tvRightVal7));
                cardManager.register(new LauncherAppSlot(items.get(4), getViewBinding().tvRightName2, getViewBinding().tvRightDw2, getViewBinding().tvRightVal2));
                cardManager.register(new LauncherAppSlot(items.get(5), getViewBinding().tvRightName4, getViewBinding().tvRightDw4, getViewBinding().tvRightVal4));
                if (getViewBinding().tvRightName6 != null && getViewBinding().tvRightDw6 != null && getViewBinding().tvRightVal6 != null)
                    cardManager.register(new LauncherAppSlot(items.get(6), getViewBinding().tvRightName6, getViewBinding().tvRightDw6, getViewBinding().tvRightVal6));
                if (getViewBinding().tvRightName8 != null && getViewBinding().tvRightDw8 != null && getViewBinding().tvRightVal8 != null)
                    cardManager.register(new LauncherAppSlot(items.get(7), getViewBinding().tvRightName8, getViewBinding().tvRightDw8, getViewBinding().tvRightVal8));

            } else {
                // This fallback goes with DefaultCardManager: ids come from the carinfo loader and
                // each triple is wrapped in LauncherCard. Both CarInfoItem classes are fully
                // qualified because two classes share that simple name in this file.
                List<Integer> items = com.rallevel.autoui.ui.activity.launcher.carinfo.CarInfoItem.loadUnCarItems();

                cardManager.register(new LauncherCard(items.get(0), getViewBinding().tvRightName1, getViewBinding().tvRightDw1, getViewBinding().tvRightVal1));
                cardManager.register(new LauncherCard(items.get(1), getViewBinding().tvRightName3, getViewBinding().tvRightDw3, getViewBinding().tvRightVal3));
                if (getViewBinding().tvRightName5 != null && getViewBinding().tvRightDw5 != null && getViewBinding().tvRightVal5 != null)
                    cardManager.register(new LauncherCard(items.get(2), getViewBinding().tvRightName5, getViewBinding().tvRightDw5, getViewBinding().tvRightVal5));
                if (getViewBinding().tvRightName7 != null && getViewBinding().tvRightDw7 != null && getViewBinding().tvRightVal7 != null)
                    cardManager.register(new LauncherCard(items.get(3), getViewBinding().tvRightName7, getViewBinding().tvRightDw7, getViewBinding().tvRightVal7));
                cardManager.register(new LauncherCard(items.get(4), getViewBinding().tvRightName2, getViewBinding().tvRightDw2, getViewBinding().tvRightVal2));
                cardManager.register(new LauncherCard(items.get(5), getViewBinding().tvRightName4, getViewBinding().tvRightDw4, getViewBinding().tvRightVal4));
                if (getViewBinding().tvRightName6 != null && getViewBinding().tvRightDw6 != null && getViewBinding().tvRightVal6 != null)
                    cardManager.register(new LauncherCard(items.get(6), getViewBinding().tvRightName6, getViewBinding().tvRightDw6, getViewBinding().tvRightVal6));
                if (getViewBinding().tvRightName8 != null && getViewBinding().tvRightDw8 != null && getViewBinding().tvRightVal8 != null)
                    cardManager.register(new LauncherCard(items.get(7), getViewBinding().tvRightName8, getViewBinding().tvRightDw8, getViewBinding().tvRightVal8));

            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // start() runs after the superclass attach logic. If onInitViews has not run, nothing is
        // started.
        super.onAttachedToWindow();
        if (cardManager != null) {
            cardManager.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The same manager instance is kept after destroy(), so a later attach calls start() on it
        // again.
        super.onDetachedFromWindow();
        if (cardManager != null) {
            cardManager.destroy();
        }
    }

    /**
     * A widget change rebuilds all registrations through onStart; the main thread is required
     * because the presenters are given views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WidgetEvent event) {
        onStart();
    }

    /**
     * Widened to public, so callers outside the view can trigger it. The base refresh runs first,
     * then the manager's refresh.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        if (cardManager != null) {
            cardManager.refresh();
        }
    }

    /**
     * A theme change takes the same rebuild path as a widget change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ThemeEvent event) {
        onStart();
    }


    @Override
    protected RightBinding createBinding(LayoutInflater inflater) {
        // The compact layout has four triples and the full layout eight. The choice is fixed for
        // this binding because RightBinding's fields are final.
        return DeviceConfig.isMinisizeEnabled()
                ? new RightBinding(CellRightValuesBinding.inflate(inflater))
                : new RightBinding(RightInfoBinding.inflate(inflater));
    }

    /**
     * Gives both generated layouts one field set so onStart can address triples by number; fields
     * for triples missing from a layout hold null.
     */
    public static class RightBinding implements ViewBinding {

        private final FrameLayout root;

        public final SkinTextView tvRightDw1;
        public final SkinTextView tvRightDw2;
        public final SkinTextView tvRightDw3;
        public final SkinTextView tvRightDw4;
        public final SkinTextView tvRightDw5;
        public final SkinTextView tvRightDw6;
        public final SkinTextView tvRightDw7;
        public final SkinTextView tvRightDw8;

        public final SkinTextView tvRightName1;
        public final SkinTextView tvRightName2;
        public final SkinTextView tvRightName3;
        public final SkinTextView tvRightName4;
        public final SkinTextView tvRightName5;
        public final SkinTextView tvRightName6;
        public final SkinTextView tvRightName7;
        public final SkinTextView tvRightName8;

        public final SkinTextView tvRightVal1;
        public final SkinTextView tvRightVal2;
        public final SkinTextView tvRightVal3;
        public final SkinTextView tvRightVal4;
        public final SkinTextView tvRightVal5;
        public final SkinTextView tvRightVal6;
        public final SkinTextView tvRightVal7;
        public final SkinTextView tvRightVal8;
        /**
         * vline1 and vline2 exist in both layouts; onViewsInitialized clears their padding in the
         * split layout.
         */
        public final SkinLinearLayout vline1;
        public final LinearLayout vline2;

        @Override
        public View getRoot() {
            return root;
        }


        /**
         * Compact layout: only triples 1 to 4 come from the binding. Triples 5 to 8 are null, so
         * onStart skips them.
         */
        private RightBinding(CellRightValuesBinding binding) {
            this.root = binding.getRoot();

            this.tvRightDw1 = binding.tvRightDw1;
            this.tvRightDw2 = binding.tvRightDw2;
            this.tvRightDw3 = binding.tvRightDw3;
            this.tvRightDw4 = binding.tvRightDw4;
            this.tvRightDw5 = null;
            this.tvRightDw6 = null;
            this.tvRightDw7 = null;
            this.tvRightDw8 = null;

            this.tvRightName1 = binding.tvRightName1;
            this.tvRightName2 = binding.tvRightName2;
            this.tvRightName3 = binding.tvRightName3;
            this.tvRightName4 = binding.tvRightName4;
            this.tvRightName5 = null;
            this.tvRightName6 = null;
            this.tvRightName7 = null;
            this.tvRightName8 = null;

            this.tvRightVal1 = binding.tvRightVal1;
            this.tvRightVal2 = binding.tvRightVal2;
            this.tvRightVal3 = binding.tvRightVal3;
            this.tvRightVal4 = binding.tvRightVal4;
            this.tvRightVal5 = null;
            this.tvRightVal6 = null;
            this.tvRightVal7 = null;
            this.tvRightVal8 = null;

            this.vline1 = binding.vline1;
            this.vline2 = binding.vline2;
        }

        /**
         * Full layout: all eight triples and both vline views come from the binding.
         */
        private RightBinding(RightInfoBinding binding) {
            this.root = binding.getRoot();

            this.tvRightDw1 = binding.tvRightDw1;
            this.tvRightDw2 = binding.tvRightDw2;
            this.tvRightDw3 = binding.tvRightDw3;
            this.tvRightDw4 = binding.tvRightDw4;
            this.tvRightDw5 = binding.tvRightDw5;
            this.tvRightDw6 = binding.tvRightDw6;
            this.tvRightDw7 = binding.tvRightDw7;
            this.tvRightDw8 = binding.tvRightDw8;

            this.tvRightName1 = binding.tvRightName1;
            this.tvRightName2 = binding.tvRightName2;
            this.tvRightName3 = binding.tvRightName3;
            this.tvRightName4 = binding.tvRightName4;
            this.tvRightName5 = binding.tvRightName5;
            this.tvRightName6 = binding.tvRightName6;
            this.tvRightName7 = binding.tvRightName7;
            this.tvRightName8 = binding.tvRightName8;

            this.tvRightVal1 = binding.tvRightVal1;
            this.tvRightVal2 = binding.tvRightVal2;
            this.tvRightVal3 = binding.tvRightVal3;
            this.tvRightVal4 = binding.tvRightVal4;
            this.tvRightVal5 = binding.tvRightVal5;
            this.tvRightVal6 = binding.tvRightVal6;
            this.tvRightVal7 = binding.tvRightVal7;
            this.tvRightVal8 = binding.tvRightVal8;
            this.vline1 = binding.vline1;
            this.vline2 = binding.vline2;
            SkinLinearLayout vline3 = binding.vline3;
            LinearLayout vline4 = binding.vline4;

        }
    }
}
