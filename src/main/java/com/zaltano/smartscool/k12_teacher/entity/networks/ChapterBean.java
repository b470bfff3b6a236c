/*
 * A chapter tree node read through getters, with a recursive walk that gathers knowledge ids.
 */
package com.zaltano.smartscool.k12_teacher.entity.networks;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChapterBean implements Serializable {
    private String knowledgeId;
    private String materialId;
    private String name;
    private List<ChapterBean> children;

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getName() {
        return name;
    }

    public List<ChapterBean> getChildren() {
        return children;
    }

    /**
     * This chapter's knowledge id followed by the ids of all chapters below it, depth-first (the
     * same order as ChapterSelectBean.getAllKnoledgeIds).
     */
    public List<String> getAllKnoledgeIds() {
        List<String> ids = new ArrayList<>();
        // The node's own id is added even when it is null.
        ids.add(knowledgeId);
        // A leaf with null or empty children yields just its own id; for A with children B (which
        // has child C) and D, the result is A, B, C, D.
        if (children != null) {
            for (ChapterBean child : children) {
                ids.addAll(child.getAllKnoledgeIds());
            }
        }
        return ids;
    }
}
