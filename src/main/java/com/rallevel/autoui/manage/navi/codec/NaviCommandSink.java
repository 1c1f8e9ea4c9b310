package com.rallevel.autoui.manage.navi.codec;

import android.graphics.Bitmap;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Commands the HUD managers send to a navigation display; each send returns whether the frame was
 * queued.
 */
public interface NaviCommandSink {

    boolean sendRoadImageFlagged(int x, int y, Bitmap bmp, boolean precompressed) throws UnsupportedEncodingException;
    boolean sendStatusQuery();
    boolean sendSequencePacket();
    boolean sendModeSetting(int mode) throws UnsupportedEncodingException;
    boolean sendModePacket(int mode);
    boolean sendQueryPacket();
    boolean sendInitPacket();
    boolean sendRoadImage(int x, int y, Bitmap bmp) throws UnsupportedEncodingException;
    boolean sendTimestamp();
    boolean sendTimePacket(int hours, int minutes, int seconds);
    boolean sendRouteInfo(int type, int idx, String text, String remark, int dis, int time, int navType);
    boolean sendRoutePoints(List<NaviTrafficStatus> list, Bitmap bmp);
    boolean sendIndexedPacket(int v);
    boolean sendIndexedInit(int v);
    void setSequenceNo(short seqNo);
}
