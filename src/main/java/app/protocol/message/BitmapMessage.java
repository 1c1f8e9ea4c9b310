package app.protocol.message;

import app.protocol.Message2;

/**
 * Command 2019: a raw bitmap as the whole body, with no JSON around it.
 */
public class BitmapMessage extends Message2 {

    public static final short CMD = 2019;

    private byte[] bitmap;

    public BitmapMessage() {
        super(CMD);
    }

    public byte[] getBitmap() {
        return bitmap;
    }

    public void setBitmap(byte[] bitmap) {
        this.bitmap = bitmap;
    }
}
