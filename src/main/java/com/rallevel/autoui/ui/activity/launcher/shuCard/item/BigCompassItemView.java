/*
 * Shows a compass card. Each LocationInfo event turns the compass view to the bearing, writes the
 * direction name and the whole-degree bearing, and writes latitude and longitude under their
 * labels. Two span helpers style the text: one gives two font sizes to the two parts of a string,
 * and the other also colors a label and its value with skin colors. Until the first location
 * arrives, both coordinate lines show one fixed resource string under their labels.
 */
package com.rallevel.autoui.ui.activity.launcher.shuCard.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.GeoUtils;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.group.GGpsItemView;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.manage.gps.LocationInfo;
import com.rallevel.autoui.binding.CompassItemBinding;
import com.rallevel.autoui.ui.activity.launcher.shuCard.BaseShuCardItemView;
import com.rallevel.autoui.ui.activity.launcher.shuCard.ShuCardType;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("ViewConstructor")
public class BigCompassItemView extends BaseShuCardItemView<CompassItemBinding> {

    public BigCompassItemView(Context context) {
        super(context);
        itemType = ShuCardType.COMPASS;
    }

    /**
     * The string is split at the end of v1, which gets 20 dp, while v2 gets 15 dp. For example, a
     * v1 of 3 chars and a v2 of 4 chars give spans [0,3) and [3,7).
     */
    private void applyTwoSizeText(String v1, String v2, TextView tv) {
        int splitIndex = v1.length();
        SpannableString spannableString = new SpannableString(v1 + v2);
        spannableString.setSpan(
                new AbsoluteSizeSpan(20, true), 0, splitIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(
                new AbsoluteSizeSpan(15, true), splitIndex,
                spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        tv.setText(spannableString);
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationEvent(LocationInfo e) {
        // The displayed bearing is cast to int, which truncates, so 45.9 shows as 45.
        getItemViewBinding().compassView.setDirection(e.getBearing());

        applyTwoSizeText(
                GeoUtils.getDirectionName(e.getBearing()) + "\n",
                " " + (int) e.getBearing() + "°", getItemViewBinding().directionText
        );

        // The leading newline puts the value on its own line below the label.
        String vlat = "\nN" + GGpsItemView.formatDegrees(e.getLatitude());
        applyColoredText(
                vlat, StringResHelper.getString(2131692219), getItemViewBinding().latitudeText
        );

        String vlon = "\nE" + GGpsItemView.formatDegrees(e.getLongitude());
        applyColoredText(
                vlon, StringResHelper.getString(2131692218), getItemViewBinding().longitudeText
        );

    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();


        String vlat = "\n" + StringResHelper.getString(2131691327);
        applyColoredText(
                vlat, StringResHelper.getString(2131692219), getItemViewBinding().latitudeText
        );

        String vlon = "\n" + StringResHelper.getString(2131691327);
        applyColoredText(
                vlon, StringResHelper.getString(2131692218), getItemViewBinding().longitudeText
        );


    }

    /**
     * The argument order is the reverse of applyTwoSizeText: v2 is the label and comes first at 13
     * dp, and v1 is the value after it at 16 dp.
     */
    private void applyColoredText(String v1, String v2, TextView tv) {
        ContextHelper.init(getContext());
        int splitIndex = v2.length();
        SpannableString spannableString = new SpannableString(v2 + v1);

        spannableString.setSpan(
                new AbsoluteSizeSpan(13, true), 0, splitIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(
                new AbsoluteSizeSpan(16, true), splitIndex,
                spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );


        // Both colors are fetched from SkinManager on every call instead of being cached; the
        // label and the value each get their own color.
        spannableString.setSpan(
                new ForegroundColorSpan(SkinManager.getInstance().getSkinColor(2131100779)), 0, splitIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(
                new ForegroundColorSpan(SkinManager.getInstance().getSkinColor(2131100781)), splitIndex,
                spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        tv.setText(spannableString);
    }

    @Override
    protected CompassItemBinding createItemBinding(LayoutInflater inflater) {
        return CompassItemBinding.inflate(inflater);
    }
}
