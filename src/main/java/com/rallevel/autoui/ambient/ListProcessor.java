/*
 * Rebuilds the info list each time IalSyncScheduler wraps past its end.
 */
package com.rallevel.autoui.ambient;

import android.util.Pair;

import java.util.List;

public interface ListProcessor {
    List<Pair<Integer,Integer>> process(List<Pair<Integer,Integer>> list);
}
