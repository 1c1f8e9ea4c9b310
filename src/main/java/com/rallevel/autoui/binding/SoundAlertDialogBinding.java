/*
 * Binds the contents of a sound and warning settings dialog under a LinearLayout root: confirm and
 * cancel text buttons, a sound container and a series of setting rows of four view classes.
 * inflate creates the tree from a fixed layout and passes its root to bind, which resolves fifteen
 * children one after another and only builds the holder once every one is found. A missing child
 * stops the chain immediately and its layout ID name is thrown in a NullPointerException, so the
 * check order decides which name a broken layout reports.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetNumView;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class SoundAlertDialogBinding
        implements ViewBinding {
    public final DnSkinTextView cancelButton;

    /**
     * Bound from the ID named ok, so a layout without it is reported as ok rather than by this
     * field's name.
     */
    public final DnSkinTextView confirmButton;

    /**
     * Three rows share NDSetButton2Check2View: customBoolView, interruptPrevView and
     * soundNeizhiDriverView.
     */
    public final NDSetButton2Check2View customBoolView;

    public final NDSetButton2Check2View interruptPrevView;

    public final NDSetButton2View soundFileView;

    /**
     * Two rows use NDSetNumView: this one and soundNeizhiVolumeView.
     */
    public final NDSetNumView soundIntervalView;

    public final NDSetButton2View soundNeizhiView;

    public final NDSetButton2Check2View soundNeizhiDriverView;

    public final NDSetNumView soundNeizhiVolumeView;

    public final NDSetButton2View soundTextView;

    /**
     * One of the two single-select rows; the other is warnTypeView.
     */
    public final NDSetSingleSelectView soundTypeView;

    /**
     * Bound from the vSound ID, which is the last child bind checks.
     */
    public final LinearLayout soundContainer;

    public final NDSetButton2View warnActionView;

    public final NDSetSingleSelectView warnTypeView;

    private final LinearLayout rootView;

    /**
     * Sixteen parameters, the root first and then the fifteen children in bind's lookup order; ok
     * is stored as confirmButton and vSound as soundContainer.
     */
    private SoundAlertDialogBinding(final LinearLayout rootView, final LinearLayout btns, final DnSkinTextView cancel, final DnSkinTextView ok, final NDSetButton2Check2View svCustomBool, final NDSetButton2Check2View svInterruptPrev, final NDSetButton2View svSoundFile, final NDSetNumView svSoundInterval, final NDSetButton2View svSoundNeizhi, final NDSetButton2Check2View svSoundNeizhiDriver, final NDSetNumView svSoundNeizhiVolume, final NDSetButton2View svSoundText, final NDSetSingleSelectView svSoundType, final NDSetButton2View svWarnAction, final NDSetSingleSelectView svWarnType, final LinearLayout vSound) {
        this.rootView = rootView;
        this.cancelButton = cancel;
        this.confirmButton = ok;
        this.customBoolView = svCustomBool;
        this.interruptPrevView = svInterruptPrev;
        this.soundFileView = svSoundFile;
        this.soundIntervalView = svSoundInterval;
        this.soundNeizhiView = svSoundNeizhi;
        this.soundNeizhiDriverView = svSoundNeizhiDriver;
        this.soundNeizhiVolumeView = svSoundNeizhiVolume;
        this.soundTextView = svSoundText;
        this.soundTypeView = svSoundType;
        this.warnActionView = svWarnAction;
        this.warnTypeView = svWarnType;
        this.soundContainer = vSound;
    }

    /**
     * With no parent, parent-dependent layout attributes of the root are not applied and the
     * dialog content stays detached.
     */
    public static SoundAlertDialogBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SoundAlertDialogBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // attachToParent is applied by addView below rather than by the inflater, so a true flag
        // with a null parent fails there.
        final View root = inflater.inflate(2131493052, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SoundAlertDialogBinding bind(final View rootView) {
        String missingId;
        missingId:
        {
            // The button bar is the first requirement, so a layout without it reports btns before
            // any other check runs.
            final LinearLayout btns = rootView.findViewById(2131296503);
            if (btns != null) {
                final DnSkinTextView cancel = rootView.findViewById(2131296515);
                if (cancel != null) {
                    final DnSkinTextView ok = rootView.findViewById(2131297330);
                    if (ok != null) {
                        final NDSetButton2Check2View svCustomBool = rootView.findViewById(2131298127);
                        if (svCustomBool != null) {
                            final NDSetButton2Check2View svInterruptPrev = rootView.findViewById(2131298150);
                            if (svInterruptPrev != null) {
                                final NDSetButton2View svSoundFile = rootView.findViewById(2131298175);
                                if (svSoundFile != null) {
                                    // Each result is assigned to a typed local, so if the view at
                                    // this ID is of another class the assignment throws
                                    // ClassCastException instead of reporting the ID.
                                    final NDSetNumView svSoundInterval = rootView.findViewById(2131298176);
                                    if (svSoundInterval != null) {
                                        final NDSetButton2View svSoundNeizhi = rootView.findViewById(2131298177);
                                        if (svSoundNeizhi != null) {
                                            final NDSetButton2Check2View svSoundNeizhiDriver = rootView.findViewById(2131298178);
                                            if (svSoundNeizhiDriver != null) {
                                                final NDSetNumView svSoundNeizhiVolume = rootView.findViewById(2131298179);
                                                if (svSoundNeizhiVolume != null) {
                                                    final NDSetButton2View svSoundText = rootView.findViewById(2131298180);
                                                    if (svSoundText != null) {
                                                        final NDSetSingleSelectView svSoundType = rootView.findViewById(2131298181);
                                                        if (svSoundType != null) {
                                                            final NDSetButton2View svWarnAction = rootView.findViewById(2131298201);
                                                            if (svWarnAction != null) {
                                                                final NDSetSingleSelectView svWarnType = rootView.findViewById(2131298202);
                                                                if (svWarnType != null) {
                                                                    // The sound container is checked last and is only
                                                                    // looked up once all fourteen earlier children have
                                                                    // been found.
                                                                    final LinearLayout vSound = rootView.findViewById(2131299033);
                                                                    if (vSound != null) {
                                                                        // The root is cast to LinearLayout here; a different
                                                                        // top element fails with ClassCastException after
                                                                        // every child lookup has already passed.
                                                                        return new SoundAlertDialogBinding((LinearLayout) rootView, btns, cancel, ok, svCustomBool, svInterruptPrev, svSoundFile, svSoundInterval, svSoundNeizhi, svSoundNeizhiDriver, svSoundNeizhiVolume, svSoundText, svSoundType, svWarnAction, svWarnType, vSound);
                                                                    } else {
                                                                        missingId = "vSound";
                                                                    }
                                                                } else {
                                                                    missingId = "svWarnType";
                                                                }
                                                            } else {
                                                                missingId = "svWarnAction";
                                                            }
                                                        } else {
                                                            missingId = "svSoundType";
                                                        }
                                                    } else {
                                                        missingId = "svSoundText";
                                                    }
                                                } else {
                                                    missingId = "svSoundNeizhiVolume";
                                                }
                                            } else {
                                                missingId = "svSoundNeizhiDriver";
                                            }
                                        } else {
                                            missingId = "svSoundNeizhi";
                                        }
                                    } else {
                                        missingId = "svSoundInterval";
                                    }
                                } else {
                                    missingId = "svSoundFile";
                                }
                            } else {
                                missingId = "svInterruptPrev";
                            }
                        } else {
                            missingId = "svCustomBool";
                        }
                    } else {
                        missingId = "ok";
                    }
                } else {
                    missingId = "cancel";
                }
            } else {
                missingId = "btns";
            }
        }
        // A missing volume row, for example, gives Missing required view with ID:
        // svSoundNeizhiVolume.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
