/*
 * Pairs an integer feature code with a display label taken from a string resource, for use as a
 * selectable named item. fromCode is the single mapping from code to label, and getAllItems builds
 * the list offered for selection in a fixed order from a subset of those codes. Equality and
 * hashing use only the code, so separately created instances for the same code compare equal.
 * Codes without a case, and null, become the "none" item with code 0, so the code an item reports
 * can differ from the one requested.
 */
package com.rallevel.autoui.manage.byd.command;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class CarFeatureItem implements NamedItem {

  /**
   * The text is looked up once in the constructor, and getName returns this stored value.
   */
  private final String label;
  private final int code;

  /**
   * Package-private, so callers outside the package obtain items through fromCode or getAllItems.
   */
  CarFeatureItem(int nameRes, int code) {
    this.label = StringResHelper.getString(nameRes);
    this.code = code;
  }

  public int getCode() {
    return code;
  }

  /**
   * Each call builds fresh instances. Their equality by code still makes them match items from
   * earlier calls.
   */
  public static List<CarFeatureItem> getAllItems() {
    // The array order is the display order, not numeric order; for example, 21 comes right after
    // 11. The first entry, 0, has no case in fromCode and so yields the default none item. Codes
    // such as 38 to 47, 88, 92 and 10000 are accepted by fromCode but are not offered here.
    int[] codes = new int[]{
        0, 10, 11, 21, 12, 13, 20, 14, 15, 19, 16, 17, 18,
        22, 23, 24, 25, 26, 27, 28,
        31, 29, 32, 30, 33,
        36, 34, 37, 35,
        48, 49, 50, 53,
        71, 72, 82, 83, 81, 86, 87,
        91
    };

    List<CarFeatureItem> items = new ArrayList<>();
    for (int code : codes) {
      items.add(fromCode(Integer.valueOf(code)));
    }
    return items;
  }

  @Override
  public String getName() {
    return label;
  }

  @Override
  public boolean equals(Object o) {
    // Only the code is compared, so fromCode(55) equals fromCode(0) because both become the none
    // item with code 0.
    if (o instanceof CarFeatureItem) {
      return code == ((CarFeatureItem) o).code;
    }
    // For null or any other type, this falls back to identity comparison, which returns false.
    return super.equals(o);
  }

  @Override
  public int hashCode() {
    // Returning the code keeps hashing consistent with equals, so items work as keys in hash-based
    // collections.
    return code;
  }

  public static CarFeatureItem fromCode(Integer key) {
    // null is treated as 0, which reaches the default branch.
    if (key == null) {
      key = 0;
    }
    // The Integer is unboxed for the switch, which is why null has to be replaced first.
    switch (key) {
      case 10:
        return new CarFeatureItem(R.string.byd_car_feature_press_start, key);
      case 11:
        return new CarFeatureItem(R.string.byd_car_feature_remote_air, key);
      case 12:
        return new CarFeatureItem(R.string.byd_car_feature_set_temp_to_max, key);
      case 13:
        return new CarFeatureItem(R.string.byd_car_feature_mode_screen, key);
      case 14:
        return new CarFeatureItem(R.string.byd_car_feature_temp_minus_05, key);
      case 15:
        return new CarFeatureItem(R.string.byd_car_feature_temp_plus_05, key);
      case 16:
        return new CarFeatureItem(R.string.byd_car_feature_temp_minus_1, key);
      case 17:
        return new CarFeatureItem(R.string.byd_car_feature_temp_plus_1, key);
      case 18:
        return new CarFeatureItem(R.string.byd_car_feature_drive_mode_cycle, key);
      case 19:
        return new CarFeatureItem(R.string.byd_car_feature_drive_mode_eco, key);
      case 20:
        return new CarFeatureItem(R.string.byd_car_feature_drive_mode_sport, key);
      case 21:
        return new CarFeatureItem(R.string.byd_car_feature_drive_mode_normal, key);
      case 22:
        return new CarFeatureItem(R.string.byd_car_feature_demo_start_stop, key);
      case 23:
        return new CarFeatureItem(R.string.byd_car_feature_intelligent, key);
      case 24:
        return new CarFeatureItem(R.string.byd_car_feature_upward, key);
      case 25:
        return new CarFeatureItem(R.string.byd_car_feature_forward, key);
      case 26:
        return new CarFeatureItem(R.string.byd_car_feature_reverse, key);
      case 27:
        return new CarFeatureItem(R.string.byd_car_feature_conf, key);
      case 28:
        return new CarFeatureItem(R.string.byd_car_feature_seat_stuff, key);
      case 29:
        return new CarFeatureItem(R.string.byd_car_feature_seat_control_4d, key);
      case 30:
        return new CarFeatureItem(R.string.byd_car_feature_seat_control_4f, key);
      case 31:
        return new CarFeatureItem(R.string.byd_car_feature_seat_control_4c, key);
      case 32:
        return new CarFeatureItem(R.string.byd_car_feature_seat_control_4e, key);
      case 33:
        return new CarFeatureItem(R.string.byd_car_feature_anusmic, key);
      case 34:
        return new CarFeatureItem(R.string.byd_car_feature_rear_defrost, key);
      case 35:
        return new CarFeatureItem(R.string.byd_car_feature_front_defrost, key);
      case 36:
        return new CarFeatureItem(R.string.byd_car_feature_mirror_defrost, key);
      case 37:
        return new CarFeatureItem(R.string.byd_car_feature_rear_defrost2, key);
      case 38:
        return new CarFeatureItem(R.string.byd_car_feature_climate_board, key);
      case 39:
        return new CarFeatureItem(R.string.byd_car_feature_v70_lock, key);
      case 40:
        return new CarFeatureItem(R.string.byd_car_feature_v70_unlock, key);
      case 41:
        return new CarFeatureItem(R.string.byd_car_feature_v70_window_up, key);
      case 42:
        return new CarFeatureItem(R.string.byd_car_feature_v70_window_down, key);
      case 43:
        return new CarFeatureItem(R.string.byd_car_feature_start_engine, key);
      case 44:
        return new CarFeatureItem(R.string.byd_car_feature_outside_up, key);
      case 45:
        return new CarFeatureItem(R.string.byd_car_feature_outside_down, key);
      case 46:
        return new CarFeatureItem(R.string.byd_car_feature_outside_left, key);
      case 47:
        return new CarFeatureItem(R.string.byd_car_feature_outside_right, key);
      case 48:
        return new CarFeatureItem(R.string.byd_car_feature_power_on, key);
      case 49:
        return new CarFeatureItem(R.string.byd_car_feature_power_off, key);
      case 50:
        return new CarFeatureItem(R.string.byd_car_feature_upward_reset, key);
      case 51:
        return new CarFeatureItem(R.string.byd_car_feature_rese, key);
      case 52:
        return new CarFeatureItem(R.string.byd_car_feature_left_a_plus, key);
      case 53:
        return new CarFeatureItem(R.string.byd_car_feature_door_open, key);
      case 54:
        return new CarFeatureItem(R.string.byd_car_feature_left_front, key);
      case 57:
        return new CarFeatureItem(R.string.byd_car_feature_power, key);
      case 58:
        return new CarFeatureItem(R.string.byd_car_feature_track, key);
      case 59:
        return new CarFeatureItem(R.string.byd_car_feature_air_recirculation, key);
      case 60:
        return new CarFeatureItem(R.string.byd_car_feature_offscreen, key);
      case 61:
        return new CarFeatureItem(R.string.byd_car_feature_defogging, key);
      case 62:
        return new CarFeatureItem(R.string.byd_car_feature_degasification, key);
      case 63:
        return new CarFeatureItem(R.string.byd_car_feature_window_minus, key);
      case 64:
        return new CarFeatureItem(R.string.byd_car_feature_window_plus, key);
      case 65:
        return new CarFeatureItem(R.string.byd_car_feature_out_window, key);
      case 66:
        return new CarFeatureItem(R.string.byd_car_feature_climate, key);
      case 67:
        return new CarFeatureItem(R.string.byd_car_feature_linetype_min, key);
      case 68:
        return new CarFeatureItem(R.string.byd_car_feature_yellow, key);
      case 69:
        return new CarFeatureItem(R.string.byd_car_feature_right_a_plus, key);
      case 70:
        return new CarFeatureItem(R.string.byd_car_feature_right_front, key);
      case 71:
        return new CarFeatureItem(R.string.byd_car_feature_right_a_max, key);
      case 72:
        return new CarFeatureItem(R.string.byd_car_feature_left_a_max, key);
      case 73:
        return new CarFeatureItem(R.string.byd_car_feature_conf_reset, key);
      case 74:
        return new CarFeatureItem(R.string.byd_car_feature_ac, key);
      case 75:
        return new CarFeatureItem(R.string.byd_car_feature_mode, key);
      case 76:
        return new CarFeatureItem(R.string.byd_car_feature_climate_up, key);
      case 77:
        return new CarFeatureItem(R.string.byd_car_feature_front_window, key);
      case 78:
        return new CarFeatureItem(R.string.byd_car_feature_rear_window, key);
      case 79:
        return new CarFeatureItem(R.string.byd_car_feature_right_window_min, key);
      case 80:
        return new CarFeatureItem(R.string.byd_car_feature_left_window_min, key);
      case 81:
        return new CarFeatureItem(R.string.byd_car_feature_left_window_max, key);
      case 82:
        return new CarFeatureItem(R.string.byd_car_feature_left_max, key);
      case 83:
        return new CarFeatureItem(R.string.byd_car_feature_right_max, key);
      case 84:
        return new CarFeatureItem(R.string.byd_car_feature_right_window_max, key);
      case 85:
        return new CarFeatureItem(R.string.byd_car_feature_middle_max, key);
      case 86:
        return new CarFeatureItem(R.string.byd_car_feature_driving_max, key);
      case 87:
        return new CarFeatureItem(R.string.byd_car_feature_behind_max, key);
      case 88:
        return new CarFeatureItem(2131692922, key);
      case 91:
        return new CarFeatureItem(R.string.byd_car_feature_auto_blow_down, key);
      case 92:
        return new CarFeatureItem(R.string.byd_car_feature_auto_blow_up, key);
      case 10000:
        return new CarFeatureItem(R.string.byd_car_feature_quick_sound, key);
      // Unknown codes map to the none label with code 0 instead of the requested key. For example,
      // fromCode(55).getCode() returns 0, while fromCode(91).getCode() returns 91.
      default:
        return new CarFeatureItem(R.string.byd_car_feature_none, 0);
    }
  }
}
