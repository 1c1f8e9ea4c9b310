package git.my.camera.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// The camera library stands apart from the launcher, so a plain Application hosts it.
@Config(application = Application.class)
public class CaptureFormatTest {

    @Test
    public void undeclaredCodecCodeStillParcels() {
        // Code 3 is not declared in CodecFormat.
        CaptureFormat f = CaptureFormat.fromJsonString("{\"fmt\":3,\"width\":1280,\"height\":720,\"fps\":30}");
        assertEquals(CaptureFormat.CodecFormat.UNKNOWN, f.format);

        Parcel parcel = Parcel.obtain();
        f.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CaptureFormat copy = CaptureFormat.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(CaptureFormat.CodecFormat.UNKNOWN, copy.format);
        assertEquals(1280, copy.width);
        assertEquals(720, copy.height);
        assertEquals(30, copy.fps);
    }
}
