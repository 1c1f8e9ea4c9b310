/*
 * Turns an SVG path-data string into an Android Path. parseSegments cuts the string at each
 * command letter, parseNumbers splits each piece's arguments with scanNumber, and
 * PathSegment.appendTo replays the resulting PathSegment array onto the Path. A command is any
 * ASCII letter except 'e' and 'E', which are left to exponents. Numbers may be separated by
 * spaces, commas, a '-' sign or a second decimal point. Null input gives a null segment array and
 * leaves the Path untouched, while malformed numbers raise a RuntimeException that names the
 * failing text.
 */
package com.rallevel.autoui.common.view.ratingbar;

import android.graphics.Path;

import java.util.ArrayList;

public class SvgPathParser {

    /**
     * Always returns a new Path, which is empty for null input.
     */
    public static Path parsePath(String pathDescription) {
        Path path = new Path();
        appendToPath(path, pathDescription);
        return path;
    }

    static void appendToPath(Path path, String pathDescription) {
        PathSegment[] segments = parseSegments(pathDescription);

        if (segments == null) {
            return;
        }

        // Failures while replaying the segments are rethrown with the whole description in the
        // message, so the bad string shows up in the stack trace.
        try {
            PathSegment.appendTo(segments, path);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error in parsing " + pathDescription, e);
        }
    }

    public static PathSegment[] parseSegments(String pathDescription) {
        if (pathDescription == null) {
            return null;
        }

        ArrayList<PathSegment> segments = new ArrayList<PathSegment>();
        int tokenStart = 0;
        // Starting at 1 keeps the command letter at the start of the string from being taken as
        // the next boundary; each pass takes the text from tokenStart up to the next command
        // letter.
        int currentIndex = 1;

        while (currentIndex < pathDescription.length()) {
            final int commandEnd = nextCommandIndex(pathDescription, currentIndex);
            // Trimmed so whitespace between commands is dropped; a piece that is only whitespace
            // adds no segment.
            String s = pathDescription.substring(tokenStart, commandEnd).trim();
            if (s.length() > 0) {
                float[] val = parseNumbers(s);
                addSegment(segments, s.charAt(0), val);
            }
            tokenStart = commandEnd;
            currentIndex = commandEnd + 1;
        }

        // The loop ends as soon as a command is the last character, because currentIndex then
        // passes the end, so this adds that final argument-less command. For "M1,2Z" the loop adds
        // "M1,2" and leaves tokenStart at 4 and currentIndex at 5, and this adds 'Z'. When the
        // string ends in numbers, tokenStart equals the length and nothing is added.
        if (currentIndex - tokenStart == 1 && tokenStart < pathDescription.length()) {
            addSegment(segments, pathDescription.charAt(tokenStart), new float[0]);
        }

        return segments.toArray(new PathSegment[segments.size()]);
    }

    /**
     * Returns the index of the first command letter at or after currentIndex, or text.length()
     * when there is none.
     */
    private static int nextCommandIndex(String text, int currentIndex) {
        for (; currentIndex < text.length(); ++currentIndex) {
            // The product (c - 'A') * (c - 'Z') is zero or negative only when c lies between the
            // two bounds, inclusive.
            final char c = text.charAt(currentIndex);
            // Valid commands are from ranges [A..Z] and [a..z].
            // However, 'e' and 'E' are excluded because of ambiguity parsing exponents.
            if ((c - 'A') * (c - 'Z') <= 0 || (c - 'a') * (c - 'z') <= 0) {
                if (c != 'e' && c != 'E') {
                    return currentIndex;
                }
            }
        }
        return currentIndex;
    }

    private static void addSegment(ArrayList<PathSegment> segments, char cmd, float[] val) {
        PathSegment seg = new PathSegment(cmd, val);
        segments.add(seg);
    }

    /**
     * Returns the numbers after the command letter. For "l-1.5.5" it gives [-1.5, 0.5]: scanning
     * from index 1, the second '.' ends "-1.5", and because splitBefore is set, the next scan
     * starts at that '.' and reads ".5". 'z' and 'Z' take no arguments.
     */
    private static float[] parseNumbers(String s) {
        if (s.charAt(0) == 'z' | s.charAt(0) == 'Z') {
            return new float[0];
        }
        try {
            // Sized to the piece length as an upper bound, since each number uses at least one
            // character; copyRange trims it to count.
            float[] results = new float[s.length()];
            int count = 0;
            int startPosition = 1;
            int endPosition = 0;

            ParseState state = new ParseState();
            final int endOfString = s.length();

            while (startPosition < endOfString) {
                scanNumber(s, startPosition, state);
                endPosition = state.end;

                // Adjacent separators, as in "1, 2", give an empty range here and are skipped.
                if (startPosition < endPosition) {
                    results[count++] = Float.parseFloat(s.substring(startPosition, endPosition));
                }

                if (state.splitBefore) {
                    // Keep the '-' or '.' for the next number.
                    startPosition = endPosition;
                    continue;
                }

                // Skip the separator that ended the number.
                startPosition = endPosition + 1;
            }
            return copyRange(results, 0, count);
        } catch (NumberFormatException e) {
            // A malformed number, such as an exponent with no digits, is reported together with
            // the whole piece.
            throw new RuntimeException("error in parsing \"" + s + "\"", e);
        }
    }

    /**
     * Copies original[start, end) into a new array of length end - start, and positions past the
     * source end stay 0. So length 3 with start 1 and end 5 yields two copied values followed by
     * two zeros. Throws when start > end or when start is outside 0..length.
     */
    static float[] copyRange(float[] original, int start, int end) {
        if (start > end) {
            throw new IllegalArgumentException();
        }
        final int originalLength = original.length;
        if (start < 0 || start > originalLength) {
            throw new ArrayIndexOutOfBoundsException();
        }
        final int resultLength = end - start;
        final int copyLength = Math.min(resultLength, originalLength - start);
        float[] result = new float[resultLength];
        System.arraycopy(original, start, result, 0, copyLength);
        return result;
    }

    /**
     * Output of scanNumber: end is the exclusive index where the number stopped, and splitBefore
     * means the character at end starts the next number rather than being a separator.
     */
    private static class ParseState {
        int end;
        boolean splitBefore;
    }

    /**
     * Scans one number from start. It stops at a space or comma, at a '-' that is neither first
     * nor right after 'e' or 'E', or at a second '.'. The stop index, or the string length if no
     * stop is met, goes to result.end.
     */
    private static void scanNumber(String s, int start, ParseState result) {
        int currentIndex = start;
        boolean eIndicator = false;
        boolean commaOrSpaceFound = false;
        boolean dotFound = false;
        result.splitBefore = false;

        while (currentIndex < s.length()) {
            final char currentChar = s.charAt(currentIndex);
            // Only the character directly before a '-' counts, so "1e-9" stays one number while
            // "1e2-3" splits before the '-'.
            boolean isPrevEIndicator = eIndicator;
            eIndicator = false;
            switch (currentChar) {
                case ' ':
                case ',':
                    commaOrSpaceFound = true;
                    break;
                case '-':
                    // Allow 1e-9 notation
                    if (currentIndex != start && !isPrevEIndicator) {
                        commaOrSpaceFound = true;
                        result.splitBefore = true;
                    }
                    break;
                case 'e':
                case 'E':
                    eIndicator = true;
                    break;
                case '.':
                    if (!dotFound) {
                        dotFound = true;
                    } else {
                        commaOrSpaceFound = true;
                        result.splitBefore = true;
                    }
            }

            if (commaOrSpaceFound) {
                break;
            }

            currentIndex++;
        }

        result.end = currentIndex;
    }


}
