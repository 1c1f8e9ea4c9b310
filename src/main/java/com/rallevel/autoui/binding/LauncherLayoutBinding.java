/*
 * Gives typed access to the views of the launcher layout. inflate loads the layout and hands its
 * root to bind, which looks up each child view by resource ID and wraps the results in a new
 * instance. The lookups run in a fixed order and stop at the first view that is not found; that
 * case throws a NullPointerException naming the view, so a binding is never built with a null
 * field. bind casts the root to FrameLayout only after every lookup succeeds. Callers read the
 * views through the public final fields and getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.HorizontalScrollViewEx;
import com.rallevel.autoui.ui.activity.launcher.DockView;
import com.rallevel.autoui.ui.activity.launcher.widget.FullWidgetRootLayout;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetRootLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinView;

/**
 * Holds direct references to views found once at bind time, so callers avoid repeated findViewById
 * searches. Apart from these final fields it keeps no state.
 */
public final class LauncherLayoutBinding implements ViewBinding {
    /**
     * The inflated top view itself, returned by getRoot. It is not looked up by ID; bind casts the
     * view it was given.
     */
    private final FrameLayout rootView;
    /**
     * Set from the constructor's ivWidgetBg argument. A missing view is reported under that name,
     * not as background.
     */
    public final ImageView background;
    public final SkinView showTouch;
    public final DockView dock;
    public final HorizontalScrollViewEx itemHscroll;
    public final FrameLayout itemRoot;
    public final LinearLayout items;
    public final RelativeLayout mainContent;
    public final SkinImageView navBottomMask;
    public final FrameLayout touch;
    public final FrameLayout touchRoot;
    public final WidgetRootLayout widget;
    public final FullWidgetRootLayout widgetFull;
    public final FullWidgetRootLayout widgetNav;
    public final CardView widgetRoot;
    public final FrameLayout win1;

    /**
     * Only bind calls this private constructor, and only after checking that every view argument
     * is non-null. Several neighbouring parameters share a type, such as the FrameLayouts and the
     * two FullWidgetRootLayouts. The argument order in bind's call is therefore the only thing
     * that ties each lookup to its field, and a swap would still compile.
     */
    private LauncherLayoutBinding(FrameLayout LauncherLayout,
                                  ImageView ivWidgetBg,
                                  SkinView showTouch,
                                  DockView dock,
                                  HorizontalScrollViewEx itemHscroll,
                                  FrameLayout itemRoot,
                                  LinearLayout items,
                                  FrameLayout lPendant,
                                  RelativeLayout mainContent,
                                  SkinImageView navBottomMask,
                                  View rightMark,
                                  FrameLayout rPendant,
                                  FrameLayout touch,
                                  FrameLayout touchRoot,
                                  WidgetRootLayout widget,
                                  FullWidgetRootLayout widgetFull,
                                  FullWidgetRootLayout widgetNav,
                                  CardView vWidgetRoot,
                                  FrameLayout win1) {
        this.rootView = LauncherLayout;
        this.background = ivWidgetBg;
        this.showTouch = showTouch;
        this.dock = dock;
        this.itemHscroll = itemHscroll;
        this.itemRoot = itemRoot;
        this.items = items;
        this.mainContent = mainContent;
        this.navBottomMask = navBottomMask;
        this.touch = touch;
        this.touchRoot = touchRoot;
        this.widget = widget;
        this.widgetFull = widgetFull;
        this.widgetNav = widgetNav;
        this.widgetRoot = vWidgetRoot;
        this.win1 = win1;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not
     * attached. The caller must add getRoot() to a hierarchy itself.
     */
    public static LauncherLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LauncherLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing false keeps the inflater from attaching the view, so it returns the layout's own
        // root rather than the parent. When root is given, it still supplies layout params for the
        // inflated view.
        View rootView = inflater.inflate(2131493775, root, false);
        // Attaching is done by hand here. root must be non-null when attachToRoot is true, or
        // addView is called on null.
        if (attachToRoot) {
            root.addView(rootView);
        }
        // The same bind path runs whether or not the view was attached, so the required-view
        // checks always apply.
        return bind(rootView);
    }

    /**
     * Narrows ViewBinding's View return type to FrameLayout, so callers need no cast.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * findViewById searches rootView and all of its descendants and returns null for an absent ID;
     * each nested if relies on that null. On success, every found view goes to the constructor. On
     * the first miss, the remaining lookups are skipped and the matching else branch sets str for
     * the exception message.
     */
    public static LauncherLayoutBinding bind(View rootView) {
        String str;
        // The nesting order decides which name is reported when several views are missing. For
        // example, with both the dock and win1 absent, the dock check fails first and the message
        // names vDock.
        ImageView background = (ImageView) rootView.findViewById(2131297042);
        if (background != null) {
            SkinView showTouch = (SkinView) rootView.findViewById(2131298037);
            if (showTouch != null) {
                DockView dock = (DockView) rootView.findViewById(2131298820);
                if (dock != null) {
                    HorizontalScrollViewEx horizontalScrollViewEx = (HorizontalScrollViewEx) rootView.findViewById(2131298867);
                    if (horizontalScrollViewEx != null) {
                        FrameLayout itemRoot = (FrameLayout) rootView.findViewById(2131298869);
                        if (itemRoot != null) {
                            LinearLayout items = (LinearLayout) rootView.findViewById(2131298871);
                            if (items != null) {
                                // This view, like rightMarkView and frameLayout3 below, must exist
                                // for bind to succeed. If it is absent, the message names
                                // vLpendant.
                                FrameLayout frameLayout2 = (FrameLayout) rootView.findViewById(2131298906);
                                if (frameLayout2 != null) {
                                    RelativeLayout mainContent = (RelativeLayout) rootView.findViewById(2131298918);
                                    if (mainContent != null) {
                                        SkinImageView navBottomMask = (SkinImageView) rootView.findViewById(2131298961);
                                        if (navBottomMask != null) {
                                            View rightMarkView = rootView.findViewById(2131299016);
                                            if (rightMarkView != null) {
                                                FrameLayout frameLayout3 = (FrameLayout) rootView.findViewById(2131299021);
                                                if (frameLayout3 != null) {
                                                    FrameLayout touch = (FrameLayout) rootView.findViewById(2131299073);
                                                    if (touch != null) {
                                                        FrameLayout touchRoot = (FrameLayout) rootView.findViewById(2131299082);
                                                        if (touchRoot != null) {
                                                            WidgetRootLayout widget = (WidgetRootLayout) rootView.findViewById(2131299094);
                                                            if (widget != null) {
                                                                FullWidgetRootLayout widgetFull = (FullWidgetRootLayout) rootView.findViewById(2131299095);
                                                                if (widgetFull != null) {
                                                                    FullWidgetRootLayout widgetNav = (FullWidgetRootLayout) rootView.findViewById(2131299096);
                                                                    if (widgetNav != null) {
                                                                        CardView widgetRoot = (CardView) rootView.findViewById(2131299097);
                                                                        if (widgetRoot != null) {
                                                                            FrameLayout win1 = (FrameLayout) rootView.findViewById(2131299100);
                                                                            if (win1 != null) {
                                                                                // Reached only when all eighteen lookups returned
                                                                                // non-null views. The FrameLayout cast of rootView
                                                                                // happens here, so a root of another type throws
                                                                                // ClassCastException rather than the missing-view
                                                                                // message.
                                                                                return new LauncherLayoutBinding((FrameLayout) rootView, background, showTouch, dock, horizontalScrollViewEx, itemRoot, items, frameLayout2, mainContent, navBottomMask, rightMarkView, frameLayout3, touch, touchRoot, widget, widgetFull, widgetNav, widgetRoot, win1);
                                                                            }
                                                                            // Reached when every view up to widgetRoot was found
                                                                            // but win1 was not. Each else branch below likewise
                                                                            // names the first missing view in lookup order.
                                                                            str = "vWin1";
                                                                        } else {
                                                                            str = "vWidgetRoot";
                                                                        }
                                                                    } else {
                                                                        str = "vWidgetNav";
                                                                    }
                                                                } else {
                                                                    str = "vWidgetFull";
                                                                }
                                                            } else {
                                                                str = "vWidget";
                                                            }
                                                        } else {
                                                            str = "vTouchRoot";
                                                        }
                                                    } else {
                                                        str = "vTouch";
                                                    }
                                                } else {
                                                    str = "vRpendant";
                                                }
                                            } else {
                                                str = "vRightMark";
                                            }
                                        } else {
                                            str = "vNavBottomMask";
                                        }
                                    } else {
                                        str = "vMainContent";
                                    }
                                } else {
                                    str = "vLpendant";
                                }
                            } else {
                                str = "vItems";
                            }
                        } else {
                            str = "vItemRoot";
                        }
                    } else {
                        str = "vItemHscroll";
                    }
                } else {
                    str = "vDock";
                }
            } else {
                str = "showTouch";
            }
        } else {
            str = "ivWidgetBg";
        }
        // Every failed lookup ends here. For example, a missing dock gives "Missing required view
        // with ID: vDock". The exception is always a NullPointerException, with the view's
        // layout-side name appended.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
