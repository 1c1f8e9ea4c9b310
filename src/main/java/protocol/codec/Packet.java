/*
 * Base of the protocol packets: subclasses set a command and override encodeBody and parseBody,
 * toBytes wraps the body in a frame, and PacketFactory picks a subclass from a header and calls
 * parseBody.
 */
package protocol.codec;

/**
 * 协议包
 */
public class Packet {
    //指令
    private short command;

    //消息体内容，优先使用
    private byte[] body;

    public void setCommand(short command) {
        this.command = command;
    }

    /**
     * 编码为完整的协议包
     */
    public byte[] toBytes(){
        // Once built, the body stays in the field, so setters called after the first toBytes do
        // not change later output.
        if(body==null){
            body = encodeBody();
        }

        if(body==null){
            body = new byte[0];
        }

        // Frame layout is key, command, body length, body, then the single byte 22; PacketFactory
        // reads the command from bytes 2 and 3 of an 8-byte header.
        return ByteArrays.concat(
                CodecKey.key,
                ShortCodec.toBytes(command),
                IntCodec.toBytes(body.length),
                body,
                new byte[]{22});
    }

    /**
     * 子类重载
     * @return
     */
    public byte[] encodeBody(){
        // Subclasses must override this and parseBody; throw null raises NullPointerException if
        // the base version is reached.
        throw null;
    }

    /**
     * 子类重载
     * @return true 解析成功
     */
    public boolean parseBody(byte[] data) {
        throw null;
    }
}
