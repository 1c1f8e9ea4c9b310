/*
 * Shows a list of POI search results, each paired with a numbered map marker, and turns taps into
 * confirm, close, navigate and favorite actions. setData loads the entries and keyword into the
 * adapter. show then inflates the layout only if it is not already shown, the list and keyword are
 * non-empty and a listener is given. It wires four buttons to onClick and row taps to a marker
 * redraw. The adapter's selectedIndex and each entry's selectedSub are the shared state that the
 * navigate button reads to pick a coordinate, and reset detaches the view, removes every marker
 * and clears that state.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.duduAmap;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.binding.PoiIndexItemBinding;
import com.rallevel.autoui.binding.PoiListLayoutBinding;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.map.MapUtils;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.DuduAmapFav;
import com.rallevel.autoui.ui.base.BaseListAdapter;
import com.rallevel.autoui.user.UserDataSync;

import java.util.List;

/**
 * The listener and activity fields used below are inherited from BaseListWin, whose show receives
 * the PoiListener passed to this class's show.
 */
public class SearchPoiListWin extends BaseListWin<SearchPoiListWin.PoiListener> implements View.OnClickListener {

    public SearchPoiListWin(Activity context) {
        super(context);
        // The adapter is created once and kept across show and reset cycles, so entries stay
        // loaded until reset or the next setData replaces them.
        adapter = new SearchPoiAdapter(context);
    }

    private final SearchPoiAdapter adapter;
    /**
     * Shown as the list header; show refuses to open while it is null or empty, which is the state
     * reset leaves behind.
     */
    private String keyword;

    /**
     * Replaces all entries and moves the selection back to the first row, so navigation reads row
     * 0 until the user taps another row; new entries start with selectedSub 0.
     */
    public void setData(List<PoiEntry> list, String keyword) {
        adapter.clear();
        adapter.addAll(list);
        adapter.setSelectedIndex(0);
        this.keyword = keyword;
    }


    public boolean isListEmpty() {
        return adapter.isEmpty();
    }

    /**
     * Detaches and drops the view first, so any later click sees a null binding and does nothing.
     * The markers are then removed while the entries still hold them.
     */
    public void reset() {
        if (binding != null) {
            if (binding.getRoot().getParent() != null) {
                ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
            }
            binding = null;
        }
        // This must run before adapter.clear, because the entries are the only references held
        // here to their markers.
        for (SearchPoiListWin.PoiEntry poiEntry : adapter.getItems()) {
            poiEntry.getMarker().remove();
        }
        adapter.clear();
        adapter.setSelectedIndex(0);
        keyword = null;
    }

    /**
     * Non-null exactly while the window is shown; every onClick branch checks it so clicks after
     * reset are ignored, and show uses it to avoid inflating twice.
     */
    private PoiListLayoutBinding binding;

    /**
     * Dispatches on the clicked view's id. Confirm and close only forward to the listener,
     * navigate resolves a coordinate, and the favorite toggle works on a background thread.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_bt3) {
            if (binding != null) {
                if (listener != null) {
                    listener.onConfirm();
                }

            }
        } else if (v.getId() == R.id.tv_bt1) {
            if (binding != null) {
                if (listener != null) {
                    listener.close();
                }

            }
        } else if (v.getId() == R.id.tv_bt2) {

            if (binding != null) {
                if (listener == null) {
                    return;
                }
                SearchPoiAdapter adapter = this.adapter;
                // selectedSub is 1-based, so it maps to getSubPois().get(index - 1). For example,
                // a selectedSub of 2 with three sub POIs reads get(1), while 0 or a value past the
                // size falls through to the entrance.
                SearchPoiListWin.PoiEntry selectedItem = adapter.getItem(adapter.getSelectedIndex());
                PoiItem item = selectedItem.getPoi();
                int index = selectedItem.getSelectedSub();
                LatLonPoint latlon = null;
                if (item != null) {
                    // prefer the chosen sub POI, then the entrance, then the POI itself
                    if (index > 0 && index <= item.getSubPois().size()) {
                        latlon = item.getSubPois().get(index - 1).getLatLonPoint();
                    }
                    if (latlon == null) {
                        latlon = item.getEnter();
                    }
                    if (latlon == null) {
                        latlon = item.getLatLonPoint();
                    }
                }
                // If no coordinate could be found, the listener is not called at all.
                if (latlon != null) {
                    listener.onNavigate(latlon, item);
                }

            }
        } else if (v.getId() == R.id.tv_bt4) {
            if (binding != null) {
                SearchPoiAdapter adapter = this.adapter;
                // Favorites always use the POI's main coordinate, not a chosen sub POI or
                // entrance.
                PoiItem poi = adapter.getItem(adapter.getSelectedIndex()).getPoi();
                LatLonPoint lat = poi.getLatLonPoint();
                // The clicked view is captured so the background task can swap its icon
                // afterwards.
                ImageView imageView = (ImageView) v;
                // The favorite lookup and database writes run off the main thread, and each icon
                // change is posted back to the main thread because views may only be touched
                // there.
                ThreadManager.getInstance().execute(() -> {
                    if (MapUtils.isFavorite(lat)) {
                        MapUtils.removeFavorite(lat);
                        ToastManager.getInstance().showResource(R.string.amap_navi_delete_collect);
                        ThreadManager.getInstance().postToMain(() -> imageView.setImageResource(R.drawable.btn_nav_collect));
                        UserDataSync.syncToServer();
                    } else {
                        // The limit check is strict. With 200 favorites stored, count is 200 and
                        // the insert still goes ahead; at 201 or more the task shows a toast and
                        // stops without changing the icon or syncing.
                        long count = DbManage.self().getCount(DuduAmapFav.class);
                        if (count > 200) {
                            ToastManager.getInstance().showResource(R.string.favorite_size_limit);
                            return;
                        }
                        // Coordinates are stored through MapUtils.roundCoord with type 0, and the
                        // POI snippet is used as the name.
                        DbManage
                                .self()
                                .insert(new DuduAmapFav().setLat(MapUtils.roundCoord(lat.getLatitude()))
                                        .setLon(MapUtils.roundCoord(lat.getLongitude()))
                                        .setType(0)
                                        .setName(poi.getSnippet()));

                        ToastManager.getInstance().showResource(R.string.amap_navi_collect);
                        ThreadManager.getInstance().postToMain(() -> imageView.setImageResource(R.drawable.btn_nav_collected));
                        // Both branches call syncToServer after the local change, so the server
                        // copy follows each add or remove.
                        UserDataSync.syncToServer();
                    }
                });
            }
        }
    }

    /**
     * A repeated call while shown is ignored, and so is a call with no data, no keyword or no
     * listener; in those cases the base show is never reached.
     */
    @Override
    public void show(PoiListener listener) {
        if (binding != null) {
            return;
        }
        if (adapter.isEmpty() || MiscUtils.isEmpty(keyword) || listener == null) {
            return;
        }
        super.show(listener);
        // The layout is inflated with no parent; getRootView hands this root out and returns null
        // until it exists.
        binding = PoiListLayoutBinding.inflate(LayoutInflater.from(activity));
        binding.keywordText.setText(keyword);
        binding.confirmButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
        binding.favoriteButton.setOnClickListener(this);
        binding.navigateButton.setOnClickListener(this);
        // The same adapter instance is reused on every show, so rows reflect whatever setData last
        // loaded.
        binding.poiList.setAdapter(adapter);
        binding.poiList.setOnItemClickListener((parent, view, position, id) -> {
            // redraw every marker icon so only the selected one is highlighted
            int i = 1;
            // Marker numbers count from 1, the same as the list numbers in onItemAction. The selected
            // marker gets z-index 10 over 1 so it draws above the others. Each marker gets its own
            // freshly inflated view for its icon.
            for (SearchPoiListWin.PoiEntry poiEntry : adapter.getItems()) {
                PoiIndexItemBinding poiIndexItemBinding = PoiIndexItemBinding.inflate(LayoutInflater.from(activity));
                // position is 0-based and i is 1-based, so position == i - 1 picks the tapped row.
                // For example, tapping the third row gives position 2, which matches i = 3.
                poiIndexItemBinding.numberBackground.setImageResource(position == i - 1 ? R.drawable.bg_number_s : R.drawable.bg_number);
                poiIndexItemBinding.numberText.setText(String.valueOf(i));
                poiEntry.getMarker().setIcon(BitmapDescriptorFactory.fromView(poiIndexItemBinding.getRoot()));
                poiEntry.getMarker().setZIndex(position == i - 1 ? 10f : 1f);
                if (position == i - 1) {
                    // Only the selected entry's favorite state is looked up, off the main thread.
                    // binding is checked again on return because reset may have run in the
                    // meantime.
                    ThreadManager.getInstance().execute(() -> {
                        boolean isFavorite = MapUtils.isFavorite(poiEntry.getPoi().getLatLonPoint());
                        ThreadManager.getInstance().postToMain(() -> {
                            if (binding != null) {
                                binding.favoriteButton.setImageResource(isFavorite ? R.drawable.btn_nav_collected : R.drawable.btn_nav_collect);
                            }
                        });
                    });

                }
                i++;
            }
            // Storing the index and notifying lets onItemBound redraw the highlight and the sub-POI
            // rows.
            adapter.setSelectedIndex(position);
            adapter.notifyDataSetChanged();
        });

        // This runs on every successful show, after all listeners are wired.
        ContextHelper.init(activity);
    }

    /**
     * Returns null whenever the window is not shown, including after reset.
     */
    @Override
    public View getRootView() {
        return binding != null ? binding.getRoot() : null;
    }

    /**
     * The callbacks the window reports through; onNavigate receives the resolved coordinate
     * together with the full search result.
     */
    public interface PoiListener {
        void onConfirm();

        void onNavigate(LatLonPoint latlon, PoiItem item);

        void close();
    }

    /**
     * onItemAction fills the fixed text and click wiring. onItemBound applies everything that depends on
     * which row is selected.
     */
    public static class SearchPoiAdapter extends BaseListAdapter<SearchPoiListWin.PoiEntry> implements View.OnClickListener {

        /**
         * Each row is inflated from poi_index_item, the same layout name used for marker icons in
         * show.
         */
        public SearchPoiAdapter(Context context) {
            super(context, R.layout.poi_index_item);
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        /**
         * The 0-based selected row. setData and reset set it to 0 and a row tap sets the tapped
         * position; onItemBound and the navigate button read it.
         */
        private int selectedIndex = 0;

        @Override
        public void onItemAction(ListViewHolder<PoiEntry> holder, PoiEntry item, int position) {
            // i is the 1-based number printed on the row and on its marker.
            int i = position + 1;
            holder.setText2(R.id.tv_number, i + "");
            holder.setText2(R.id.tv_name, item.poi.getTitle());
            // Takes the second ';' segment of the type description, or the first if there is only
            // one. For example, "A;B;C" gives "B · " and "A;" gives "A · ", since split drops
            // trailing empty strings; an empty description leaves only the snippet.
            String typeDes = "";
            if (MiscUtils.isNotEmpty(item.poi.getTypeDes())) {
                String[] split = item.poi.getTypeDes().split(";");
                if (split.length >= 2) {
                    typeDes = split[1] + " · ";
                } else if (split.length == 1) {
                    typeDes = split[0] + " · ";
                }
            }
            holder.setText2(R.id.tv_desc, typeDes + item.poi.getSnippet());
            // The divider is hidden under the last row only. With 5 rows, position 4 gives i = 5,
            // which equals getCount().
            holder.setVisibility2(R.id.view_line, getCount() == i ? View.GONE : View.VISIBLE);
            // Each sub view carries its holder as a tag, so the single shared onClick can reach
            // the row's entry.
            holder.findView(R.id.tv_sub_1).setOnClickListener(this);
            holder.findView(R.id.tv_sub_1).setTag(holder);
            holder.findView(R.id.tv_sub_2).setOnClickListener(this);
            holder.findView(R.id.tv_sub_2).setTag(holder);
            holder.findView(R.id.tv_sub_3).setOnClickListener(this);
            holder.findView(R.id.tv_sub_3).setTag(holder);
            holder.findView(R.id.tv_sub_4).setOnClickListener(this);
            holder.findView(R.id.tv_sub_4).setTag(holder);
            holder.findView(R.id.tv_sub_5).setOnClickListener(this);
            holder.findView(R.id.tv_sub_5).setTag(holder);
            holder.findView(R.id.tv_sub_6).setOnClickListener(this);
            holder.findView(R.id.tv_sub_6).setTag(holder);
        }

        @Override
        public void onItemBound(ListViewHolder<PoiEntry> holder, PoiEntry item, int position) {
            if (selectedIndex == position) {
                holder.setBackgroundRes(R.id.bg, R.drawable.bg_number_s);
                holder.setTextColor(R.id.tv_number, SkinManager.getInstance().getSkinColor(R.color.WHITE));
                // line_1, line_2 and line_3 appear once there are at least 1, 3 and 5 sub POIs.
                // For example, with 3 sub POIs the first two lines show and tv_sub_4 is set
                // INVISIBLE, so it keeps its space.
                holder.setVisibility2(R.id.line_1, item.getPoi().getSubPois().size() > 0 ? View.VISIBLE : View.GONE);
                holder.setVisibility2(R.id.line_2, item.getPoi().getSubPois().size() > 2 ? View.VISIBLE : View.GONE);
                holder.setVisibility2(R.id.line_3, item.getPoi().getSubPois().size() > 4 ? View.VISIBLE : View.GONE);

                // Only the even-numbered sub views are toggled here, and they use INVISIBLE rather
                // than GONE.
                holder.setVisibility2(R.id.tv_sub_2, item.getPoi().getSubPois().size() > 1 ? View.VISIBLE : View.INVISIBLE);
                holder.setVisibility2(R.id.tv_sub_4, item.getPoi().getSubPois().size() > 3 ? View.VISIBLE : View.INVISIBLE);
                holder.setVisibility2(R.id.tv_sub_6, item.getPoi().getSubPois().size() > 5 ? View.VISIBLE : View.INVISIBLE);
                // Titles are set only for sub POIs that exist, and at most six are shown; any
                // beyond the sixth are not displayed.
                if (item.getPoi().getSubPois().size() > 0) {
                    holder.setText2(R.id.tv_sub_1, (item.getPoi().getSubPois().get(0)).getTitle());
                }
                if (item.getPoi().getSubPois().size() > 1) {
                    holder.setText2(R.id.tv_sub_2, (item.getPoi().getSubPois().get(1)).getTitle());
                }
                if (item.getPoi().getSubPois().size() > 2) {
                    holder.setText2(R.id.tv_sub_3, (item.getPoi().getSubPois().get(2)).getTitle());
                }
                if (item.getPoi().getSubPois().size() > 3) {
                    holder.setText2(R.id.tv_sub_4, (item.getPoi().getSubPois().get(3)).getTitle());
                }
                if (item.getPoi().getSubPois().size() > 4) {
                    holder.setText2(R.id.tv_sub_5, (item.getPoi().getSubPois().get(4)).getTitle());
                }
                if (item.getPoi().getSubPois().size() > 5) {
                    holder.setText2(R.id.tv_sub_6, (item.getPoi().getSubPois().get(5)).getTitle());
                }
            } else {
                // Rows that are not selected hide all three sub lines, whatever their sub POI
                // count.
                holder.setBackgroundRes(R.id.bg, R.drawable.bg_number);
                holder.setTextColor(R.id.tv_number, SkinManager.getInstance().getSkinColor(R.color.BLACK));
                holder.setVisibility2(R.id.line_1, View.GONE);
                holder.setVisibility2(R.id.line_2, View.GONE);
                holder.setVisibility2(R.id.line_3, View.GONE);
            }
        }

        /**
         * Toggles the tapped slot as the entry's selectedSub, then redraws all six check icons
         * from it.
         */
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            String s = "!!!!" + tag;
            if (tag instanceof ListViewHolder) {
                ListViewHolder<?> holder = (ListViewHolder<?>) tag;

                // tapping the selected sub POI again clears the selection
                if (v.getId() == R.id.tv_sub_1) {
                    if (((PoiEntry) holder.getItem()).selectedSub == 1) {
                        ((PoiEntry) holder.getItem()).selectedSub = 0;
                    } else {
                        ((PoiEntry) holder.getItem()).selectedSub = 1;
                    }
                } else if (v.getId() == R.id.tv_sub_2) {
                    if (((PoiEntry) holder.getItem()).selectedSub == 2) {
                        ((PoiEntry) holder.getItem()).selectedSub = 0;
                    } else {
                        ((PoiEntry) holder.getItem()).selectedSub = 2;
                    }
                } else if (v.getId() == R.id.tv_sub_3) {
                    if (((PoiEntry) holder.getItem()).selectedSub == 3) {
                        ((PoiEntry) holder.getItem()).selectedSub = 0;
                    } else {
                        ((PoiEntry) holder.getItem()).selectedSub = 3;
                    }
                } else if (v.getId() == R.id.tv_sub_4) {
                    if (((PoiEntry) holder.getItem()).selectedSub == 4) {
                        ((PoiEntry) holder.getItem()).selectedSub = 0;
                    } else {
                        ((PoiEntry) holder.getItem()).selectedSub = 4;
                    }
                } else if (v.getId() == R.id.tv_sub_5) {
                    if (((PoiEntry) holder.getItem()).selectedSub == 5) {
                        ((PoiEntry) holder.getItem()).selectedSub = 0;
                    } else {
                        ((PoiEntry) holder.getItem()).selectedSub = 5;
                    }
                } else if (v.getId() == R.id.tv_sub_6) {
                    if (((PoiEntry) holder.getItem()).selectedSub == 6) {
                        ((PoiEntry) holder.getItem()).selectedSub = 0;
                    } else {
                        ((PoiEntry) holder.getItem()).selectedSub = 6;
                    }
                }
                // Clears a choice that points past the available sub POIs. For example, tapping
                // tv_sub_5 when the POI has only 2 sub POIs leaves selectedSub at 0.
                if (((PoiEntry) holder.getItem()).selectedSub > ((PoiEntry) holder.getItem()).poi.getSubPois().size()) {
                    ((PoiEntry) holder.getItem()).selectedSub = 0;
                }
                // All six slots are redrawn on every tap, so at most one shows check_s. The
                // description text marks the selected state for accessibility. These updates go
                // straight to the holder without notifying the adapter.
                holder.setImageRes(R.id.tv_sub_1, ((PoiEntry) holder.getItem()).selectedSub == 1 ? R.drawable.check_s : R.drawable.check_n);
                holder.setDescriptionRes(R.id.tv_sub_1, ((PoiEntry) holder.getItem()).selectedSub == 1 ? R.string.selected : R.string.unselect);
                holder.setImageRes(R.id.tv_sub_2, ((PoiEntry) holder.getItem()).selectedSub == 2 ? R.drawable.check_s : R.drawable.check_n);
                holder.setDescriptionRes(R.id.tv_sub_2, ((PoiEntry) holder.getItem()).selectedSub == 2 ? R.string.selected : R.string.unselect);
                holder.setImageRes(R.id.tv_sub_3, ((PoiEntry) holder.getItem()).selectedSub == 3 ? R.drawable.check_s : R.drawable.check_n);
                holder.setDescriptionRes(R.id.tv_sub_3, ((PoiEntry) holder.getItem()).selectedSub == 3 ? R.string.selected : R.string.unselect);
                holder.setImageRes(R.id.tv_sub_4, ((PoiEntry) holder.getItem()).selectedSub == 4 ? R.drawable.check_s : R.drawable.check_n);
                holder.setDescriptionRes(R.id.tv_sub_4, ((PoiEntry) holder.getItem()).selectedSub == 4 ? R.string.selected : R.string.unselect);
                holder.setImageRes(R.id.tv_sub_5, ((PoiEntry) holder.getItem()).selectedSub == 5 ? R.drawable.check_s : R.drawable.check_n);
                holder.setDescriptionRes(R.id.tv_sub_5, ((PoiEntry) holder.getItem()).selectedSub == 5 ? R.string.selected : R.string.unselect);
                holder.setImageRes(R.id.tv_sub_6, ((PoiEntry) holder.getItem()).selectedSub == 6 ? R.drawable.check_s : R.drawable.check_n);
                holder.setDescriptionRes(R.id.tv_sub_6, ((PoiEntry) holder.getItem()).selectedSub == 6 ? R.string.selected : R.string.unselect);


            }
        }

        /**
         * Only stores the index; it is the caller's job to refresh the rows, as show's row-tap
         * handler does with notifyDataSetChanged.
         */
        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }

    }

    /**
     * Pairs one search result with the map marker drawn for it; poi and marker are fixed, while
     * selectedSub is changed by the adapter's onClick.
     */
    public static class PoiEntry {

        // 1-based index of the chosen sub POI, 0 when none is chosen
        private int selectedSub = 0;

        public int getSelectedSub() {
            return selectedSub;
        }

        private final PoiItem poi;
        /**
         * Owned by this entry until reset removes it from the map; show's row-tap handler replaces
         * its icon and z-index.
         */
        private final Marker marker;

        public PoiEntry(PoiItem poi, Marker marker) {
            this.poi = poi;
            this.marker = marker;
        }


        public PoiItem getPoi() {
            return poi;
        }

        public Marker getMarker() {
            return marker;
        }
    }
}
