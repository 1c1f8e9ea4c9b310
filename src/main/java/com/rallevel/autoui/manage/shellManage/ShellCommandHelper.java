/*
 * Routes shell commands and activity launches through ShellManager, but only on typeTwo devices
 * with a connected shell service. A failed first attempt is retried up to twice on a worker
 * thread. runCommand returns true whenever it takes this route, whether or not the command
 * succeeds, and false otherwise; runIntent does nothing when the service is unavailable.
 */
package com.rallevel.autoui.manage.shellManage;

import android.content.Intent;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;

public class ShellCommandHelper {

	public static boolean runCommand(String command){
		if (DeviceConfig.isTypeTwo() && ShellManager.getInstance().isServiceConnected()) {
			if (!ShellManager.getInstance().exeShellCmd(command)) {
				ThreadManager.getInstance().execute(() -> {
					if (!ShellManager.getInstance().exeShellCmd(command)) {
						ShellManager.getInstance().exeShellCmd(command);
					}
				});
			}
			return true;
		}
		return false;
	}

	public static void runIntent(Intent intent,int display){
		if (DeviceConfig.isTypeTwo() && ShellManager.getInstance().isServiceConnected()) {
			if (!ShellManager.getInstance().startActivityOnDisplay(intent,display)) {
				ThreadManager.getInstance().execute(() -> {
					if (!ShellManager.getInstance().startActivityOnDisplay(intent,display)) {
						ShellManager.getInstance().startActivityOnDisplay(intent,display);
					}
				});
			}
		}
	}
}
