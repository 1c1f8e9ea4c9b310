/*
 * Edits one integer in a dialog page. The number view reports each change into value, and the OK
 * button hands the final value to the NumTextConverter set through setOnNumListener. When
 * setMenuConfig has supplied a RestartInfo, OK first shows a confirmation ButtonDialog built from
 * it, and the value is delivered only when its left button is pressed. The converter also formats
 * the number shown in the view.
 */
package com.rallevel.autoui.ui.activity.nnset.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.NDSetNumBinding;
import com.rallevel.autoui.common.Ref;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.NumChangeListener;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.NumberView;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.RestartInfo;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class NumberSettingPage extends TitledPage<NDSetNumBinding> implements NumChangeListener, View.OnClickListener {

    private final int maxValue;
    private final int minValue;
    /**
     * Starts at the default passed in and is overwritten by onNumChanged, so OK submits the last
     * value shown.
     */
    private int value;
    private NumTextConverter converter;
    private RestartInfo menuConfig;

    public NumberSettingPage(String title, int defVal, int maxValue, int minValue) {
        super(12, title);
        this.value = defVal;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    protected void onBind() {
        super.onBind();

        // The range is given maximum first, matching the constructor's order after the default.
        this.content.numView.setRange(maxValue, minValue);
        this.content.numView.setVal(this.value);
        this.content.numView.setOnNumChangeListener(this);
        this.content.okButton.setOnClickListener(this);
        // Without a converter, the number and unit are joined, so 30 with "s" shows as 30s. A
        // converter that keeps the default convertText drops the unit and shows 30.
        this.content.numView.setNumTextConvert((i, unitStr) -> {
            NumTextConverter textConverter = NumberSettingPage.this.converter;
            return textConverter == null ? i + unitStr : textConverter.convertText(i, unitStr);
        });
    }

    @Override
    public void onClick(View v) {
        if (menuConfig != null) {
            Ref<Boolean> actionTrigger = new Ref<>(false);
            ButtonDialog buttonDialog = new ButtonDialog(menuConfig.iconType);
            buttonDialog.setTitle(menuConfig.title);
            buttonDialog.setBottomText(menuConfig.bottomText);
            buttonDialog.setLeftText(menuConfig.leftText);
            // In this path the left button dismisses only the confirmation dialog, and the page
            // stays open. An exception from the converter is printed instead of propagating.
            buttonDialog.setLeftClickListener(dialog -> {
                actionTrigger.set(true);
                try {
                    if (converter != null) {
                        converter.onValueChanged(this, value);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            });
            buttonDialog.show();
        } else {
            NumTextConverter textConverter = this.converter;
            // Without a converter, OK does nothing and the page stays open.
            if (textConverter != null) {
                textConverter.onValueChanged(this, value);
                this.dismiss();
            }
        }
    }

    public void setOnNumListener(NumTextConverter textConverter) {
        this.converter = textConverter;
    }

    @Override
    protected NDSetNumBinding createContent(LayoutInflater inflater) {
        return NDSetNumBinding.inflate(inflater);
    }

    public void setMenuConfig(RestartInfo ERR) {
        this.menuConfig = ERR;
    }

    @Override
    public void onNumChanged(NumberView NumberView, int newVal) {
        this.value = newVal;
    }

    public interface NumTextConverter {
        default String convertText(int newVal, String unitStr) {
            return newVal + "";
        }

        void onValueChanged(TitledPage<?> page, int newVal);
    }


}
