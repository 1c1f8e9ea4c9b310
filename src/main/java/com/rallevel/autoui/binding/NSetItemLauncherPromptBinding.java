package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of nset_item_launcher_prompt.xml that LauncherPromptView reads.
 */
public final class NSetItemLauncherPromptBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout centerItemContainer;
    public final LinearLayout customPromptGroup;
    public final NSetItemView minimUseMaxPrompt;
    public final NSetItemView promptHideApp;
    public final NSetItemView paperPromptBgAutoChange;
    public final NSetItemView promptReplaceAuto;
    public final NSetItemView promptShowZhedie;
    public final NSetItemView promptType;
    public final NSetItemView promptUseTimeReplaceHead;
    public final LinearLayout replaceAutoGroup;
    public final NSetItemView showCenterDate;
    public final NSetItemView showDate;
    public final LinearLayout starterHiddenBottom;
    public final LinearLayout starterHiddenTop;
    public final LinearLayout statusItemContainer;
    public final LinearLayout typeTwoGroup;

    private NSetItemLauncherPromptBinding(LinearLayout rootView, LinearLayout centerItemContainer, LinearLayout customPromptGroup, NSetItemView minimUseMaxPrompt, NSetItemView promptHideApp, NSetItemView paperPromptBgAutoChange, NSetItemView promptReplaceAuto, NSetItemView promptShowZhedie, NSetItemView promptType, NSetItemView promptUseTimeReplaceHead, LinearLayout replaceAutoGroup, NSetItemView showCenterDate, NSetItemView showDate, LinearLayout starterHiddenBottom, LinearLayout starterHiddenTop, LinearLayout statusItemContainer, LinearLayout typeTwoGroup) {
        this.rootView = rootView;
        this.centerItemContainer = centerItemContainer;
        this.customPromptGroup = customPromptGroup;
        this.minimUseMaxPrompt = minimUseMaxPrompt;
        this.promptHideApp = promptHideApp;
        this.paperPromptBgAutoChange = paperPromptBgAutoChange;
        this.promptReplaceAuto = promptReplaceAuto;
        this.promptShowZhedie = promptShowZhedie;
        this.promptType = promptType;
        this.promptUseTimeReplaceHead = promptUseTimeReplaceHead;
        this.replaceAutoGroup = replaceAutoGroup;
        this.showCenterDate = showCenterDate;
        this.showDate = showDate;
        this.starterHiddenBottom = starterHiddenBottom;
        this.starterHiddenTop = starterHiddenTop;
        this.statusItemContainer = statusItemContainer;
        this.typeTwoGroup = typeTwoGroup;
    }

    public static NSetItemLauncherPromptBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static NSetItemLauncherPromptBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.nset_item_launcher_prompt, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static NSetItemLauncherPromptBinding bind(View view) {
        String missingId = "centerItemContainer";
        LinearLayout centerItemContainer = (LinearLayout) view.findViewById(R.id.centerItemContainer);
        if (centerItemContainer != null) {
            missingId = "customPromptGroup";
            LinearLayout customPromptGroup = (LinearLayout) view.findViewById(R.id.customPromptGroup);
            if (customPromptGroup != null) {
                missingId = "minimUseMaxPrompt";
                NSetItemView minimUseMaxPrompt = (NSetItemView) view.findViewById(R.id.minimUseMaxPrompt);
                if (minimUseMaxPrompt != null) {
                    missingId = "promptHideApp";
                    NSetItemView promptHideApp = (NSetItemView) view.findViewById(R.id.promptHideApp);
                    if (promptHideApp != null) {
                        missingId = "paperPromptBgAutoChange";
                        NSetItemView paperPromptBgAutoChange = (NSetItemView) view.findViewById(R.id.paperPromptBgAutoChange);
                        if (paperPromptBgAutoChange != null) {
                            missingId = "promptReplaceAuto";
                            NSetItemView promptReplaceAuto = (NSetItemView) view.findViewById(R.id.promptReplaceAuto);
                            if (promptReplaceAuto != null) {
                                missingId = "promptShowZhedie";
                                NSetItemView promptShowZhedie = (NSetItemView) view.findViewById(R.id.promptShowZhedie);
                                if (promptShowZhedie != null) {
                                    missingId = "promptType";
                                    NSetItemView promptType = (NSetItemView) view.findViewById(R.id.promptType);
                                    if (promptType != null) {
                                        missingId = "promptUseTimeReplaceHead";
                                        NSetItemView promptUseTimeReplaceHead = (NSetItemView) view.findViewById(R.id.promptUseTimeReplaceHead);
                                        if (promptUseTimeReplaceHead != null) {
                                            missingId = "replaceAutoGroup";
                                            LinearLayout replaceAutoGroup = (LinearLayout) view.findViewById(R.id.replaceAutoGroup);
                                            if (replaceAutoGroup != null) {
                                                missingId = "showCenterDate";
                                                NSetItemView showCenterDate = (NSetItemView) view.findViewById(R.id.showCenterDate);
                                                if (showCenterDate != null) {
                                                    missingId = "showDate";
                                                    NSetItemView showDate = (NSetItemView) view.findViewById(R.id.showDate);
                                                    if (showDate != null) {
                                                        missingId = "starterHiddenBottom";
                                                        LinearLayout starterHiddenBottom = (LinearLayout) view.findViewById(R.id.starterHiddenBottom);
                                                        if (starterHiddenBottom != null) {
                                                            missingId = "starterHiddenTop";
                                                            LinearLayout starterHiddenTop = (LinearLayout) view.findViewById(R.id.starterHiddenTop);
                                                            if (starterHiddenTop != null) {
                                                                missingId = "statusItemContainer";
                                                                LinearLayout statusItemContainer = (LinearLayout) view.findViewById(R.id.statusItemContainer);
                                                                if (statusItemContainer != null) {
                                                                    missingId = "typeTwoGroup";
                                                                    LinearLayout typeTwoGroup = (LinearLayout) view.findViewById(R.id.typeTwoGroup);
                                                                    if (typeTwoGroup != null) {
                                                                        return new NSetItemLauncherPromptBinding((LinearLayout) view, centerItemContainer, customPromptGroup, minimUseMaxPrompt, promptHideApp, paperPromptBgAutoChange, promptReplaceAuto, promptShowZhedie, promptType, promptUseTimeReplaceHead, replaceAutoGroup, showCenterDate, showDate, starterHiddenBottom, starterHiddenTop, statusItemContainer, typeTwoGroup);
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
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
