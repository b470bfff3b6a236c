/*
 * Tree node for question-type settings shown in an expandable list. buildHierarchy walks the tree
 * once to fill hierarchy, parent and isLastChapter. The display getters then read those derived
 * fields, together with open, to choose background and arrow drawables. setOpen notifies data
 * binding so that views bound to getOpen refresh. The tree must be built before the drawable
 * getters are used, since their results depend on the derived fields.
 */
package com.zaltano.smartscool.k12_teacher.entity.natives;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;

import java.io.Serializable;
import java.util.List;

public class ErrorSettingBean extends BaseObservable implements Serializable{

    public String questionTypeName;
    public String annotation;
    public String questionTypeId;
    public List<ErrorSettingBean> children;
    public float rightRate;
    public boolean isSelected;

    public boolean open;
    public int hierarchy;
    public ErrorSettingBean parent;  //父节点
    public boolean isLastChapter;    //是否是当前章节列表的最后一个节点

    public static void buildHierarchy(List<ErrorSettingBean> list, int hierarchy){
        buildHierarchyAndParent(list, hierarchy, null);
    }

    /**
     * Depth-first: each node gets its depth and parent before its children are visited, so
     * children receive hierarchy+1 and a non-null parent. Example: a root list [A, B], where A has
     * [C], called with 0, gives A=0; C=1 with parent A and isLastChapter; and B=0 with
     * isLastChapter. A null or empty list returns at once.
     */
    public static void buildHierarchyAndParent(List<ErrorSettingBean> list, int hierarchy, ErrorSettingBean parent){
        if(CollectionUtil.isEmpty(list)){
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            ErrorSettingBean knowledge = list.get(i);
            knowledge.hierarchy = hierarchy;
            knowledge.parent = parent;
            if(knowledge.hasChild()){
                buildHierarchyAndParent(knowledge.getChilds(), hierarchy+1, knowledge);
            }
            if( i == list.size()-1){
                //表示当前列表的最后一个
                knowledge.isLastChapter = true;
            }
        }
    }

    public List<ErrorSettingBean> getChilds(){
        return children;
    }

    public boolean hasChild(){
        return !CollectionUtil.isEmpty(getChilds());
    }

    public boolean hasParent(){
        return parent != null;
    }

    /**
     * Level-0 rows choose between two drawables by open state. Deeper rows get chapter_select_bg3
     * only when they are collapsed, last in their own list, and their parent is level 0 or is
     * itself last; every other deeper row gets chapter_select_bg4. Example: a collapsed last child
     * of a root gets bg3, while an open last child of a root gets bg4.
     */
    public int getItemBackgroup(){
        int resId;
        if(hierarchy == 0){
            if(open){
                resId = R.drawable.chapter_select_bg2;
            }else{
                resId = R.drawable.chapter_select_bg1;
            }
        }else{
            if(!open && isLastChapter && ( parent.hierarchy==0 ||parent.isLastChapter )){
                resId = R.drawable.chapter_select_bg3;
            }else{
                resId = R.drawable.chapter_select_bg4;
            }
        }
        return resId;
    }

    /**
     * Leaf nodes always show the down arrow; only nodes with children switch between down when
     * open and right when closed.
     */
    public int getItemLeftIcon(){
        if(hasChild()){
            if (open){
                return R.drawable.icon_arrorw_down_black;
            }else{
                return R.drawable.icon_arrorw_right_black;
            }
        }else{
            return R.drawable.icon_arrorw_down_black;
        }
    }

    /**
     * Follows parent links recursively up to the node whose parent is null, and returns this when
     * called on a root.
     */
    public ErrorSettingBean getRootParent(){
        if(parent == null){
            return this;
        }else{
            return  parent.getRootParent();
        }
    }


    @Bindable
    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
        //传递id,只通知open变化
        notifyPropertyChanged(52);
    }

    /**
     * Leaves show the entrance icon; nodes with children show the up arrow when open and the down
     * arrow when closed.
     */
    public int getRightIcon(){
        if(!hasChild()){
            return R.drawable.icon_grey_entrance;
        }else if(open){
            return R.drawable.icon_grey_arrow_up;
        }else{
            return R.drawable.icon_grey_arrow_down;
        }
    }
}
