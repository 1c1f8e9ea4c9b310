/*
 * Holds one GPS fix (time, position, speed in three units, altitude, bearing, satellite count) and
 * moves it between forms: built from an Android Location, read from a Parcel, or parsed from text,
 * and written back out as a Parcel, JSON or debug text. Parcel writing and reading use one fixed
 * field order. LocationHelper scans a binary trailer at the end of a file for fixed-size text
 * records and turns each one into a MyLocation through parse, skipping records it rejects. Speed
 * arrives in meters per second and is converted with toKmh and toMph.
 */
package git.my.camera.core;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyLocation implements Parcelable {

    /**
     * Milliseconds since the epoch, from Location.getTime or from the date and time tokens in
     * parse.
     */
    public long time;
    public double longitude;
    public double latitude;
    /**
     * Meters per second when built from a Location; parse leaves it at 0 and fills only speedKmh.
     */
    public float speed;
    public float speedKmh;
    public float speedMph;
    public double altitude;
    public float bearing;
    /**
     * Taken from the "satellites" extra of the Location; 0 when there is no extras bundle or the
     * key is absent.
     */
    public int satellites;

    public MyLocation() {
    }

    /**
     * A JSONException thrown by put (for example on a NaN or infinite double) is printed, and the
     * fields added before it are still returned.
     */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("time", time);
            json.put("longitude", longitude);
            json.put("latitude", latitude);
            json.put("speed", speed);
            json.put("speedKmh", speedKmh);
            json.put("speedMph", speedMph);
            json.put("altitude", altitude);
            json.put("bearing", bearing);
            json.put("satellites", satellites);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    @Override
    public String toString() {
        return "MyLocation{" +
                "time=" + time +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", speed=" + speed +
                ", speedKmh=" + speedKmh +
                ", speedMph=" + speedMph +
                ", altitude=" + altitude +
                ", bearing=" + bearing +
                ", satellites=" + satellites +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the MyLocation(Parcel) constructor exactly; a new field must
     * go at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(time);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeFloat(speed);
        dest.writeFloat(speedKmh);
        dest.writeFloat(speedMph);
        dest.writeDouble(altitude);
        dest.writeFloat(bearing);
        dest.writeInt(satellites);
    }

    public static final Creator<MyLocation> CREATOR = new Creator<MyLocation>() {
        @Override
        public MyLocation createFromParcel(Parcel in) {
            return new MyLocation(in);
        }

        @Override
        public MyLocation[] newArray(int size) {
            return new MyLocation[size];
        }
    };

    /**
     * The location must be non-null; only its extras bundle may be missing.
     */
    public MyLocation(Location location) {
        this.time = location.getTime();
        this.longitude = location.getLongitude();
        this.latitude = location.getLatitude();
        this.speed = location.getSpeed();
        // Both units derive from the speed just read, e.g. 10 m/s gives 36 km/h and about 22.37
        // mph.
        this.speedKmh = LocationHelper.toKmh(speed);
        this.speedMph = LocationHelper.toMph(speed);
        this.altitude = location.getAltitude();
        this.bearing = location.getBearing();
        Bundle bundle = location.getExtras();
        this.satellites = bundle != null ? bundle.getInt("satellites") : 0;

    }

    /**
     * Reads fields in the exact order writeToParcel wrote them.
     */
    public MyLocation(Parcel in) {
        time = in.readLong();
        longitude = in.readDouble();
        latitude = in.readDouble();
        speed = in.readFloat();
        speedKmh = in.readFloat();
        speedMph = in.readFloat();
        altitude = in.readDouble();
        bearing = in.readFloat();
        satellites = in.readInt();
    }

    public static final class LocationHelper {

        /**
         * Parses the date and time tokens joined by one space, in the device's default time zone.
         */
        private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

        /**
         * Expects single-space-separated tokens: date, time, N:/S: latitude, E:/W: longitude, km/h
         * speed, an ignored token, bearing, altitude, satellites. Returns null for empty input,
         * fewer than nine tokens, or any of the first four tokens not matching its pattern.
         */
        public static MyLocation parse(String string) {
            if (TextUtils.isEmpty(string)) {
                return null;
            }
            // Consecutive spaces produce empty tokens and shift later positions; tokens past index
            // 8 are ignored.
            String[] data = string.split(" ");
            if (data.length < 9
                    || !data[0].matches("\\d{4}/\\d{2}/\\d{2}")
                    || !data[1].matches("\\d{2}:\\d{2}:\\d{2}")
                    || !data[2].matches("[NS]{1}:\\d+\\.\\d+")
                    || !data[3].matches("[EW]{1}:\\d+\\.\\d+")) {
                return null;
            }
            MyLocation location = new MyLocation();
            try {
                // If the date fails to parse, time stays 0 and the rest is still filled in.
                location.time = dateFormat.parse(data[0] + " " + data[1]).getTime();
            } catch (ParseException ignored) {
            }
            // substring(2) drops the "N:"/"S:" prefix; south and west become negative, e.g.
            // "S:33.5" gives -33.5.
            location.latitude = Double.parseDouble(data[2].substring(2)) * (data[2].startsWith("N:") ? 1 : -1);
            location.longitude = Double.parseDouble(data[3].substring(2)) * (data[3].startsWith("E:") ? 1 : -1);
            // The first failing parse stops this block, so that field and the ones after it keep
            // their defaults while earlier ones stay set; the location is returned either way.
            try {
                location.speedKmh = Float.parseFloat(data[4]);
                location.bearing = Float.parseFloat(data[6]);
                location.altitude = Double.parseDouble(data[7]);
                location.satellites = Integer.parseInt(data[8]);
            } catch (Exception ignored) {
            }
            return location;
        }

        /**
         * Meters per second to kilometers per hour.
         */
        public static float toKmh(float speed) {
            return speed * 3.6f;
        }

        public static float toMph(float speed) {
            // Converts to km/h, then multiplies by miles per kilometer.
            return speed * 3.6f * 0.6213712f;
        }

        // Reads GPS records from a trailer at the end of the file: the last 8 bytes are "&&&&"
        // followed by the big-endian size of the block.
        public static List<MyLocation> loadFromFile(String file) {
            List<MyLocation> list = new ArrayList<>();
            File srcFile = new File(file);
            // A missing file, or one too short to hold the 8-byte trailer, yields an empty list.
            if (!srcFile.exists() || srcFile.length() <= 8) {
                return list;
            }
            RandomAccessFile randomAccessFile = null;
            try {
                randomAccessFile = new RandomAccessFile(srcFile, "r");
                byte[] buffer = new byte[8];
                randomAccessFile.seek(srcFile.length() - 8);
                randomAccessFile.read(buffer);
                if (buffer[0] == '&' && buffer[1] == '&' && buffer[2] == '&' && buffer[3] == '&') {
                    // The block size is stored big-endian in trailer bytes 4 to 7.
                    int gpsSize = ((buffer[4] & 0xff) << 24 | (buffer[5] & 0xff) << 16 | (buffer[6] & 0xff) << 8 | (buffer[7] & 0xff));
                    // The size must exceed the 20-byte header, and the read span must fit inside
                    // the file, before seeking.
                    if (gpsSize > 20 && gpsSize - 8 < srcFile.length()) {
                        // Reads the last gpsSize-8 bytes of the file, trailer included. The buffer
                        // starts with a 16-byte tag and a 4-byte count, then 132-byte records.
                        randomAccessFile.seek(srcFile.length() - (gpsSize - 8));
                        byte[] readBuffer = new byte[gpsSize - 8];
                        randomAccessFile.read(readBuffer);
                        byte[] logoBuffer = new byte[16];
                        byte[] gpsCount = new byte[4];
                        System.arraycopy(readBuffer, 0, logoBuffer, 0, 16);
                        System.arraycopy(readBuffer, 16, gpsCount, 0, 4);
                        String logo = new String(logoBuffer);
                        // The count is little-endian, unlike the size. It is only checked to be
                        // positive; the number of records read comes from gpsSize.
                        int count = (gpsCount[3] & 0xff) << 24 | (gpsCount[2] & 0xff) << 16 | (gpsCount[1] & 0xff) << 8 | (gpsCount[0] & 0xff);
                        if (logo.startsWith("LIGOGPSINFO") && count > 0) {
                            // Subtracting the 20-byte header and 8-byte trailer leaves record
                            // space, e.g. gpsSize 292 gives 264/132 = 2 records, at buffer offsets
                            // 20 and 152.
                            gpsSize -= 28;
                            int dataCount = gpsSize / 132;
                            if (dataCount > 0) {
                                byte[] data = new byte[128];
                                for (int i = 0; i < dataCount; i++) {
                                    int offset = i * 132 + 20;
                                    System.arraycopy(readBuffer, offset, gpsCount, 0, 4);
                                    // The 128-byte text part of each record is decoded with the
                                    // platform default charset and passed to parse.
                                    System.arraycopy(readBuffer, offset + 4, data, 0, 128);
                                    MyLocation location = LocationHelper.parse(new String(data));
                                    if (location != null) {
                                        list.add(location);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception, I/O or out-of-range, ends the scan; records collected so far are
                // still returned.
                e.printStackTrace();
            } finally {
                // Closing in finally releases the file on every path, including early failures.
                try {
                    if (randomAccessFile != null) {
                        randomAccessFile.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return list;
        }

    }

}
