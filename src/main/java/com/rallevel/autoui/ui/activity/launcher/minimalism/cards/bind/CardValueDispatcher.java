/*
 * Computes the current value and subtitle for one card id by reading the trip statistics
 * singletons, then hands them to a ValueSink, so a card can fill itself in without waiting for the
 * next data event. Ids 1902 to 1905 and 1911 read the TripStats imported from manage.trip, and ids
 * 1906 to 1910 read the one from manage.limits. The manage.limits cards show "--" until
 * hasRefreshed is true. Subtitles for time-like values are passed directly, instead of the "H"/"M"
 * suffixes used on the event path.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.cards.bind;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.trip.TripStats;

import java.util.Date;
import java.util.Locale;

public class CardValueDispatcher {

    /**
     * Receives the value text and its subtitle; LauncherCard passes its setTexts here.
     */
    public interface ValueSink {
        void accept(String value, String subtitle);
    }

    /**
     * An id with no case never calls the sink, so the card's text stays as it was.
     */
    public static void dispatchValue(int getId, String defaultSubText, ValueSink sink) {
        switch (getId) {
            case 1902:
                sink.accept("" + (TripStats.getInstance().getDistance() / 1000), defaultSubText);
                break;

            case 1903:
                if (TripStats.getInstance().getStartTime() > 0) {
                    sink.accept(DateUtils.formatDate(new Date(TripStats.getInstance().getStartTime()), "HH:mm"), defaultSubText);
                } else {
                    sink.accept("--", defaultSubText);
                }
                break;

            case 1904:
                sink.accept("" + TripStats.getInstance().getAverageSpeed(), defaultSubText);
                break;

            case 1905:
                sink.accept("" + TripStats.getInstance().getMaxSpeed(), defaultSubText);
                break;

            case 1906:
                // When the month trip stats have not been requested yet, the stats cards show "--" instead of zeros.
                if (com.rallevel.autoui.manage.limits.TripStats.getInstance().hasRefreshed()) {
                    sink.accept("" + com.rallevel.autoui.manage.limits.TripStats.getInstance().getDistance() / 1000, defaultSubText);
                } else {
                    sink.accept("--", defaultSubText);
                }
                break;

            case 1907:
                if (com.rallevel.autoui.manage.limits.TripStats.getInstance().hasRefreshed()) {
                    // getDtime divided by 60.0 is treated as minutes, and above 60 it is shown in
                    // hours with one decimal. For example, 5400 gives 90.0 minutes and "1.5" under
                    // the hour title, while 1800 gives "30.0" under the minute title. Formatting
                    // uses the default locale, so the decimal separator may be a comma.
                    double minutes = com.rallevel.autoui.manage.limits.TripStats.getInstance().getDtime() / 60.0;
                    if (minutes > 60) {
                        sink.accept(String.format(Locale.getDefault(), "%.1f", (minutes / 60.0)), StringResHelper.getString(R.string.title_hour));
                    } else {
                        sink.accept(String.format(Locale.getDefault(), "%.1f", (minutes)), StringResHelper.getString(R.string.title_minute));
                    }
                } else {
                    sink.accept("--", defaultSubText);
                }
                break;

            case 1908:
                if (com.rallevel.autoui.manage.limits.TripStats.getInstance().hasRefreshed()) {
                    sink.accept("" + com.rallevel.autoui.manage.limits.TripStats.getInstance().getAvgDistance() / 1000, defaultSubText);
                } else {
                    sink.accept("--", defaultSubText);
                }
                break;

            case 1909:
                if (com.rallevel.autoui.manage.limits.TripStats.getInstance().hasRefreshed()) {
                    double minutes = com.rallevel.autoui.manage.limits.TripStats.getInstance().getAvgDtime() / 60.0;
                    // A zero or negative average shows "0" under the speed title.
                    if (minutes <= 0) {
                        sink.accept("0", StringResHelper.getString(R.string.title_speed));
                    } else if (minutes > 60) {
                        sink.accept(String.format(Locale.getDefault(), "%.1f", (minutes / 60.0)), StringResHelper.getString(R.string.title_highway_avg_speed));
                    } else {
                        sink.accept(String.format(Locale.getDefault(), "%.1f", (minutes)), StringResHelper.getString(R.string.title_speed));
                    }
                } else {
                    sink.accept("--", defaultSubText);
                }
                break;

            case 1910:
                if (com.rallevel.autoui.manage.limits.TripStats.getInstance().hasRefreshed()) {
                    sink.accept("" + com.rallevel.autoui.manage.limits.TripStats.getInstance().getTripCount(), defaultSubText);
                } else {
                    sink.accept("--", defaultSubText);
                }
                break;

            case 1911:
                if (TripStats.getInstance().getStartTime() > 0) {
                    // Elapsed time since the trip start, in milliseconds. If the clock reads
                    // earlier than the start, duration is not positive and the sink is not called,
                    // so the card keeps its previous text. For example, a start 45 minutes ago
                    // gives 2,700,000 ms, 45.0 minutes and "45.0" under the minute title.
                    long duration = System.currentTimeMillis() - TripStats.getInstance().getStartTime();
                    if (duration > 0) {
                        float minutes = duration / 1000f / 60;
                        if (minutes > 60) {
                            sink.accept(String.format(Locale.getDefault(), "%.1f", (minutes / 60.0)), StringResHelper.getString(R.string.title_hour));
                        } else {
                            sink.accept(String.format(Locale.getDefault(), "%.1f", minutes), StringResHelper.getString(R.string.title_minute));
                        }
                    }
                } else {
                    // With no trip start the placeholder still carries the hour title, matching
                    // the "--H" that the event path sends.
                    sink.accept("--", StringResHelper.getString(R.string.title_hour));
                }
                break;

            case 1900:
                sink.accept("0", defaultSubText);
                break;
        }
    }
}
