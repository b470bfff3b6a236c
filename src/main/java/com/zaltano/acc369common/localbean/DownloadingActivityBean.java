/*
 * Holds the selection state of a screen listing files being downloaded, for data binding: whether
 * delete mode is shown, how many items are selected (count) and how many exist (total). The labels
 * and colors are computed from those two numbers, so each setter also notifies every derived
 * property that reads the field it changed.
 */
package com.zaltano.acc369common.localbean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;
import com.zaltano.framework.util.ResourceUtils;

/**
 * @description 正在下载的页面状态bean
 */
public class DownloadingActivityBean extends BaseObservable {
    private boolean isShowDelete;
    private int count;
    private int total;

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
        notifyPropertyChanged(com.zaltano.acc369common.BR.showDelete);
    }

    @Bindable
    public boolean isShowDelete() {
        return isShowDelete;
    }

    /**
     * Notifies the delete label, the delete color and the select-all label, since each of them is
     * computed from count.
     */
    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(BR.count);
        notifyPropertyChanged(BR.tvDeleteColor);
        notifyPropertyChanged(BR.deleteDesc);
        notifyPropertyChanged(BR.choseDesc);
    }

    /**
     * Notifies the select-all color and label, the two derived properties that read total.
     */
    public void setTotal(int total) {
        this.total = total;
        notifyPropertyChanged(BR.total);
        notifyPropertyChanged(BR.tvChoseColor);
        notifyPropertyChanged(BR.choseDesc);
    }

    @Bindable
    public int getCount() {
        return count;
    }

    @Bindable
    public int getTotal() {
        return total;
    }

    @Bindable
    public String getChoseDesc() {
        // With total 0 the label is always "全选". Otherwise it flips only when every item is
        // selected: total 3 and count 3 gives "取消全选", while count 2 gives "全选".
        if (total == 0) {
            return "全选";
        } else {
            if (total == count) {
                return "取消全选";
            } else {
                return "全选";
            }
        }
    }

    @Bindable
    public String getDeleteDesc() {
        // Shows the selected number in brackets once anything is selected: count 2 gives "删除(2)".
        if (count == 0) {
            return "删除";
        } else {
            return "删除(" + count + ")";
        }
    }

    @Bindable
    public int getTvDeleteColor() {
        if (count == 0) {
            return ResourceUtils.getColor(R.color.text_color_grey);
        } else {
            return ResourceUtils.getColor(R.color.text_color_red);
        }
    }

    @Bindable
    public int getTvChoseColor() {
        if (total == 0) {
            return ResourceUtils.getColor(R.color.text_color_grey);
        } else {
            return ResourceUtils.getColor(R.color.text_color_main);
        }
    }


}
