/*
 * Holds one card's three TextViews and caches the last title and subtitle strings, so repeated
 * updates skip redundant setText calls. Callers push text through setTexts or setSubtitle, and
 * refresh replays the cached pair. onTextsSet and onStart are hooks that subclasses override.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.cards;

import android.widget.TextView;

import com.rallevel.autoui.common.util.MiscUtils;

public abstract class BaseInfoCard {
    public final int id;
    private String titleText;
    private String subtitleText;
    protected final TextView valueView;
    protected final TextView subtitleView;
    protected final TextView titleView;


    public BaseInfoCard(
            int id,
            TextView valueTv,
            TextView subtitleTv,
            TextView desTv
    ) {
        this.id = id;
        this.valueView = valueTv;
        this.subtitleView = subtitleTv;
        this.titleView = desTv;
    }

    public int getId() {
        return this.id;
    }

    /**
     * The first argument is written into titleView and cached in titleText, but only when
     * MiscUtils.notEquals reports a change. onTextsSet runs on every call, even when nothing
     * changed.
     */
    public void setTexts(String valueText, String subTitleText) {
        if (MiscUtils.notEquals(titleText, valueText)) {
            this.titleText = valueText;
            titleView.setText(valueText);
        }
        setSubtitle(subTitleText);

        onTextsSet(valueText, subTitleText);
    }

    /**
     * Re-applies the cached pair, so the views normally stay as they are but onTextsSet fires
     * again.
     */
    public void refresh() {
        setTexts(titleText, subtitleText);
    }

    public void setSubtitle(String subTitleText) {
        if (MiscUtils.notEquals(this.subtitleText, subTitleText)) {
            this.subtitleText = subTitleText;
            subtitleView.setText(subTitleText);
        }
    }

    public void setValue(String value) {
        valueView.setText(value);
    }

    public void onTextsSet(String valueText, String subTitleText) {
        // Hook for subclasses.
    }

    public void onStart() {
        // Hook for subclasses.
    }

    public abstract String getDefaultText();
}
