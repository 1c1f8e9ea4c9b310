// Stand-in for OkSocket (com.xuhao.didi, library not served here): tells the reader how long a frame's header is and, from the header, how long its body is.
package com.xuhao.didi.core.protocol;

import java.nio.ByteOrder;

public interface IReaderProtocol {
    int getHeaderLength();

    int getBodyLength(byte[] header, ByteOrder byteOrder);
}
