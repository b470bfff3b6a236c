/*
 * Smooths a pen's dot stream one stroke at a time and returns, on each call, the dots that are
 * ready to draw. addDot buffers the current stroke in strokeDots. Once five dots are buffered,
 * each further move dot runs smoothWindow on the last five, which may move the middle one in place
 * and emit it, so output stays two dots behind input. A pen-up, or a pen-down arriving straight
 * after a move, flushes the rest of the stroke, through smoothShort for up to five dots or
 * smoothLong for the last three, and clears the buffer. A position is an integer x/y plus fx/fy in
 * 1/128 steps, and the helpers measure and move dots by rewriting those fields.
 */
package com.midera.tqlpencomm;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one stroke's state at a time, so dots from one pen have to be fed through one instance in
 * arrival order.
 */
public class DotStrokeFilter {
    // 平滑处理参数设置
    public int minDistance = 4;                    // 最小距离
    /**
     * Read only once, in the five-dot case of smoothShort.
     */
    public int maxAngle = 140;                    // 最大角度
    /**
     * Used as a multiplier for small floors, e.g. scale·0.2 = 0.1 with the default, and as a bare
     * gap threshold in smoothWindow.
     */
    public float scale = 0.5F;                    // 距离基准

    /**
     * Dots of the current stroke. The smoothing methods mutate these Dot objects and replace
     * entries in place, and addDot clears the list once a stroke is flushed.
     */
    private List<Dot> strokeDots = new ArrayList<>();
    /**
     * Cleared at the start of every addDot and returned as the same list, so a caller has to
     * consume or copy it before the next call.
     */
    private List<Dot> outputDots = new ArrayList<>();

    /**
     * Two dots count as the same only when every compared field matches, Counter and timelong
     * included; addDot uses this to drop exact repeats.
     */
    private boolean isSameDot(Dot a, Dot b) {
        if ((a.SectionID != b.SectionID) || (a.OwnerID != b.OwnerID) || (a.BookID != b.BookID) || (a.PageID != b.PageID)
                || (a.x != b.x) || (a.fx != b.fx) || (a.y != b.y) || (a.fy != b.fy) || (a.angle != b.angle) || (a.Counter != b.Counter)
                || (a.force != b.force) || (a.timelong != b.timelong) || a.type != b.type) {
            return false;
        }
        return true;
    }

    // b点处的夹角(度)
    private float angleAt(Dot a, Dot b, Dot c) {
        int x1 = a.x;
        int x2 = b.x;
        int x3 = c.x;

        float ab = distance(a, b);
        float ac = distance(a, c);
        float bc = distance(b, c);
        // Law of cosines on the fractional positions gives the angle at b in degrees: about 180
        // when b lies on a straight run from a to c, near 0 when the path turns back. Example:
        // a=(0,0), b=(1,0), c=(2,0) gives ab=bc=1 and ac=2, so the cosine is (1+1-4)/2 = -1 and
        // the angle is about 180. If b coincides with a or c the ratio is 0/0, which is NaN, and
        // any < or > test on NaN is false.
        float alpha = (float) Math.acos((ab * ab + bc * bc - ac * ac) / (2 * ab * bc)) * 180F / 3.1415F;
        return alpha;
    }

    // 交点的x坐标
    private float intersectionX(Dot a, Dot b, Dot c, Dot d) {
        // Each coordinate is the integer part plus the 1/128 fraction, so x=10 with fx=64 is 10.5;
        // all geometry here uses these combined values.
        float x1 = a.x + (float) a.fx / 128F;
        float y1 = a.y + (float) a.fy / 128F;
        float x2 = b.x + (float) b.fx / 128F;
        float y2 = b.y + (float) b.fy / 128F;
        float x3 = c.x + (float) c.fx / 128F;
        float y3 = c.y + (float) c.fy / 128F;
        float x4 = d.x + (float) d.fx / 128F;
        float y4 = d.y + (float) d.fy / 128F;
        // Solves for where the line through a and b crosses the line through c and d. Example:
        // a=(0,0), b=(1,1), c=(0,2), d=(2,0) gives numerator 1·(-2)·2 = -4 over denominator
        // 1·(-2)-1·2 = -4, so x=1. Parallel lines make the denominator zero and the result
        // infinite or NaN.
        return ((x2 - x1) * (x3 - x4) * (y3 - y1) - x3 * (x2 - x1) * (y3 - y4)
                + x1 * (y2 - y1) * (x3 - x4)) / ((y2 - y1) * (x3 - x4) - (x2 - x1)
                * (y3 - y4));
    }

    // 交点的y坐标
    private float intersectionY(Dot a, Dot b, Dot c, Dot d) {
        float x1 = a.x + (float) a.fx / 128F;
        float y1 = a.y + (float) a.fy / 128F;
        float x2 = b.x + (float) b.fx / 128F;
        float y2 = b.y + (float) b.fy / 128F;
        float x3 = c.x + (float) c.fx / 128F;
        float y3 = c.y + (float) c.fy / 128F;
        float x4 = d.x + (float) d.fx / 128F;
        float y4 = d.y + (float) d.fy / 128F;
        // The same crossing solved for y. The example above gives -2·1·(-2) = 4 over 1·2-1·(-2) =
        // 4, so y=1.
        return ((x3 - x1) * ((y2 - y1) * (y3 - y4)) - y3 * (y2 - y1) * (x3 - x4)
                + y1 * (x2 - x1) * (y3 - y4)) / ((x2 - x1) * (y3 - y4) - (y2 - y1)
                * (x3 - x4));
    }

    // 两个点之间的距离
    private float distance(Dot a, Dot b) {
        // Euclidean distance between the two fractional positions; minDistance, scale and the
        // literal thresholds in the smoothing methods are all compared against this value.
        float x1 = a.x + (float) a.fx / 128F;
        float y1 = a.y + (float) a.fy / 128F;
        float x2 = b.x + (float) b.fx / 128F;
        float y2 = b.y + (float) b.fy / 128F;
        return (float) Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    }

    // 靠近后点0.01
    private Dot shiftBack(Dot a, Dot b, Dot c) {
        // Moves a onto b's position less 0.01 in each axis and returns a itself, so the caller's
        // variable and list slot keep the same object. Example: b at exactly (10,20) gives a
        // target of 9.99 and 19.99, so a.x=9 and a.fx=(int)(0.99·128)=126, and y works the same
        // way.
        float x1 = b.x + (float) b.fx / 128F;
        float y1 = b.y + (float) b.fy / 128F;
        x1 = x1 - 0.01F;
        y1 = y1 - 0.01F;
        // The integer part goes into x and the remainder, scaled by 128 and truncated, into fx, so
        // fractions below 1/128 are dropped.
        a.x = (int) x1;
        a.fx = (int) ((x1 - a.x) * 128F);
        a.y = (int) y1;
        a.fy = (int) ((y1 - a.y) * 128F);
        return a;
    }

    // 滑动处理最后五个点
    private List<Dot> smoothWindow(List<Dot> output, List<Dot> support) {
        // Works on the last five buffered dots, and needs at least five. Along the stroke they run
        // d3, d2, d1, d4, d5, so d1 is the middle dot. d12, d23, d34 and d45 are the four
        // consecutive gaps, and angle123, angle234 and angle345 are the angles at d2, d1 and d4.
        // Every path ends by appending the middle dot, moved or not, to output.
        int size = support.size();

        Dot d1 = support.get(size - 3);
        Dot d2 = support.get(size - 4);
        Dot d3 = support.get(size - 5);
        Dot d4 = support.get(size - 2);
        Dot d5 = support.get(size - 1);

        float d12 = distance(d3, d2);
        float d23 = distance(d2, d1);
        float d34 = distance(d1, d4);
        float d45 = distance(d4, d5);

        float angle123 = angleAt(d3, d2, d1);
        float angle234 = angleAt(d2, d1, d4);
        float angle345 = angleAt(d1, d4, d5);

        float s12 = slope(d3, d2);
        float s23 = slope(d2, d1);
        float s34 = slope(d1, d4);
        float s45 = slope(d4, d5);
        // Only on the first call of a stroke, with exactly five dots buffered, are the two leading
        // dots d3 and d2 repaired and emitted; later calls treat them as already drawn.
        if (size == 5) {
            // A lone dot whose PageID disagrees with the two around it takes theirs: first d3 when
            // d2 and d1 agree, then d2 when d3 and d1 agree.
            if ((d3.PageID != d2.PageID) && (d2.PageID == d1.PageID)) {
                d3.PageID = d1.PageID;
            }

            if ((d3.PageID != d2.PageID) && (d3.PageID == d1.PageID)) {
                d2.PageID = d3.PageID;
            }

            // A long first gap followed by a short one at a sharp turn, or one more than twenty
            // times the next, pulls d3 onto d2 and trims a hook at the stroke start. Example with
            // minDistance 4: d12=10 and d23=0.4 passes through 10 > 0.4·20 = 8.
            if ((d12 > (minDistance * 2))
                    && ((d23 < (minDistance * 2)) && (angle123 < 120) || d12 > (d23 * 20))) {
                d3 = shiftBack(d3, d2, d1);
            }

            // Each shiftBack call moves its first argument next to its second, so d2 =
            // shiftBack(d2, d1, d4) collapses the second dot onto the middle one.
            if (d12 > minDistance) {
                if ((d23 > (minDistance * 2)) && (angle123 < 60)) {
                    d2 = shiftBack(d2, d1, d4);
                } else if ((d34 > minDistance) && ((angleAt(d3, d2, d4) < 60) || (angleAt(d3, d1, d4) < 60))) {
                    d1 = shiftBack(d1, d4, d5);
                    d2 = shiftBack(d2, d4, d5);
                }
            } else if ((d23 > (minDistance * 2)) && (d34 < (minDistance * 2))
                    && ((angle123 < 120) || ((d23 > (d12 * 5)) && (d23 > (5 * d34))))) {
                d2 = shiftBack(d2, d1, d4);
                d3 = shiftBack(d3, d2, d1);
            }

            if ((d12 > minDistance) && (d23 > minDistance) && angle123 < 120) {
                // A bend at d2 that disappears when d2 is skipped (the angle d3, d1, d4 is over
                // 150) marks d2 as a spike and pulls it onto d1.
                if (angleAt(d3, d1, d4) > 150) {
                    d2 = shiftBack(d2, d1, d4);
                }
            }

            // When d4 bends and every angle fanned out from d3 is sharp, d1 moves next to d4 and
            // d2 next to the new d1, i.e. 0.02 before d4.
            if (d12 > scale && d23 > scale && d34 > scale) {
                if (angle345 < 150) {
                    if ((angleAt(d3, d2, d4) < 60) && (angleAt(d3, d1, d4) < 60) && (angleAt(d3, d2, d5) < 60) && (angleAt(d3, d1, d5) < 60)) {
                        d1 = shiftBack(d1, d4, d5);
                        d2 = shiftBack(d2, d1, d4);
                    }
                }
            }

            // Small zigzags: both leading gaps lie between a tiny floor and minDistance, and each
            // rule that matches pulls d2 onto d1.
            if (d12 > 0.4 && d12 < minDistance && d23 > 0.2 && d23 < minDistance) {
                if (angle123 < 135 && angle123 > 90 && angle234 < 150 && angle345 < 150 && angleAt(d3, d1, d4) > 150) {
                    d2 = shiftBack(d2, d1, d4);
                }

                if (angle123 > 30 && angle123 < 90 && angleAt(d3, d1, d4) > 150 && angle234 < 120) {
                    d2 = shiftBack(d2, d1, d4);
                }

                if (d12 < 1 && d23 < 1 && angle123 > 30 && angle123 < 60) {
                    d2 = shiftBack(d2, d1, d4);
                }

                if (angle123 < 30 && distance(d3, d1) < 1 && angleAt(d3, d1, d4) < 120 && angle234 < 150) {
                    d2 = shiftBack(d2, d1, d4);
                }
            }

            // && binds tighter than ||. The test reads as (d12 > 10·d23 with d23 > 0.015) or
            // (angle123 < 120 with d12 > 4·d23 or angle234 > 150), and then both gaps must exceed
            // 0.05.
            if (((d12 > (10 * d23)) && (d23 > 0.015)
                    || (angle123 < 120) && ((d12 > (4 * d23)) || (angle234 > 150)))
                    && d12 > 0.05 && d23 > 0.05) {
                d3 = shiftBack(d3, d2, d1);
            }

            if (d12 > (scale * 0.2) && d23 > (scale * 0.5)
                    && d12 < 1 && d23 < 1 && d34 < 1
                    && angle123 < 90 && angle234 > 150 && angleAt(d3, d1, d4) < 120) {
                d3 = shiftBack(d3, d2, d1);
            }

            // 把调整后的前两个点放回原位置
            support.add(size - 5, d3);
            support.remove(support.size() - 5);
            support.add(size - 4, d2);
            support.remove(support.size() - 4);
            // These two plus the middle dot appended below make three emitted dots out of five,
            // leaving d4 and d5 for later calls.
            output.add(d3);
            output.add(d2);
        }

        // d1 takes d3's page whenever d2 and d4 agree, or when they disagree and d1 matches
        // neither of them.
        if (d2.PageID != d4.PageID) {
            if ((d1.PageID != d2.PageID) && (d1.PageID != d4.PageID)) {
                d1.PageID = d3.PageID;
            }
        } else {
            d1.PageID = d3.PageID;
        }

        // When d2, d1 and d4 share a page, the outer dots d3 and d5 are set to it too.
        if ((d2.PageID == d1.PageID) && (d1.PageID == d4.PageID)
                && ((d3.PageID != d1.PageID) || (d5.PageID != d1.PageID))) {
            d3.PageID = d1.PageID;
            d5.PageID = d1.PageID;
        }

        // When d3, d2 and d1 share a page, d4 and d5 follow it.
        if (d1.PageID == d3.PageID) {
            if ((d3.PageID == d2.PageID) && ((d5.PageID != d3.PageID) || (d4.PageID != d3.PageID))) {
                d4.PageID = d3.PageID;
                d5.PageID = d3.PageID;
            }
        }

        if ((d1.PageID == d3.PageID) && (d3.PageID == d2.PageID)
                && ((d2.PageID != d3.PageID) || (d1.PageID != d3.PageID))) {
            d2.PageID = d3.PageID;
            d1.PageID = d3.PageID;
        }

        // A nearly straight run at all three angles emits the middle dot unchanged; the add/remove
        // pair below leaves the list as it was.
        if ((angle123 > 160) && (angle234 > 160) && (angle345 > 160)) {
            support.add(size - 3, d1);
            support.remove(support.size() - 3);
            output.add(d1);
            return output;
        }

        // A near-duplicate first pair followed by a jump of more than 120 units also emits the
        // middle dot as it is.
        if ((d12 < 0.016) && (d23 > 120)) {
            support.add(size - 3, d1);
            support.remove(support.size() - 3);
            output.add(d1);
            return output;
        }

        // A short gap, a jump of more than 8 units, then a short gap splits the stroke: the middle
        // dot becomes a zero-force pen-up and d4 a pen-down. Example: d23=1, d34=10, d45=1
        // matches.
        if ((d23 < 2) && (d34 > 8) && (d45 < 2)) {
            d1.force = 0;                                       // 0 压力
            d1.type = Dot.DotType.PEN_UP;
            d4.type = Dot.DotType.PEN_DOWN;
            support.add(size - 3, d1);
            support.remove(support.size() - 3);
            support.add(size - 2, d4);
            support.remove(support.size() - 2);

            output.add(d1);
            return output;
        }

        // Spike checks when both gaps around the middle dot are short. Every branch either emits
        // d1 as it is or collapses it with shiftForward(d3, d2, d1), which moves d1 0.01 past d2
        // and returns d1, so shifted and d1 are one object. The first matching rule returns, so
        // the order decides.
        if (d12 > 0.016 && d23 < minDistance && d34 < minDistance) {
            // Three alternatives: both gaps above scale·0.2 (0.1 by default), or d23 above 1 with
            // d34 above 0.02, or the reverse.
            if (d23 > (scale * 0.2) && d34 > (scale * 0.2) || d23 > 1 && d34 > 0.02 || d34 > 1 && d23 > 0.02) {
                // A very sharp middle angle with a straight neighbour and a sharp wider triple
                // keeps d1. The next rule collapses d1 when a neighbour angle is under 120
                // instead.
                if (angle234 < 30 && (angle123 > 150 || angle345 > 150)
                        && (angleAt(d3, d2, d5) < 60 || angleAt(d3, d4, d5) < 60)) {
                    support.add(size - 3, d1);
                    support.remove(support.size() - 3);

                    output.add(d1);
                    return output;
                }
                if (angle234 < 30 && (angle123 < 120 || angle345 < 120)) {
                    Dot shifted = shiftForward(d3, d2, d1);
                    support.add(size - 3, shifted);
                    support.remove(support.size() - 3);

                    output.add(shifted);
                    return output;
                }
                if (angle345 > angle234 && angle234 > 30 && angle234 < 60
                        && (angle123 < 120 || angle345 < 120
                        || angle123 < 150 && angle345 < 150 && (angleAt(d3, d2, d4) > 135
                        || angleAt(d3, d2, d5) > 135 || angleAt(d3, d4, d5) > 135 || angleAt(d2, d4, d5) > 135))) {
                    Dot shifted = shiftForward(d3, d2, d1);
                    support.add(size - 3, shifted);
                    support.remove(support.size() - 3);

                    output.add(shifted);
                    return output;
                }
                // The remaining rules apply only when angle345 exceeds 75 and the middle angle is
                // smaller than one of its neighbours.
                if (angle345 > 75 && (angle234 < angle345 || angle234 < angle123)) {
                    if (angle234 > 90 && angle234 < 120 && (angle123 > 150 || angle345 > 150)
                            && (angleAt(d3, d2, d5) < 90 || angleAt(d2, d4, d5) < 90)) {
                        support.add(size - 3, d1);
                        support.remove(support.size() - 3);

                        output.add(d1);
                        return output;
                    }
                    if (angle234 > 90 && angle234 < 120 && (angle123 < 150 || angle345 < 150)
                            && (angleAt(d3, d2, d4) > 150 || angleAt(d3, d2, d5) > 150
                            || angleAt(d3, d4, d5) > 150 || angleAt(d2, d4, d5) > 150)) {
                        Dot shifted = shiftForward(d3, d2, d1);
                        support.add(size - 3, shifted);
                        support.remove(support.size() - 3);

                        output.add(shifted);
                        return output;
                    }
                    if (angle234 > 120 && angle234 < 150 && angle123 < 150 && angle345 < 150
                            && angleAt(d3, d2, d4) > 150 && angleAt(d2, d4, d5) > 150
                            && angleAt(d3, d2, d5) > 150 && angleAt(d3, d4, d5) > 150) {
                        Dot shifted = shiftForward(d3, d2, d1);
                        support.add(size - 3, shifted);
                        support.remove(support.size() - 3);

                        output.add(shifted);
                        return output;
                    }
                    if (angle234 > 60 && angle234 < 120 && angle345 > 90 && (angle123 < 150 || angle345 < 150)
                            && (angleAt(d3, d2, d4) > 150 || angleAt(d3, d2, d5) > 150
                            || angleAt(d3, d4, d5) > 150 || angleAt(d2, d4, d5) > 150)) {
                        Dot shifted = shiftForward(d3, d2, d1);
                        support.add(size - 3, shifted);
                        support.remove(support.size() - 3);

                        output.add(shifted);
                        return output;
                    }
                    if (angle234 < 120 && angle234 > 60 && angle123 > 150 && angle345 > 150
                            && (angleAt(d3, d2, d4) > 160 || angleAt(d2, d4, d5) > 160)) {
                        Dot shifted = shiftForward(d3, d2, d1);
                        support.add(size - 3, shifted);
                        support.remove(support.size() - 3);

                        output.add(shifted);
                        return output;
                    }
                    if (angle234 < 90 && (angle123 > 150 || angle345 > 150)
                            && (angleAt(d3, d2, d4) > 120 || angleAt(d2, d4, d5) > 120)) {
                        Dot shifted = shiftForward(d3, d2, d1);
                        support.add(size - 3, shifted);
                        support.remove(support.size() - 3);

                        output.add(shifted);
                        return output;
                    }
                    if (angle234 < 150 && angle123 > 150 && angle345 > 150 && angleAt(d3, d2, d4) > 160
                            && angleAt(d3, d2, d5) > 160 && angleAt(d3, d4, d5) > 160
                            && angleAt(d2, d4, d5) > 160) {
                        Dot shifted = shiftForward(d3, d2, d1);
                        support.add(size - 3, shifted);
                        support.remove(support.size() - 3);

                        output.add(shifted);
                        return output;
                    }
                    if (angle234 < 150 && (angle123 > 150 || angle345 > 150) && angleAt(d3, d2, d4) > 150
                            && angleAt(d3, d2, d5) > 150 && angleAt(d3, d4, d5) > 150
                            && angleAt(d2, d4, d5) > 150) {
                        Dot shifted = shiftForward(d3, d2, d1);
                        support.add(size - 3, shifted);
                        support.remove(support.size() - 3);

                        output.add(shifted);
                        return output;
                    }
                    if (angle234 > 150 && angle234 < 160 && angle123 > 160 && angle345 > 150
                            && (angleAt(d3, d2, d4) > 160 && angleAt(d3, d2, d5) > 160
                            || angleAt(d3, d4, d5) > 160 && angleAt(d2, d4, d5) > 160)) {
                        Dot shifted = shiftForward(d3, d2, d1);
                        support.add(size - 3, shifted);
                        support.remove(support.size() - 3);

                        output.add(shifted);
                        return output;
                    }
                    // By precedence this is (angle234 < 150 and angleAt(d3, d2, d4) > 170) or
                    // angleAt(d2, d4, d5) > 170 on its own.
                    if (angle234 < 150 && angleAt(d3, d2, d4) > 170 || angleAt(d2, d4, d5) > 170) {
                        Dot shifted = shiftForward(d3, d2, d1);
                        support.add(size - 3, shifted);
                        support.remove(support.size() - 3);

                        output.add(shifted);
                        return output;
                    }
                    if (d23 > 0.5 && d34 > 0.5 && angle234 > 120 && angle234 < 160 && (angle123 < 150 || angle345 < 150)
                            && (angleAt(d3, d2, d4) > 160 && angleAt(d3, d2, d5) > 160
                            || angleAt(d3, d4, d5) > 160 && angleAt(d2, d4, d5) > 160)) {
                        Dot shifted = shiftForward(d3, d2, d1);
                        support.add(size - 3, shifted);
                        support.remove(support.size() - 3);

                        output.add(shifted);
                        return output;
                    }
                }
            }
        }

        // From here on, the rules handle middle dots that sit between long gaps measured against
        // minDistance.
        if (d23 > minDistance && d34 > minDistance && angle234 > 60 && angle234 < 120
                && (angleAt(d3, d2, d4) > 150 || angleAt(d3, d2, d5) < 150
                || angleAt(d3, d4, d5) > 150 || angleAt(d2, d4, d5) > 150)) {
            Dot shifted = shiftForward(d3, d2, d1);
            support.add(size - 3, shifted);
            support.remove(support.size() - 3);

            output.add(shifted);
            return output;
        }

        if (d23 > minDistance && d34 > minDistance && angle234 < 60 && d12 < 1 && d23 < 1) {
            Dot shifted = shiftForward(d3, d2, d1);
            support.add(size - 3, shifted);
            support.remove(support.size() - 3);

            output.add(shifted);
            return output;
        }

        // d1 is pulled just past d2, then d4 just past the new d1. After both add/remove pairs,
        // slots size-3 and size-2 both hold the object d1.
        if (d23 > minDistance && d23 < 1 && d34 > minDistance && angleAt(d3, d2, d5) > 120) {
            Dot shifted = shiftForward(d3, d2, d1);
            shiftForward(d2, shifted, d4);
            support.add(size - 3, shifted);
            support.remove(support.size() - 3);
            support.add(size - 2, shifted);
            support.remove(support.size() - 2);

            output.add(shifted);
            return output;
        }

        // By De Morgan this holds unless (d23 or d34 exceeds minDistance) and angle234 < 90 and
        // one of the four wider-triple tests holds. Only that case reaches the collapse below;
        // every other window emits d1 unchanged.
        if (!(d23 > minDistance) && !(d34 > minDistance) || !(angle234 < 90)
                || !(angleAt(d3, d2, d4) > 150) && !(angleAt(d3, d2, d5) < 150)
                && !(angleAt(d3, d4, d5) > 150) && !(angleAt(d2, d4, d5) > 150)) {
            output.add(d1);
            return output;
        }

        Dot shifted = shiftForward(d3, d2, d1);
        support.add(size - 3, shifted);
        support.remove(support.size() - 3);

        output.add(shifted);
        return output;
    }

    // 抬笔时处理长笔画的最后五个点
    private List<Dot> smoothLong(List<Dot> output, List<Dot> support) {

        // Flushes a stroke of more than five dots, with the same naming as smoothWindow: stroke
        // order is d3, d2, d1, d4, d5. When the pen-up dot has just been appended, earlier window
        // calls have emitted everything up to d2. This method adjusts the tail d1, d4, d5, puts
        // them back at the end of the list and emits all three.
        int size = support.size();

        Dot d1 = support.get(size - 3);
        Dot d2 = support.get(size - 4);
        Dot d3 = support.get(size - 5);
        Dot d4 = support.get(size - 2);
        Dot d5 = support.get(size - 1);

        float d12 = distance(d3, d2);
        float d23 = distance(d2, d1);
        float d34 = distance(d1, d4);
        float d45 = distance(d4, d5);

        float angle123 = angleAt(d3, d2, d1);
        float angle234 = angleAt(d2, d1, d4);
        float angle345 = angleAt(d1, d4, d5);

        float s12 = slope(d3, d2);
        float s23 = slope(d2, d1);
        float s34 = slope(d1, d4);
        float s45 = slope(d4, d5);

        // 统一页码
        if (d2.PageID != d4.PageID || (d1.PageID != d2.PageID && d1.PageID != d4.PageID)) {
            d1.PageID = d3.PageID;
            if (d2.PageID != d4.PageID) {
                d4.PageID = d2.PageID;
                if (d2.PageID != d5.PageID) {
                    d5.PageID = d2.PageID;
                }
            }
        }

        // A straight tail, or a tiny but nonzero d34 after straight angles, re-emits the three
        // tail dots unchanged.
        if ((angle123 > 160) && (angle234 > 160)
                && ((angle345 > 160) || ((d34 < 0.1) && (d34 > 0.001)))) {
            List<Dot> ready = new ArrayList<Dot>();
            for (int i = 0; i < 3; i++) {
                Dot a = support.get(size - 3 + i);
                ready.add(a);
            }

            // removeAll drops every entry equal to one of the three tail dots, then they are
            // appended in stroke order. Every reassignment in this method returns the same object
            // it moved, so these are the tail's own dots.
            support.removeAll(ready);

            support.add(d1);
            support.add(d4);
            support.add(d5);

            output.add(d1);
            output.add(d4);
            output.add(d5);

            return output;
        }

        // Branches on which tail gaps are short. Here shiftForward(x, y, z) always moves z just
        // past y, so d4 = shiftForward(d2, d1, d4) folds d4 onto d1.
        if (d23 < minDistance) {
            if (d34 < minDistance) {
                if (d23 > (scale * 0.2)) {
                    if (d34 > (scale * 0.2) && d34 > (scale * 0.2) && angle234 < 150
                            && (angleAt(d3, d2, d4) > 120 || angleAt(d2, d4, d5) > 120)
                            && (angle123 < 150 || angle345 < 150) && angle345 > 90) {
                        d1 = shiftForward(d3, d2, d1);
                    }
                }

                if (d45 < minDistance) {
                    if (d23 > (scale * 0.2)) {
                        if (d34 > (scale * 0.2) && d34 > (scale * 0.2)) {
                            if (angle345 > 90) {
                                if (angle234 > 120 && angle234 < 135 && angleAt(d3, d2, d4) > 150 && (angleAt(d3, d2, d5) > 150
                                        && angleAt(d3, d4, d5) > 150 && angleAt(d2, d4, d5) > 150)) {
                                    d1 = shiftForward(d3, d2, d1);
                                }
                                if (angle234 > 90 && angle234 < 120 && (angleAt(d3, d2, d4) > 150
                                        && angleAt(d3, d2, d5) > 150
                                        || angleAt(d3, d4, d5) > 150 && angleAt(d2, d4, d5) > 150)) {
                                    d1 = shiftForward(d3, d2, d1);
                                }
                                if (angle234 > 30 && angle234 < 90 && (angleAt(d3, d2, d4) > 150
                                        && angleAt(d3, d2, d5) > 150
                                        || angleAt(d3, d4, d5) > 150 && angleAt(d2, d4, d5) > 150)) {
                                    d1 = shiftForward(d3, d2, d1);
                                }
                                if (angle234 < 30 && (angleAt(d3, d2, d4) > 150 || angleAt(d3, d2, d5) > 150
                                        || angleAt(d3, d4, d5) > 150 || angleAt(d2, d4, d5) > 150)) {
                                    d1 = shiftForward(d3, d2, d1);
                                }
                            }
                            if (angle345 > 120 && angle345 < 135 && angle234 < 150 && angle123 > 150 && angleAt(d3, d2, d5) > 150
                                    && angleAt(d2, d1, d5) > 150 && angleAt(d3, d1, d5) > 150) {
                                d4 = shiftForward(d2, d1, d4);
                            }
                            if (angle345 > 90 && angle345 < 120 && angle234 < 150 && (angleAt(d2, d1, d5) > 150
                                    || angleAt(d3, d1, d5) > 150 || angleAt(d2, d5, d1) > 150
                                    || angleAt(d5, d2, d1) > 150 || angleAt(d1, d2, d5) > 150
                                    || angleAt(d1, d5, d2) > 150)) {
                                d4 = shiftForward(d2, d1, d4);
                            }
                            if (angle345 > 30 && angle345 < 90 && angle234 < 150 && (angleAt(d3, d2, d1) > 120
                                    || angleAt(d3, d1, d5) > 150 || angleAt(d2, d5, d1) > 150
                                    || angleAt(d5, d2, d1) > 150 || angleAt(d1, d2, d5) > 150
                                    || angleAt(d1, d5, d2) > 150)) {
                                d4 = shiftForward(d2, d1, d4);
                            }
                            if (angle345 < 30 && distance(d1, d5) < 1 && angle234 < 150) {
                                d4 = shiftForward(d2, d1, d4);
                            }
                            if (d45 > 10 * d34 && angle345 < 150 && angle345 > 120) {
                                d5 = shiftForward(d1, d4, d5);
                            }
                            if (d34 > 3 * d23 && angleAt(d1, d4, d5) < 120 && angleAt(d2, d1, d4) > 150
                                    && (angleAt(d3, d2, d4) > 150 || angleAt(d3, d1, d4) > 150)) {
                                d5 = shiftForward(d1, d4, d5);
                            }
                        }
                    }
                }

                // A last gap far longer than the one before (over 30 times, over 20 times, or 5
                // times with a bend) folds d5 onto d4 and removes a flick at the pen lift.
                // Example: d34=0.5 and d45=16 passes 16 > 0.5·30, and 16 exceeds minDistance 4.
                if (d45 > minDistance && ((d45 > d34 * 20 || angle345 < 150 && d45 > d34 * 5) && angle234 > 120 || d45 > d34 * 30
                        || d12 < 1 && d23 < 1 && d34 < 1 && d45 > 8 && angle345 < 140
                        || d45 > 20 && d34 < 2 && angle345 < 120)) {
                    d5 = shiftForward(d1, d4, d5);
                }
            } else if (d45 < minDistance) {
                if (angle123 < 150) {
                    d2.force = 0;
                    d2.type = Dot.DotType.PEN_UP;
                }
            } else {
                // Short gap, then two long gaps: a sharp angle at d4 moves d4 to the midpoint of
                // d1 and d5.
                if (angle345 < 120
                        && (angleAt(d2, d1, d5) > 120 || angleAt(d5, d2, d1) > 120 || angleAt(d2, d5, d1) > 120)) {
                    d4 = midpoint(d1, d4, d5);
                }
                if (angle345 < 150 && angle345 > 80) {
                    d5 = shiftForward(d1, d4, d5);
                }
                if (angle345 < 30) {
                    d4 = shiftForward(d2, d1, d4);
                }
            }
        } else if (d34 < minDistance) {
            if (angle123 < 150) {
                d2.force = 0;
                d2.type = Dot.DotType.PEN_UP;
            }
            if (d45 < minDistance) {
                if (angle345 < 120) {
                    d4 = shiftForward(d2, d1, d4);
                }
            } else {
                d5 = shiftForward(d1, d4, d5);
            }
        } else if (d45 < minDistance) {
            if (angle234 < 80) {
                d1 = midpoint(d2, d1, d5);
            }
        } else {
            if (angle234 < 80) {
                d1 = midpoint(d2, d1, d5);
            }
            if (angleAt(d2, d4, d5) < 150) {
                d5 = shiftForward(d1, d4, d5);
            }
        }

        // 替换最后三个点
        List<Dot> ready = new ArrayList<Dot>();

        for (int i = 0; i < 3; i++) {
            Dot a = support.get(size - 3 + i);
            ready.add(a);
        }

        support.removeAll(ready);

        support.add(d1);
        support.add(d4);
        support.add(d5);

        output.add(d1);
        output.add(d4);
        output.add(d5);
        return output;
    }

    /**
     * Handles a whole stroke of one to five dots, none of them emitted yet, named d1..d5 in stroke
     * order this time. The dots are adjusted in place, the list is rebuilt from them and all are
     * emitted. Any other size returns output untouched.
     */
    private List<Dot> smoothShort(List<Dot> output, List<Dot> support) {
        // 最后一个点,直接输出
        if (support.size() == 1) {
            output.add(support.get(0));
            return output;
        }
        // 两个点
        else if (support.size() == 2) {
            Dot d1 = support.get(0);
            Dot d2 = support.get(1);
            // A second dot more than 4 units away (a literal, not minDistance) is placed at the
            // first dot plus 1/128 in each axis.
            if (distance(support.get(0), support.get(1)) > 4) {
                d2.x = d1.x;
                d2.fx = d1.fx + 1;
                d2.y = d1.y;
                d2.fy = d1.fy + 1;
            }

            support.clear();
            support.add(d1);
            support.add(d2);

            output.add(d1);
            output.add(d2);
            return output;
        }
        // 三个点
        else if (support.size() == 3) {
            Dot d1 = support.get(0);
            Dot d2 = support.get(1);
            Dot d3 = support.get(2);
            float distance12 = distance(d1, d2);
            float distance23 = distance(d2, d3);
            float s12 = slope(d1, d2);
            float s23 = slope(d2, d3);
            float angle123 = angleAt(d1, d2, d3);

            // Three dots. A long leg beside a much shorter one at a sharp angle folds the far dot
            // toward the middle one. Two long legs of nearly equal length at a sharp angle move
            // the middle dot to the midpoint of the ends. Example: distance12=10 and distance23=1
            // at 90 degrees gives 10 > 5·1, so d1 goes to d2 less 0.01.
            if (distance12 > minDistance) {
                if (distance23 < minDistance) {
                    if ((angle123 < 120) && (distance12 > (5 * distance23))) {
                        d1 = shiftBack(d1, d2, d3);
                    }
                } else {
                    if (((angle123 < 120) && (Math.abs(distance12 - distance23) < 1))
                            || (angle123 < 30)) {
                        d2 = midpoint(d1, d2, d3);
                    }
                }
            } else {
                if (distance23 > minDistance) {
                    if (((angle123 < 150) && (distance23 > (5 * distance12))) ||
                            (distance12 < 1 && distance23 > (10 * distance12))) {
                        d3 = shiftForward(d1, d2, d3);
                    }
                } else {
                    if ((angle123 < 120) && (distance12 > (10 * distance23))) {
                        d1 = shiftBack(d1, d2, d3);
                    }

                    if ((angle123 < 120) && (distance23 > (10 * distance12))) {
                        d3 = shiftForward(d1, d2, d3);
                    }
                }
            }

            // These two checks use the distances and angle measured before any dot was moved
            // above.
            if ((distance12 > (5 * distance23)) && (angle123 < 90) && (distance23 < 1)) {
                d3 = shiftForward(d1, d2, d3);
            }

            if ((distance23 > (5 * distance12)) && (angle123 < 90) && (distance12 < 1)) {
                d1 = shiftBack(d1, d2, d3);
            }

            support.clear();
            support.add(d1);
            support.add(d2);
            support.add(d3);

            output.add(d1);
            output.add(d2);
            output.add(d3);
            return output;
        }
        // 四个点
        else if (support.size() == 4) {
            Dot d1 = support.get(0);
            Dot d2 = support.get(1);
            Dot d3 = support.get(2);
            Dot d4 = support.get(3);

            float distance12 = distance(d1, d2);
            float distance23 = distance(d2, d3);
            float distance34 = distance(d3, d4);

            float angle123 = angleAt(d1, d2, d3);
            float angle234 = angleAt(d2, d3, d4);
            //下面的这几个判断的顺序不能有错
            if (distance12 < minDistance) {
                if (distance23 > minDistance) {
                    if (distance34 < minDistance) {
                        if ((angle123 < 150) || ((distance23 > (10 * distance12) && (distance23 > (10 * distance34))))) {
                            // A long middle gap between two short ones, when bent or ten times
                            // both, ends the stroke at d2 as a zero-force pen-up.
                            d2.force = 0;
                            d2.type = Dot.DotType.PEN_UP;
                        }
                    } else {
                        if (angle234 < 80) {
                            d3 = midpoint(d2, d3, d4);
                        }
                    }
                } else {
                    if (distance34 > minDistance) {
                        if (angle234 < 150) {
                            d4 = shiftForward(d2, d3, d4);
                        }
                    }
                }
            } else {
                if (distance23 < minDistance) {
                    if (distance34 < minDistance) {
                        if ((angle123 < 150)) {
                            d1 = shiftBack(d1, d2, d3);
                        }
                    }
                } else {
                    if (distance34 < minDistance) {
                        if (angle123 < 120) {
                            d2 = midpoint(d1, d2, d3);
                        }
                    } else {
                        if (angle123 < 120) {
                            d2 = midpoint(d1, d2, d3);
                        }

                        if (angle234 < 120) {
                            d3 = midpoint(d2, d3, d4);
                        }
                    }
                }
            }

            // The distances and the two angles were taken before the moves above, but angleAt(d1,
            // d3, d4) here sees the dots as already moved.
            if ((angle123 < 120) && ((angleAt(d1, d3, d4) < 120) || (distance12 < 1)) && (angle234 > 150)) {
                d1 = shiftBack(d1, d2, d3);
            }

            if ((distance12 < 1) && (distance23 < 1) && (distance34 < 1) && (angle123 > 150) && (angle234 < 90)) {
                d4 = shiftForward(d2, d3, d4);
            }

            support.clear();
            support.add(d1);
            support.add(d2);
            support.add(d3);
            support.add(d4);

            output.add(d1);
            output.add(d2);
            output.add(d3);
            output.add(d4);
        }
        // 五个点
        else if (support.size() == 5) {
            Dot d1 = support.get(0);
            Dot d2 = support.get(1);
            Dot d3 = support.get(2);
            Dot d4 = support.get(3);
            Dot d5 = support.get(4);

            float distance12 = distance(d1, d2);
            float distance23 = distance(d2, d3);
            float distance34 = distance(d3, d4);
            float distance45 = distance(d4, d5);

            float angle123 = angleAt(d1, d2, d3);
            float angle234 = angleAt(d2, d3, d4);
            float angle345 = angleAt(d3, d4, d5);

            float s12 = slope(d1, d2);
            float s23 = slope(d2, d3);
            float s34 = slope(d3, d4);
            float s45 = slope(d4, d5);

            // 前两个点较近
            if (distance12 < minDistance) {
                if (distance23 < minDistance) {
                    if (distance34 < minDistance) {
                        if (distance45 < minDistance) {
                            if (angle123 < 120) {
                                if (angleAt(d1, d3, d4) > 120) {
                                    d2 = shiftBack(d2, d3, d4);
                                }
                                if (angle234 > maxAngle && angleAt(d1, d2, d3) < 120) {
                                    d1 = shiftBack(d1, d2, d3);
                                }
                            }
                            if (angle345 < 120 && (angleAt(d2, d3, d5) > 150 || angle123 < 150)) {
                                d4 = shiftForward(d2, d3, d4);
                            }
                            if (angle234 < 60) {
                                d3 = midpoint(d2, d3, d4);
                            }
                            if (angle234 < 120 && angleAt(d1, d2, d4) > 150 && angleAt(d1, d2, d5) > 150
                                    || angleAt(d1, d4, d5) > 150 && angleAt(d2, d4, d5) > 150) {
                                d3 = shiftForward(d1, d2, d3);
                            }
                        } else {
                            if (angle345 < 150) {
                                d5 = shiftForward(d3, d4, d5);
                            }
                            if (angle123 < 120) {
                                d2 = shiftBack(d2, d3, d4);
                            }
                            if (angle234 < 120) {
                                // d3 移到 d1d2 与 d4d5 两条直线的交点
                                float x = intersectionX(d1, d2, d4, d5);
                                float y = intersectionY(d1, d2, d4, d5);
                                d3.y = (int) y;
                                d3.fy = (int) ((y - d3.y) * 128F);
                                d3.x = (int) x;
                                d3.fx = (int) ((x - d3.x) * 128F);
                            }
                        }
                    } else if (distance45 > minDistance) {
                        if (angle345 < 80) {
                            d4 = midpoint(d3, d4, d5);
                        }
                        if (angle123 < 120) {
                            d2 = shiftBack(d2, d3, d4);
                        }
                    }
                } else if (distance34 < minDistance) {
                    if (distance45 > minDistance) {
                        if (angle345 < 150) {
                            d5 = shiftForward(d3, d4, d5);
                        }
                    } else if (angle345 < 120) {
                        d4 = shiftForward(d2, d3, d4);
                    }
                } else if (distance45 < minDistance) {
                    if (angle234 < 80) {
                        d3 = midpoint(d2, d3, d4);
                    }
                } else {
                    if (angle234 < 80) {
                        float x = intersectionX(d1, d2, d4, d5);
                        float y = intersectionY(d1, d2, d4, d5);
                        d3.y = (int) y;
                        d3.fy = (int) ((y - d3.y) * 128F);
                        d3.x = (int) x;
                        d3.fx = (int) ((x - d3.x) * 128F);
                    }
                    if (angleAt(d3, d4, d5) < 150) {
                        d5 = shiftForward(d3, d4, d5);
                    }
                }
            } else if (distance23 < minDistance) {
                // By precedence this is (bent at d2 and straight at d3) or a first gap more than
                // ten times the second; either folds d1 toward d2.
                if ((angle123 < 150) && (angle234 > 150) || (distance12 > (10 * distance23))) {
                    d1 = shiftBack(d1, d2, d3);
                }

                if (distance34 < minDistance) {
                    if (distance45 < minDistance) {
                        if (angle234 < 120) {
                            float x = intersectionX(d1, d2, d4, d5);
                            float y = intersectionY(d1, d2, d4, d5);
                            d3.y = (int) y;
                            d3.fy = (int) ((y - d3.y) * 128F);
                            d3.x = (int) x;
                            d3.fx = (int) ((x - d3.x) * 128F);
                        }
                        if (angle345 < 120) {
                            d4 = shiftForward(d2, d3, d4);
                        }
                    } else if (angle345 < 150) {
                        d5 = shiftForward(d3, d4, d5);
                    }
                } else if (distance45 > minDistance && angle345 < 80) {
                    d4 = midpoint(d3, d4, d5);
                }
            } else if (distance34 < minDistance) {
                if (angle123 < 80) {
                    d2 = midpoint(d1, d2, d3);
                }

                if (distance45 < minDistance) {
                    if (angle345 < 120) {
                        d4 = shiftForward(d2, d3, d4);
                    }
                } else if (angle345 < 150) {
                    d5 = shiftForward(d3, d4, d5);
                }
            }

            // With all four gaps long, these rules fix a hook at the start, a flick at the end or
            // a spike at d3.
            if (distance12 > minDistance && distance23 > minDistance && ((distance34 > minDistance) && (distance45 > minDistance))) {
                if (((angle123 < 150) || (distance12 > (distance23 * 4))) && (angle234 > 150) && (angle345 > 150)) {
                    d1 = shiftBack(d1, d2, d3);
                }

                if ((angle123 > 150) && (angle234 > 150) && (angle345 < 120)) {
                    d5 = shiftForward(d3, d4, d5);
                }

                if ((angleAt(d1, d2, d4) > 150) && (angle234 < 60) && (angleAt(d2, d4, d5) > 150)) {
                    d3 = midpoint(d2, d3, d4);
                }
            }

            // 用列表中的原始点再检查一遍
            if (support.size() == 5) {
                // support still holds the same Dot objects that were moved above, so these
                // distances, like the angles taken from d1..d5, reflect the adjusted positions.
                Dot data1 = support.get(0);
                Dot data2 = support.get(1);
                Dot data3 = support.get(2);
                Dot data4 = support.get(3);
                Dot data5 = support.get(4);

                float distance12T = distance(data1, data2);
                float distance23T = distance(data2, data3);
                float distance34T = distance(data3, data4);
                float distance45T = distance(data4, data5);

                float angle123T = angleAt(d1, d2, d3);
                float angle234T = angleAt(d2, d3, d4);
                float angle345T = angleAt(d3, d4, d5);

                if ((distance34T > minDistance) & (distance23T > minDistance)) {
                    if (angle234T < 120) {
                        d3 = shiftForward(data1, data2, data3);
                    }
                }
                if ((distance45T > minDistance) & (distance23T > minDistance)) {
                    if ((angle234T < 120) || (angle345T < 120)) {
                        // d3 moves just past d2, then d4 just past that new d3.
                        d3 = shiftForward(data1, data2, data3);
                        d4 = shiftForward(data2, data3, data4);
                    }
                }
                if ((distance12T > minDistance) && (distance34T > minDistance)) {
                    if ((angleAt(data1, data2, data4) < 60) || (angleAt(data1, data3, data4) < 60)) {
                        // d3 moves to just before d4, then d2 to just before the new d3, leaving
                        // both 0.01 and 0.02 short of d4.
                        d3 = shiftBack(d3, d4, d5);
                        d2 = shiftBack(d2, d3, d4);
                    }
                }
            }
            // The list is rebuilt in stroke order, and all five dots are emitted.
            support.clear();
            support.add(d1);
            support.add(d2);
            support.add(d3);
            support.add(d4);
            support.add(d5);

            output.add(d1);
            output.add(d2);
            output.add(d3);
            output.add(d4);
            output.add(d5);
        }
        return output;
    }

    // 把b移到a偏移0.01的位置
    private Dot shiftForward(Dot zhiXin, Dot a, Dot b) {
        // Moves b to a's position plus 0.01 in each axis and returns b. Example: a at x=10, fx=64
        // (10.5) gives 10.51, so b.x=10 and b.fx=(int)(0.51·128)=65.
        float x = a.x + (float) a.fx / 128F + (float) 0.01;
        float y = a.y + (float) a.fy / 128F + (float) 0.01;
        b.x = (int) x;
        b.fx = (int) ((x - b.x) * 128);
        b.y = (int) y;
        b.fy = (int) ((y - b.y) * 128);
        return b;
    }

    // 取两个点的中间的点
    private Dot midpoint(Dot a, Dot b, Dot c) {
        // Sets b to the midpoint of a and c, whatever its old position, and returns b. Example:
        // a=(0,0) and c=(3,1) give (1.5, 0.5), so b.x=1, b.fx=64, b.y=0, b.fy=64.
        float x1 = a.x;
        float fx1 = a.fx;

        float y1 = a.y;
        float fy1 = a.fy;

        float x2 = c.x + (float) c.fx / 128F;
        float y2 = c.y + (float) c.fy / 128F;
        x1 = x1 + fx1 / 128F;
        y1 = y1 + fy1 / 128F;
        float x = (x1 + x2) / 2;
        float y = (y1 + y2) / 2;

        b.x = (int) x;
        b.fx = (int) ((x - b.x) * 128);
        b.y = (int) y;
        b.fy = (int) ((y - b.y) * 128);
        return b;
    }

    // 求斜率(x,y)
    private float slope(Dot a, Dot b) {
        // Rise over run from b to a. The 0.001 added to the run keeps a vertical pair from
        // dividing by zero; equal x with dy=2 gives 2000.
        float x1 = a.x + (float) a.fx / 128F;
        float y1 = a.y + (float) a.fy / 128F;
        float x2 = b.x + (float) b.fx / 128F;
        float y2 = b.y + (float) b.fy / 128F;
        return (y1 - y2) / (x1 - x2 + (float) 0.001);
    }


    // 接收一个点，返回平滑后可以输出的点
    public List<Dot> addDot(Dot d) {
        // Called once per incoming dot, in arrival order. The returned list holds whatever became
        // final on this call: nothing while the window fills, one or three dots from smoothWindow,
        // or the rest of a stroke when it is flushed.
        outputDots.clear();
        int size = strokeDots.size();

        // The first dot of a buffer is only stored, because nothing can be judged until more dots
        // arrive.
        if (size == 0) {
            strokeDots.add(d);
            return outputDots;
        } else {
            if (size > 0) {
                Dot d0 = strokeDots.get(size - 1);
                // A move that follows a pen-up is retyped as pen-down, so it opens the stroke it
                // starts.
                if (d0.type == Dot.DotType.PEN_UP && d.type == Dot.DotType.PEN_MOVE) {
                    d.type = Dot.DotType.PEN_DOWN;
                }

                if (d0.type == Dot.DotType.PEN_MOVE && d.type == Dot.DotType.PEN_DOWN) {
                    // A pen-down straight after a move means the previous stroke got no pen-up.
                    // A copy of the last move, with its Counter bumped, closes it as a pen-up
                    // would, and the buffer is flushed so the new stroke starts fresh.
                    strokeDots.add(new Dot(d0.Counter + 1, d0.SectionID, d0.OwnerID, d0.BookID, d0.PageID, d0.timelong, d0.x, d0.y, d0.fx, d0.fy, d0.force, d0.angle, Dot.DotType.PEN_UP));
                    // The flush uses the same size rule as the pen-up path below.
                    outputDots = strokeDots.size() <= 5 ? smoothShort(outputDots, strokeDots) : smoothLong(outputDots, strokeDots);
                    strokeDots.clear();
                }

                // An exact repeat of the last dot is dropped, while any dots flushed above are
                // still returned.
                if (isSameDot(d0, d)) {
                    return outputDots;
                }
            }

            // Read again because the flush above may have cleared the buffer.
            size = strokeDots.size();

            if (d.type == Dot.DotType.PEN_UP) {
                // 判断此抬笔点是否与最后一个点相同，不同则加入
                if (!isSameDot(strokeDots.get(size - 1), d)) {
                    strokeDots.add(d);
                }

                // Strokes of up to five dots are smoothed whole; longer ones are finished through
                // their last three dots.
                if (strokeDots.size() <= 5) {
                    outputDots = smoothShort(outputDots, strokeDots);
                } else {
                    outputDots = smoothLong(outputDots, strokeDots);
                }

                // Clearing ends the stroke, so the next dot starts a fresh buffer at size 0.
                strokeDots.clear();
            } else {
                strokeDots.add(d);

                // The window needs five dots, so until then adding dots emits nothing.
                // smoothWindow may also change the PageID or type of the newest dots, and later
                // windows see those edits.
                if (strokeDots.size() >= 5) {
                    outputDots = smoothWindow(outputDots, strokeDots);
                }
            }
        }
        return outputDots;
    }
}
