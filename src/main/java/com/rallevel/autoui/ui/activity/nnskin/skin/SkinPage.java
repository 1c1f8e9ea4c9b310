/*
 * Shows the current day and night skin covers and lets the user pick, download or manage skins.
 * Picking loads the current skin and the skin list in a ThreadManager task, then opens
 * SkinPickerDialog on the main thread. A choice is validated and stored by saveSkinChoice, and
 * only then redrawn by loadCover. A one-shot global layout listener sizes both cover views from
 * the top view's width and draws the covers once. When the page is shown to a signed-in user, a
 * skin update check runs at most once every 24 hours.
 */
package com.rallevel.autoui.ui.activity.nnskin.skin;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.DayNightBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SkinListLoader;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.manage.skin.SkinSupportUtils;
import com.rallevel.autoui.permission.WeChatLogin;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.SkinInfo;
import com.rallevel.autoui.repertory.server.UserThemeService;
import com.rallevel.autoui.repertory.server.model.MSUpdateResponse;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nnset.skin.dialog.SkinPickerDialog;
import com.rallevel.autoui.ui.activity.nnskin.browse.TypeMenu;
import com.rallevel.autoui.ui.activity.nnskin.browse.SkinManageFragment;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledIconView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class SkinPage extends NTitledIconView<DayNightBinding> implements View.OnClickListener {

    public SkinPage(NContentActivity context) {
        super(context);
    }

    @Override
    protected View getContentView() {
        return binding.contentRoot;
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131689692);
    }

    @Override
    public void onClick(View v) {


        // Downloading needs a signed-in user. Without one, TypeMenu opens only from the WeChat
        // login callback.
        if (MiscUtils.equalsSafe(v, binding.down)) {

            if (AppEx.getInstance().getLocalUser() == null) {
                ButtonDialog buttonDialog = new ButtonDialog(3);
                buttonDialog.setMessage(StringResHelper.getString(2131693914));
                buttonDialog.setTitle(StringResHelper.getString(2131692079));
                buttonDialog.setBottomText(StringResHelper.getString(2131690465));
                buttonDialog.setLeftText(StringResHelper.getString(2131691414));
                buttonDialog.setLeftClickListener(dialog -> {
                    dialog.dismiss();
                    WeChatLogin.loginWithWeChat(getActivity(), () -> {
                        new TypeMenu().show();
                    });
                });
                buttonDialog.show();
            } else {
                new TypeMenu().show();
            }
        } else if (MiscUtils.equalsSafe(v, binding.manage)) {
            // getSkinInfo(false) feeds the day cover and getSkinInfo(true) the night cover,
            // matching the pickers below.
            new SkinManageFragment() {
                @Override
                protected void onSkinRefresh() {
                    loadCover(SkinManager.getInstance().getSkinInfo(false), SkinPage.this.binding.dayIcon);
                    loadCover(SkinManager.getInstance().getSkinInfo(true), SkinPage.this.binding.nightIcon);
                }
            }.show();
        } else if (MiscUtils.equalsSafe(v, binding.dayView)) {
            showPage(StringResHelper.getString(2131690381));

            // The current skin and the list are read inside the task. The dialog is built in a
            // block posted to the main thread, while initViews() is called in the task itself
            // right after that post.
            ThreadManager.getInstance().execute(() -> {

                SkinInfo skinInfo = SkinManager.getInstance().getSkinInfo(false);
                List<SkinInfo> skinList = SkinListLoader.getSkinList();


                ThreadManager.getInstance().postToMain(() -> {
                    SkinPickerDialog skinPickerDialog = new SkinPickerDialog(skinInfo, skinList, skinInfo1 -> {

                        // The cover is redrawn only when saveSkinChoice accepted and stored the
                        // choice; a rejected choice leaves the old cover in place.
                        if (saveSkinChoice("SDATA_APP_SKIN_DAY", skinInfo1))
                            loadCover(skinInfo1, binding.dayIcon);
                    });
                    skinPickerDialog.hideButton();
                    skinPickerDialog.show();
                });


                initViews();

            });

        } else if (MiscUtils.equalsSafe(v, binding.nightView)) {

            showPage(StringResHelper.getString(2131690381));

            ThreadManager.getInstance().execute(() -> {

                SkinInfo skinInfo = SkinManager.getInstance().getSkinInfo(true);
                List<SkinInfo> skinList = SkinListLoader.getSkinList();


                ThreadManager.getInstance().postToMain(() -> {
                    SkinPickerDialog skinPickerDialog = new SkinPickerDialog(skinInfo, skinList, skinInfo1 -> {

                        if (saveSkinChoice("SDATA_APP_SKIN_NIGHT", skinInfo1))
                            loadCover(skinInfo1, binding.nightIcon);
                    });
                    skinPickerDialog.hideButton();
                    skinPickerDialog.show();
                });


                initViews();

            });


        }

    }


    /**
     * Width seen on the last sizing pass; it starts at -1 so the first positive width always
     * counts as a change.
     */
    private int lastWidth = -1;

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        binding.dayView.setOnClickListener(this);
        binding.nightView.setOnClickListener(this);


        binding.topView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean first = true;

            @Override
            public void onGlobalLayout() {
                if (lastWidth != binding.topView.getWidth() && binding.topView.getWidth() > 0) {
                    lastWidth = binding.topView.getWidth();

                    // Height is eleven fortieths of the width left after 132dp. With a 1132 px
                    // width and 132dp equal to 132 px, 1000 / 40 × 11 = 275 px.
                    int height = (int) (((float) (lastWidth - DensityUtils.dpToPx(getActivity(), 132.0F)) / 40f * 11f));

                    binding.dayIcon.getLayoutParams().height = height;
                    binding.dayIcon.requestLayout();

                    binding.nightIcon.getLayoutParams().height = height;
                    binding.nightIcon.requestLayout();

                    // Covers are drawn directly inside this first sized callback. The listener's
                    // removal is posted, and after it runs, later width changes no longer resize
                    // the views.
                    if (first) {
                        first = false;

                        loadCover(SkinManager.getInstance().getSkinInfo(false), binding.dayIcon);
                        loadCover(SkinManager.getInstance().getSkinInfo(true), binding.nightIcon);

                        ViewTreeObserver.OnGlobalLayoutListener listener = this;
                        ThreadManager.getInstance().postToMain(() -> binding.topView.getViewTreeObserver().removeOnGlobalLayoutListener(listener));
                    }
                }
            }
        });

        binding.manage.setButtonClickListener(this);
        binding.down.setButtonClickListener(this);


    }

    @Override
    public void onViewShown() {
        super.onViewShown();
        if (AppEx.getInstance().getLocalUser() != null) {

            // Runs when more than 86,400,000 ms (24 hours) have passed; the -1 default makes the
            // first check always run. The timestamp is stored before the request starts, so a
            // failed request also waits a full day.
            if (System.currentTimeMillis() - PrefUtil.getLong("SDATA_LAST_CHECK_SKIN_UPDATE_TIME", -1L) > 24 * 60 * 60 * 1000) {
                PrefUtil.putLong("SDATA_LAST_CHECK_SKIN_UPDATE_TIME", System.currentTimeMillis());

                ThreadManager.getInstance().execute(() -> {
                    // Only marks that AppUtils.hasPackage reports as installed are sent. With
                    // none, the request still goes out with an empty list.
                    List<SkinInfo> all = DbManage.self().getAll(SkinInfo.class);

                    List<String> list = new ArrayList<>();
                    if (all.size() > 0) {
                        for (SkinInfo skinInfo : all) {
                            if (AppUtils.hasPackage(skinInfo.getMark())) {
                                list.add(skinInfo.getMark());
                            }
                        }
                    }

                    UserThemeService.getUpdates(list, this::onUpdates);


                });

            }
        }
    }


    public void onUpdates(int code, String msg, MSUpdateResponse data) {

        String s = "userThemeUpdateDtos!!!!!!!!!!!!!!!!!!!!!!!!!!!" + data;
        if (data != null) {
            data.size();
        }

    }

    @Override
    protected DayNightBinding inflateContent(LayoutInflater inflater) {
        return DayNightBinding.inflate(inflater);
    }

    /**
     * Built-in day and night themes use bundled drawables, and other skins load a cover file
     * through Glide. Both pick a variant by launcher mode, checking car mode first, then saved
     * mode 2 or 6, then the default.
     */
    private void loadCover(SkinInfo skinInfo, ImageView imageView) {
        if (MiscUtils.equalsSafe(skinInfo, SkinManager.getInstance().getDayTheme())) {
            if (LauncherMode.isCarMode())
                imageView.setImageResource(2131232716);
            else if (LauncherMode.loadSavedMode() == 2 || LauncherMode.loadSavedMode() == 6)
                imageView.setImageResource(2131232714);
            else
                imageView.setImageResource(2131232713);
        } else if (MiscUtils.equalsSafe(skinInfo, SkinManager.getInstance().getNightTheme())) {
            if (LauncherMode.isCarMode())
                imageView.setImageResource(2131232709);
            else if (LauncherMode.loadSavedMode() == 2 || LauncherMode.loadSavedMode() == 6)
                imageView.setImageResource(2131232708);
            else
                imageView.setImageResource(2131232707);
        } else {
            // A skin that lacks the cover for the current mode falls through. In car mode with no
            // unlock cover, the saved-mode check still applies, and the plain cover is the last
            // resort. Glide caches all data, shows a 10% thumbnail first and the placeholder until
            // loading finishes.
            if (LauncherMode.isCarMode() && MiscUtils.isNotEmpty(skinInfo.getUnCover())) {
                Glide.with(AppEx.getInstance()).load(new File(skinInfo.getUnCover())).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).placeholder(2131558760)
                        .into(imageView);
            } else if ((LauncherMode.loadSavedMode() == 2 || LauncherMode.loadSavedMode() == 6) && MiscUtils.isNotEmpty(skinInfo.getMinimCover())) {

                Glide.with(AppEx.getInstance()).load(new File(skinInfo.getMinimCover())).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f)
                        .placeholder(2131558760)
                        .into(imageView);

            } else {

                Glide.with(AppEx.getInstance()).load(new File(skinInfo.getCover())).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f)
                        .placeholder(2131558760)
                        .into(imageView);
            }

        }
    }


    /**
     * Accepts a skin only if it supports the current mode: car mode needs
     * SkinSupportUtils.supportsUnlock, saved mode 2 or 6 needs supportsMinimized, and any other
     * mode accepts every skin. On success it stores the mark, posts a skin change, shows a toast
     * and returns true. Otherwise it shows the matching error in a dialog and returns false.
     */
    private boolean saveSkinChoice(String key, SkinInfo skinInfo) {

        String error = "";

        boolean ok = true;


        if (LauncherMode.isCarMode()) {

            if (SkinSupportUtils.supportsUnlock(skinInfo)) {

            } else {
                ok = false;
                error = StringResHelper.getString(2131693055);
            }
        } else if (LauncherMode.loadSavedMode() == 2 || LauncherMode.loadSavedMode() == 6) {
            if (SkinSupportUtils.supportsMinimized(skinInfo)) {

            } else {

                ok = false;
                error = StringResHelper.getString(2131693052);

            }

        }


        if (ok) {
            // When isNormalMode is true, the key gets the saved mode as a suffix, so
            // "SDATA_APP_SKIN_DAY" in mode 2 becomes "SDATA_APP_SKIN_DAY2"; otherwise the bare key
            // is used.
            if (SkinSupportUtils.isNormalMode())
                PrefUtil.putString(key + LauncherMode.loadSavedMode(), skinInfo.getMark());
            else
                PrefUtil.putString(key, skinInfo.getMark());

            SkinManager.getInstance().postSkinChanged();
            ToastManager.getInstance().showResource(2131692207);
            return true;
        } else {
            ButtonDialog buttonDialog = new ButtonDialog(1);
            buttonDialog.setTitle(error);
            buttonDialog.hideLeftButton();
            buttonDialog.setBottomTextRes(2131690466);
            buttonDialog.show();
        }
        return false;
    }


}
