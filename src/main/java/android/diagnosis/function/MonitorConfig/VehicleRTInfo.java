/*
 * Diagnosis package with id 0x130 and no fields of its own.
 */
package android.diagnosis.function.MonitorConfig;

import diag.datapackage.annotation.DiagPackageId;

import android.diagnosis.datapackage.DiagDataPackage;

@DiagPackageId(0x130)
public class VehicleRTInfo extends DiagDataPackage {
}
