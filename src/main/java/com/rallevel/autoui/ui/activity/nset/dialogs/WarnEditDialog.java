/*
 * Edits one warning rule and how it sounds, then inserts or updates its `WarnEntity` row keyed by
 * `warnId`. A caller may pass an existing entity through `withEntity` before the dialog is shown;
 * when the content view is ready, that entity or a default from `WarnRules.createDefault` fills
 * the fields through `loadEntity`. `setupSelectors` then adjusts the type choices to the rules of
 * the warning, and the `update*` methods show or hide rows according to `warnType` and
 * `soundType`. Every control writes only into fields, and Save encodes the sound choice as a
 * "type:payload" string before writing the row and running `onSaved`.
 */
package com.rallevel.autoui.ui.activity.nset.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NSetSoundBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.tts.TtsManager;
import com.rallevel.autoui.manage.warn.SoundEffect;
import com.rallevel.autoui.manage.warn.WarnOption;
import com.rallevel.autoui.manage.warn.WarnRules;
import com.rallevel.autoui.manage.warn.WarnSoundManager;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.WarnEntityDao;
import com.rallevel.autoui.repertory.db.entiy.WarnEntity;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;
import com.rallevel.autoui.ui.dialog.dialogs.FilePickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WarnEditDialog extends TitledContentDialog<NSetSoundBinding> implements View.OnClickListener {
    /**
     * Set only by `withEntity`; when it is null, each load uses a default entity built from the
     * current `warnId`.
     */
    private WarnEntity warnEntity;

    /**
     * These fields are the working state that every control edits and that Save and Test read.
     * `customText`, `ttsVoiceId` and `soundPath` each hold the payload for one sound type, and
     * only the one matching `soundType` is saved.
     */
    private int warnId;
    private int soundInterval;
    private int warnType;
    private int soundType;
    private int ttsVoiceId;
    private String customText;
    private String soundPath;
    private boolean interruptPrev;
    private int customInt;
    private boolean internalDriver;
    private int internalVolume;

    /**
     * Run after a successful save, once the dialog is dismissed; it may be null.
     */
    private final Runnable onSaved;

    public WarnEditDialog(Activity activity, int warnId, Runnable onSaved) {
        super(activity, StringResHelper.getString(2131690342));
        this.onSaved = onSaved;

        width = DensityUtils.dpToPx(activity, 500);
        height = DensityUtils.dpToPx(activity, 420);

        this.warnId = warnId;
    }

    /**
     * Shows only the row that matches the sound type. Type 2 shows the text row, but only when
     * `WarnRules.isAlertable` accepts the warning; otherwise it falls to the last branch. Type 1
     * shows the `soundNeizhiItem` picker and volume, type 3 shows the file row and volume, and any
     * other value hides all four rows.
     */
    private void updateVisibility() {
        if ((this.soundType == 2) && WarnRules.isAlertable(warnId)) {
            getContentBinding().soundTextItem.setVisibility(View.VISIBLE);
            getContentBinding().soundNeizhiItem.setVisibility(View.GONE);
            getContentBinding().soundFileItem.setVisibility(View.GONE);
            getContentBinding().soundNeizhiVolumeItem.setVisibility(View.GONE);

            // On this device config the `soundNeizhiDriverItem` switch is also shown, and it
            // applies to spoken text as well; Test passes it to `speakWithStream`.
            if (DeviceConfig.isTypeTwo()) {
                getContentBinding().soundNeizhiDriverItem.setVisibility(View.VISIBLE);
            }
        } else if (this.soundType == 1) {
            getContentBinding().soundTextItem.setVisibility(View.GONE);
            getContentBinding().soundNeizhiItem.setVisibility(View.VISIBLE);
            getContentBinding().soundFileItem.setVisibility(View.GONE);
            getContentBinding().soundNeizhiVolumeItem.setVisibility(View.VISIBLE);
        } else if (this.soundType == 3) {
            getContentBinding().soundTextItem.setVisibility(View.GONE);
            getContentBinding().soundNeizhiItem.setVisibility(View.GONE);
            getContentBinding().soundFileItem.setVisibility(View.VISIBLE);
            getContentBinding().soundNeizhiVolumeItem.setVisibility(View.VISIBLE);
        } else {
            getContentBinding().soundTextItem.setVisibility(View.GONE);
            getContentBinding().soundNeizhiItem.setVisibility(View.GONE);
            getContentBinding().soundFileItem.setVisibility(View.GONE);
            getContentBinding().soundNeizhiVolumeItem.setVisibility(View.GONE);
        }

        updateTitle();
    }

    /**
     * Limits the warn and sound type choices to those `WarnRules` allows for the current `warnId`.
     * It also normalises `warnType` and `soundType` to an allowed value before `updateVisibility`
     * reads them.
     */
    private void setupSelectors() {
        int[] warnTypes = WarnRules.getWarnTypes(warnId);
        // A warning with no allowed warn types cannot be edited, so the dialog closes at once and
        // the rest of setup is skipped.
        if (warnTypes.length == 0) {
            ToastManager.getInstance().showResource(2131690643);
            dismiss();
            return;
        }

        // With one allowed type there is nothing to choose, so the row is hidden and the type is
        // forced.
        if (warnTypes.length == 1) {
            warnType = warnTypes[0];
            getContentBinding().warnTypeItem.setVisibility(View.GONE);
        } else {
            int defIdx = 0;
            String[] values = new String[warnTypes.length];
            // Keeps the current type if it is allowed, and otherwise falls back to the first one.
            // For example, with types {1,2,3} and `warnType` 2, `defIdx` becomes 1 and the type
            // stays 2; with `warnType` 0, `defIdx` stays 0 and the type becomes 1.
            for (int i = 0; i < warnTypes.length; i++) {
                values[i] = WarnRules.getWarnTypeName(warnTypes[i]);
                if (warnType == warnTypes[i]) {
                    defIdx = i;
                }
            }

            warnType = warnTypes[defIdx];

            getContentBinding().warnTypeItem.setVisibility(View.VISIBLE);
            NSetItemBinder2.bindArraySelect(values, defIdx, getContentBinding().warnTypeItem, (int index) -> {
                // The bound check guards against an index outside this warning's type list.
                if (index < warnTypes.length) {
                    warnType = warnTypes[index];
                    updateWarnTypeVisibility();
                }
            });
        }

        int[] soundTypes = WarnRules.getSoundTypes(warnId);
        // With no sound types the row is hidden and `soundType` keeps whatever the loaded entity
        // set.
        if (soundTypes.length == 0) {
            getContentBinding().soundTypeItem.setVisibility(View.GONE);
        } else if (soundTypes.length == 1) {
            soundType = soundTypes[0];
            getContentBinding().soundTypeItem.setVisibility(View.GONE);
        } else {
            int defIdx = 0;
            String[] values = new String[soundTypes.length];
            for (int i = 0; i < soundTypes.length; i++) {
                values[i] = WarnRules.getSoundTypeName(soundTypes[i]);
                if (soundType == soundTypes[i]) {
                    defIdx = i;
                }
            }

            soundType = soundTypes[defIdx];

            getContentBinding().soundTypeItem.setVisibility(View.VISIBLE);
            NSetItemBinder2.bindArraySelect(values, defIdx, getContentBinding().soundTypeItem, (int index) -> {
                if (index < soundTypes.length) {
                    soundType = soundTypes[index];
                    updateVisibility();
                }
            });
        }

        // The interval row is shown only for warnings where `WarnRules.hasWarnTypeOne` holds.
        if (WarnRules.hasWarnTypeOne(warnId)) {
            getContentBinding().soundIntervalItem.setVisibility(View.VISIBLE);
        } else {
            getContentBinding().soundIntervalItem.setVisibility(View.GONE);
        }
    }

    private void updateWarnTypeVisibility() {
        // The sound section and the Test button appear only for warn types 2 and 3, the same types
        // for which Test plays anything.
        if (warnType == 2 || warnType == 3) {
            getContentBinding().soundView.setVisibility(View.VISIBLE);
            getContentBinding().testButton.setVisibility(View.VISIBLE);
        } else {
            getContentBinding().soundView.setVisibility(View.GONE);
            getContentBinding().testButton.setVisibility(View.GONE);
        }
    }

    private void updateTitle() {
        // The label depends on both the warning and the sound type, so this is rerun whenever
        // either one changes; an empty label hides the checkbox row.
        String lbl = WarnRules.getLabel(warnId, soundType);
        if (MiscUtils.isNotEmpty(lbl)) {
            getContentBinding().customBoolItem.setTitleEx(lbl);
            getContentBinding().customBoolItem.setVisibility(View.VISIBLE);
        } else {
            getContentBinding().customBoolItem.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onAttachedReady() {
        super.onAttachedReady();

        NSetItemBinder2.bindSelectValue(
                getActivity(),
                StringResHelper.getString(2131693534),
                new OptionsProvider<WarnOption>() {
                    @Override
                    public List<WarnOption> values() {
                        List<WarnOption> options = WarnOption.forCurrentCar();

                        // Offer the current warning plus those that are not configured yet
                        List<WarnOption> items = new ArrayList<>();
                        // Offers the warning being edited plus every warning for this car that has
                        // no saved row yet, so an already configured warning cannot be picked and
                        // overwritten here.
                        for (WarnOption option : options) {
                            if (option.getCode() == warnId) {
                                items.add(option);
                            } else {
                                if (!DbManage.self().exist(WarnEntity.class, WarnEntityDao.Properties.Id.eq(option.getCode()))) {
                                    items.add(option);
                                }
                            }
                        }
                        return items;
                    }

                    @Override
                    public WarnOption value() {
                        return WarnOption.fromCode(warnId);
                    }

                    @Override
                    public boolean apply(WarnOption warnOption) {
                        warnId = warnOption.getCode();
                        // Defaults for the newly chosen warning are loaded only when the dialog
                        // was not opened on an existing entity. Editing an existing entity keeps
                        // its loaded values and just re-runs the selectors for the new id.
                        if (warnEntity == null) {
                            WarnEntity warnEntity = WarnRules.createDefault(warnId);
                            loadEntity(warnEntity);
                        }

                        // The selectors must run before the visibility updates, because they may
                        // change `warnType` and `soundType`.
                        setupSelectors();
                        updateVisibility();
                        updateWarnTypeVisibility();
                        updateTitle();

                        return true;
                    }
                },
                getContentBinding().warnActionItem);

        getContentBinding().soundIntervalItem.setOnNumChangeListener((itemView, newNum) -> this.soundInterval = newNum);
        getContentBinding().warnTypeItem.setSelectListener((itemView, newNum) -> {
            if (newNum < WarnRules.getWarnTypes(warnId).length) {
                warnType = newNum;
            }
        });
        getContentBinding().interruptPrevItem.setOnCheckChangeListener((itemView, newCheck) -> this.interruptPrev = newCheck);

        NSetItemBinder2.bindSelectValue(
                getActivity(),
                StringResHelper.getString(2131693120),
                new OptionsProvider<SoundEffect>() {
                    @Override
                    public List<SoundEffect> values() {
                        return SoundEffect.listFor(warnId);
                    }

                    @Override
                    public SoundEffect value() {
                        return SoundEffect.fromId(ttsVoiceId);
                    }

                    @Override
                    public boolean apply(SoundEffect item) {
                        // Choosing a sound also plays it at once as a preview, with fixed
                        // arguments of 10 and true rather than the dialog's volume and driver
                        // settings.
                        ttsVoiceId = item.getId();

                        WarnSoundManager.getInstance().playCustomWarn(item, 10, true);

                        return true;
                    }
                },
                getContentBinding().soundNeizhiItem);

        getContentBinding().soundNeizhiVolumeItem.setOnNumChangeListener((itemView, newNum) -> this.internalVolume = newNum);
        getContentBinding().soundTextItem.setOnClickListener(this);
        getContentBinding().soundFileItem.setOnClickListener(this);
        getContentBinding().cancelButton.setOnClickListener(this);
        getContentBinding().testButton.setOnClickListener(this);
        getContentBinding().saveText.setOnClickListener(this);

        // Content comes from the entity passed to `withEntity` or from the rule defaults for
        // `warnId`, and it must be loaded before `setupSelectors`, which reads the loaded types.
        if (warnEntity == null) {
            WarnEntity warnEntity = WarnRules.createDefault(warnId);
            loadEntity(warnEntity);
        } else {
            loadEntity(warnEntity);
        }

        setupSelectors();
        updateVisibility();
        updateWarnTypeVisibility();
        updateTitle();

        // The driver switch is wired only on this device config; elsewhere `internalDriver` keeps
        // the value set by `loadEntity`.
        if (DeviceConfig.isTypeTwo()) {
            getContentBinding().soundNeizhiDriverItem.setVisibility(View.VISIBLE);
            getContentBinding().soundNeizhiDriverItem.setOnCheckChangeListener((itemView, newCheck) -> this.internalDriver = newCheck);
        }
    }

    @Override
    public void onClick(View view) {
        if (MiscUtils.equalsSafe(view, getContentBinding().soundTextItem)) {
            TextInputDialog2 dlg = new TextInputDialog2(
                    getActivity(),
                    StringResHelper.getString(2131691105),
                    customText,
                    StringResHelper.getString(2131691104),
                    text -> {
                        // Returning false rejects text longer than 50 characters without changing
                        // `customText`.
                        if (text.length() > 50) {
                            return false;
                        }

                        customText = text;
                        getContentBinding().soundTextItem.setValue(text);

                        return true;
                    });

            dlg.show();
        } else if (MiscUtils.equalsSafe(view, getContentBinding().soundFileItem)) {
            FilePickerDialog dlg = new FilePickerDialog(getActivity(), StringResHelper.getString(2131692866));
            // Only mp3 and wav files can be picked; the chosen path is stored and shown but not
            // checked until Save.
            dlg.withPathCallback(new String[]{"mp3", "wav"}, path -> {
                soundPath = path;
                getContentBinding().soundFileItem.setValue(path);
            });

            dlg.show();
        } else if (MiscUtils.equalsSafe(view, getContentBinding().cancelButton)) {
            dismiss();
        } else if (MiscUtils.equalsSafe(view, getContentBinding().saveText)) {
            String strSound;
            // Each sound type is encoded with its own prefix, and `loadEntity` parses the same
            // prefixes. For example, text "Slow down" becomes "2:Slow down", sound id 105 becomes
            // "1:105", and any other type is saved as an empty string.
            if (soundType == 2) {
                // Empty text is refused except for the two listed warning ids, which are saved
                // with just the prefix.
                if (warnId != 101 && warnId != 115 && MiscUtils.isEmpty(customText)) {
                    ToastManager.getInstance().showResource(2131692810);
                    return;
                }

                strSound = "2:" + customText;
            } else if (soundType == 1) {
                strSound = "1:" + ttsVoiceId;
            } else if (soundType == 3) {
                // The file must still exist at save time, or nothing is written.
                if (MiscUtils.isEmpty(soundPath) || !new File(soundPath).exists()) {
                    ToastManager.getInstance().showResource(2131692858);
                    return;
                }

                strSound = "3:" + soundPath;
            } else {
                strSound = "";
            }

            // The choice between insert and update depends on whether a row with this id already
            // exists. Both paths write the same full set of fields, so the stored row always
            // matches the dialog.
            if (!DbManage.self().exist(WarnEntity.class, WarnEntityDao.Properties.Id.eq(warnId))) {
                DbManage.self().insert(
                        new WarnEntity()
                                .setId(warnId)
                                .setSoundInterval(soundInterval)
                                .setCustomInt1(customInt)
                                .setSoundType(soundType)
                                .setWarnType(warnType)
                                .setInterruptPrev(interruptPrev ? 1 : 0)
                                .setNeizhiDriver(internalDriver ? 1 : 0)
                                .setNeizhiVolume(internalVolume)
                                .setCustomString(strSound));

                ToastManager.getInstance().showResource(2131693865);
            } else {
                DbManage.self().update(
                        new WarnEntity()
                                .setId(warnId)
                                .setSoundInterval(soundInterval)
                                .setCustomInt1(customInt)
                                .setSoundType(soundType)
                                .setWarnType(warnType)
                                .setInterruptPrev(interruptPrev ? 1 : 0)
                                .setNeizhiDriver(internalDriver ? 1 : 0)
                                .setNeizhiVolume(internalVolume)
                                .setCustomString(strSound)
                );

                ToastManager.getInstance().showResource(2131691688);
            }

            // The dialog is dismissed before the callback runs, so the callback sees the saved row
            // with the dialog already closed.
            dismiss();

            if (onSaved != null) {
                onSaved.run();
            }
        } else if (MiscUtils.equalsSafe(view, getContentBinding().testButton)) {
            // Test does nothing unless the warn type is one that makes a sound (2 or 3), and it
            // uses the current unsaved field values.
            if (warnType == 2 || warnType == 3) {
                if (soundType == 1) {
                    WarnSoundManager.getInstance().playCustomWarn(
                            SoundEffect.fromId(ttsVoiceId),
                            internalVolume,
                            internalDriver);
                } else if (soundType == 2) {
                    // On this device config the speech stream argument is chosen from
                    // `internalDriver`; otherwise plain `speak` is used.
                    if (DeviceConfig.isTypeTwo()) {
                        TtsManager.getInstance().speakWithStream(
                                customText,
                                true,
                                internalDriver ? 14 : 3);
                    } else {
                        TtsManager.getInstance().speak(customText, true);
                    }
                } else if (soundType == 3) {
                    WarnSoundManager.getInstance().playNeizhiWarn(soundPath, internalVolume, internalDriver);
                }
            }
        }
    }

    /**
     * Must be called before the dialog's content is attached, because `onAttachedReady` decides
     * there whether to load this entity or the defaults. It copies the id and the three type
     * fields, treating a null as 0, and returns this so it can be chained after the constructor.
     */
    public WarnEditDialog withEntity(WarnEntity warnEntity) {
        this.warnEntity = warnEntity;

        if (warnEntity != null) {
            warnId = warnEntity.id();

            if (warnEntity.getSoundInterval() != null) {
                this.soundInterval = warnEntity.getSoundInterval();
            } else {
                this.soundInterval = 0;
            }

            if (warnEntity.getSoundType() != null) {
                this.soundType = warnEntity.getSoundType();
            } else {
                this.soundType = 0;
            }

            if (warnEntity.getWarnType() != null) {
                this.warnType = warnEntity.getWarnType();
            } else {
                this.warnType = 0;
            }
        }

        return this;
    }

    @Override
    protected NSetSoundBinding createContentView(LayoutInflater inflater) {
        return NSetSoundBinding.inflate(inflater);
    }

    private void loadEntity(WarnEntity warnEntity) {
        if (warnEntity != null) {
            // The custom string is prefixed with the sound type: "1:" sound id, "2:" text, "3:" file path
            String su = warnEntity.getCustomString();
            // Only the payload for the stored prefix is kept; the other two payload fields are
            // cleared, so switching the sound type later starts from empty values.
            if (MiscUtils.isNotEmpty(su) && su.startsWith("2:")) {
                this.customText = su.replaceFirst("2:", "");
            } else {
                this.customText = "";
            }
            getContentBinding().soundTextItem.setValue(this.customText);

            if (MiscUtils.isNotEmpty(su) && su.startsWith("1:")) {
                // An unparsable id such as "1:abc" falls back to sound 100, the same value used
                // when the string has no "1:" prefix.
                try {
                    this.ttsVoiceId = Integer.parseInt(su.replaceFirst("1:", ""));
                } catch (Exception e) {
                    e.printStackTrace();

                    this.ttsVoiceId = 100;
                }
            } else {
                this.ttsVoiceId = 100;
            }
            getContentBinding().soundNeizhiItem.setValue(SoundEffect.fromId(ttsVoiceId).getName());

            if (MiscUtils.isNotEmpty(su) && su.startsWith("3:")) {
                this.soundPath = su.replaceFirst("3:", "");
            } else {
                this.soundPath = "";
            }
            getContentBinding().soundFileItem.setValue(this.soundPath);

            // `customInt` falls back to 0 whenever `MiscUtils.isNotEmpty` rejects the stored
            // value, and the checkbox is ticked only for 1.
            this.customInt = MiscUtils.isNotEmpty(warnEntity.getCustomInt1()) ? warnEntity.getCustomInt1() : 0;
            getContentBinding().customBoolItem.setChecked(MiscUtils.equalsSafe(customInt, 1));
            // The listener is set again on each load, and it maps the checkbox state back to 1 or
            // 0.
            getContentBinding().customBoolItem.setOnCheckChangeListener((itemView, newCheck) -> this.customInt = newCheck ? 1 : 0);

            if (warnEntity.getSoundInterval() != null) {
                this.soundInterval = warnEntity.getSoundInterval();
            } else {
                this.soundInterval = 0;
            }

            getContentBinding().soundIntervalItem.setNum(this.soundInterval);

            // The warn and sound types are overwritten only when they are stored. When they are
            // null, the values from `withEntity` or the earlier field values stay in place.
            if (warnEntity.getWarnType() != null) {
                this.warnType = warnEntity.getWarnType();
            }

            if (warnEntity.getSoundType() != null) {
                this.soundType = warnEntity.getSoundType();
            }

            this.interruptPrev = MiscUtils.equalsSafe(warnEntity.getInterruptPrev(), 1);
            getContentBinding().interruptPrevItem.setChecked(this.interruptPrev);

            // A missing driver flag counts as on, while a stored flag counts as on only when it
            // equals 1.
            if (warnEntity.getNeizhiDriver() == null) {
                this.internalDriver = true;
            } else {
                this.internalDriver = MiscUtils.equalsSafe(warnEntity.getNeizhiDriver(), 1);
            }

            getContentBinding().soundNeizhiDriverItem.setChecked(this.internalDriver);

            if (warnEntity.getNeizhiVolume() != null) {
                this.internalVolume = warnEntity.getNeizhiVolume();
            } else {
                // A missing volume uses 10.
                this.internalVolume = 10;
            }
            getContentBinding().soundNeizhiVolumeItem.setNum(this.internalVolume);
        }
    }
}
