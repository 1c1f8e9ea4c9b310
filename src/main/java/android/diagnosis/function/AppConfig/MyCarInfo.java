/*
 * Diagnosis package with id 0xCF and no fields of its own.
 */
package android.diagnosis.function.AppConfig;

import diag.datapackage.annotation.DiagPackageId;

import android.diagnosis.datapackage.DiagDataPackage;

@DiagPackageId(0xCF)
public class MyCarInfo extends DiagDataPackage {

}
