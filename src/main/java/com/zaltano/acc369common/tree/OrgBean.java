package com.zaltano.acc369common.tree;

/**
 * One row handed to the tree adapter: its id, the id of its parent (0 for a top-level row), the
 * text shown and the bean it stands for.
 */
public class OrgBean {
    public int id;
    public int pId;
    public String label;
    public Object object;

    public OrgBean(int id, int pId, String label, Object object) {
        this.id = id;
        this.pId = pId;
        this.label = label;
        this.object = object;
    }
}
