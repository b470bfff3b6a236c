/*
 * Shows a list that mixes two kinds of row. Entries whose type is "t" become task rows built from
 * a separate task layout, and all other entries become book rows. getItemViewType maps the kind to
 * -1 or 1, onCreateViewHolder inflates the task layout for -1, and setItemData repeats the same
 * type test to cast the binding and fill it. Task rows show state, counts, subject styling and a
 * date header. That header is hidden when the previous row is a task created on the same month and
 * day. Book rows show progress figures and a cover image loaded with Glide.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_teacher.entity.networks.HomeBookBean;

import app.databinding.HomebookItemBinding;
import app.databinding.TaskListItemBinding;
import androidx.databinding.DataBindingUtil;

import java.util.List;

public class HomeBookAdapter extends BaseRecyclerAdapter<HomeBookBean> {
    /**
     * Placeholder image for the book cover. Every book-row bind overwrites it from the subject
     * name, so between binds it only holds the last bound row's choice.
     */
    private int placeholderRes = R.drawable.home_img_other_zyb;

    public HomeBookAdapter(Context mContext, List<HomeBookBean> mDataList, int mLayoutId, View.OnClickListener mOnClickListener) {
        super(mContext, mDataList, mLayoutId, mOnClickListener);
    }

    @Override
    public int getItemViewType(int position) {
        if ("t".equals(mDataList.get(position).type)) {
            return -1;
        }
        return 1;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, HomeBookBean infoBean) {

        // Same "t" test as getItemViewType, so this branch only runs on holders that were inflated
        // with the task layout.
        if ("t".equals(infoBean.type)) {

            TaskListItemBinding binding = ((TaskListItemBinding) holder.getBinding());
            binding.titleText.setText(infoBean.jobname);
            // The detail, task and delete views all carry the same bean and share one listener, so
            // the listener has to tell them apart by the view itself and read the bean from its
            // tag.
            binding.viewDetailView.setTag(infoBean);
            binding.viewDetailView.setOnClickListener(mOnClickListener);

            binding.viewTaskView.setTag(infoBean);
            binding.viewTaskView.setOnClickListener(mOnClickListener);

            binding.deleteView.setTag(infoBean);
            binding.deleteView.setOnClickListener(mOnClickListener);

            // The paper-type marker is shown only for paper types "2" and "3". Any other value,
            // null included, hides it.
            if ("2".equals(infoBean.getPaperType()) || "3".equals(infoBean.getPaperType())) {
                binding.paperTypeView.setVisibility(View.VISIBLE);
            } else {
                binding.paperTypeView.setVisibility(View.GONE);
            }


            // A null or empty state, or any state other than the three handled below, leaves the
            // state text and its color untouched.
            if (infoBean.getState() != null && !infoBean.getState().isEmpty()) {
                if (infoBean.getState().equals("ing")) {
                    binding.stateText.setText("进行中");
                    binding.stateText.setTextColor(mContext.getResources().getColor(com.zaltano.smartscool.k12_teacher.R.color.green_new));
                } else if (infoBean.getState().equals("end")) {
                    binding.stateText.setText("已结束");
                    binding.stateText.setTextColor(mContext.getResources().getColor(com.zaltano.smartscool.k12_teacher.R.color.grey_new));
                } else if (infoBean.getState().equals("noBegin")) {
                    binding.stateText.setText("未开始");
                    binding.stateText.setTextColor(mContext.getResources().getColor(com.zaltano.smartscool.k12_teacher.R.color.grey_new));
                }
            }
            binding.endTimeText.setText(infoBean.getFormattedEndTime());

            binding.correctCountText.setText(String.format("已批阅：%s    未批阅：%s", infoBean.correctNum,infoBean.unCorrectNum));

            binding.subjectText.setText(infoBean.subjectName);

            // Header text is the creation time as month and day, followed by whatever
            // DatetimeUtil.toHMWeekday returns for the same time.
            binding.createTimeText.setText(String.format("%s  %s", DatetimeUtil.getFormatDatetime(infoBean.create_time, "M月dd日"), DatetimeUtil.toHMWeekday(infoBean.create_time)));
            // The first row always shows its date header and hides the divider.
            if (position == 0) {
                binding.createTimeText.setVisibility(View.VISIBLE);
                binding.dividerView.setVisibility(View.GONE);
            } else {
                // The header is hidden only when the previous row is also a task and both creation
                // times format to the same "MM-dd". For example, two tasks created on 03-05 share
                // one header, while a book row between them forces a new one. Only month and day
                // are compared, not the year.
                if (("t".equals(mDataList.get(position -1).type)&& DatetimeUtil.getFormatDatetime(mDataList.get(position).create_time, "MM-dd").equals(DatetimeUtil.getFormatDatetime(mDataList.get(position - 1).create_time, "MM-dd")))) {
                    binding.createTimeText.setVisibility(View.GONE);
                    binding.dividerView.setVisibility(View.VISIBLE);
                } else {
                    binding.createTimeText.setVisibility(View.VISIBLE);
                    binding.dividerView.setVisibility(View.GONE);
                }
            }
            // A null subject skips styling altogether. Any non-null subject that is not listed
            // falls to the default case and gets the same style as 语文.
            if (infoBean.subjectName != null) {
                switch (infoBean.subjectName) {
                    case "数学":
                        binding.subjectText.setTextColor(0xFF3B90FF);
                        binding.subjectText.setBackgroundResource(com.zaltano.smartscool.k12_teacher.R.drawable.task_list_subject_bg_shuxue);
                        break;
                    case "物理":
                        binding.subjectText.setTextColor(0xFF4D5EA8);
                        binding.subjectText.setBackgroundResource(com.zaltano.smartscool.k12_teacher.R.drawable.task_list_subject_bg_wuli);
                        break;
                    case "化学":
                        binding.subjectText.setTextColor(0xFF6774F3);
                        binding.subjectText.setBackgroundResource(com.zaltano.smartscool.k12_teacher.R.drawable.task_list_subject_bg_huaxue);
                        break;
                    case "生物":
                        binding.subjectText.setTextColor(0xFFF345B8);
                        binding.subjectText.setBackgroundResource(com.zaltano.smartscool.k12_teacher.R.drawable.task_list_subject_bg_shengwu);
                        break;
                    case "政治":
                        binding.subjectText.setTextColor(0xFF00BEAE);
                        binding.subjectText.setBackgroundResource(com.zaltano.smartscool.k12_teacher.R.drawable.task_list_subject_bg_zhengzhi);
                        break;
                    case "信息":
                        binding.subjectText.setTextColor(0xFFFF7D4A);
                        binding.subjectText.setBackgroundResource(com.zaltano.smartscool.k12_teacher.R.drawable.task_list_subject_bg_xinxi);
                        break;
                    case "历史":
                        binding.subjectText.setTextColor(0xFFB75AE7);
                        binding.subjectText.setBackgroundResource(com.zaltano.smartscool.k12_teacher.R.drawable.task_list_subject_bg_lishi);
                        break;
                    case "地理":
                        binding.subjectText.setTextColor(0xFFD69C00);
                        binding.subjectText.setBackgroundResource(com.zaltano.smartscool.k12_teacher.R.drawable.task_list_subject_bg_dili);
                        break;
                    case "英语":
                        binding.subjectText.setTextColor(0xFFF76363);
                        binding.subjectText.setBackgroundResource(com.zaltano.smartscool.k12_teacher.R.drawable.task_list_subject_bg_yingyu);
                        break;
                    case "语文":
                    default:
                        binding.subjectText.setTextColor(0xFF26B349);
                        binding.subjectText.setBackgroundResource(com.zaltano.smartscool.k12_teacher.R.drawable.task_list_subject_bg_yuwen);
                        break;
                }
            }
        } else {
            // Book rows use the binding that the base class created for the other view types.
            HomebookItemBinding binding = ((HomebookItemBinding) holder.getBinding());
            binding.rootLayout.setTag(infoBean);
            binding.rootLayout.setOnClickListener(mOnClickListener);
            binding.statusText.setText(infoBean.jobname);
            // The current-chapter label always shows "--".
            binding.scoreText.setText(String.format("当前章节：%s", "--"));
            binding.titleText.setText(infoBean.subjectName);
            // finishRate is read as a fraction. For example, 0.756 sets the bar to 75 because the
            // cast truncates, while the percentage text below rounds the same value to 76%.
            binding.progressBar.setProgress((int) (infoBean.finishRate * 100.0));

            binding.contentText.setText(String.format("章节数：%s", "" + infoBean.chapterCount));
            binding.countText.setText(String.format("完成题数：%s/%s", infoBean.avgAnswerQuestionCount, infoBean.questionCount));
            binding.dateText.setText(Math.round(infoBean.finishRate*100.0) + "%");
            // Picks a subject-specific fallback image. Subjects not in the list, and a null
            // subject, get the generic image.
            if ("语文".equals(infoBean.subjectName)) {
                placeholderRes = R.drawable.home_img_language_zyb;
            } else if ("数学".equals(infoBean.subjectName)) {
                placeholderRes = R.drawable.home_img_mathematics_zyb;
            } else if ("英语".equals(infoBean.subjectName)) {
                placeholderRes = R.drawable.home_img_english_zyb;
            } else if ("生物".equals(infoBean.subjectName)) {
                placeholderRes = R.drawable.home_img_biology_zyb;
            } else if ("化学".equals(infoBean.subjectName)) {
                placeholderRes = R.drawable.home_img_chemistry_zyb;
            } else if ("物理".equals(infoBean.subjectName)) {
                placeholderRes = R.drawable.home_img_physics_zyb;
            } else if ("历史".equals(infoBean.subjectName)) {
                placeholderRes = R.drawable.home_img_history_zyb;
            } else if ("政治".equals(infoBean.subjectName)) {
                placeholderRes = R.drawable.home_img_politics_zyb;
            } else if ("地理".equals(infoBean.subjectName)) {
                placeholderRes = R.drawable.home_img_geography_zyb;
            } else {
                placeholderRes = R.drawable.home_img_other_zyb;
            }
            // The subject image serves as placeholder only when the cover URL is empty. When a URL
            // is present, a generic placeholder shows until Glide has loaded the cover.
            Glide.with(mContext).load(infoBean.coverFileUrl).placeholder(TextUtils.isEmpty(infoBean.coverFileUrl) ? placeholderRes : com.zaltano.smartscool.k12_teacher.R.drawable.default_pic_hold_place).into(binding.icon);
        }


    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // -1 is the task view type from getItemViewType. Every other type is handled by the base
        // class.
        if (viewType == -1) {
            TaskListItemBinding itemBinding = DataBindingUtil.inflate(mInflater, com.zaltano.smartscool.k12_teacher.R.layout.adapter_task_list_item_new, parent, false);
            BaseViewHolder holder = new BaseViewHolder(itemBinding.getRoot());
            holder.setBinding(itemBinding);
            // Clicks on the row root go to the adapter itself, while the inner views wired up in
            // setItemData report to mOnClickListener.
            itemBinding.getRoot().setOnClickListener(this);
            return holder;
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
