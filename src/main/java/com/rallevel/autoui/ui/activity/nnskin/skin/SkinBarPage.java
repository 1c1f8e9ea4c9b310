/*
 * Shows the status bar skin chosen for day and for night, and lets the user change either one,
 * manage imported skins, or browse online skins. Picking a tile builds a list on a worker thread:
 * first two built-in skins, then each registered apk that still exists and parses, with dead
 * entries pruned from the stored registry. A picker then opens on the main thread. The chosen
 * skin's file path is stored under that tile's preference, the skin manager reapplies by time, and
 * the matching preview is redrawn. A one-shot layout listener sizes both previews from the
 * container width before drawing them for the first time.
 */
package com.rallevel.autoui.ui.activity.nnskin.skin;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.DayNightBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.skin2.NbskinModel;
import com.rallevel.autoui.manage.skin2.SkinManager;
import com.rallevel.autoui.manage.skin2.SkinUtils;
import com.rallevel.autoui.permission.WeChatLogin;
import com.rallevel.autoui.ui.activity.nnset.statebar2.StateBarSkinPage;
import com.rallevel.autoui.ui.activity.nnskin.browse.LocalSkinPage;
import com.rallevel.autoui.ui.activity.nnskin.browse.OnlineSkinPage;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledIconView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.io.File;
import java.util.ArrayList;

@SuppressLint("ViewConstructor")
public class SkinBarPage extends NTitledIconView<DayNightBinding2> implements View.OnClickListener {
    /**
     * Last container width used for sizing; it starts at -1 so the first positive width always
     * counts as new.
     */
    private int lastWidth;

    public SkinBarPage(NContentActivity nContentActivity) {
        super(nContentActivity);
        this.lastWidth = -1;
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131691809);
    }

    @Override
    protected View getContentView() {
        return this.contentView.contentView;
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        this.contentView.dayView.setOnClickListener(this);
        this.contentView.nightView.setOnClickListener(this);
        this.contentView.manageView.setButtonClickListener(this);
        this.contentView.downView.setButtonClickListener(this);
        // Size the previews from the container width once it is known
        this.contentView.topView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean first = true;

            @Override
            public void onGlobalLayout() {
                // Ignores passes with an unchanged width or an unmeasured container (width 0 or
                // less).
                if (SkinBarPage.this.lastWidth == SkinBarPage.this.contentView.topView.getWidth() || SkinBarPage.this.contentView.topView.getWidth() <= 0) {
                    return;
                }
                SkinBarPage skinBarPage = SkinBarPage.this;
                skinBarPage.lastWidth = skinBarPage.contentView.topView.getWidth();
                // Height is (width − 132dp) / 10. For example, 1000 px at density 2 gives (1000 −
                // 264) / 10 = 73.6, so 73 px for both previews.
                int dpToPx = (int) ((SkinBarPage.this.lastWidth - DensityUtils.dpToPx(SkinBarPage.this.getActivity(), 132.0f)) / 10.0f);
                SkinBarPage.this.contentView.dayIconView.getLayoutParams().height = dpToPx;
                SkinBarPage.this.contentView.dayIconView.requestLayout();
                SkinBarPage.this.contentView.nightIconView.getLayoutParams().height = dpToPx;
                SkinBarPage.this.contentView.nightIconView.requestLayout();
                // Both icons are first drawn only here, once the image views have their computed
                // height.
                if (this.first) {
                    this.first = false;
                    SkinBarPage.this.refreshIcons(true);
                    SkinBarPage.this.refreshIcons(false);
                    final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = this;
                    ThreadManager.getInstance().postToMain(new Runnable() {
                        @Override
                        public void run() {
                            SkinBarPage.this.contentView.topView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each tile passes the preference key that the picked skin will be written under.
        if (MiscUtils.equalsSafe(this.contentView.dayView, view)) {
            applySkin("SDATA_STATE_BAR_SKIN_DAY");
            return;
        }
        if (MiscUtils.equalsSafe(this.contentView.nightView, view)) {
            applySkin("SDATA_STATE_BAR_SKIN_NIGHT");
            return;
        }
        if (MiscUtils.equalsSafe(this.contentView.manageView, view)) {
            new LocalSkinPage() {
                @Override
                protected void onChangesSaved() {
                    SkinBarPage.this.refreshIcons(true);
                    SkinBarPage.this.refreshIcons(false);
                }
            }.show();
            return;
        }
        if (MiscUtils.equalsSafe(this.contentView.downView, view)) {
            // With no local user, the dialog's left button dismisses it and starts login; the
            // online page opens only from the login callback.
            if (AppEx.getInstance().getLocalUser() == null) {
                ButtonDialog buttonDialog = new ButtonDialog(3);
                buttonDialog.setMessage(StringResHelper.getString(2131693914));
                buttonDialog.setTitle(StringResHelper.getString(2131692079));
                buttonDialog.setBottomText(StringResHelper.getString(2131690465));
                buttonDialog.setLeftText(StringResHelper.getString(2131691414));
                buttonDialog.setLeftClickListener(dialog -> {
                    dialog.dismiss();
                    WeChatLogin.loginWithWeChat(getActivity(), () -> new OnlineSkinPage().show());
                });
                buttonDialog.show();
                return;
            }
            new OnlineSkinPage().show();
        }
    }

    /**
     * Chooses the preference and image view for one side. Each of the two built-in ids maps to a
     * fixed image, an empty preference shows that side's default, and any other value is treated
     * as a skin file whose cover is loaded.
     */
    private void refreshIcons(boolean night) {
        AppCompatImageView imageView;
        String string = PrefUtil.getString(night ? "SDATA_STATE_BAR_SKIN_NIGHT" : "SDATA_STATE_BAR_SKIN_DAY");
        if (night) {
            imageView = this.contentView.nightIconView;
        } else {
            imageView = this.contentView.dayIconView;
        }
        if (MiscUtils.equalsSafe(string, "com.torlarex.carlauncher.dnbskin")) {
            imageView.setImageResource(2131232711);
            return;
        }
        if (MiscUtils.equalsSafe(string, "com.torlarex.carlauncher.nbskin")) {
            imageView.setImageResource(2131232710);
        } else if (!MiscUtils.isNotEmpty(string)) {
            // The day default is the image used for the .nbskin id, and the night default is the
            // one used for the .dnbskin id.
            imageView.setImageResource(!night ? 2131232710 : 2131232711);
        } else {
            Drawable loadCover = SkinUtils.loadCover(string);
            // If no cover can be loaded, the previous image is left in place.
            if (loadCover == null) {
                return;
            }
            imageView.setImageDrawable(loadCover);
        }
    }

    /**
     * prefKey is the preference key (day or night) that the picked skin id is written to.
     */
    private void applySkin(final String prefKey) {
        showPage(StringResHelper.getString(2131691382));
        ThreadManager.getInstance().execute(() -> {
            // The two built-in skins are always offered, even when nothing has been imported.
            final ArrayList arrayList = new ArrayList();
            arrayList.add(new NbskinModel("com.torlarex.carlauncher.nbskin", StringResHelper.getString(2131690403), StringResHelper.getString(2131693286)));
            arrayList.add(new NbskinModel("com.torlarex.carlauncher.dnbskin", StringResHelper.getString(2131690398), StringResHelper.getString(2131693286)));
            String string = PrefUtil.getString("SDATA_STATE_BAR_SKIN_PATHS");
            boolean anyDropped = false;
            // Only registries longer than 10 characters are parsed. The outer pipes are stripped
            // and the rest is split on ||, so |/s/a.apk||/s/b.apk| yields /s/a.apk and /s/b.apk.
            if (MiscUtils.isNotEmpty(string) && string.length() > 10) {
                // Drop stored skin files that no longer exist or cannot be parsed
                for (String path : string.substring(1, string.length() - 1).split("\\|\\|")) {
                    NbskinModel parseSkinInfo;
                    if (new File(path).exists() && (parseSkinInfo = SkinUtils.parseSkinInfo(path)) != null) {
                        arrayList.add(parseSkinInfo);
                    } else {
                        // Removing the pipe-wrapped path keeps the remaining entries in the same
                        // format, and the registry is written back only when something was
                        // dropped.
                        string = string.replace(DeviceConfig.wrapWithPipes(path), "");
                        anyDropped = true;
                    }
                }
                if (anyDropped) {
                    PrefUtil.putString("SDATA_STATE_BAR_SKIN_PATHS", string);
                }
            }
            initViews();
            ThreadManager.getInstance().postToMain(() -> {
                StateBarSkinPage stateBarSkinPage = new StateBarSkinPage(nbskinModel -> {
                    // Stores the skin's file path, which for built-ins is the id that refreshIcons
                    // checks for.
                    PrefUtil.putString(prefKey, nbskinModel.filePath);
                    SkinManager.getInstance().updateSkinByTime();
                    // Any key other than the day key counts as night, so only the edited side is
                    // redrawn.
                    refreshIcons(!MiscUtils.equalsSafe("SDATA_STATE_BAR_SKIN_DAY", prefKey));
                }, arrayList);
                // The skin button is marked hidden before show is called.
                stateBarSkinPage.markSkinButtonHidden();
                stateBarSkinPage.show();
            });
        });
    }

    @Override
    protected DayNightBinding2 inflateContent(LayoutInflater layoutInflater) {
        return DayNightBinding2.inflate(layoutInflater);
    }
}
