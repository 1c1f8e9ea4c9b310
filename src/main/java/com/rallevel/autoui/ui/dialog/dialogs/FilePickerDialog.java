/*
 * A dialog wraps an LFilePickerView and works in one of two modes, picked by the with* method
 * called last. In single-select mode, tapping a file sends its path to the PathCallback and closes
 * the dialog. In multi mode a button row is shown instead, and OK reports either the matching
 * files in the folder being browsed (FilesCallback) or that folder's path (PathCallback).
 * onAttachedReady reads suffixes, multiSelect and title5 to set up the picker and the button row.
 * Image files get Glide thumbnails, with ImageFallbackListener handling failed loads.
 */
package com.rallevel.autoui.ui.dialog.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.binding.FilePickerBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.filepicker.LFilePickerView;
import com.rallevel.autoui.common.filepicker.PickerConfig;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;
import com.xlsyn.light.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FilePickerDialog extends TitledContentDialog<FilePickerBinding2> implements View.OnClickListener {
    /**
     * When false, a tap on a file finishes the dialog at once. When true, taps are ignored and the
     * choice is confirmed with btnOk.
     */
    private boolean multiSelect = false;
    private FilesCallback filesCallback;
    private PathCallback pathCallback;
    private String[] suffixes;
    private String title5;

    public FilePickerDialog(Activity activity, String title) {
        super(activity, title);
        this.width = DensityUtils.dpToPx(activity, 480);
        this.height = DensityUtils.dpToPx(activity, 420);
    }

    /**
     * Single-select mode: suffixes filter what the picker lists, and the tapped file's path goes
     * to the callback.
     */
    public FilePickerDialog withPathCallback(String[] suffixes, PathCallback callback) {
        this.suffixes = suffixes;
        this.pathCallback = callback;
        this.multiSelect = false;
        return this;
    }

    /**
     * Multi mode: on OK, every non-directory file in the current folder whose name ends with one
     * of the suffixes is reported.
     */
    public FilePickerDialog withFilesCallback(String[] suffixes, FilesCallback callback) {
        this.suffixes = suffixes;
        this.filesCallback = callback;
        this.multiSelect = true;
        return this;
    }

    /**
     * Multi mode that clears filesCallback, so OK falls through to pathCallback with the current
     * folder path. Any suffixes set by an earlier call are kept.
     */
    public FilePickerDialog withCallback(PathCallback callback) {
        this.pathCallback = callback;
        this.filesCallback = null;
        this.multiSelect = true;
        return this;
    }

    /**
     * Shown in mmsg only in multi mode, and only if set before onAttachedReady runs.
     */
    public void setTitle(String content) {
        this.title5 = content;
    }

    @Override
    public void onAttachedReady() {
        String rootPath = DeviceConfig.isDuduOsDevice() ? "/storage/emulated" : null;
        LFilePickerView pickerView = getContentBinding().filePicker;
        PickerConfig pickerConfig = new PickerConfig();
        pickerConfig.setPath(rootPath);
        pickerConfig.setExtensions(this.suffixes);
        pickerView.init(pickerConfig);
        // Returning true means this listener loads the icon itself, and false leaves the picker to
        // draw its own. The extension test is case-sensitive, so "a.png" gets a Glide thumbnail
        // but "a.PNG" returns false.
        getContentBinding().filePicker.setOnIconLoadListener((imageView, path) -> {
            if (!path.endsWith(".jpg") && !path.endsWith(".png") && !path.endsWith(".jpeg") && !path.endsWith(".bmp")) {
                return false;
            }
            Glide.with(getContext()).load(new File(path)).listener(new ImageFallbackListener(this, imageView)).into(imageView);
            return true;
        });
        // In multi mode this listener does nothing. In single mode the dialog closes even when
        // pathCallback is null.
        getContentBinding().filePicker.setOnFileSelectListener(path -> {
            if (!multiSelect) {
                if (this.pathCallback != null) {
                    pathCallback.onPathSelected(path);
                }
                dismiss();
            }
        });
        if (this.multiSelect) {
            getContentBinding().mmsg.setText(this.title5);
        }
        getContentBinding().vButtons.setVisibility(this.multiSelect ? View.VISIBLE : View.GONE);
        getContentBinding().btnOk.setOnClickListener(this);
    }

    @Override
    protected FilePickerBinding2 createContentView(LayoutInflater inflater) {
        return FilePickerBinding2.inflate(inflater);
    }

    @Override
    public void onClick(View view) {
        if (view.equals(getContentBinding().btnOk)) {
            String message = "getContentBinding().filePicker.getNowPath():" + getContentBinding().filePicker.getNowPath();
            // On such devices the "/storage/emulated" root cannot be confirmed: a toast is shown
            // and the dialog stays open.
            if (DeviceConfig.isDuduOsDevice() && MiscUtils.equalsSafe("/storage/emulated", getContentBinding().filePicker.getNowPath())) {
                ToastManager.getInstance().showResource(R.string.pls_select_folder);
                return;
            }
            if (this.multiSelect) {
                if (this.filesCallback != null) {
                    // Directories are skipped. A null or empty suffixes array accepts every file,
                    // and otherwise matching ignores case, so suffixes {".mp3"} accepts
                    // "Song.MP3".
                    File[] files = new File(getContentBinding().filePicker.getNowPath()).listFiles(file -> {
                        if (file.isDirectory()) {
                            return false;
                        }
                        if (suffixes == null || suffixes.length <= 0) {
                            return true;
                        }
                        for (String suffix : suffixes) {
                            if (file.getName().toLowerCase().endsWith(suffix.toLowerCase())) {
                                return true;
                            }
                        }
                        return false;
                    }
                    );
                    List<String> paths = new ArrayList<>();
                    // File.listFiles returns null when the path is not a readable directory, and
                    // the callback then gets an empty list.
                    if (files != null && files.length > 0) {
                        for (File file : files) {
                            paths.add(file.getAbsolutePath());
                        }
                    }
                    this.filesCallback.onFilesSelected(paths);
                } else if (this.pathCallback != null) {
                    pathCallback.onPathSelected(getContentBinding().filePicker.getNowPath());
                }
            }
            // In single mode OK only closes the dialog, because files are reported by tapping.
            dismiss();
        }
    }

    public interface PathCallback {
        void onPathSelected(String path);
    }

    public interface FilesCallback {
        void onFilesSelected(List<String> paths);
    }
}
