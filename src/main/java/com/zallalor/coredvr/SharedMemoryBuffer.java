/*
 * Reads frames from a shared-memory region that is handed over either as a file descriptor or as
 * an existing MemoryFile. open or attach must come first, and each sizes header to 20 bytes and
 * body to the rest of the region. readFrame then copies the header, decodes the frame type,
 * channel, size, body length and timestamp, and copies up to that many body bytes. release closes
 * the mapping and drops the buffers.
 */
package com.zallalor.coredvr;

import android.os.Build;
import android.os.MemoryFile;
import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.zallalor.util.Bootstrap;

public final class SharedMemoryBuffer {
    static {
        Bootstrap.init();
    }

    public byte[] header;
    public byte[] body;
    public int frameType;
    public int channel;
    public int width;
    public int height;
    public int length;
    public long timestamp;
    private MemoryFile memoryFile;
    public int bodyLength;

    /**
     * Every multi-byte value is little-endian: bytes 4 and 5 of 0x80 and 0x07 give width 0x0780 =
     * 1920. Bytes 8 to 11 form length, which turns negative if byte 11 has its top bit set, and
     * bytes 12 to 19 hold the timestamp.
     */
    private void parseHeader() {
        byte[] buf = header;
        final byte b0 = buf[0];
        final byte b1 = buf[1];
        frameType = buf[2] & 0xff;
        channel = buf[3] & 0xff;
        width = (buf[5] & 0xff) << 8 | (buf[4] & 0xff);
        height = (buf[7] & 0xff) << 8 | (buf[6] & 0xff);
        length = (buf[11] & 0xff) << 24 | (buf[10] & 0xff) << 16 | (buf[9] & 0xff) << 8 | (buf[8] & 0xff);

        ByteBuffer bb = ByteBuffer.wrap(buf, 12, 8);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        timestamp = bb.getLong();
    }

    /**
     * size must be at least 20, or the body allocation throws NegativeArraySizeException out of
     * the method. The throwaway MemoryFile only supplies an object whose private fields are then
     * overwritten: from API 27 its SharedMemory and mapping, and earlier its descriptor, length
     * and native mapping address. Returns false for a null descriptor or any reflection failure.
     */
    public boolean open(ParcelFileDescriptor pfd, int size) {
        if (pfd != null) {
            MemoryFile file = null;
            try {
                FileDescriptor fd = pfd.getFileDescriptor();
                file = new MemoryFile(null, 1);
                file.close();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    Class clazz = Class.forName("android.os.SharedMemory");
                    Constructor sharedMemoryConstructor = clazz.getDeclaredConstructor(FileDescriptor.class);
                    sharedMemoryConstructor.setAccessible(true);
                    Object sharedMemory = sharedMemoryConstructor.newInstance(fd);
                    Method method = clazz.getDeclaredMethod("mapReadWrite");
                    method.setAccessible(true);
                    Object memoryBlock = method.invoke(sharedMemory);

                    Field sharedMemoryField = MemoryFile.class.getDeclaredField("mSharedMemory");
                    sharedMemoryField.setAccessible(true);
                    sharedMemoryField.set(file, sharedMemory);

                    Field mappingField = MemoryFile.class.getDeclaredField("mMapping");
                    mappingField.setAccessible(true);
                    mappingField.set(file, memoryBlock);
                } else {
                    Field mFDFiled = MemoryFile.class.getDeclaredField("mFD");
                    mFDFiled.setAccessible(true);
                    mFDFiled.set(file, fd);

                    Field mLengthField = MemoryFile.class.getDeclaredField("mLength");
                    mLengthField.setAccessible(true);
                    mLengthField.set(file, size);

                    Method mNativeMmapMethod = MemoryFile.class.getDeclaredMethod("native_mmap", FileDescriptor.class, int.class, int.class);
                    mNativeMmapMethod.setAccessible(true);
                    Object address = mNativeMmapMethod.invoke(file, fd, size, 1);

                    Field mAddressField = MemoryFile.class.getDeclaredField("mAddress");
                    mAddressField.setAccessible(true);
                    mAddressField.set(file, address);
                }
                memoryFile = file;
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Buffers follow whichever mapping is current, even when this attempt failed
                if (memoryFile != null) {
                    header = new byte[20];
                    body = new byte[size - 20];
                }
            }
        }
        return false;
    }

    /**
     * The body copy starts at offset 20 and is capped by the buffer size: with size 1000 the body
     * holds 980 bytes, so a header length of 1200 reads 980 and bodyLength is 980. A negative
     * length makes readBytes throw, and the method returns false, though the header fields may
     * already be updated.
     */
    public boolean readFrame() {
        boolean success = false;
        if (memoryFile != null) {
            try {
                memoryFile.readBytes(header, 0, 0, header.length);
                parseHeader();
                bodyLength = memoryFile.readBytes(body, header.length, 0, Math.min(body.length, length));
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return success;
    }

    /**
     * Uses the same sizing rule as open; passing null clears the mapping but keeps the old
     * buffers, after which readFrame returns false.
     */
    public void attach(MemoryFile memoryFile, int size) {
        this.memoryFile = memoryFile;
        if (this.memoryFile != null) {
            // 20-byte frame header followed by the frame body
            header = new byte[20];
            body = new byte[size - 20];
        }
    }

    /**
     * A second call finds memoryFile null and only clears the arrays again.
     */
    public void release() {
        if (memoryFile != null) {
            try {
                memoryFile.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                memoryFile = null;
            }
        }
        header = null;
        body = null;
    }
}
