/*
 * Manages imported app icon packages: lists them in a three-column grid, imports new ones from a
 * zip file, assigns a package to the day or night slot, and deletes packages. loadAppIcons reads
 * every AppIconPackage row on a worker thread. It prepends a sentinel entry with path ADD_ICON
 * that renders as an add tile, then posts the list to IconAdapter on the main thread. The day and
 * night choices are kept as package paths in the SDATA_APP_ICON_DAY and SDATA_APP_ICON_NIGHT
 * preferences, which the adapter reads on every bind. Slot changes set needRefresh, which onShown
 * turns into one onIconsChanged call.
 */
package com.rallevel.autoui.ui.activity.nnskin.browse;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AddItemsViewBinding;
import com.rallevel.autoui.binding.AppInfoBinding;
import com.rallevel.autoui.binding.ListBinding2;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.AppIconPackage;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.FilePickerDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.OptionListPage;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.ArrayList;
import java.util.List;

public class IconSkinPage extends TitledPage<ListBinding2> {
    /**
     * Set in onBind; the load, import and delete callbacks all use it.
     */
    private IconAdapter adapter;
    /**
     * Empty-state view in the title area, shown when the list holds only the sentinel.
     */
    private View iconSwitchView;
    /**
     * Set by slot changes and deletes that cleared a slot; consumed by onShown.
     */
    private boolean needRefresh = false;

    public IconSkinPage() {
        super(12, StringResHelper.getString(2131691782));
        setWidthAndVerticalMargin(780, 50);
    }

    /**
     * Same flow as the meter page load: a progress toast, a delayed read on a worker thread, a
     * main-thread publish, then closeOverlay from the worker.
     */
    private void loadAppIcons() {
        showToast(StringResHelper.getString(2131691382));
        ThreadManager.getInstance().schedule(() -> {
            final List<AppIconPackage> items = DbManage.self().getAll(AppIconPackage.class);
            // 唯一的一个特殊item
            final AppIconPackage item = new AppIconPackage().setPath("ADD_ICON");
            // The sentinel is always at index 0, so the list is never empty and the number of real
            // packages is getItemCount() minus one.
            items.add(0, item);

            adapter.selectedPath = PrefUtil.getString("SDATA_DRIVER_APP_CLAZZ");
            ThreadManager.getInstance().postToMain(() -> {
                adapter.setItems(items);
                // Greater than one means at least one real package. Example: two stored packages
                // give three items and the grid is shown; none gives one item, so only the add
                // tile exists and the switch view replaces the grid.
                if (adapter.getItemCount() > 1) {
                    iconSwitchView.setVisibility(View.GONE);
                    content.getRoot().setVisibility(View.VISIBLE);
                } else {
                    iconSwitchView.setVisibility(View.VISIBLE);
                    content.getRoot().setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            });
            closeOverlay();
        }, 200);
    }

    protected void onIconsChanged() {
        // Hook for subclasses, called on resume after the icon settings changed
    }

    @Override
    protected void onBind() {
        super.onBind();

        adapter = new IconAdapter(new ListClickAdapter.ItemClickListener<AppIconPackage>() {
            @Override
            public void onItemClick(final AppIconPackage aip, View view) {
                // The sentinel tile opens a zip file picker instead of the option list; a finished
                // import reloads the whole list.
                if (MiscUtils.equalsSafe(aip.getPath(), "ADD_ICON")) {
                    // 添加图标
                    final FilePickerDialog dlg = new FilePickerDialog(StringResHelper.getString(2131692809));

                    dlg.configureSingle(new String[]{"zip"}, new FilePickerDialog.SingleSelectListener() {
                        @Override
                        public void onSelected(String module) {
                            showToast(StringResHelper.getString(2131691384));
                            // The import callback closes the overlay and reloads, so the new
                            // package appears in the grid.
                            AppIconManager.getInstance().importPackage(module, () -> {
                                closeOverlay();
                                loadAppIcons();
                            });
                        }
                    });

                    dlg.show();
                } else {
                    final List<OptionListPage.ListDialogItem> tabs = new ArrayList<>();
                    // The first two labels reflect whether this package's path is already the
                    // stored day or night choice; the cases below use the same comparison to
                    // decide between set and clear.
                    tabs.add(new OptionListPage.ListDialogItem(2131558556, MiscUtils.equalsSafe(PrefUtil.getString("SDATA_APP_ICON_DAY"), aip.getPath()) ? StringResHelper.getString(2131689990) : StringResHelper.getString(2131692927), 1));
                    tabs.add(new OptionListPage.ListDialogItem(2131558567, StringResHelper.getString(MiscUtils.equalsSafe(PrefUtil.getString("SDATA_APP_ICON_NIGHT"), aip.getPath()) ? 2131689991 : 2131692944), 2));
                    tabs.add(new OptionListPage.ListDialogItem(2131558563, StringResHelper.getString(2131690411), 3));

                    final OptionListPage dlg = new OptionListPage(aip.getTitle(), tabs, item -> {
                        switch (item.getId()) {
                            case 1: {
                                // Toggles the day slot. A match is cleared to an empty string;
                                // otherwise this path replaces whatever package was there.
                                // Example: day holds P, and choosing the day option on Q stores Q;
                                // choosing it on P again clears it. The night slot is separate, so
                                // one package may hold both.
                                if (MiscUtils.equalsSafe(PrefUtil.getString("SDATA_APP_ICON_DAY"), aip.getPath())) {
                                    PrefUtil.putString("SDATA_APP_ICON_DAY", "");
                                } else {
                                    PrefUtil.putString("SDATA_APP_ICON_DAY", aip.getPath());
                                }
                                // notifyDataSetChanged redraws the day and night markers, which
                                // IconAdapter reads from preferences on bind. reloadCurrentPackage
                                // is called after the preference write.
                                needRefresh = true;
                                adapter.notifyDataSetChanged();
                                AppIconManager.getInstance().reloadCurrentPackage();
                            }
                            break;
                            case 2: {
                                if (MiscUtils.equalsSafe(PrefUtil.getString("SDATA_APP_ICON_NIGHT"), aip.getPath())) {
                                    PrefUtil.putString("SDATA_APP_ICON_NIGHT", "");
                                } else {
                                    PrefUtil.putString("SDATA_APP_ICON_NIGHT", aip.getPath());
                                }
                                needRefresh = true;
                                adapter.notifyDataSetChanged();
                                AppIconManager.getInstance().reloadCurrentPackage();
                            }
                            break;
                            case 3: {
                                // Delete asks for confirmation, and only the left button goes
                                // ahead.
                                final ButtonDialog dialog = new ButtonDialog(4);
                                dialog.setTitle(StringResHelper.getString(2131691524));
                                dialog.setLeftText(StringResHelper.getString(2131690466));
                                dialog.setBottomTextRes(2131690465);
                                dialog.setLeftClickListener(d -> {
                                    d.dismiss();

                                    showToast(StringResHelper.getString(2131691029));
                                    // Any slot that points at this package is cleared before
                                    // deletion, so neither preference keeps the deleted path;
                                    // needRefresh is set only when a slot actually changed.
                                    if (MiscUtils.equalsSafe(PrefUtil.getString("SDATA_APP_ICON_DAY"), aip.getPath())) {
                                        PrefUtil.putString("SDATA_APP_ICON_DAY", "");
                                        needRefresh = true;
                                    }
                                    if (MiscUtils.equalsSafe(PrefUtil.getString("SDATA_APP_ICON_NIGHT"), aip.getPath())) {
                                        PrefUtil.putString("SDATA_APP_ICON_NIGHT", "");
                                        needRefresh = true;
                                    }

                                    AppIconManager.getInstance().deletePackage(aip, () -> {
                                        closeOverlay();
                                        // Item removal and the visibility switch run on the main
                                        // thread, using the same greater-than-one rule because the
                                        // sentinel stays in the list.
                                        ThreadManager.getInstance().postToMain(() -> {
                                            // Removes the element from the adapter's list
                                            // directly, without reading the database again.
                                            adapter.getItems().remove(aip);
                                            if (adapter.getItemCount() > 1) {
                                                iconSwitchView.setVisibility(View.GONE);
                                                content.getRoot().setVisibility(View.VISIBLE);
                                            } else {
                                                iconSwitchView.setVisibility(View.VISIBLE);
                                                content.getRoot().setVisibility(View.GONE);
                                            }
                                            adapter.notifyDataSetChanged();
                                        });
                                        ToastManager.getInstance().showResource(2131690421);
                                    });
                                });
                                dialog.show();
                            }
                            break;
                        }
                    });
                    dlg.show();
                }
            }
        });

        content.listView.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 3));
        content.listView.setAdapter(adapter);

        // 顶布局
        final AddItemsViewBinding addView = AddItemsViewBinding.inflate(LayoutInflater.from(AppEx.getInstance()));
        // The title-area add view offers the same zip import as the sentinel tile, so packages can
        // be imported while the grid is hidden.
        addView.add1Icon.setImageResource(2131231958);
        addView.add1Title.setText(2131691019);
        addView.add1.setOnClickListener(v -> {
            final FilePickerDialog dlg = new FilePickerDialog(StringResHelper.getString(2131692809));

            // 皮肤包扫描
            dlg.configureSingle(new String[]{"zip"}, new FilePickerDialog.SingleSelectListener() {
                @Override
                public void onSelected(String module) {
                    showToast(StringResHelper.getString(2131691384));
                    AppIconManager.getInstance().importPackage(module, () -> {
                        closeOverlay();
                        loadAppIcons();
                    });
                }
            });

            dlg.show();
        });

        addView.add2.setVisibility(View.GONE);
        iconSwitchView = addView.getRoot();
        titleBinding.content.addView(iconSwitchView);

        // The initial load runs after adapter and iconSwitchView exist, because the posted block
        // uses both.
        loadAppIcons();
    }

    /**
     * The flag is reset before the hook runs, so one batch of changes calls onIconsChanged once.
     */
    @Override
    public void onShown() {
        if (needRefresh) {
            needRefresh = false;
            onIconsChanged();
        }
    }

    @Override
    protected ListBinding2 createContent(LayoutInflater inflater) {
        return ListBinding2.inflate(inflater);
    }

    /**
     * Binds the sentinel as the add tile and every other package as an info card with preview,
     * title, author, formatted version and day/night markers.
     */
    static class IconAdapter extends ListClickAdapter<AppIconPackage, AppInfoBinding> {
        String selectedPath;

        public IconAdapter(ItemClickListener<AppIconPackage> listener) {
            super(AppEx.getInstance(), listener);
        }

        @Override
        protected AppInfoBinding createBinding(LayoutInflater inflater) {
            return AppInfoBinding.inflate(inflater);
        }

        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<AppInfoBinding> holder, AppIconPackage item, int position) {
            // A path equal to ADD_ICON marks the sentinel; for it only the add view is visible.
            if (MiscUtils.equalsSafe(item.getPath(), "ADD_ICON")) {
                holder.binding.info.setVisibility(View.GONE);
                holder.binding.add.setVisibility(View.VISIBLE);

            } else {
                holder.binding.info.setVisibility(View.VISIBLE);
                holder.binding.add.setVisibility(View.GONE);

                //加载封面
                Glide.with(context).load(AppIconManager.getPreviewFile(item))
                        .placeholder(2131558760)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1F)
                        .into(holder.binding.pic);

                holder.binding.name.setText(item.getTitle());
                holder.binding.uname.setText(item.getAuthor());
                // The version is inserted into a format string taken from resources.
                holder.binding.version.setText(String.format(
                        StringResHelper.getString(2131693803), item.getVersion()));
                // The markers read preferences at bind time, so each notifyDataSetChanged after a
                // slot change shows which packages currently hold day and night.
                holder.binding.select.setVisibility(
                        MiscUtils.equalsSafe(PrefUtil.getString("SDATA_APP_ICON_DAY"), item.getPath())
                                ? View.VISIBLE : View.GONE);
                holder.binding.night.setVisibility(
                        MiscUtils.equalsSafe(PrefUtil.getString("SDATA_APP_ICON_NIGHT"), item.getPath())
                                ? View.VISIBLE : View.GONE);
            }
        }
    }
}
