/*
 * Base Android service that runs in the foreground on Android O and later. In onCreate it runs
 * app-wide initialization and creates a process-wide log writer once. Each bind intent becomes a
 * call to the abstract createBinder. onBind reads the intent's action, its package and three
 * extras (service package, proxy package and proxy calling pid) and passes them on unchanged.
 * onUnbind returns true so the system calls onRebind for a later bind.
 */
package git.my.camera.core;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

public abstract class AbstractService extends Service {

    /**
     * Reference to this instance, reachable from subclasses and from static helpers that take the
     * service as an argument.
     */
    public final AbstractService self;
    /**
     * Built only on Android O and later; it stays null on older versions, so onStartCommand skips
     * the foreground call there.
     */
    public Notification foregroundNotification;

    public AbstractService() {
        this.self = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // set up foreground
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an id that already exists does not add a second channel, so
            // repeated onCreate calls keep one channel.
            NotificationChannel notificationChannel = new NotificationChannel("AbstractService", "AbstractService", NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager = ((NotificationManager) getSystemService(NOTIFICATION_SERVICE));
            manager.createNotificationChannel(notificationChannel);
            foregroundNotification = new Notification.Builder(this, notificationChannel.getId()).build();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android Q the foreground service type is passed as data sync. Notification
                // id 1 is used again in onStartCommand, so the same notification is kept.
                startForeground(1, foregroundNotification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
            } else {
                startForeground(1, foregroundNotification);
            }
        }
        // set up global context
        AppInitializer.init(self.getApplication());
        // create the shared log writer once
        Application application = getApplication();
        // Checked again inside the AdasLog class lock so that two services starting together
        // create one writer. The config is attached to the writer before the lock is released.
        if (AdasLog.writer == null) {
            synchronized (AdasLog.class) {
                if (AdasLog.writer == null) {
                    AdasLog.writer = LogWriter.create(application, application.getPackageName());
                    AdasLog.writer.config = AdasLog.config;
                }
            }
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // startForeground is called again on every start command, but only when onCreate built the
        // notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (foregroundNotification != null) { // set up foreground
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startForeground(1, foregroundNotification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
                } else {
                    startForeground(1, foregroundNotification);
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    final public IBinder onBind(Intent intent) {
        String action = intent.getAction();
        String callerPackage = intent.getPackage();
        String servicePackage = intent.getStringExtra("service_package_name");
        String proxyPackage = intent.getStringExtra("proxy_package_name");
        // A missing proxy_calling_pid extra gives 0, which the camera service's createBinder
        // treats as no pid to record.
        int proxyPid = intent.getIntExtra("proxy_calling_pid", 0);
        return createBinder(action, callerPackage, servicePackage, proxyPackage, proxyPid);
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        String action = intent.getAction();
        String callerPackage = intent.getPackage();
        String servicePackage = intent.getStringExtra("service_package_name");
        String proxyPackage = intent.getStringExtra("proxy_package_name");
        int proxyPid = intent.getIntExtra("proxy_calling_pid", 0);
        // allow next bind(rebind)
        return true;
    }

    @Override
    public final void onRebind(Intent intent) {
        String action = intent.getAction();
        String callerPackage = intent.getPackage();
        String servicePackage = intent.getStringExtra("service_package_name");
        String proxyPackage = intent.getStringExtra("proxy_package_name");
        int proxyPid = intent.getIntExtra("proxy_calling_pid", 0);
    }

    /**
     * Returns the binder for a bind request, or null to refuse it.
     */
    public abstract BinderProxy createBinder(String action, String callerPackage, String servicePackage, String proxyPackage, int proxyPid);

}
