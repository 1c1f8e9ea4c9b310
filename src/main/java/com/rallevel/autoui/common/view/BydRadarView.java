/*
 * Draws radar distance labels in centimeters around a car-sized box centered in the view. Nine
 * zone fields start at -1; each setter stores one value and calls postInvalidate, and onDraw draws
 * a zone only when its value is above zero. A label sits beyond the box edge by distance times
 * dis2Screen pixels; the four corner zones are also pushed sideways by distance times
 * horizontalOffset and drawn on slanted paths. Each label is painted twice through
 * getDistancePaint, a black outline and then a color fill. onLayout caches the view size, and
 * nothing is drawn while it is zero.
 */
package com.rallevel.autoui.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.manage.limits.ScreenSize;

public class BydRadarView extends View {
   /**
    * When true, onDraw also outlines the car box and each label's guide line, and setDebugMode
    * changes the background color.
    */
   private boolean debugMode;
   /**
    * Pixel height of "100" measured in initPaints; rear labels are offset down by this much so the
    * text hangs below its guide line.
    */
   private int textHeight = 0;
   /**
    * Car box size in pixels; initPaints replaces these defaults with 130dp by 300dp converted to
    * pixels.
    */
   private int carWidth = 200;
   private int carHeight = 200;
   private float dis2Screen = 0.5F;
   /**
    * Sideways pixels per centimeter for corner labels only; 80 cm at 0.2 moves a slanted label 16
    * px further out from the side of the box.
    */
   private float horizontalOffset = 0.2F;
   /**
    * Zone distances in centimeters; -1, zero or any negative value means the zone is not drawn.
    */
   private int frontLeftNum = -1;
   private int frontCenterLeftNum = -1;
   private int frontCenterRightNum = -1;
   private int frontRightNum = -1;
   private int rearLeftNum = -1;
   private int rearCenterLeftNum = -1;
   private int rearCenterRightNum = -1;
   private int rearRightNum = -1;
   private int rearCenterNum = -1;
   /**
    * Three paints with equal size and alignment; getDistancePaint picks one by distance and
    * rewrites its stroke width and color before every use.
    */
   private Paint nearTextPaint;
   private Paint midTextPaint;
   private Paint farTextPaint;
   /**
    * Switched to yellow for the debug box and to green for the debug guide lines within each
    * onDraw.
    */
   private Paint boxPaint;
   /**
    * Cached by onLayout; stays 0 before the first layout, which makes onDraw skip all drawing.
    */
   private int viewWidth;
   private int viewHeight;
   /**
    * One path reused for every label, reset before each zone so segments do not accumulate.
    */
   private Path path;

   public BydRadarView(Context context) {
      super(context);
      this.initPaints();
   }

   public BydRadarView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initPaints();
   }

   public BydRadarView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.initPaints();
   }

   /**
    * All text paints use FILL_AND_STROKE so the stroke width set later in getDistancePaint widens
    * the glyphs for the black outline pass. Sizes come from the AppEx application instance rather
    * than this view's context.
    */
   private void initPaints() {
      this.farTextPaint = new Paint();
      this.farTextPaint.setAntiAlias(true);
      this.farTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
      this.farTextPaint.setTextAlign(Paint.Align.CENTER);
      this.farTextPaint.setTextSize((float) DensityUtils.dpToPx(AppEx.getInstance(), 14.0f));
      this.midTextPaint = new Paint();
      this.midTextPaint.setAntiAlias(true);
      this.midTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
      this.midTextPaint.setTextAlign(Paint.Align.CENTER);
      this.midTextPaint.setTextSize((float) DensityUtils.dpToPx(AppEx.getInstance(), 14.0f));
      this.nearTextPaint = new Paint();
      this.nearTextPaint.setAntiAlias(true);
      this.nearTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
      this.nearTextPaint.setTextAlign(Paint.Align.CENTER);
      this.nearTextPaint.setTextSize((float) DensityUtils.dpToPx(AppEx.getInstance(), 14.0f));
      this.boxPaint = new Paint();
      this.boxPaint.setColor(Color.YELLOW);
      this.boxPaint.setAntiAlias(true);
      this.path = new Path();
      // Measures "100" with the far paint; since all three paints share one size, the height
      // applies to every label.
      Rect bound = new Rect();
      this.farTextPaint.getTextBounds("100", 0, 3, bound);
      this.textHeight = bound.bottom - bound.top;
      this.carWidth = DensityUtils.dpToPx(AppEx.getInstance(), 130.0f);
      this.carHeight = DensityUtils.dpToPx(AppEx.getInstance(), 300.0f);
   }

   /**
    * Hides every label on the next draw; postInvalidate rather than invalidate lets this run off
    * the UI thread.
    */
   public void clearDistances() {
      this.rearLeftNum = -1;
      this.rearCenterLeftNum = -1;
      this.rearCenterRightNum = -1;
      this.rearRightNum = -1;
      this.rearCenterNum = -1;
      this.frontLeftNum = -1;
      this.frontCenterLeftNum = -1;
      this.frontCenterRightNum = -1;
      this.frontRightNum = -1;
      this.postInvalidate();
   }

   public boolean isDebugMode() {
      return this.debugMode;
   }

   public int getCarHeight() {
      return this.carHeight;
   }

   public int getCarWidth() {
      return this.carWidth;
   }

   public float getDis2Screen() {
      return this.dis2Screen;
   }

   public float getHffset() {
      return this.horizontalOffset;
   }

   /**
    * Each zone is independent: its geometry comes from the view center, the car box and that
    * zone's own distance, and the shared path is rebuilt per label.
    */
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (this.viewWidth > 0 && this.viewHeight > 0) {
         int centerX = this.viewWidth / 2;
         int centerY = this.viewHeight / 2;
         int halfWidth = this.carWidth / 2;
         int halfHeight = this.carHeight / 2;
         // Central labels run from 5% to 95% of the half width on one side of the centerline; with
         // carWidth 260, halfWidth 130 gives x offsets of 6 and 123 px after int truncation.
         int centerLineDistanceLeft = (int) (((float) halfWidth) * 0.05f);
         int centerLineDistanceRight = (int) (((float) halfWidth) * 0.95f);
         // Step unit for the corner paths, a tenth of the half width: 13 px when halfWidth is 130.
         int jiaoweidu = (int) (((float) halfWidth) * 0.1f);
         // In debug mode the car box is outlined in yellow.
         if (this.debugMode) {
            this.boxPaint.setColor(Color.YELLOW);
            canvas.drawLine((float) (centerX - halfWidth), (float) (centerY - halfHeight), (float) (centerX + halfWidth), (float) (centerY - halfHeight), this.boxPaint);
            canvas.drawLine((float) (centerX - halfWidth), (float) (centerY + halfHeight), (float) (centerX + halfWidth), (float) (centerY + halfHeight), this.boxPaint);
            canvas.drawLine((float) (centerX - halfWidth), (float) (centerY - halfHeight), (float) (centerX + halfWidth), (float) (centerY - halfHeight), this.boxPaint);
            canvas.drawLine((float) (centerX - halfWidth), (float) (centerY + halfHeight), (float) (centerX - halfWidth), (float) (centerY - halfHeight), this.boxPaint);
            canvas.drawLine((float) (centerX + halfWidth), (float) (centerY + halfHeight), (float) (centerX + halfWidth), (float) (centerY - halfHeight), this.boxPaint);
         }
         this.boxPaint.setColor(Color.GREEN);
         int x2;
         int x1;
         // The label line sits above the top edge by distance times dis2Screen; with centerY 400,
         // halfHeight 300, 50 cm and 0.5 the line is at y = 100 - 25 = 75.
         if (this.frontCenterLeftNum > 0) {
            x1 = centerX - centerLineDistanceLeft;
            x2 = centerX - centerLineDistanceRight;
            float startY = (float) ((centerY - halfHeight) - ((int) (((float) this.frontCenterLeftNum) * this.dis2Screen)));
            if (this.debugMode) {
               canvas.drawLine((float) x1, startY, (float) x2, startY, this.boxPaint);
            }
            this.path.reset();
            // The path runs left to right, from x2 toward the centerline, so the text is upright;
            // the center-aligned paint puts it at mid path.
            this.path.moveTo((float) x2, startY);
            this.path.lineTo((float) x1, startY);
            String disText = this.frontCenterLeftNum + "cm";
            // The same paint object is mutated between these two calls, first into a black 2 px
            // outline, then into the colored fill drawn over it, so each getDistancePaint call
            // must come right before its own draw and the order must stay.
            canvas.drawTextOnPath(disText, this.path, 0.0f, 0.0f, this.getDistancePaint(this.frontCenterLeftNum, true));
            canvas.drawTextOnPath(disText, this.path, 0.0f, 0.0f, this.getDistancePaint(this.frontCenterLeftNum, false));
         }
         // Mirror of the left zone; here x1 is the inner point, so the path again runs left to
         // right.
         if (this.frontCenterRightNum > 0) {
            x1 = centerX + centerLineDistanceLeft;
            x2 = centerX + centerLineDistanceRight;
            float startY = (float) ((centerY - halfHeight) - ((int) (((float) this.frontCenterRightNum) * this.dis2Screen)));
            if (this.debugMode) {
               canvas.drawLine((float) x1, startY, (float) x2, startY, this.boxPaint);
            }
            this.path.reset();
            this.path.moveTo((float) x1, startY);
            this.path.lineTo((float) x2, startY);
            String disText = this.frontCenterRightNum + "cm";
            canvas.drawTextOnPath(disText, this.path, 0.0f, 0.0f, this.getDistancePaint(this.frontCenterRightNum, true));
            canvas.drawTextOnPath(disText, this.path, 0.0f, 0.0f, this.getDistancePaint(this.frontCenterRightNum, false));
         }
         // Corner label on a slanted path from lower left (toX, toY) up to upper right (startX,
         // startY), 5 units across and 5 units high, starting 2 to 7 units below the distance line
         // and shifted left by deltH. With jiaoweidu 13, 80 cm and horizontalOffset 0.2, deltH is
         // 16, so startX = x + 36 and toX = x - 29.
         if (this.frontLeftNum > 0) {
            float deltH = this.horizontalOffset * ((float) this.frontLeftNum);
            int y = (centerY - halfHeight) - ((int) (((float) this.frontLeftNum) * this.dis2Screen));
            int x = centerX - halfWidth;
            float startX = ((float) ((x + 4 * jiaoweidu) - ((int) deltH)));
            float startY = (float) (y + 2 * jiaoweidu);
            float toX = (float) ((x - jiaoweidu) - ((int) deltH));
            float toY = (float) (y + 7 * jiaoweidu);
            if (this.debugMode) {
               canvas.drawLine(startX, startY, toX, toY, this.boxPaint);
            }
            this.path.reset();
            this.path.moveTo(toX, toY);
            this.path.lineTo(startX, startY);
            String disText = this.frontLeftNum + "cm";
            canvas.drawTextOnPath(disText, this.path, 0.0f, 0.0f, this.getDistancePaint(this.frontLeftNum, true));
            canvas.drawTextOnPath(disText, this.path, 0.0f, 0.0f, this.getDistancePaint(this.frontLeftNum, false));
         }
         // Mirrored to the right edge with deltH added; the path runs from upper left down to
         // lower right, still left to right so the text stays upright.
         if (this.frontRightNum > 0) {
            float deltH = this.horizontalOffset * ((float) this.frontRightNum);
            int y = (centerY - halfHeight) - ((int) (((float) this.frontRightNum) * this.dis2Screen));
            int x = centerX + halfWidth;
            float startX = ((float) ((x - 4 * jiaoweidu) + ((int) deltH)));
            float startY = (float) (y + 2 * jiaoweidu);
            float toX = (float) ((x + jiaoweidu) + ((int) deltH));
            float toY = (float) (y + 7 * jiaoweidu);
            if (this.debugMode) {
               canvas.drawLine(startX, startY, toX, toY, this.boxPaint);
            }
            this.path.reset();
            this.path.moveTo(startX, startY);
            this.path.lineTo(toX, toY);
            String disText = this.frontRightNum + "cm";
            canvas.drawTextOnPath(disText, this.path, 0.0f, 0.0f, this.getDistancePaint(this.frontRightNum, true));
            canvas.drawTextOnPath(disText, this.path, 0.0f, 0.0f, this.getDistancePaint(this.frontRightNum, false));
         }
         // Rear zones grow downward from the bottom edge; the vOffset of textHeight puts the
         // glyphs under the guide line rather than above it.
         if (this.rearCenterLeftNum > 0) {
            x1 = centerX - centerLineDistanceLeft;
            x2 = centerX - centerLineDistanceRight;
            float startY = (float) ((centerY + halfHeight) + ((int) (((float) this.rearCenterLeftNum) * this.dis2Screen)));
            if (this.debugMode) {
               canvas.drawLine((float) x1, startY, (float) x2, startY, this.boxPaint);
            }
            this.path.reset();
            this.path.moveTo((float) x2, startY);
            this.path.lineTo((float) x1, startY);
            String disText = this.rearCenterLeftNum + "cm";
            canvas.drawTextOnPath(disText, this.path, 0.0f, (float) this.textHeight, this.getDistancePaint(this.rearCenterLeftNum, true));
            canvas.drawTextOnPath(disText, this.path, 0.0f, (float) this.textHeight, this.getDistancePaint(this.rearCenterLeftNum, false));
         }
         if (this.rearCenterRightNum > 0) {
            x1 = centerX + centerLineDistanceLeft;
            x2 = centerX + centerLineDistanceRight;
            float startY = (float) ((centerY + halfHeight) + ((int) (((float) this.rearCenterRightNum) * this.dis2Screen)));
            if (this.debugMode) {
               canvas.drawLine((float) x1, startY, (float) x2, startY, this.boxPaint);
            }
            this.path.reset();
            this.path.moveTo((float) x1, startY);
            this.path.lineTo((float) x2, startY);
            String disText = this.rearCenterRightNum + "cm";
            canvas.drawTextOnPath(disText, this.path, 0.0f, (float) this.textHeight, this.getDistancePaint(this.rearCenterRightNum, true));
            canvas.drawTextOnPath(disText, this.path, 0.0f, (float) this.textHeight, this.getDistancePaint(this.rearCenterRightNum, false));
         }
         // Single rear center label spanning both sides, from -95% to +95% of the half width.
         if (this.rearCenterNum > 0) {
            x1 = centerX - centerLineDistanceRight;
            x2 = centerX + centerLineDistanceRight;
            float startY = (float) ((centerY + halfHeight) + ((int) (((float) this.rearCenterNum) * this.dis2Screen)));
            if (this.debugMode) {
               canvas.drawLine((float) x1, startY, (float) x2, startY, this.boxPaint);
            }
            this.path.reset();
            this.path.moveTo((float) x1, startY);
            this.path.lineTo((float) x2, startY);
            String disText = this.rearCenterNum + "cm";
            canvas.drawTextOnPath(disText, this.path, 0.0f, (float) this.textHeight, this.getDistancePaint(this.rearCenterNum, true));
            canvas.drawTextOnPath(disText, this.path, 0.0f, (float) this.textHeight, this.getDistancePaint(this.rearCenterNum, false));
         }
         // Rear left corner: same x values as the front left, but the y points are flipped about
         // the distance line, so the path slopes down to the right.
         if (this.rearLeftNum > 0) {
            float deltH = this.horizontalOffset * ((float) this.rearLeftNum);
            int y = (centerY + halfHeight) + ((int) (((float) this.rearLeftNum) * this.dis2Screen));
            int x = centerX - halfWidth;
            float startX = ((float) ((x + 4 * jiaoweidu) - ((int) deltH)));
            float startY = (float) (y - 2 * jiaoweidu);
            float toX = (float) ((x - jiaoweidu) - ((int) deltH));
            float toY = (float) (y - 7 * jiaoweidu);
            if (this.debugMode) {
               canvas.drawLine(startX, startY, toX, toY, this.boxPaint);
            }
            this.path.reset();
            this.path.moveTo(toX, toY);
            this.path.lineTo(startX, startY);
            String disText = this.rearLeftNum + "cm";
            canvas.drawTextOnPath(disText, this.path, 0.0f, (float) this.textHeight, this.getDistancePaint(this.rearLeftNum, true));
            canvas.drawTextOnPath(disText, this.path, 0.0f, (float) this.textHeight, this.getDistancePaint(this.rearLeftNum, false));
         }
         // Rear right corner: the path goes from lower left up to upper right, the vertical mirror
         // of the front right.
         if (this.rearRightNum > 0) {
            float deltH = this.horizontalOffset * ((float) this.rearRightNum);
            int y = (centerY + halfHeight) + ((int) (((float) this.rearRightNum) * this.dis2Screen));
            int x = centerX + halfWidth;
            float startX = ((float) ((x - 4 * jiaoweidu) + ((int) deltH)));
            float startY = (float) (y - 2 * jiaoweidu);
            float toX = (float) ((x + jiaoweidu) + ((int) deltH));
            float toY = (float) (y - 7 * jiaoweidu);
            if (this.debugMode) {
               canvas.drawLine(startX, startY, toX, toY, this.boxPaint);
            }
            this.path.reset();
            this.path.moveTo(startX, startY);
            this.path.lineTo(toX, toY);
            String disText = this.rearRightNum + "cm";
            canvas.drawTextOnPath(disText, this.path, 0.0f, (float) this.textHeight, this.getDistancePaint(this.rearRightNum, true));
            canvas.drawTextOnPath(disText, this.path, 0.0f, (float) this.textHeight, this.getDistancePaint(this.rearRightNum, false));
         }
      }
   }

   /**
    * Only records the size; onDraw recomputes the center from it on every draw.
    */
   protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      int w = this.getWidth();
      if (this.viewWidth != w) {
         this.viewWidth = w;
      }
      int h = this.getHeight();
      if (this.viewHeight != h) {
         this.viewHeight = h;
      }
   }

   /**
    * Accepted only strictly between 100dp and the usable screen height from ScreenSize; other
    * values are ignored without a redraw.
    */
   public void setCarHeight(int carHeight2) {
      if (carHeight2 < ScreenSize.getUsableHeight() && carHeight2 > DensityUtils.dpToPx(AppEx.getInstance(), 100.0F)) {
         this.carHeight = carHeight2;
         this.postInvalidate();
      }

   }

   /**
    * Accepted only strictly between 50dp and the usable screen width; other values are ignored
    * without a redraw.
    */
   public void setCarWidth(int carWidth2) {
      if (carWidth2 < ScreenSize.getUsableWidth() && carWidth2 > DensityUtils.dpToPx(AppEx.getInstance(), 50.0F)) {
         this.carWidth = carWidth2;
         this.postInvalidate();
      }

   }

   /**
    * Also swaps the background between a fixed debug color and transparent.
    */
   public void setDebugMode(boolean debugMode) {
      this.debugMode = debugMode;
      if (this.debugMode) {
         this.setBackgroundColor(285212672);
      } else {
         this.setBackgroundColor(Color.TRANSPARENT);
      }

      this.postInvalidate();
   }

   /**
    * No range check; zero puts every label on the box edge, and a negative value moves labels
    * inside the box.
    */
   public void setDis2Screen(float dis2Screen) {
      this.dis2Screen = dis2Screen;
      this.postInvalidate();
   }

   /**
    * Affects only the four corner zones.
    */
   public void setHffset(float hffset) {
      this.horizontalOffset = hffset;
      String debugText = "!!!!!!!!!!!" + hffset;
      this.postInvalidate();
   }

   /**
    * Any value of zero or below hides this zone on the next draw.
    */
   public void setRadarFrontCenterLeftNum(int frontCenterLeftNum) {
      this.frontCenterLeftNum = frontCenterLeftNum;
      this.postInvalidate();
   }

   public void setRadarFrontCenterRightNum(int frontCenterRightNum) {
      this.frontCenterRightNum = frontCenterRightNum;
      this.postInvalidate();
   }

   public void setRadarFrontLeftNum(int frontLeftNum) {
      this.frontLeftNum = frontLeftNum;
      this.postInvalidate();
   }

   public void setRadarFrontRightNum(int frontRightNum) {
      this.frontRightNum = frontRightNum;
      this.postInvalidate();
   }

   public void setRadarRearCenterLeftNum(int rearCenterLeftNum) {
      this.rearCenterLeftNum = rearCenterLeftNum;
      this.postInvalidate();
   }

   public void setRadarRearCenterNum(int rearCenterNum) {
      this.rearCenterNum = rearCenterNum;
      this.postInvalidate();
   }

   public void setRadarRearCenterRightNum(int rearCenterRightNum) {
      this.rearCenterRightNum = rearCenterRightNum;
      this.postInvalidate();
   }

   public void setRadarRearLeftNum(int rearLeftNum) {
      this.rearLeftNum = rearLeftNum;
      this.postInvalidate();
   }

   public void setRadarRearRightNum(int rearRightNum) {
      this.rearRightNum = rearRightNum;
      this.postInvalidate();
   }

   /**
    * Thresholds in cm: up to 30 uses the red near paint, 31 to 70 the yellow mid paint, above 70
    * the green far paint; 45 gives the mid paint. A true stroke turns the same paint into a black
    * 2 px outline and false into a zero-width fill, and the returned paint is shared, so it stays
    * valid only until the next call.
    */
   private Paint getDistancePaint(int dis, boolean stroke) {
      if (dis <= 30) {
         if (stroke) {
            this.nearTextPaint.setStrokeWidth(2.0f);
            this.nearTextPaint.setColor(Color.BLACK);
         } else {
            this.nearTextPaint.setStrokeWidth(0.0f);
            this.nearTextPaint.setColor(Color.RED);
         }

         return this.nearTextPaint;
      } else if (dis <= 70) {
         if (stroke) {
            this.midTextPaint.setStrokeWidth(2.0f);
            this.midTextPaint.setColor(Color.BLACK);
         } else {
            this.midTextPaint.setStrokeWidth(0.0f);
            this.midTextPaint.setColor(Color.YELLOW);
         }

         return this.midTextPaint;
      } else {
         if (stroke) {
            this.farTextPaint.setStrokeWidth(2.0f);
            this.farTextPaint.setColor(Color.BLACK);
         } else {
            this.farTextPaint.setStrokeWidth(0.0f);
            this.farTextPaint.setColor(Color.GREEN);
         }

         return this.farTextPaint;
      }
   }
}
