/*
 * Builds the general settings page, covering prompt style, a guarded replace toggle, tray item
 * sorting and the prompt date format. The prompt style and the date-format row are linked: the
 * date row is shown only when the saved prompt type is 1, both at setup and after each change. On
 * type-two devices an extra section appears. Its toggle stays on only after the API level, login,
 * VIP and overlay permission checks pass, and each failed check clears both the stored flag and
 * the switch. Date format input is checked by formatting the current time with it before it is
 * stored.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.DateSettingsBinding;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DateFormatUtil;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.option.binding.MessageOptions;
import com.rallevel.autoui.permission.DialogLauncher;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.unbounded.model.ModeChangeEvent;
import com.rallevel.autoui.ui.activity.launcher.unbounded.prompt2.MessageItem;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.DateFormatDialog;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.NavItemSortDialog;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.PromptSettingsDialog;
import com.rallevel.autoui.ui.activity.nnset.dialog.QuickInsertDialog;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBinder;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyB;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.AnimatedPanel;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.user.UserPrivileges;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

@SuppressLint("ViewConstructor")
public class GeneralSettingsPage extends NTitledView<DateSettingsBinding>
        implements View.OnClickListener {
    public GeneralSettingsPage(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131693358);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        // After MessageOptions accepts a choice, a ModeChangeEvent(1) is posted, and the date
        // format row is animated in only when the chosen item id is 1. A rejected choice does
        // neither.
        SettingBindings.bindItemButton(StringResHelper.getString(2131692443),
                new MessageOptions() {
                    @Override
                    public boolean apply(MessageItem messageItem) {
                        boolean ret = super.apply(messageItem);
                        if (ret) {
                            EventBus.getDefault().post(new ModeChangeEvent(1));

                            boolean second = messageItem.getId() == 1;
                            ViewAnimUtil.animateVisibilityWithFlag(contentView.dateFromat, second, false);

                        }
                        return ret;
                    }
                }, contentView.setPromptType);


        // On other devices this whole block is skipped, so setOldSet and setReplaceAuto get no
        // listeners and keep their layout state.
        if (DeviceConfig.isTypeTwo()) {
            contentView.viewBydCarInfo.setVisibility(View.VISIBLE);
            contentView.setReplaceAuto.setButtonClickListener(this);

            contentView.setOldSet.setButtonClickListener(this);
            // The companion row starts visible only when the replace flag is stored as on.
            // INVISIBLE rather than GONE keeps its space for the later horizontal animation.
            contentView.setOldSet.setVisibility(
                    BydSharedPreUtil.getBoolean("SDATA_PROMPT_REPLACE_AUTO", false)
                            ? View.VISIBLE : View.INVISIBLE);

            SettingBinder.bindBoolSettingWithListener("SDATA_PROMPT_REPLACE_AUTO",
                    false, contentView.setReplaceAuto, (boolean b) -> {
                        if (b) {
                            // revert clears both the stored flag and the switch, and every failing
                            // check below calls it.
                            Runnable revert = () -> {
                                BydSharedPreUtil.saveBoolean(
                                        "SDATA_PROMPT_REPLACE_AUTO", false);
                                contentView.setReplaceAuto.setCheck(false);
                            };

                            // Below API 23 the toggle is refused outright, because
                            // Settings.canDrawOverlays, used further down, exists only from API
                            // 23.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                revert.run();
                                return;
                            }

                            // With no local user, a dialog is shown whose left button hands off to
                            // DialogLauncher, and then the toggle is reverted.
                            if (AppEx.getInstance().getLocalUser() == null) {
                                ButtonDialog dialog = new ButtonDialog(3);
                                dialog.setTitle(StringResHelper.getString(2131690945));
                                dialog.setLeftText(
                                        StringResHelper.getString(2131691414));
                                dialog.setBottomTextRes(2131690465);
                                dialog.setLeftClickListener(d -> {
                                    d.dismiss();
                                    DialogLauncher.showDialog();
                                });
                                dialog.show();

                                revert.run();
                                return;
                            }
                            // A logged-in user without VIP gets the same dialog shape with
                            // different texts, followed by a revert.
                            if (!UserPrivileges.isVip()) {
                                ButtonDialog dialog = new ButtonDialog(3);
                                dialog.setTitle(StringResHelper.getString(2131691976));
                                dialog.setLeftText(
                                        StringResHelper.getString(2131690895));
                                dialog.setBottomTextRes(2131690465);
                                dialog.setLeftClickListener(d -> {
                                    d.dismiss();
                                    DialogLauncher.showDialog();
                                });
                                dialog.show();

                                revert.run();
                                return;
                            }
                            // Without overlay permission the toggle is reverted first. The
                            // permission request needs a FragmentActivity on top; otherwise only a
                            // toast is shown.
                            if (!Settings.canDrawOverlays(getContext())) {
                                revert.run();
                                Activity cur = ActivityTracker.getTopActivity();
                                if (cur instanceof FragmentActivity) {
                                    ButtonDialog dialog = new ButtonDialog(3);
                                    dialog.setTitle(
                                            StringResHelper.getString(2131691908));
                                    dialog.setLeftText(
                                            StringResHelper.getString(2131690897));
                                    dialog.setBottomTextRes(2131690465);
                                    dialog.setLeftClickListener(d -> {
                                        d.dismiss();
                                        PermissionUtils.requestBasicPermissions(cur);
                                    });
                                    dialog.show();
                                } else {
                                    ToastManager.getInstance().showResource(2131691909);
                                }
                                return;
                            }

                            // All checks passed, so SettingEmptyB is posted and the switch stays
                            // on.
                            EventBus.getDefault().post(new SettingEmptyB());
                        }
                        // This is reached only when switching off or when every check passed. The
                        // early returns above leave the companion row unchanged.
                        ViewAnimUtil.animateHorizontal(AppEx.getInstance(), contentView.setOldSet, b,
                                true);
                    });
        }
        // The initial visibility follows the same rule as the selector above: only prompt type 1
        // shows the date row.
        contentView.dateFromat.setVisibility(MessageItem.getSavedPromptType() == 1 ? View.VISIBLE : View.GONE);
        contentView.setTrayItem.setButtonClickListener(this);

        contentView.setDateFromat.setButtonClickListener(this);

        // The stored value is a pattern, and toDisplay turns it into the shown text. This read
        // supplies a fixed default, while onClick reads with getString3 and falls back to
        // getDefaultPattern when the result is empty.
        contentView.setDateFromat.setValue(DateFormatUtil
                .toDisplay(PrefStore.getString2("SDATA_UN_DATE_FROMAT", "yyyy-MM-dd HH:mm")));
    }

    @Override
    public void onClick(View view) {
        if (MiscUtils.equalsSafe(contentView.setOldSet, view)) {
            new DateFormatDialog().show();

        } else if (MiscUtils.equalsSafe(contentView.setTrayItem, view)) {
            new NavItemSortDialog().show();

        } else if (MiscUtils.equalsSafe(contentView.setReplaceAuto, view)) {
            // This matches the listener's API 23 guard: on older systems the button does nothing.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            }
            AnimatedPanel dialog = new PromptSettingsDialog();
            // After the dialog closes, the switch is resynced from the stored flag.
            dialog.setEndCallback(() -> contentView.setReplaceAuto.setCheck(
                    BydSharedPreUtil.getBoolean("SDATA_PROMPT_REPLACE_AUTO", false)));
            dialog.show();
        } else if (MiscUtils.equalsSafe(contentView.setDateFromat, view)) {
            String defValue = DateFormatUtil.toDisplay(PrefStore.getString3("SDATA_UN_DATE_FROMAT"));
            if (MiscUtils.isEmpty(defValue)) {
                defValue = DateFormatUtil.getDefaultPattern();
            }

            // Returning false from this callback rejects the text and shows the error toast.
            QuickInsertDialog dialog = new QuickInsertDialog(defValue, str -> {
                String item = str;
                // HIDE in any letter case, or the other literal, skips conversion and validation
                // and is stored exactly as typed.
                boolean isAllGone = str.equalsIgnoreCase("HIDE") || str.equals("不显示");
                boolean ok = true;
                if (!isAllGone) {
                    // Any other text is converted to a pattern and test-formatted against the
                    // current time. Any exception marks it invalid, so a pattern that fails to
                    // format is never stored.
                    item = DateFormatUtil.toPattern(str);

                    try {
                        DateUtils.formatDate(new Date(), item);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ok = false;
                    }
                }

                if (ok) {

                    // An empty pattern is stored as an empty string. The row shows the typed text,
                    // or the default pattern when the input was empty; the converted pattern is
                    // never shown.
                    if (MiscUtils.isEmpty(item)) {
                        PrefStore.putString2("SDATA_UN_DATE_FROMAT", "");
                    } else {
                        PrefStore.putString2("SDATA_UN_DATE_FROMAT", item);
                    }
                    contentView.setDateFromat.setValue(
                            MiscUtils.isEmpty(str) ? DateFormatUtil.getDefaultPattern()
                                    : str);
                } else {
                    ToastManager.getInstance().showResource(2131690368);
                }
                return ok;

            });
            dialog.show();
        }
    }

    @Override
    protected DateSettingsBinding inflateContent(LayoutInflater layoutInflater) {
        return DateSettingsBinding.inflate(layoutInflater);
    }

}
