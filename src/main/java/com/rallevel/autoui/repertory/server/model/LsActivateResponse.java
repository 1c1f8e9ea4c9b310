/*
 * Carries a boolean result, false by default, and a sign string. The getters and setters are
 * hand-written, while Lombok supplies toString.
 */
package com.rallevel.autoui.repertory.server.model;

import java.io.Serializable;

import lombok.ToString;

@ToString
public class LsActivateResponse implements Serializable {

  public String getSign() {
    return sign;
  }

  public boolean isRes() {
    return res;
  }

  public void setRes(boolean res) {
    this.res = res;
  }

  public void setSign(String sign) {
    this.sign = sign;
  }

  private boolean res;
  private String sign;
}
