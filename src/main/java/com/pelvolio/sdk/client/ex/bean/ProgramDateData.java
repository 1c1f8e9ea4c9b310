package com.pelvolio.sdk.client.ex.bean;

/**
 * One day of a broadcast's programme list. No code reads its fields.
 */
public class ProgramDateData {
}
