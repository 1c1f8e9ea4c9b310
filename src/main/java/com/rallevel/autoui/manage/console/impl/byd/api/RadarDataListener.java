/*
 * Translates radar events into two position-coded hooks, one for obstacle distance and one for
 * probe state, plus a hook for the reverse-radar switch. onDataChanged maps each feature id to a
 * position number from 1 to 9. It drops distances outside 0–154 and probe states outside 0–4, then
 * calls the matching empty hook that a subclass overrides. Failures during dispatch, including
 * exceptions thrown by a hook, are caught and printed.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.hardware.IBYDAutoEvent;
import android.hardware.bydauto.BYDAutoFeatureIds;

public class RadarDataListener implements BydListener {
  /**
   * Final, so subclasses hook in only through the three callbacks. Position numbers do not follow
   * the order of the id checks: the left-front id maps to 1, the front-left-middle id maps to 7,
   * and the RADAR_MR ids map to 9.
   */
  public final void onDataChanged(IBYDAutoEvent data) {
    try {
      int event = data.getEventType();
      int value = data.getValue();

      if (event == BYDAutoFeatureIds.RADAR_OBSTACLE_DISTANCE_LEFT_FRONT) {
        // The upper bound is exclusive, so a distance of 155 or more is dropped while 154 passes.
        if (value >= 0 && value < 155) {
          onRadarDistance(1, value);
        }
      } else if (event == BYDAutoFeatureIds.RADAR_OBSTACLE_DISTANCE_FRONT_LEFT_MID) {
        if (value >= 0 && value < 155) {
          onRadarDistance(7, value);
        }
      } else if (event == BYDAutoFeatureIds.RADAR_OBSTACLE_DISTANCE_FRONT_RIGHT_MID) {
        if (value >= 0 && value < 155) {
          onRadarDistance(8, value);
        }
      } else if (event == BYDAutoFeatureIds.RADAR_OBSTACLE_DISTANCE_RIGHT_FRONT) {
        if (value >= 0 && value < 155) {
          onRadarDistance(2, value);
        }
      } else if (event == BYDAutoFeatureIds.RADAR_OBSTACLE_DISTANCE_LEFT) {
        if (value >= 0 && value < 155) {
          onRadarDistance(5, value);
        }
      } else if (event == BYDAutoFeatureIds.RADAR_OBSTACLE_DISTANCE_LEFT_REAR) {
        if (value >= 0 && value < 155) {
          onRadarDistance(3, value);
        }
      } else if (event == BYDAutoFeatureIds.RADAR_OBSTACLE_DISTANCE_RIGHT_REAR) {
        if (value >= 0 && value < 155) {
          onRadarDistance(4, value);
        }
      } else if (event == BYDAutoFeatureIds.RADAR_OBSTACLE_DISTANCE_RIGHT) {
        if (value >= 0 && value < 155) {
          onRadarDistance(6, value);
        }
      } else if (event == BYDAutoFeatureIds.RADAR_MR_OBSTACLE_DIS) {
        if (value >= 0 && value < 155) {
          onRadarDistance(9, value);
        }
      } else if (event == BYDAutoFeatureIds.RADAR_PROBE_STATE_LEFT_FRONT) {
        // Probe states 0 through 4 are forwarded with the same position codes that the distance
        // branches use.
        if (value <= 4 && value >= 0) {
          onRadarProbeState(1, value);
        }
      } else if (event == BYDAutoFeatureIds.RADAR_PROBE_STATE_FRONT_LEFT_MID) {
        if (value <= 4 && value >= 0) {
          onRadarProbeState(7, value);
        }
      } else if (event == BYDAutoFeatureIds.RADAR_PROBE_STATE_FRONT_RIGHT_MID) {
        if (value <= 4 && value >= 0) {
          onRadarProbeState(8, value);
        }
      } else if (event == BYDAutoFeatureIds.RADAR_PROBE_STATE_RIGHT_FRONT) {
        if (value <= 4 && value >= 0) {
          onRadarProbeState(2, value);
        }
      } else if (event == BYDAutoFeatureIds.RADAR_PROBE_STATE_LEFT) {
        if (value <= 4 && value >= 0) {
          onRadarProbeState(5, value);
        }
      } else if (event == BYDAutoFeatureIds.RADAR_PROBE_STATE_LEFT_REAR) {
        if (value <= 4 && value >= 0) {
          onRadarProbeState(3, value);
        }
      } else if (event == BYDAutoFeatureIds.RADAR_PROBE_STATE_RIGHT_REAR) {
        if (value <= 4 && value >= 0) {
          onRadarProbeState(4, value);
        }
      } else if (event == BYDAutoFeatureIds.RADAR_PROBE_STATE_RIGHT) {
        if (value <= 4 && value >= 0) {
          onRadarProbeState(6, value);
        }
      } else if (event == BYDAutoFeatureIds.RADAR_MR_SONDE_STATUS) {
        if (value <= 4 && value >= 0) {
          onRadarProbeState(9, value);
        }
      } else if (event == BYDAutoFeatureIds.RADAR_REVERSE_RADAR_SWITCH_STATE) {
        // The switch state is forwarded unvalidated. Event ids not listed here fall through with
        // no call.
        onReverseRadarState(value);
      }

    } catch (Throwable t) {
      // Catching Throwable keeps errors from a hook from propagating to the event source.
      t.printStackTrace();
    }
  }

  /**
   * 雷达距离
   *
   * @param position 1:前左 2:前右 3 后左 4 后右  5 左 6 右 7 前左中 8 前右中 9:后中
   * @param distance 距离
   */
  public void onRadarDistance(int position, int distance) {

  }

  /**
   * 雷达探头状态
   *
   * @param position 1:前左 2:前右 3 后左 4 后右  5 左 6 右 7 前左中 8 前右中 9:后中
   * @param state    探头状态
   */
  public void onRadarProbeState(int position, int state) {

  }

  /**
   * 倒车雷达开关状态
   */
  public void onReverseRadarState(int state) {

  }
}
