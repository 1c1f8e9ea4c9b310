/*
 * Shows state-bar skins in a grid: two built-in skins, identified by fixed package strings in
 * filePath, plus skin APKs the user has added. Added APK paths are kept in the preference
 * SDATA_STATE_BAR_SKIN_PATHS as one string of pipe-wrapped paths; the day and night choices are
 * kept in their own preferences. Each attach reloads on a worker thread: it prunes paths whose
 * file is gone or will not parse, resolves the day/night selection and posts the full list to the
 * adapter. Tapping a skin offers set-day, set-night and, for added skins only, delete; the add
 * button picks an APK, parses it off the main thread and appends its path.
 */
package com.rallevel.autoui.ui.activity.mskin.content;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AppIconItemBinding4;
import com.rallevel.autoui.binding.FabListBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.LanguageManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.skin2.NbskinModel;
import com.rallevel.autoui.manage.skin2.SkinManager;
import com.rallevel.autoui.manage.skin2.SkinUtils;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.dialog.dialogs.FilePickerDialog;
import com.rallevel.autoui.ui.dialog.dialogs.OptionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class StatebarSkinView extends BaseContentView<FabListBinding> {

    /**
     * Shared by the click handlers and the loader; its daySkin and nightSkin fields hold the
     * current selection that drives the row markers.
     */
    private SkinAdapter adapter;

    public StatebarSkinView(Activity activity) {
        super(activity);
    }

    @Override
    protected void onInitViews() {
        // Option ids are 1 for day, 2 for night and 3 for delete; the listener below switches on
        // these ids.
        adapter = new SkinAdapter(getActivity(), new ListClickAdapter.ItemClickListener<NbskinModel>() {

            @Override
            public void onItemClick(NbskinModel item, View view) {
                OptionDialog.OptionItem[] optionItems;
                // Built-in skins are offered only ids 1 and 2, so they can never be deleted.
                if (MiscUtils.notEquals("com.torlarex.carlauncher.nbskin", item.filePath) && MiscUtils.notEquals("com.torlarex.carlauncher.dnbskin", item.filePath)) {
                    optionItems = new OptionDialog.OptionItem[]{
                            new OptionDialog.OptionItem(R.drawable.ic_day, StringResHelper.getString(R.string.wallpaper_setDay), 1, false),
                            new OptionDialog.OptionItem(R.drawable.ic_night, StringResHelper.getString(R.string.wallpaper_setNight), 2, false),
                            new OptionDialog.OptionItem(R.drawable.ic_minus, StringResHelper.getString(R.string.delete_from_history), 3, true),
                    };
                } else {
                    optionItems = new OptionDialog.OptionItem[]{
                            new OptionDialog.OptionItem(R.drawable.ic_day, StringResHelper.getString(R.string.wallpaper_setDay), 1, false),
                            new OptionDialog.OptionItem(R.drawable.ic_night, StringResHelper.getString(R.string.wallpaper_setNight), 2, false),
                    };
                }

                OptionDialog optionPicker = new OptionDialog(getActivity());
                optionPicker.setItems(optionItems);
                optionPicker.setTitle(item.name);
                optionPicker.setOnOptionClickListener((dialog, optionItem) -> {
                    if (optionItem == null) {
                        return;
                    }
                    switch (optionItem.getId()) {
                        case 1:
                            // The choice is saved, the skin manager reapplies by time of day, and
                            // the adapter field is updated so the marker moves without a reload.
                            PrefUtil.put("SDATA_STATE_BAR_SKIN_DAY", item.filePath);
                            SkinManager.getInstance().updateSkinByTime();
                            adapter.daySkin = item.filePath;
                            adapter.notifyDataSetChanged();
                            break;
                        case 2:
                            PrefUtil.put("SDATA_STATE_BAR_SKIN_NIGHT", item.filePath);
                            SkinManager.getInstance().updateSkinByTime();
                            adapter.nightSkin = item.filePath;
                            adapter.notifyDataSetChanged();
                            break;
                        case 3:
                            MessageDialog messageDialog = new MessageDialog(getActivity(), 4);
                            messageDialog.setTitle(StringResHelper.getString(R.string.confirm_delete));
                            messageDialog.setPositiveText(StringResHelper.getString(R.string.datum_confirm));
                            messageDialog.setCancelTextRes(R.string.datum_cancel);
                            messageDialog.setPositiveListener(msgDia -> {
                                msgDia.dismissWithAnimation();
                                // Removing the pipe-wrapped path from the stored string drops the
                                // entry. The day or night preference is not cleared here; the next
                                // load sees the path missing from the string and falls back to the
                                // built-in default.
                                String s = PrefUtil.get("SDATA_STATE_BAR_SKIN_PATHS").replace(DeviceConfig.wrapWithPipes(item.filePath), "");
                                PrefUtil.put("SDATA_STATE_BAR_SKIN_PATHS", s);
                                adapter.getItems().remove(item);
                                adapter.notifyDataSetChanged();
                            });
                            messageDialog.show();
                            break;
                    }
                });
                optionPicker.show();
            }
        });
    }

    @Override
    protected void onViewsInitialized() {
        // Four columns is only the starting layout; the layout listener below replaces it once the
        // view has a width.
        getViewBinding().list.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        getViewBinding().list.setAdapter(adapter);

        getViewBinding().addButton.setOnClickListener(view -> {
            // The count includes the two built-ins. Adding is refused once there are 51 items, so
            // at most 49 added skins fit (size 50 still passes).
            if (adapter.getItems().size() > 50) {
                ToastManager.getInstance().showResource(R.string.statebar_skin_tip3);
                return;
            }
            FilePickerDialog filePickerDialog = new FilePickerDialog(getActivity(), StringResHelper.getString(R.string.select_npkskin));
            filePickerDialog.withPathCallback(new String[]{"apk"}, new FilePickerDialog.PathCallback() {
                @Override
                public void onPathSelected(String path) {
                    // Duplicates are found by matching the pipe-wrapped path in the stored string,
                    // so the same APK cannot be added twice.
                    if (PrefUtil.get("SDATA_STATE_BAR_SKIN_PATHS").contains(DeviceConfig.wrapWithPipes(path))) {
                        ToastManager.getInstance().showResource(R.string.install_exist);
                        return;
                    }
                    setTitle(StringResHelper.getString(R.string.installing));
                    // Parsing runs on a worker thread. A path that does not parse is not stored;
                    // the next onLoadData drops entries that no longer parse and rewrites the
                    // preference.
                    ThreadManager.getInstance().execute(() -> {
                        long st = System.currentTimeMillis();
                        NbskinModel nbskinModel = SkinUtils.parseSkinInfo(path);
                        if (nbskinModel == null) {
                            ToastManager.getInstance().showResource(R.string.op_error);
                            initViews();
                            return;
                        }
                        String paths = PrefUtil.get("SDATA_STATE_BAR_SKIN_PATHS");
                        // An empty preference counts as "", so the first added path yields a
                        // string holding just that one wrapped path.
                        paths = (MiscUtils.isEmpty(paths) ? "" : paths) + DeviceConfig.wrapWithPipes(path);
                        PrefUtil.put("SDATA_STATE_BAR_SKIN_PATHS", paths);
                        initViews();
                        ThreadManager.getInstance().postToMain(() -> {
                            // The list is changed on the main thread, together with the redraw.
                            adapter.getItems().add(nbskinModel);
                            adapter.notifyDataSetChanged();
                        });
                        String s = "!!!!!!!!" + (System.currentTimeMillis() - st) + "  " + nbskinModel + "  " + paths;
                    });
                }
            });
            filePickerDialog.show();
        });

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getWidth() > 0) {
                    // The listener removes itself as soon as a non-zero width is seen, so the
                    // column count is set only once.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The column count is (width − 80dp) / 220dp, with a floor of 1. For example,
                    // at 1200px wide and a density of 1: (1200 − 80) / 220 = 5 columns by integer
                    // division.
                    getViewBinding().list.setLayoutManager(new GridLayoutManager(getActivity(), Math.max(1, (getWidth() - DensityUtils.dpToPx(getActivity(), 80.0F)) / DensityUtils.dpToPx(getActivity(), 220.0F))));
                }
            }
        });
    }

    @Override
    protected void onAttached() {
        ThreadManager.getInstance().execute(() -> {
            List<NbskinModel> nbskinModels = new ArrayList<>();
            // Built-ins always come first, in the order light then dark.
            nbskinModels.add(new NbskinModel("com.torlarex.carlauncher.nbskin", StringResHelper.getString(R.string.skin_default), StringResHelper.getString(R.string.built_in)));
            nbskinModels.add(new NbskinModel("com.torlarex.carlauncher.dnbskin", StringResHelper.getString(R.string.skin_dark), StringResHelper.getString(R.string.built_in)));

            String s = PrefUtil.get("SDATA_STATE_BAR_SKIN_PATHS");
            String debugMessage = "paths:" + s;
            // Strings of 10 characters or fewer are skipped entirely. The split drops the first
            // and last character and breaks on "||". For example, "|/a.apk||/b.apk|" gives
            // "/a.apk" and "/b.apk".
            if (MiscUtils.isNotEmpty(s) && s.length() > 10) {
                String[] paths = s.substring(1, s.length() - 1).split("\\|\\|");
                boolean removed = false;
                for (String path : paths) {
                    File file = new File(path);
                    // A missing file and an unparseable APK are handled alike: the path is cut
                    // from s. The preference is rewritten only when something was removed.
                    if (file.exists()) {
                        NbskinModel nbskinModel = SkinUtils.parseSkinInfo(path);
                        if (nbskinModel != null) {
                            nbskinModels.add(nbskinModel);
                        } else {
                            s = s.replace(DeviceConfig.wrapWithPipes(path), "");
                            removed = true;
                        }
                    } else {
                        s = s.replace(DeviceConfig.wrapWithPipes(path), "");
                        removed = true;
                    }
                }
                if (removed) {
                    PrefUtil.put("SDATA_STATE_BAR_SKIN_PATHS", s);
                }
            }

            String selectDay = PrefUtil.get("SDATA_STATE_BAR_SKIN_DAY");
            // The saved day skin is kept only if it is non-empty and is either a built-in or still
            // present in the pruned path string; otherwise the light built-in is used. Night
            // follows the same rule, with the dark built-in as its fallback.
            if (MiscUtils.isNotEmpty(selectDay) && (MiscUtils.equalsSafe(selectDay, "com.torlarex.carlauncher.nbskin") || MiscUtils.equalsSafe(selectDay, "com.torlarex.carlauncher.dnbskin") || s.contains(DeviceConfig.wrapWithPipes(selectDay)))) {
                adapter.daySkin = selectDay;
            } else {
                adapter.daySkin = "com.torlarex.carlauncher.nbskin";
            }
            String selectNight = PrefUtil.get("SDATA_STATE_BAR_SKIN_NIGHT");
            if (MiscUtils.isNotEmpty(selectNight) && (MiscUtils.equalsSafe(selectNight, "com.torlarex.carlauncher.nbskin") || MiscUtils.equalsSafe(selectNight, "com.torlarex.carlauncher.dnbskin") || s.contains(DeviceConfig.wrapWithPipes(selectNight)))) {
                adapter.nightSkin = selectNight;
            } else {
                adapter.nightSkin = "com.torlarex.carlauncher.dnbskin";
            }

            // The list is replaced in full on every load, on the main thread together with the
            // redraw.
            ThreadManager.getInstance().postToMain(() -> {
                adapter.getItems().clear();
                adapter.getItems().addAll(nbskinModels);
                adapter.notifyDataSetChanged();
            });
        });
    }

    @Override
    protected FabListBinding createBinding(LayoutInflater inflater) {
        return FabListBinding.inflate(inflater);
    }

    /**
     * Compares each row's filePath with daySkin and nightSkin to show the selection markers; one
     * skin can carry both markers.
     */
    static class SkinAdapter extends ListClickAdapter<NbskinModel, AppIconItemBinding4> {
        String daySkin, nightSkin;

        public SkinAdapter(Context context, ItemClickListener<NbskinModel> listener) {
            super(context, listener);
        }

        @Override
        protected AppIconItemBinding4 createBinding(LayoutInflater inflater) {
            return AppIconItemBinding4.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<AppIconItemBinding4> holder, NbskinModel nbskinModel, int position) {

            // Built-ins use bundled images. Added skins use the cover loaded from the APK and fall
            // back to the light built-in image when no cover loads.
            if (MiscUtils.equalsSafe("com.torlarex.carlauncher.nbskin", nbskinModel.filePath)) {
                holder.binding.ivIcon.setImageResource(R.drawable.statebar_default);
            } else if (MiscUtils.equalsSafe("com.torlarex.carlauncher.dnbskin", nbskinModel.filePath)) {
                holder.binding.ivIcon.setImageResource(R.drawable.statebar_dark);
            } else {
                Drawable drawable = SkinUtils.loadCover(nbskinModel.filePath);
                if (drawable != null) {
                    holder.binding.ivIcon.setImageDrawable(drawable);
                } else {
                    holder.binding.ivIcon.setImageResource(R.drawable.statebar_default);
                }
            }
            holder.binding.title.setText(nbskinModel.name + "(" + nbskinModel.author + ")");
            // The marker drawables are chosen by whether the current language is Chinese;
            // visibility below is set the same way in both cases.
            if (!LanguageManager.isChinese()) {
                holder.binding.ivSelect.setImageDrawable(ContextCompat.getDrawable(context, 2131558696));
                holder.binding.ivNight.setImageDrawable(ContextCompat.getDrawable(context, 2131558701));
            } else {
                holder.binding.ivSelect.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cricle_check_gray));
                holder.binding.ivNight.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_nightmad));
            }
            holder.binding.ivSelect.setVisibility(MiscUtils.equalsSafe(daySkin, nbskinModel.filePath) ? View.VISIBLE : View.GONE);
            holder.binding.ivNight.setVisibility(MiscUtils.equalsSafe(nightSkin, nbskinModel.filePath) ? View.VISIBLE : View.GONE);

        }
    }
}
