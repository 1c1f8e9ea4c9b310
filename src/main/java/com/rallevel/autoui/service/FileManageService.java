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

import b.h.a.a_2;
import b.h.a.f_2;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.fileManage.server.CreateDirHandler;
import com.rallevel.autoui.manage.fileManage.server.DeleteFilesHandler;
import com.rallevel.autoui.manage.fileManage.server.DownloadFileHandler;
import com.rallevel.autoui.manage.fileManage.server.ListFilesHandler;
import com.rallevel.autoui.manage.fileManage.server.UploadFileHandler;

import java.util.concurrent.TimeUnit;

public class FileManageService extends Service {

    public static final String fileManageDir = Environment.getExternalStorageDirectory() + "/" + "DuduFileManage" + "/";
    private f_2 server;

    @Override
    public void onCreate() {
        super.onCreate();

        f_2.a_2 builder = a_2.a();
        builder.a(4588);
        builder.a(new b.h.a.o.a_2(getAssets(), "fileManage"));
        builder.a("/filemanager/list", new ListFilesHandler()); //获取目录文件

        builder.a("/filemanager/items/upload", new UploadFileHandler()); //上传文件

        builder.a("/filemanager/file/content", new DownloadFileHandler()); //下载文件

        builder.a("/filemanager/dir/create", new CreateDirHandler()); //创建目录

        builder.a("/filemanager/items/remove", new DeleteFilesHandler()); //删除文件
        builder.a(20, TimeUnit.SECONDS);

        builder.a(new f_2.b_2() {
            @Override
            public void a() {
                String log = "Remote-服务器启动完成……" + getLocalIp();
                Toast.makeText(FileManageService.this, getResources().getString(R.string.file_manage_start_success), Toast.LENGTH_LONG).show();
                Intent intent = new Intent("dudu.ui.fileManage_start");
                intent.putExtra("ACTION_PARAM_HOST", "http://" + getLocalIp() + ":" + 4588);
                sendBroadcast(intent);
            }

            @Override
            public void b() {
                Toast.makeText(FileManageService.this, getResources().getString(R.string.file_manage_stop_success), Toast.LENGTH_LONG).show();
                sendBroadcast(new Intent("dudu.ui.fileManage_stop"));
                stopSelf();
            }

            @Override
            public void a(Exception ex) {
                Toast.makeText(FileManageService.this, getResources().getString(R.string.file_manage_error), Toast.LENGTH_LONG).show();
                sendBroadcast(new Intent("dudu.ui.fileManage_error"));
                stopSelf();
                String log = "Remote-服务器发生错误，错误信息：" + ex.getMessage();
            }
        });

        server = builder.a();
        server.a();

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
