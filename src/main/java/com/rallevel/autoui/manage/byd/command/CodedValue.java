/*
 * Holds one int in a public final field that only the constructor sets.
 */
package com.rallevel.autoui.manage.byd.command;

public class CodedValue {
  public final int value;

  public CodedValue(int value) {
    this.value = value;
  }
}
