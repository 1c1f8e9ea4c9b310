/*
 * Binds the generic page response to CarMeterDto as a concrete type.
 */
package com.rallevel.autoui.repertory.server.model;

public class CarMeterPageResponse extends PageResponse<CarMeterDto> {
}
