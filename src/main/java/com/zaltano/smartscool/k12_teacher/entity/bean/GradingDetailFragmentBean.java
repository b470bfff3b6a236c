/*
 * Serializable container of grading tips for each question plus a list of Task entries. Each tip
 * records the question position, the tip text and a resource id.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import com.zaltano.smartscool.k12_teacher.entity.networks.Task;

import java.io.Serializable;
import java.util.List;

public class GradingDetailFragmentBean implements Serializable {

    public List<GradingDeatil> items; // 批阅提示
    public List<Task> tasks;

    /**
     * The constructor sets all three fields at once; there is no no-argument constructor.
     */
    public static class GradingDeatil implements Serializable {
        public int position;// 第几小题
        public String tip; // 提示内容
        public int resourceId;  // 每一题都有不同的ResourceId

        public GradingDeatil(int position, String tip, int resourceId) {
            this.position = position;
            this.tip = tip;
            this.resourceId = resourceId;
        }
    }
}
