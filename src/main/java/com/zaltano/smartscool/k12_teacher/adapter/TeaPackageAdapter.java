/*
 * Binds each TeaPackage to one row of a resource list, filling in its title, joined resource
 * names, subject icon, four type badges and creation time. The click listener from the constructor
 * goes on every row, with the package stored as the row's tag so one handler can tell which
 * package was clicked. The icon depends on the subject selected in the hosting
 * BeikebaoListActivity, so the adapter's context must be that activity.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.data.network.TeaPackage;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_teacher.R;
import app.databinding.ResourceItemBinding;
import com.zaltano.smartscool.k12_teacher.teach.homework.BeikebaoListActivity;

import java.util.List;

public class TeaPackageAdapter extends BaseRecyclerAdapter<TeaPackage> {


    public TeaPackageAdapter(Context context, List<TeaPackage> datas, int layoutId, View.OnClickListener onClickListener) {
        super(context, datas, layoutId, onClickListener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int posotion, TeaPackage teaPackage) {
        ResourceItemBinding mItemViewBinding = (ResourceItemBinding)holder.getBinding();
        mItemViewBinding.title.setText(teaPackage.name);
        mItemViewBinding.bookName.setText("教学资料："+getBookName(teaPackage));
        mItemViewBinding.icon.setBackgroundResource(getTargeIcon());
        // The shared listener reads the clicked package from this tag, so the tag must be set on
        // every bind.
        mItemViewBinding.item.setTag(teaPackage);
        mItemViewBinding.item.setOnClickListener(mOnClickListener);

        // Both branches set all four badges because rows are recycled; a badge left visible from
        // an earlier package would otherwise stay shown.
        if (!CollectionUtil.isEmpty(teaPackage.ptprTypeNameList)){
            mItemViewBinding.jiaoan.setVisibility(teaPackage.ptprTypeNameList.contains("教案")?View.VISIBLE:View.GONE);
            mItemViewBinding.kejian.setVisibility(teaPackage.ptprTypeNameList.contains("课件")?View.VISIBLE:View.GONE);
            mItemViewBinding.weike.setVisibility(teaPackage.ptprTypeNameList.contains("微课")?View.VISIBLE:View.GONE);
            mItemViewBinding.zuoye.setVisibility(teaPackage.ptprTypeNameList.contains("作业")?View.VISIBLE:View.GONE);
        }else {
            mItemViewBinding.jiaoan.setVisibility(View.GONE);
            mItemViewBinding.kejian.setVisibility(View.GONE);
            mItemViewBinding.weike.setVisibility(View.GONE);
            mItemViewBinding.zuoye.setVisibility(View.GONE);
        }

        // Gives, for example, a relative date followed by the time as "H:mm" with no leading zero
        // on the hour, such as 9:05.
        mItemViewBinding.editTime.setText(String.format("%s %s创建", DatetimeUtil.toRelativeDate(teaPackage.createTime), DatetimeUtil.getFormatDatetime(teaPackage.createTime, "H:mm")));
    }


    /**
     * The context is cast to BeikebaoListActivity, so binding under any other context throws
     * ClassCastException.
     */
    private int getTargeIcon() {
        // With no subject selected, the generic icon is used, which is also the default for
        // unlisted subject names.
        if (((BeikebaoListActivity) mContext).selectedSubject == null) {
            return R.drawable.subject_information;
        }
        String subjectName=((BeikebaoListActivity) mContext).selectedSubject.getSubjectName();

        switch (subjectName) {
            case "数学":
                return R.drawable.subject_mathematics;
            case "物理":
                return R.drawable.subject_physics;
            case "化学":
                return R.drawable.subject_chemistry;
            case "历史":
                return R.drawable.subject_history;
            case "语文":
                return R.drawable.subject_chinese;
            case "英语":
                return R.drawable.subject_english;
            case "地理":
                return R.drawable.subject_geography;
            case "政治":
                return R.drawable.subject_politics;
            case "生物":
                return R.drawable.subject_biology;
            default:
                return R.drawable.subject_information;
        }
    }

    /**
     * Returns an empty string when there are no resources, so the label shows only its prefix.
     */
    private String getBookName(TeaPackage teaPackage){
        if(CollectionUtil.isEmpty(teaPackage.resourceList)){
            return "";
        }
        String result = "";
        // Two resources named A and B build "A,B," here, and the trailing comma is cut below to
        // give "A,B".
        for(int i = 0; i < teaPackage.resourceList.size(); i ++) {
            result += (teaPackage.resourceList.get(i).name + ",");
        }
        if(result.endsWith(",")) {
            result = result.substring(0, result.length()-1);
        }
        return result;
    }


}
