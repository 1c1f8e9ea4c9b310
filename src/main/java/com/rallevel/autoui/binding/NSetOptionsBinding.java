/*
 * Keeps typed references to the buttons and containers of one scrollable layout. inflate inflates
 * the layout, may add it to a parent, and passes it to bind. bind checks each required child by id
 * and either calls the private constructor or throws, naming the first absent id. The constructor
 * also looks up voiceButton itself without any check, so that field alone may be null. getRoot
 * returns the outer ScrollViewEx2.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.google.android.material.R;

import androidx.viewbinding.ViewBinding;

public final class NSetOptionsBinding implements ViewBinding {
    private final ScrollViewEx2 rootView;

    public final NSetButton2View autoButton;

    public final NSetButton2View car3dButton;

    public final View mark1View;

    public final NSetButton2View otherButton;

    public final NSetButton2View paperButton;

    public final NSetButton2View promptButton;

    public final NSetButton2View consoleButton;

    public final NSetButton2View itemButton;

    public final NSetButton2View pipButton;

    public final NSetButton2View sortButton;

    public final NSetButton2View layoutButton;

    public final DnSkinTextView titleView;

    public final LinearLayout lineView;

    public final LinearLayout rootLayout;

    public final NSetButton2View voiceButton;

    private NSetOptionsBinding(ScrollViewEx2 rootView, NSetButton2View autoButton, NSetButton2View car3dButton, View mark1View, NSetButton2View otherButton, NSetButton2View paperButton, NSetButton2View promptButton, NSetButton2View consoleButton, NSetButton2View itemButton, NSetButton2View pipButton, NSetButton2View sortButton, NSetButton2View layoutButton, DnSkinTextView titleView, LinearLayout lineView, LinearLayout rootLayout) {
        this.rootView = rootView;
        // voiceButton is the only field bind does not pass in. It is looked up here under the root
        // with an explicit cast and never checked. It holds null when no view with that id exists,
        // and the cast throws a ClassCastException if the view found has another class. Callers
        // must null-check it, unlike the other fields.
        this.voiceButton = (NSetButton2View) rootView.findViewById(R.id.voiceButton);
        this.autoButton = autoButton;
        this.car3dButton = car3dButton;
        this.mark1View = mark1View;
        this.otherButton = otherButton;
        this.paperButton = paperButton;
        this.promptButton = promptButton;
        this.consoleButton = consoleButton;
        this.itemButton = itemButton;
        this.pipButton = pipButton;
        this.sortButton = sortButton;
        this.layoutButton = layoutButton;
        this.titleView = titleView;
        this.lineView = lineView;
        this.rootLayout = rootLayout;
    }

    public static NSetOptionsBinding inflate(LayoutInflater inflater) {
        return NSetOptionsBinding.inflate(inflater, null, false);
    }

    public static NSetOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is not asked to attach, so it returns the inflated root that bind needs. A
        // true attachToParent with a null parent throws a NullPointerException at addView.
        View view = inflater.inflate(2131493861, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return NSetOptionsBinding.bind(view);
    }

    @Override
    public ScrollViewEx2 getRoot() {
        return this.rootView;
    }

    // Looks up every child view; throws naming the first one that is missing.
    public static NSetOptionsBinding bind(View view) {
        // missingId is advanced just before each lookup, so the exception names the first id not
        // found. Field names differ from those ids: consoleButton, itemButton, pipButton,
        // sortButton and layoutButton come from setConsole, setItem, setItemPip, setItemSort and
        // setLayout.
        String missingId = "auto";
        NSetButton2View autoButton = view.findViewById(R.id.auto);
        if(autoButton != null) {
            missingId = "car3d";
            NSetButton2View car3dButton = view.findViewById(2131296521);
            if(car3dButton != null) {
                missingId = "mark1";
                // mark1View is the only child requested as a plain View, so any view class under
                // that id satisfies the lookup.
                View mark1View = view.findViewById(2131297208);
                if(mark1View != null) {
                    missingId = "other";
                    NSetButton2View otherButton = view.findViewById(2131297339);
                    if(otherButton != null) {
                        missingId = "paper";
                        NSetButton2View paperButton = view.findViewById(2131297345);
                        if(paperButton != null) {
                            missingId = "prompt";
                            NSetButton2View promptButton = view.findViewById(2131297381);
                            if(promptButton != null) {
                                missingId = "setConsole";
                                NSetButton2View consoleButton = view.findViewById(2131297625);
                                if(consoleButton != null) {
                                    missingId = "setItem";
                                    NSetButton2View itemButton = view.findViewById(2131297722);
                                    if(itemButton != null) {
                                        missingId = "setItemPip";
                                        NSetButton2View pipButton = view.findViewById(2131297729);
                                        if(pipButton != null) {
                                            missingId = "setItemSort";
                                            NSetButton2View sortButton = view.findViewById(2131297730);
                                            if(sortButton != null) {
                                                missingId = "setLayout";
                                                NSetButton2View layoutButton = view.findViewById(2131297745);
                                                if(layoutButton != null) {
                                                    missingId = "titleView";
                                                    DnSkinTextView titleView = view.findViewById(2131298254);
                                                    if(titleView != null) {
                                                        missingId = "vLine2";
                                                        // lineView and rootLayout are bound from the ids
                                                        // vLine2 and vRoot, which is how a missing-view
                                                        // message will name them.
                                                        LinearLayout lineView = view.findViewById(2131298897);
                                                        if(lineView != null) {
                                                            missingId = "vRoot";
                                                            LinearLayout rootLayout = view.findViewById(2131299020);
                                                            if(rootLayout != null) {
                                                                // This is reached only when every checked lookup
                                                                // found a view. Casting view to ScrollViewEx2 throws
                                                                // a ClassCastException if the layout's root is
                                                                // another class, which is why getRoot can declare
                                                                // that type.
                                                                return new NSetOptionsBinding(((ScrollViewEx2)view), autoButton, car3dButton, mark1View, otherButton, paperButton, promptButton, consoleButton, itemButton, pipButton, sortButton, layoutButton, titleView, lineView, rootLayout);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
