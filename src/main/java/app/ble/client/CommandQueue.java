/*
 * Sends byte packets to a BleWriter one at a time. enqueue adds a packet and calls drainQueue,
 * which under a lock on EMPTY takes the next packet only when none is in flight. Each packet is
 * sent from a Scheduler task after intervalMillis, split into writes of at most 20 bytes with a
 * pause of intervalMillis after each, and the task then clears current and drains again.
 */
package app.ble.client;

import app.ble.util.BleWriter;
import app.ble.util.Scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class CommandQueue {
    private BleWriter writer;
    private ConcurrentLinkedQueue<byte[]> queue;
    private int intervalMillis = 25;
    private int capacity;
    private byte[] current;
    /**
     * Used only as the lock object for drainQueue.
     */
    private static final byte EMPTY[] = new byte[0];

    public CommandQueue(BleWriter writer) {
        this.writer = writer;
        queue = new ConcurrentLinkedQueue<>();
    }

    /**
     * current is the busy flag: while it is non-null a send task is scheduled or running, so calls
     * here return at once and that task pulls the next packet itself when done.
     */
    private void drainQueue() {
        synchronized (EMPTY) {
            if (current != null) {
                return;
            }
            if (queue.isEmpty()) {
                return;
            }
            try {
                current = queue.poll();
                if (current != null) {
                    Scheduler.postDelayed(() -> {
                        // split the packet into chunks of at most 20 bytes
                        int deliverLen = current.length;
                        List<byte[]> list = new ArrayList<>();
                        // Example: a 45-byte packet gives chunks of 20, 20 and 5 bytes and takes
                        // about four times intervalMillis counting the initial delay, 100 ms at
                        // the default 25.
                        for (int i = 0; i < deliverLen; i += 20) {
                            int len = Math.min(deliverLen - i, 20);
                            byte[] b = new byte[len];
                            System.arraycopy(current, i, b, 0, len);
                            list.add(b);
                        }
                        for (byte[] data : list) {
                            writer.write(data);
                            try {
                                Thread.sleep(intervalMillis);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        // Cleared before draining, otherwise the drainQueue call would see a
                        // packet in flight and end the chain.
                        current = null;
                        drainQueue();


                    }, intervalMillis);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    public boolean enqueue(byte[] q) {
        if (q != null) {
            // When full, the oldest pending packet gives way to the new one.
            while (capacity > 0 && queue.size() >= capacity) {
                queue.poll();
            }
            queue.add(q);
            drainQueue();
            return true;
        }
        return false;
    }

    public void clear() {
        queue.clear();
    }

    public void setIntervalMillis(int intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    /**
     * Most packets kept waiting; 0 (the default) keeps all.
     */
    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }


}
