/*
 * Pairs a list of member packages with a message string. Both are null until set, and the setter
 * stores the given list reference itself without copying it.
 */
package com.rallevel.autoui.repertory.server.model;

import java.util.List;

public class MemberPackageResponse {

    private List<MemberPackageDto> memberPackages;

    private String message;

    public List<MemberPackageDto> getMemberPackages() {
        return memberPackages;
    }

    public String getMessage() {
        return message;
    }

    public void setMemberPackages(List<MemberPackageDto> memberPackages) {
        this.memberPackages = memberPackages;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
