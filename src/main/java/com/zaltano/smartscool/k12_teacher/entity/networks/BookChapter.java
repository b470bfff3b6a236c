/*
 * Textbook chapter tree node, observable for data binding. buildHierarchy walks the tree to set
 * each node's depth, parent and totalName, which is the path of chapter names joined with " > ".
 * addChildren swaps a node's children in place. setOpen pushes the open flag to bound views.
 */
package com.zaltano.smartscool.k12_teacher.entity.networks;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zaltano.framework.util.CollectionUtil;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class BookChapter extends BaseObservable implements Serializable{

    public String testBookId;
    public String testBookChapterId;
    public long no;
    public String chapterName;
    public List<BookChapter> childs;
    public int hierarchy;
    public String totalName = "";   //章节的完整路径
    public BookChapter parent;

    public static void buildHierarchy(List<BookChapter> list, int hierarchy){
        buildHierarchyAndParent(list, hierarchy, null);
    }

    /**
     * A node's totalName is set before its children are visited, so each child can append to the
     * finished path. Example: root "Unit 1" with child "Lesson 2" gives the child "Unit 1 > Lesson
     * 2". A null or empty list returns without change.
     */
    public static void buildHierarchyAndParent(List<BookChapter> list, int hierarchy, BookChapter parent){
        if(CollectionUtil.isEmpty(list)){
            return;
        }
        for (BookChapter knowledge : list) {
            knowledge.hierarchy = hierarchy;
            knowledge.parent = parent;
            if(parent != null){
                knowledge.totalName = parent.totalName +  " > " + knowledge.chapterName;
            }else{
                knowledge.totalName = knowledge.chapterName;
            }
            if(knowledge.hasChild()){
                buildHierarchyAndParent(knowledge.childs, hierarchy+1, knowledge);
            }
        }
    }


    /**
     * Replaces the contents of the existing childs list rather than the reference. The new
     * children's hierarchy, parent and totalName are not set until buildHierarchy runs again.
     */
    public void addChildren(LinkedList<BookChapter> list){
        childs.clear();
        childs.addAll(list);
    }

    public boolean hasChild(){
        return !CollectionUtil.isEmpty(this.childs);
    }

    public boolean open;
    @Bindable
    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
        //传递id,只通知open变化
        notifyPropertyChanged(52);
    }


}
