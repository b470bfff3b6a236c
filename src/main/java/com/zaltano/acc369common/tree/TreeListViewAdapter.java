/*
 * Turns a list of beans into linked Node objects by reading their id, pId, label and object fields
 * through reflection, orders the nodes depth-first with each root followed by its subtree, and
 * serves them to a ListView. The constructor runs convert, then sortedNodes, then
 * TreeHelper.filterVisibleNodes, so mVisibleNodes holds the same Node objects as mAllNodes in a
 * separate list. The subclass draws rows in getConvertView, and a tap's position is mapped back to
 * a Node in mVisibleNodes before the listener hears of it.
 */
package com.zaltano.acc369common.tree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter of a tree: the beans are turned into Nodes through their id, pId, label and
 * object fields (a bean whose pId equals another bean's id is its child), the nodes are listed
 * parent before children, and a tap on a row reports its Node to the OnTreeNodeClickListener.
 */
public abstract class TreeListViewAdapter<T> extends BaseAdapter {

    public Context mContext;
    public LayoutInflater mInflater;
    /**
     * Depth-first order; mVisibleNodes is the list that getCount, getItem, getView and taps index
     * into.
     */
    public List<Node> mAllNodes;
    public List<Node> mVisibleNodes;
    private OnTreeNodeClickListener mListener;

    /**
     * @param defaultExpandLevel how many levels start expanded; nodes have no collapsed state,
     *                           so every level shows
     */
    public TreeListViewAdapter(ListView tree, Context context, List<T> datas, int defaultExpandLevel)
            throws IllegalArgumentException, IllegalAccessException {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mAllNodes = sortedNodes(convert(datas));
        mVisibleNodes = TreeHelper.filterVisibleNodes(mAllNodes);
        // The listener field is read when the tap happens, so setOnTreeNodeClickListener may be
        // called after construction; until then taps do nothing.
        tree.setOnItemClickListener((parent, view, position, id) -> {
            if (mListener != null) {
                mListener.onClick(mVisibleNodes.get(position), position);
            }
        });
    }

    /**
     * Each bean gives one Node, and parent links are made in a second pass, so a child may come
     * before its parent in datas. A bean whose pId matches no other bean's id stays without a
     * parent and becomes a root.
     */
    private static <T> List<Node> convert(List<T> datas) throws IllegalAccessException {
        List<Node> nodes = new ArrayList<>();
        List<Integer> parentIds = new ArrayList<>();
        if (datas == null) {
            return nodes;
        }
        for (T data : datas) {
            Node node = new Node(intField(data, "id"), intField(data, "pId"),
                    String.valueOf(field(data, "label")), null);
            node.setObject(field(data, "object"));
            nodes.add(node);
            parentIds.add(intField(data, "pId"));
        }
        for (int i = 0; i < nodes.size(); i++) {
            Node node = nodes.get(i);
            for (Node other : nodes) {
                // With duplicate ids the first matching node in list order becomes the parent;
                // other != node keeps a bean whose pId equals its own id from becoming its own
                // parent.
                if (other != node && other.getId() == parentIds.get(i)) {
                    node.setParent(other);
                    other.getChildren().add(node);
                    break;
                }
            }
        }
        return nodes;
    }

    private static Object field(Object bean, String name) throws IllegalAccessException {
        try {
            // getDeclaredField finds only fields declared by the bean's own class, not inherited
            // ones; a missing field is rethrown as IllegalArgumentException naming the class and
            // the field.
            Field field = bean.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(bean);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(bean.getClass().getName() + " has no field " + name, e);
        }
    }

    private static int intField(Object bean, String name) throws IllegalAccessException {
        Object value = field(bean, name);
        // A null or non-Number value counts as 0.
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /**
     * Roots in their order, each followed by its subtree.
     */
    private static List<Node> sortedNodes(List<Node> nodes) {
        List<Node> result = new ArrayList<>();
        for (Node node : nodes) {
            // Example: beans B(id 2, pId 1), A(1, 0), C(3, 2) give links A→B→C; only A has no
            // parent, so the result is A, B, C.
            if (!hasParentIn(node, nodes)) {
                addWithChildren(node, result);
            }
        }
        return result;
    }

    private static boolean hasParentIn(Node node, List<Node> nodes) {
        for (Node other : nodes) {
            if (other.getChildren().contains(node)) {
                return true;
            }
        }
        return false;
    }

    private static void addWithChildren(Node node, List<Node> result) {
        result.add(node);
        for (Node child : node.getChildren()) {
            addWithChildren(child, result);
        }
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mVisibleNodes.size();
    }

    @Override
    public Node getItem(int position) {
        return mVisibleNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getConvertView(mVisibleNodes.get(position), position, convertView, parent);
    }

    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);

    public interface OnTreeNodeClickListener {
        void onClick(Node node, int position);
    }
}
