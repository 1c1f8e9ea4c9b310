/*
 * Binds a launcher widget layout rooted in a FrameLayout. inflate loads a fixed layout, optionally
 * attaches it and passes the root to bind, which resolves nineteen child views by resource ID in
 * one fixed sequence. Fifteen of them are exposed as public final fields and the other four only
 * have to exist. A binding is returned only when every lookup succeeds; otherwise bind throws with
 * the name of the first missing view, so holders of an instance can use any field without null
 * checks.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.HorizontalScrollViewEx;
import com.rallevel.autoui.ui.activity.launcher.DockView;
import com.rallevel.autoui.ui.activity.launcher.widget.FullWidgetRootLayout;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetRootLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinView;

import androidx.viewbinding.ViewBinding;

public final class LauncherWidgetBinding4 implements ViewBinding {
    /**
     * Returned through getRoot as a FrameLayout, which bind obtains by casting the view it was
     * given.
     */
    private final FrameLayout rootView;

    /**
     * Resolved from R.id.vMainContent. Several fields here drop the leading v or rename the ID, so
     * search the layout by the ID used in bind, not by the field name.
     */
    public final RelativeLayout mainContent;

    public final FrameLayout vWin1;

    /**
     * Comes from R.id.ivWidgetBg, and a failed lookup is reported under that ID name.
     */
    public final ImageView widgetBgImage;

    public final FrameLayout vTouchRoot;

    public final DockView vDock;

    public final FrameLayout vTouch;

    public final SkinImageView navBottomMask;

    public final FrameLayout itemRoot;

    /**
     * vWidgetNav and vWidgetFull share the type FullWidgetRootLayout, so only their IDs tell them
     * apart; swapping those IDs in the layout would still bind without error.
     */
    public final FullWidgetRootLayout vWidgetNav;

    public final FullWidgetRootLayout vWidgetFull;

    public final LinearLayout items;

    public final HorizontalScrollViewEx itemHscroll;

    public final SkinView showTouch;

    public final WidgetRootLayout vWidget;

    public final CardView vWidgetRoot;

    // vLeftMark, lPendant, rightMark and rPendant are required by bind() but not kept as fields.
    private LauncherWidgetBinding4(FrameLayout rootView, ImageView widgetBgImage, SkinView showTouch, DockView vDock, HorizontalScrollViewEx itemHscroll, FrameLayout itemRoot, LinearLayout items, View vLeftMark, FrameLayout lPendant, RelativeLayout mainContent, SkinImageView navBottomMask, View rightMark, FrameLayout rPendant, FrameLayout vTouch, FrameLayout vTouchRoot, WidgetRootLayout vWidget, FullWidgetRootLayout vWidgetFull, FullWidgetRootLayout vWidgetNav, CardView vWidgetRoot, FrameLayout vWin1) {
        this.rootView = rootView;
        this.widgetBgImage = widgetBgImage;
        this.showTouch = showTouch;
        this.vDock = vDock;
        this.itemHscroll = itemHscroll;
        this.itemRoot = itemRoot;
        this.items = items;
        this.mainContent = mainContent;
        this.navBottomMask = navBottomMask;
        this.vTouch = vTouch;
        this.vTouchRoot = vTouchRoot;
        this.vWidget = vWidget;
        this.vWidgetFull = vWidgetFull;
        this.vWidgetNav = vWidgetNav;
        this.vWidgetRoot = vWidgetRoot;
        this.vWin1 = vWin1;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent for layout params; the caller is responsible for placing
     * getRoot() in a hierarchy.
     */
    public static LauncherWidgetBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LauncherWidgetBinding4 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching lets the root pick up layout params suited to
        // that parent. The integer is this binding's fixed layout resource.
        View root = inflater.inflate(2131493776, parent, false);
        // Needs a non-null parent when true, since addView is called on it. Attachment happens
        // before bind, so a bind failure leaves the view attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs nineteen lookups in a fixed order, nested so that each runs only if every earlier
     * one found its view, and throws at the first gap. Example: if vTouch and vWin1 are both
     * absent, twelve checks pass, vTouch fails as the thirteenth and the message names vTouch;
     * vWin1 is never looked up.
     */
    public static LauncherWidgetBinding4 bind(View rootView) {
        // findViewById searches the root and its descendants and returns null when no view has the
        // ID. Assigning the result to a typed local also casts it, so a view of the wrong class
        // throws ClassCastException rather than the missing-view error.
        ImageView widgetBgImage = rootView.findViewById(R.id.ivWidgetBg);
        String missingId;
        if (widgetBgImage != null) {
            SkinView showTouch = rootView.findViewById(R.id.showTouch);
            if (showTouch != null) {
                DockView vDock = rootView.findViewById(R.id.vDock);
                if (vDock != null) {
                    HorizontalScrollViewEx itemHscroll = rootView.findViewById(R.id.vItemHscroll);
                    if (itemHscroll != null) {
                        FrameLayout itemRoot = rootView.findViewById(R.id.vItemRoot);
                        if (itemRoot != null) {
                            LinearLayout items = rootView.findViewById(R.id.vItems);
                            if (items != null) {
                                // vLeftMark, like rightMark, only has to be a View of any class,
                                // unlike most lookups here, which need a specific widget type.
                                View vLeftMark = rootView.findViewById(R.id.vLeftMark);
                                if (vLeftMark != null) {
                                    // lPendant comes from R.id.vLpendant and rPendant from
                                    // R.id.vRpendant; failures are reported under those ID names.
                                    FrameLayout lPendant = rootView.findViewById(R.id.vLpendant);
                                    if (lPendant != null) {
                                        RelativeLayout mainContent = rootView.findViewById(R.id.vMainContent);
                                        if (mainContent != null) {
                                            SkinImageView navBottomMask = rootView.findViewById(R.id.vNavBottomMask);
                                            if (navBottomMask != null) {
                                                View rightMark = rootView.findViewById(R.id.vRightMark);
                                                if (rightMark != null) {
                                                    FrameLayout rPendant = rootView.findViewById(R.id.vRpendant);
                                                    if (rPendant != null) {
                                                        FrameLayout vTouch = rootView.findViewById(R.id.vTouch);
                                                        if (vTouch != null) {
                                                            FrameLayout vTouchRoot = rootView.findViewById(R.id.vTouchRoot);
                                                            if (vTouchRoot != null) {
                                                                WidgetRootLayout vWidget = rootView.findViewById(R.id.vWidget);
                                                                if (vWidget != null) {
                                                                    FullWidgetRootLayout vWidgetFull = rootView.findViewById(R.id.vWidgetFull);
                                                                    if (vWidgetFull != null) {
                                                                        FullWidgetRootLayout vWidgetNav = rootView.findViewById(R.id.vWidgetNav);
                                                                        if (vWidgetNav != null) {
                                                                            CardView vWidgetRoot = rootView.findViewById(R.id.vWidgetRoot);
                                                                            if (vWidgetRoot != null) {
                                                                                FrameLayout vWin1 = rootView.findViewById(R.id.vWin1);
                                                                                if (vWin1 != null) {
                                                                                    // All nineteen views exist at this point; the cast
                                                                                    // then requires the root itself to be a FrameLayout.
                                                                                    return new LauncherWidgetBinding4((FrameLayout) rootView, widgetBgImage, showTouch, vDock, itemHscroll, itemRoot, items, vLeftMark, lPendant, mainContent, navBottomMask, rightMark, rPendant, vTouch, vTouchRoot, vWidget, vWidgetFull, vWidgetNav, vWidgetRoot, vWin1);
                                                                                } else {
                                                                                    missingId = "vWin1";
                                                                                }
                                                                            } else {
                                                                                missingId = "vWidgetRoot";
                                                                            }
                                                                        } else {
                                                                            missingId = "vWidgetNav";
                                                                        }
                                                                    } else {
                                                                        missingId = "vWidgetFull";
                                                                    }
                                                                } else {
                                                                    missingId = "vWidget";
                                                                }
                                                            } else {
                                                                missingId = "vTouchRoot";
                                                            }
                                                        } else {
                                                            missingId = "vTouch";
                                                        }
                                                    } else {
                                                        missingId = "vRpendant";
                                                    }
                                                } else {
                                                    missingId = "vRightMark";
                                                }
                                            } else {
                                                missingId = "vNavBottomMask";
                                            }
                                        } else {
                                            missingId = "vMainContent";
                                        }
                                    } else {
                                        missingId = "vLpendant";
                                    }
                                } else {
                                    missingId = "vLeftMark";
                                }
                            } else {
                                missingId = "vItems";
                            }
                        } else {
                            missingId = "vItemRoot";
                        }
                    } else {
                        missingId = "vItemHscroll";
                    }
                } else {
                    missingId = "vDock";
                }
            } else {
                missingId = "showTouch";
            }
        } else {
            missingId = "ivWidgetBg";
        }
        // missingId is set on every failing branch, so the message always carries the one ID where
        // the chain stopped.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
