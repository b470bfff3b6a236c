/*
 * Knowledge node of a paper's knowledge tree, shown through data binding. buildHierarchy fills
 * each node's depth, parent, full ancestor list, breadcrumb totalName and last-sibling flag in one
 * depth-first pass. The icon and background getters read those fields with open, so the build must
 * come before rows are drawn. setOpen notifies binding of the open property.
 */
package com.zaltano.acc369common.data.network;

import androidx.databinding.Bindable;
import androidx.databinding.BaseObservable;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;
import com.zaltano.framework.util.CollectionUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaperKnowledge extends BaseObservable implements Serializable {

    public String gradeId ;

    public String knowledgeId;
    public String name;;

    public String materialId;
    public String subjectId;

    public int hierarchy;
    public String totalName = "";
    public boolean isLastChapter;
    public PaperKnowledge parent;
    /**
     * Ancestors ordered from the root down to the direct parent; it stays null for top-level
     * nodes.
     */
    public List<PaperKnowledge> parents;
    public boolean open;

    public List<PaperKnowledge> children;

    /**
     * Uses a null parent, so roots get totalName equal to name and no ancestor list.
     */
    public static void buildHierarchy(List<PaperKnowledge> list, int hierarchyStart) {
        buildHierarchyAndParent(list, hierarchyStart, null);
    }

    /**
     * Each child gets a new list, so siblings never share it. Trace: root A leaves parents null;
     * child B copies nothing and adds A, giving [A]. Grandchild C copies B's [A] and adds B,
     * giving [A, B] and totalName "A > B > C". Only the last node of each list is flagged last; a
     * null or empty list returns at once.
     */
    public static void buildHierarchyAndParent(List<PaperKnowledge> list, int hierarchyStart, PaperKnowledge parent) {
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            PaperKnowledge directory = list.get(i);
            directory.hierarchy = hierarchyStart;
            directory.parent = parent;
            if (parent != null) {
                directory.totalName = parent.totalName + " > " + directory.name;
                directory.parents = new ArrayList<PaperKnowledge>();
                if(!CollectionUtil.isEmpty(parent.parents))
                    directory.parents.addAll(parent.parents);
                directory.parents.add(parent);
            } else {
                directory.totalName = directory.name;
            }
            if (directory.hasChild()) {
                buildHierarchyAndParent(directory.getChilds(), hierarchyStart + 1, directory);
            }
            if (i == list.size() - 1) {
                directory.isLastChapter = true;
            }
        }
    }

    /**
     * Walks parent links up to the node with no parent.
     */
    public PaperKnowledge getRootParent() {
        if (this.parent == null) {
            return this;
        }
        return parent.getRootParent();
    }

    @Bindable
    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
        notifyPropertyChanged(BR.open);
    }

    /**
     * Depends only on open, not on children: the arrow points down when closed and up when open.
     */
    public int getItemRightIcon(){
        return  !open ? R.drawable.icon_arrorw_down_black:R.drawable.icon_arrorw_up_black;
    }

    /**
     * Leaves show the same down arrow as an open parent; a closed parent points right.
     */
    public int getItemLeftIcon() {
        return hasChild() ? (open ? R.drawable.icon_arrorw_down_black : R.drawable.icon_arrorw_right_black)
                : R.drawable.icon_arrorw_down_black;
    }


    /**
     * Depth-0 rows pick by open state. Deeper rows use bg3 only when closed, last among siblings,
     * and under a root or last-sibling parent; otherwise bg4. It needs parent set by the build.
     */
    public int getItemBackgroup() {
        if (hierarchy == 0) {
            return open ? R.drawable.chapter_select_bg2 : R.drawable.chapter_select_bg1;
        } else {
            if (!open && isLastChapter && (parent.hierarchy == 0 || parent.isLastChapter)) {
                return R.drawable.chapter_select_bg3;
            } else {
                return R.drawable.chapter_select_bg4;
            }
        }
    }

    public List<PaperKnowledge> getChilds() {
        return children;
    }

    public boolean hasChild() {
        return !CollectionUtil.isEmpty(getChilds());
    }

    public boolean hasParent() {
        return parent != null;
    }


    /**
     * Not read or written anywhere in this class.
     */
    public boolean isSelected ;
}
