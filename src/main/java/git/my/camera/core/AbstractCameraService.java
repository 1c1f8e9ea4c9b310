/*
 * Base for the camera service. It applies the stored language and font scale before the base
 * context is attached and restores camera settings on creation. It hands one shared BinderProxy to
 * bind requests that name the camera service from this package. Clients are kept as ServiceEntry
 * objects: a primary one, plus others in a SparseArray keyed by their token's hash code, all
 * guarded by stateLock. Static helpers start location updates, broadcast events to one client's
 * callbacks and push OpenGL state to the non-primary entries, while onDestroy removes location
 * updates and releases every entry.
 */
package git.my.camera.core;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import java.util.HashMap;

public abstract class AbstractCameraService extends AbstractService {

    /**
     * startLocationUpdates sets at most one of locationActive and networkLocationActive; either
     * one makes onDestroy remove the listener.
     */
    public boolean locationActive = false;
    public boolean networkLocationActive = false;
    public final LocationCallbackListener locationListener = new LocationCallbackListener(this);
    /**
     * Checked first by findEntry; it is kept outside serviceEntries, so loops over serviceEntries
     * do not reach it.
     */
    public ServiceEntry primaryEntry;
    /**
     * Keyed by the client token's hashCode, the same int that findEntry and broadcastEvent use as
     * the client id.
     */
    public final SparseArray<ServiceEntry> serviceEntries;
    public final Object stateLock;
    public final CameraStubAdapter cameraStub;
    /**
     * Maps a proxy calling pid to its package and is filled by createBinder; a repeated pid
     * overwrites the earlier package.
     */
    public final HashMap<Integer, String> callingPackages;
    public final BinderProxy binderProxy;
    public final AdasStubAdapter adasStub;
    public final BsdStubAdapter bsdStub;
    public static final int DEFAULT_MODE = 0;

    public AbstractCameraService() {
        this.stateLock = new Object();
        this.callingPackages = new HashMap<>();
        this.serviceEntries = new SparseArray<>();
        this.binderProxy = new BinderProxy(this);
        this.cameraStub = new CameraStubAdapter(this);
        this.adasStub = new AdasStubAdapter(this);
        this.bsdStub = new BsdStubAdapter(this);
    }

    @Override
    public final void attachBaseContext(Context context) {
        // A stored language that is empty or not found in app_language_values leaves
        // AppLocale.language unchanged.
        SharedPreferences app_conf = context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
        String language = app_conf.getString("language", context.getString(R.string.app_language_default));
        if (!TextUtils.isEmpty(language)) {
            String[] language_values = context.getResources().getStringArray(R.array.app_language_values);
            int language_index = -1;
            for (int i = 0; i < language_values.length; i++) {
                if (language.equals(language_values[i])) {
                    language_index = i;
                    break;
                }
            }
            if (language_index != -1) {
                AppLocale.language = language;
            }
        }
        // The font scale is read on every attach and defaults to 1.0. AppLocale.wrap then gets the
        // resulting language before the base context is set.
        AppLocale.fontScale = app_conf.getFloat("font_scale", 1.0F);
        super.attachBaseContext(AppLocale.wrap(context, AppLocale.language));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // restore the stored camera settings
        CameraSettings.workingMode = self.getSharedPreferences("ICamera", Context.MODE_PRIVATE).getInt("working_mode", CameraSettings.workingMode);
        CameraSettings.openGlEnabled = self.getSharedPreferences("ICamera", Context.MODE_PRIVATE).getBoolean("OpenGL", CameraSettings.openGlEnabled);
        CameraSettings.openSlEnabled = self.getSharedPreferences("ICamera", Context.MODE_PRIVATE).getBoolean("OpenSL", CameraSettings.openSlEnabled);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // remove location listener
        if (locationActive || networkLocationActive) {
            AdasLog.log(Log.DEBUG, "Proxy", "removeLocationListener");
            locationActive = false;
            networkLocationActive = false;
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            locationManager.removeUpdates(locationListener);
        }
        // close clients
        synchronized (stateLock) {
            // The primary entry is released on its own because it is not stored in serviceEntries.
            if (primaryEntry != null) {
                ServiceEntry.release(primaryEntry);
                primaryEntry = null;
            }
            int entriesLength = serviceEntries.size();
            for (int i = 0; i < entriesLength; i++) {
                ServiceEntry.release(serviceEntries.valueAt(i));
            }
            // Clearing after the loop keeps indices stable while valueAt walks the array.
            serviceEntries.clear();
        }
    }

    @Override
    public final BinderProxy createBinder(String action, String callerPackage, String servicePackage, String proxyPackage, int proxyPid) {
        // only allow the camera service action from the own package
        if ((!ICameraService.class.getName().equals(action) && !this.getClass().getName().equals(action))
                || !getPackageName().equals(callerPackage) || !getPackageName().equals(servicePackage)) {
            // Returning null from onBind gives the caller no binder. A request is accepted only
            // when the action is the ICameraService name or this concrete class name, and both the
            // intent package and the service_package_name extra equal this package.
            return null;
        }
        if (proxyPid != 0) { // register proxy calling pid
            callingPackages.put(proxyPid, proxyPackage);
        }
        // Every accepted bind receives the same BinderProxy instance.
        return binderProxy;
    }

    /**
     * The permission check goes through service.self, while the LocationManager comes from the
     * separately passed context.
     */
    public static void startLocationUpdates(AbstractCameraService service, AbstractService context) {
        // Before Android M, location permission is granted at install, so the runtime check is
        // skipped there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (service.self.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                AdasLog.log(Log.DEBUG, "Proxy", "addLocationListener {permission}");
                return;
            }
        }

        // GPS is preferred: when it is enabled it is requested and networkLocationActive is
        // cleared. The network provider is tried only when GPS is off and no network request is
        // active yet. Updates are asked for at most every 1000 ms with no minimum distance.
        if (!service.locationActive) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean gpsProviderActive = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (gpsProviderActive) { // bind gps if available
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, service.locationListener);
                service.locationActive = true;
                service.networkLocationActive = false;
                AdasLog.log(Log.DEBUG, "Proxy", "addLocationListener {gps}");
            } else {
                if (!service.networkLocationActive) {
                    boolean networkProviderActive = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                    if (networkProviderActive) { // bind network if available
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, service.locationListener);
                        service.locationActive = false;
                        service.networkLocationActive = true;
                        AdasLog.log(Log.DEBUG, "Proxy", "addLocationListener {network}");
                    }
                }
            }
        }

        // Logs without a provider tag when neither provider was started, for example when both are
        // disabled.
        if (!service.locationActive) {
            if (!service.networkLocationActive) {
                AdasLog.log(Log.DEBUG, "Proxy", "addLocationListener");
            }
        }
    }

    /**
     * The client id is token.hashCode(), which must equal the serviceEntries key or the primary
     * token's hash. Nothing is sent when no entry matches.
     */
    public static void broadcastEvent(AbstractCameraService service, ClientToken token, CameraContract.CameraEventArgs camera, int event, String data) {
        int clientId = token.hashCode();
        ServiceEntry clientEntry = service.findEntry(clientId);
        if (clientEntry != null) {
            RemoteCallbackList<StateCallback> callbacks = clientEntry.callbacks;
            // beginBroadcast returns how many callbacks are in this broadcast's snapshot, and
            // finishBroadcast must follow before the next broadcast on the list. A RemoteException
            // from one callback is printed and the loop moves on to the rest.
            int callbacksLength = callbacks.beginBroadcast();
            for (int i = 0; i < callbacksLength; i++) {
                try {
                    StateCallback callback = callbacks.getBroadcastItem(i);
                    callback.onEvent(clientId, camera.type, event, data);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    /**
     * The primary entry is checked first, so if its token hash also keys an entry in
     * serviceEntries, the primary wins. Returns null when neither matches.
     */
    public final ServiceEntry findEntry(int id) {
        synchronized (stateLock) {
            if (primaryEntry != null && primaryEntry.token.hashCode() == id) {
                return primaryEntry;
            } else {
                return serviceEntries.get(id);
            }
        }
    }

    /**
     * Only entries in serviceEntries get the state; the primary entry is left out. Each dispatch
     * runs while stateLock is held.
     */
    public static void dispatchOpenGlState(AbstractCameraService service, int state) {
        synchronized (service.stateLock) {
            int entriesLength = service.serviceEntries.size();
            for (int i = 0; i < entriesLength; i++) {
                service.serviceEntries.valueAt(i).token.dispatch(CameraContract.CameraType.OPENGL_ES, state, 0, null);
            }
        }
    }
}
