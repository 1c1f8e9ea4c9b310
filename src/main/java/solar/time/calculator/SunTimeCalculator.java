package solar.time.calculator;

import solar.time.calculator.model.GeoLocation;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Official sunrise and sunset (sun centre 90°50' from the zenith) by the standard almanac
 * algorithm, as local "HH:mm" in the given time zone. Returns null on days the sun does not rise
 * or set at that place.
 */
public class SunTimeCalculator {
    private static final double OFFICIAL_ZENITH = 90.8333;

    private final GeoLocation location;
    private final TimeZone timeZone;

    public SunTimeCalculator(GeoLocation location, TimeZone timeZone) {
        this.location = location;
        this.timeZone = timeZone;
    }

    public String getSunrise(Calendar date) {
        return compute(date, true);
    }

    public String getSunset(Calendar date) {
        return compute(date, false);
    }

    private String compute(Calendar date, boolean rising) {
        double lngHour = location.getLongitude() / 15.0;
        double t = date.get(Calendar.DAY_OF_YEAR) + ((rising ? 6 : 18) - lngHour) / 24.0;
        // sun's mean anomaly and true longitude
        double m = 0.9856 * t - 3.289;
        double l = normalize(m + 1.916 * sin(m) + 0.020 * sin(2 * m) + 282.634, 360);
        // right ascension, in the same quadrant as l, in hours
        double ra = normalize(Math.toDegrees(Math.atan(0.91764 * Math.tan(Math.toRadians(l)))), 360);
        ra = (ra + Math.floor(l / 90) * 90 - Math.floor(ra / 90) * 90) / 15.0;
        double sinDec = 0.39782 * sin(l);
        double cosDec = Math.cos(Math.asin(sinDec));
        double lat = location.getLatitude();
        double cosH = (Math.cos(Math.toRadians(OFFICIAL_ZENITH)) - sinDec * sin(lat)) / (cosDec * Math.cos(Math.toRadians(lat)));
        if (cosH > 1 || cosH < -1) {
            return null;
        }
        double h = Math.toDegrees(Math.acos(cosH));
        h = (rising ? 360 - h : h) / 15.0;
        double ut = normalize(h + ra - 0.06571 * t - 6.622 - lngHour, 24);
        double local = ut + timeZone.getOffset(date.getTimeInMillis()) / 3600000.0;
        int minutes = (int) Math.round(normalize(local, 24) * 60) % (24 * 60);
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    private static double sin(double degrees) {
        return Math.sin(Math.toRadians(degrees));
    }

    private static double normalize(double value, double range) {
        double v = value % range;
        return v < 0 ? v + range : v;
    }
}
