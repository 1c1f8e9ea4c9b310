/*
 * Binds FileItem rows for the grid in LFilePickerView2, handling files and folders as
 * FileListAdapter does and adding a parent-directory row. The parent row shows its own folder icon
 * and the R.string.k2 label. Folders show an entry count loaded in the background and posted to
 * the main thread, and labeled locations show just their name. Clicks reach the
 * PickerItemClickListener as adapter positions.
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
import com.rallevel.autoui.binding.TypeItemBinding2;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.filepicker.util.FileListLoader;

import java.io.FileFilter;
import java.util.List;

public class FilePickerAdapter extends RecyclerView.Adapter<FilePickerAdapter.FilePickerViewHolder> {

    /**
     * Same list object the view indexes on click; setItems replaces it without any notify call.
     */
    private List<FileItem> items;
    private final Context context;

    private final boolean showHidden;
    private final long sizeLimit;
    private final FileFilter fileFilter;
    private final boolean multiSelect;

    public PickerItemClickListener itemClickListener;
    public FilePickerAdapter(List<FileItem> items, Context context, FileFilter fileFilter, boolean multiSelect, boolean showHidden, long sizeLimit) {
        this.items = items;
        this.context = context;
        this.fileFilter = fileFilter;
        this.showHidden = showHidden;
        this.sizeLimit = sizeLimit;
        this.multiSelect = multiSelect;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final FilePickerViewHolder holder, int pos) {
        // Uses the holder's current adapter position, not the pos argument, to pick the item.
        final FileItem item = items.get(holder.getAdapterPosition());
        // Every bound row, parent entry included, is tagged so that a pending folder count can
        // spot a recycled holder.
        holder.infoView.setTag(item);

        if (!item.isParentEntry) {

            // The background reset runs only for non-parent rows, clearing a highlight left by an
            // earlier binding of this holder.
            holder.icon.setBackgroundResource(0);

            if (item.file != null) {
                if (item.file.isFile()) {
                    // When isHighlighted returns true, as the IconLoadListener can decide in
                    // LFilePickerView2, the icon is left to it and only the highlight background
                    // is set.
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
                                // Only the size of this listing is used; it is built with the same
                                // filter and flags as the adapter.
                                List<FileItem> items1 = FileListLoader.loadFiles(item.file.getAbsolutePath(), fileFilter, multiSelect, showHidden, sizeLimit, true);
                                ThreadManager.getInstance().postToMain(
                                        () -> {
                                            // Compares by identity with the tag set at bind time;
                                            // a mismatch means the holder now shows another item.
                                            if (holder.infoView.getTag() == item) {
                                                holder.infoView.setText(String.format(StringResHelper.getString(R.string.s8), items1.size()));
                                            }
                                        }
                                );
                            }

                    );

                }

            } else {
                // Labeled locations, such as storage roots, get a folder icon, their label and an
                // empty detail line.
                holder.icon.setImageResource(R.drawable.ic_folder_black_24dp);
                holder.nameView.setText(item.name);
                holder.infoView.setText("");
            }
        } else {

            // Parent-directory row; it carries no file or path, and clicking it goes up.
            holder.icon.setImageResource(R.drawable.ic_private_folder_black_24dp);
            holder.nameView.setText(R.string.k2);
            holder.infoView.setText("");


        }
        holder.container.setOnClickListener(v -> itemClickListener.onItemClick(holder.getAdapterPosition()));
    }


    /**
     * Default returns false; LFilePickerView2 overrides it to defer to its IconLoadListener.
     */
    public boolean isHighlighted(ImageView icon, String path) {
        return false;
    }


    public interface PickerItemClickListener {
        void onItemClick(int pos);
    }

    public void setOnItemClickListener(PickerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FilePickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilePickerViewHolder(TypeItemBinding2.inflate(LayoutInflater.from(context)));
    }

    /**
     * Takes its views from the generated binding instead of looking them up by id.
     */
    static class FilePickerViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final View container;
        private final TextView nameView, infoView;

        public FilePickerViewHolder(TypeItemBinding2 binding) {
            super(binding.getRoot());
            icon = binding.ivType;
            container = binding.layoutItemRoot;
            nameView = binding.tvName;
            infoView = binding.tvDetail;
        }
    }

    public void setItems(List<FileItem> items) {
        this.items = items;
    }
}
