package com.rallevel.autoui.repertory.server.model;

import lombok.Data;

/**
 * The server's signature record for this app version: sign is the encrypted expected APK digest
 * that the callers decrypt and compare with the installed APK.
 */
@Data
public class AppVersionSignResponse {
    private String sign;
}
