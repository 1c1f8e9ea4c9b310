package com.rallevel.autoui.repertory.web.amap.res;

import com.rallevel.autoui.common.util.MiscUtils;

public class LocationRegeo {
    private String address;
    private FormattedAddresses formatted_addresses;

    public String getAddress() {
        return this.address;
    }

    public FormattedAddresses getFormatted_addresses() {
        return this.formatted_addresses;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setFormatted_addresses(FormattedAddresses formatted_addresses) {
        this.formatted_addresses = formatted_addresses;
    }

    // Prefers the standard address, then the recommended one, then the plain address.
    public String useAddress() {
        FormattedAddresses formatted_addresses = this.formatted_addresses;
        String standard_address;
        if (formatted_addresses != null) {
            standard_address = formatted_addresses.getStandard_address();
            if (MiscUtils.isEmpty(standard_address)) {
                standard_address = this.formatted_addresses.getRecommend();
            }
        } else {
            // Without formatted addresses, this value only feeds the second isEmpty test below, which
            // may replace it with address.
            standard_address = "";
        }
        // Runs on every path, so address can win even when formatted addresses exist; address is
        // never defaulted and may be null.
        if (MiscUtils.isEmpty(standard_address)) {
            standard_address = this.address;
        }
        return standard_address;
    }
}
