/*
 * Shows navigation guidance in a launcher pendant that switches between a 45 dp normal panel and a
 * 112 dp guidance panel, and grows to 163 dp when a lane row is shown. NavEngineManager is the
 * source of state. onRefresh pulls its cached nav type, route, lane and route-list info and feeds
 * them through the same onEvent handlers that EventBus calls on the main thread when those values
 * change. The navigating flag holds the last expansion applied, so repeated updates with the same
 * nav type cause no layout work. Route and lane handlers only draw while the nav type is 1, and
 * button clicks are forwarded to NavEngineManager.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NavPanelBinding;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.NavIconResolver;
import com.rallevel.autoui.manage.navi.event.ChedaoListInfo;
import com.rallevel.autoui.manage.navi.event.CountHolder;
import com.rallevel.autoui.manage.navi.event.FlagHolder;
import com.rallevel.autoui.manage.navi.event.NavEventChedaoInfo;
import com.rallevel.autoui.manage.navi.event.NavRouteInfo;
import com.rallevel.autoui.manage.navi.lane.ChedaoItem;
import com.rallevel.autoui.manage.navi.lane.ChedaoRect;
import com.rallevel.autoui.ui.activity.launcher.item.nav.NavLukuangView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class NavPendantView extends BasePendantView<NavPanelBinding> implements View.OnClickListener {

    /**
     * Last expansion state applied by setExpanded; it starts false, so the first nav type of 1 is
     * acted on.
     */
    private boolean navigating;

    public NavPendantView(Context context, int position) {
        super(context, position);
        navigating = false;
    }

    /**
     * Expands only for nav type 1; every other value collapses. The visibility checks let each
     * branch run only when the panel is in the other state. Collapsing also hides the lane row, so
     * it cannot reappear under the normal panel. Height is set in dp through the layout params,
     * then requestLayout applies it.
     */
    private void setExpanded(int navType) {
        boolean expand = navType == 1;
        if (navigating != expand) {
            navigating = expand;
            ContextHelper.init(getActivity());
            if (getViewBinding().vNav.getVisibility() == View.GONE && expand) {
                getViewBinding().vNav.setVisibility(View.VISIBLE);
                getViewBinding().vNormal.setVisibility(View.GONE);
                getLayoutParams().height = DensityUtils.dpToPx(getActivity(), 112f);
                requestLayout();
            } else if (getViewBinding().vNav.getVisibility() == View.VISIBLE && !expand) {
                getViewBinding().vNav.setVisibility(View.GONE);
                getViewBinding().vNormal.setVisibility(View.VISIBLE);
                getViewBinding().vChedaoRoot.setVisibility(View.GONE);
                getLayoutParams().height = DensityUtils.dpToPx(getActivity(), 45f);
                requestLayout();
            }
        }
    }

    /**
     * Picks one of two mute-button images from NavEngineManager.isEnabled(). It runs again on each
     * FlagHolder event, so the icon follows later toggles.
     */
    private void initViews() {
        NavEngineManager m = NavEngineManager.getInstance();
        getViewBinding().btnMute.setImageResource(m.isEnabled() ? 2131234514 : 2131234506);
    }

    @Override
    public int getPendantHeight() {
        // Reports the collapsed height, the same 45 dp that setExpanded uses, whatever the current
        // expansion is.
        return DensityUtils.dpToPx(getActivity(), 45f);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // All five buttons share this view's onClick, which dispatches by view id.
        getViewBinding().btnAmap.setOnClickListener(this);
        getViewBinding().btnJia.setOnClickListener(this);
        getViewBinding().btnGongsi.setOnClickListener(this);
        getViewBinding().btnClose.setOnClickListener(this);
        getViewBinding().btnMute.setOnClickListener(this);

        getViewBinding().lukuang.setLineHeight(DensityUtils.dpToPx(getActivity(), 2));
        getViewBinding().lukuang.setMark(2131235128);
    }

    @Override
    public void onRefresh() {
        // Replays the manager's current state through the event handlers, since EventBus only
        // delivers later changes. setExpanded runs first, so the route handler, which needs nav
        // type 1, fills an already visible guidance panel. The lane handler runs after it and has
        // the last word on height (163 or 112 dp). Null cached objects are skipped.
        NavEngineManager m = NavEngineManager.getInstance();
        setExpanded(m.getNavType());

        initViews();
        NavRouteInfo navRouteInfo = m.getNavInfo();
        if (navRouteInfo != null) {
            onEvent(navRouteInfo);
        }

        NavEventChedaoInfo navEventChedaoInfo = m.getLaneInfo();
        if (navEventChedaoInfo != null) {
            onEvent(navEventChedaoInfo);
        }
        ChedaoListInfo chedaoListInfo = m.getRouteList();
        if (chedaoListInfo != null) {
            onEvent(chedaoListInfo);
        }
    }

    @Override
    public void onClick(View v) {
        // Each id maps to exactly one NavEngineManager call; clicks from other views are ignored.
        if (v.getId() == R.id.btn_jia) {
            NavEngineManager.getInstance().pauseGuidance();
        } else if (v.getId() == R.id.btn_gongsi) {
            NavEngineManager.getInstance().startGuidance();
        } else if (v.getId() == R.id.btn_mute) {
            NavEngineManager.getInstance().toggleEnabled();
        } else if (v.getId() == R.id.btn_close) {
            NavEngineManager.getInstance().exitGuidance();
        } else if (v.getId() == R.id.btn_amap) {
            NavEngineManager.getInstance().stopEngine();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountHolder countHolder) {
        // CountHolder carries the nav type: a value of 1 expands the panel and anything else
        // collapses it.
        setExpanded(countHolder.getValue());
    }

    @Override
    protected NavPanelBinding createBinding(LayoutInflater inflater) {
        return NavPanelBinding.inflate(inflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChedaoListInfo chedaoListInfo) {
        // When disabled, the strip is only hidden and keeps its previous models. When enabled, one
        // model is built per rect in list order (right becomes distance, left status and top
        // number), and the whole list replaces the strip's content.
        if (chedaoListInfo.enabled) {
            ContextHelper.init(getActivity());
            getViewBinding().lukuang.setVisibility(View.VISIBLE);
            List<NavLukuangView.LukuangModel> list = new ArrayList<>();
            for (ChedaoRect chedaoRect : chedaoListInfo.getChedaos()) {
                NavLukuangView.LukuangModel model = new NavLukuangView.LukuangModel();
                model.setDistance(chedaoRect.right);
                model.setStatus(chedaoRect.left);
                model.setNumber(chedaoRect.top);
                list.add(model);
                int d = chedaoRect.right;
                int s = chedaoRect.left;
            }
            getViewBinding().lukuang.setLukuangs(list);
        } else {
            getViewBinding().lukuang.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NavRouteInfo navRouteInfo) {

        NavEngineManager m = NavEngineManager.getInstance();
        // Ignored unless guiding (nav type 1), so route info never writes into the panel while the
        // guidance view is hidden.
        if (m.getNavType() != 1) {
            return;
        }

        int turnIconResId = NavIconResolver.getTurnIconResId(navRouteInfo.getType(), navRouteInfo.getCount(), navRouteInfo.getLevel());
        // A non-positive result from NavIconResolver means no icon matched, and the previous icon
        // stays.
        if (turnIconResId > 0) {
            getViewBinding().ivIcon.setImageResource(turnIconResId);
        }

        String currentRoad = navRouteInfo.getDescription();

        if (MiscUtils.isNotEmpty(navRouteInfo.getLength())) {
            String nextDistanceText;
            // Three distance bands. Up to 10 uses a format given only an empty string. Up to 1000
            // passes the raw value. Above that the value becomes kilometres at one decimal with
            // the unit string appended: 1250 gives 1.25, which rounds half-up to 1.3.
            if (navRouteInfo.getLength() <= 10) {
                nextDistanceText = String.format(Locale.getDefault(), StringResHelper.getString(2131692003), "");
            } else if (navRouteInfo.getLength() <= 1000) {
                nextDistanceText = String.format(StringResHelper.getString(2131693100), "", navRouteInfo.getLength());
            } else {
                BigDecimal kilometres = BigDecimal.valueOf((double) navRouteInfo.getLength() / 1000).setScale(1, BigDecimal.ROUND_HALF_UP);
                nextDistanceText = kilometres.doubleValue() + StringResHelper.getString(2131693098);
            }
            getViewBinding().tvNextDis.setText(nextDistanceText);

        }


        if (MiscUtils.isNotEmpty(navRouteInfo.getDetail())) {
            String nextRoadText;
            // Two format strings, chosen by whether the detail equals the fixed literal; both
            // receive the current road, then the detail.
            if ("目的地".equals(navRouteInfo.getDetail())) {
                nextRoadText = String.format(StringResHelper.getString(2131693480), currentRoad, navRouteInfo.getDetail());
            } else {
                nextRoadText = String.format(StringResHelper.getString(2131693481), currentRoad, navRouteInfo.getDetail());
            }
            getViewBinding().tvNextRoad.setText(nextRoadText);
        }
        // A negative time or distance leaves the bottom line as it was.
        if (navRouteInfo.getTime() <= -1 || navRouteInfo.getDistance() <= -1) {
            return;
        }

        // Zero in either field shows one fixed text in the distance view and hides the time and
        // center views; the normal path below shows them again.
        if (navRouteInfo.getTime() == 0 || navRouteInfo.getDistance() == 0) {
            getViewBinding().tvBottomDis.setText(StringResHelper.getString(2131689716));
            getViewBinding().tvBottomTime.setVisibility(View.GONE);
            getViewBinding().tvBottomCenter.setVisibility(View.GONE);
            return;
        }

        // Converts metres to kilometres at one decimal, rounded half-up, and drops a trailing .0:
        // 12340 gives 12.3, and 5000 gives 5.0, which becomes 5.
        String dis = BigDecimal.valueOf(navRouteInfo.getDistance() / (double) 1000).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "";
        if (dis.endsWith(".0")) {
            dis = dis.substring(0, dis.length() - 2);
        }

        getViewBinding().tvBottomDis.setText(String.format(StringResHelper.getString(2131693096), dis));
        // Time is split by integer division. 5400 gives hour 1 and minute 5400/60%60 = 30 and uses
        // the hours-and-minutes format. 1500 gives hour 0 and uses the minutes-only format with
        // 25.
        int hour = navRouteInfo.getTime() / 60 / 60;
        if (hour > 0) {
            getViewBinding().tvBottomTime.setText(String.format(StringResHelper.getString(2131693091), hour, navRouteInfo.getTime() / 60 % 60));
        } else {
            getViewBinding().tvBottomTime.setText(String.format(StringResHelper.getString(2131693104), navRouteInfo.getTime() / 60 % 60));
        }
        getViewBinding().tvBottomTime.setVisibility(View.VISIBLE);
        getViewBinding().tvBottomCenter.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagHolder flagHolder) {
        initViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NavEventChedaoInfo navChedaoInfo) {
        // Hides the lane row if lane info is unused or empty, or if guidance is not active. While
        // guiding, height goes back to 112 dp, so a panel grown to 163 dp for lanes shrinks again.
        if (!navChedaoInfo.use || navChedaoInfo.chedaos.isEmpty()
                || NavEngineManager.getInstance().getNavType() != 1) {
            getViewBinding().vChedaoRoot.setVisibility(View.GONE);

            if (NavEngineManager.getInstance().getNavType() == 1) {
                getLayoutParams().height = DensityUtils.dpToPx(getActivity(), 112f);
                requestLayout();
            }
            return;
        }

        ContextHelper.init(getActivity());

        // Sorts the event's own list in place by ascending index, so lane views are added in index
        // order.
        Collections.sort(navChedaoInfo.chedaos, (o1, o2) -> o1.index - o2.index);

        // Old lane views are removed each time, so the row is rebuilt from scratch.
        getViewBinding().vChedao.removeAllViews();

        int itemWidthDp = 30;
        int itemHeightDp = 41;

        // A count of exactly 20 shrinks lane images from 41 to 30 dp tall; width stays 30 dp.
        if (navChedaoInfo.count == 20) {
            itemHeightDp = 30;
        }

        int itemWidth = DensityUtils.dpToPx(getActivity(), itemWidthDp);
        int itemHeight = DensityUtils.dpToPx(getActivity(), itemHeightDp);

        int spWidth = DensityUtils.dpToPx(getActivity(), 1);
        int spHeight = DensityUtils.dpToPx(getActivity(), 20);

        int index = 0;
        for (ChedaoItem item : navChedaoInfo.chedaos) {

            // Separator between neighbouring lanes
            if (index != 0) {
                // Index is 0 only for the first lane, so n lanes get n-1 separators of 1 x 20 dp.
                SkinView skinView = new SkinView(getActivity());
                skinView.setBackgroundResource(2131100635);
                getViewBinding().vChedao.addView(skinView, new LinearLayout.LayoutParams(spWidth, spHeight));
            }

            SkinImageView view = new SkinImageView(getActivity());
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            // The item's width field is passed as the image resource, which FIT_XY stretches to
            // the fixed item size.
            view.setImageResource(item.width);
            getViewBinding().vChedao.addView(view, new LinearLayout.LayoutParams(itemWidth, itemHeight));
            index++;
        }

        getViewBinding().vChedaoRoot.setVisibility(View.VISIBLE);
        // Showing lanes grows the pendant to 163 dp.
        getLayoutParams().height = DensityUtils.dpToPx(getActivity(), 163f);
        requestLayout();
    }
}
