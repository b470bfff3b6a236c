/*
 * Models a knowledge-point tree in which each node lists its children and can point back to its
 * parent. After the tree is loaded, buildHierarchy or buildHierarchyAndParent walks it to fill in
 * depth and parent links. buildOpen copies the expand state from an earlier tree onto a new one by
 * matching knowledgeId. open is a bindable property, so setOpen refreshes bound views.
 * getChosedKnowledgeString joins the names of the chosen points for display.
 */
package com.zaltano.acc369common.model.bean;

import android.text.TextUtils;

import androidx.databinding.Bindable;
import androidx.databinding.BaseObservable;

import com.zaltano.acc369common.BR;
import com.zaltano.framework.util.CollectionUtil;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 知识点目录，递归结构，带状态
 *
 */

public class KnowledgeBean extends BaseObservable implements Serializable {

    public int knowledgeId;
    public String name;
    public int parentId;

    /**
     * hasChild treats a null or empty list as a leaf; addChildren needs it to be non-null.
     */
    public List<KnowledgeBean> childList;

    public int sequence;
    public int hierarchy; //所在层级
    private boolean open; //是否展开
    public String paperName; //试卷名
    /**
     * Set only by buildHierarchyAndParent; top-level nodes get null.
     */
    public KnowledgeBean parent;
    public int questionSum;
    public int answerNum;
    public int errorNum;
    public int type;
    public String paperId;
    public String state;
    public int subjectId;

    public KnowledgeBean() {

    }

    public KnowledgeBean(int knowledgeId, String name, List<KnowledgeBean> childList) {
        this.knowledgeId = knowledgeId;
        this.name = name;
        this.childList = childList;
    }

    public boolean hasChild() {
        return !CollectionUtil.isEmpty(childList);
    }


    public void addChildren(LinkedList<KnowledgeBean> openChild) {
        // Replaces the contents in place, so any other holder of the same list sees the new
        // children.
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

    /*
    递归设置知识点所在层级
     */
    public static void buildHierarchy(List<KnowledgeBean> knowledgeBeanList, int hierarchy) {
        // Root nodes receive a null parent.
        buildHierarchyAndParent(knowledgeBeanList, hierarchy, null);
    }


    public static void buildHierarchyAndParent(List<KnowledgeBean> knowledgeBeanList, int hierarchy, KnowledgeBean parent) {
        if (CollectionUtil.isEmpty(knowledgeBeanList)) {
            return;
        }
        for (KnowledgeBean bean : knowledgeBeanList) {
            // Example: called with depth 0, a root gets 0, its children get 1 with the root as
            // parent, and grandchildren get 2.
            bean.hierarchy = hierarchy;
            bean.parent = parent;
            if (bean.hasChild()) {
                buildHierarchyAndParent(bean.childList, hierarchy + 1, bean);
            }
        }
    }

    /**
     *  根据旧数据设置当前知识点树的展开状态
     * @param target
     * @param origin
     */
    public static void buildOpen(List<KnowledgeBean> target, List<KnowledgeBean> origin) {
        if (CollectionUtil.isEmpty(target) || CollectionUtil.isEmpty(origin)) {
            return;
        }
        for (KnowledgeBean bean : target) {
            KnowledgeBean oldBean = getEqualBean(bean, origin);
            // Only matched nodes that have children take the old open flag. Leaves and unmatched
            // nodes keep their own flag, and the subtree of an unmatched node is not visited. The
            // recursive call searches the same origin list, so a child is matched against the
            // nodes in origin, not against the old node's children.
            if (oldBean != null && bean.hasChild()) {
                bean.setOpen(oldBean.getOpen());
                buildOpen(bean.childList, origin);
            }
        }
    }

    /**
     * 从原知识点列表中查找出id相同的知识点
     *
     * @param bean
     * @param oldKbs
     * @return
     */
    private static KnowledgeBean getEqualBean(KnowledgeBean bean, List<KnowledgeBean> oldKbs) {
        if (CollectionUtil.isEmpty(oldKbs)) {
            return null;
        }
        for (KnowledgeBean oldBean : oldKbs) {
            // The first node with an equal id is returned. Only the given list is searched, not
            // its descendants.
            if (oldBean.knowledgeId == bean.knowledgeId) {
                return oldBean;
            }
        }
        return null;
    }

    /**
     * 获取的知识点生成名称字符串
     *
     * @param knowledgeMap
     * @return
     */
    public static String getChosedKnowledgeString(Map<Integer, KnowledgeBean> knowledgeMap) {
        String chosedKnName = "";
        // Names are joined in the map's own iteration order.
        for (Map.Entry<Integer, KnowledgeBean> map : knowledgeMap.entrySet()) {
            chosedKnName += map.getValue().name;
            chosedKnName += "、";
            // Stops adding names once the text is longer than 100 characters, so the result can
            // run past that length and may leave out later entries.
            if (chosedKnName.length() > 100) {
                break;
            }
        }
        if (!TextUtils.isEmpty(chosedKnName)) {
            //去除最后一个字符
            chosedKnName = chosedKnName.substring(0, chosedKnName.length() - 1);
        }
        return chosedKnName;
    }


}
