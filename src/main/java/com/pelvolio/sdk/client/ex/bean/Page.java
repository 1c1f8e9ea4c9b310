package com.pelvolio.sdk.client.ex.bean;

/**
 * Pages of the radio app that gotoPage can open, sent by name(). No caller names one yet.
 */
public enum Page {
}
