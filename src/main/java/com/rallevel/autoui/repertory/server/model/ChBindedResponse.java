/*
 * Wraps one Integer bind flag, null until set, with a generated getter, setter and toString.
 */
package com.rallevel.autoui.repertory.server.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class ChBindedResponse implements Serializable {

  @Getter
  @Setter
  private Integer isChannelUserBind;
}
