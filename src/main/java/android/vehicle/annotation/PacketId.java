package android.vehicle.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Packet id written ahead of a packet's fields; isCanBufSendPacket marks packets that may be sent
 * through the CAN buffer.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PacketId {
    int value();

    boolean isCanBufSendPacket() default false;
}
