/*
 * Message carrying a car type number, tagged A1; setCarType returns this so calls can be chained.
 */
package app.warp.direct.model;

import app.warp.direct.DirectWarp;

public class CarTypeWarp extends DirectWarp {

    public static final String CMD = "A1";

    private int carType;

    public int getCarType() {
        return carType;
    }

    public CarTypeWarp setCarType(int carType) {
        this.carType = carType;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }

}
