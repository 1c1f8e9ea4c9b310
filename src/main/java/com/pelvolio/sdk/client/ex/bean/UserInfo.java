package com.pelvolio.sdk.client.ex.bean;

/**
 * User of the radio app, as bind and user-info replies carry it. No code reads its fields.
 */
public class UserInfo {
}
