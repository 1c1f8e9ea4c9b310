/*
 * Manages the choice of one car meter entry, stored by its mark under a single preference, with a
 * cover preview and a title that switches between a chosen and a not-chosen text. The cover is
 * drawn at init, after a pick, and when the manage page reports a data change. Tapping the preview
 * loads all entries on a worker thread, finds the one whose mark matches the preference, and opens
 * a picker on the main thread. The download button opens a skin type menu, but first asks the user
 * to log in when there is no local user. A one-shot layout listener sizes the preview from the
 * container width.
 */
package com.rallevel.autoui.ui.activity.nnskin.skin;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SettingsDayManageBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.permission.WeChatLogin;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.CarMeterInfo;
import com.rallevel.autoui.ui.activity.nnskin.browse.CarMeterPage;
import com.rallevel.autoui.ui.activity.nnskin.browse.CarMeterPickPage;
import com.rallevel.autoui.ui.activity.nnskin.browse.SkinTypeMenu;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledIconView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.io.File;
import java.util.Iterator;
import java.util.List;

@SuppressLint("ViewConstructor")
public class DriverAppPage extends NTitledIconView<SettingsDayManageBinding> implements View.OnClickListener {
    /**
     * Last container width used for sizing; it starts at -1 so the first positive width always
     * counts as new.
     */
    private int lastWidth;

    public DriverAppPage(NContentActivity nContentActivity) {
        super(nContentActivity);
        this.lastWidth = -1;
    }

    /**
     * The saved mark is used as the database key. When a record is found, its cover file is loaded
     * with the default image as the placeholder, and the title switches to the chosen text. An
     * empty preference or a missing record shows the default image and the other title text.
     */
    private void refreshCover() {
        String string = PrefUtil.getString("SDATA_DRIVER_APP_CLAZZ");
        if (MiscUtils.isNotEmpty(string)) {
            CarMeterInfo carMeterInfo = DbManage.self().get(CarMeterInfo.class, string);
            if (carMeterInfo != null) {
                com.bumptech.glide.Glide.with(AppEx.getInstance()).load(new File(carMeterInfo.getCover())).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1F).placeholder(2131231962)
                        .into(this.contentView.ivDay);
                this.contentView.title.setText(2131691615);
                return;
            }
        }
        this.contentView.ivDay.setImageResource(2131231962);
        this.contentView.title.setText(2131691927);
    }

    @Override
    protected View getContentView() {
        return this.contentView.vRoot;
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131691614);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        this.contentView.vDay.setOnClickListener(this);
        // Size the preview from the container width once it is known
        this.contentView.topView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean first = true;

            @Override
            public void onGlobalLayout() {
                // Ignores passes with an unchanged width or an unmeasured container (width 0 or
                // less).
                if (DriverAppPage.this.lastWidth == DriverAppPage.this.contentView.topView.getWidth() || DriverAppPage.this.contentView.topView.getWidth() <= 0) {
                    return;
                }
                DriverAppPage driverAppPage = DriverAppPage.this;
                driverAppPage.lastWidth = driverAppPage.contentView.topView.getWidth();
                // Height is (width − 132dp) / 40 × 11. For example, an 800 px container at density
                // 1.5 has 198 px for 132dp, giving (800 − 198) / 40 × 11 = 165.55, so 165 px.
                DriverAppPage.this.contentView.ivDay.getLayoutParams().height = (int) (((DriverAppPage.this.lastWidth - DensityUtils.dpToPx(DriverAppPage.this.getActivity(), 132.0f)) / 40.0f) * 11.0f);
                DriverAppPage.this.contentView.ivDay.requestLayout();
                // The cover is already drawn in onViewsInitialized, so the first pass here only
                // schedules the listener's removal.
                if (this.first) {
                    this.first = false;
                    final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = this;
                    ThreadManager.getInstance().postToMain(new Runnable() {
                        @Override
                        public void run() {
                            DriverAppPage.this.contentView.topView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                        }
                    });
                }
            }
        });
        this.contentView.manage.setButtonClickListener(this);
        this.contentView.down.setButtonClickListener(this);
        // Draws the cover at once; the listener later changes only the image view's height.
        refreshCover();
    }

    @Override
    public void onClick(View view) {
        if (MiscUtils.equalsSafe(view, this.contentView.down)) {
            // With no local user, a dialog is shown. Its left button dismisses the dialog and
            // starts login, and the menu opens only from the login callback.
            if (AppEx.getInstance().getLocalUser() == null) {
                ButtonDialog buttonDialog = new ButtonDialog(3);
                buttonDialog.setMessage(StringResHelper.getString(2131693914));
                buttonDialog.setTitle(StringResHelper.getString(2131692079));
                buttonDialog.setBottomText(StringResHelper.getString(2131690465));
                buttonDialog.setLeftText(StringResHelper.getString(2131691414));
                buttonDialog.setLeftClickListener(dialog -> {
                    dialog.dismiss();
                    WeChatLogin.loginWithWeChat(getActivity(), () -> new SkinTypeMenu().show());
                });
                buttonDialog.show();
                return;
            }
            new SkinTypeMenu().show();
            return;
        }
        if (MiscUtils.equalsSafe(view, this.contentView.manage)) {
            new CarMeterPage() {
                @Override
                protected void onDataChanged() {
                    DriverAppPage.this.refreshCover();
                }
            }.show();
        } else if (MiscUtils.equalsSafe(view, this.contentView.vDay)) {
            showPage(StringResHelper.getString(2131690381));
            ThreadManager.getInstance().execute(() -> {
                CarMeterInfo carMeterInfo;
                // Matching on getMark mirrors what the picker callback stores, so the earlier
                // choice is passed as current. The loop leaves null when no entry has that mark.
                String string = PrefUtil.getString("SDATA_DRIVER_APP_CLAZZ");
                List all = DbManage.self().getAll(CarMeterInfo.class);
                JsonUtils.toJson(all);
                Iterator it = all.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        carMeterInfo = null;
                        break;
                    } else {
                        carMeterInfo = (CarMeterInfo) it.next();
                        if (MiscUtils.equalsSafe(carMeterInfo.getMark(), string)) {
                            break;
                        }
                    }
                }
                final CarMeterInfo current = carMeterInfo;
                ThreadManager.getInstance().postToMain(() -> new CarMeterPickPage(current, all, picked -> {
                    // Stores the picked entry's mark and redraws the cover and title from the
                    // preference.
                    PrefUtil.putString("SDATA_DRIVER_APP_CLAZZ", picked.getMark());
                    refreshCover();
                }).show());
                initViews();
            });
        }
    }

    @Override
    protected SettingsDayManageBinding inflateContent(LayoutInflater layoutInflater) {
        return SettingsDayManageBinding.inflate(layoutInflater);
    }
}
