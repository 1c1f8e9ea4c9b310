/*
 * Reply under code "A4" carrying a list of LxrModel entries, each holding a name, a raw phone
 * string and a formatted phone string. The list field itself starts null, while each entry's three
 * strings start empty.
 */
package com.torlarex.fyt7862.base.rservice.warp.btphone.s;

import com.torlarex.dudu.base.rservice.WarpMessage;

import java.util.List;

public class MGetLxrRes extends WarpMessage {

    public static final String CMD = "A4";

    /**
     * setLxrModels keeps the caller's list by reference, so later changes to that list show up
     * through getLxrModels.
     */
    private List<LxrModel> lxrModels;

    public List<LxrModel> getLxrModels() {
        return lxrModels;
    }

    public MGetLxrRes setLxrModels(List<LxrModel> lxrModels) {
        this.lxrModels = lxrModels;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }

    /**
     * Entry type whose strings default to "", so each getter returns an empty string rather than
     * null unless a setter was passed null.
     */
    public static class LxrModel{

        private String name = "";
        private String phone = "";
        private String formatPhone = "";

        public String getFormatPhone() {
            return formatPhone;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public LxrModel setFormatPhone(String formatPhone) {
            this.formatPhone = formatPhone;
            return this;
        }

        public LxrModel setName(String name) {
            this.name = name;
            return this;
        }

        public LxrModel setPhone(String phone) {
            this.phone = phone;
            return this;
        }
    }

}
