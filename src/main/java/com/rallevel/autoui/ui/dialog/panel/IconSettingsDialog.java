/*
 * Page for replacing the icon of one action with custom day and night images, one slot per pair of
 * views. bindIconSlot shows the stored custom icon or a default drawable, opens the picker on
 * click and offers a reset on long click. pickCustomIcon reads every icon package from the
 * database on a worker thread and then shows the package list on the main thread. From that list,
 * either a package's image list or a free file picker stores the choice and runs the slot's
 * refresh callback. Three toggle actions get a second slot pair, and the HUD style action gets
 * four more pairs, each under its own key.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SkinModeBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.HeightLimitListener;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.AppCustomIcon;
import com.rallevel.autoui.repertory.db.entiy.AppIconPackage;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.io.File;
import java.util.List;

public class IconSettingsDialog extends TitledPage<SkinModeBinding> {

    private final AppInfo pkgInfo;

    /**
     * pkgInfo.clazz is the action key from which every slot in onBind starts.
     */
    public IconSettingsDialog(AppInfo pkgInfo) {
        super(12, StringResHelper.getString(2131690328));
        widthDp = 400;
        this.pkgInfo = pkgInfo;
    }

    /**
     * Custom icons are looked up by action key and day or night flag, so one key gives two
     * independent slots.
     */
    private void bindIconSlot(String actionKey, boolean isNight, ImageView iconView,
                              LinearLayout layout, Drawable defaultIcon) {
        AppCustomIcon custom = AppIconManager.getInstance().getCustomIcon(actionKey, isNight);
        // A stored custom icon wins over the default, and Glide loads its stored path as a File;
        // without a stored icon the default drawable is set directly.
        if (custom != null) {
            Glide.with(AppEx.getInstance())
                    .load(new File(custom.getIconPath()))
                    .into(iconView);
        } else {
            iconView.setImageDrawable(defaultIcon);
        }

        layout.setOnClickListener(v ->
                pickCustomIcon(actionKey, isNight, () -> {
                    // The refresh callback rereads the manager instead of using the chosen path,
                    // and it leaves the view unchanged if nothing is stored.
                    AppCustomIcon updated = AppIconManager.getInstance().getCustomIcon(actionKey, isNight);
                    if (updated != null) {
                        Glide.with(AppEx.getInstance())
                                .load(new File(updated.getIconPath()))
                                .into(iconView);
                    }
                }));

        layout.setOnLongClickListener(v -> {
            // Reset is offered only when a custom icon exists, and the listener returns true
            // either way, so the long press is consumed and no click follows it.
            if (AppIconManager.getInstance().getCustomIcon(actionKey, isNight) != null) {
                // After removal the view is set back to this slot's own default drawable without
                // reloading anything.
                showResetConfirm(actionKey, isNight, () -> iconView.setImageDrawable(defaultIcon));
            }
            return true;
        });
    }

    /**
     * onDone is the slot's refresh callback, and it is passed unchanged to whichever dialog
     * finally stores the icon.
     */
    private void pickCustomIcon(String actionKey, boolean isNight, Runnable onDone) {
        // The database read runs off the main thread, and the dialog is built only inside the task
        // posted back to the main thread, where Android views must be created.
        ThreadManager.getInstance().execute(() -> {
            List<AppIconPackage> packages = DbManage.self().getAll(AppIconPackage.class);
            ThreadManager.getInstance().postToMain(() -> {
                // The same key, flag and onDone are passed to the package list so that its own
                // file-picker route updates this same slot.
                IconPackagePickAdapter browser = new IconPackagePickAdapter(
                        this, StringResHelper.getString(2131692833),
                        packages, item -> {
                    // Choosing a package opens that package's image list, which writes the icon
                    // and runs onDone itself.
                    IconFilePickTask fileDialog = new IconFilePickTask(
                            this, item.getTitle(), AppIconManager.getPackageDir(item),
                            actionKey, isNight, onDone);
                    fileDialog.show();
                },
                        actionKey, isNight, onDone);
                browser.show();
            });
        });
    }

    @Override
    protected void onBind() {
        // The listener receives the scroll view and 220 dp converted to pixels for the screen
        // density, and it is called on every global layout pass.
        content.scrollView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new HeightLimitListener(content.scrollView,
                        DensityUtils.dpToPx(AppEx.getInstance(), 220.0F)));

        // The day default comes from the icon manager for this app entry and is reused as the
        // night default below.
        Drawable defaultDay = AppIconManager.getInstance().getDrawableFor(pkgInfo);

        bindIconSlot(pkgInfo.clazz, false,
                content.dayIcon, content.dayLayout, defaultDay);

        // The night default is the same as the day default except for change_theme, which has its
        // own night drawable.
        Drawable defaultNight = defaultDay;
        if (MiscUtils.equalsSafe(pkgInfo.clazz, "com.rallevel.action.change_theme")) {
            defaultNight = androidx.core.content.ContextCompat.getDrawable(AppEx.getInstance(), 2131230859);
        }
        bindIconSlot(pkgInfo.clazz, true,
                content.nightIcon, content.nightLayout, defaultNight);

        // Only these three actions show the second pair; the HUD style action has its own branch,
        // and any other action shows just the first pair.
        boolean isToggle = MiscUtils.equalsSafe(pkgInfo.clazz, "com.rallevel.action.fk_open")
                || MiscUtils.equalsSafe(pkgInfo.clazz, "com.rallevel.action.action.fwd_open")
                || MiscUtils.equalsSafe(pkgInfo.clazz, "com.rallevel.action.item_show");

        if (isToggle) {
            content.icons2Layout.setVisibility(View.VISIBLE);

            Drawable defaultOn;
            String toggleKey;
            // The second pair is stored under the matching close or hide key, so those icons stay
            // separate from the open or show icons.
            if (MiscUtils.equalsSafe(pkgInfo.clazz, "com.rallevel.action.fk_open")) {
                // Each branch sets all four name labels, so each toggle action shows its own
                // wording for both pairs.
                content.dayName.setText(StringResHelper.getString(2131693210));
                content.nightName.setText(StringResHelper.getString(2131693211));
                content.day2Name.setText(StringResHelper.getString(2131693201));
                content.night2Name.setText(StringResHelper.getString(2131693202));
                defaultOn = androidx.core.content.ContextCompat.getDrawable(AppEx.getInstance(), 2131230820);
                toggleKey = "com.rallevel.action.fk_close";
            } else if (MiscUtils.equalsSafe(pkgInfo.clazz, "com.rallevel.action.item_show")) {
                content.dayName.setText(StringResHelper.getString(2131691131));
                content.nightName.setText(StringResHelper.getString(2131691132));
                content.day2Name.setText(StringResHelper.getString(2131691147));
                content.night2Name.setText(StringResHelper.getString(2131691148));
                defaultOn = androidx.core.content.ContextCompat.getDrawable(AppEx.getInstance(), 2131230820);
                toggleKey = "com.rallevel.action.item_hide";
            } else {
                content.dayName.setText(StringResHelper.getString(2131690820));
                content.nightName.setText(StringResHelper.getString(2131690821));
                content.day2Name.setText(StringResHelper.getString(2131690810));
                content.night2Name.setText(StringResHelper.getString(2131690811));
                defaultOn = androidx.core.content.ContextCompat.getDrawable(AppEx.getInstance(), 2131230822);
                toggleKey = "com.rallevel.action.action.fwd_close";
            }

            // The second pair's day default is a toggle drawable that fk_open and item_show share
            // and that fwd_open replaces with a different one.
            bindIconSlot(toggleKey, false,
                    content.day2Icon, content.day2Layout, defaultOn);

            Drawable defaultOnNight = defaultDay;
            if (MiscUtils.equalsSafe(pkgInfo.clazz, "com.rallevel.action.change_theme")) {
                defaultOnNight = androidx.core.content.ContextCompat.getDrawable(AppEx.getInstance(), 2131230859);
            }
            bindIconSlot(toggleKey, true,
                    content.night2Icon, content.night2Layout, defaultOnNight);

        } else if (MiscUtils.equalsSafe(pkgInfo.clazz, "com.rallevel.action.change_hud_ui_style")) {
            // All four extra rows are made visible before their labels and slots are bound.
            content.icons2Layout.setVisibility(View.VISIBLE);
            content.icons3Layout.setVisibility(View.VISIBLE);
            content.icons4Layout.setVisibility(View.VISIBLE);
            content.icons5Layout.setVisibility(View.VISIBLE);

            content.dayName.setText(StringResHelper.getString(2131689794));
            content.nightName.setText(StringResHelper.getString(2131689795));
            content.day2Name.setText(StringResHelper.getString(2131692035));
            content.night2Name.setText(StringResHelper.getString(2131692036));
            content.day3Name.setText(StringResHelper.getString(2131693027));
            content.night3Name.setText(StringResHelper.getString(2131693028));
            content.day4Name.setText(StringResHelper.getString(2131689887));
            content.night4Name.setText(StringResHelper.getString(2131689888));
            content.day5Name.setText(StringResHelper.getString(2131691621));
            content.night5Name.setText(StringResHelper.getString(2131691622));

            // Each extra HUD pair has its own key, from style2 to style5, and uses one drawable as
            // both its day and night default.
            bindIconSlot("com.rallevel.action.change_hud_ui_style2", false,
                    content.day2Icon, content.day2Layout,
                    androidx.core.content.ContextCompat.getDrawable(AppEx.getInstance(), 2131230825));
            bindIconSlot("com.rallevel.action.change_hud_ui_style2", true,
                    content.night2Icon, content.night2Layout,
                    androidx.core.content.ContextCompat.getDrawable(AppEx.getInstance(), 2131230825));

            bindIconSlot("com.rallevel.action.change_hud_ui_style3", false,
                    content.day3Icon, content.day3Layout,
                    androidx.core.content.ContextCompat.getDrawable(AppEx.getInstance(), 2131230826));
            bindIconSlot("com.rallevel.action.change_hud_ui_style3", true,
                    content.night3Icon, content.night3Layout,
                    androidx.core.content.ContextCompat.getDrawable(AppEx.getInstance(), 2131230826));

            bindIconSlot("com.rallevel.action.change_hud_ui_style4", false,
                    content.day4Icon, content.day4Layout,
                    androidx.core.content.ContextCompat.getDrawable(AppEx.getInstance(), 2131230827));
            bindIconSlot("com.rallevel.action.change_hud_ui_style4", true,
                    content.night4Icon, content.night4Layout,
                    androidx.core.content.ContextCompat.getDrawable(AppEx.getInstance(), 2131230827));

            bindIconSlot("com.rallevel.action.change_hud_ui_style5", false,
                    content.day5Icon, content.day5Layout,
                    androidx.core.content.ContextCompat.getDrawable(AppEx.getInstance(), 2131230828));
            bindIconSlot("com.rallevel.action.change_hud_ui_style5", true,
                    content.night5Icon, content.night5Layout,
                    androidx.core.content.ContextCompat.getDrawable(AppEx.getInstance(), 2131230828));
        }
    }

    @Override
    protected SkinModeBinding createContent(LayoutInflater inflater) {
        return SkinModeBinding.inflate(inflater);
    }

    private void showResetConfirm(String actionKey, boolean isNight, Runnable onDone) {
        // Confirming removes the stored icon, runs onDone so the view shows the default again, and
        // then closes the confirmation.
        ButtonDialog confirm = new ButtonDialog(4);
        confirm.setTitle(StringResHelper.getString(2131691517));
        confirm.setBottomText(StringResHelper.getString(2131690465));
        confirm.setLeftText(StringResHelper.getString(2131690451));
        confirm.setLeftClickListener(dialog -> {
            AppIconManager.getInstance().removeCustomIcon(actionKey, isNight);
            onDone.run();
            dialog.dismiss();
        });
        confirm.show();
    }
}
