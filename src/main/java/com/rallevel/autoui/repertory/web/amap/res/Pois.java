package com.rallevel.autoui.repertory.web.amap.res;

/**
 * Part of an AMap reverse-geocode answer (see Regeo); no field of it is read here.
 */
public class Pois {
}
