/*
 * Abstract base for launcher cards that nests a subclass's own view binding inside a shared
 * rounded container and adds the common click, corner-radius and paper-blur behaviour.
 * createBinding inflates the container, gets the subclass content through createItemBinding, and
 * stacks that content inside. Subclasses then reach their views through getItemViewBinding. A
 * click calls host.setCardState for the card's itemType unless initViews() returns true. View
 * initialisation and three bus events all lead to applyPaperState, which shows or hides a blur
 * layer behind the content that is created on first use.
 */
package com.rallevel.autoui.ui.activity.launcher.cards;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.binding.CircleBaseBinding;
import com.rallevel.autoui.common.ClickGuard;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;
import com.rallevel.autoui.ui.activity.launcher.events.PaperItemEvent;
import com.rallevel.autoui.ui.activity.launcher.events.PaperOpacityEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingIntB;
import com.github.mmin18.widget.RealtimeBlurView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseItem<BV extends ViewBinding> extends BaseThemeView<CircleBaseBinding> {
    /**
     * Receives setCardState from the click listener, keyed by this card's itemType.
     */
    protected final CardHost host;
    /**
     * Assigned inside createBinding, so it stays null until createBinding has run.
     */
    private BV itemBinding;
    /**
     * Set by each subclass constructor and handed to host when the card is clicked.
     */
    protected LauncherItem itemType;
    /**
     * Set by PaperOpacityEvent. Cleared to false whenever the state is applied for any widget kind
     * other than PAPER.
     */
    private boolean paperOpaque = false;
    /**
     * Created the first time blur is needed and then kept; later passes only change its
     * visibility.
     */
    private RealtimeBlurView blurView;

    public BaseItem(Context context, CardHost host) {
        super(context);
        this.host = host;
        setOnClickListener(v -> {
            // A click that ClickGuard refuses is dropped before any state changes.
            if (!ClickGuard.allowClick()) return;
            if (!initViews()) host.setCardState(itemType, true);
        });
    }

    public LauncherItem getItemType() {
        return itemType;
    }

    @Override
    protected CircleBaseBinding createBinding(LayoutInflater inflater) {
        CircleBaseBinding circleBinding = CircleBaseBinding.inflate(inflater);
        // The inner binding is created after the container and filled into baseCircle at full
        // size, so it becomes the container's content.
        itemBinding = createItemBinding(inflater);
        circleBinding.baseCircle.addView(itemBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return circleBinding;
    }

    protected abstract BV createItemBinding(LayoutInflater inflater);

    // True when the card handles its own clicks instead of opening its page.
    public boolean initViews() {
        return false;
    }


    public BV getItemViewBinding() {
        return itemBinding;
    }

    @Override
    public void apply() {
        super.apply();
        // The corner radius comes from SkinSettings.getIntOptionL() in dp and is converted to
        // pixels for this activity's density.
        getViewBinding().baseCircle.setRadius(DensityUtils.dpToPx(getActivity(), SkinSettings.getIntOptionL()));
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // Uses the activity's current main widget kind so the blur matches it from the first
        // layout.
        applyPaperState(getActivity().getMainWidgetType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paperEvent(PaperItemEvent e) {
        applyPaperState(e.getItem());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paperEvent(SettingIntB e) {
        // A SettingIntB of any value reapplies the blur using the current main widget kind, which
        // re-reads the stored opacity flag.
        applyPaperState(getActivity().getMainWidgetType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paperEvent(PaperOpacityEvent e) {
        paperOpaque = e.enabled;
        applyPaperState(getActivity().getMainWidgetType());
    }

    /**
     * Blur is shown only when SDATA_WIDGET_PAPER_USE_ITEM_OPACITY is on, the kind is PAPER, and
     * paperOpaque is false. Example: with PAPER and the flag on, an opacity event of true hides
     * the blur. A later pass with another kind then clears paperOpaque, so switching back to PAPER
     * shows the blur again.
     */
    private void applyPaperState(LauncherWidgetKind item) {
        if (!MiscUtils.equalsSafe(item, LauncherWidgetKind.PAPER)) {
            paperOpaque = false;
        }
        boolean isPaperItem = PrefUtil.getBoolean("SDATA_WIDGET_PAPER_USE_ITEM_OPACITY", false) && MiscUtils.equalsSafe(item, LauncherWidgetKind.PAPER);
        if (!isPaperItem || paperOpaque) {
            if (blurView != null) {
                blurView.setVisibility(View.GONE);
            }
        } else {
            if (blurView == null) {
                blurView = new RealtimeBlurView(getActivity(), null);
                blurView.setBlurRadius(10f);
                blurView.setDownsampleFactor(1);
                blurView.setOverlayColor(Color.TRANSPARENT); // 内部层透明
                // Index 0 puts the blur first among the container's children, so it draws beneath
                // the item content added in createBinding.
                getViewBinding().baseCircle.addView(blurView, 0, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ));
            }
            blurView.setVisibility(View.VISIBLE);
        }
    }

}
