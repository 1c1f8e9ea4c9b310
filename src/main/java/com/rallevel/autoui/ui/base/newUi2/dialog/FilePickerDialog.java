/*
 * Shows a titled file browser page and reports chosen files to a single-select or multi-select
 * listener. A configure method sets the extension filter, the listener and the mode before
 * display. onBind then sets up the picker view, image thumbnails and the file-tap handler, and
 * shows the confirm button only in multi mode. In single mode a tap on a file reports it at once,
 * while in multi mode the confirm button lists the current folder's matching files and reports
 * them in one list.
 */
package com.rallevel.autoui.ui.base.newUi2.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.FilePickerBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.filepicker.LFilePickerView2;
import com.rallevel.autoui.common.filepicker.PickerConfig;
import com.rallevel.autoui.common.util.MiscUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FilePickerDialog extends TitledPage<FilePickerBinding> implements View.OnClickListener {

    public interface SingleSelectListener {
        void onSelected(String fileName);
    }

    public interface MultiSelectListener {
        void onSelected(List<String> fileNames);
    }

    private SingleSelectListener singleListener;
    private MultiSelectListener multiListener;
    private String[] extensions;
    /**
     * Decides both whether file taps are ignored and whether the confirm button appears; defaults
     * to single selection.
     */
    private boolean multiSelect = false;

    /**
     * Held by bindTip instead of being passed up at once; onBind forwards it to TitledPage.bindTip
     * only when it is non-empty.
     */
    private String initialPath;

    public FilePickerDialog(String title) {
        super(12, title);
        setHorizontalMargin(120);
    }

    public FilePickerDialog configureSingle(String[] extensions, SingleSelectListener singleListener) {
        this.extensions = extensions;
        this.singleListener = singleListener;
        multiSelect = false;
        return this;
    }

    /**
     * Unlike configureSingle, this leaves any earlier singleListener in place, and onClick falls
     * back to it when multiListener is null.
     */
    public FilePickerDialog configureMulti(String[] extensions, MultiSelectListener multiListener) {
        this.extensions = extensions;
        this.multiListener = multiListener;
        multiSelect = true;
        return this;
    }

    public FilePickerDialog setSingleListener(SingleSelectListener singleListener) {
        this.singleListener = singleListener;
        multiSelect = true;
        return this;
    }


    @Override
    public void bindTip(final String path) {
        initialPath = path;
    }

    @Override
    public void onBind() {
        // On that device type the browser starts at /storage/emulated; on others a null path is
        // passed to PickerConfig.
        String path = DeviceConfig.isDuduOsDevice() ? "/storage/emulated" : null;

        LFilePickerView2 f = getContent().filePicker;

        PickerConfig config = new PickerConfig();
        config.setPath(path);
        config.setExtensions(extensions);
        f.initView(config);

        // Returning true tells the picker this listener loads the icon itself; endsWith is
        // case-sensitive, so PHOTO.JPG returns false here.
        getContent().filePicker.setOnIconLoadListener((imageView, filePath) -> {
            if (filePath.endsWith(".jpg") || filePath.endsWith(".png") || filePath.endsWith(".jpeg") || filePath.endsWith(".bmp")) {
                Glide.with(AppEx.getInstance()).load(new File(filePath)).listener(new ImageFallbackListener(this, imageView)).into(imageView);
                return true;
            }
            return false;
        });

        // In multi mode taps are ignored here so the user can keep browsing; in single mode the
        // tapped path is reported and the dialog closes even when no listener is set.
        getContent().filePicker.setOnFileSelectListener(path1 -> {
            if (multiSelect) {
                return;
            }
            if (singleListener != null) {
                singleListener.onSelected(path1);
            }
            dismiss();
        });

        if (MiscUtils.isNotEmpty(initialPath)) {
            super.bindTip(initialPath);
        }
        getContent().confirmButton.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
        getContent().confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(getContent().confirmButton)) {
            String nowPathMessage = "getViewBinding2().filePicker.getNowPath():" + getContent().filePicker.getNowPath();
            // On that device /storage/emulated is where onBind starts the browser, so confirming
            // there shows a toast and keeps the dialog open.
            if (DeviceConfig.isDuduOsDevice() && MiscUtils.equalsSafe("/storage/emulated", getContent().filePicker.getNowPath())) {
                ToastManager.getInstance().showResource(R.string.now_multi_select_home);
                return;
            }

            if (multiSelect) {
                if (multiListener != null) {
                    // Lists the current folder without recursing. Directories are skipped, and
                    // with a non-empty extension list a file must end with one of the extensions,
                    // compared case-insensitively, so PHOTO.JPG matches .jpg. A null or empty list
                    // accepts every file.
                    File[] files = new File(getContent().filePicker.getNowPath()).listFiles(file -> {
                        if (file.isDirectory()) {
                            return false;
                        }
                        if (extensions != null && extensions.length > 0) {
                            for (String ext : extensions) {
                                if (file.getName().toLowerCase().endsWith(ext.toLowerCase())) {
                                    return true;
                                }
                            }
                            return false;
                        }
                        return true;
                    });
                    List<String> list = new ArrayList<>();
                    // listFiles returns null when the path cannot be listed; the listener then
                    // receives an empty list.
                    if (files != null && files.length > 0) {
                        for (File file1 : files) {
                            list.add(file1.getAbsolutePath());
                        }
                    }
                    multiListener.onSelected(list);
                } else {
                    // Without a multi listener, the current folder path itself goes to the single
                    // listener.
                    if (singleListener != null) {
                        singleListener.onSelected(getContent().filePicker.getNowPath());
                    }
                }
            }
            // Reached in either mode, so confirm always closes the dialog unless the toast branch
            // returned first.
            dismiss();
        }
    }

    @Override
    protected FilePickerBinding createContent(final LayoutInflater inflater) {
        return FilePickerBinding.inflate(inflater);
    }
}
