/*
 * Removes stray "flying" dots from a live pen stream, one dot per call. correctPoint fills in each
 * incoming dot's absolute coordinates and adds it to the current stroke of a short stroke history.
 * It also appends the dot to a buffer that holds up to three pending dots. With three buffered,
 * detectFlyPoint uses distances and turning angles to decide whether the head, middle or tail is a
 * stray, and that dot is removed; otherwise the oldest dot is released. The distance limits scale
 * with the mean segment length of recent strokes, a pen-up flushes the buffer, and a pen-down that
 * arrives without a preceding up closes the old stroke with a synthetic up dot.
 */
package com.midera.tqlpencomm;

import java.util.ArrayList;
import java.util.List;

/**
 * Keep one instance per pen stream, since the buffer, the stroke history and the learned distance
 * limit all carry over between calls.
 */
public class StrokeCorrector {
    public static final String VERSION_INFO = "StrokeCorrector v0.6 2017/09/01 12:08";

    private static final Dot.DotType PEN_DOWN_TYPE = Dot.DotType.PEN_DOWN;
    private static final Dot.DotType PEN_MOVE_TYPE = Dot.DotType.PEN_MOVE;
    private static final Dot.DotType PEN_UP_TYPE = Dot.DotType.PEN_UP;

    private static final int MIN_POINT_COUNT = 3; // 为了找飞点，至少要保证3 points在缓存中
    private static final int MIN_SEGMENT_COUNT = 3; // 为了计算平均笔画跨度，至少要保证3段笔画在缓存中
    /**
     * In radians; it is compared with the smaller arc between two direction angles in
     * isAngleDiffLarge.
     */
    private static final double ANGLE_THRESHOLD = 0.6981317007977318; // 两段笔画之间的夹角，超过该值，则认为出现拐点
    /**
     * Used only beside the fixed 4-unit thresholds, so unlike the other limits it does not scale
     * with maxLimitDist.
     */
    private static final double FLY_MIN_DIST = 10;//飞点跌幅最低的距离

    private String source = "ocr";
    /**
     * Running totals for the periodic statistics in emitPoints; reset() does not clear them.
     */
    private int callCount = 0;
    private int inputCount = 0;
    private int outputCount = 0;
    private double averageDistance = 5; //最小平均距离笔画距离=5, 也就是说 if(dist_02 >= (5*10))则认为是 空中飞行
    /**
     * Starts at 50 and changes only at a pen-down once MIN_SEGMENT_COUNT strokes are held; reset()
     * leaves it and averageDistance as they are.
     */
    private double maxLimitDist = averageDistance * 10; // max_limit 是根据笔间 平均间距动态 变化的

    /**
     * Dots not yet returned, oldest first; the same objects also sit at the end of the newest
     * stroke list, and the fly-point removal relies on that alignment.
     */
    private List<Dot> pendingDots = new ArrayList<Dot>();
    /**
     * Recent strokes, each a list of absolute dots, used to derive averageDistance; once three are
     * held, the oldest is dropped as each new stroke starts.
     */
    private List<List<Dot>> strokes = new ArrayList<List<Dot>>();


    private static boolean isAngleDiffLarge(double angle_01, double angle_12, double threshold) {
        // Folds the difference the short way round the circle: 0.1 and 6.2 differ by 6.1 directly
        // but by about 0.18 the other way, so they count as nearly the same direction.
        double diff = Math.abs(angle_01 - angle_12);
        return Math.min(diff, 2 * Math.PI - diff) > threshold;
    }

    private static double normalizeAngle(double angle) {
        // Maps the atan2 range (-π, π] onto [0, 2π) so all three angles share one scale before
        // their differences are folded.
        return angle < 0 ? angle + 2 * Math.PI : angle;
    }

    private static double distance(Dot p1, Dot p2) {
        // Reads ab_x and ab_y, so toAbsolutePoint must already have run on both dots.
        double dx = p1.ab_x - p2.ab_x;
        double dy = p1.ab_y - p2.ab_y;
        return Math.sqrt(dx * dx + dy * dy);
    }

    private static double angleBetween(Dot p1, Dot p2) {
        // Gives the direction from p2 to p1, since both differences are p1 minus p2.
        double dx = p1.ab_x - p2.ab_x;
        double dy = p1.ab_y - p2.ab_y;
        return Math.atan2(dy, dx);
    }

    /**
     * Averages the segments between consecutive dots inside each stroke; gaps between strokes are
     * not counted and single-dot strokes add nothing. Returns 0 when there are no segments, which
     * the caller raises to 5.
     */
    private static double averageSegmentLength(List<List<Dot>> strokes) {
        double sum = 0;
        int count = 0;
        for (int i = 0; i < strokes.size(); ++i) {
            List<Dot> s = strokes.get(i);
            for (int j = 1; j < s.size(); ++j) {
                sum += distance(s.get(j - 1), s.get(j));
                ++count;
            }
        }
        return count > 0 ? sum / count : 0;
    }

    /**
     * "全量"的深度拷贝
     */
    private static Dot copyDot(Dot point) {
        // The copy gets only the fields passed to the constructor; ab_x and ab_y are not among
        // them.
        return new Dot(point.Counter, point.SectionID, point.OwnerID, point.BookID, point.PageID,
                point.timelong, point.x, point.y, point.fx, point.fy, point.force, point.angle, point.type);
    }

    /**
     * Returns the index of the stray among the three buffered dots (0 head, 1 middle, 2 tail) or
     * -1 for none. The checks run in a fixed order and the first match wins.
     */
    private int detectFlyPoint(Dot head_point, Dot middle_point, Dot tail_point) {
        // 计算距离
        double dist_01 = distance(head_point, middle_point);
        double dist_02 = distance(head_point, tail_point);
        double dist_12 = distance(middle_point, tail_point);
        // 计算夹角
        double angle_01 = normalizeAngle(angleBetween(head_point, middle_point));
        double angle_02 = normalizeAngle(angleBetween(head_point, tail_point));
        double angle_12 = normalizeAngle(angleBetween(middle_point, tail_point));

        new StringBuilder().append("detect_fly_point [value] dist_01:").append(dist_01).append(", dist_02:").append(dist_02).append(", dist_12:").append(dist_01);
        new StringBuilder().append("detect_fly_point [value] angle_01:").append(angle_01).append(", angle_02:").append(angle_02).append(", angle_12:").append(angle_12);

        // 定义一些较大跨度的值,方面飞点判断
        double max_limit_dist = maxLimitDist;
        // With maxLimitDist M, near is M/2, long is 4M and very long is 8M; at the starting M of
        // 50 these are 25, 200 and 400.
        double near_dist = maxLimitDist / 2.0;  // 较近距离
        double longlong_dist = maxLimitDist * 4;   // 长距离
        double very_longlong_dist = maxLimitDist * 4 * 2;// 两倍长距离

        new StringBuilder().append("detect_fly_point [value] max_limit_dist:").append(max_limit_dist).append(", near_dist:").append(near_dist).append(", longlong_dist:").append(longlong_dist).append(", very_longlong_dist:").append(very_longlong_dist);

        // 检测三个连续点是否可能构成飞点情况
        // 1, 起笔点离后两点都很远而后两点相近，则起笔点为飞点
        if (head_point.type == PEN_DOWN_TYPE && isAngleDiffLarge(angle_01, angle_12, ANGLE_THRESHOLD)) {
            // Flags a head more than M from both other dots while they sit under M/2 apart, or a
            // head more than 4M from both while they sit under M apart; either way the path must
            // also turn sharply at the middle.
            if ((dist_01 > max_limit_dist && dist_12 < near_dist && dist_02 > max_limit_dist)
                    || (dist_01 > longlong_dist && dist_12 < max_limit_dist && dist_02 > longlong_dist)) {
                new StringBuilder().append("detect_fly_point [0], (").append(head_point.ab_x).append(",").append(head_point.ab_y).append("),(").append(middle_point.ab_x).append(",").append(middle_point.ab_y).append("),(").append(tail_point.ab_x).append(",").append(tail_point.ab_y).append(")");
                return 0;
            }
        }

        // 仅构造调试信息，不影响结果
        if ((head_point.type == PEN_DOWN_TYPE && dist_01 < 4 && dist_12 > 4 && dist_02 > FLY_MIN_DIST)
                || (head_point.type == PEN_DOWN_TYPE && dist_12 > max_limit_dist && dist_02 > max_limit_dist)) {
            new StringBuilder().append("detect_fly_point [0]111111, (").append(head_point.ab_x).append(",").append(head_point.ab_y).append("),(").append(middle_point.ab_x).append(",").append(middle_point.ab_y).append("),(").append(tail_point.ab_x).append(",").append(tail_point.ab_y).append(")");
            new StringBuilder().append("detect_fly_point [2]111122, (").append(dist_01).append("),(").append(dist_12).append("),(").append(dist_02).append(")").append(tail_point.Counter);
        }


        // 2, 中间点离前后两点都很远而前后两点相近，则中间点为飞点
        if ((middle_point.type == PEN_MOVE_TYPE && isAngleDiffLarge(angle_01, angle_12, ANGLE_THRESHOLD))
                && (dist_01 > max_limit_dist && dist_12 > max_limit_dist && dist_02 < near_dist)) {
            new StringBuilder().append("detect_fly_point [1], (").append(head_point.ab_x).append(",").append(head_point.ab_y).append("),(").append(middle_point.ab_x).append(",").append(middle_point.ab_y).append("),(").append(tail_point.ab_x).append(",").append(tail_point.ab_y).append(")");
            return 1;
        } else if (dist_01 > longlong_dist && dist_12 > longlong_dist && dist_02 < max_limit_dist) {
            new StringBuilder().append("detect_fly_point [1], (").append(head_point.ab_x).append(",").append(head_point.ab_y).append("),(").append(middle_point.ab_x).append(",").append(middle_point.ab_y).append("),(").append(tail_point.ab_x).append(",").append(tail_point.ab_y).append(")");
            return 1;
        } else if (dist_01 > very_longlong_dist && dist_02 > very_longlong_dist && dist_12 < near_dist) {
            return 0;
        }

        if (tail_point.type == PEN_MOVE_TYPE && (dist_02 > max_limit_dist) && strokes.size() >= MIN_SEGMENT_COUNT) {
            new StringBuilder().append("detect_fly_point [2]111111, (").append(head_point.ab_x).append(",").append(head_point.ab_y).append("),(").append(middle_point.ab_x).append(",").append(middle_point.ab_y).append("),(").append(tail_point.ab_x).append(",").append(tail_point.ab_y).append(")");
        }

        // 第三个点离起笔点过远，则第三个点为飞点，返回2
        if (head_point.type == PEN_DOWN_TYPE && tail_point.type == PEN_MOVE_TYPE && dist_02 > max_limit_dist) {
            new StringBuilder().append(" new ==========detect_fly_point [2]111111, (").append(head_point.ab_x).append(",").append(head_point.ab_y).append("),(").append(middle_point.ab_x).append(",").append(middle_point.ab_y).append("),(").append(tail_point.ab_x).append(",").append(tail_point.ab_y).append(")");
            return 2;
        }

        if (tail_point.type == PEN_UP_TYPE && dist_01 < 4 && dist_12 > 4 && dist_02 > FLY_MIN_DIST) {
            new StringBuilder().append("detect_fly_point [2]111111, (").append(head_point.ab_x).append(",").append(head_point.ab_y).append("),(").append(middle_point.ab_x).append(",").append(middle_point.ab_y).append("),(").append(tail_point.ab_x).append(",").append(tail_point.ab_y).append(")");
            new StringBuilder().append("detect_fly_point [2]111122, (").append(dist_01).append("),(").append(dist_12).append("),(").append(dist_02).append(")").append(tail_point.Counter);
        }

        // 3, 首点为move点且夹角变化超过阈值
        if (head_point.type == PEN_MOVE_TYPE && isAngleDiffLarge(angle_01, angle_12, ANGLE_THRESHOLD)) {
            if (dist_01 > max_limit_dist && dist_12 < near_dist && dist_02 > max_limit_dist) {
                new StringBuilder().append("find three points all over is pen_move------(dist_01 = ").append(dist_01).append(") > 50, (dist_12 = ").append(dist_12).append(") >25, (dist_02 = ").append(dist_02).append(") > 50");
                return 0;
            }
        }
        // No rule matched, so the caller goes on to release the oldest buffered dot.
        return -1;
    }

    /**
     * Returns fresh copies, so later changes to buffered dots do not reach the returned ones, and
     * advances the output and call counters; every hundredth call also builds a statistics string.
     */
    private List<Dot> emitPoints(List<Dot> dotList) {
        List<Dot> result = new ArrayList<Dot>();
        for (Dot dot : dotList) {
            Dot copy_point = copyDot(dot);
            result.add(copy_point);
        }
        outputCount += dotList.size();
        ++callCount;
        if (callCount % 100 == 0) {
            new StringBuilder().append("detect_fly_point, ").append("in_points:").append(inputCount).append(", ").append("out_points:").append(outputCount);
        }
        return result;
    }

    private Dot toAbsolutePoint(Dot dot) {
        // Mutates the caller's dot in place; every distance and angle test reads the ab_x and ab_y
        // it sets.
        ++inputCount;
        dot.ab_x = Dot.toAbsolute(dot.x, dot.fx);
        dot.ab_y = Dot.toAbsolute(dot.y, dot.fy);
        return dot;
    }

    public void reset() {
        // Clears only the buffer and the stroke history; the counters and the learned distance
        // limit carry into the next stream.
        pendingDots.clear();
        strokes.clear();
    }


    /**
     * 从序列中检测是否有不合理的点，相对这一组点就是飞点。
     *
     * @param dot Dot到来
     * @return 返回去掉飞点后的点组
     */
    public List<Dot> correctPoint(Dot dot) {
        // Must run first, because every later test reads ab_x and ab_y.
        Dot abs_dot =   toAbsolutePoint(dot);    // 计算含fx和fy小数部分的绝对坐标

        new StringBuilder().append("correct_point,max_limit_dist:").append(maxLimitDist).append(", ab_x:").append(abs_dot.ab_x).append(", ab_y:").append(abs_dot.ab_y);
        List<Dot> result = new ArrayList<Dot>();

        if (abs_dot.type == PEN_DOWN_TYPE) {
            // A dot still pending at a pen-down means the previous stroke was never flushed by an
            // up.
            if (pendingDots.size() > 0) {
                Dot last_point = pendingDots.get(pendingDots.size() - 1);
                // 上一笔缺少Up点：将最后点的拷贝置为Up点，并清空点序列和强制刷新
                if (last_point.type != PEN_UP_TYPE) {
                    Dot copy_point = copyDot(last_point);
                    copy_point.type = PEN_UP_TYPE;
                    new StringBuilder().append("增加一个PenUP，并且flush111---Counter = ").append(copy_point.Counter).append("----force = ").append(copy_point.force);
                    pendingDots.add(copy_point);
                    strokes.get(strokes.size() - 1).add(copy_point);

                    // The unfinished stroke's dots are all released at once without fly-point
                    // checks. The current dot then starts both the buffer and a new stroke, so it
                    // is not in this call's result.
                    List<Dot> buf_points = emitPoints(pendingDots);
                    pendingDots.clear();
                    // 新笔画以当前点开始
                    List<Dot> t_dots = new ArrayList<Dot>();
                    t_dots.add(abs_dot);//将当前点插入即可
                    strokes.add(t_dots);
                    // 2. 重新添加接受的点
                    new StringBuilder().append("增加一个PenUP，并且flush222------Counter = ").append(abs_dot.Counter).append("---force = ").append(abs_dot.force);
                    pendingDots.add(abs_dot);
                    return emitPoints(buf_points);
                }
            }
            // The average is taken before the oldest stroke is dropped, so it covers every stroke
            // held. Example: segments averaging 12 give averageDistance 12 and a limit of 120; an
            // average of 3 is raised to 5, giving 50.
            if (strokes.size() >= MIN_SEGMENT_COUNT) {
                averageDistance = Math.max(5.0, averageSegmentLength(strokes));
                maxLimitDist = averageDistance * 10;
                strokes.remove(0);
            }
            // new stroke begin
            List<Dot> t_dots = new ArrayList<Dot>();
            t_dots.add(abs_dot);
            strokes.add(t_dots);
        } else {
            // append point
            if (strokes.isEmpty()) {
                // A move or up with no stroke yet starts one, keeping the stroke history aligned
                // with the buffer.
                List<Dot> t_dots = new ArrayList<Dot>();
                t_dots.add(abs_dot);
                strokes.add(t_dots);
            } else {
                List<Dot> t_dots = strokes.get(strokes.size() - 1);
                t_dots.add(abs_dot);
            }
        }

        new StringBuilder().append("normal add point---Counter = ").append(abs_dot.Counter).append("----force = ").append(abs_dot.force);
        pendingDots.add(abs_dot);
        if (pendingDots.size() == 1) {
            Dot header_point = pendingDots.get(0);
            // An up that lands alone in an empty buffer has no stroke body to close, so it is
            // dropped from both lists and an empty list is returned.
            if (header_point.type == PEN_UP_TYPE) {
                new StringBuilder().append("detect_fly_point [rm 1], (head_point.Conuter = ").append(header_point.Counter).append("----").append(header_point.ab_x).append(",").append(header_point.ab_y).append(")");
                pendingDots.clear();
                if (!strokes.isEmpty()) {
                    List<Dot> t_dots = strokes.get(strokes.size() - 1);
                    t_dots.remove(t_dots.size() - 1);
                }
                return emitPoints(result);
            }
        }

        if (pendingDots.size() == 2) {
            Dot headpoint = pendingDots.get(0);
            Dot tailpoint = pendingDots.get(1);
            // A two-dot stroke whose up lies beyond the limit from its down is discarded whole;
            // with a limit of 50, a down at (0,0) and an up at (60,0) are both dropped.
            if (headpoint.type == PEN_DOWN_TYPE && tailpoint.type == PEN_UP_TYPE) {
                if (distance(headpoint, tailpoint) > maxLimitDist) {
                    pendingDots.clear();
                    strokes.remove(strokes.size() - 1);
                    new StringBuilder().append("detect_fly_point [rm 2], (head_point.Conuter = ").append(headpoint.Counter).append("----").append(headpoint.ab_x).append(",").append(headpoint.ab_y). append("),(").append(tailpoint.ab_x).append(",").append(tailpoint.ab_y).append(")");
                    return emitPoints(result);
                }
            }
        }

        if (pendingDots.size() == 3) {
            Dot head_point = pendingDots.get(0);
            Dot middle_point = pendingDots.get(1);
            Dot tail_point = pendingDots.get(2);

            int points_idx = detectFlyPoint(head_point, middle_point, tail_point);


            if (points_idx != -1) {
                // A down, move, up stroke that contains any stray is removed entirely rather than
                // repaired.
                if (head_point.type == PEN_DOWN_TYPE
                        && middle_point.type == PEN_MOVE_TYPE
                        && tail_point.type == PEN_UP_TYPE) {
                    pendingDots.clear();
                    strokes.remove(strokes.size() - 1);
                    new StringBuilder().append("detect_fly_point [rm 3], (head_point.Conuter = ").append(head_point.Counter).append("----").append(head_point.ab_x).append(",").append(head_point.ab_y).append("),(").append(middle_point.ab_x).append(",").append(middle_point.ab_y).append("),(").append(tail_point.ab_x).append(",").append(tail_point.ab_y).append(")");
                    return emitPoints(result);
                }
            }

            if (points_idx != -1) {
                Dot stroke_point = pendingDots.get(points_idx);

                // 删除飞点，并按其类型修正相邻点：
                if (stroke_point.type == PEN_DOWN_TYPE && points_idx < 3) {
                    // 2.1 如果删除的是Down点，则置下一个点作为Down点
                    new StringBuilder().append("如果删除的是Down点，则置下一个点作为Down点---").append(pendingDots.get(points_idx + 1));
                    pendingDots.get(points_idx + 1).type = PEN_DOWN_TYPE;

                } else {
                    // 2.2 如果删除的是Up点，则置上一个点作为Up点
                    if (stroke_point.type == PEN_UP_TYPE && points_idx > 1) {
                        new StringBuilder().append("如果删除的是Up点，则置上一个点作为Up点---").append(pendingDots.get(points_idx - 1));
                        pendingDots.get(points_idx - 1).type = PEN_UP_TYPE;
                        pendingDots.get(points_idx - 1).force = 0;
                    }
                }

                List<Dot> t_dots = strokes.get(strokes.size() - 1);
                // Maps the buffer slot onto the newest stroke, whose last three entries are the
                // buffered dots: slot 0 is size minus 3, slot 1 size minus 2, slot 2 the last
                // entry.
                t_dots.remove(t_dots.size() - (MIN_POINT_COUNT - points_idx));
                // Two dots remain buffered, and nothing is output on this call unless the current
                // dot is an up.
                pendingDots.remove(points_idx);
            }

            // In the usual case the oldest of three dots is released and two stay buffered, so a
            // dot is output only after it has been tested in the head position.
            if (points_idx == -1 && abs_dot.type != PEN_UP_TYPE) {
                if (pendingDots.size() > 0) {
                    result.add(pendingDots.get(0));
                }
                new StringBuilder().append("无异常点且非强制刷新，则缓存最前点作为输出---").append(result).append("---result.size = ").append(result.size());
                pendingDots.remove(0);
                return emitPoints(result);
            }

        }

        // An up flushes the whole buffer, including dots that never reached the three-dot test;
        // any other dot that gets this far yields an empty list.
        if (abs_dot.type == PEN_UP_TYPE) {
            // pen up 则输出所有点
            result = emitPoints(pendingDots);
            new StringBuilder().append("强制刷新缓存---").append(result).append("---result.size = ").append(result.size());
            pendingDots.clear();
            result = emitPoints(result);
        } else {
            result = emitPoints(result);
        }
        return result;
    }

}
