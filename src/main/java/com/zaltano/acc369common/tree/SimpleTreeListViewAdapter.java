/*
 * Shows the nodes held by the base TreeListViewAdapter as rows, each with an optional icon and a
 * name colored by selection state, and reuses row views through a ViewHolder. addExtraNode adds a
 * new child under a visible node by inserting it into the flat node list. It then rebuilds the
 * visible rows from that list and refreshes the ListView.
 */
package com.zaltano.acc369common.tree;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltano.acc369common.R;

import java.util.List;

public class SimpleTreeListViewAdapter<T> extends TreeListViewAdapter<T> {

	private OnNameClickListener onNameClickListener;

	/**
	 * 点击回调接口
	 */
	public interface OnNameClickListener {
		void onNameClick(Node node, String id, boolean changeColert);
	}

	public void setOnNameClickListener(OnNameClickListener onNameClickListener) {
		this.onNameClickListener = onNameClickListener;

	}

	public SimpleTreeListViewAdapter(ListView mTree, Context context,
			List<T> datas, int defaultExpandLevel)
			throws IllegalArgumentException, IllegalAccessException {
		super(mTree, context, datas, defaultExpandLevel);
	}

	public class ViewHolder {
		public ImageView icon;
		public TextView text;
	}

	/**
	 * Inflates list_item only when no recycled view is supplied, and caches the icon and text
	 * views in the tag so later calls skip findViewById.
	 */
	@Override
	public View getConvertView(Node node, int position, View convertView,
			ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.list_item, parent, false);

			viewHolder = new ViewHolder();
			viewHolder.icon = (ImageView) convertView
					.findViewById(R.id.id_item_icon);
			viewHolder.text = (TextView) convertView
					.findViewById(R.id.id_item_text);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// An icon value of -1 means no icon; the ImageView is then hidden so a recycled row does
		// not keep showing an old image.
		if (node.getIcon() == -1) {
			viewHolder.icon.setVisibility(View.GONE);
		} else {
			viewHolder.icon.setVisibility(View.VISIBLE);
			viewHolder.icon.setImageResource(node.getIcon());
		}
		viewHolder.text.setText((node.getName()));

		// The color is set in both branches because a recycled row may still carry the other
		// state's color.
		if (node.isSelect()) {
			viewHolder.text.setTextColor(mContext.getResources().getColor(
					R.color.bar_green));
		} else {
			viewHolder.text.setTextColor(mContext.getResources().getColor(
					R.color.text_gray_theme));
		}
		return convertView;
	}

	/**
	 * position indexes mVisibleNodes, the rows on screen, not mAllNodes, so the parent is looked
	 * up among the visible nodes first.
	 */
	public void addExtraNode(int position, String nodeName) {
		Node pNode = mVisibleNodes.get(position);

		// The new node goes right after its parent in mAllNodes and ahead of any existing
		// children; a parent at index 4 puts it at index 5.
		int indexOf = mAllNodes.indexOf(pNode);

		// 新的节点
		Node extraNode = new Node(-1, pNode.getId(), nodeName,
				pNode.getUserid());
		// Links the new node both ways, through its parent reference and the parent's children
		// list, so the tree matches the flat list.
		extraNode.setParent(pNode);
		pNode.getChildren().add(extraNode);
		mAllNodes.add(indexOf + 1, extraNode);

		// The visible rows are rebuilt from the full list rather than patched in place, and the
		// ListView is then told to redraw.
		mVisibleNodes = TreeHelper.filterVisibleNodes(mAllNodes);
		notifyDataSetChanged();
	}

}
