/*
 * Keeps navigation camera and traffic facility markers on an AMap in step with the latest lists,
 * reusing one marker per point instead of rebuilding all of them. Both update methods share the
 * overlays map, keyed by type and coordinates. Each one marks the existing entries of its own kind
 * as stale, creates or refreshes an entry per incoming item, then removes the entries still stale.
 * Every marker icon is a bitmap rendered from an inflated item view, and old descriptors and their
 * bitmaps are recycled before any icon is replaced or a marker removed. removeExpired drops
 * entries not refreshed for 60 seconds, and a null or empty list in either update clears every
 * marker of both kinds.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.duduAmap.amapex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.rallevel.autoui.binding.CameraItemBinding;
import com.rallevel.autoui.StringResHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 高德摄像头/路况设施覆盖物管理器
 * <p>
 * 使用 ConcurrentHashMap 按 key 复用 Marker，避免每次全量删除重建。
 * key = type + lon + lat
 * - key 已存在且 Marker 存在 → 更新图标
 * - Marker 不存在 → 新建 Marker
 * - 无数据时 → 清除所有
 */
@SuppressLint("NewApi")
public class AmapCameraOverlayEx {

  // key -> (view, marker)
  private final Map<String, CameraOverlayEntry> overlays = new ConcurrentHashMap<>();
  /**
   * Used only to obtain a LayoutInflater when new item views are inflated.
   */
  private Context context;

  // 新条目交替使用左右两种布局和锚点
  private boolean alternate = false;

  /**
   * Runs refreshViews on the still-empty map, so at construction it does nothing; any Throwable is
   * printed rather than thrown.
   */
  public AmapCameraOverlayEx(Context ctx) {
    try {
      this.context = ctx;

      refreshViews();
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  /**
   * 移除超过 60 秒未更新的 Marker 条目，防止 overlays 无限增长。
   */
  public void removeExpired() {
    if (overlays.isEmpty()) return;
    List<String> expired = new ArrayList<>();
    // An entry expires once more than 60000 ms have passed since its createdAt, which each update
    // sets to when the point was last reported; a point last seen at t is removed by a call at t +
    // 61 s but kept at t + 59 s. Keys are gathered first and removed in a second pass.
    for (String key : overlays.keySet()) {
      CameraOverlayEntry entry = overlays.get(key);
      if (entry != null && System.currentTimeMillis() - entry.createdAt > 60000L) {
        expired.add(key);
      }
    }
    if (!expired.isEmpty()) {
      for (String key : expired) {
        CameraOverlayEntry entry = overlays.get(key);
        // The marker's icon bitmaps are recycled before the marker is removed, and the entry
        // leaves overlays in the same step.
        if (entry != null && !entry.marker.isRemoved()) {
          recycleIcons(entry.marker);
          entry.marker.remove();
          overlays.remove(key);
        }
      }
    }
  }

  /**
   * 更新摄像头电子眼（增量模式）
   */
  public void updateCameras(AMap aMap, List<AMapNaviCameraInfo> cameras) {
    // Without a map nothing is touched, not even cleared; past this point any Throwable from the
    // update is caught and printed.
    if (aMap == null) return;
    try {
      // clearAll empties the whole shared map, so an empty camera list also removes the traffic
      // facility markers.
      if (cameras == null || cameras.isEmpty()) {
        // 无数据，清除所有
        clearAll();
        return;
      }

      // 标记所有旧 key 为待移除
      Set<String> staleKeys = new HashSet<>();
      // Only camera entries start as stale, so traffic markers survive this pass; each camera
      // still present takes its key out of the set below.
      for (Map.Entry<String, CameraOverlayEntry> e : overlays.entrySet()) {
        if (e.getValue().camera) {
          staleKeys.add(e.getKey());
        }
      }
      LayoutInflater inflater = LayoutInflater.from(context);

      for (AMapNaviCameraInfo it : cameras) {
        // The same type and coordinates always build the same key, so a camera reported again
        // finds its existing entry and marker.
        String key = it.getCameraType() + "-" + it.getX() + "-" + it.getY();
        staleKeys.remove(key); // 此点仍存在，复用

        // anchorX only matters when a new marker is built below, which follows the creation of a
        // new entry.
        float anchorX = 0f;
        CameraOverlayEntry entry = overlays.get(key);
        if (entry == null) {
          // 交替使用左右两种布局和锚点
          boolean alternateView;
          // The alternate flag is shared with updateTrafficFacilities and flips on each new entry
          // of either kind. When it is false, the second layout variant with anchor x 1 is used
          // and the flag becomes true; the next new item gets the other variant with anchor x 0.
          // Three new points in a row therefore get anchors 1, 0, 1.
          if (alternate) {
            alternateView = false;
            alternate = false;
          } else {
            anchorX = 1f;
            alternateView = true;
            alternate = true;
          }
          // Icon and speed label are written only here, when the entry is first created; later
          // calls for the same key change only the distance.
          CameraItemBinding overlayBase = CameraItemBinding.inflate(inflater, alternateView);

          // 设置图标
          overlayBase.iconView.setImageResource(getCameraIconRes(it.getCameraType()));

          // 摄像头限速
          if (it.getCameraType() == 0) {
            // 超过2位数使用较小字号
            if(it.getCameraSpeed() <=99 && it.getCameraSpeed() > 0){
              // Reached for speeds 1 to 99; 0, negative values and three-digit ones such as 120
              // take the 16 dip branch.
              overlayBase.speedText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            }else{
              overlayBase.speedText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            }
            overlayBase.speedText.setText(String.valueOf(it.getCameraSpeed()));
          }

          // 需要手动重新绘制View才能显示出来
          overlayBase.speedText.refresh();
          overlayBase.distanceText.refresh();
          overlayBase.iconView.refresh();
          overlayBase.frameView.refresh();

          // The new entry has no marker yet; one is added further down in this same iteration.
          entry = new CameraOverlayEntry(overlayBase, it);
          // 保存覆盖物关系
          overlays.put(key, entry);
        }
        // 设置距离
        entry.view.distanceText.setText(it.getCameraDistance() + StringResHelper.getString(2131691226));
        // Distance text is rewritten on every call; values above 999, such as 1200, use 16 dip,
        // and 999 or less use 18 dip.
        if (it.getCameraDistance() > 999){
          entry.view.distanceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }else {
          entry.view.distanceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        }

        // 从之前的父容器中移除视图
        View view = entry.view.getRoot();
        // An Android view can have only one parent, so the root view is detached from any parent
        // left from an earlier render before it is rendered into a new icon.
        ViewGroup viewParent = (ViewGroup) view.getParent();
        if (viewParent != null) {
          viewParent.removeView(view);
        }

        // 创建或更新 Marker
        if (entry.marker == null) {
          // 新建 Marker
          MarkerOptions markerOptions = new MarkerOptions()
              .position(new LatLng(it.getY(), it.getX()))
              .anchor(anchorX, 1)
              .icon(BitmapDescriptorFactory.fromView(entry.view.getRoot()));
          // 添加摄像头覆盖物
          entry.marker = aMap.addMarker(markerOptions);
        } else {
          // 更新已有 Marker 的图标
          recycleIcons(entry.marker);
          // The previous icon bitmaps are recycled before the newly rendered one replaces them.
          entry.marker.setIcon(BitmapDescriptorFactory.fromView(entry.view.getRoot()));
        }
        // 覆盖物显示到顶层
        entry.marker.setToTop();
        // 更新时间戳，使超时从最近一次确认存活开始计算
        entry.createdAt = System.currentTimeMillis();
      }

      // 仅移除本次未出现的 Marker，保留活跃条目。
      // staleKeys 在复用现有 key 时已通过 staleKeys.remove(key) 排除，
      // 此处只遍历真正不再出现的 key。
      for (String key : staleKeys) {
        // A removed point that is reported again later is rebuilt with a new view, which may get
        // the other layout variant.
        CameraOverlayEntry entry = overlays.get(key);
        if (entry != null) {
          recycleIcons(entry.marker);
          entry.marker.remove();
          overlays.remove(key);
        }
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  /**
   * Redraws the four child views of every entry. For entries that have a marker, it re-renders the
   * root view into a fresh icon after recycling the old one. There is no try/catch here, so
   * outside the constructor any exception reaches the caller.
   */
  public void refreshViews(){
    for (CameraOverlayEntry entry : overlays.values()) {
      entry.view.speedText.refresh();
      entry.view.distanceText.refresh();
      entry.view.iconView.refresh();
      entry.view.frameView.refresh();
      if (entry.marker != null) {
        View view = entry.view.getRoot();
        ViewGroup viewParent = (ViewGroup) view.getParent();
        if (viewParent != null) {
          viewParent.removeView(view);
        }
        recycleIcons(entry.marker);
        entry.marker.setIcon(BitmapDescriptorFactory.fromView(entry.view.getRoot()));
      }
    }
  }

  /**
   * 清除所有摄像头覆盖物
   */
  public void clearAll() {
    try {
      // Removes camera and traffic entries alike; clear runs only after the loop finishes, so a
      // Throwable partway through leaves the map populated.
      for (CameraOverlayEntry entry : overlays.values()) {
        recycleIcons(entry.marker);
        entry.marker.remove();
      }
      overlays.clear();
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  /**
   * 更新路况设施覆盖物（增量模式）
   */
  @SuppressLint("SetTextI18n")
  public void updateTrafficFacilities(AMap aMap, List<AMapNaviTrafficFacilityInfo> traffics) {
    // Mirrors updateCameras for traffic facility items. Broadcast type takes the place of camera
    // type in the key and in the icon lookup, and coordinates come from getCoorX and getCoorY.
    // Only broadcast type 4 shows a speed label, taken from getLimitSpeed.
    if (aMap == null) {
      return;
    }
    try {
      if (traffics == null || traffics.isEmpty()) {
        // 无数据，清除所有
        clearAll();
        return;
      }

      // 标记所有旧 key 为待移除
      Set<String> staleKeys = new HashSet<>();
      for (Map.Entry<String, CameraOverlayEntry> e : overlays.entrySet()) {
        // Only traffic entries, whose camera flag is false, are candidates for removal, so camera
        // markers are left alone.
        if (!e.getValue().camera) {
          staleKeys.add(e.getKey());
        }
      }
      LayoutInflater inflater = LayoutInflater.from(context);

      for (AMapNaviTrafficFacilityInfo it : traffics) {
        String key = it.getBroadcastType() + "-" + it.getCoorX() + "-" + it.getCoorY();
        staleKeys.remove(key); // 此点仍存在，复用

        float anchorX = 0f;
        CameraOverlayEntry entry = overlays.get(key);
        if (entry == null) {
          // 交替使用左右两种布局和锚点
          boolean alternateView;
          // Uses the same shared flag, so layouts alternate across camera and traffic items
          // together.
          if (alternate) {
            alternateView = false;
            alternate = false;
          } else {
            anchorX = 1f;
            alternateView = true;
            alternate = true;
          }
          CameraItemBinding overlayBase = CameraItemBinding.inflate(inflater, alternateView);

          // 设置图标
          overlayBase.iconView.setImageResource(getTrafficIconRes(it.getBroadcastType()));

          // 摄像头限速
          if (it.getBroadcastType() == 4) {
            // 超过2位数使用较小字号
            if(it.getLimitSpeed() <=99 && it.getLimitSpeed() > 0){
              overlayBase.speedText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            }else{
              overlayBase.speedText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            }
            overlayBase.speedText.setText(String.valueOf(it.getLimitSpeed()));
          }

          // 需要手动重新绘制View才能显示出来
          overlayBase.speedText.refresh();
          overlayBase.distanceText.refresh();
          overlayBase.iconView.refresh();
          overlayBase.frameView.refresh();

          entry = new CameraOverlayEntry(overlayBase, it);
          // 保存覆盖物关系
          overlays.put(key, entry);
        }
        // 设置距离
        entry.view.distanceText.setText(it.getDistance() + StringResHelper.getString(2131691226));
        if (it.getDistance() > 999){
          entry.view.distanceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }else {
          entry.view.distanceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        }

        // 从之前的父容器中移除视图
        View view = entry.view.getRoot();
        ViewGroup viewParent = (ViewGroup) view.getParent();
        if (viewParent != null) {
          viewParent.removeView(view);
        }

        // 创建或更新 Marker
        if (entry.marker == null) {
          // 新建 Marker
          MarkerOptions markerOptions = new MarkerOptions()
              .position(new LatLng(it.getCoorY(), it.getCoorX()))
              .anchor(anchorX, 1)
              .icon(BitmapDescriptorFactory.fromView(entry.view.getRoot()));
          // 添加摄像头覆盖物
          entry.marker = aMap.addMarker(markerOptions);
        } else {
          // 更新已有 Marker 的图标
          recycleIcons(entry.marker);
          entry.marker.setIcon(BitmapDescriptorFactory.fromView(entry.view.getRoot()));
        }
        // 覆盖物显示到顶层
        entry.marker.setToTop();
        // 更新时间戳，使超时从最近一次确认存活开始计算
        entry.createdAt = System.currentTimeMillis();
      }

      // 仅移除本次未出现的 Marker，保留活跃条目
      for (String key : staleKeys) {
        CameraOverlayEntry entry = overlays.get(key);
        if (entry != null) {
          recycleIcons(entry.marker);
          entry.marker.remove();
          overlays.remove(key);
        }
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  /**
   * 静默清除覆盖物
   */
  public void clearQuietly() {
    // Delegates to clearAll inside a catch of its own.
    try {
      clearAll();
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  /**
   * 回收 Marker 的 BitmapDescriptor 资源
   */
  private static void recycleIcons(Marker marker) {
    // Recycles both the Bitmap behind each descriptor and the descriptor itself; callers then set
    // a new icon or remove the marker straight away.
    for (BitmapDescriptor desc : marker.getIcons()) {
      desc.getBitmap().recycle();
      desc.recycle();
    }
  }

  /**
   * 根据路况类型获取对应图标资源
   */
  private int getTrafficIconRes(int broadcastType) {
    // Maps a broadcast type to a drawable resource id. Several types share an id, for example 12
    // and 20, 43 and 44, and 53 and 100, and every unlisted type falls back to the default id that
    // getCameraIconRes also uses.
    switch (broadcastType) {
      case 4:
        return 2131233280;
      case 31:
        return 2131233278;
      case 10:
        return 2131233441;
      case 13:
        return 2131233437;
      case 12:
      case 20:
        return 2131233394;
      case 14:
        return 2131233268;
      case 15:
        return 2131233441;
      case 16:
        return 2131233252;
      case 18:
        return 2131233411;
      case 19:
        return 2131233423;
      case 21:
        return 2131233250;
      case 22:
        return 2131233431;
      case 23:
        return 2131233421;
      case 24:
        return 2131233254;
      case 25:
        return 2131233292;
      case 26:
        return 2131233427;
      case 27:
        return 2131233415;
      case 36:
        return 2131233413;
      case 37:
        return 2131233425;
      case 38:
        return 2131233433;
      case 39:
        return 2131233439;
      case 40:
        return 2131233435;
      case 41:
        return 2131233417;
      case 42:
        return 2131233437;
      case 43:
      case 44:
        return 2131233241;
      case 47:
        return 2131233385;
      case 48:
        return 2131233409;
      case 49:
        return 2131233266;
      case 50:
        return 2131233284;
      case 52:
        return 2131233294;
      case 53:
      case 100:
        return 2131233441;
      case 58:
        return 2131233390;
      case 59:
        return 2131233282;
      case 92:
        return 2131233272;
      case 93:
        return 2131233419;
      case 94:
        return 2131233256;
      default:
        return 2131233392;
    }
  }

  /**
   * 根据摄像头类型获取对应图标资源
   */
  private int getCameraIconRes(int cameraType) {
    // Only camera types 0, 2 and 4 have their own icon; type 0 shares its id with traffic type 4,
    // and any other type uses the shared default.
    switch (cameraType) {
      case 0:
        return 2131233280;
      case 2:
        return 2131233272;
      case 4:
        return 2131233258;
      default:
        return 2131233392;
    }
  }

  /**
   * 每个覆盖物条目，持有视图和 Marker 引用，以及时间戳用于超时清理
   */
  private static class CameraOverlayEntry {
    CameraItemBinding view;
    Marker marker;
    /**
     * True only for entries built from camera info; it decides which update method treats the
     * entry as its own when collecting stale keys.
     */
    boolean camera;
    /**
     * Despite the name, it is reset on every update, so it holds the last time the point was
     * reported.
     */
    long createdAt; // System.currentTimeMillis()，用于超时清理

    public CameraOverlayEntry(CameraItemBinding view, AMapNaviCameraInfo info) {
      this.view = view;
      this.camera = true;
      this.createdAt = System.currentTimeMillis();
    }

    /**
     * Leaves camera at its default false, which marks a traffic facility entry.
     */
    public CameraOverlayEntry(CameraItemBinding view, AMapNaviTrafficFacilityInfo info) {
      this.view = view;
      this.createdAt = System.currentTimeMillis();
    }
  }
}
