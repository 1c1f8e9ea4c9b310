/*
 * Reply under code "A5" carrying a list of RecordModel entries, each with a time, a type, a raw
 * phone and a formatted phone. The list starts null, and setRecordModels stores the caller's list
 * by reference rather than a copy.
 */
package com.torlarex.fyt7862.base.rservice.warp.btphone.s;

import com.torlarex.dudu.base.rservice.WarpMessage;

import java.util.List;

public class MGetRecordRes extends WarpMessage {

    public static final String CMD = "A5";

    private List<RecordModel> recordModels;


    public List<RecordModel> getRecordModels() {
        return recordModels;
    }

    public MGetRecordRes setRecordModels(List<RecordModel> recordModels) {
        this.recordModels = recordModels;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }

    /**
     * Entry type in which time, phone and formatPhone default to "". type is an Integer that stays
     * null until setType is called, so getType can return null and unboxing it would throw.
     */
    public static class RecordModel{

        /**
         * time is held as a plain String; nothing here parses it or checks its format.
         */
        private String time = "";
        private Integer type;
        private String phone = "";
        private String formatPhone = "";

        public String getFormatPhone() {
            return formatPhone;
        }

        public String getPhone() {
            return phone;
        }

        public String getTime() {
            return time;
        }

        public Integer getType() {
            return type;
        }

        public RecordModel setFormatPhone(String formatPhone) {
            this.formatPhone = formatPhone;
            return this;
        }

        public RecordModel setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public RecordModel setTime(String time) {
            this.time = time;
            return this;
        }

        public RecordModel setType(Integer type) {
            this.type = type;
            return this;
        }
    }
}
