/*
 * Binds FileItem rows to RecyclerView rows of icon, name and detail text. Files show their
 * formatted size. Folders first show a placeholder, which a background ThreadManager task later
 * replaces with an entry count posted to the main thread. Items without a File show their name and
 * path. Clicks are forwarded as adapter positions to the ItemClickListener.
 */
package com.rallevel.autoui.common.filepicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.TypedItemBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.filepicker.util.FileListLoader;

import java.io.FileFilter;
import java.util.List;

public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileViewHolder> {

    /**
     * Stored as given; setItems swaps it without notifying, so callers must trigger the refresh.
     */
    private List<FileItem> items;
    private final Context context;

    /**
     * These four settings are passed to FileListLoader.loadFiles for folder counts, so counts
     * follow the same rules as a listing.
     */
    private final boolean showHidden;
    private final long sizeLimit;
    private final FileFilter fileFilter;
    private final boolean multiSelect;

    public ItemClickListener itemClickListener;
    public FileListAdapter(List<FileItem> items, Context context, FileFilter fileFilter, boolean multiSelect, boolean showHidden, long sizeLimit) {
        this.items = items;
        this.context = context;
        this.fileFilter = fileFilter;
        this.showHidden = showHidden;
        this.sizeLimit = sizeLimit;
        this.multiSelect = multiSelect;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final FileViewHolder holder, int pos) {
        final FileItem item = items.get(holder.getAdapterPosition());

        // Holders are reused, so a background left by a highlighted file bound earlier is cleared
        // first.
        holder.icon.setBackgroundResource(0);
        // Tags the detail view with this item so the background count can detect rebinding.
        holder.infoView.setTag(item);

        if (item.file != null) {
            if (item.file.isFile()) {
                // isHighlighted receives the ImageView itself; when it returns true the default
                // file icon is not set and a highlight background is applied instead.
                if (!isHighlighted(holder.icon, item.file.getAbsolutePath())) {
                    holder.icon.setImageResource(R.drawable.ic_insert_drive_file_black_24dp);
                } else {
                    holder.icon.setBackgroundResource(R.drawable.fileadapter_files_bg);
                }
                holder.nameView.setText(item.file.getName());
                holder.infoView.setText(String.format(StringResHelper.getString(R.string.fh), FileListLoader.formatSize(item.file.length())));
            } else {
                holder.icon.setImageResource(R.drawable.ic_folder_black_24dp);
                holder.nameView.setText(item.file.getName());
                holder.infoView.setText(R.string.ar);

                // Counts the folder's entries in the background, then shows the count on the main thread
                ThreadManager.getInstance().execute(
                        () -> {
                            List<FileItem> items1 = FileListLoader.loadFiles(item.file.getAbsolutePath(), fileFilter, multiSelect, showHidden, sizeLimit, true);
                            ThreadManager.getInstance().postToMain(
                                    () -> {
                                        // If the holder was recycled for another item while the
                                        // count loaded, the tag no longer matches by identity and
                                        // the count is dropped rather than written into the wrong
                                        // row.
                                        if (holder.infoView.getTag() == item) {
                                            holder.infoView.setText(String.format(StringResHelper.getString(R.string.s8), items1.size()));
                                        }
                                    }
                            );
                        }

                );

            }

        } else {
            // Items without a File get the folder icon plus the highlight background, with their
            // stored path as detail.
            holder.icon.setImageResource(R.drawable.ic_folder_black_24dp);
            holder.icon.setBackgroundResource(R.drawable.fileadapter_files_bg);
            holder.nameView.setText(item.name);
            holder.infoView.setText(item.path);
        }

        // Position is read at click time, reflecting where the row sits then.
        holder.container.setOnClickListener(v -> itemClickListener.onItemClick(holder.getAdapterPosition()));
    }


    /**
     * Subclass hook; this version returns false, so files get the plain icon.
     */
    public boolean isHighlighted(ImageView icon, String path) {
        return false;
    }


    public interface ItemClickListener {
        void onItemClick(int pos);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileViewHolder(TypedItemBinding.inflate(LayoutInflater.from(context)).getRoot());
    }

    /**
     * Looks up the four views by id once per row.
     */
    static class FileViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final View container;
        private final TextView nameView, infoView;

        public FileViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ivType);
            container = itemView.findViewById(R.id.layoutItemRoot);
            nameView = itemView.findViewById(R.id.tvName);
            infoView = itemView.findViewById(R.id.tvDetail);
        }
    }

    public void setItems(List<FileItem> items) {
        this.items = items;
    }
}
