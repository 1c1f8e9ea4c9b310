/*
 * Shows the files of one directory as an 8-column grid of thumbnails and reports a tapped file
 * through onFileSelected before closing. The directory is checked on the main thread in onBind,
 * then listed on a ThreadManager worker, and the result is posted back to the main thread before
 * the adapter's items change.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.IconBinding;
import com.rallevel.autoui.binding.ListBinding2;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageListDialog extends TitledPage<ListBinding2> {

    private final File directory;
    private ImageAdapter adapter;

    public ImageListDialog(String title, File imgDir) {
        super(12, title);
        directory = imgDir;
        widthDp = 640;
    }

    @Override
    protected void onBind() {
        // A null, missing, unlistable or empty directory closes the page at once with a toast, and
        // no adapter or worker is created.
        if (directory == null || !directory.exists() || directory.listFiles() == null || directory.listFiles().length == 0) {
            dismiss();
            ToastManager.getInstance().showResource(2131691027);
            return;
        }

        bindTip(StringResHelper.getString(2131691020));
        adapter = new ImageAdapter(new ListClickAdapter.ItemClickListener<File>() {
            @Override
            public void onItemClick(File file, View view) {
                onFileSelected(file);
                dismiss();
            }
        });
        getContent().listView.setLayoutManager(new GridLayoutManager(AppEx.getInstance(), 8));
        getContent().listView.setAdapter(adapter);
        // Files named preview.png are skipped, and only the block posted to the main thread
        // touches the adapter's items.
        ThreadManager.getInstance().execute(() -> {
            List<File> files = new ArrayList<>();
            for (File file : directory.listFiles()) {
                if (!MiscUtils.equalsSafe("preview.png", file.getName())) {
                    files.add(file);
                }
            }
            closeOverlay();
            ThreadManager.getInstance().postToMain(() -> {
                adapter.getItems().addAll(files);
                adapter.notifyDataSetChanged();
            });
        });
    }
    @Override
    protected ListBinding2 createContent(LayoutInflater layoutInflater) {
        return ListBinding2.inflate(layoutInflater);
    }



    /**
     * Empty hook for subclasses; on a tap it runs before dismiss().
     */
    public void onFileSelected(File file) {

    }




    static class ImageAdapter extends ListClickAdapter<File, IconBinding> {

        ImageAdapter(ItemClickListener<File> listener) {
            super(AppEx.getInstance(), listener);
        }

        @Override
        protected IconBinding createBinding(LayoutInflater inflater) {
            return IconBinding.inflate(inflater);
        }


        @Override
        @SuppressLint("SetTextI18n")
        protected void bindItem(BaseRvAdapter.RvViewHolder<IconBinding> holder, File item, int position) {
            // Glide loads the file itself, first as a one-tenth-size thumbnail, with the
            // placeholder resource shown until the image is ready.
            Glide.with(context).load(item).thumbnail(0.1f).placeholder(2131558573).into(holder.binding.icon);
        }
    }
}
