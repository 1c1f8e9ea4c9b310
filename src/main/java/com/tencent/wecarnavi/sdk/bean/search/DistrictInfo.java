package com.tencent.wecarnavi.sdk.bean.search;

/**
 * The administrative district the car is in, as the navigation app reports it.
 */
public class DistrictInfo {
}
