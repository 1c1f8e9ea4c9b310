/*
 * Diagnosis package with id 0x69 and no fields of its own; each construction calls
 * SettingBackup.getInstance() and discards the result.
 */
package android.diagnosis.function.VehicleConfig;

import diag.datapackage.annotation.DiagPackageId;

import android.diagnosis.datapackage.DiagDataPackage;

import gaei.thundersoft.backup.SettingBackup;

@DiagPackageId(0x69)
public class LightingControlConfig extends DiagDataPackage {

    public LightingControlConfig() {
        SettingBackup.getInstance();
    }
}
