/*
 * Shows a row of equal square cells across the screen, each holding a status item view or an empty
 * slot, and keeps that layout as a JSON list in preferences. The views are set up first:
 * onViewsInitialized fixes the cell size, then onInitViews derives the cell count and the side
 * margins. onShow and state events then run loadItems, which parses the stored list, drops entries
 * unusable on the current device and places one model per entry. Long-pressing the bar enters edit
 * mode, which shows empty cells and an edit popup. Inserting or removing an item swaps it with
 * placeholder models, and the list is saved again on a background thread.
 */
package com.rallevel.autoui.ui.statebar.nbl;

import com.rallevel.autoui.common.util.PrefUtil;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.generictype.ListTypeImpl;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.AppState;
import com.rallevel.autoui.binding.StatebarViewBinding;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.car.event.StateChangedEvent;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.statebar.BaseStatebar;
import com.rallevel.autoui.ui.statebar.nbl.item.ClazzStatebarItem;
import com.rallevel.autoui.ui.statebar.nbl.item.FunctionStatebarItem;
import com.rallevel.autoui.ui.statebar.nbl.item.SeatStatebarItem;
import com.rallevel.autoui.ui.statebar.nbl.item.Type101StatebarItem;
import com.rallevel.autoui.ui.statebar.nbl.item.Type1StatebarItem;
import com.rallevel.autoui.ui.statebar.nbl.item.Type2StatebarItem;
import com.rallevel.autoui.ui.statebar.nbl.item.Type3StatebarItem;
import com.rallevel.autoui.ui.statebar.nbl.item.Type4StatebarItem;
import com.rallevel.autoui.ui.statebar.nbl.item.Type6StatebarItem;
import com.rallevel.autoui.ui.statebar.nbl.item.Type7StatebarItem;
import com.rallevel.autoui.ui.statebar.nbl.item.Type8StatebarItem;
import com.rallevel.autoui.ui.statebar.nbl.item.Type9StatebarItem;
import com.torlarex.libs.duduSkin2.view.SkinImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class NblStatebarView extends BaseStatebar<StatebarViewBinding> implements View.OnLongClickListener {

    /**
     * Models in left-to-right order: an item model covers its span of cells, and an empty model
     * covers one cell when built by loadItems. List positions therefore differ from cell positions
     * once a span is above one.
     */
    private List<ItemModel> itemModels;
    /**
     * Width and height of one cell in pixels; zero leaves itemCount at zero, so nothing loads.
     */
    private int itemSize;
    /**
     * Number of whole cells that fit the chosen width; loadItems fills cells up to this count.
     */
    private int itemCount;
    private ItemCallback itemCallback;
    /**
     * Set by startEdit and cleared by stopEdit; item views read it through itemCallback.
     */
    private boolean editing = false;
    /**
     * Non-null while an edit popup exists; the popup's own close callback stops editing and clears
     * this field.
     */
    private EditPopup editPopup;

    public NblStatebarView(Context context) {
        super(context);
    }

    private void loadItems() {
        // Without a cell size and count there is nothing to lay out, and the models list stays
        // empty.
        if (itemSize <= 0 || itemCount <= 0) {
            return;
        }

        // 加载集合
        List<StatebarItemData> itemJsons = new ArrayList<>();
        // If the stored value is empty or fails to parse, itemJsons stays empty and the padding
        // branch below supplies and saves a default list.
        String str = PrefStore.getString3("SDATA_NBL_STATEBAR_ITEM2");
        String s = "!!!!!!!!!!" + str;
        if (MiscUtils.isNotEmpty(str)) {
            try {
                // A parse exception is swallowed, so a corrupt preference behaves like an empty
                // one.
                itemJsons.addAll((Collection) JsonUtils.getGson().fromJson(str, new ListTypeImpl(StatebarItemData.class)));
            } catch (Exception ignored) {
            }


            // 移除当前不可用的item
            List<StatebarItemData> itemToRemove = new ArrayList<>();
            // Types 1, 2, 3 and 999 are always kept, and types with no branch are dropped. Every
            // other type is kept only when its feature is available in the current device mode.
            for (int i = 0; i < itemJsons.size(); i++) {
                StatebarItemData itemGson = itemJsons.get(i);

                if (itemGson.getType() == 100) {
                    if (!LauncherAppManager.getInstance().containsPackage(itemGson.getClazz())) {
                        itemToRemove.add(itemGson);
                    }
                } else if (itemGson.getType() == 101) {
                    if (!ItemChecker.isFunction101Available(itemGson.getFunction())) {
                        itemToRemove.add(itemGson);
                    }
                } else if (itemGson.getType() == 102) {
                    if (!ItemChecker.isFunction102Available(itemGson.getFunction())) {
                        itemToRemove.add(itemGson);
                    }
                } else if (itemGson.getType() == 7 || itemGson.getType() == 8) {
                    if (!DeviceInfo.isCompactMode() && !DeviceInfo.isCarLinked() && com.rallevel.autoui.manage.car.CarServiceManager.getInstance().getCarService() == null) {
                        itemToRemove.add(itemGson);
                    }

                } else if (itemGson.getType() == 5) {
                    if (DeviceInfo.isLiteMode() && !DeviceInfo.isWideMode()) {
                        itemToRemove.add(itemGson);
                    } else if (DeviceInfo.isCarLinked()) {
                        if (!AppState.isEnabled()) {
                            itemToRemove.add(itemGson);
                        }
                    } else if (!DeviceInfo.isCompactMode()) {
                        if (com.rallevel.autoui.manage.car.CarServiceManager.getInstance().getCarService() != null) {
                            com.rallevel.autoui.manage.car.CarServiceManager.getInstance().getCarService().isReady();
                        } else {
                            itemToRemove.add(itemGson);
                        }
                    }
                } else if (itemGson.getType() == 4 || itemGson.getType() == 6) {
                    if (DeviceInfo.isLiteMode() && !DeviceInfo.isWideMode()) {
                        itemToRemove.add(itemGson);
                    } else if (!DeviceInfo.isCompactMode() && !DeviceInfo.isCarLinked() && com.rallevel.autoui.manage.car.CarServiceManager.getInstance().getCarService() == null) {
                        itemToRemove.add(itemGson);
                    }
                } else if (itemGson.getType() == 9) {
                    if (!DeviceInfo.isLiteMode() || DeviceInfo.isWideMode()) {
                        itemToRemove.add(itemGson);
                    }

                } else if (itemGson.getType() != 2
                        && itemGson.getType() != 1
                        && itemGson.getType() != 3
                        && itemGson.getType() != 999
                ) {
                    // Type 999 passes this filter but createItemModel returns null for it, so it
                    // becomes an empty cell in the layout below.
                    itemToRemove.add(itemGson);
                }
            }
            // If every stored entry was dropped, the list is empty here and gets padded and saved,
            // overwriting the stored layout.
            itemJsons.removeAll(itemToRemove);
        }

        // 列表为空时填充并保存
        boolean padded = itemJsons.isEmpty();
        if (padded) {
            ListPadder.pad(itemJsons, itemCount);
        }
        int place = 0;           //当前格子位置
        int index = 0;          //当前数据下标
        // place counts cells and index counts entries. An item advances place by its span and an
        // empty cell by one, e.g. spans 2 and 1 put the second entry at left = 2 * itemSize.
        while (place < itemCount) {
            boolean hasItem = false;
            if (index < itemJsons.size()) {
                StatebarItemData itemJson = itemJsons.get(index);
                // Unknown types yield null here and fall through to an empty model at the same
                // cell.
                ItemModel iv = createItemModel(itemJson, place * itemSize, index);
                if (iv != null) {
                    itemModels.add(iv);
                    getViewBinding().itemRoot.addView(iv.itemView);
                    hasItem = true;
                    // The loop ends once place reaches or passes itemCount, so entries beyond the
                    // available cells are not turned into models.
                    place += iv.getSpan();
                }
            }

            // Also reached after the data runs out, so trailing cells become empty models until
            // itemCount cells are covered.
            if (!hasItem) {
                ItemModel pv = new ItemModel(place * itemSize, index);
                itemModels.add(pv);
                place++;
            }

            index++;
        }

        // The padded default list is saved so the next load reads it back instead of padding
        // again.
        if (padded) {
            saveItems();
        }

    }

    private void saveItems() {
        // The snapshot is taken on the calling thread so the background task never iterates
        // itemModels while the UI thread edits it.
        List<ItemModel> itemsCopy = new ArrayList<>(itemModels);
        ThreadManager.getInstance().execute(() -> {
            final List<StatebarItemData> itemJsons = new ArrayList<>();
            for (ItemModel itemView : itemsCopy) {
                if (itemView.itemData != null) {
                    itemJsons.add(itemView.itemData);
                } else {
                    // Empty cells are written as type 999 so they keep their position when the
                    // list is loaded back.
                    itemJsons.add(new StatebarItemData().setType(999));
                }
            }
            try {
                // A serialization or write failure is ignored, leaving the previous stored value
                // in place.
                PrefStore.putString2("SDATA_NBL_STATEBAR_ITEM2", JsonUtils.getGson().toJson(itemJsons));
            } catch (Exception e) {

            }
        });
    }

    protected List<ItemModel> getItemModels() {
        return this.itemModels;
    }

    public FrameLayout getItemRoot() {
        return getViewBinding().itemRoot;
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // The cell size comes from the global level value; compact mode shrinks it to 90 percent,
        // e.g. 80 becomes 72.
        itemSize = AppFlags.level;
        if (DeviceInfo.isCompactMode()) {
            itemSize = (int) (itemSize * 0.9f);
        }
        itemModels = new ArrayList<>();

        String s = "init:" + AppFlags.level;

        new ItemViewFactory(this, itemSize);


        // Item views receive this callback in createItemModel and use it to start editing, query
        // the edit state and ask for their own removal.
        itemCallback = new ItemCallback() {
            @Override
            public void onStartEdit() {
                startEdit();
            }

            @Override
            public boolean isEditing() {
                return editing;
            }

            @Override
            public void onRemoveItem(ItemModel itemModel) {
                removeItem(itemModel);
            }
        };

    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        // Returning here also skips the division by itemSize below, so itemCount stays zero.
        if (itemSize == 0) {
            return;
        }
        getViewBinding().itemRoot.getLayoutParams().height = itemSize;

        // 居中处理
        String s = "initView:" + com.rallevel.autoui.manage.limits.ScreenSize.getRealWidth() + "  " + itemSize;
        // The leftover width is split evenly as side margins, e.g. width 1000 and cell 96 leave 40
        // pixels, so each margin is 20. The margin uses the real width even when the count below
        // uses the content width.
        int left = (com.rallevel.autoui.manage.limits.ScreenSize.getRealWidth() % itemSize) / 2;
        // Wide and compact modes count cells across the full real width, e.g. 1000 / 96 gives 10
        // cells; otherwise the content width is used.
        int size = DeviceInfo.isWideMode() || DeviceInfo.isCompactMode() ? com.rallevel.autoui.manage.limits.ScreenSize.getRealWidth() : ScreenMetrics.getContentWidth();
        itemCount = size / itemSize;
        s = "initView left right:" + left + "  itemCount：" + itemCount;

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getViewBinding().itemRoot.getLayoutParams();
        layoutParams.rightMargin = left;
        layoutParams.leftMargin = left;


        // Only long presses on the root reach startEdit; onLongClick ignores other views.
        this.getViewBinding().getRoot().setOnLongClickListener(this);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Loading only when no models exist keeps a repeated show from adding a second
        // set of views.
        if (itemModels.isEmpty()) {
            loadItems();
        }
    }

    protected void reloadItems() {
        // Clearing the stored list makes loadItems take the padding path, so the bar returns to
        // the default layout and saves it.
        PrefStore.putString2("SDATA_NBL_STATEBAR_ITEM2", "");
        itemModels.clear();
        getViewBinding().itemRoot.removeAllViews();
        loadItems();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("DefaultLocale")
    public void onEvent(final StateChangedEvent event) {
        // In compact mode a state change does not rebuild the items. Otherwise all models and
        // views are dropped and reloaded so the availability filters are evaluated again.
        if (DeviceInfo.isCompactMode()) {
            return;
        }
        itemModels.clear();
        getViewBinding().itemRoot.removeAllViews();
        loadItems();
    }

    @Override
    public boolean onLongClick(View v) {
        if (MiscUtils.equalsSafe(v, getViewBinding().getRoot())) {
            startEdit();
            return true;
        }
        return false;
    }

    public void startEdit() {
        // The lock preference blocks editing entirely, with a toast instead.
        if (PrefUtil.getBoolean("ZDATA_LOCK_STATEBAR", false)) {
            ToastManager.getInstance().showResource(R.string.nbl_toast_can_not_edit_statebar);
            return;
        }
        // Since editing is set before the delayed task, repeated calls while editing return here
        // without adding placeholders twice.
        if (editing) return;

        editing = true;
        // Runs 100 ms later on the main thread. Empty models get an edit-style placeholder
        // inserted at child index 0, so it sits below item views, and item views enter edit mode
        // and animation.
        ThreadManager.getInstance().postToMainDelayed(new Runnable() {
                              @Override
                              public void run() {
                                  for (ItemModel model : itemModels) {
                                      ItemView itemView = model.itemView;
                                      if (itemView == null) {
                                          model.placeholderView = createPlaceholderView(model.left, true);

                                          String s = "startEdit=============== " + model.placeholderView;
                                          getViewBinding().itemRoot.addView(model.placeholderView, 0);
                                      } else {
                                          itemView.startEditMode();
                                          model.itemView.startEditAnimation();
                                      }
                                  }
                              }
                          }
                , 100L);

        // Lite mode without wide mode uses the base popup and other modes the function popup.
        // Either popup's close callback ends editing.
        if (DeviceInfo.isLiteMode() && !DeviceInfo.isWideMode()) {
            editPopup = new EditPopupBase(getContext(), this) {
                @Override
                protected void onClosed() {
                    stopEdit();
                    editPopup = null;
                }

                @Override
                protected void onOpened() {
                    super.onOpened();
                }
            };
        } else {
            editPopup = new EditPopupFunction(getContext(), this) {
                @Override
                protected void onDismissed() {
                    stopEdit();
                    editPopup = null;
                }

                @Override
                protected void onDisplayed() {
                    super.onDisplayed();
                }
            };
        }
        editPopup.show();

    }

    /**
     * Undoes startEdit: the placeholders it added are removed and item views leave edit mode. The
     * popup is hidden, and its close callback then clears editPopup.
     */
    public void stopEdit() {
        if (editing == false) return;
        editing = false;
        for (ItemModel itemModel : itemModels) {
            // removeItem also creates placeholder views, so this pass removes those too.
            if (itemModel.placeholderView != null) {
                getViewBinding().itemRoot.removeView(itemModel.placeholderView);
                itemModel.placeholderView = null;
            }
            ItemView itemView = itemModel.itemView;
            if (itemView != null) {
                itemModel.itemView.stopEditMode();
                itemModel.itemView.stopEditAnimation();
            }
        }
        getViewBinding().itemRoot.invalidate();
        if (editPopup != null) {
            editPopup.hide();
        }

    }

    @Override
    public void setBgAlpha(float t) {
        // Alpha goes to both the root and the separate background view.
        getViewBinding().getRoot().setBgAlpha(t);
        getViewBinding().bgView.setAlpha(t);
    }

    /**
     * Removes the per-cell images made by addItemViews for this item and clears the model's
     * reference to them.
     */
    protected void removeItemViews(ItemView<?> itemView) {
        for (ImageView view : itemView.getItemModel().spanViews) {
            getViewBinding().itemRoot.removeView(view);
        }
        itemView.getItemModel().spanViews = null;
    }

    @Override
    protected StatebarViewBinding createBinding(LayoutInflater layoutInflater) {
        return StatebarViewBinding.inflate(layoutInflater);
    }

    /**
     * One non-edit placeholder image per spanned cell is placed at item left + itemSize * i. It is
     * inserted at child index 0, so it draws beneath the item views.
     */
    protected void addItemViews(ItemView<?> itemView) {
        ImageView[] iv = new ImageView[itemView.getItemSpan()];
        for (int i = 0; i < itemView.getItemSpan(); i++) {
            iv[i] = createPlaceholderView(itemView.getItemModel().left + itemSize * i, false);
            getViewBinding().itemRoot.addView(iv[i], 0);
        }
        itemView.getItemModel().spanViews = iv;
    }

    /**
     * Builds a square cell image positioned by left margin, with 7 dp padding on each side.
     * Tapping it ends edit mode.
     */
    private ImageView createPlaceholderView(final int x, final boolean edit) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(itemSize, itemSize);
        lp.leftMargin = x;
        ImageView pv = new SkinImageView(getContext());
        int p = DensityUtils.dpToPx(getContext(), 7.0f);
        pv.setPadding(p, p, p, p);
        pv.setOnClickListener(v -> stopEdit());

        if (edit) {
            pv.setImageResource(R.drawable.preferences_17);
        } else {
            pv.setImageResource(R.drawable.preferences_18);
        }

        pv.setLayoutParams(lp);
        return pv;
    }

    /**
     * Replaces the model list and saves it, but does not add or remove any child views.
     */
    protected void replaceItems(List<ItemModel> datas) {
        itemModels.clear();
        itemModels.addAll(datas);
        saveItems();
    }

    /**
     * addPosition is a list index, not a cell number. The item is placed only if each list entry
     * it would cover exists and has no item view; otherwise nothing changes.
     */
    protected void insertItem(final StatebarItemData itemData, int addPosition) {
        if (addPosition >= this.itemModels.size()) {
            return;
        }

        //位置
        int place = 0;
        // The cell position is the sum of spans before addPosition, e.g. spans 2, 1 before index 2
        // give place 3 and left = 3 * itemSize.
        for (int i = 0; i < this.itemModels.size(); i++) {
            if (i < addPosition) {
                place += this.itemModels.get(i).getSpan();
            }
        }

        String s = "addItem:" + addPosition + "  " + place;
        ItemModel itemModel = createItemModel(itemData, place * itemSize, addPosition);
        if (itemModel == null) {
            return;
        }
        // The check happens after the model and its view are built, so a rejected insert discards
        // them without adding anything.
        for (int i = 0; i < itemModel.getSpan(); i++) {
            int checkIndex = addPosition + i;
            if (checkIndex >= this.itemModels.size() || this.itemModels.get(checkIndex).itemView != null) {
                return;
            }
        }
        ItemView itemView = itemModel.itemView;

        if (itemView != null) {
            itemView.startEditMode();
            itemModel.itemView.startEditAnimation();
        }

        //去除占位符
        for (int i = 0; i < itemModel.getSpan(); i++) {
            // Only the placeholder views of the covered entries are removed here; the entries
            // themselves are removed in the next loop.
            int removeIndex = addPosition + i;
            ItemModel placeholderModel = this.itemModels.get(removeIndex);//占位符

            s = "addItem remove ph:" + removeIndex;
            if (placeholderModel.placeholderView != null) {
                getViewBinding().itemRoot.removeView(placeholderModel.placeholderView);
            }
        }

        s = "addItem remove ph11:" + itemModel.getSpan();
        // Removing at the same index span times deletes the covered entries one after another,
        // because the list shifts left each time.
        for (int i = 0; i < itemModel.getSpan(); i++) {
            this.itemModels.remove(addPosition);//占位符
        }

        this.itemModels.add(addPosition, itemModel);
        this.getViewBinding().itemRoot.addView(itemModel.itemView);
        saveItems();
    }


    /**
     * Replaces an item with one edit-style placeholder model per cell it covered, so the total
     * cell count stays the same, then saves.
     */
    protected void removeItem(ItemModel removeModel) {
        if (removeModel == null) return;

        int removeIndex = itemModels.indexOf(removeModel);
        if (removeIndex < 0) return;

        //removeModel所在的格子位置
        int place = 0;
        // Same span sum as insertItem, giving the first cell the removed item occupied.
        for (int i = 0; i < itemModels.size(); i++) {
            if (i < removeIndex) {
                place += itemModels.get(i).getSpan();
            }
        }

        if (removeModel.itemView != null) {
            getViewBinding().itemRoot.removeView(removeModel.itemView);
        }
        itemModels.remove(removeIndex);


        //填充占位符
        for (int i = 0; i < removeModel.getSpan(); i++) {
            // Each new empty model covers one cell: the first goes at the removed index and cell
            // place, the next one cell to the right.
            int addI = removeIndex + i;
            ItemModel itemModel = new ItemModel(itemSize * (place + i), addI);

            itemModel.placeholderView = createPlaceholderView(itemModel.left, true);

            getViewBinding().itemRoot.addView(itemModel.placeholderView, 0);
            itemModels.add(addI, itemModel);
        }

        saveItems();
    }

    /**
     * Maps a stored type to its item view class, giving type 100 its class name and types 101 and
     * 102 their function. Other types return null, and callers treat null as an empty cell.
     */
    public ItemModel createItemModel(StatebarItemData itemData, int left, int index) {
        ItemView itemView = null;

        ContextHelper.init(getContext());
        if (itemData.getType() == 100) {
            ClazzStatebarItem item = new ClazzStatebarItem(getContext(), false, itemSize);
            itemView = item;
            item.setClazz(itemData.getClazz());
        } else if (itemData.getType() == 101) {
            Type101StatebarItem item = new Type101StatebarItem(getContext(), false, itemSize);
            itemView = item;
            item.setFunction(itemData.getFunction());
        } else if (itemData.getType() == 102) {
            FunctionStatebarItem item = new FunctionStatebarItem(getContext(), false, itemSize);
            itemView = item;
            item.setFunction(itemData.getFunction());
        } else if (itemData.getType() == 1) {
            itemView = new Type1StatebarItem(getContext(), false, itemSize);
        } else if (itemData.getType() == 9) {
            itemView = new Type9StatebarItem(getContext(), false, itemSize);
        } else if (itemData.getType() == 2) {
            itemView = new Type2StatebarItem(getContext(), false, itemSize);
        } else if (itemData.getType() == 3) {
            itemView = new Type3StatebarItem(getContext(), false, itemSize);
        } else if (itemData.getType() == 4) {
            itemView = new Type4StatebarItem(getContext(), false, itemSize);
        } else if (itemData.getType() == 5) {
            itemView = new SeatStatebarItem(getContext(), false, itemSize);
        } else if (itemData.getType() == 6) {
            itemView = new Type6StatebarItem(getContext(), false, itemSize);
        } else if (itemData.getType() == 7) {
            itemView = new Type7StatebarItem(getContext(), false, itemSize);
        } else if (itemData.getType() == 8) {
            itemView = new Type8StatebarItem(getContext(), false, itemSize);
        }
        if (itemView == null) return null;

        itemView.setItemCallback(itemCallback);
        ItemModel iv = new ItemModel(left, index);
        iv.itemData = itemData;
        iv.setItemView(itemView);
        // Layout params come from the model so the view sits at the model's left offset with the
        // cell size.
        itemView.setLayoutParams(iv.createLayoutParams(itemSize));

        return iv;
    }
}
