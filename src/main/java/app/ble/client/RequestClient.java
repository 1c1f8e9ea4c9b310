/*
 * Sends one text Command at a time and blocks the calling thread until a reply or a timeout.
 * sendCommand writes the request bytes and waits on a latch for 3 s, or 15 s when needsLongWait is
 * true. onResponse, called with the device's reply, passes it to the current command, reports it
 * through onCommandFinished, clears it, and releases the latch if the command marked itself done.
 */
package app.ble.client;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class RequestClient extends BleClient {
    private Command current;
    private CountDownLatch clickLatch;

    public RequestClient(Context context, UUID serviceUuid, UUID characteristicUuid, UUID notifyUuid) {
        super(context, serviceUuid, characteristicUuid, notifyUuid);
    }


    @Override
    public void disconnect() {
        super.disconnect();
        // Dropping the current command makes later replies be ignored by onResponse.
        current = null;

    }

    public void sendCommand(Command cmd) {
        try {
            current = cmd;

            // A new command first releases any wait still pending from an earlier call before
            // replacing the latch.
            if (clickLatch != null) {
                clickLatch.countDown();
                clickLatch = null;
            }
            clickLatch = new CountDownLatch(1);
            write(cmd.getRequest().getBytes());
            if (cmd.needsLongWait()) {
                clickLatch.await(15, TimeUnit.SECONDS);
            } else {
                clickLatch.await(3, TimeUnit.SECONDS);
            }
            clickLatch = null;
            if (cmd.isDone() && current == cmd) {
                onCommandFinished(cmd);
            }

        } catch (InterruptedException e) {
            e.printStackTrace();
            if (clickLatch != null) {
                clickLatch.countDown();
                clickLatch = null;
            }
        }
    }

    /**
     * Passes the reply only to the command current at that moment and then clears it, so a second
     * reply for it is ignored; onCommandFinished runs even if the command's own onResponse threw.
     */
    public void onResponse(String resp) {
        boolean isDone = false;
        if (current != null) {
            try {
                current.onResponse(resp);
            } catch (Exception e) {

            }
            onCommandFinished(current);
            isDone = current != null && current.isDone();
            current = null;
        }
        if (isDone) {
            if (clickLatch != null) {
                clickLatch.countDown();
            }

        }
    }

    public abstract void onCommandFinished(Command command);


}
