/*
 * Shows a hosted Android app widget inside a launcher card and picks which widget to show from a
 * numeric card type. setStrengthenModel turns the type into a PipWidgetType and a source id taken
 * from preferences, the navigation engine, the music player or the car protocol. Only when the id
 * or the type has changed does it store both, rebuild the card through refreshWidget and post a
 * SizeEvent. refreshWidget embeds the widget view when one is found; otherwise the message layout
 * stays visible.
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.MessageCardBinding3;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.widget.WidgetHostManager;
import com.rallevel.autoui.ui.activity.launcher.events.SizeEvent;
import com.rallevel.autoui.ui.activity.launcher.widget.pip.PipWidgetType;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class PipAppWidgetView extends StrengthenView<MessageCardBinding3> {
    /**
     * Starts as the type resolved for -1, so it is non-null before the first setStrengthenModel
     * call. It is replaced only together with sourceId.
     */
    private PipWidgetType pipModel;
    /**
     * Null until setStrengthenModel accepts a non-empty source. It is compared against each new
     * candidate to skip refreshes that would change nothing.
     */
    private String sourceId;

    public PipAppWidgetView(Context context, WidgetCallback cb) {
        super(context, cb);
        this.pipModel = PipWidgetType.fromValue(Integer.valueOf(-1));
    }

    @Override
    protected MessageCardBinding3 createBinding(LayoutInflater inflater) {
        return MessageCardBinding3.inflate(inflater);
    }

    /**
     * Returns the current source id, which is null before any model has been applied.
     */
    @Override
    public String initViews() {
        return this.sourceId;
    }

    /**
     * Always clears the container and shows the message layout first, so a type that is not
     * special, or a widget that cannot be found, leaves an empty container behind the message.
     */
    private void refreshWidget() {
        getViewBinding().switchLayout.removeAllViews();
        getViewBinding().msgLayout.setVisibility(View.VISIBLE);
        if (this.pipModel.isSpecial()) {
            getViewBinding().msg.setText(StringResHelper.getString(2131692333));
            AppWidgetHostView view;
            // The four custom keys do not name a widget themselves. Each one is a preference key
            // holding a widget id, so a fresh view is created from that id, or from -1 when
            // nothing is stored. Any other source id is passed straight to getWidgetView.
            if (MiscUtils.equalsSafe(this.sourceId, "ZDATA_SWIDGET_CUSTOM1") || MiscUtils.equalsSafe(this.sourceId, "ZDATA_SWIDGET_CUSTOM2") || MiscUtils.equalsSafe(this.sourceId, "ZDATA_SWIDGET_CUSTOM3") || MiscUtils.equalsSafe(this.sourceId, "ZDATA_SWIDGET_CUSTOM4")) {
                view = WidgetHostManager.getInstance().createWidgetView(PrefUtil.getInt(this.sourceId, -1));
            } else {
                view = WidgetHostManager.getInstance().getWidgetView(this.sourceId);
            }
            if (view != null) {
                view.setPadding(0, 0, 0, 0);
                // Zeroes each child's margins so the widget fills the card edge to edge. The cast
                // relies on the children carrying FrameLayout.LayoutParams, which holds for
                // children of an AppWidgetHostView because it is a FrameLayout.
                for (int i = 0; i < view.getChildCount(); i++) {
                    View c = view.getChildAt(i);
                    ViewGroup.LayoutParams params = c.getLayoutParams();
                    ((FrameLayout.LayoutParams) params).setMargins(0, 0, 0, 0);
                }
                getViewBinding().switchLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The message is hidden only after a widget view has actually been added.
                getViewBinding().msgLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public PipWidgetType getStrengthenModel() {
        return this.pipModel;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void setStrengthenModel(int sp) {
        // Maps the raw value to a working type; the model, the source lookup and the posted
        // SizeEvent all use the mapped value.
        int sps = PipWidgetType.resolveWorkType(Integer.valueOf(sp));
        String showPipLog = "1showPip:" + System.currentTimeMillis();
        PipWidgetType myModel = PipWidgetType.fromValue(Integer.valueOf(sps));
        String modelIdLog = "myModel.getId():" + myModel.getType();
        String myS = null;
        // Types 0 to 5 and 11 to 16 each pick a source. 1 and 11 both use the navigation engine
        // info, and 2 and 12 both use the music player package. 13 to 16 pick the custom widget
        // keys. Any other type leaves myS null, which the check below rejects.
        int i = myModel.getType();
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        myS = CarProtocolManager.getInstance().getAlbumName();
                    } else if (i == 4) {
                        myS = PrefUtil.getString("SDATA_WIDGET_HZH_APP2");
                    } else if (i == 5) {
                        myS = PrefUtil.getString("SDATA_WIDGET_HZH_APP3");
                    } else {
                        switch (i) {
                            case 11:
                                myS = NavEngineManager.getInstance().getEngineInfo();
                                break;
                            case 12:
                                myS = MusicController.getInstance().getPlayerPackage();
                                break;
                            case 13:
                                myS = "ZDATA_SWIDGET_CUSTOM1";
                                break;
                            case 14:
                                myS = "ZDATA_SWIDGET_CUSTOM2";
                                break;
                            case 15:
                                myS = "ZDATA_SWIDGET_CUSTOM3";
                                break;
                            case 16:
                                myS = "ZDATA_SWIDGET_CUSTOM4";
                                break;
                        }
                    }
                } else {
                    myS = MusicController.getInstance().getPlayerPackage();
                }
            } else {
                myS = NavEngineManager.getInstance().getEngineInfo();
            }
        } else {
            myS = PrefUtil.getString("SDATA_WIDGET_HZH_DEFAULT_APP");
        }
        // Returns early when the source is empty. It also returns when both the source id and the
        // type equal the current ones: for example, type 2 twice with the same player package
        // causes no rebuild and no SizeEvent.
        if (!MiscUtils.isNotEmpty(myS) || (!MiscUtils.notEquals(myS, this.sourceId) && !MiscUtils.notEquals(myModel, this.pipModel))) {
            MiscUtils.isNotEmpty(myS);
            return;
        }
        String sourceLog = "myModel:" + myS + "  " + this.sourceId;
        String modelLog = "myModel:" + myModel.getType() + "  " + this.pipModel.getType();
        this.sourceId = myS;
        this.pipModel = myModel;
        refreshWidget();
        // Posted only after a real change, carrying the mapped type.
        EventBus.getDefault().post(new SizeEvent(sps));
    }
}
