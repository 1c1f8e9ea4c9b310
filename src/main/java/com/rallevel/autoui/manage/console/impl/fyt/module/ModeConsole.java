package com.rallevel.autoui.manage.console.impl.fyt.module;

import android.content.Context;

import com.rallevel.autoui.manage.console.impl.fyt.FytConnector;

/**
 * 模式命令
 */
public class ModeConsole extends BaseModuleConsole {

    private boolean sensorOn = false;
    private boolean reverseOn = false;

    public ModeConsole(FytConnector console, Context context) {
        super(console, context);
    }

    @Override
    protected void onUpdate(int cmdCode, int[] ints, float[] floats, String[] strings) {

        // Every code reaching this method is expected to carry at least one int; a report without
        // one is ignored.
        if (ints == null || ints.length == 0) {
            return;
        }
        String info = cmdCode + "-" + ints[0];

        if (cmdCode == 3) {
            // reverseOn and sensorOn keep the last reported value of codes 3 and 25, and they
            // choose which commands the send methods issue.
            this.reverseOn = ints[0] == 1;

            info = "!!!" + this.reverseOn;
        } else if (cmdCode == 25) {
            this.sensorOn = ints[0] == 1;
        }


    }

    public void onRefresh() {

    }

    @Override
    public void onConnected() {

        register(25);
        register(3);
    }

    @Override
    public void onRelease() {

        unregister(25);
        unregister(3);
    }

    @Override
    public int getModuleId() {
        return 4;
    }

    /**
     * All send methods do nothing when not bound. While sensorOn is false, -6 is sent before the
     * mode value.
     */
    public void sendOffMode() {
        if (remoteModule != null) {
            try {
                if (!sensorOn) {
                    sendCommand(0, -6);
                }
                sendCommand(0, -2);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void sendOnMode() {
        if (remoteModule != null) {
            try {
                if (!sensorOn) {
                    sendCommand(0, -6);
                }
                sendCommand(0, -1);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void sendAutoMode() {
        if (remoteModule != null) {
            try {
                if (!sensorOn) {
                    sendCommand(0, -6);
                }
                // Auto mode sends -4 when the last code 3 report was 1, otherwise -3.
                if (reverseOn) {
                    sendCommand(0, -4);
                } else {
                    sendCommand(0, -3);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
