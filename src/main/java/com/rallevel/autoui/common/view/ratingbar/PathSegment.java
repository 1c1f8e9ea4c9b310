package com.rallevel.autoui.common.view.ratingbar;

import android.graphics.Path;

/**
 * One SVG path command: its letter and the numbers after it. Lower-case letters are relative to
 * the current point. Arcs (A/a) are drawn as a straight line to their end point.
 */
public class PathSegment {

    private final char cmd;
    private final float[] params;

    public PathSegment(char cmd, float[] params) {
        this.cmd = cmd;
        this.params = params;
    }

    /** Appends all segments to the path, in order. */
    public static void appendTo(PathSegment[] segments, Path path) {
        // current point, last control point, start of the current sub-path
        float[] s = new float[6];
        char previous = 'm';
        for (PathSegment seg : segments) {
            seg.append(path, s, previous);
            previous = seg.cmd;
        }
    }

    private void append(Path path, float[] s, char previous) {
        float[] p = params;
        boolean rel = Character.isLowerCase(cmd);
        char c = Character.toUpperCase(cmd);
        float ox, oy;
        switch (c) {
            case 'Z':
                path.close();
                s[0] = s[2] = s[4];
                s[1] = s[3] = s[5];
                path.moveTo(s[0], s[1]);
                return;
            case 'M':
                for (int i = 0; i + 1 < p.length; i += 2) {
                    ox = rel ? s[0] : 0; oy = rel ? s[1] : 0;
                    s[0] = s[2] = p[i] + ox; s[1] = s[3] = p[i + 1] + oy;
                    if (i == 0) {
                        path.moveTo(s[0], s[1]);
                        s[4] = s[0]; s[5] = s[1];
                    } else {
                        path.lineTo(s[0], s[1]);
                    }
                }
                return;
            case 'L':
                for (int i = 0; i + 1 < p.length; i += 2) {
                    ox = rel ? s[0] : 0; oy = rel ? s[1] : 0;
                    lineTo(path, s, p[i] + ox, p[i + 1] + oy);
                }
                return;
            case 'H':
                for (float v : p) lineTo(path, s, v + (rel ? s[0] : 0), s[1]);
                return;
            case 'V':
                for (float v : p) lineTo(path, s, s[0], v + (rel ? s[1] : 0));
                return;
            case 'C':
                for (int i = 0; i + 5 < p.length; i += 6) {
                    ox = rel ? s[0] : 0; oy = rel ? s[1] : 0;
                    path.cubicTo(p[i] + ox, p[i + 1] + oy, p[i + 2] + ox, p[i + 3] + oy, p[i + 4] + ox, p[i + 5] + oy);
                    s[2] = p[i + 2] + ox; s[3] = p[i + 3] + oy;
                    s[0] = p[i + 4] + ox; s[1] = p[i + 5] + oy;
                }
                return;
            case 'S':
                for (int i = 0; i + 3 < p.length; i += 4) {
                    ox = rel ? s[0] : 0; oy = rel ? s[1] : 0;
                    char prev = Character.toUpperCase(i == 0 ? previous : 'S');
                    float x1 = prev == 'C' || prev == 'S' ? 2 * s[0] - s[2] : s[0];
                    float y1 = prev == 'C' || prev == 'S' ? 2 * s[1] - s[3] : s[1];
                    path.cubicTo(x1, y1, p[i] + ox, p[i + 1] + oy, p[i + 2] + ox, p[i + 3] + oy);
                    s[2] = p[i] + ox; s[3] = p[i + 1] + oy;
                    s[0] = p[i + 2] + ox; s[1] = p[i + 3] + oy;
                }
                return;
            case 'Q':
                for (int i = 0; i + 3 < p.length; i += 4) {
                    ox = rel ? s[0] : 0; oy = rel ? s[1] : 0;
                    path.quadTo(p[i] + ox, p[i + 1] + oy, p[i + 2] + ox, p[i + 3] + oy);
                    s[2] = p[i] + ox; s[3] = p[i + 1] + oy;
                    s[0] = p[i + 2] + ox; s[1] = p[i + 3] + oy;
                }
                return;
            case 'T':
                for (int i = 0; i + 1 < p.length; i += 2) {
                    ox = rel ? s[0] : 0; oy = rel ? s[1] : 0;
                    char prev = Character.toUpperCase(i == 0 ? previous : 'T');
                    float x1 = prev == 'Q' || prev == 'T' ? 2 * s[0] - s[2] : s[0];
                    float y1 = prev == 'Q' || prev == 'T' ? 2 * s[1] - s[3] : s[1];
                    path.quadTo(x1, y1, p[i] + ox, p[i + 1] + oy);
                    s[2] = x1; s[3] = y1;
                    s[0] = p[i] + ox; s[1] = p[i + 1] + oy;
                }
                return;
            case 'A':
                for (int i = 0; i + 6 < p.length; i += 7) {
                    ox = rel ? s[0] : 0; oy = rel ? s[1] : 0;
                    lineTo(path, s, p[i + 5] + ox, p[i + 6] + oy);
                }
                return;
            default:
        }
    }

    private static void lineTo(Path path, float[] s, float x, float y) {
        path.lineTo(x, y);
        s[0] = s[2] = x;
        s[1] = s[3] = y;
    }
}
