/*
 * Groups the callback interfaces that dialogs use to report button clicks, dismissal, text picks
 * and list row taps; each method receives the Dialog so the listener can close it.
 */
package com.zaltano.acc369common.ui.base;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

public interface IDialogListener {

    /**
     * 二选一选择框对应的操作按钮的监听器
     * */
    public interface TwoButtonListener {

        public void clickLeft(Dialog dialog);

        public void clickRight(Dialog dialog);
    }

    /**
     * 只有一个按钮的选择框监听器
     * */
    public interface OneButtonListener {
        public void onClick(Dialog dialog, String content);
    }

    /**
     * 取消监听
     * */
    public interface DismissListener {
        public void onDismiss(Dialog dialog);
    }
    
    /**
     * DialogEdit点击选中文本后监听监听器
     * */
    public interface EditTextClickListener {
        /**
         * Passes the tapped view and its text along with the dialog.
         */
        public void onClickCallback(Dialog dialog, View v, String text);
    }
    
    /**
     * 可以传入一个数据的OneButtonListenerParadigm监听器
     * */
    public interface OneButtonListenerParadigm {
        /**
         * Works like OneButtonListener, but carries an arbitrary data object instead of a string.
         */
        public void onClick(Dialog dialog, Object data);
    }
    
    public interface RecyclerViewItemListener {
        public void onItemClick(Dialog dialog, RecyclerView.ViewHolder holder, int position);
    }
    
    public interface ListViewItemListener {
        /**
         * Mirrors the arguments of AdapterView.OnItemClickListener, plus the dialog.
         */
        public void onItemClick(Dialog dialog, AdapterView<?> parent, View view, int position, long id);
    }
}
