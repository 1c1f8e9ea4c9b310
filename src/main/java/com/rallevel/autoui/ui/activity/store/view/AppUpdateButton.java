/*
 * Text view showing one install or download action, its label and background chosen from an
 * integer state and a style. setState and setStyle each store their value and redraw through
 * updateAppearance, so they may be called in either order. Style 1, the default, picks one set of
 * backgrounds and any other style picks a second set. The text colour is re-read from the skin on
 * every redraw.
 */
package com.rallevel.autoui.ui.activity.store.view;

import android.content.Context;
import android.util.AttributeSet;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.skin.SkinResources;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public class AppUpdateButton extends DnSkinTextView {

    /**
     * Plain int codes compared in updateAppearance; their values carry no order, and any value
     * outside these leaves text and background unchanged.
     */
    public static final int OPEN_ST = 3;
    public static final int UPDATE_ST = 2;
    public static final int INSTALL_ST = 6;
    public static final int WAITE_ST = 4;
    public static final int CANEL_ST = 5;
    public static final int DOWNLOAD_ST = 1;
    public static final int CONINUE_ST = 9;
    public static final int UNINSTALL_ST = 10;
    public static final int BUY_ST = 7;
    public static final int DISABLE_ST = 8;
    public static final int PAY = 11;

    private int style = 1;

    /**
     * 0 matches no case, so until setState is called a redraw only sets the text colour.
     */
    private int state = 0;

    public AppUpdateButton(Context context) {
        super(context);
    }

    public AppUpdateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppUpdateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Maps state to a label and, for every state except PAY, to a background chosen by style.
     */
    private void updateAppearance() {
        setTextColor(SkinResources.getSkinColor(2131099809));
        switch (state) {
            case OPEN_ST:
                setText(StringResHelper.getString(2131692175));
                if (style != 1) {
                    setBackgroundResource(2131232481);
                } else {
                    setBackgroundResource(2131232479);
                }
                break;


            case UPDATE_ST:
                setText(StringResHelper.getString(2131693684));
                if (style != 1) {
                    setBackgroundResource(2131232477);
                } else {
                    setBackgroundResource(2131232475);
                }
                break;
            case INSTALL_ST:
                setText(StringResHelper.getString(2131691111));
                if (style != 1) {
                    setBackgroundResource(2131232477);
                } else {
                    setBackgroundResource(2131232475);
                }

                break;
            case WAITE_ST:
                setText(StringResHelper.getString(2131693847));
                if (style != 1) {
                    setBackgroundResource(2131232473);
                } else {
                    setBackgroundResource(2131232471);
                }

                break;
            // No text is set here, so the progress percentage written by the caller after setState
            // stays visible.
            case CANEL_ST:
                if (style != 1) {
                    setBackgroundResource(2131232481);
                } else {
                    setBackgroundResource(2131232479);
                }

                break;
            case DOWNLOAD_ST:
                setText(StringResHelper.getString(2131690523));
                if (style != 1) {
                    setBackgroundResource(2131232481);
                } else {
                    setBackgroundResource(2131232479);
                }

                break;
            case BUY_ST:
                setText(StringResHelper.getString(2131692281));
                if (style != 1) {
                    setBackgroundResource(2131232473);
                } else {
                    setBackgroundResource(2131232471);
                }
                break;
            case DISABLE_ST:
                setText(StringResHelper.getString(2131690411));
                if (style != 1) {
                    setBackgroundResource(2131232473);
                } else {
                    setBackgroundResource(2131232471);
                }
                break;
            case CONINUE_ST:
                setText(StringResHelper.getString(2131690883));
                if (style != 1) {
                    setBackgroundResource(2131232477);
                } else {
                    setBackgroundResource(2131232475);
                }
                break;
            case UNINSTALL_ST:
                setText(StringResHelper.getString(2131690940));
                if (style != 1) {
                    setBackgroundResource(2131232485);
                } else {
                    setBackgroundResource(2131232483);
                }
                break;
            // Sets only the label and keeps whatever background was set before.
            case PAY:
                setText(StringResHelper.getString(2131691114));
                break;
        }
    }


    public int getState() {
        return state;
    }

    public int getStyle() {
        return style;
    }

    /**
     * Redraws immediately, so text set on the button before this call is replaced, except in the
     * CANEL_ST case.
     */
    public void setState(int state) {
        this.state = state;
        updateAppearance();
    }


    public void setStyle(int style) {
        this.style = style;
        updateAppearance();
    }

}
