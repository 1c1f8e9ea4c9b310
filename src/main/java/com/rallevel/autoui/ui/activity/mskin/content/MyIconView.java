/*
 * Lists imported app icon packages in a grid and lets the user set one as the day or night icon
 * set, delete it, or import a new zip. The selected packages are stored as package paths under the
 * preference keys SDATA_APP_ICON_DAY and SDATA_APP_ICON_NIGHT; an empty string means none. Each
 * change is followed by AppIconManager.reloadCurrentPackage and an adapter refresh. loadIcons
 * reads all AppIconPackage rows off the main thread and swaps them into the adapter on the main
 * thread; it runs on attach, after an import and on each TextHolder event.
 */
package com.rallevel.autoui.ui.activity.mskin.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.LanguageManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.holder.TextHolder;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.FabListBinding3;
import com.rallevel.autoui.binding.UserProfileBinding;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.AppIconPackage;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter.ItemClickListener;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.dialog.dialogs.FilePickerDialog;
import com.rallevel.autoui.ui.dialog.dialogs.OptionDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyIconView extends BaseContentView<FabListBinding3> {

    private IconAdapter adapter;

    public MyIconView(Context context) {
        super(context);
    }

    /**
     * Binds each AppIconPackage row: title, author, formatted version, preview image, and
     * day/night badges.
     */
    static class IconAdapter extends ListClickAdapter<AppIconPackage, UserProfileBinding> {
        public IconAdapter(Context context, ItemClickListener<AppIconPackage> onItemClick) {
            super(context, onItemClick);
        }

        @Override
        protected UserProfileBinding createBinding(LayoutInflater inflater) {
            return UserProfileBinding.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<UserProfileBinding> holder, AppIconPackage item, int position) {
            holder.binding.name.setText(item.getTitle());
            holder.binding.uname.setText(item.getAuthor());
            holder.binding.version.setText(String.format(StringResHelper.getString(R.string.ui_7_1_8_1), item.getVersion()));

            // The preview file comes from AppIconManager; Glide shows a placeholder until it loads
            // and first shows a 10% thumbnail.
            Glide.with(context).load(AppIconManager.getPreviewFile(item)).placeholder(R.drawable.place_icon_horizontal).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1F).into(holder.binding.pic);

            // The badge artwork has English and Chinese variants, chosen by the current language.
            if (!LanguageManager.isChinese()) {
                holder.binding.ivSelect.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.v_check_en));
                holder.binding.ivNight.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.v_night_en));
            }else{
                holder.binding.ivSelect.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.v_check_zh));
                holder.binding.ivNight.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.v_night_zh));
            }
            // A badge is shown only when the stored preference equals this package's path, so at
            // most one row shows each badge.
            holder.binding.ivSelect.setVisibility(MiscUtils.equalsSafe(PrefUtil.get("SDATA_APP_ICON_DAY"), item.getPath()) ? View.VISIBLE : View.GONE);
            holder.binding.ivNight.setVisibility(MiscUtils.equalsSafe(PrefUtil.get("SDATA_APP_ICON_NIGHT"), item.getPath()) ? View.VISIBLE : View.GONE);
        }


    }

    @Override
    protected void onViewsInitialized() {
        adapter = new IconAdapter(getActivity(), new ListClickAdapter.ItemClickListener<AppIconPackage>() {
          @Override
          public void onItemClick(AppIconPackage item, View view) {
            // Option ids 1, 2 and 3 drive the switch below. The day and night labels reflect
            // whether this package is already selected, so the same option turns selection on or
            // off.
            OptionDialog.OptionItem[] options = new OptionDialog.OptionItem[]{
                    new OptionDialog.OptionItem(R.drawable.v_check, MiscUtils.equalsSafe(PrefUtil.get("SDATA_APP_ICON_DAY"), item.getPath()) ? StringResHelper.getString(R.string.ui_on_13_0_0_1) : StringResHelper.getString(R.string.ui_on_13_9_7_1), 1, false),
                    new OptionDialog.OptionItem(R.drawable.v_night, MiscUtils.equalsSafe(PrefUtil.get("SDATA_APP_ICON_NIGHT"), item.getPath()) ? StringResHelper.getString(R.string.ui_on_13_0_0_2) : StringResHelper.getString(R.string.ui_on_13_9_8_0), 2, false),
                    new OptionDialog.OptionItem(R.drawable.v_del, StringResHelper.getString(R.string.ui_9_6_3_3), 3, true)
            };
            OptionDialog optionDialog = new OptionDialog(getActivity());
            optionDialog.setItems(options);
            optionDialog.setTitle(item.getTitle());
            optionDialog.setOnOptionClickListener((view1, option) -> {
                if (option != null) {
                    switch (option.getId()) {
                        case 1:
                            // Toggles the day selection: selecting a package replaces any previous
                            // one, and selecting it again stores an empty string.
                            if (MiscUtils.equalsSafe(PrefUtil.get("SDATA_APP_ICON_DAY"), item.getPath())) {
                                PrefUtil.put("SDATA_APP_ICON_DAY", "");
                            } else {
                                PrefUtil.put("SDATA_APP_ICON_DAY", item.getPath());
                            }
                            // The adapter refresh updates badges on every row, because selecting
                            // one package can remove another's badge.
                            adapter.notifyDataSetChanged();

                            // Icon resources are reloaded after the preference is written, so the
                            // new day/night choice takes effect.
                            AppIconManager.getInstance().reloadCurrentPackage();
                            break;
                        case 2:
                            if (MiscUtils.equalsSafe(PrefUtil.get("SDATA_APP_ICON_NIGHT"), item.getPath())) {
                                PrefUtil.put("SDATA_APP_ICON_NIGHT", "");
                            } else {
                                PrefUtil.put("SDATA_APP_ICON_NIGHT", item.getPath());
                            }
                            adapter.notifyDataSetChanged();

                            AppIconManager.getInstance().reloadCurrentPackage();
                            break;
                        case 3:
                            // Deletion happens only after the user confirms in the message dialog.
                            MessageDialog dialog = new MessageDialog(getActivity(), 4);
                            dialog.setTitle(StringResHelper.getString(R.string.ui_previous_4_11));
                            dialog.setPositiveText(StringResHelper.getString(R.string.ui_on_0_7_9_5));
                            dialog.setCancelTextRes(R.string.ui_base_close_dialog);
                            dialog.setPositiveListener(mess -> {
                                mess.dismissWithAnimation();

                                setTitle(StringResHelper.getString(R.string.ui_5_5_17_2));
                                // Day and night preferences pointing at this package are cleared
                                // before deletion, so neither stays set to a removed path.
                                if (MiscUtils.equalsSafe(PrefUtil.get("SDATA_APP_ICON_DAY"), item.getPath())) {
                                    PrefUtil.put("SDATA_APP_ICON_DAY", "");
                                }
                                if (MiscUtils.equalsSafe(PrefUtil.get("SDATA_APP_ICON_NIGHT"), item.getPath())) {
                                    PrefUtil.put("SDATA_APP_ICON_NIGHT", "");
                                }
                                // Once AppIconManager reports the delete, the item is removed from
                                // the adapter's list on the main thread and a deleted toast is
                                // shown.
                                AppIconManager.getInstance().deletePackage(item, () -> {
                                    initViews();
                                    ThreadManager.getInstance().postToMain(() -> {
                                        adapter.getItems().remove(item);
                                        adapter.notifyDataSetChanged();
                                    });

                                    ToastManager.getInstance().showResource(R.string.ts_deleted4);
                                });
                            });
                            dialog.show();
                            break;
                    }
                }
            });
            optionDialog.show();
          }
        });
        getViewBinding().list.setAdapter(adapter);

        // The add button opens a file picker limited to zip files and imports the chosen path
        // through AppIconManager, then reloads the list.
        getViewBinding().fbAdd.setOnClickListener(v -> {
            FilePickerDialog fp = new FilePickerDialog(getActivity(), StringResHelper.getString(R.string.ui_6_5_4_6));
            fp.withPathCallback(new String[]{"zip"}, (FilePickerDialog.PathCallback) path -> {
                setTitle(StringResHelper.getString(R.string.ui_11_17_13_4));
                AppIconManager.getInstance().importPackage(path, () -> {
                    initViews();

                    loadIcons(false);
                });
            });
            fp.show();
        });

        // Column count follows the measured width, so the layout manager is set after the first layout pass
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Before the first layout the width is 0, so the listener waits for a real width
                // and removes itself so the grid is built only once.
                if (getWidth() > 0) {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Columns are (width − 80dp) / 210dp, at least 1. For example, 1000px at
                    // density 1 gives (1000 − 80) / 210 = 4 columns; anything narrower than 290dp
                    // gives 1.
                    getViewBinding().list.setLayoutManager(new GridLayoutManager(getActivity(), Math.max(1, (getWidth() - DensityUtils.dpToPx(getActivity(), 80.0F)) / DensityUtils.dpToPx(getActivity(), 210.0F))));
                }
            }
        });

    }

    @Override
    protected void onAttached() {
        loadIcons(true);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TextHolder textHolder) {
        loadIcons(false);
    }

    private void loadIcons(boolean loadToast) {
        setTitle(StringResHelper.getString(R.string.ui_7_9_4_9));
        // The database read runs on the scheduler 200 ms later, off the main thread.
        ThreadManager.getInstance().schedule(() -> {
            List<AppIconPackage> list = DbManage.self().getAll(AppIconPackage.class);
            initViews();
            ThreadManager.getInstance().postToMain(() -> {
                // The list is cleared and refilled in one main-thread task, so the adapter never
                // shows a half-updated list.
                adapter.getItems().clear();
                adapter.getItems().addAll(list);
                adapter.notifyDataSetChanged();
            });

            initViews();
        }, 200L);
    }

    @Override
    protected FabListBinding3 createBinding(LayoutInflater layoutInflater) {
        return FabListBinding3.inflate(layoutInflater);
    }


}
