/*
 * Runs an AndServer HTTP server on port 4588 for the lifetime of the service. It serves static
 * pages from the fileManage assets folder and routes five file-operation paths to their handlers.
 * Lifecycle callbacks report start with a host URL built from the Wi-Fi IP, as well as stop and
 * error, through toasts and broadcasts; stop and error also stop the service. A receiver for the
 * refresh-state broadcast lets other components query the state and get back the same start or
 * stop broadcast.
 */
package com.rallevel.autoui.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.IBinder;
import android.widget.Toast;

import com.yanzhenjie.andserver.AndServer;
import com.yanzhenjie.andserver.Server;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.fileManage.server.CreateDirHandler;
import com.rallevel.autoui.manage.fileManage.server.DeleteFilesHandler;
import com.rallevel.autoui.manage.fileManage.server.DownloadFileHandler;
import com.rallevel.autoui.manage.fileManage.server.ListFilesHandler;
import com.rallevel.autoui.manage.fileManage.server.UploadFileHandler;

import java.util.concurrent.TimeUnit;

public class FileManageService extends Service {

    /**
     * Absolute path under external storage that ends with a slash, so a file name can be appended
     * directly.
     */
    public static final String fileManageDir = Environment.getExternalStorageDirectory() + "/" + "DuduFileManage" + "/";
    private Server server;

    @Override
    public void onCreate() {
        super.onCreate();

        Server.Builder builder = AndServer.serverBuilder();
        builder.port(4588);
        builder.website(new com.yanzhenjie.andserver.website.AssetsWebsite(getAssets(), "fileManage"));
        builder.registerHandler("/filemanager/list", new ListFilesHandler()); //获取目录文件

        builder.registerHandler("/filemanager/items/upload", new UploadFileHandler()); //上传文件

        builder.registerHandler("/filemanager/file/content", new DownloadFileHandler()); //下载文件

        builder.registerHandler("/filemanager/dir/create", new CreateDirHandler()); //创建目录

        builder.registerHandler("/filemanager/items/remove", new DeleteFilesHandler()); //删除文件
        builder.timeout(20, TimeUnit.SECONDS);

        builder.listener(new Server.ServerListener() {
            @Override
            public void onStarted() {
                String log = "Remote-服务器启动完成……" + getLocalIp();
                Toast.makeText(FileManageService.this, getResources().getString(R.string.file_manage_start_success), Toast.LENGTH_LONG).show();
                Intent intent = new Intent("dudu.ui.fileManage_start");
                intent.putExtra("ACTION_PARAM_HOST", "http://" + getLocalIp() + ":" + 4588);
                sendBroadcast(intent);
            }

            @Override
            public void onStopped() {
                Toast.makeText(FileManageService.this, getResources().getString(R.string.file_manage_stop_success), Toast.LENGTH_LONG).show();
                sendBroadcast(new Intent("dudu.ui.fileManage_stop"));
                stopSelf();
            }

            @Override
            public void onError(Exception ex) {
                Toast.makeText(FileManageService.this, getResources().getString(R.string.file_manage_error), Toast.LENGTH_LONG).show();
                sendBroadcast(new Intent("dudu.ui.fileManage_error"));
                stopSelf();
                String log = "Remote-服务器发生错误，错误信息：" + ex.getMessage();
            }
        });

        server = builder.build();
        server.startup();

        // The receiver is registered after startup is requested and is unregistered in onDestroy
        // after shutdown.
        IntentFilter filter = new IntentFilter();
        filter.addAction("dudu.ui.fileManage_refresh_state");
        registerReceiver(refreshReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        server.shutdown();
        unregisterReceiver(refreshReceiver);
    }

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onReceive(Context context, Intent intent) {

            if ("dudu.ui.fileManage_refresh_state".equals(intent.getAction())) {
                // Answers a state query: if the server is running, the start broadcast is repeated
                // with the host URL; otherwise the stop broadcast is sent and the service stops
                // itself.
                if (server.isRunning()) {
                    Intent intent1 = new Intent("dudu.ui.fileManage_start");
                    intent1.putExtra("ACTION_PARAM_HOST", "http://" + getLocalIp() + ":" + 4588);
                    sendBroadcast(intent1);
                } else {
                    sendBroadcast(new Intent("dudu.ui.fileManage_stop"));
                    stopSelf();
                }
            }
        }
    };


    /**
     * 获取ip地址
     *
     * @return ip地址
     */
    @SuppressLint("DefaultLocale")
    private String getLocalIp() {
        WifiManager wifiManager = (WifiManager) this.getSystemService(Service.WIFI_SERVICE);
        int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
        return (String.format("%d.%d.%d.%d", ipAddress & 0xff,
                ipAddress >> 8 & 0xff, ipAddress >> 16 & 0xff, ipAddress >> 24 & 0xff));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
