/*
 * Binds teaching packages into cards: package name, resource names joined by commas, a subject
 * icon, four type badges and the creation time. The icon comes from the subject selected in
 * BeikebaoListActivity, so every card shows the same icon. The adapter must be built with that
 * activity as context.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.data.network.TeaPackage;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.teach.homework.BeikebaoListActivity;

import app.databinding.ResourceItemBinding;

import java.util.List;

public class TeaPackageAdapter extends BaseRecyclerAdapter<TeaPackage>{

    public TeaPackageAdapter(Context context, List<TeaPackage> data, int layoutId, View.OnClickListener clickListener) {
        super(context, data, layoutId, clickListener);
    }

    /**
     * Example: names "a" and "b" build "a,b,", and the trailing comma is cut to give "a,b". An
     * empty resource list gives "".
     */
    private String joinResourceNames(TeaPackage tp) {
        if (CollectionUtil.isEmpty(tp.resourceList))
            return "";
        String resourceName = "";
        for (int i = 0; i < tp.resourceList.size(); i++) {
            resourceName += tp.resourceList.get(i).name + ",";
        }
        if (resourceName.endsWith(",")) {
            resourceName = resourceName.substring(0, resourceName.length() - 1);
        }
        return resourceName;
    }

    /**
     * Subjects other than the nine listed, and a missing selection, fall back to
     * subject_information. The subject name must not be null, because a switch on a null String
     * throws NullPointerException.
     */
    private int getSubjectIcon() {
        if (((BeikebaoListActivity) mContext).selectedSubject != null) {
            switch (((BeikebaoListActivity) mContext).selectedSubject.getSubjectName()) {
                case "语文":
                    return R.drawable.subject_chinese;
                case "数学":
                    return R.drawable.subject_mathematics;
                case "英语":
                    return R.drawable.subject_english;
                case "物理":
                    return R.drawable.subject_physics;
                case "化学":
                    return R.drawable.subject_chemistry;
                case "生物":
                    return R.drawable.subject_biology;
                case "历史":
                    return R.drawable.subject_history;
                case "地理":
                    return R.drawable.subject_geography;
                case "政治":
                    return R.drawable.subject_politics;
                default:
                    return R.drawable.subject_information;
            }
        } else {
            return R.drawable.subject_information;
        }

    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, TeaPackage model) {
        ResourceItemBinding binding = (ResourceItemBinding) holder.getBinding();
        binding.subtitleView.setText(model.name);
        binding.nameView.setText("教学资料：" + joinResourceNames(model));
        binding.iconView.setBackgroundResource(getSubjectIcon());
        // The listener receives the TeaPackage itself as the tag.
        binding.containerLayout.setTag(model);
        binding.containerLayout.setOnClickListener(mOnClickListener);

        // Each badge shows only when ptprTypeNameList holds its exact type name. Both branches set
        // all four badges, so a recycled card never keeps another package's badges.
        if(!CollectionUtil.isEmpty(model.ptprTypeNameList)){
            binding.valueView.setVisibility(model.ptprTypeNameList.contains("教案") ? View.VISIBLE :View.GONE );
            binding.labelView.setVisibility(model.ptprTypeNameList.contains("课件")?View.VISIBLE:View.GONE);
            binding.statusView.setVisibility(model.ptprTypeNameList.contains("微课")?View.VISIBLE:View.GONE);
            binding.actionView.setVisibility(model.ptprTypeNameList.contains("作业")?View.VISIBLE:View.GONE);
        }else{
            binding.valueView.setVisibility(View.GONE);
            binding.labelView.setVisibility(View.GONE);
            binding.statusView.setVisibility(View.GONE);
            binding.actionView.setVisibility(View.GONE);
        }

        // The relative date from DatetimeUtil is followed by the hour without a leading zero and
        // then the minutes. For example, 9:05 gives "9:05" and 21:05 gives "21:05", and a fixed
        // suffix follows.
        binding.codeView.setText(String.format("%s %s创建",
                DatetimeUtil.toRelativeDate(model.createTime),
                DatetimeUtil.getFormatDatetime(model.createTime, "H:mm")));
    }
}
