/*
 * Checks the running app's signing signature and ends the current process when it lacks the
 * fragments expected for the detected device type. checkSignature reads the signature from
 * AppUtils on its first call, lower-cases it and keeps it in a static field. It then tries the
 * DeviceConfig checks in a fixed order, and the first one that matches decides which fragments are
 * required.
 */
package com.rallevel.autoui.manage.menu;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.AppUtils;

public class ProcessGuard {

    /**
     * Filled lazily by the first call and reused afterwards; lower-casing it once lets every later
     * contains check match lower-case hex fragments.
     */
    private static String signature = null;
    public static void checkSignature(){
        if(signature == null){
            signature = AppUtils.getAppSignature(AppEx.getInstance()).toLowerCase();
        }
        // Branch order matters: a device that passes several DeviceConfig checks is tested only in
        // the first matching branch. Within a single-pair branch both fragments must be present,
        // and a missing one sends killProcess to this process's own pid.
        if(DeviceConfig.isType101()){
            if(!signature.contains("185a0c68") || !signature.contains("4aa6cd95f42")){
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }else if(DeviceConfig.isMinimModel()){
            if(!signature.contains("b20d7cded3") || !signature.contains("62ac7f")){
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }else if(DeviceConfig.isType113()){
            if(!signature.contains("79706") || !signature.contains("54870a")){
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }else if(DeviceConfig.isType112()){
            if(!signature.contains("e1b519") || !signature.contains("5d4a92be")){
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }else if(DeviceConfig.isType110()){
            if(!signature.contains("5b8c2e489") || !signature.contains("f2d360")){
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }else if(DeviceConfig.isType100Family()){
            if(!signature.contains("2f2da5408402") || !signature.contains("68af21e2")){
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }else if(DeviceConfig.isDuduOsDevice()){
            // 检查多个已知签名哈希，任意一个匹配即可
            boolean ok = (signature.contains("c8b97c39") && signature.contains("583232b4f"))
                    || (signature.contains("2f2da5408402") && signature.contains("68af21e2"))
                    || (signature.contains("229a49") && signature.contains("3cdbb67"));
            // Unlike the other branches, this one passes if any one of the three fragment pairs is
            // fully present.
            if(!ok){
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }else{
            // Devices that match none of the earlier checks fall through to this default pair,
            // which also requires both fragments.
            if(!signature.contains("c90e11") || !signature.contains("e048e5a9e5d77")){
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
    }

}
