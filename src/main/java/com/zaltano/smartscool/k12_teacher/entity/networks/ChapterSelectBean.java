/*
 * Knowledge or chapter tree node, used as the element type of ChapterSelectResponse and shown in
 * an expandable selector. buildHierarchy fills depth, parent and totalName across the tree.
 * getAllKnoledgeIds gathers the knowledge ids of a subtree, and setOpen tells data binding that
 * the open flag changed. The id and name fields are private with getters and setters, while the
 * tree fields are public.
 */
package com.zaltano.smartscool.k12_teacher.entity.networks;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zaltano.framework.util.CollectionUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ChapterSelectBean extends BaseObservable implements Serializable {


    private String type;
    private String gradeId;
    private String knowledgeId;
    private String materialId;
    private String name;
    private String state;
    private String studySection;
    private String subjectId;
    private int no;
    public List<ChapterSelectBean> children;
    public int hierarchy;
    public ChapterSelectBean parent;
    public String totalName = "";   //章节的完整路径


    public int getNo() {
        return no;
    }

    public static void buildHierarchy(List<ChapterSelectBean> list, int hierarchy){
        buildHierarchyAndParent(list, hierarchy, null);
    }

    /**
     * Depth-first: a node gets hierarchy, parent and totalName before the method recurses, so
     * children see the parent's finished path. Example: root "Algebra" with child "Equations",
     * called with 0, gives the child totalName "Algebra > Equations" and hierarchy 1. Null or
     * empty lists return at once.
     */
    public static void buildHierarchyAndParent(List<ChapterSelectBean> list, int hierarchy, ChapterSelectBean parent){
        if(CollectionUtil.isEmpty(list)){
            return;
        }
        for (ChapterSelectBean knowledge : list) {
            knowledge.hierarchy = hierarchy;
            knowledge.parent = parent;
            if(parent != null){
                knowledge.totalName = parent.totalName +  " > " + knowledge.name;
            }else{
                knowledge.totalName = knowledge.name;
            }

            if(knowledge.hasChild()){
                buildHierarchyAndParent(knowledge.children, hierarchy+1, knowledge);
            }
        }
    }

    /**
     * Clears and refills the same children list, so anything holding that list reference sees the
     * new items. The new nodes keep their old hierarchy, parent and totalName until buildHierarchy
     * runs again.
     */
    public void addChildren(LinkedList<ChapterSelectBean> list){
        children.clear();
        children.addAll(list);
    }

    public boolean hasChild(){
        return !CollectionUtil.isEmpty(this.children);
    }

    public List<ChapterSelectBean> getChildren() {
        return children;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }

    public String getStudySection() {
        return studySection;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getType() {
        return type;
    }

    /**
     * Pre-order collection: this node's id comes first, then each child's subtree in list order.
     * Example: A with children B (which has C) and D returns [A, B, C, D]. A node's id is added
     * even when it is null.
     */
    public List<String> getAllKnoledgeIds(){
        List<String> ids = new ArrayList<>();
        ids.add(getKnowledgeId());
        if(hasChild()) {
            for (ChapterSelectBean child : getChildren()) {
                ids.addAll(child.getAllKnoledgeIds());
            }
        }
        return ids;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public boolean open;
    @Bindable
    public boolean getOpen() {
        return open;
    }
    /**
     * Sets the field first, so bound views that read getOpen after the notification get the new
     * value.
     */
    public void setOpen(boolean open) {
        this.open = open;
        //传递id,只通知open变化
        notifyPropertyChanged(52);
    }

    public void setState(String state) {
        this.state = state;
    }


    public void setStudySection(String studySection) {
        this.studySection = studySection;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setType(String type) {
        this.type = type;
    }

}
