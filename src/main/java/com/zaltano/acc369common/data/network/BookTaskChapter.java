/*
 * Chapter node of a test-book task tree, shown in list rows through data binding. buildHierarchy
 * walks the tree once, setting each node's depth, parent link, breadcrumb totalName and
 * last-sibling flag. The icon and background getters read those fields with the open flag, so the
 * build must run before rows are drawn. setOpen tells binding the open property changed.
 */
package com.zaltano.acc369common.data.network;

import androidx.databinding.Bindable;
import androidx.databinding.BaseObservable;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;
import com.zaltano.framework.util.CollectionUtil;

import java.io.Serializable;
import java.util.List;

public class BookTaskChapter extends BaseObservable implements Serializable {

    public long startPageNo;
    public long endPageNo;
    public String tmatrixTestBookChapterId;

    public String chapterName;
    public String tmatrixTestBookId;
    public int hierarchy;
    public String parentId;
    public String rootParentId;
    public boolean isLastChapter;
    /**
     * Starts empty; buildHierarchyAndParent overwrites it for every node it visits.
     */
    public String totalName="";
    /**
     * Back-link set only by buildHierarchyAndParent; top-level nodes keep null.
     */
    public BookTaskChapter parent;

    public long errorAnswerNum;

    public long emendNum;

    public String answerBookPageNos;
    public List<BookTaskChapter> childs;
    public boolean open;


    /**
     * Entry point for top-level lists: a null parent makes each root's totalName just its own
     * chapterName.
     */
    public static void buildHierarchy(List<BookTaskChapter> list, int hierarchyStart) {
        buildHierarchyAndParent(list,hierarchyStart,null);
    }

    /**
     * Depth-first, a node's fields are set before its children are visited, so each child reads a
     * finished parent totalName. Example: root "Unit 1" at hierarchyStart 0 with child "Lesson 2"
     * gives the child hierarchy 1 and totalName "Unit 1 > Lesson 2". Only each list's last element
     * gets isLastChapter set to true; the flag is never cleared on others. A null or empty list
     * returns at once.
     */
    public static void buildHierarchyAndParent(List<BookTaskChapter> list, int hierarchyStart, BookTaskChapter parent) {
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            BookTaskChapter directory = list.get(i);
            directory.hierarchy = hierarchyStart;
            directory.parent = parent;

            if(parent!=null){
                directory.totalName = parent.totalName +" > "+ directory.chapterName;
            }else {
                directory.totalName = directory.chapterName;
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
     * Climbs parent links recursively until a node with no parent; the number of steps equals the
     * node's hierarchy after a build.
     */
    public BookTaskChapter getRootParent() {
        if(this.parent == null){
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
     * A node with children shows an up or down arrow by its open state; a leaf always shows the
     * plain arrow.
     */
    public int getItemRightIcon() {
        return hasChild() ? (open ? R.drawable.btn_chapter_arrow_up_zyb : R.drawable.btn_chapter_arrow_down_zyb)
                : R.drawable.icon_arrow_zyb;
    }

    /**
     * Leaves get 0, which is no drawable resource, so the view has no icon to set.
     */
    public int getErrorItemArrowIcon() {
        return hasChild() ? (open ? R.drawable.icon_arrow_up_blue : R.drawable.icon_arrorw_down_black)
                : 0;
    }

    /**
     * Depth-0 rows choose between two backgrounds by open state. Deeper rows get bg3 only when
     * closed, last among siblings, and whose parent is a root or itself last; all others get bg4.
     * parent.hierarchy is read, so a node above depth 0 needs a parent set by the build.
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

    public List<BookTaskChapter> getChilds() {
        return childs;
    }

    public boolean hasChild() {
        return !CollectionUtil.isEmpty(getChilds());
    }

    public boolean hasParent() {
        return parent!=null;
    }
}
