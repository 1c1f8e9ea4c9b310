/*
 * Holds two camera lists, cameraInfoList and broadcastCameraInfoList, in a ProtocolMessage named
 * "CameraUpdateModel". Both start null and are filled through the setters or the public fields.
 */
package com.tencent.wecarnavi.sdk.bean.guide;

import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;

import java.util.List;

/**
 * 当前路段周边摄像头信息更新Bean
 */
public class CameraUpdateModel extends ProtocolMessage {
    public List<Object> cameraInfoList;
    public List<Object> broadcastCameraInfoList;

    public CameraUpdateModel() {
        super("CameraUpdateModel");
    }

    public List<Object> getBroadcastCameraInfoList() {
        return broadcastCameraInfoList;
    }

    public List<Object> getCameraInfoList() {
        return cameraInfoList;
    }

    public void setBroadcastCameraInfoList(List<Object> broadcastCameraInfoList) {
        this.broadcastCameraInfoList = broadcastCameraInfoList;
    }

    public void setCameraInfoList(List<Object> cameraInfoList) {
        this.cameraInfoList = cameraInfoList;
    }

    @Override
    public String toString() {
        // The text contains only cameraInfoList, so broadcastCameraInfoList never appears in logs
        // built from it.
        return "CameraUpdateModel{" +
                "cameraInfoList=" + cameraInfoList +
                '}';
    }
}
