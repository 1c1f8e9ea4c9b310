package com.torlarex.fyt7862.base.rservice.warp.navbar;

/**
 * One navbar button in NGetConfigRes / NRefreshConfig item lists. No code reads its fields, so it
 * declares none.
 */
public class ItemModel {
}
