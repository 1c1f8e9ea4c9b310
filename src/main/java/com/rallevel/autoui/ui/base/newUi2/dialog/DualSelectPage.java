/*
 * Shows a two-pane dialog with a vertical menu of options on one side and a grid of apps on the
 * other, where tapping an app assigns it to the option currently highlighted in the menu. The
 * constructor looks up each option's current app and wraps the given apps behind a leading empty
 * entry that means "no app". onBind builds both adapters, which share the selected option, so a
 * click in either list refreshes both. A tap in the grid writes the option's preferences when
 * multi is set, then reports the key and app to the OnPickListener.
 */
package com.rallevel.autoui.ui.base.newUi2.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AppIconItemBinding;
import com.rallevel.autoui.binding.DialogBinding;
import com.rallevel.autoui.binding.ItemNameBinding3;
import com.rallevel.autoui.common.LanguageManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.select.AppSelectItem;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class DualSelectPage extends EventPanel<DialogBinding> {


    /**
     * One menu row: key names the preference that stores the chosen app's class, label optionally
     * names a second preference for the app's name, and detail holds the app currently assigned.
     * Both constructors shown set multi to true.
     */
    public static class DualOption {
        public final String name;
        public final String key;
        public final String label;
        public final boolean multi;
        /**
         * Package-visible and mutable: set in the constructor, then replaced on each grid tap;
         * null means no app is assigned.
         */
        AppInfo detail;

        public DualOption(String name, String key) {
            this.name = name;
            this.key = key;
            this.label = null;
            this.multi = true;
        }

        public DualOption(String name, String key, String label) {
            this.name = name;
            this.label = label;
            this.key = key;
            this.multi = true;
        }
    }

    private ListClickAdapter<DualOption, ItemNameBinding3> optionAdapter = null;

    private ListClickAdapter<ItemWrapper, AppIconItemBinding> itemAdapter = null;

    private final String title;
    private final List<DualOption> options;
    private final List<ItemWrapper> items;

    /**
     * The option the grid is editing; it starts as the first option, and both adapters read it in
     * bindItem to decide highlighting.
     */
    private DualOption selected;

    /**
     * options must hold at least one entry, because options.get(0) throws on an empty list. The
     * apps are copied into wrappers, so later changes to the caller's items list are not seen,
     * while options is kept by reference and its DualOption objects are changed in place.
     */
    public DualSelectPage(String title, List<DualOption> options, List<AppSelectItem> items) {
        super(12);
        setHorizontalMargin(LanguageManager.isNonCjk() ? 60 : 100);
        this.title = title;
        this.options = options;
        this.items = new ArrayList<>();
        // The wrapper with a null item is always first in the grid and clears the assignment when
        // tapped; its tile shows the add icon instead of an app icon.
        this.items.add(new ItemWrapper());
        for (AppSelectItem item : items) {
            this.items.add(new ItemWrapper(item));
        }
        for (DualOption option : options) {
            if (option.multi) {
                // When multi is set, the stored class name is read from the preference named by
                // key; the lookup result may be null, which the menu renders with a fallback
                // string.
                option.detail = LauncherAppManager.getInstance().getApp(PrefUtil.getString(option.key));
            } else {
                option.detail = LauncherAppManager.getInstance().getApp(option.label);
            }
        }
        selected = options.get(0);
    }

    @Override
    protected void onBind() {
        super.onBind();
        // In special launcher mode the item panel is pushed right by 200dp and the menu is fixed
        // at 200dp wide; requestLayout is needed because the existing layout params are changed in
        // place.
        if (LauncherMode.isSpecialMode()) {
            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) binding.itemView.getLayoutParams();
            mp.leftMargin = DensityUtils.dpToPx(binding.title.getContext(), 200);
            binding.menu.getLayoutParams().width = DensityUtils.dpToPx(binding.title.getContext(), 200);
            binding.menu.requestLayout();
            binding.itemView.requestLayout();
        }
        binding.title.setText(title);
        optionAdapter = new ListClickAdapter<DualOption, ItemNameBinding3>(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<DualOption>() {
            @Override
            public void onItemClick(DualOption item, View view) {
                // Changing the option moves both the menu highlight and the tile that matches
                // detail, so both adapters are fully rebound.
                selected = item;
                optionAdapter.notifyDataSetChanged();
                itemAdapter.notifyDataSetChanged();
            }
        }) {
            @Override
            protected ItemNameBinding3 createBinding(LayoutInflater inflater) {
                return ItemNameBinding3.inflate(inflater);
            }

            @Override
            protected void bindItem(BaseRvAdapter.RvViewHolder<ItemNameBinding3> holder, DualOption item, int position) {
                holder.binding.name.setText(item.name);
                AppInfo resolved = (item.detail);
                if (resolved != null) {
                    holder.binding.summary.setText(resolved.name);
                } else {
                    holder.binding.summary.setText(R.string.b49);
                }
                // Only the row for the selected option gets the selected background; every other
                // row is reset, which matters because holders are recycled.
                if (MiscUtils.equalsSafe(selected, item)) {
                    holder.binding.itemRoot.setBackgroundResource(R.drawable.background_item_selected);
                } else {
                    holder.binding.itemRoot.setBackgroundResource(R.color.a4);
                }
            }
        };
        optionAdapter.getItems().addAll(options);
        binding.menu.setLayoutManager(new LinearLayoutManager(AppEx.getInstance()));
        binding.menu.setAdapter(optionAdapter);
        if (LauncherMode.isSpecialMode()) {
            binding.list.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 3));
        } else {
            binding.list.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 4));
        }
        itemAdapter = new ListClickAdapter<ItemWrapper, AppIconItemBinding>(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<ItemWrapper>() {
            @Override
            public void onItemClick(ItemWrapper item, View view) {
                // A real app assigns its AppInfo to the selected option, and the leading empty
                // tile sets it to null.
                if (item.item != null) {
                    selected.detail = (item.item.getAppInfo());
                } else {
                    selected.detail = (null);
                }
                optionAdapter.notifyDataSetChanged();
                itemAdapter.notifyDataSetChanged();
                // Preferences change only for multi options: key receives the app's class, or an
                // empty string when cleared, and label, if non-empty, receives the app's name or
                // an empty string. For example, with key "k" and an app whose clazz is "a.B", "k"
                // is stored as "a.B".
                if (selected.multi) {
                    if (selected.detail != null) {
                        PrefUtil.putString(selected.key, (selected.detail.clazz));
                    } else {
                        PrefUtil.putString(selected.key, (""));
                    }
                    if (MiscUtils.isNotEmpty(selected.label)) {
                        if (selected.detail != null) {
                            PrefUtil.putString(selected.label, ("" + selected.detail.name));
                        } else {
                            PrefUtil.putString(selected.label, (""));
                        }
                    }

                }
                // The listener runs after the preferences are written, and the page stays open; a
                // null listener just skips the report.
                if (listener != null) {
                    listener.onPick(selected.key, selected.detail);
                }
            }
        }) {
            @Override
            protected AppIconItemBinding createBinding(LayoutInflater inflater) {
                return AppIconItemBinding.inflate(inflater);
            }

            @Override
            protected void bindItem(BaseRvAdapter.RvViewHolder<AppIconItemBinding> holder, ItemWrapper item, int position) {
                if(item.item != null){
                    holder.binding.nameText.setText(item.item.getName());
                    holder.binding.icon.setVisibility(View.VISIBLE);
                    holder.binding.addIcon.setVisibility(View.GONE);
                    holder.binding.icon.setImageDrawable(item.item.getIcon());
                    // Matching is done on the class string, so two AppInfo instances for the same
                    // class still highlight the tile.
                    if(selected.detail != null && MiscUtils.equalsSafe(selected.detail.clazz, item.item.getAppInfo().clazz)){
                        holder.binding.innerLayout.setBackgroundResource(R.drawable.background_selected);
                    } else {
                        holder.binding.innerLayout.setBackgroundResource(R.drawable.background_normal);
                    }
                } else {
                    holder.binding.nameText.setText(StringResHelper.getString(R.string.adv));
                    holder.binding.icon.setVisibility(View.GONE);
                    holder.binding.addIcon.setVisibility(View.VISIBLE);
                    // The empty tile is highlighted exactly when the selected option has no app.
                    if(selected.detail == null){
                        holder.binding.innerLayout.setBackgroundResource(R.drawable.background_selected);
                    } else {
                        holder.binding.innerLayout.setBackgroundResource(R.drawable.background_normal);
                    }
                }
            }
        };
        itemAdapter.getItems().addAll(items);
        binding.list.setAdapter(itemAdapter);
    }

    @Override
    protected View getContentView() {
        return binding.dialog;
    }

    private OnPickListener listener;

    public void setListener(OnPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected DialogBinding createBinding(LayoutInflater inflater) {
        return DialogBinding.inflate(inflater);
    }

    /**
     * Lets the grid hold a "no app" entry next to real AppSelectItems, because the no-argument
     * constructor leaves item null.
     */
    private static class ItemWrapper{
        private AppSelectItem item;

        public ItemWrapper(AppSelectItem item) {
            this.item = item;
        }
        public ItemWrapper() {
        }
    }

    /**
     * Receives the option's key and its newly assigned AppInfo, which is null when the assignment
     * was cleared.
     */
    public interface OnPickListener {
        void onPick(String key, AppInfo appInfo);
    }

}
