/*
 * Receives the shell process's init broadcast, takes the binder from its extras, wraps it as
 * IShellService and hands it to ShellManager. It then watches the binder for death, which clears
 * the service again. It also registers an IShellAliveMark callback through which the shell process
 * pushes vehicle device events. Each event is wrapped in a BYDAutoEvent and dispatched to the
 * device singleton chosen by its type code. Every connect and disconnect is announced by the same
 * three EventBus posts.
 */
package com.rallevel.autoui.manage.shellManage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.bydauto.BYDAutoEvent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.manage.shellManage.event.ShellEvent;
import com.rallevel.autoui.manage.shellManage.event.ShellStateEvent;
import com.rallevel.autoui.manage.shellManage.stub.PlaceholderHolder;
import com.rallevel.autoui.manage.console.impl.byd.api.AbsBYDAutoDeviceEx;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAirConditioner;
import com.rallevel.autoui.manage.console.impl.byd.api.BodyworkDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.LightDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.EnergyDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.InstrumentDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.Pm25Device;
import com.rallevel.autoui.manage.console.impl.byd.api.ChargingDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.GearboxDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.EngineDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.SpeedDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.StatisticDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.TyrePressureDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.ExtraDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.BodyFeatureDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.AuxDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.PanoramaDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.BatteryDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.AdasDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.DoorLockDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.SafetyBeltDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.AutoSlopeDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.WiperDevice;
import com.rallevel.shell.aidl.IShellAliveMark;
import com.rallevel.shell.aidl.IShellService;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ShellServiceReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		Bundle bundle = intent.getExtras();
		// Each guard returns quietly: missing extras, a different action or a missing binder leave
		// ShellManager untouched.
		if (bundle==null){
			return;
		}
		if (!Objects.equals(action, "dudu.ui.byd.shellservice.init")){
			return;
		}
		// The binder travels in the extras under this key and is read only after the action check
		// passes.
		IBinder binder = bundle.getBinder("dudu_shell_process");
		if (binder == null){
			return;
		}
		IShellService shellService = IShellService.Stub.asInterface(binder);
		try {
			// This first remote call happens before registration, so a RemoteException here skips
			// all remaining steps and no service is set.
			shellService.isPlaying();
			// init is sent only when useShellFlag is true; the service is registered either way.
			if (BydSystemHelper.useShellFlag.getValue()){
				shellService.init();
			}
			ShellManager.getInstance().setService(shellService);
			postShellState();
			// When the shell process dies, the service is cleared and the same three events are
			// posted, so subscribers see the disconnect.
			shellService.asBinder().linkToDeath(() -> {
				ShellManager.getInstance().setService(null);
				postShellState();
			}, 0);

			// The shell process calls these methods through the binder, so they run on a binder
			// thread rather than the main thread, and dispatchEvent runs there as well.
			shellService.setAliveMark(new IShellAliveMark.Stub() {
				@Override
				public void reportState(int deviceType, int eventType, int value) {
					try {
						// The integer value is wrapped unchanged. Device codes without a case,
						// such as 1002, are dropped silently.
						BYDAutoEvent autoEvent = new BYDAutoEvent(deviceType, eventType, value);
						// 按设备类型分发事件
						switch (deviceType) {
							// Each case casts the device singleton to AbsBYDAutoDeviceEx before
							// dispatching. A ClassCastException or any error inside dispatchEvent
							// is caught below.
							case 1000:
								((AbsBYDAutoDeviceEx) BydAirConditioner.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1001:
								((AbsBYDAutoDeviceEx) BodyworkDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1004:
								((AbsBYDAutoDeviceEx) LightDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1023:
								((AbsBYDAutoDeviceEx) BodyFeatureDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1025:
								((AbsBYDAutoDeviceEx) AuxDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1038:
								((AbsBYDAutoDeviceEx) AdasDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1046:
								((AbsBYDAutoDeviceEx) WiperDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1016:
								((AbsBYDAutoDeviceEx) TyrePressureDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1017:
								((AbsBYDAutoDeviceEx) ExtraDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1031:
								((AbsBYDAutoDeviceEx) PanoramaDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1032:
								((AbsBYDAutoDeviceEx) BatteryDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1006:
								((AbsBYDAutoDeviceEx) EnergyDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1007:
								((AbsBYDAutoDeviceEx) InstrumentDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1008:
								((AbsBYDAutoDeviceEx) Pm25Device.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1009:
								((AbsBYDAutoDeviceEx) ChargingDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1011:
								((AbsBYDAutoDeviceEx) GearboxDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1012:
								((AbsBYDAutoDeviceEx) EngineDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1013:
								((AbsBYDAutoDeviceEx) SpeedDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1014:
								((AbsBYDAutoDeviceEx) StatisticDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1041:
								((AbsBYDAutoDeviceEx) DoorLockDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1042:
								((AbsBYDAutoDeviceEx) SafetyBeltDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1043:
								((AbsBYDAutoDeviceEx) AutoSlopeDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							// Unknown device types are ignored, with no log.
							default:
								break;
						}
					} catch (Exception e) {
						// The error is only printed and does not escape the callback.
						e.printStackTrace();
					}
				}

				@Override
				public void reportDouble(int deviceType, int eventType, double value) {
					try {
						// The double is narrowed to float for BYDAutoEvent, so extra precision is
						// lost; for example, 12.3456789012 becomes about 12.345679.
						BYDAutoEvent autoEvent = new BYDAutoEvent(deviceType, eventType, (float) value);
						// 按设备类型分发事件
						switch (deviceType) {
							case 1000:
								((AbsBYDAutoDeviceEx) BydAirConditioner.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1001:
								((AbsBYDAutoDeviceEx) BodyworkDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1004:
								((AbsBYDAutoDeviceEx) LightDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1023:
								((AbsBYDAutoDeviceEx) BodyFeatureDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1025:
								((AbsBYDAutoDeviceEx) AuxDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1031:
								((AbsBYDAutoDeviceEx) PanoramaDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1032:
								((AbsBYDAutoDeviceEx) BatteryDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1038:
								((AbsBYDAutoDeviceEx) AdasDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1046:
								((AbsBYDAutoDeviceEx) WiperDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1016:
								((AbsBYDAutoDeviceEx) TyrePressureDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1017:
								((AbsBYDAutoDeviceEx) ExtraDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1006:
								((AbsBYDAutoDeviceEx) EnergyDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1007:
								((AbsBYDAutoDeviceEx) InstrumentDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1008:
								((AbsBYDAutoDeviceEx) Pm25Device.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1009:
								((AbsBYDAutoDeviceEx) ChargingDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1011:
								((AbsBYDAutoDeviceEx) GearboxDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1012:
								((AbsBYDAutoDeviceEx) EngineDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1013:
								((AbsBYDAutoDeviceEx) SpeedDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1014:
								((AbsBYDAutoDeviceEx) StatisticDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1041:
								((AbsBYDAutoDeviceEx) DoorLockDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1042:
								((AbsBYDAutoDeviceEx) SafetyBeltDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							case 1043:
								((AbsBYDAutoDeviceEx) AutoSlopeDevice.getInstance()).dispatchEvent(autoEvent);
								break;
							// Unmatched codes are dropped here as well.
							default:
								break;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

		} catch (RemoteException e) {
			// A RemoteException from any call above stops the remaining setup steps and is only
			// printed.
			e.printStackTrace();
		}

	}

	/**
	 * Posts ShellStateEvent, ShellEvent and PlaceholderHolder in that order. It is called after
	 * registration and again after binder death, when ShellManager already holds the new state.
	 */
	private static void postShellState() {
		EventBus.getDefault().post(new ShellStateEvent());
		EventBus.getDefault().post(new ShellEvent());
		EventBus.getDefault().post(new PlaceholderHolder());
	}
}
