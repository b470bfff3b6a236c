/*
 * Holds one knowledge-point statistic row that can also be drawn as a chart point and shown in an
 * expandable tree. buildHierarchy walks nodes and their children, setting each node's depth and
 * parent link, and open records whether a node is expanded. The chart accessors use name for the x
 * title and get the y value by parsing rightRateStr as a percentage.
 */
package com.zaltano.acc369common.model;

import com.zaltano.acc369common.model.smartbean.AnswerStaticBean;
import com.zaltano.framework.util.CollectionUtil;

import java.io.Serializable;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;

public class KnowledeAnalyse extends AnswerStaticBean.ChartListBean implements Serializable {



    public String knowledgeId;
    public int no;

    public String name;

    public String type;

    //考试总题数
    public int totalNum;

    //正确题数
    public int rightNum;

    //错误题数
    public int wrongNum;

    //正确率
    public double rightRate;

    public float gradeScoreRate;

    public String gradeScoreRateStr;

    public float classScoreRate;

    public String classScoreRateStr;


    public String rightRateStr;
    //子项目
    public List<KnowledeAnalyse> children;


    //view tree

    public int hierarchy;           //treeNode的等级。第一级为传入的level
    public boolean open;             //是否展开
    public KnowledeAnalyse parent;

    /**
     * A per-instance percent formatter; parse reads "45%" as 0.45.
     */
    public NumberFormat nf = NumberFormat.getPercentInstance();

    public static void buildHierarchy(List<KnowledeAnalyse> list, int level) {
        buildHierarchyAndParent(list, level, null);
    }

    /**
     * Works depth-first. Each node in list gets level and parent, then its children get level + 1
     * with that node as parent. For example, a root list at level 0 with one child gives the root
     * 0 and a null parent, and the child 1.
     */
    public static void buildHierarchyAndParent(List<KnowledeAnalyse> list, int level, KnowledeAnalyse parent) {
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        for (KnowledeAnalyse node : list) {
            node.hierarchy = level;
            node.parent = parent;
            if (node.hasChild()) {
                buildHierarchyAndParent(node.children, level + 1, node);
            }
        }
    }

    /**
     * 是否有子节点
     *
     * @return true:有子节点，false：没有子节点
     */
    public boolean hasChild() {
        return !CollectionUtil.isEmpty(children);
    }

    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean isOpen) {
        this.open = isOpen;
    }

    /**
     * 把百分比字符串转换成小数返回，解析失败时返回0
     */
    public double getNumberValue() {
        double number = 0;
        try {
            // An unparseable string such as "abc" throws ParseException, so the method returns 0.
            number = nf.parse(rightRateStr).doubleValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return number;
    }


    @Override
    public String getScoreY() {
        // Rounds the fraction to two decimals: "75%" gives 0.75, shown as "0.75".
        return String.format("%.2f", getNumberValue());
    }

    @Override
    public String getTitleX() {
        return name;
    }
}
