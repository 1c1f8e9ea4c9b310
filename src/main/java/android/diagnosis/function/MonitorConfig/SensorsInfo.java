/*
 * Diagnosis package with id 0x12E and no fields of its own.
 */
package android.diagnosis.function.MonitorConfig;

import diag.datapackage.annotation.DiagPackageId;

import android.diagnosis.datapackage.DiagDataPackage;

@DiagPackageId(0x12E)
public class SensorsInfo extends DiagDataPackage {
}
