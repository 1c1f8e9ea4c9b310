/*
 * Holds a radar reading as an array of Candidate objects plus an integer status; the setter stores
 * the given array reference as is.
 */
package com.rallevel.autoui.common.radar;

public class RadarResult {
    private Candidate[] candidates;
    private int status;

    public Candidate[] getCandidates() {
        return candidates;
    }

    public int getStatus() {
        return status;
    }

    public void setCandidates(Candidate[] candidates2) {
        candidates = candidates2;
    }

    public void setStatus(int status2) {
        status = status2;
    }
}
