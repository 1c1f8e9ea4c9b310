/*
 * Binds a settings layout whose root is a plain ScrollView, exposing twenty-seven NSetItemView
 * rows and six LinearLayout sections as fields. inflate inflates the layout and hands it to bind.
 * bind looks up all thirty-three views in a fixed order, nesting each lookup inside the previous
 * null check, and throws a NullPointerException naming the first one missing. Only when every view
 * is present does it cast the root to ScrollView and call the private constructor, so no public
 * field is ever null. The binding holds nothing beyond these references.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public final class HudSettingsBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts the view it was given to ScrollView only after all
     * thirty-three lookups succeed, so a root of another type throws ClassCastException at that
     * point.
     */
    private final ScrollView rootScroll;

    /**
     * The four bt1 rows are checked first, in the order autolight, light, speed, type. Their error
     * names carry a set prefix, for example setBt1Autolight.
     */
    public final NSetItemView bt1Autolight;

    public final NSetItemView bt1Light;

    public final NSetItemView bt1Speed;

    public final NSetItemView bt1Type;

    /**
     * The eight bt2 rows follow the bt1 rows in bind. A missing one is reported under its
     * set-prefixed id name, such as setBt2CloseScreen.
     */
    public final NSetItemView bt2CloseScreen;

    public final NSetItemView bt2Light;

    /**
     * Checked after bt2Light and before the three numbered speed rows.
     */
    public final NSetItemView bt2ShowLrc;

    public final NSetItemView bt2Speed1;

    public final NSetItemView bt2Speed2;

    public final NSetItemView bt2Speed3;

    /**
     * Reported as setBt2SpeedQujian. It is checked after bt2Speed3 and before bt2UiStyle, the last
     * bt2 row.
     */
    public final NSetItemView bt2SpeedQujian;

    public final NSetItemView bt2UiStyle;

    /**
     * The four dj rows come after the bt2 rows in bind, in the order Ei, light, speed, Zqt.
     */
    public final NSetItemView djEi;

    public final NSetItemView djLight;

    public final NSetItemView djSpeed;

    public final NSetItemView djZqt;

    /**
     * The five builtinHud rows are checked after the dj rows. They are reported under id names
     * that differ from these field names, so the matching else branch in bind holds the name to
     * search for in the layout.
     */
    public final NSetItemView builtinHudCheckUpdate;

    public final NSetItemView builtinHudDayLight;

    public final NSetItemView builtinHudNightLight;

    public final NSetItemView builtinHudSpeed;

    public final NSetItemView builtinHudType;

    /**
     * hud, hudBtDelete and hudBtSelect are checked after the builtinHud rows and reported as
     * setHud, setHudBtDelete and setHudBtSelect.
     */
    public final NSetItemView hud;

    public final NSetItemView hudBtDelete;

    public final NSetItemView hudBtSelect;

    /**
     * The three yj rows are the last NSetItemView lookups. After them, bind moves on to the
     * section layouts.
     */
    public final NSetItemView yjAutolight;

    public final NSetItemView yjLight;

    public final NSetItemView yjSpeed;

    /**
     * The section layouts are checked last. Their id names use a v prefix, for example vBle for
     * this one.
     */
    public final LinearLayout bleLayout;

    public final LinearLayout clbLayout;

    /**
     * Reported as vClb2 and checked right after clbLayout.
     */
    public final LinearLayout clb2Layout;

    public final LinearLayout djLayout;

    /**
     * Another field whose id name differs from the field name; its else branch in bind holds the
     * id name.
     */
    public final LinearLayout builtinHudLauncherLayout;

    /**
     * Final lookup. A failure reported as vYj means all thirty-two views before it were found.
     */
    public final LinearLayout yjLayout;

    /**
     * Private, so the only way to get an instance is bind. bind passes every argument non-null and
     * in the same order as the field declarations.
     */
    private HudSettingsBinding(
            ScrollView scrollView,
            NSetItemView bt1Autolight,
            NSetItemView bt1Light,
            NSetItemView bt1Speed,
            NSetItemView bt1Type,
            NSetItemView bt2CloseScreen,
            NSetItemView bt2Light,
            NSetItemView bt2ShowLrc,
            NSetItemView bt2Speed1,
            NSetItemView bt2Speed2,
            NSetItemView bt2Speed3,
            NSetItemView bt2SpeedQujian,
            NSetItemView bt2UiStyle,
            NSetItemView djEi,
            NSetItemView djLight,
            NSetItemView djSpeed,
            NSetItemView djZqt,
            NSetItemView builtinHudCheckUpdate,
            NSetItemView builtinHudDayLight,
            NSetItemView builtinHudNightLight,
            NSetItemView builtinHudSpeed,
            NSetItemView builtinHudType,
            NSetItemView hud,
            NSetItemView hudBtDelete,
            NSetItemView hudBtSelect,
            NSetItemView yjAutolight,
            NSetItemView yjLight,
            NSetItemView yjSpeed,
            LinearLayout bleLayout,
            LinearLayout clbLayout,
            LinearLayout clb2Layout,
            LinearLayout djLayout,
            LinearLayout builtinHudLauncherLayout,
            LinearLayout yjLayout
    ) {
        // Only reference copies happen here. Unlike AutoSettingsBinding's constructor, this one
        // does no further lookups.
        this.rootScroll = scrollView;
        this.bt1Autolight = bt1Autolight;
        this.bt1Light = bt1Light;
        this.bt1Speed = bt1Speed;
        this.bt1Type = bt1Type;
        this.bt2CloseScreen = bt2CloseScreen;
        this.bt2Light = bt2Light;
        this.bt2ShowLrc = bt2ShowLrc;
        this.bt2Speed1 = bt2Speed1;
        this.bt2Speed2 = bt2Speed2;
        this.bt2Speed3 = bt2Speed3;
        this.bt2SpeedQujian = bt2SpeedQujian;
        this.bt2UiStyle = bt2UiStyle;
        this.djEi = djEi;
        this.djLight = djLight;
        this.djSpeed = djSpeed;
        this.djZqt = djZqt;
        this.builtinHudCheckUpdate = builtinHudCheckUpdate;
        this.builtinHudDayLight = builtinHudDayLight;
        this.builtinHudNightLight = builtinHudNightLight;
        this.builtinHudSpeed = builtinHudSpeed;
        this.builtinHudType = builtinHudType;
        this.hud = hud;
        this.hudBtDelete = hudBtDelete;
        this.hudBtSelect = hudBtSelect;
        this.yjAutolight = yjAutolight;
        this.yjLight = yjLight;
        this.yjSpeed = yjSpeed;
        this.bleLayout = bleLayout;
        this.clbLayout = clbLayout;
        this.clb2Layout = clb2Layout;
        this.djLayout = djLayout;
        this.builtinHudLauncherLayout = builtinHudLauncherLayout;
        this.yjLayout = yjLayout;
    }

    /**
     * With no parent, the view is inflated without parent layout params and is not attached.
     */
    public static HudSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Setting attachToParent to true requires a non-null parent, since addView is called on it.
     */
    public static HudSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a non-null parent supplies layout params without attaching the
        // view; attaching is done by addView below.
        View view = inflater.inflate(2131493930, parent, false);
        if (attachToParent) {
            // The view is added before bind, so a bind failure leaves it in parent.
            parent.addView(view);
        }

        // Returns whatever bind returns, or lets its NullPointerException propagate to the caller.
        return bind(view);
    }

    @Override
    public ScrollView getRoot() {
        // Returns the inflated root view itself.
        return this.rootScroll;
    }

    /**
     * Each lookup sits inside the null check of the one before, so the nesting depth equals the
     * position in the order, and yjLayout, the thirty-third, is innermost. A null result stops the
     * chain at that level, and its else branch stores the failing id name. For example, if
     * bt2Speed2 is absent, eight lookups succeed, the ninth fails, missingId becomes setBt2Speed2,
     * and none of the remaining twenty-four are tried.
     */
    public static HudSettingsBinding bind(View rootView) {
        NSetItemView bt1Autolight = rootView.findViewById(2131297557);
        // Set on every failure path before the throw, and never read on the success path.
        String missingId;
        if (bt1Autolight != null) {
            NSetItemView bt1Light = rootView.findViewById(2131297558);
            if (bt1Light != null) {
                NSetItemView bt1Speed = rootView.findViewById(2131297559);
                if (bt1Speed != null) {
                    NSetItemView bt1Type = rootView.findViewById(2131297560);
                    if (bt1Type != null) {
                        NSetItemView bt2CloseScreen = rootView.findViewById(2131297561);
                        if (bt2CloseScreen != null) {
                            NSetItemView bt2Light = rootView.findViewById(2131297562);
                            if (bt2Light != null) {
                                NSetItemView bt2ShowLrc = rootView.findViewById(2131297565);
                                if (bt2ShowLrc != null) {
                                    NSetItemView bt2Speed1 = rootView.findViewById(2131297567);
                                    if (bt2Speed1 != null) {
                                        NSetItemView bt2Speed2 = rootView.findViewById(2131297568);
                                        if (bt2Speed2 != null) {
                                            NSetItemView bt2Speed3 = rootView.findViewById(2131297569);
                                            if (bt2Speed3 != null) {
                                                NSetItemView bt2SpeedQujian = rootView.findViewById(2131297570);
                                                if (bt2SpeedQujian != null) {
                                                    NSetItemView bt2UiStyle = rootView.findViewById(2131297571);
                                                    if (bt2UiStyle != null) {
                                                        NSetItemView djEi = rootView.findViewById(2131297638);
                                                        if (djEi != null) {
                                                            NSetItemView djLight = rootView.findViewById(2131297639);
                                                            if (djLight != null) {
                                                                NSetItemView djSpeed = rootView.findViewById(2131297640);
                                                                if (djSpeed != null) {
                                                                    NSetItemView djZqt = rootView.findViewById(2131297642);
                                                                    if (djZqt != null) {
                                                                        // First of the builtinHud lookups. Its else branch
                                                                        // stores an id name that does not match this
                                                                        // variable name.
                                                                        NSetItemView builtinHudCheckUpdate = rootView.findViewById(2131297656);
                                                                        if (builtinHudCheckUpdate != null) {
                                                                            NSetItemView builtinHudDayLight = rootView.findViewById(2131297657);
                                                                            if (builtinHudDayLight != null) {
                                                                                NSetItemView builtinHudNightLight = rootView.findViewById(2131297659);
                                                                                if (builtinHudNightLight != null) {
                                                                                    NSetItemView builtinHudSpeed = rootView.findViewById(2131297660);
                                                                                    if (builtinHudSpeed != null) {
                                                                                        NSetItemView builtinHudType = rootView.findViewById(2131297661);
                                                                                        if (builtinHudType != null) {
                                                                                            NSetItemView hud = rootView.findViewById(2131297712);
                                                                                            if (hud != null) {
                                                                                                NSetItemView hudBtDelete = rootView.findViewById(2131297713);
                                                                                                if (hudBtDelete != null) {
                                                                                                    NSetItemView hudBtSelect = rootView.findViewById(2131297714);
                                                                                                    if (hudBtSelect != null) {
                                                                                                        NSetItemView yjAutolight = rootView.findViewById(2131298026);
                                                                                                        if (yjAutolight != null) {
                                                                                                            NSetItemView yjLight = rootView.findViewById(2131298027);
                                                                                                            if (yjLight != null) {
                                                                                                                NSetItemView yjSpeed = rootView.findViewById(2131298028);
                                                                                                                if (yjSpeed != null) {
                                                                                                                    // The NSetItemView lookups end just above; this and
                                                                                                                    // the five that follow are LinearLayout sections.
                                                                                                                    LinearLayout bleLayout = rootView.findViewById(2131298730);
                                                                                                                    if (bleLayout != null) {
                                                                                                                        LinearLayout clbLayout = rootView.findViewById(2131298782);
                                                                                                                        if (clbLayout != null) {
                                                                                                                            LinearLayout clb2Layout = rootView.findViewById(2131298783);
                                                                                                                            if (clb2Layout != null) {
                                                                                                                                LinearLayout djLayout = rootView.findViewById(2131298815);
                                                                                                                                if (djLayout != null) {
                                                                                                                                    LinearLayout builtinHudLauncherLayout = rootView.findViewById(2131298828);
                                                                                                                                    if (builtinHudLauncherLayout != null) {
                                                                                                                                        LinearLayout yjLayout = rootView.findViewById(2131299116);
                                                                                                                                        if (yjLayout != null) {
                                                                                                                                            // Reached only when all thirty-three lookups
                                                                                                                                            // returned non-null. The argument order must match
                                                                                                                                            // the constructor parameters, because most share one
                                                                                                                                            // type and a swap would still compile while binding
                                                                                                                                            // the wrong view to a field.
                                                                                                                                            return new HudSettingsBinding(
                                                                                                                                                    (ScrollView) rootView,
                                                                                                                                                    bt1Autolight,
                                                                                                                                                    bt1Light,
                                                                                                                                                    bt1Speed,
                                                                                                                                                    bt1Type,
                                                                                                                                                    bt2CloseScreen,
                                                                                                                                                    bt2Light,
                                                                                                                                                    bt2ShowLrc,
                                                                                                                                                    bt2Speed1,
                                                                                                                                                    bt2Speed2,
                                                                                                                                                    bt2Speed3,
                                                                                                                                                    bt2SpeedQujian,
                                                                                                                                                    bt2UiStyle,
                                                                                                                                                    djEi,
                                                                                                                                                    djLight,
                                                                                                                                                    djSpeed,
                                                                                                                                                    djZqt,
                                                                                                                                                    builtinHudCheckUpdate,
                                                                                                                                                    builtinHudDayLight,
                                                                                                                                                    builtinHudNightLight,
                                                                                                                                                    builtinHudSpeed,
                                                                                                                                                    builtinHudType,
                                                                                                                                                    hud,
                                                                                                                                                    hudBtDelete,
                                                                                                                                                    hudBtSelect,
                                                                                                                                                    yjAutolight,
                                                                                                                                                    yjLight,
                                                                                                                                                    yjSpeed,
                                                                                                                                                    bleLayout,
                                                                                                                                                    clbLayout,
                                                                                                                                                    clb2Layout,
                                                                                                                                                    djLayout,
                                                                                                                                                    builtinHudLauncherLayout,
                                                                                                                                                    yjLayout
                                                                                                                                            );
                                                                                                                                        }

                                                                                                                                        // This else handles yjLayout, the innermost lookup.
                                                                                                                                        // Each else further out handles the lookup one level
                                                                                                                                        // up, ending with bt1Autolight at the outermost
                                                                                                                                        // level.
                                                                                                                                        missingId = "vYj";
                                                                                                                                    } else {
                                                                                                                                        missingId = "vDuduLauncher";
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    missingId = "vDj";
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                missingId = "vClb2";
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            missingId = "vClb";
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        missingId = "vBle";
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    missingId = "setYjSpeed";
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingId = "setYjLight";
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = "setYjAutolight";
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = "setHudBtSelect";
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = "setHudBtDelete";
                                                                                                }
                                                                                            } else {
                                                                                                missingId = "setHud";
                                                                                            }
                                                                                        } else {
                                                                                            missingId = "setDuduType";
                                                                                        }
                                                                                    } else {
                                                                                        missingId = "setDuduSpeed";
                                                                                    }
                                                                                } else {
                                                                                    missingId = "setDuduNightLight";
                                                                                }
                                                                            } else {
                                                                                missingId = "setDuduDayLight";
                                                                            }
                                                                        } else {
                                                                            missingId = "setDuduCheckUpdate";
                                                                        }
                                                                    } else {
                                                                        missingId = "setDjZqt";
                                                                    }
                                                                } else {
                                                                    missingId = "setDjSpeed";
                                                                }
                                                            } else {
                                                                missingId = "setDjLight";
                                                            }
                                                        } else {
                                                            missingId = "setDjEi";
                                                        }
                                                    } else {
                                                        missingId = "setBt2UiStyle";
                                                    }
                                                } else {
                                                    missingId = "setBt2SpeedQujian";
                                                }
                                            } else {
                                                missingId = "setBt2Speed3";
                                            }
                                        } else {
                                            missingId = "setBt2Speed2";
                                        }
                                    } else {
                                        missingId = "setBt2Speed1";
                                    }
                                } else {
                                    missingId = "setBt2ShowLrc";
                                }
                            } else {
                                missingId = "setBt2Light";
                            }
                        } else {
                            missingId = "setBt2CloseScreen";
                        }
                    } else {
                        missingId = "setBt1Type";
                    }
                } else {
                    missingId = "setBt1Speed";
                }
            } else {
                missingId = "setBt1Light";
            }
        } else {
            // The first lookup failed, so nothing else was searched.
            missingId = "setBt1Autolight";
        }

        // Single exit for all thirty-three failure cases. The message is the fixed prefix plus the
        // stored name, for example Missing required view with ID: vYj.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
