/*
 * Diagnosis package with id 0x12F and no fields of its own; each construction calls
 * SettingBackup.getInstance() and discards the result.
 */
package android.diagnosis.function.MonitorConfig;

import diag.datapackage.annotation.DiagPackageId;

import android.diagnosis.datapackage.DiagDataPackage;

import gaei.thundersoft.backup.SettingBackup;

@DiagPackageId(0x12F)
public class ProductionInfo extends DiagDataPackage {

    public ProductionInfo() {
        SettingBackup.getInstance();
    }
}
