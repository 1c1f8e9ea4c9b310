/*
 * Playlist adapter that inflates one of two row layouts, depending on
 * MinimalismLayoutConfig.useDefaultLayout. It wraps either layout in the ViewHolder class, so the
 * binding code uses one set of fields. bindItem fills in the title, artist and duration or playing
 * mark, and starts an async cover load from AlbumArtCache. It uses the cover view's tag to drop
 * results meant for a recycled row. A REFRESH_PLAYING payload updates only the playing mark.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.music;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.MusicItemBinding2;
import com.rallevel.autoui.binding.SongItemBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.music.AlbumArtCache;
import com.rallevel.autoui.manage.music.MusicEntity;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismLayoutConfig;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import java.util.List;

public class PlaylistAdapter extends ListClickAdapter<MusicEntity, PlaylistAdapter.ViewHolder> {

    private String playingPath;
    private boolean hideDuration = false;

    public PlaylistAdapter(Context context, ItemClickListener<MusicEntity> itemClickListener) {
        super(context, itemClickListener);
    }

    @Override
    protected ViewHolder createBinding(LayoutInflater inflater) {
        return null;
    }

    /**
     * Both generated bindings are inflated against the parent without attaching. The private
     * ViewHolder constructors map their differently named views onto the same fields.
     */
    @Override
    protected ViewHolder createBindingWithParent(LayoutInflater inflater, ViewGroup parent) {
        if (MinimalismLayoutConfig.useDefaultLayout) {
            return new ViewHolder(MusicItemBinding2.inflate(inflater, parent, false));
        } else {
            return new ViewHolder(SongItemBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    protected void bindItem(BaseRvAdapter.RvViewHolder<ViewHolder> holder, MusicEntity model, int index) {
        holder.binding.titleView.setText(model.getTitle());
        holder.binding.artistView.setText(model.getArtist());
        // Under DeviceConfig.isDuduOsDevice() the artist line also follows hideDuration; elsewhere
        // its visibility is not changed here.
        if (DeviceConfig.isDuduOsDevice()) { //Dudu Os
            holder.binding.artistView.setVisibility(hideDuration ? View.GONE : View.VISIBLE);
        }
        updatePlayingState(holder, model);
        // A recycled row first drops its previous tag and cover, so an old song's art is not left
        // showing while the new one loads.
        holder.binding.coverView.setTag(null);
        holder.binding.coverView.setImageResource(R.drawable.album_cover_default);
        holder.binding.coverView.setCustomImage(false);

        if (MiscUtils.isNotEmpty(model.getPath())) {
            holder.binding.coverView.setTag(model.getPath());

            String msg = "model.getPath()" + model.getPath();
            AlbumArtCache.getInstance().loadCover(model.getPath(), bitmap -> {
                if (bitmap != null) {
                    ThreadManager.getInstance().postToMain(() -> {
                        // The callback posts to the main thread. If the row was rebound meanwhile,
                        // its tag holds a different path and the bitmap is dropped. For example, a
                        // row bound to a.mp3 and rebound to b.mp3 before the cover arrives carries
                        // the tag b.mp3, so a.mp3's bitmap is ignored.
                        if (MiscUtils.equalsSafe(holder.binding.coverView.getTag(), model.getPath())) {
                            holder.binding.coverView.setCustomImage(true);
                            holder.binding.coverView.setImageBitmap(bitmap);
                        }
                    });
                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindPayloads(BaseRvAdapter.RvViewHolder<ViewHolder> holder, MusicEntity model, List<Object> payloads) {
        // Only the first payload is checked. REFRESH_PLAYING rewrites the duration text without
        // rebinding the title or reloading the cover.
        if (MiscUtils.equalsSafe(payloads.get(0), "REFRESH_PLAYING")) {
            updatePlayingState(holder, model);
        }
    }

    private void updatePlayingState(BaseRvAdapter.RvViewHolder<ViewHolder> holder, MusicEntity model) {
        // The playing row shows the literal text playing. Under the device check it stays visible
        // even when hideDuration is set. Other rows show the formatted total.
        if (MiscUtils.equalsSafe(playingPath, model.getPath())) {
            holder.binding.durationView.setText("playing");
            if (DeviceConfig.isDuduOsDevice()) {
                holder.binding.durationView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.durationView.setText(DateUtils.formatDuration(model.getTotal()));
            if (DeviceConfig.isDuduOsDevice()) { //Dudu Os
                holder.binding.durationView.setVisibility(hideDuration ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Only stores the value; rows change at their next bind or REFRESH_PLAYING payload.
     */
    public void setPlayingPath(String playingPath) {
        this.playingPath = playingPath;
    }

    public void setHideDuration(boolean hideDuration) {
        this.hideDuration = hideDuration;
    }

    /**
     * Implements ViewBinding by hand so it can serve as the adapter's binding type over either
     * generated binding.
     */
    public static class ViewHolder implements ViewBinding {
        private final FrameLayout rootView;

        public final SkinCustomImageView coverView;

        public final SkinTextView durationView;

        public final SkinTextView artistView;

        public final SkinTextView titleView;

        @Override
        public FrameLayout getRoot() {
            return rootView;
        }

        private ViewHolder(SongItemBinding binding) {
            this.rootView = binding.getRoot();
            this.coverView = binding.iconView;
            this.durationView = binding.totalText;
            this.artistView = binding.songerText;
            this.titleView = binding.titleText;
        }

        private ViewHolder(MusicItemBinding2 binding) {
            this.rootView = binding.getRoot();
            this.coverView = binding.icon;
            this.durationView = binding.total;
            this.artistView = binding.singer;
            this.titleView = binding.title;
        }
    }

}
