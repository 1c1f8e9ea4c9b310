package com.rallevel.autoui.manage.shellManage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.bydauto.BYDAutoEvent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.manage.console.impl.byd.api.AbsBYDAutoDeviceEx;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAutoDevice1000;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAutoDevice1001;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAutoDevice1004;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAutoDevice1006;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAutoDevice1007;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAutoDevice1008;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAutoDevice1009;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAutoDevice1011;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAutoDevice1012;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAutoDevice1013;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAutoDevice1014;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAutoDevice1016;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAutoDevice1017;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAutoDevice1023;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAutoDevice1025;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAutoDevice1031;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAutoDevice1032;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAutoDevice1038;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAutoDevice1041;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAutoDevice1042;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAutoDevice1043;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAutoDevice1046;
import com.rallevel.shell.aidl.IShellAliveMark;
import com.rallevel.shell.aidl.IShellService;

import java.util.Objects;

public class ShellServiceReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		Bundle bundle = intent.getExtras();
		if (bundle==null){
			return;
		}
		if (!Objects.equals(action, "dudu.ui.byd.shellservice.init")){
			return;
		}
		IBinder binder = bundle.getBinder("dudu_shell_process");
		if (binder == null){
			return;
		}
		IShellService shellService = IShellService.Stub.asInterface(binder);
		try {
			shellService.isPlaying();
			if (BydSystemHelper.useShellFlag.getValue()){
				shellService.init();
			}
			ShellManager.getInstance().setService(shellService);
			shellService.asBinder().linkToDeath(() -> {
				ShellManager.getInstance().setService(null);
			}, 0);

			shellService.setAliveMark(new IShellAliveMark.Stub() {
				@Override
				public void reportState(int deviceType, int eventType, int value) {
					try {
						BYDAutoEvent autoEvent = new BYDAutoEvent(deviceType, eventType, value);
						// 按设备类型分发事件
						switch (deviceType) {
							case 1000:
								((AbsBYDAutoDeviceEx) BydAutoDevice1000.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1001:
								((AbsBYDAutoDeviceEx) BydAutoDevice1001.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1004:
								((AbsBYDAutoDeviceEx) BydAutoDevice1004.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1023:
								((AbsBYDAutoDeviceEx) BydAutoDevice1023.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1025:
								((AbsBYDAutoDeviceEx) BydAutoDevice1025.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1038:
								((AbsBYDAutoDeviceEx) BydAutoDevice1038.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1046:
								((AbsBYDAutoDeviceEx) BydAutoDevice1046.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1016:
								((AbsBYDAutoDeviceEx) BydAutoDevice1016.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1017:
								((AbsBYDAutoDeviceEx) BydAutoDevice1017.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1031:
								((AbsBYDAutoDeviceEx) BydAutoDevice1031.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1032:
								((AbsBYDAutoDeviceEx) BydAutoDevice1032.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1006:
								((AbsBYDAutoDeviceEx) BydAutoDevice1006.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1007:
								((AbsBYDAutoDeviceEx) BydAutoDevice1007.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1008:
								((AbsBYDAutoDeviceEx) BydAutoDevice1008.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1009:
								((AbsBYDAutoDeviceEx) BydAutoDevice1009.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1011:
								((AbsBYDAutoDeviceEx) BydAutoDevice1011.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1012:
								((AbsBYDAutoDeviceEx) BydAutoDevice1012.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1013:
								((AbsBYDAutoDeviceEx) BydAutoDevice1013.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1014:
								((AbsBYDAutoDeviceEx) BydAutoDevice1014.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1041:
								((AbsBYDAutoDeviceEx) BydAutoDevice1041.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1042:
								((AbsBYDAutoDeviceEx) BydAutoDevice1042.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1043:
								((AbsBYDAutoDeviceEx) BydAutoDevice1043.getInstance()).dispatchEvent(autoEvent);
								break;
							default:
								break;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void reportDouble(int deviceType, int eventType, double value) {
					try {
						BYDAutoEvent autoEvent = new BYDAutoEvent(deviceType, eventType, (float) value);
						// 按设备类型分发事件
						switch (deviceType) {
							case 1000:
								((AbsBYDAutoDeviceEx) BydAutoDevice1000.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1001:
								((AbsBYDAutoDeviceEx) BydAutoDevice1001.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1004:
								((AbsBYDAutoDeviceEx) BydAutoDevice1004.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1023:
								((AbsBYDAutoDeviceEx) BydAutoDevice1023.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1025:
								((AbsBYDAutoDeviceEx) BydAutoDevice1025.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1031:
								((AbsBYDAutoDeviceEx) BydAutoDevice1031.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1046:
								((AbsBYDAutoDeviceEx) BydAutoDevice1046.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1016:
								((AbsBYDAutoDeviceEx) BydAutoDevice1016.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1017:
								((AbsBYDAutoDeviceEx) BydAutoDevice1017.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1006:
								((AbsBYDAutoDeviceEx) BydAutoDevice1006.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1007:
								((AbsBYDAutoDeviceEx) BydAutoDevice1007.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1008:
								((AbsBYDAutoDeviceEx) BydAutoDevice1008.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1009:
								((AbsBYDAutoDeviceEx) BydAutoDevice1009.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1011:
								((AbsBYDAutoDeviceEx) BydAutoDevice1011.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1012:
								((AbsBYDAutoDeviceEx) BydAutoDevice1012.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1013:
								((AbsBYDAutoDeviceEx) BydAutoDevice1013.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1014:
								((AbsBYDAutoDeviceEx) BydAutoDevice1014.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1041:
								((AbsBYDAutoDeviceEx) BydAutoDevice1041.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1042:
								((AbsBYDAutoDeviceEx) BydAutoDevice1042.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1043:
								((AbsBYDAutoDeviceEx) BydAutoDevice1043.getInstance()).dispatchEvent(autoEvent);
								break;
							default:
								break;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

		} catch (RemoteException e) {
			e.printStackTrace();
		}

	}
}
