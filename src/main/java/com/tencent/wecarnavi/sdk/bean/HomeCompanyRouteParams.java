package com.tencent.wecarnavi.sdk.bean;

/**
 * 回家、回公司模块路线规划参数类。
 */
public class HomeCompanyRouteParams extends RouteParams {
    /** 判断是否为回家或回公司路线规划，true是、false否 */
    public boolean isGoHomeOrCompany;

}
