/*
 * Shows a directory browser as a five-column grid and hands the absolute path of a tapped file to
 * a FileSelectListener. initView must run first: it picks the start directory, builds the list and
 * wires a FilePickerAdapter. The adapter's clicks go to goUp for the parent row, to openItem for
 * folders and labeled locations, or to the listener for files. When DeviceConfig.isDuduOsDevice()
 * holds, "/storage/emulated" serves as a virtual top level listing primary storage, existing USB
 * mount points and, on some device types, further storage volumes. Each move replaces currentPath
 * and fileItems together and hands the new list to the adapter.
 */
package com.rallevel.autoui.common.filepicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.PathListBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.filepicker.util.FileListLoader;
import com.rallevel.autoui.common.util.MiscUtils;

import app.device.StoragePaths;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class LFilePickerView2 extends FrameLayout {

    private PathListBinding binding;
    private PickerConfig config;
    private ExtensionFileFilter fileFilter;

    /**
     * Always the list last handed to the adapter, because the click handler indexes it with
     * adapter positions.
     */
    private List<FileItem> fileItems;
    private FilePickerAdapter adapter;
    private String currentPath;
    /**
     * goUp and openItem omit the parent row when currentPath equals this, which stops upward
     * browsing there.
     */
    private String rootPath;

    private FileSelectListener fileSelectListener;
    private IconLoadListener iconLoadListener;

    public LFilePickerView2(Context context) {
        super(context);
    }
    public LFilePickerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets binding, config, fileFilter and adapter, which goUp, openItem and setPath rely on. If
     * external storage is not mounted it stops after adding the layout.
     */
    public void initView(PickerConfig config) {

        this.config = config;

        // Inflated without a parent, then attached with MATCH_PARENT in both dimensions.
        this.binding = PathListBinding.inflate(LayoutInflater.from(getContext()));
        addView(binding.getRoot(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastManager.getInstance().showResource(R.string.h4);
            return;
        }

        currentPath = config.path;
        rootPath = config.rootPath;
        // An empty or missing config path falls back to primary external storage.
        if (MiscUtils.isEmpty(currentPath)) {
            currentPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        fileFilter = new ExtensionFileFilter(config.extensions);


        // Lists the start directory from disk, unless isDuduOsDevice() holds and the start path is
        // exactly "/storage/emulated"; in that case the virtual top level is built by hand.
        if (!DeviceConfig.isDuduOsDevice() || !MiscUtils.equalsSafe("/storage/emulated", currentPath)) {
            setPath(currentPath);
            fileItems = FileListLoader.loadFiles(currentPath, fileFilter, config.multiSelect, config.showHidden, config.sizeLimit, false);
        } else {
            setPath(StringResHelper.getString(R.string.ah1));
            fileItems = new ArrayList<>();

            fileItems.add(new FileItem(StringResHelper.getString(R.string.h_), Environment.getExternalStorageDirectory().getAbsolutePath()));

            for (String s : StoragePaths.usbMountPoints) {
                if (new File(s).exists()) {
                    // Only existing mount points are listed, labeled without the "/storage/"
                    // prefix, so "/storage/usb1" would show as "usb1".
                    fileItems.add(new FileItem(s.replace("/storage/", ""), s));
                }
            }

            if (DeviceConfig.isTypeThirteenOrSixteen()) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    StorageManager sm = (StorageManager) AppEx.getInstance().getSystemService(Context.STORAGE_SERVICE);
                    List<StorageVolume> volumes = sm.getStorageVolumes();//直接获得全部的大容量设备
                    try {
                        // getPath is found and called by reflection; an exception at any point is
                        // printed and ends the loop, keeping the volumes already added.
                        Method getPath = StorageVolume.class.getMethod("getPath");
                        for (StorageVolume volume : volumes) {
                            String path = (String) getPath.invoke(volume);
                            // Leaves out the volume at "/storage/emulated/0"; every other volume
                            // path is added with its description as label.
                            if (MiscUtils.notEquals("/storage/emulated/0", path)) {
                                fileItems.add(new FileItem(volume.getDescription(AppEx.getInstance()), path));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }

        // The parent row goes first unless currentPath is "/"; when isMiniOrTypeThree() holds it
        // is also omitted at "/storage/emulated".
        if (DeviceConfig.isMiniOrTypeThree()) {
            if (!currentPath.equals("/") && !currentPath.equals("/storage/emulated")) {
                fileItems.add(0, new FileItem());
            }
        } else {
            if (!currentPath.equals("/")) {
                fileItems.add(0, new FileItem());
            }
        }


        // Routes isHighlighted to the IconLoadListener field, which is read on each bind, so a
        // listener set after initView still applies.
        adapter = new FilePickerAdapter(fileItems, getContext(), fileFilter, config.multiSelect, config.showHidden, config.sizeLimit) {
            @Override
            public boolean isHighlighted(ImageView icon, String path) {
                if (iconLoadListener == null) {
                    return false;
                }
                return iconLoadListener.onLoadIcon(icon, path);
            }
        };
        binding.pathList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.pathList.setAdapter(adapter);
        binding.pathList.setEmptyView(binding.pathPanel.getRoot());



        // Chooses one action per item shape: parent row, directory, file or labeled location.
        adapter.setOnItemClickListener(position -> {
            FileItem item = fileItems.get(position);

            if (item.isParentEntry) {
                goUp();
            } else if (item.file != null) {
                if (item.file.isDirectory()) {
                    openItem(position);
                } else {
                    if (fileSelectListener != null)
                        fileSelectListener.onFileSelected(item.file.getAbsolutePath());
                }
            } else {
                openItem(position);
            }
        });

    }

    /**
     * Moves to the parent of currentPath and relists it; returns without change at the virtual top
     * level or when there is no parent.
     */
    private void goUp() {

        if (DeviceConfig.isDuduOsDevice() && MiscUtils.equalsSafe("/storage/emulated", currentPath)) {
            return;
        }

        File nowDirection = new File(currentPath);
        String tempPath = nowDirection.getParent();
        if (tempPath==null) {
            return;
        }
        String logMessage = "tempPath:" + tempPath;
        if (DeviceConfig.isDuduOsDevice()) {
            // Going up from "/storage/emulated/0" yields "/storage/emulated" directly, while going
            // up from a mount such as "/storage/usb1" yields "/storage"; both end at the virtual
            // top level.
            if(MiscUtils.equalsSafe("/storage",tempPath)){
                tempPath = "/storage/emulated";
            }
            if(MiscUtils.equalsSafe("/storage/emulated",tempPath)){
                currentPath = tempPath;
                // Rebuilds the same virtual top level that initView builds.
                fileItems = new ArrayList<>();

                fileItems.add(new FileItem(StringResHelper.getString(R.string.h_), Environment.getExternalStorageDirectory().getAbsolutePath()));

                for (String s : StoragePaths.usbMountPoints) {
                    if (new File(s).exists()) {
                        fileItems.add(new FileItem(s.replace("/storage/", ""), s));
                    }
                }

                if (DeviceConfig.isTypeThirteenOrSixteen()) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        StorageManager sm = (StorageManager) AppEx.getInstance().getSystemService(Context.STORAGE_SERVICE);
                        List<StorageVolume> volumes = sm.getStorageVolumes();//直接获得全部的大容量设备
                        try {
                            Method getPath = StorageVolume.class.getMethod("getPath");
                            for (StorageVolume volume : volumes) {
                                String path = (String) getPath.invoke(volume);
                                if (MiscUtils.notEquals("/storage/emulated/0", path)) {
                                    fileItems.add(new FileItem(volume.getDescription(AppEx.getInstance()), path));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Since currentPath is "/storage/emulated" here, a parent row is added only when
                // isMiniOrTypeThree() is false.
                if (DeviceConfig.isMiniOrTypeThree()) {
                    if (!currentPath.equals("/") && !currentPath.equals("/storage/emulated")) {
                        fileItems.add(0, new FileItem());
                    }
                } else {
                    if (!currentPath.equals("/")) {
                        fileItems.add(0, new FileItem());
                    }
                }

                adapter.setItems(fileItems);
                adapter.notifyDataSetChanged();
                binding.pathList.scrollToPosition(0);
                setPath(StringResHelper.getString(R.string.ah1));
                return;
            }

        }


        currentPath = tempPath;

        // This can hold only when isDuduOsDevice() is false, since that case returned above;
        // "/storage/emulated" is skipped, so going up from "/storage/emulated/0" lands on
        // "/storage".
        if(MiscUtils.equalsSafe(tempPath,"/storage/emulated")) {
            currentPath = "/storage";
        }


        fileItems = FileListLoader.loadFiles(currentPath, fileFilter, config.multiSelect, config.showHidden, config.sizeLimit, false);
        if (DeviceConfig.isMiniOrTypeThree()) {
            // Omits the parent row at "/", at rootPath and, under isMiniOrTypeThree(), at
            // "/storage/emulated".
            if (!currentPath.equals("/") && !currentPath.equals("/storage/emulated") && MiscUtils.notEquals(rootPath, currentPath)) {
                fileItems.add(0, new FileItem());
            }
        } else {
            if (!currentPath.equals("/") && MiscUtils.notEquals(rootPath, currentPath)) {
                fileItems.add(0, new FileItem());
            }
        }


        // setItems only swaps the reference, so notifyDataSetChanged is needed; scrolling to 0
        // shows the new folder from its top.
        adapter.setItems(fileItems);
        adapter.notifyDataSetChanged();
        binding.pathList.scrollToPosition(0);

        setPath(currentPath);
    }

    private void openItem(int position) {
        FileItem item = fileItems.get(position);

        if (item.file != null) {
            currentPath = item.file.getAbsolutePath();
        } else {
            currentPath = item.path;
        }

        // Opening "/storage/emulated" itself is redirected one level down to
        // "/storage/emulated/0".
        if (MiscUtils.equalsSafe(currentPath, "/storage/emulated")) {
            currentPath = "/storage/emulated/0";
        }

        setPath(currentPath);

        fileItems = FileListLoader.loadFiles(currentPath, fileFilter, config.multiSelect, config.showHidden, config.sizeLimit, false);
        if (DeviceConfig.isMiniOrTypeThree()) {
            if (!currentPath.equals("/") && !currentPath.equals("/storage/emulated") && MiscUtils.notEquals(rootPath, currentPath)) {
                fileItems.add(0, new FileItem());
            }
        } else {
            if (!currentPath.equals("/") && MiscUtils.notEquals(rootPath, currentPath)) {
                fileItems.add(0, new FileItem());
            }
        }


        adapter.setItems(fileItems);
        adapter.notifyDataSetChanged();
        binding.pathList.scrollToPosition(0);
    }

    /**
     * Turns a path into path-bar text. When isDuduOsDevice() holds, the primary storage prefix is
     * replaced by the R.string.h_ label and other "/storage/" paths lose that prefix, so
     * "/storage/usb1/music" shows as "usb1/music".
     */
    @SuppressLint("SetTextI18n")
    private void setPath(String path) {
        if (DeviceConfig.isDuduOsDevice()) {

            String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            if (path.startsWith(sdPath)) {
                path = path.replace(sdPath, StringResHelper.getString(R.string.h_));
            } else if (path.startsWith("/storage/")) {
                path = path.replace("/storage/", "");
            }
        }

        // Applies when no rewrite above matched: the primary root "/storage/emulated/0", with or
        // without a trailing slash, is shown as "/storage/emulated/".
        if (MiscUtils.equalsSafe(path, "/storage/emulated/0") || MiscUtils.equalsSafe(path, "/storage/emulated/0/")) {
            binding.pathText.setText("/storage/emulated/");
        } else {
            binding.pathText.setText(path);
        }
    }

    /**
     * Returns the raw path, not the display text: "/storage/emulated" at the virtual top level, or
     * null if initView stopped early.
     */
    public String getNowPath(){
        return currentPath;
    }

    public void setOnFileSelectListener(FileSelectListener listener) {
        this.fileSelectListener = listener;
    }

    public void setOnIconLoadListener(IconLoadListener listener){
        this.iconLoadListener = listener;
    }


}
