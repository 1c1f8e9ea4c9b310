/*
 * Wraps one Integer flag for the channel device state, null until set, with generated accessors.
 */
package com.rallevel.autoui.repertory.server.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class ChDevResponse implements Serializable {

    @Getter
    @Setter
    private Integer isChannelDevOn;
}
