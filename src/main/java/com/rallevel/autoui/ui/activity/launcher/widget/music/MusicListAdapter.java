/*
 * Shows music entries as numbered rows with a formatted duration, and highlights the row whose
 * path equals the stored playing value. bindItem fills a whole row, while bindPayloads only
 * restyles it when the first payload is "REFRESH_PLAYING". setPlayingPackage only stores the value
 * and redraws nothing, so rows change only when they are rebound or notified with that payload.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.music;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.NameTotalRowBinding;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.music.MusicEntity;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;

import java.util.List;

public class MusicListAdapter extends ListClickAdapter<MusicEntity, NameTotalRowBinding> {

    /**
     * Compared against each entry's path, not a package name, to choose the highlighted row.
     */
    private String playingPackage;

    public MusicListAdapter(Context context, ListClickAdapter.ItemClickListener<MusicEntity> itemClickListener) {
        super(context, itemClickListener);

    }

    /**
     * Scans getItems() in order and returns the position of the first entry whose path equals
     * playingPackage. It also returns 0 when nothing matches or the list is empty, so a match at
     * the first row can't be told apart from no match.
     */
    public int findPlayingIndex() {
        int index = 0;
        for (MusicEntity data : getItems()) {

            if (MiscUtils.equalsSafe(playingPackage, data.getPath())) {
                return index;
            }

            index++;
        }

        return 0;
    }

    @Override
    protected NameTotalRowBinding createBinding(LayoutInflater inflater) {
        return NameTotalRowBinding.inflate(inflater);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void bindItem(BaseRvAdapter.RvViewHolder<NameTotalRowBinding> holder, MusicEntity data, int position) {
        // The number is the adapter position plus one, so position 2 with title "Song" shows
        // "3.Song".
        holder.binding.name.setText((holder.getAdapterPosition() + 1) + "." + data.getTitle());
        // For the playing row, updatePlayingState replaces this duration with "playing".
        holder.binding.total.setText(DateUtils.formatDuration(data.getTotal()));

        updatePlayingState(holder, data);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void bindPayloads(BaseRvAdapter.RvViewHolder<NameTotalRowBinding> holder, MusicEntity data, List<Object> payloads) {
        // Only the first payload is read; any other payloads in the list are ignored.
        Object payload = payloads.get(0);


        if (MiscUtils.equalsSafe(payload, "REFRESH_PLAYING")) {
            updatePlayingState(holder, data);
        }
    }

    /**
     * The else branch restores the duration and the normal style because a recycled holder may
     * still show "playing" and the light style from an earlier entry.
     */
    private void updatePlayingState(BaseRvAdapter.RvViewHolder<NameTotalRowBinding> holder, MusicEntity data) {
        if (MiscUtils.equalsSafe(playingPackage, data.getPath())) {
            holder.binding.total.setText("playing");
            holder.binding.name.setTextAppearance(R.style.shell_manager_info_text_light);
            holder.binding.total.setTextAppearance(R.style.shell_manager_info_text_light);
        } else {
            holder.binding.total.setText(DateUtils.formatDuration(data.getTotal()));
            holder.binding.name.setTextAppearance(R.style.shell_manager_info_text);
            holder.binding.total.setTextAppearance(R.style.shell_manager_info_text);
        }
    }

    public void setPlayingPackage(String playingPackage) {
        this.playingPackage = playingPackage;
    }
}
