// Stand-in for OkSocket (com.xuhao.didi, library not served here): something that can be written to the socket.
package com.xuhao.didi.core.iocore.interfaces;

public interface ISendable {
    byte[] parse();
}
