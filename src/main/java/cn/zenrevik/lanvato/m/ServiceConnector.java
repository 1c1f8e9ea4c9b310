/*
 * Android ServiceConnection that keeps the PlayerService interface for the bound binder and
 * answers playback queries through it. onServiceConnected stores the interface and reports true to
 * the single ConnectedListener, and onServiceDisconnected clears it and reports false. Each query
 * returns a neutral default (0, null or INIT) while no service is held or when the remote call
 * throws, so callers never see a RemoteException.
 */
package cn.zenrevik.lanvato.m;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import cn.zenrevik.lanvato.PlayerService;
import cn.zenrevik.base.bean.Music;

/**
 * 服务连接类
 */
public class ServiceConnector implements ServiceConnection {

    public static ServiceConnector instance;
    /**
     * Non-null only between onServiceConnected and onServiceDisconnected; every query checks it
     * first.
     */
    private PlayerService service;
    /**
     * Only one listener is kept and setting another replaces it; one set after connecting misses
     * the earlier true report.
     */
    private ConnectedListener connectedListener;

    private ServiceConnector() {
    }

    public static ServiceConnector getInstance() {
        if (instance == null) {
            instance = new ServiceConnector();
        }
        return instance;
    }


    /**
     * Returns 0 both when disconnected and when the remote call fails, so 0 does not prove
     * playback is at the start.
     */
    public int getPosition() {
        try {
            return service != null ? service.getPosition() : 0;
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int getDuration() {
        try {
            return service != null ? service.getDuration() : 0;
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public Music getPlayingMusic() {
        try {
            return service != null ? service.getPlayingMusic() : null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Maps the service's int code to PlayerStatus. A code outside 0 to 4 hits no case and keeps
     * the INIT default, so 7 returns INIT. Any Throwable, not only RemoteException, also yields
     * INIT.
     */
    public PlayerStatus getPlayerStatus() {
        try {
            PlayerStatus status = PlayerStatus.INIT;
            if (service != null) {
                int intStatus = service.getPlayerStatus();
                // 服务端返回的状态值: 0 初始, 1 播放中, 2 缓冲中, 3 暂停, 4 停止
                switch (intStatus) {
                    case 0:
                        status = PlayerStatus.INIT;
                        break;
                    case 1:
                        status = PlayerStatus.PLAYING;
                        break;
                    case 2:
                        status = PlayerStatus.BUFFERING;
                        break;
                    case 3:
                        status = PlayerStatus.PAUSE;
                        break;
                    case 4:
                        status = PlayerStatus.STOP;
                        break;
                }
            }
            return status;
        } catch (RemoteException e) {
            e.printStackTrace();
            return PlayerStatus.INIT;
        } catch (Throwable e) {
            e.printStackTrace();
            return PlayerStatus.INIT;
        }


    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The interface is stored before the listener is told, so the listener can query right
        // away.
        this.service = PlayerService.PlayerServiceStub.asInterface(service);
        if (this.connectedListener != null) {
            this.connectedListener.onConnectionChanged(true);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Cleared before false is reported, so queries from the listener already return defaults.
        this.service = null;
        if (this.connectedListener != null) {
            this.connectedListener.onConnectionChanged(false);
        }
    }

    public void setOnConnectedListener(ConnectedListener listener) {
        this.connectedListener = listener;
    }
}
