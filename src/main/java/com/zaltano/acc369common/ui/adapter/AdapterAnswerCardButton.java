/*
 * Grid adapter over prebuilt CardButtonView cells: the list passed in is kept as given, and each
 * position yields its own button.
 */
package com.zaltano.acc369common.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zaltano.framework.view.customview.CardButtonView;

import java.util.List;

/**
 * Grid of the answer card: each cell is one of the question buttons the card built.
 */
public class AdapterAnswerCardButton extends BaseAdapter {

    private final List<CardButtonView> mButtons;

    public AdapterAnswerCardButton(Context context, List<CardButtonView> buttons) {
        mButtons = buttons;
    }

    @Override
    public int getCount() {
        return mButtons == null ? 0 : mButtons.size();
    }

    @Override
    public CardButtonView getItem(int position) {
        return mButtons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and the same button object comes back for its position every
        // time, so each button is a single view tied to its cell rather than a recycled row.
        return mButtons.get(position);
    }
}
