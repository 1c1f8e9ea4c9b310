/*
 * Diagnosis package with id 0x6A and no instance fields of its own. Each construction calls
 * SettingBackup.getInstance() and discards the result.
 */
package android.diagnosis.function.VehicleConfig;

import diag.datapackage.annotation.DiagPackageId;

import android.diagnosis.datapackage.DiagDataPackage;

import gaei.thundersoft.backup.SettingBackup;

import java.util.HashSet;

@DiagPackageId(0x6A)
public class OthersConfig extends DiagDataPackage {
    static {
        new HashSet<String>();
    }

    public OthersConfig() {
        SettingBackup.getInstance();
    }
}
