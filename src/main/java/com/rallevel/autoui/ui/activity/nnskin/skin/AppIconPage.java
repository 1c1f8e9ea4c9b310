/*
 * Lets the user choose separate day and night app icon packages and shows a preview of each
 * choice. Clicking the day or night tile loads every stored package on a worker thread, finds the
 * one matching the saved preference, and opens a picker on the main thread. The pick is written
 * back to that preference, the matching preview is redrawn through setIconCover, and the icon
 * manager reloads its current package. A one-shot layout listener sizes both previews from the
 * container width and draws the first covers only once that width is known. The manage button
 * opens the package list and redraws both previews when it reports a change.
 */
package com.rallevel.autoui.ui.activity.nnskin.skin;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.DayNightBinding3;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.AppIconPackage;
import com.rallevel.autoui.ui.activity.nnskin.browse.IconPickPage;
import com.rallevel.autoui.ui.activity.nnskin.browse.IconSkinPage;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledIconView;

import java.util.Iterator;
import java.util.List;

@SuppressLint("ViewConstructor")
public class AppIconPage extends NTitledIconView<DayNightBinding3> implements View.OnClickListener {
    /**
     * Last container width used for sizing, in pixels; it starts at -1 so that the first positive
     * width always counts as a change.
     */
    private int lastWidth;

    public AppIconPage(NContentActivity nContentActivity) {
        super(nContentActivity);
        this.lastWidth = -1;
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        this.contentView.vDay.setOnClickListener(this);
        this.contentView.vNight.setOnClickListener(this);
        // Size the previews from the container width once it is known
        this.contentView.topView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Ensures the first cover load and the listener removal happen only once, on the first
            // pass that has a usable width.
            private boolean first = true;

            @Override
            public void onGlobalLayout() {
                // Skips passes that bring no new width and passes before measurement (width 0 or
                // less), so the previews are never sized from an unmeasured container.
                if (AppIconPage.this.lastWidth == AppIconPage.this.contentView.topView.getWidth() || AppIconPage.this.contentView.topView.getWidth() <= 0) {
                    return;
                }
                AppIconPage appIconPage = AppIconPage.this;
                appIconPage.lastWidth = appIconPage.contentView.topView.getWidth();
                // Preview height is (width − 132dp) / 40 × 11, truncated to int. For example, a
                // 1000 px container at density 2 gives (1000 − 264) / 40 × 11 = 202.4, so both
                // previews get 202 px.
                int dpToPx = (int) (((AppIconPage.this.lastWidth - DensityUtils.dpToPx(AppIconPage.this.getActivity(), 132.0f)) / 40.0f) * 11.0f);
                AppIconPage.this.contentView.ivDay.getLayoutParams().height = dpToPx;
                AppIconPage.this.contentView.ivDay.requestLayout();
                AppIconPage.this.contentView.ivNight.getLayoutParams().height = dpToPx;
                AppIconPage.this.contentView.ivNight.requestLayout();
                // Covers are drawn here rather than at init, so the image views already carry
                // their computed height when the images load.
                if (this.first) {
                    this.first = false;
                    AppIconPage.this.setIconCover(true);
                    AppIconPage.this.setIconCover(false);
                    final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = this;
                    // The removal is posted rather than done inline, so it runs after the current
                    // layout dispatch has returned.
                    ThreadManager.getInstance().postToMain(new Runnable() {
                        @Override
                        public void run() {
                            AppIconPage.this.contentView.topView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                        }
                    });
                }
            }
        });
        this.contentView.manage.setButtonClickListener(this);
    }

    @Override
    protected View getContentView() {
        return this.contentView.vRoot;
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131691888);
    }

    @Override
    public void onClick(View view) {
        // Managing packages may change or remove what either preference points to, so both
        // previews are redrawn when the list reports a change.
        if (MiscUtils.equalsSafe(view, this.contentView.manage)) {
            new IconSkinPage() {
                @Override
                protected void onIconsChanged() {
                    AppIconPage.this.setIconCover(true);
                    AppIconPage.this.setIconCover(false);
                }
            }.show();
            return;
        }
        if (MiscUtils.equalsSafe(view, this.contentView.vDay)) {
            showPage(StringResHelper.getString(2131690381));
            ThreadManager.getInstance().execute(() -> {
                AppIconPackage appIconPackage;
                // The preference holds a package path, so matching on getPath finds the current
                // choice. The loop leaves null when no stored package has that path.
                String string = PrefUtil.getString("SDATA_APP_ICON_DAY");
                List all = DbManage.self().getAll(AppIconPackage.class);
                JsonUtils.toJson(all);
                Iterator it = all.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        appIconPackage = null;
                        break;
                    }
                    appIconPackage = (AppIconPackage) it.next();
                    if (MiscUtils.equalsSafe(appIconPackage.getPath(), string)) {
                        break;
                    }
                }
                final AppIconPackage current = appIconPackage;
                // The picker is built on the main thread with the current choice and the full
                // list. In the callback, a null pick stores an empty string, which setIconCover
                // treats as no package and answers with the default image.
                ThreadManager.getInstance().postToMain(() -> new IconPickPage(current, all, picked -> {
                    if (picked != null) {
                        PrefUtil.putString("SDATA_APP_ICON_DAY", picked.getPath());
                    } else {
                        PrefUtil.putString("SDATA_APP_ICON_DAY", "");
                    }
                    // false selects the day preview, because this tile edits the day preference.
                    setIconCover(false);
                    AppIconManager.getInstance().reloadCurrentPackage();
                }).show());
                initViews();
            });
        } else if (MiscUtils.equalsSafe(view, this.contentView.vNight)) {
            showPage(StringResHelper.getString(2131690381));
            ThreadManager.getInstance().execute(() -> {
                AppIconPackage appIconPackage;
                String string = PrefUtil.getString("SDATA_APP_ICON_NIGHT");
                List all = DbManage.self().getAll(AppIconPackage.class);
                JsonUtils.toJson(all);
                Iterator it = all.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        appIconPackage = null;
                        break;
                    }
                    appIconPackage = (AppIconPackage) it.next();
                    if (MiscUtils.equalsSafe(appIconPackage.getPath(), string)) {
                        break;
                    }
                }
                final AppIconPackage current = appIconPackage;
                ThreadManager.getInstance().postToMain(() -> new IconPickPage(current, all, picked -> {
                    if (picked != null) {
                        PrefUtil.putString("SDATA_APP_ICON_NIGHT", picked.getPath());
                    } else {
                        PrefUtil.putString("SDATA_APP_ICON_NIGHT", "");
                    }
                    // true selects the night preview, matching the night preference just written.
                    setIconCover(true);
                    AppIconManager.getInstance().reloadCurrentPackage();
                }).show());
                initViews();
            });
        }
    }

    /**
     * night selects which preference and image view are used. The saved path is used as the
     * database key. When a package is found, Glide loads its preview file with a placeholder, disk
     * caching of all data, and a first pass at a tenth of the size. An empty preference or a
     * missing record shows the fixed default image for that side.
     */
    public void setIconCover(boolean night) {
        if (night) {
            String string = PrefUtil.getString("SDATA_APP_ICON_NIGHT");
            if (MiscUtils.isNotEmpty(string)) {
                AppIconPackage appIconPackage = DbManage.self().get(AppIconPackage.class, string);
                if (appIconPackage != null) {
                    com.bumptech.glide.Glide.with(AppEx.getInstance()).load(AppIconManager.getPreviewFile(appIconPackage)).placeholder(2131558760).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1F)
                            .into(this.contentView.ivNight);
                    return;
                }
            }
            this.contentView.ivNight.setImageResource(2131231961);
        } else {
            String string2 = PrefUtil.getString("SDATA_APP_ICON_DAY");
            if (MiscUtils.isNotEmpty(string2)) {
                AppIconPackage appIconPackage2 = DbManage.self().get(AppIconPackage.class, string2);
                if (appIconPackage2 != null) {
                    com.bumptech.glide.Glide.with(AppEx.getInstance()).load(AppIconManager.getPreviewFile(appIconPackage2)).placeholder(2131558760).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1F)
                            .into(this.contentView.ivDay);
                    return;
                }
            }
            this.contentView.ivDay.setImageResource(2131231956);
        }
    }

    @Override
    protected DayNightBinding3 inflateContent(LayoutInflater layoutInflater) {
        return DayNightBinding3.inflate(layoutInflater);
    }
}
