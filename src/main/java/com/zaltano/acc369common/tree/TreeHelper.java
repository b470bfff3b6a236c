package com.zaltano.acc369common.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * Tree list helpers of TreeListViewAdapter.
 */
public class TreeHelper {

    /**
     * The nodes to show, in list order. Nodes carry no collapsed state, so every node of the list
     * is shown; the result is a new list.
     */
    public static List<Node> filterVisibleNodes(List<Node> nodes) {
        List<Node> result = new ArrayList<>();
        if (nodes != null) {
            result.addAll(nodes);
        }
        return result;
    }
}
