package com.tencent.wecarnavi.sdk.bean.location;

import com.tencent.wecarnavi.sdk.bean.BaseContentModel;

/**
 * Location state of the navigation app (payload of MAP_LOCATION_STATUS_INFO).
 */
public class LocationStatusModel extends BaseContentModel {
}
