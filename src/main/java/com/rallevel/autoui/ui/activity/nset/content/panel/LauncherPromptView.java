/*
 * A settings panel for the launcher prompt area. It binds switches and a prompt-type list, edits
 * two date formats through text dialogs, and builds two grids of switches from lists of ItemEntry.
 * Device checks in DeviceConfig (type two, DuduOs, minim, type three, type-zero family) decide
 * which groups and entries exist or are visible. Setting changes are announced on the default
 * EventBus as SettingIntR, SettingIntE or SettingEmptyB events. onViewsInitialized wires
 * everything and ends with applyStarterMode; onClick serves the two date rows.
 */
package com.rallevel.autoui.ui.activity.nset.content.panel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NSetItemLauncherPromptBinding;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.setting.BydPromptType;
import com.rallevel.autoui.common.util.DateFormatUtil;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.option.binding.ScreenOptions;
import com.rallevel.autoui.permission.DialogLauncher;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.ViewVisibilityUtil;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.activity.nset.dialogs.TextInputDialog;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyB;
import com.rallevel.autoui.ui.activity.set.event.SettingIntE;
import com.rallevel.autoui.ui.activity.set.event.SettingIntR;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.user.UserPrivileges;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class LauncherPromptView extends BaseContentView<NSetItemLauncherPromptBinding>
        implements View.OnClickListener {

  public LauncherPromptView(Activity activity) {
    super(activity);
  }

  @Override
  protected void onViewsInitialized() {
    // The default for this switch comes from DeviceConfig.isLauncherCompact, not a constant.
    NSetItemBinder2.bindCheckWithConfirm(
        getActivity(),
        "SDATA_MINIM_USE_MAX_PROMPT",
        DeviceConfig.isLauncherCompact,
        getViewBinding().minimUseMaxPrompt);

    // Devices that are neither type two nor DuduOs hide the prompt-type selector and both related
    // groups, and the prompt type is not bound for them.
    if (!DeviceConfig.isTypeTwo() && !DeviceConfig.isDuduOsDevice()) {
      getViewBinding().promptType.setVisibility(View.GONE);
      getViewBinding().typeTwoGroup.setVisibility(View.GONE);
      getViewBinding().customPromptGroup.setVisibility(View.GONE);
    } else {

      NSetItemBinder2.bindSelectList(
          new ScreenOptions(),
          getViewBinding().promptType,
          e -> {
            // Prompt type 1 shows the date row and hides both groups. Any other value shows the
            // custom group and, on type-two devices only, the type-two group. On a DuduOs device
            // that is not type two, the type-two group is therefore never made visible here.
            if (e.getValue() == 1) {
              getViewBinding().showDate.setVisibility(View.VISIBLE);
              getViewBinding().typeTwoGroup.setVisibility(View.GONE);
              getViewBinding().customPromptGroup.setVisibility(View.GONE);
            } else {
              getViewBinding().showDate.setVisibility(View.GONE);
              getViewBinding().customPromptGroup.setVisibility(View.VISIBLE);
              if (DeviceConfig.isTypeTwo()) {
                getViewBinding().typeTwoGroup.setVisibility(View.VISIBLE);
              }
            }
          });

      // The same visibility rules are applied to the saved type at build time, so the initial
      // layout matches before any selection is made.
      if (BydPromptType.getSavedType() == 1) {
        getViewBinding().showDate.setVisibility(View.VISIBLE);
        getViewBinding().typeTwoGroup.setVisibility(View.GONE);
        getViewBinding().customPromptGroup.setVisibility(View.GONE);
      } else {
        getViewBinding().showDate.setVisibility(View.GONE);
        getViewBinding().customPromptGroup.setVisibility(View.VISIBLE);
        if (DeviceConfig.isTypeTwo()) {
          getViewBinding().typeTwoGroup.setVisibility(View.VISIBLE);
        }
      }
    }

    // DuduOs is checked first, so a device that reports both DuduOs and type two gets only this
    // switch. It does not get the replace-auto, Zhedie or hidden-apps rows set up in the type-two
    // branch.
    if (DeviceConfig.isDuduOsDevice()) {

      NSetItemBinder2.bindCheck(
          "SDATA_PROMPT_USE_TIME_REPLACE_HEAD",
          false,
          getViewBinding().promptUseTimeReplaceHead,
          e -> {
            EventBus.getDefault().post(new SettingIntR(1));
          });
    } else if (DeviceConfig.isTypeTwo()) {

      // Type-two devices bind the same key through NSetItemBinder.bindCheckListener instead of
      // NSetItemBinder2; both variants post SettingIntR(1) on change.
      NSetItemBinder.bindCheckListener(
          "SDATA_PROMPT_USE_TIME_REPLACE_HEAD",
          false,
          getViewBinding().promptUseTimeReplaceHead,
          e -> {
            EventBus.getDefault().post(new SettingIntR(1));
          });

      NSetItemBinder.bindCheckListener(
          "SDATA_PROMPT_REPLACE_AUTO",
          false,
          getViewBinding().promptReplaceAuto,
          (e) -> {
            // Enabling passes through three checks in order: a local user exists, the user is VIP,
            // and overlay drawing is allowed. Each failure runs anotherR, which stores false and
            // unchecks the switch. Only when all three pass is true stored, SettingEmptyB posted
            // and the replace-auto group shown.
            if (e) {
              Runnable anotherR =
                  () -> {
                    BydSharedPreUtil.saveBoolean("SDATA_PROMPT_REPLACE_AUTO", false);
                    getViewBinding().promptReplaceAuto.setChecked(false);
                  };

              if (AppEx.getInstance().getLocalUser() == null) {
                MessageDialog md = new MessageDialog(getContext(), 3);
                md.setTitle(StringResHelper.getString(2131690945));

                md.setPositiveText(StringResHelper.getString(2131691414));
                md.setCancelTextRes(2131690465);
                md.setPositiveListener(
                    d -> {
                      d.dismissWithAnimation();
                      DialogLauncher.showDialog();
                    });
                md.show();
                // The switch is reverted right after the dialog opens, so it is already off while
                // the user reads the prompt; the positive button leads to
                // DialogLauncher.showDialog.
                anotherR.run();
              } else if (!UserPrivileges.isVip()) {
                MessageDialog md = new MessageDialog(getContext(), 3);
                md.setTitle(StringResHelper.getString(2131691976));
                md.setPositiveText(StringResHelper.getString(2131690895));
                md.setCancelTextRes(2131690465);
                md.setPositiveListener(
                    d -> {
                      d.dismissWithAnimation();
                      DialogLauncher.showDialog();
                    });
                md.show();
                anotherR.run();
              } else if (!Settings.canDrawOverlays(getContext())) {
                // With no overlay permission, the switch is reverted first. The dialog is shown
                // only when the tracked top activity is a FragmentActivity, and its positive
                // button requests basic permissions on that activity; otherwise a toast is shown.
                anotherR.run();
                Activity topActivity = ActivityTracker.getTopActivity();
                if (topActivity instanceof FragmentActivity) {
                  MessageDialog md = new MessageDialog(getContext(), 3);
                  md.setTitle(StringResHelper.getString(2131691908));

                  md.setPositiveText(StringResHelper.getString(2131690897));
                  md.setCancelTextRes(2131690465);
                  md.setPositiveListener(
                      selfDialog -> {
                        selfDialog.dismiss();
                        PermissionUtils.requestBasicPermissions(topActivity);
                      });
                  md.show();
                } else {
                  ToastManager.getInstance().showResource(2131691909);
                }
              } else {
                BydSharedPreUtil.saveBoolean("SDATA_PROMPT_REPLACE_AUTO", true);
                EventBus.getDefault().post(new SettingEmptyB());
                getViewBinding().replaceAutoGroup.setVisibility(View.VISIBLE);
              }
            } else {
              getViewBinding().replaceAutoGroup.setVisibility(View.GONE);
            }
          });
      // The group's starting visibility follows the stored preference, matching what the listener
      // sets on later changes.
      getViewBinding()
          .replaceAutoGroup
          .setVisibility(
              BydSharedPreUtil.getBoolean("SDATA_PROMPT_REPLACE_AUTO", false)
                  ? View.VISIBLE
                  : View.GONE);

      NSetItemBinder.bindCheck(
          "SDATA_PROMPT_SHOW_ZHEDIE", true, getViewBinding().promptShowZhedie);

      getViewBinding()
          .promptHideApp
          .setOnClickListener(
              v -> {
                // The stored value is parsed by dropping its first and last characters and
                // splitting on "||". For example, "[p1||p2]" becomes p1 and p2. Values of two
                // characters or fewer are ignored, and only packages that LauncherAppManager still
                // contains are kept.
                Set<String> packNameSet = new HashSet<>();
                String apps = BydSharedPreUtil.getString("SDATA_PROMPT_HIDE_APP");
                if (MiscUtils.isNotEmpty(apps) && apps.length() > 2) {
                  String s = apps.substring(1, apps.length() - 1);
                  String[] t = s.split("\\|\\|");
                  for (String o : t) {
                    if (LauncherAppManager.getInstance().containsPackage(o)) {
                      packNameSet.add(o);
                    }
                  }
                }
                // The dialog receives this view, the activity and the filtered package set; a
                // fresh set is built on every click.
                HiddenAppsDialog d = new HiddenAppsDialog(this, getActivity(), packNameSet);
                d.show();
              });
    }

    getViewBinding().showDate.setOnClickListener(this);
    // The row shows the display form of the stored pattern, using DateFormatUtil's default pattern
    // when the key is unset. The center-date row below falls back to an empty string instead.
    getViewBinding()
        .showDate
        .setValue(
            DateFormatUtil.toDisplay(
                PrefUtil.getString(
                    "SDATA_DATE_FROMAT", DateFormatUtil.getDefaultPattern())));

    getViewBinding().showCenterDate.setOnClickListener(this);
    getViewBinding()
        .showCenterDate
        .setValue(DateFormatUtil.toDisplay(PrefUtil.getString("SDATA_CENTER_DATE_FROMAT", "")));

    // Entries for the center grid: the title, the summary (empty for some), the preference key and
    // the default checked state. The OBD_YL summary changes on type-two devices, and type two adds
    // car-electric and DVR entries, with DVR on by default.
    List<ItemEntry> item = new ArrayList<>();

    item.add(
        new ItemEntry(
            StringResHelper.getString(2131693392),
            StringResHelper.getString(2131691851),
            "SDATA_LAUNCHER_PROMPT_SHOW_INCAR_WD_VIEW",
            false));
    item.add(
        new ItemEntry(
            StringResHelper.getString(2131691016),
            StringResHelper.getString(2131691851),
            "SDATA_LAUNCHER_PROMPT_SHOW_INCAR_SD_VIEW",
            false));
    item.add(
        new ItemEntry(
            StringResHelper.getString(2131692027),
            StringResHelper.getString(
                DeviceConfig.isTypeTwo() ? 2131691853 : 2131691852),
            "SDATA_LAUNCHER_PROMPT_SHOW_OBD_YL_VIEW",
            false));
    item.add(
        new ItemEntry(
            StringResHelper.getString(2131692048),
            StringResHelper.getString(2131691852),
            "SDATA_LAUNCHER_PROMPT_SHOW_OBD_SW_VIEW",
            false));
    item.add(
        new ItemEntry(
            StringResHelper.getString(2131692019),
            StringResHelper.getString(2131691850),
            "SDATA_LAUNCHER_PROMPT_SHOW_OBD_DL_VIEW",
            false));
    item.add(
        new ItemEntry(
            StringResHelper.getString(2131693924),
            "",
            "SDATA_LAUNCHER_PROMPT_SHOW_WEATHER_VIEW",
            false));
    if (DeviceConfig.isTypeTwo()) {
      item.add(
          new ItemEntry(
              StringResHelper.getString(2131692541),
              "",
              "SDATA_LAUNCHER_PROMPT_SHOW_CAR_ELEC_VIEW",
              false));
      item.add(
          new ItemEntry(
              StringResHelper.getString(2131692220),
              "",
              "SDATA_LAUNCHER_PROMPT_SHOW_DVR_VIEW",
              true));
    }

    // The outside-temperature entry is added at most once. Minim models are checked first, then
    // type two, then the type-zero family, each with its own summary. Other devices get no entry.
    if (DeviceConfig.isMinimModel()) {
      item.add(
          new ItemEntry(
              StringResHelper.getString(2131692441),
              StringResHelper.getString(2131692442),
              "SDATA_LAUNCHER_PROMPT_SHOW_OUT_TEMP_VIEW",
              false));
    } else if (DeviceConfig.isTypeTwo()) {
      item.add(
          new ItemEntry(
              StringResHelper.getString(2131692441),
              "",
              "SDATA_LAUNCHER_PROMPT_SHOW_OUT_TEMP_VIEW",
              false));
    } else if (DeviceConfig.isTypeZeroFamily()) {
      item.add(
          new ItemEntry(
              StringResHelper.getString(2131692441),
              StringResHelper.getString(2131692089),
              "SDATA_LAUNCHER_PROMPT_SHOW_OUT_TEMP_VIEW",
              false));
    }

    addItemGrid(item, getViewBinding().centerItemContainer);

    // Status-grid entries: the first ten default to checked, while the WS group and AP entries
    // default to unchecked. A Bluetooth-phone entry is added for DuduOs or type-two devices, and a
    // BT GPS entry (on by default) for type-three devices.
    List<ItemEntry> itemL = new ArrayList<>();

    itemL.add(
        new ItemEntry(
            StringResHelper.getString(2131690277),
            "",
            "SDATA_LAUNCHER_PROMPT_SHOW_SJ",
            true));

    itemL.add(
        new ItemEntry(
            StringResHelper.getString(2131692500),
            "",
            "SDATA_LAUNCHER_PROMPT_SHOW_NIO",
            true));

    itemL.add(
        new ItemEntry(
            StringResHelper.getString(2131694000),
            "",
            "SDATA_LAUNCHER_PROMPT_SHOW_WIFI",
            true));

    itemL.add(
        new ItemEntry(
            StringResHelper.getString(2131692427),
            "",
            "SDATA_LAUNCHER_PROMPT_SHOW_LOCATION",
            true));

    itemL.add(
        new ItemEntry(
            StringResHelper.getString(2131693203),
            "",
            "SDATA_LAUNCHER_PROMPT_SHOW_FK",
            true));

    itemL.add(
        new ItemEntry(
            StringResHelper.getString(2131691004),
            "",
            "SDATA_LAUNCHER_PROMPT_SHOW_HUD",
            true));

    itemL.add(
        new ItemEntry(
            StringResHelper.getString(2131692020),
            "",
            "SDATA_LAUNCHER_PROMPT_SHOW_OBD",
            true));

    itemL.add(
        new ItemEntry(
            StringResHelper.getString(2131692437),
            "",
            "SDATA_LAUNCHER_PROMPT_SHOW_TY",
            true));

    itemL.add(
        new ItemEntry(
            StringResHelper.getString(2131690813),
            "",
            "SDATA_LAUNCHER_PROMPT_SHOW_FWD",
            true));

    itemL.add(
        new ItemEntry(
            StringResHelper.getString(2131690635),
            "",
            "SDATA_LAUNCHER_PROMPT_SHOW_INCAR",
            true));

    itemL.add(
        new ItemEntry(
            StringResHelper.getString(2131692237),
            "",
            "SDATA_PROMPT_WS_GROUP",
            false));

    itemL.add(
        new ItemEntry(
            StringResHelper.getString(2131693984),
            "",
            "SDATA_LAUNCHER_PROMPT_SHOW_AP_VIEW",
            false));

    if (DeviceConfig.isDuduOsDevice() || DeviceConfig.isTypeTwo()) {
      itemL.add(
          new ItemEntry(
              StringResHelper.getString(2131689882),
              "",
              "SDATA_LAUNCHER_PROMPT_SHOW_BTPHONE_VIEW",
              false));
    }

    if (DeviceConfig.isTypeThree()) {
      itemL.add(
          new ItemEntry(
              StringResHelper.getString(2131689873),
              "",
              "SDATA_LAUNCHER_PROMPT_SHOW_BT_GPS_VIEW",
              true));
    }

    addItemGrid(itemL, getViewBinding().statusItemContainer);

    // Changing the paper background switch posts SettingIntE(99), unlike the grid switches, which
    // post 98.
    NSetItemBinder2.bindCheck(
        "SDATA_PAPER_PROMPT_BG_AUTO_CHANGE",
        true,
        getViewBinding().paperPromptBgAutoChange,
        e -> {
          EventBus.getDefault().post(new SettingIntE(99));
        });

    // applyStarterMode runs after all rows are built and shown, so its hiding is the last
    // visibility change made.
    applyStarterMode();
  }

  private void applyStarterMode() {
    // The starter-mode flag, false by default, is passed to ViewVisibilityUtil.hideIfVisible for
    // both the top and bottom starter groups.
    final boolean isStarterMode = PrefUtil.getBoolean("SDATA_SETTING_MODE_STARTER", false);
    ViewVisibilityUtil.hideIfVisible(getViewBinding().starterHiddenTop, isStarterMode);
    ViewVisibilityUtil.hideIfVisible(getViewBinding().starterHiddenBottom, isStarterMode);
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.showDate) {
      // The editor is prefilled with the display form of the stored pattern, or the default
      // pattern when that form is empty.
      String savedFormat = PrefUtil.getString("SDATA_DATE_FROMAT");
      String displayFormat = DateFormatUtil.toDisplay(savedFormat);
      if (MiscUtils.isEmpty(displayFormat)) {
        displayFormat = DateFormatUtil.getDefaultPattern();
      }
      TextInputDialog editDialog =
          new TextInputDialog(
              getActivity(),
              displayFormat,
              s -> {
                String s2 = "!!!!" + s;
                boolean pass = true;
                // "HIDE" (any case) or the other fixed literal is stored verbatim with no format
                // check. Any other text is turned into a pattern and test-formatted against the
                // current date. An exception marks the input invalid, which shows a toast and
                // returns false to the dialog instead of saving.
                if (s.equalsIgnoreCase("HIDE") || s.equals("不显示")) {
                  s2 = s;
                } else {
                  s2 = DateFormatUtil.toPattern(s);

                  try {
                    DateUtils.formatDate(new Date(), s2);
                  } catch (Exception e) {
                    e.printStackTrace();
                    pass = false;
                  }
                }
                if (pass) {
                  // An empty pattern is stored as an empty string, and empty input is displayed as
                  // the default pattern. Otherwise the row shows the typed text, not the converted
                  // pattern.
                  if (MiscUtils.isEmpty(s2)) {
                    PrefUtil.putString("SDATA_DATE_FROMAT", "");
                  } else {
                    PrefUtil.putString("SDATA_DATE_FROMAT", s2);
                  }
                  getViewBinding()
                      .showDate
                      .setValue(MiscUtils.isEmpty(s) ? DateFormatUtil.getDefaultPattern() : s);
                  return true;
                }
                ToastManager.getInstance().showResource(2131690368);
                return false;
              });
      editDialog.show();
    } else if (v.getId() == R.id.showCenterDate) {
      String originalTitle = PrefUtil.getString("SDATA_CENTER_DATE_FROMAT");
      String originalText = DateFormatUtil.toDisplay(originalTitle);
      if (MiscUtils.isEmpty(originalText)) {
        originalText = "";
      }
      TextInputDialog editDialog =
          new TextInputDialog(
              getActivity(),
              originalText,
              s -> {
                // Unlike the main date row, empty input clears the center format at once, with no
                // default fallback and no validation.
                if (MiscUtils.isEmpty(s)) {
                  PrefUtil.putString("SDATA_CENTER_DATE_FROMAT", "");
                  getViewBinding().showCenterDate.setValue("");
                  return true;
                }
                String s2 = "!!!!" + s;
                boolean pass = true;
                if (s.equalsIgnoreCase("HIDE") || s.equals("不显示")) {
                  s2 = s;
                } else {
                  s2 = DateFormatUtil.toPattern(s);

                  try {
                    DateUtils.formatDate(new Date(), s2);
                  } catch (Exception e) {
                    e.printStackTrace();
                    pass = false;
                  }
                }
                if (pass) {
                  // The converted pattern is what gets stored, while the row shows the raw text
                  // the user typed.
                  PrefUtil.putString("SDATA_CENTER_DATE_FROMAT", s2);
                  getViewBinding().showCenterDate.setValue(s);
                  return true;
                }
                ToastManager.getInstance().showResource(2131690368);
                return false;
              });
      editDialog.show();
    }
  }

  @Override
  protected NSetItemLauncherPromptBinding createBinding(LayoutInflater layoutInflater) {
    return NSetItemLauncherPromptBinding.inflate(layoutInflater);
  }

  // Lays the items out two per row; a row left with one item gets a spacer.
  private void addItemGrid(List<ItemEntry> item, LinearLayout viewBinding) {
    LinearLayout hl = null;
    // The gap comes from a dimension resource, truncated to whole pixels. It serves as each row's
    // bottom margin and as the right margin of each row's first cell.
    int space = (int) getActivity().getResources().getDimension(2131165682);

    for (ItemEntry entry : item) {
      // Each cell is an NSetItemView bound to its entry's key and default. Toggling any cell posts
      // SettingIntE(98).
      NSetItemView si = new NSetItemView(getActivity(), 1);
      si.setTitleEx(entry.title);
      si.setSummary(entry.summary);
      NSetItemBinder2.bindCheck(
          entry.key,
          entry.checkedByDefault,
          si,
          e -> {
            EventBus.getDefault().post(new SettingIntE(98));
          });

      // A non-null hl means the current row holds one cell: the second cell gets weight 1 with no
      // margin, and hl is cleared so the next entry starts a new row.
      if (hl != null) {
        LinearLayout.LayoutParams lp =
            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.weight = 1.0f;
        hl.addView(si, lp);
        hl = null;
      } else {
        // A new row is a horizontal LinearLayout appended to the container. The first cell gets
        // weight 1 plus the right-margin gap, so the two cells share the width equally apart from
        // that gap.
        hl = new LinearLayout(getActivity());
        hl.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.MarginLayoutParams lp =
            new LinearLayout.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = space;

        viewBinding.addView(hl, lp);
        LinearLayout.LayoutParams p1 =
            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        p1.rightMargin = space;
        p1.weight = 1.0f;
        hl.addView(si, p1);
      }
    }

    // hl is still set only when the item count is odd. For example, five items give rows (1,2),
    // (3,4) and (5, spacer), with the weight-1 spacer keeping item 5 at half width. An empty list
    // adds nothing.
    if (hl != null) {
      View holder = new View(getActivity());
      LinearLayout.LayoutParams lp =
          new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
      lp.weight = 1.0f;
      hl.addView(holder, lp);
    }
  }

  /**
   * Describes one grid switch. The constructor's open argument becomes checkedByDefault, the value
   * used while the key is unset, and an empty summary is passed as "".
   */
  static class ItemEntry {
    String title;
    String summary;
    String key;
    boolean checkedByDefault;

    public ItemEntry(String title, String summary, String key, boolean open) {
      this.title = title;
      this.summary = summary;
      this.key = key;
      this.checkedByDefault = open;
    }
  }
}
