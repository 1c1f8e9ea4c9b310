package ble.client;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BleClientTest {

    @Test
    public void socketIsClosedWhenTheRemoteSideEndsTheStream() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        CountDownLatch connected = new CountDownLatch(1);
        BleClient client = new BleClient(RuntimeEnvironment.getApplication(),
                UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")) {
            @Override
            public String getAddress() {
                return "00:11:22:33:44:55";
            }
        };
        client.setListener(new BleClient.Listener() {
            @Override
            public void onStateChanged(boolean isConnected) {
                if (isConnected) {
                    connected.countDown();
                }
            }

            @Override
            public void onData(byte[] data) {
            }
        });
        client.maintainConnection();
        assertTrue(connected.await(5, TimeUnit.SECONDS));
        BluetoothSocket socket = ReflectionHelpers.getField(client, "socket");
        assertTrue(socket.isConnected());

        shadowOf(socket).getInputStreamFeeder().close();
        for (int i = 0; i < 500 && (int) ReflectionHelpers.getField(client, "state") != 0; i++) {
            Thread.sleep(10);
        }

        assertFalse(socket.isConnected());
    }
}
