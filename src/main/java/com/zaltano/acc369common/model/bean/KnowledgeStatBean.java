/*
 * Models a knowledge-point tree with answer statistics for each node and an expand flag for
 * display. buildHierarchy recursively sets each node's depth, starting from the value given for
 * the top list, and sets no parent links. open is a bindable property, so setOpen refreshes bound
 * views.
 */
package com.zaltano.acc369common.model.bean;

import androidx.databinding.Bindable;
import androidx.databinding.BaseObservable;

import com.zaltano.acc369common.BR;
import com.zaltano.framework.util.CollectionUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * 包含统计数据的知识点目录，递归结构，带状态
 *
 */
public class KnowledgeStatBean extends BaseObservable {

    public int knowledgeId;
    public String name;
    public int parentId;
    public int hierarchy; // 由外部设置
    public int answerSum;
    public double rightRate;
    public int questionSum;
    public int rightAnswerSum;

    public List<KnowledgeStatBean> childList;

    private boolean open; //是否展开

    public KnowledgeStatBean() {
    }

    public boolean hasChild() {
        // A null or empty list both count as a leaf.
        return childList != null && childList.size() > 0;
    }


    public void addChildren(LinkedList<KnowledgeStatBean> openChild) {
        // Needs childList to be non-null; the list is cleared and refilled in place.
        childList.clear();
        childList.addAll(openChild);
    }

    @Bindable
    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
        notifyPropertyChanged(BR.open);
    }

    public static void buildHierarchy(List<KnowledgeStatBean> knowledgeBeanList, int hierarchy){
        if (CollectionUtil.isEmpty(knowledgeBeanList)) {
            return;
        }
        for (KnowledgeStatBean bean : knowledgeBeanList){
            bean.hierarchy=hierarchy;
            if (bean.hasChild()) {
                // Example: starting at 1, the roots get 1 and their children get 2.
                buildHierarchy(bean.childList, hierarchy + 1);
            }
        }
    }

}
