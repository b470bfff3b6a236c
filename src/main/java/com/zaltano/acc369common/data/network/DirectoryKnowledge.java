/*
 * Knowledge-point node in a selectable tree, shown through data binding. buildHierarchy walks the
 * tree once and fills each node's depth, parent link, breadcrumb totalName and last-sibling flag.
 * The icon and background getters then read those with the open and isSelected flags. setOpen
 * notifies binding of the open property.
 */
package com.zaltano.acc369common.data.network;

import androidx.databinding.Bindable;
import androidx.databinding.BaseObservable;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;
import com.zaltano.framework.util.CollectionUtil;

import java.io.Serializable;
import java.util.List;

public class DirectoryKnowledge extends BaseObservable implements Serializable {


    public String label;
    public String id;
    public int hierarchy;
    public String totalName = "";
    public boolean isLastChapter;
    public DirectoryKnowledge parent;
    /**
     * Read only by getItemRightIcon; nothing in this class sets it.
     */
    public boolean isSelected;
    public boolean open;

    /**
     * Child list reached through getChilds; null and empty are both treated as having no children.
     */
    public List<DirectoryKnowledge> children;

    /**
     * Passes a null parent so each top-level node's totalName is just its label.
     */
    public static void buildHierarchy(List<DirectoryKnowledge> list, int hierarchyStart) {
        buildHierarchyAndParent(list, hierarchyStart, null);
    }

    /**
     * Visits nodes depth-first, setting a node before recursing so children build on its
     * totalName. Example: root "Algebra" with child "Equations" at hierarchyStart 0 gives the
     * child hierarchy 1 and totalName "Algebra > Equations". Only the last node of each list gets
     * isLastChapter set to true; a null or empty list returns at once.
     */
    public static void buildHierarchyAndParent(List<DirectoryKnowledge> list, int hierarchyStart, DirectoryKnowledge parent) {
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            DirectoryKnowledge directory = list.get(i);
            directory.hierarchy = hierarchyStart;
            directory.parent = parent;
            if (parent != null) {
                directory.totalName = parent.totalName + " > " + directory.label;
            } else {
                directory.totalName = directory.label;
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
     * Recurses up parent links to the node whose parent is null.
     */
    public DirectoryKnowledge getRootParent() {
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
     * A leaf returns the same down arrow as an open parent; only a closed parent points right.
     */
    public int getItemLeftIcon() {
        return hasChild() ? (open ? R.drawable.icon_arrorw_down_black : R.drawable.icon_arrorw_right_black)
                : R.drawable.icon_arrorw_down_black;
    }

    /**
     * Chooses the selected or unselected mark purely from isSelected.
     */
    public int getItemRightIcon() {
        return isSelected ? R.drawable.selected_true : R.drawable.selected_false;
    }

    /**
     * Depth-0 rows pick one of two backgrounds by open state. Deeper rows use bg3 only when
     * closed, last among siblings, and under a root or a last-sibling parent; otherwise bg4. The
     * parent must have been set by the build.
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

    public List<DirectoryKnowledge> getChilds() {
        return children;
    }

    public boolean hasChild() {
        return !CollectionUtil.isEmpty(getChilds());
    }

    public boolean hasParent() {
        return parent != null;
    }
}
