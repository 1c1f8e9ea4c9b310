package com.rallevel.autoui.repertory.server.model;

import lombok.Data;

/**
 * The server's reverse-geocode answer for a longitude/latitude: the address text.
 */
@Data
public class ReverseGeoRes {
    private String address;
}
