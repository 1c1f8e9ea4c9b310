/*
 * Message object carrying two byte arrays and an int sampling rate, tagged 0xd0 through BaseWarp;
 * the setters return this for chaining.
 */
package com.torlarex.dudu.commonBridge.warp.dcmusic.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

public class S2CMusicFftData extends BaseWarp {

    /**
     * Both arrays are stored and returned by reference, so edits the caller makes to an array
     * after setData or setNdata show through the getters.
     */
    private byte[] data;
    private byte[] ndata;
    /**
     * Reads 0 until setSamplingRate is called.
     */
    private int samplingRate;

    public S2CMusicFftData() {
        super((short) 0xd0);
    }

    public byte[] getData() {
        return data;
    }

    public byte[] getNdata() {
        return ndata;
    }

    public int getSamplingRate() {
        return samplingRate;
    }

    public S2CMusicFftData setData(byte[] data) {
        this.data = data;
        return this;
    }

    public S2CMusicFftData setNdata(byte[] ndata) {
        this.ndata = ndata;
        return this;
    }

    public S2CMusicFftData setSamplingRate(int samplingRate) {
        this.samplingRate = samplingRate;
        return this;
    }
}
