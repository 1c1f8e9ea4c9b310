package com.pelvolio.sdk.client.ex.bean;

/**
 * One broadcast of a city list. No code reads its fields.
 */
public class CityBroadcastData {
}
