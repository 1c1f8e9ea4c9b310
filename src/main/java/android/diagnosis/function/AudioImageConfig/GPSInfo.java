/*
 * Diagnosis package with id 0xCE and no fields of its own.
 */
package android.diagnosis.function.AudioImageConfig;

import diag.datapackage.annotation.DiagPackageId;

import android.diagnosis.datapackage.DiagDataPackage;

@DiagPackageId(0xCE)
public class GPSInfo extends DiagDataPackage {
}
