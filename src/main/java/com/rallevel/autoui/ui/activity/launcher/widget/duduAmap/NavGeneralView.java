/*
 * Draws a navigation route as connected line segments, scaled to fit the view with a 10 pixel
 * margin and the same pixel length per degree on both axes. setAllPoints samples the route and
 * records its latitude and longitude bounds, and onLayout records the padded size. updateScale is
 * called from both and turns these into spans and offsets once both are known, so the two calls
 * may come in either order. onDraw then maps each point through toScreenPoint using those values.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.duduAmap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.navi.model.NaviLatLng;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.navi.lane.ChedaoRect;
import com.rallevel.autoui.manage.skin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class NavGeneralView extends View {

    private final Paint paint = new Paint();
    private final List<NaviLatLng> points;
    private final List<ChedaoRect> lukuangs;
    /**
     * After setAllPoints these hold flipped latitudes (90 minus latitude), so maxLat is the
     * smaller value and marks the northern edge.
     */
    private Double maxLat;
    private Double minLng;
    private Double maxLng;
    private Double minLat;
    private int viewWidth = 0;
    private int viewHeight = 0;
    private int offsetY = 0;
    private int offsetX = 0;
    /**
     * Degrees of longitude and of flipped latitude that map onto viewWidth and viewHeight; only
     * updateScale sets them.
     */
    private Double lngSpan;
    private Double latSpan;


    public NavGeneralView(Context context) {
        this(context, null);
    }

    public NavGeneralView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavGeneralView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The color is read from the skin once here and is not refreshed anywhere else in this
        // class.
        paint.setColor(SkinManager.getInstance().getSkinColor(2131100474));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.FILL);//充满
        paint.setPathEffect(new CornerPathEffect(5));

        points = new ArrayList<>();
        lukuangs = new ArrayList<>();

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Each point after the first is joined to the one before it, so fewer than two points draw
        // nothing.
        float[] lastPoint = null;
        for (NaviLatLng point : points) {
            float[] xy = toScreenPoint(point);

            if (null != lastPoint) {
                canvas.drawLine(lastPoint[0], lastPoint[1], xy[0], xy[1], paint);
            }

            lastPoint = xy;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // Twenty pixels are removed so that the +10 offsets in updateScale leave a 10 pixel
            // margin on each side.
            viewWidth = right - left - 20;
            viewHeight = bottom - top - 20;

            updateScale();
        }
    }

    public void setAllPoints(List<NaviLatLng> points) {
        // The old route and bounds are cleared first, so a null list or one with at most two
        // points leaves nothing to draw, while the old spans and offsets stay in place.
        this.points.clear();
        maxLat = null;
        minLng = null;
        maxLng = null;
        minLat = null;

        if (null != points && points.size() > 2) {

            int step;

            // Routes over 50 points are thinned to every step-th point, and 51 to 99 points all
            // stay because step is still 1. For 120 points step is 2, which keeps the 60 even
            // indexes 0 to 118, and index 119 is then checked for appending below.
            if (points.size() > 50) {
                step = points.size() / 50;
            } else {
                step = 1;
            }

            for (int i = 0; i < points.size(); i += step) {

                NaviLatLng point = points.get(i);

                // Bounds are tracked over the kept points only.
                if (null == maxLat || point.getLatitude() > maxLat) {
                    maxLat = point.getLatitude();
                }

                if (null == minLat || point.getLatitude() < minLat) {
                    minLat = point.getLatitude();
                }

                if (null == maxLng || point.getLongitude() > maxLng) {
                    maxLng = point.getLongitude();
                }

                if (null == minLng || point.getLongitude() < minLng) {
                    minLng = point.getLongitude();
                }

                this.points.add(point);
            }

            // The original end point is appended unless MiscUtils.notEquals returns false against
            // the last sampled point, so a sampled route still ends there.
            NaviLatLng last = points.get(points.size() - 1);

            if (MiscUtils.notEquals(last, this.points.get(this.points.size() - 1))) {
                if (null == maxLat || last.getLatitude() > maxLat) {
                    maxLat = last.getLatitude();
                }

                if (null == minLat || last.getLatitude() < minLat) {
                    minLat = last.getLatitude();
                }

                if (null == maxLng || last.getLongitude() > maxLng) {
                    maxLng = last.getLongitude();
                }

                if (null == minLng || last.getLongitude() < minLng) {
                    minLng = last.getLongitude();
                }

                this.points.add(last);
            }

            //图象倒过来
            maxLat = 90 - maxLat;
            minLat = 90 - minLat;

            // The bounds are final here, but updateScale still returns without effect until
            // onLayout has set a positive size.
            updateScale();


        }

        invalidate();
    }

    public void setLukuang(List<ChedaoRect> lukuangs) {
        this.lukuangs.clear();

        if (null != lukuangs) {
            this.lukuangs.addAll(lukuangs);
        }

        invalidate();


    }

    private void updateScale() {
        if (viewWidth <= 0 || viewHeight <= 0
                || null == maxLat || null == minLng || null == maxLng || null == minLat) {
            return;
        }

        // After the flip minLat holds the larger value, so diffLat is positive and measures the
        // north-south extent. The test below compares diffLon/viewWidth with diffLat/viewHeight,
        // cross-multiplied so that nothing is divided.
        double diffLat = minLat - maxLat;
        double diffLon = maxLng - minLng;

        // Fits the span that is larger relative to its axis length, then sets the other span so a degree has the
        // same pixel length on both axes. For example, 400x200 px with diffLon 2 and diffLat 0.5
        // gives latSpan 1 and offsetY (200 - 100) / 2 + 10 = 60.
        if (diffLon * viewHeight > diffLat * viewWidth) {
            lngSpan = diffLon;
            latSpan = diffLon * viewHeight / viewWidth;
            offsetY = (int) ((viewHeight - diffLat * viewWidth / diffLon) / 2) + 10;
            offsetX = 10;
        } else {
            latSpan = diffLat;
            lngSpan = diffLat * viewWidth / viewHeight;
            offsetY = 10;
            offsetX = (int) ((viewWidth - diffLon * viewHeight / diffLat) / 2) + 10;
        }


    }


    /**
     * Maps a point to pixels: longitude grows rightward from minLng and flipped latitude grows
     * downward from maxLat, so the northernmost point lands on offsetY.
     */
    private float[] toScreenPoint(NaviLatLng naviLatLng) {
        if (null != maxLat
                && null != minLng
                && null != maxLng
                && null != minLat) {

            return new float[]{
                    (float) (viewWidth * (naviLatLng.getLongitude() - minLng) / lngSpan) + offsetX,
                    (float) (viewHeight * (90 - naviLatLng.getLatitude() - maxLat) / latSpan) + offsetY,
            };
        }

        // Without bounds there is no scale, so the origin is returned.
        return new float[]{0, 0};
    }
}
