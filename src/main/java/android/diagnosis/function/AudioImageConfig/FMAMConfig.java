/*
 * Diagnosis package with id 0xC9 and no fields of its own.
 */
package android.diagnosis.function.AudioImageConfig;

import diag.datapackage.annotation.DiagPackageId;

import android.diagnosis.datapackage.DiagDataPackage;

@DiagPackageId(0xC9)
public class FMAMConfig extends DiagDataPackage {

}
