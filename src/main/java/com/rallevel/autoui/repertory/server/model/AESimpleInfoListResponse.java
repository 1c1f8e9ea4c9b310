/*
 * Names a concrete ArrayList of AESimpleInfoDto entries and adds no members of its own.
 */
package com.rallevel.autoui.repertory.server.model;

import java.util.ArrayList;

public class AESimpleInfoListResponse extends ArrayList<AESimpleInfoDto> {
}
