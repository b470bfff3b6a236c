package com.zaltano.acc369common.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the chapter tree shown by TreeListViewAdapter. id and pId link it to its parent,
 * object carries the bean the node was built from (for example a ChapterBean), icon is -1 when no
 * icon is shown, and select marks the node the teacher tapped.
 */
public class Node {
    private int id;
    private int pId;
    private String name;
    private String userid;
    private Object object;
    private int icon = -1;
    private boolean select;
    private Node parent;
    private List<Node> children = new ArrayList<>();

    public Node(int id, int pId, String name, String userid) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.userid = userid;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUserid() {
        return userid;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public List<Node> getChildren() {
        return children;
    }

    public boolean isLeaf() {
        return children.size() == 0;
    }
}
