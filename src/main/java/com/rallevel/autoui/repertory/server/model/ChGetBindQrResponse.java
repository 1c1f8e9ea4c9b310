/*
 * Wraps the string for a bind QR code, with a generated getter, setter and toString.
 */
package com.rallevel.autoui.repertory.server.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class ChGetBindQrResponse implements Serializable {

  @Getter
  @Setter
  private String qrStr;
}
