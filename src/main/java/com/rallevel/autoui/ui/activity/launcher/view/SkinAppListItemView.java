/*
 * Builds one launcher tile by inflating a binding into a skinnable frame, then filling the icon
 * and title from the AppInfo given to setModel. For three fixed action clazz strings, the title is
 * replaced by a string resource chosen from live state: night mode, RemoteManager's enabled flag,
 * or a cached boolean setting. The view registers with the default EventBus while attached to a
 * window. Each TagHolder event whose value matches the model's clazz re-runs that label choice on
 * the main thread. apply() and getPadding() read the icon's alpha and padding from SkinSettings.
 */
package com.rallevel.autoui.ui.activity.launcher.view;

import com.rallevel.autoui.common.util.SettingsCache;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.view.skin.SkinAppIconImageView;
import com.rallevel.autoui.binding.SkinAppListItemBinding;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.tag.TagHolder;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.manage.remote.RemoteManager;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Launcher tile showing one AppInfo's icon and title. While attached to a window it listens for
 * TagMarkerOne so that action tiles keep their state label current.
 */
@SuppressLint("ViewConstructor")
public class SkinAppListItemView extends SkinFrameLayout implements SkinAppIconImageView.PaddingProvider {
    private final SkinAppListItemBinding binding;

    /**
     * Null until setModel gets a non-null value; while null, updateActionText does nothing, so
     * events that arrive before binding are ignored.
     */
    private AppInfo model;

    public SkinAppListItemView(Context context) {
        this(context, null);
    }

    public SkinAppListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflated without a parent and then added with MATCH_PARENT in both directions, so the
        // layout root fills this frame instead of keeping its own size.
        binding = SkinAppListItemBinding.inflate(LayoutInflater.from(context));
        binding.icon.setBackgroundResourceEx(2131232427);
        // This view is the icon's IconListener, so the icon takes its padding from getPadding().
        binding.icon.setGetPadding(this);
        binding.iconBackground.setBackgroundResource(2131232428);
        addView(binding.getRoot(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        setBackgroundResource(2131232423);
    }

    @Override
    public void apply() {
        super.apply();
        // Set after super.apply() so the SkinSettings alpha is the last value written to the icon
        // on each skin pass.
        binding.icon.setAlpha(SkinSettings.getFloatOptionB());
    }

    @Override
    public int getPadding() {
        return SkinSettings.getIntOptionK();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with the unregister in onDetachedFromWindow, so only tiles on
        // screen receive TagHolder events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagHolder event) {
        updateActionText(event.getValue());
    }

    public void setModel(AppInfo model) {
        this.model = model;
        // A null model leaves the previous icon and title in place.
        if (this.model != null) {
            binding.icon.setAppClazz(model);
            binding.title.setText(model.name);
            // Passing the model's own clazz makes the match in updateActionText succeed, so an
            // action tile replaces the name just set with its state label at once.
            updateActionText(model.clazz);
        }
    }

    // Action items show a label that depends on the current state of their toggle
    private void updateActionText(String action) {
        // equalsSafe handles a null action from an event; clazz values other than the three cases
        // fall to default and keep the name set by setModel.
        if (model != null && MiscUtils.equalsSafe(action, model.clazz)) {
            switch (model.clazz) {
                case "com.rallevel.action.change_theme":
                    if(!DayNightManager.getInstance().isNightMode()){
                        binding.title.setText(2131689603);
                    }else{
                        binding.title.setText(2131689614);
                    }
                    break;
                case "com.rallevel.action.fk_open":
                    if(RemoteManager.getInstance().isEnabled()){
                        binding.title.setText(2131689607);
                    }else{
                        binding.title.setText(2131689606);
                    }
                    break;
                case "com.rallevel.action.action.fwd_open":
                    // A missing key counts as true, so the first string is shown until the setting
                    // is written.
                    if(SettingsCache.getBoolean("ZDATA_FWD_OPEN", true)){
                        binding.title.setText(2131689609);
                    }else{
                        binding.title.setText(2131689608);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
