/*
 * A FrameLayout that lists one directory at a time in a RecyclerView and passes the absolute path
 * of a tapped file to a FileSelectListener. Call init once after construction: it inflates the
 * layout, chooses the starting path, builds the first list and wires row clicks and the back
 * control. enterItem and the back handler then replace currentPath, fileItems and the header text
 * together. Real directories are listed by FileListLoader with the filter, multiSelect, showHidden
 * and sizeLimit from the config. When DeviceConfig.isDuduOsDevice() is true, "/storage/emulated"
 * is not listed from disk; it is shown as a root whose rows are external storage, existing USB
 * mount points and, on some devices, other storage volumes.
 */
package com.rallevel.autoui.common.filepicker;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.device.StoragePaths;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.FileListBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.filepicker.util.FileListLoader;
import com.rallevel.autoui.common.util.MiscUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class LFilePickerView extends FrameLayout {

  private PickerConfig config;
  /**
   * Absolute path of the listed directory, or "/storage/emulated" while the device root is shown;
   * getNowPath returns it as is.
   */
  private String currentPath;
  private ExtensionFileFilter fileFilter;
  /**
   * Rows behind the adapter; click handlers index it by adapter position, so it must be replaced
   * together with fileAdapter.setItems.
   */
  private List<FileItem> fileItems;
  private com.rallevel.autoui.common.filepicker.FileListAdapter fileAdapter;
  private FileSelectListener fileSelectListener;
  /**
   * Asked by the adapter's isHighlighted for each row; while null, no row is highlighted.
   */
  private IconLoadListener iconLoadListener;
  private FileListBinding binding;

  /**
   * Opens the row at position: rows with a File use its absolute path, rows whose file is null use
   * item.path. The new list is loaded with the same config options as the first one.
   */
  private void enterItem(int position) {
    FileItem item = fileItems.get(position);
    File file = item.file;
    if (file != null) {
      currentPath = file.getAbsolutePath();
    } else {
      currentPath = item.path;
    }
    setPath(currentPath);
    List<FileItem> newItems =
        FileListLoader.loadFiles(
            currentPath, fileFilter, config.multiSelect, config.showHidden, config.sizeLimit, false);
    fileItems = newItems;
    fileAdapter.setItems(newItems);
    fileAdapter.notifyDataSetChanged();
    // Returns to the top so the new list does not keep the old list's scroll offset.
    binding.recylerview.scrollToPosition(0);
  }

  /**
   * Changes only the header text, never currentPath. Example with external storage at
   * "/storage/emulated/0": "/storage/emulated/0/Music" shows the string resource followed by
   * "/Music", and "/storage/usb0/a" shows "usb0/a".
   */
  private void setPath(String path) {
    if (DeviceConfig.isDuduOsDevice()) {
      String externalStorage = Environment.getExternalStorageDirectory().getAbsolutePath();
      if (path.startsWith(externalStorage)) {
        path = path.replace(externalStorage, StringResHelper.getString(2131691793));
      } else if (path.startsWith("/storage/")) {
        path = path.replace("/storage/", "");
      }
    }
    binding.tvPath.setText(path);
  }

  public String getNowPath() {
    return currentPath;
  }

  public void setOnFileSelectListener(FileSelectListener listener) {
    fileSelectListener = listener;
  }

  public void setOnIconLoadListener(IconLoadListener listener) {
    iconLoadListener = listener;
  }

  public LFilePickerView(Context context) {
    super(context);
  }

  public LFilePickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * If external storage is not mounted, it shows a toast and returns after adding the layout, so
   * no list, adapter or click handlers are set up.
   */
  public void init(PickerConfig pickerConfig) {
    config = pickerConfig;
    binding = FileListBinding.inflate(LayoutInflater.from(getContext()));
    FrameLayout.LayoutParams lp =
        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    addView(binding.getRoot(), lp);

    String state = Environment.getExternalStorageState();
    if (!state.equals(Environment.MEDIA_MOUNTED)) {
      ToastManager.getInstance().showResource(2131692682);
      return;
    }

    currentPath = pickerConfig.path;
    // An empty configured path falls back to the external storage root.
    if (MiscUtils.isEmpty(currentPath)) {
      currentPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    fileFilter = new ExtensionFileFilter(pickerConfig.extensions);

    // Starting at "/storage/emulated" builds the device root rows by hand instead of reading that
    // directory.
    if (DeviceConfig.isDuduOsDevice()
        && MiscUtils.equalsSafe("/storage/emulated", currentPath)) {
      String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
      setPath(StringResHelper.getString(2131692641));
      fileItems = new ArrayList<>();
      fileItems.add(
          new FileItem(StringResHelper.getString(2131691793), externalStoragePath));
      // Only mount points that exist are added; the label drops "/storage/", so "/storage/usb1"
      // becomes "usb1".
      for (String mountPoint : StoragePaths.usbMountPoints) {
        File usbDir = new File(mountPoint);
        if (usbDir.exists()) {
          String label = mountPoint.replace("/storage/", "");
          fileItems.add(new FileItem(label, mountPoint));
        }
      }

      // getStorageVolumes needs API 24. getPath is called through reflection, and every volume
      // except "/storage/emulated/0" is added with its description. Any exception ends the loop
      // and keeps the rows added so far.
      if (DeviceConfig.isTypeThirteenOrSixteen() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        StorageManager storageManager = (StorageManager) AppEx.getInstance().getSystemService("storage");
        List<StorageVolume> volumes = storageManager.getStorageVolumes();
        Method getPathMethod;
        try {
          getPathMethod = StorageVolume.class.getMethod("getPath");
          for (StorageVolume sv : volumes) {
            String svPath = (String) getPathMethod.invoke(sv);
            if (MiscUtils.notEquals("/storage/emulated/0", svPath)) {
              String desc = sv.getDescription(AppEx.getInstance());
              fileItems.add(new FileItem(desc, svPath));
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      // Back is hidden at the device root because nothing is above it.
      binding.tvBack.setVisibility(View.GONE);
    } else {
      setPath(currentPath);
      fileItems =
          FileListLoader.loadFiles(
              currentPath, fileFilter, pickerConfig.multiSelect, pickerConfig.showHidden, pickerConfig.sizeLimit, false);
    }

    fileAdapter =
        new com.rallevel.autoui.common.filepicker.FileListAdapter(
            fileItems,
            getContext(),
            fileFilter,
            pickerConfig.multiSelect,
            pickerConfig.showHidden,
            pickerConfig.sizeLimit) {
          @Override
          public boolean isHighlighted(ImageView icon, String extension) {
            if (iconLoadListener == null) {
              return false;
            }
            return iconLoadListener.onLoadIcon(icon, extension);
          }
        };

    // Vertical list, not reversed.
    binding.recylerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    binding.recylerview.setAdapter(fileAdapter);
    binding.recylerview.setEmptyView(binding.emptyView.getRoot());

    // A click always shows back. Directories and rows without a File are opened in place. Plain
    // files go to fileSelectListener when one is set, and the list stays unchanged.
    fileAdapter.setOnItemClickListener(position -> {
      binding.tvBack.setVisibility(View.VISIBLE);
      FileItem item = fileItems.get(position);
      File file = item.file;
      if (file != null) {
        if (file.isDirectory()) {
          enterItem(position);
        } else {
          FileSelectListener listener = fileSelectListener;
          if (listener != null) {
            String filePath = fileItems.get(position).file.getAbsolutePath();
            listener.onFileSelected(filePath);
          }
        }
      } else {
        enterItem(position);
      }
    });

    binding.tvBack.setOnClickListener(v -> {
      // At the device root, back does nothing.
      if (DeviceConfig.isDuduOsDevice()
          && MiscUtils.equalsSafe("/storage/emulated", currentPath)) {
        return;
      }

      File parentFile = new File(currentPath);
      String tempPath = parentFile.getParent();
      // getParent returns null at the filesystem root, so back stops there.
      if (tempPath == null) {
        return;
      }
      String logMsg = "tempPath:" + tempPath;

      // Going up from a direct child of "/storage", such as a USB mount, leads to the device root,
      // not to the real "/storage" directory.
      if (DeviceConfig.isDuduOsDevice() && MiscUtils.equalsSafe("/storage", tempPath)) {
        tempPath = "/storage/emulated";
      }

      // Rebuilds the same root rows as init, including the volume scan, then hides back.
      if (DeviceConfig.isDuduOsDevice()
          && MiscUtils.equalsSafe("/storage/emulated", tempPath)) {
        binding.tvBack.setVisibility(View.GONE);
        currentPath = tempPath;
        fileItems = new ArrayList<>();
        fileItems.add(
            new FileItem(StringResHelper.getString(2131691793), Environment.getExternalStorageDirectory().getAbsolutePath()));
        for (String mountPoint : StoragePaths.usbMountPoints) {
          File usbDir = new File(mountPoint);
          if (usbDir.exists()) {
            String label = mountPoint.replace("/storage/", "");
            fileItems.add(new FileItem(label, mountPoint));
          }
        }

        if (DeviceConfig.isTypeThirteenOrSixteen() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          StorageManager storageManager = (StorageManager) AppEx.getInstance().getSystemService("storage");
          List<StorageVolume> volumes = storageManager.getStorageVolumes();
          Method getPathMethod;
          try {
            getPathMethod = StorageVolume.class.getMethod("getPath");
            for (StorageVolume sv : volumes) {
              String svPath = (String) getPathMethod.invoke(sv);
              if (MiscUtils.notEquals("/storage/emulated/0", svPath)) {
                String desc = sv.getDescription(AppEx.getInstance());
                fileItems.add(new FileItem(desc, svPath));
              }
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        fileAdapter.setItems(fileItems);
        fileAdapter.notifyDataSetChanged();
        binding.recylerview.scrollToPosition(0);
        setPath(StringResHelper.getString(2131692641));
      } else {
        // Otherwise the parent directory is loaded with the config options and becomes the current
        // path.
        currentPath = tempPath;
        fileItems =
            FileListLoader.loadFiles(
                tempPath, fileFilter, config.multiSelect, config.showHidden, config.sizeLimit, false);
        fileAdapter.setItems(fileItems);
        fileAdapter.notifyDataSetChanged();
        binding.recylerview.scrollToPosition(0);
        setPath(currentPath);
      }
    });
  }
}
