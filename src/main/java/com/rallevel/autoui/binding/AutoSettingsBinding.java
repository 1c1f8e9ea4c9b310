/*
 * Wraps an inflated settings layout whose root is a ScrollViewEx2 and exposes its rows as typed
 * fields, following the androidx ViewBinding pattern. inflate inflates the layout and passes the
 * result to bind; callers can also call bind directly on a view they already inflated. bind looks
 * up nineteen required views one at a time and stops at the first one missing with a
 * NullPointerException that names it. Only when all nineteen are found does it call the private
 * constructor. The constructor then looks up seven more views under the root without checking
 * them, so those fields may be null while the required ones never are.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2CheckView;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.google.android.material.R;

public final class AutoSettingsBinding implements ViewBinding {
    /**
     * Root returned by getRoot. It is the same view bind was given, cast to ScrollViewEx2 only
     * after every required lookup succeeds, so a root of another type throws ClassCastException at
     * that point.
     */
    private final ScrollViewEx2 rootScroll;

    /**
     * Found through R.id.auto from the imported R class and checked first, so a layout without it
     * fails with the name auto before any other lookup runs.
     */
    public final NSetButton2View autoButton;

    public final NSetButton2View car3dButton;

    /**
     * Checked right after dockButton. Both are the check-view variant, as is layoutButton; the
     * other buttons are NSetButton2View.
     */
    public final NSetButton2CheckView dock2Button;

    public final NSetButton2CheckView dockButton;

    public final NSetButton2View itemButton;

    public final NSetButton2View itemPipButton;

    public final NSetButton2View itemSortButton;

    public final NSetButton2CheckView layoutButton;

    public final NSetButton2View navbarButton;

    public final NSetButton2View otherButton;

    public final NSetButton2View paperButton;

    public final NSetButton2View promptButton;

    public final NSetButton2View showTypeButton;

    public final DnSkinTextView titleView;

    /**
     * Reported as vLine2 when missing. Error messages use the layout's id names, not these field
     * names, so search the layout for the name shown in the message.
     */
    public final LinearLayout line2Layout;

    /**
     * Inner LinearLayout reported as vRoot. It is a different view from rootScroll, which is the
     * whole inflated root returned by getRoot.
     */
    public final LinearLayout rootLayout;

    /**
     * Last required lookup, reported as vSetPip, so a missing pip layout is only detected after
     * every other required view was found.
     */
    public final LinearLayout setPipLayout;

    // Rows of the home settings page looked up by id; null when the layout lacks them.
    public final LinearLayout normalScreenItem;

    public final LinearLayout dockContainer;

    /**
     * Like the other optional rows, its type is checked only by the generic cast on assignment, so
     * a view with this id that is not an NSetButton2View throws ClassCastException inside the
     * constructor.
     */
    public final NSetButton2View launcherMode;

    public final NSetButton2View moreSettings;

    public final NSetButton2View launcherOptions;

    public final NSetButton2View shortcutEdit;

    public final NSetButton2View media;

    // the console button and console layout are looked up but not kept
    private AutoSettingsBinding(ScrollViewEx2 rootScroll,NSetButton2View autoButton,NSetButton2View car3dButton,NSetButton2CheckView dockButton,NSetButton2CheckView dock2Button,NSetButton2View navbarButton,NSetButton2View otherButton,NSetButton2View paperButton,NSetButton2View promptButton,NSetButton2View consoleButton,NSetButton2View itemButton,NSetButton2View itemPipButton,NSetButton2View itemSortButton,NSetButton2CheckView layoutButton,NSetButton2View showTypeButton,DnSkinTextView titleView,LinearLayout line2Layout,LinearLayout rootLayout,LinearLayout consoleLayout,LinearLayout setPipLayout) {
        // Required views are assigned without checks because the constructor is private and bind
        // calls it only after every required lookup returned non-null.
        this.rootScroll = rootScroll;
        this.autoButton = autoButton;
        this.car3dButton = car3dButton;
        this.dockButton = dockButton;
        this.dock2Button = dock2Button;
        this.navbarButton = navbarButton;
        this.otherButton = otherButton;
        this.paperButton = paperButton;
        this.promptButton = promptButton;
        this.itemButton = itemButton;
        this.itemPipButton = itemPipButton;
        this.itemSortButton = itemSortButton;
        this.layoutButton = layoutButton;
        this.showTypeButton = showTypeButton;
        this.titleView = titleView;
        this.line2Layout = line2Layout;
        this.rootLayout = rootLayout;
        this.setPipLayout = setPipLayout;
        // The optional lookups search the whole tree under rootScroll, not just rootLayout, and
        // run on every construction. findViewById returns null for an absent id, and that null is
        // stored as is.
        this.normalScreenItem = rootScroll.findViewById(com.rallevel.autoui.R.id.normalScreenItem);
        this.dockContainer = rootScroll.findViewById(com.rallevel.autoui.R.id.dockContainer);
        this.launcherMode = rootScroll.findViewById(com.rallevel.autoui.R.id.launcherMode);
        this.moreSettings = rootScroll.findViewById(com.rallevel.autoui.R.id.moreSettings);
        this.launcherOptions = rootScroll.findViewById(com.rallevel.autoui.R.id.launcherOptions);
        this.shortcutEdit = rootScroll.findViewById(com.rallevel.autoui.R.id.shortcutEdit);
        this.media = rootScroll.findViewById(com.rallevel.autoui.R.id.media);
    }

    /**
     * With no parent, the view is inflated without parent layout params and is never attached.
     */
    public static AutoSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since addView is called on it.
     */
    public static AutoSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so a non-null parent only supplies layout params here.
        // Attaching is done separately below, so bind receives the inflated view itself whether or
        // not it was attached.
        View view = inflater.inflate(2131493847, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind throws, the view stays in parent.
            parent.addView(view);
        }

        // All lookups happen in bind; inflate adds nothing beyond inflation and the optional
        // attachment.
        return bind(view);
    }

    @Override
    public ScrollViewEx2 getRoot() {
        // Returns the inflated root itself, which callers place in a container or set as content.
        return this.rootScroll;
    }

    /**
     * Lookups run in a fixed order and are nested, so each runs only if the previous one
     * succeeded. The first null sets missingId and falls through to the single throw at the end.
     * For example, if the dock2 and navbar views are both absent, auto, car3d and dock are found,
     * the dock2 check fails, missingId becomes dock2, and navbar is never looked up.
     */
    public static AutoSettingsBinding bind(View rootView) {
        NSetButton2View autoButton = rootView.findViewById(R.id.auto);
        // Assigned on exactly one failure path. Every branch either returns or sets it before the
        // throw.
        String missingId;
        if (autoButton != null) {
            NSetButton2View car3dButton = (NSetButton2View)rootView.findViewById(2131296521);
            if (car3dButton != null) {
                NSetButton2CheckView dockButton = (NSetButton2CheckView)rootView.findViewById(2131296619);
                if (dockButton != null) {
                    NSetButton2CheckView dock2Button = (NSetButton2CheckView)rootView.findViewById(2131296620);
                    if (dock2Button != null) {
                        NSetButton2View navbarButton = (NSetButton2View)rootView.findViewById(2131297304);
                        if (navbarButton != null) {
                            NSetButton2View otherButton = (NSetButton2View)rootView.findViewById(2131297339);
                            if (otherButton != null) {
                                NSetButton2View paperButton = (NSetButton2View)rootView.findViewById(2131297345);
                                if (paperButton != null) {
                                    NSetButton2View promptButton = (NSetButton2View)rootView.findViewById(2131297381);
                                    if (promptButton != null) {
                                        // consoleButton is required even though the binding keeps
                                        // no field for it, so a layout without it still fails,
                                        // with the name setConsole.
                                        NSetButton2View consoleButton = (NSetButton2View)rootView.findViewById(2131297625);
                                        if (consoleButton != null) {
                                            NSetButton2View itemButton = (NSetButton2View)rootView.findViewById(2131297722);
                                            if (itemButton != null) {
                                                NSetButton2View itemPipButton = (NSetButton2View)rootView.findViewById(2131297729);
                                                if (itemPipButton != null) {
                                                    NSetButton2View itemSortButton = (NSetButton2View)rootView.findViewById(2131297730);
                                                    if (itemSortButton != null) {
                                                        NSetButton2CheckView layoutButton = (NSetButton2CheckView)rootView.findViewById(2131297745);
                                                        if (layoutButton != null) {
                                                            NSetButton2View showTypeButton = (NSetButton2View)rootView.findViewById(2131297895);
                                                            if (showTypeButton != null) {
                                                                DnSkinTextView titleView = (DnSkinTextView)rootView.findViewById(2131298254);
                                                                if (titleView != null) {
                                                                    LinearLayout line2Layout = (LinearLayout)rootView.findViewById(2131298897);
                                                                    if (line2Layout != null) {
                                                                        LinearLayout rootLayout = (LinearLayout)rootView.findViewById(2131299020);
                                                                        if (rootLayout != null) {
                                                                            // Same for consoleLayout: it must be present and is
                                                                            // reported as vSetConsole, but it is only passed to
                                                                            // the constructor.
                                                                            LinearLayout consoleLayout = (LinearLayout)rootView.findViewById(2131299029);
                                                                            if (consoleLayout != null) {
                                                                                LinearLayout setPipLayout = (LinearLayout)rootView.findViewById(2131299030);
                                                                                if (setPipLayout != null) {
                                                                                    // Reached only when all nineteen lookups succeeded.
                                                                                    // The cast of the root to ScrollViewEx2 happens
                                                                                    // here, after the checks.
                                                                                    return new AutoSettingsBinding((ScrollViewEx2)rootView, autoButton, car3dButton, dockButton, dock2Button, navbarButton, otherButton, paperButton, promptButton, consoleButton, itemButton, itemPipButton, itemSortButton, layoutButton, showTypeButton, titleView, line2Layout, rootLayout, consoleLayout, setPipLayout);
                                                                                }

                                                                                // Reached when setPipLayout alone is missing. Each
                                                                                // else branch further out records the name of the
                                                                                // lookup that failed at its own nesting level.
                                                                                missingId = "vSetPip";
                                                                            } else {
                                                                                missingId = "vSetConsole";
                                                                            }
                                                                        } else {
                                                                            missingId = "vRoot";
                                                                        }
                                                                    } else {
                                                                        missingId = "vLine2";
                                                                    }
                                                                } else {
                                                                    missingId = "titleView";
                                                                }
                                                            } else {
                                                                missingId = "setShowType";
                                                            }
                                                        } else {
                                                            missingId = "setLayout";
                                                        }
                                                    } else {
                                                        missingId = "setItemSort";
                                                    }
                                                } else {
                                                    missingId = "setItemPip";
                                                }
                                            } else {
                                                missingId = "setItem";
                                            }
                                        } else {
                                            missingId = "setConsole";
                                        }
                                    } else {
                                        missingId = "prompt";
                                    }
                                } else {
                                    missingId = "paper";
                                }
                            } else {
                                missingId = "other";
                            }
                        } else {
                            missingId = "navbar";
                        }
                    } else {
                        missingId = "dock2";
                    }
                } else {
                    missingId = "dock";
                }
            } else {
                missingId = "car3d";
            }
        } else {
            missingId = "auto";
        }

        // Throwing instead of returning null means callers never get a partly bound object. The
        // message is the fixed prefix followed by the id name, for example Missing required view
        // with ID: vSetPip.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
