/*
 * Builds a weather popup from an inflated binding and shows hourly forecasts in a horizontal list.
 * Event-bus handlers on the main thread fill the views from WeatherViewInfo and close the popup on
 * StateBarIntEvent. A tap anywhere on the root also closes it. hide() fades the content out before
 * dismissing through PopupController, and a flag stops repeated calls from starting a second fade.
 */
package com.rallevel.autoui.ui.activity.launcher.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.overlay.menu.PopupController;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.weatherAnim.WeatherAnimFactory;
import com.rallevel.autoui.binding.HourItemBinding;
import com.rallevel.autoui.binding.WeatherPopupBinding;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.weather.WeatherViewInfo;
import com.rallevel.autoui.manage.weather.WeatherIconMapper;
import com.rallevel.autoui.manage.weather.WeatherCache;
import com.rallevel.autoui.repertory.server.model.WeatherInnerInfoRes;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeatherPopupDialog implements View.OnClickListener {


    private final WeatherPopupBinding binding;
    private final PopupController popupController;
    private final MyAdapter adapter;


    public WeatherPopupDialog() {
        ContextHelper.init(AppEx.getInstance());
        binding = WeatherPopupBinding.inflate(LayoutInflater.from(AppEx.getInstance()));
        binding.getRoot().setOnClickListener(this);
        // dx is AppFlags.level when the screen flag is on and the state-bar float preference is
        // true (the default); otherwise it is 0.
        int dx = 0;
        if (AppFlags.screenOn) {
            dx = AppFlags.level;
        }
        if (!PrefUtil.getBoolean("SDATA_STATE_BAR_SHOW_WITH_FLOAT", true)) {
            dx = 0;
        }

        // The content sits below 40% of the real screen height, moved up by dx, with dx as bottom
        // padding. For example, a height of 1000 and a dx of 50 give a top of 350 and a bottom of
        // 50.
        binding.getRoot().setPadding(0, (int) (ScreenSize.getRealHeight() * 0.4) - dx, 0, dx);

        popupController = new PopupController();
        popupController.setMode(12);


        adapter = new MyAdapter(AppEx.getInstance());
        binding.rvHours.setLayoutManager(new LinearLayoutManager(AppEx.getInstance(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvHours.setAdapter(adapter);
        binding.rvHours.setEmptyView(binding.emptyView);

    }

    @Override
    public void onClick(View v) {
        hide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIntEvent event) {
        hide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void weatherEvent(WeatherViewInfo event) {
        // Views are updated only when there is weather info with a non-empty hourly list;
        // otherwise the previous contents stay.
        if (MiscUtils.isNotEmpty(event.getWeatherInfo()) && MiscUtils.isNotEmpty(event.getWeatherInfo().getHourWeather())) {

            // isVisible picks the form: getNowTemp with a degree sign, or getNowTempF with a
            // string resource suffix. The range below follows the same choice, using one of two
            // format strings.
            binding.tvNowTemp.setText(event.isVisible() ? event.getWeatherInfo().getNowTemp() + "°" : event.getWeatherInfo().getNowTempF() + StringResHelper.getString(2131692477));
            binding.tvWeatherDescribe.setText(event.getWeatherInfo().getNowWeatherDescribe());
            binding.tvTempRange.setText(event.isVisible() ? StringResHelper.getFormattedString(2131690926, event.getWeatherInfo().getDayMin(), event.getWeatherInfo().getDayMax()) : StringResHelper.getFormattedString(2131690927, event.getWeatherInfo().getDayMinF(), event.getWeatherInfo().getDayMaxF()));
            binding.ivWeather.setImageResource(WeatherIconMapper.getWeatherIcon(event.getWeatherInfo().getNowWeather()));
            String desc = event.getWeatherInfo().getNowWeatherDescribe();
            // The animated drawable is chosen from the description text, not from the weather
            // value used for the static icon.
            binding.ivWeatherAnim.setImageDrawable(WeatherAnimFactory.create(desc));

            adapter.setItems(event.getWeatherInfo().getHourWeather());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * True while the fade-out runs. It keeps a second hide from restarting the fade and is cleared
     * in onAnimationEnd.
     */
    private boolean animating = false;

    public void hide() {

        // With animation turned off, the flag is reset, so an earlier fade that never finished
        // cannot keep hide from dismissing.
        if (!PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
            animating = false;
        }

        if (popupController.isShowing() && !animating) {
            if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
                // Pending animations on both views are cancelled before the new fade starts. The
                // listener then dismisses after 300 ms and clears animating.
                binding.contentView.animate().cancel();
                binding.bgView.animate().cancel();
                animating = true;
                binding.contentView.animate().alpha(0f)
                        .setDuration(300)
                        .setListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                popupController.dismiss();
                                animating = false;
                            }

                        }).start();
            } else {
                popupController.dismiss();
            }
        }
    }


    /**
     * The adapter for hour cells; each cell shows the formatted hour, a temperature and a
     * day/night icon.
     */
    static class MyAdapter extends BaseRvAdapter<WeatherInnerInfoRes.HourInfo, HourItemBinding> {

        public MyAdapter(Context context) {
            super(context);
        }

        @Override
        protected HourItemBinding createBinding(LayoutInflater layoutInflater) {
            return HourItemBinding.inflate(layoutInflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<HourItemBinding> holder, WeatherInnerInfoRes.HourInfo info, int postion) {
            holder.binding.tvHour.setText(String.format(StringResHelper.getString(2131691866), info.getHour()));
            // The form chosen here follows WeatherCache.isAvailable(), not the event's isVisible
            // flag.
            holder.binding.tvTemp.setText(WeatherCache.getInstance().isAvailable() ? info.getTemp() + "°" : info.getTempF() + StringResHelper.getString(2131692477));
            holder.binding.ivWeather.setImageResource(WeatherIconMapper.getDayNightIcon(info.getWeather()));
        }
    }


}
