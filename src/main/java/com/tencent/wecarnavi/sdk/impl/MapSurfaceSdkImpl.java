/*
 * Implements MapSurfaceController by turning each call into a call on the remote IMapSurfaceApi.
 * That API is fetched in setNaviSdkService and dropped in clearNaviSdkService. bindSurface wraps
 * the caller's MapSurfaceListener in a binder stub. When the remote side reports a handle, the
 * stub records it in surfaceHandles under the given surface id, and detachSurface removes those
 * records. The other methods pass a handle straight through, so they rely on one obtained from an
 * earlier bind or attach.
 */
package com.tencent.wecarnavi.sdk.impl;

import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.Surface;

import com.tencent.wecarnavi.sdk.BaseSdkInterface;
import com.tencent.wecarnavi.sdk.IMapSurfaceApi;
import com.tencent.wecarnavi.sdk.INaviSdkService;
import com.tencent.wecarnavi.sdk.SdkManager;
import com.tencent.wecarnavi.sdk.bean.map.IMapSurfaceListener;
import com.tencent.wecarnavi.sdk.api.MapSurfaceController;
import com.tencent.wecarnavi.sdk.listener.MapSurfaceListener;
import com.tencent.wecarnavi.sdk.utils.log.LogUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every method reads mapApi once and returns false, or does nothing, when the remote map API is
 * absent. A RemoteException is caught and reported as false rather than thrown to the
 * caller.
 */
public class MapSurfaceSdkImpl extends BaseSdkInterface implements MapSurfaceController {

    /**
     * Written by setNaviSdkService and clearNaviSdkService and read from caller threads, hence
     * volatile. Null means not connected.
     */
    public volatile IMapSurfaceApi mapApi;
    /**
     * Maps surface id to handle. It is filled from binder callbacks on another thread, so a
     * concurrent map is used.
     */
    public volatile Map<Integer, Long> surfaceHandles = new ConcurrentHashMap<>();

    public MapSurfaceSdkImpl(SdkManager sdkManager) {
        super(sdkManager);
    }

    @Override
    public boolean bindSurface(final Surface surface, final int width, final int height, final int surfaceId, int direcMap, final MapSurfaceListener listener) {
        // The local copy means a concurrent clearNaviSdkService cannot null the field between the
        // null check and the remote call.
        final IMapSurfaceApi api = mapApi;
        if (api == null) {
            return false;
        }
        try {
            // The handle is not returned here. The boolean is the remote call's own answer, and
            // the handle is delivered through onResult.
            return api.createMapSurface(surface, width, height, surfaceId, direcMap, new IMapSurfaceListener.Stub() {
                @Override
                public void onResult(long handle, boolean result) {
                    // The handle is recorded before the caller is notified, so surfaceHandles
                    // already holds it when listener.onResult runs. It is recorded even when
                    // result is false, and a repeated surfaceId overwrites the earlier handle.
                    surfaceHandles.put(surfaceId, handle);
                    if (listener != null) {
                        listener.onResult(handle, result);
                    }
                }

                @Override
                public void onMapDrawnResult(int status, long handle) {
                    if (listener != null) {
                        listener.onMapDrawnResult(status, handle);
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean detachSurface(long surfaceHandle) {
        final IMapSurfaceApi api = mapApi;
        if (api == null) {
            return false;
        }
        try {
            // Removes every id mapped to this handle. For example, if ids 1 and 2 both hold handle
            // 42, detachSurface(42) drops both. An unknown handle skips the loop but is still sent
            // to the remote side.
            if (surfaceHandles.containsValue(surfaceHandle)) {
                Iterator<Long> it = surfaceHandles.values().iterator();
                while (it.hasNext()) {
                    long value = it.next();
                    if (value == surfaceHandle) {
                        it.remove();
                    }
                }
            }

            // Detaching only pauses rendering on the remote side. Releasing is left to releaseMap.
            return api.pauseRendering(surfaceHandle);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean activateMap(long surfaceHandle) {
        final IMapSurfaceApi api = mapApi;
        if (api == null) {
            return false;
        }
        try {
            // Resumes rendering on the handle, the counterpart of the pause in detachSurface.
            return api.resumeRendering(surfaceHandle);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean refreshMap(long surfaceHandle) {
        final IMapSurfaceApi api = mapApi;
        if (api == null) {
            return false;
        }
        try {
            // Forwards to the remote isReady query for the handle and returns its answer.
            return api.isReady(surfaceHandle);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean releaseMap(long surfaceHandle) {
        final IMapSurfaceApi api = mapApi;
        if (api == null) {
            return false;
        }
        try {
            // Unlike detachSurface, this leaves surfaceHandles untouched.
            return api.releaseMapSurface(surfaceHandle);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(long surfaceHandle, MotionEvent motionEvent) {
        final IMapSurfaceApi api = mapApi;
        if (api == null) {
            return false;
        }
        try {
            // The MotionEvent is passed across the binder as is. The boolean is the remote side's
            // answer about handling it.
            return api.handleTouchEvent(surfaceHandle, motionEvent);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void scrollMap(long surfaceHandle, float x, float y) {
        final IMapSurfaceApi api = mapApi;
        if (api == null) {
            return;
        }
        try {
            // x and y are sent as the map anchor of the handle. Because this method returns
            // nothing, a RemoteException is only printed.
            api.setMapAnchor(surfaceHandle, x, y);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean setDrawEnabled(long surfaceHandle, boolean isDraw) {
        final IMapSurfaceApi api = mapApi;
        if (api == null) {
            return false;
        }
        try {
            // isDraw is passed to the remote full-screen setting.
            return api.setFullScreen(surfaceHandle, isDraw);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean setJunctionMapEnabled(long handler, boolean enabled) {
        final IMapSurfaceApi api = mapApi;
        if (api == null) {
            return false;
        }
        try {
            // enabled is passed to the remote traffic-visibility setting. Here a RemoteException
            // is logged through LogUtils, and execution falls through to return false.
            return api.setTrafficVisible(handler, enabled);
        } catch (RemoteException e) {
            LogUtils.logError("MapSurfaceSdkImpl", "setJunctionMapEnable exception " + e);
        }
        return false;
    }

    @Override
    public boolean attachSurface(long handler, final Surface surface, final int width, final int height, final MapSurfaceListener listener) {
        final IMapSurfaceApi api = mapApi;
        if (api == null) {
            return false;
        }
        try {
            // Attaches a surface to an existing handle. Unlike bindSurface, this stub records
            // nothing in surfaceHandles and only forwards both events.
            return api.attachSurface(handler, surface, width, height, new IMapSurfaceListener.Stub() {
                @Override
                public void onMapDrawnResult(int status, long handle) {
                    if (listener != null) {
                        listener.onMapDrawnResult(status, handle);
                    }
                }

                @Override
                public void onResult(long handle, boolean result) {
                    if (listener != null) {
                        listener.onResult(handle, result);
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * True while mapApi is non-null, the same condition every method checks before a remote call.
     */
    public boolean isConnected2() {
        return mapApi != null;
    }

    @Override
    public void setNaviSdkService(INaviSdkService naviSdkService) {
        // The base class is updated first. If getMapSurface throws, mapApi keeps its previous
        // value.
        super.setNaviSdkService(naviSdkService);
        try {
            mapApi = naviSdkService.getMapSurface();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearNaviSdkService() {
        super.clearNaviSdkService();
        // From here on, every method returns false or does nothing until setNaviSdkService runs
        // again.
        mapApi = null;
    }
}
