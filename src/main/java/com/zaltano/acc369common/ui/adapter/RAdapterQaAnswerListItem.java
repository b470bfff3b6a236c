/*
 * Binds each answer in a question-and-answer thread, marks rows written by the current user, and
 * shows an image and a voice clip only when the answer has them. Voice rows get a bar whose width
 * grows with the clip length. Clickable views carry the row position under tag_answer_position so
 * one shared click listener can read which row they belong to.
 */
package com.zaltano.acc369common.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.databinding.CommonAdapterQaAnswerListItemBinding;
import com.zaltano.acc369common.model.bean.QaAnswerInfo;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.AppUtil;

import java.util.List;

/**
 * 问答回复列表适配器
 */

public class RAdapterQaAnswerListItem extends BaseRecyclerAdapter<QaAnswerInfo> {

    private View.OnClickListener mItemClickListener;
    private static final int MAX_DURATION = 60 * 1000;// 一分钟的时间
    private static final int MIN_VIEW_WIDTH = 210;
    /**
     * Read once, when the adapter is built; a later change of logged-in user is not seen by this
     * adapter.
     */
    private long mUserId = SharedPrefsUserInfo.getInstance().getUserId();

    public RAdapterQaAnswerListItem(Activity context, List<QaAnswerInfo> dataList, View.OnClickListener itemClickListener) {
        super(context, dataList, R.layout.common_adapter_qa_answer_list_item, BR.qaAnswerInfo);
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        QaAnswerInfo qaAnswerInfo = mDataList.get(position);
        CommonAdapterQaAnswerListItemBinding binding = (CommonAdapterQaAnswerListItemBinding) holder.getBinding();
        if (qaAnswerInfo.answerUserId == mUserId) {
            binding.setIsSelf(true);
        } else {
            binding.setIsSelf(false);
        }
        binding.ivMore.setTag(R.id.tag_answer_position, position);
        binding.setClickListener(mItemClickListener);
        // Visibility is set in both branches because recycled rows keep the state from the row
        // they showed before.
        if (TextUtils.isEmpty(qaAnswerInfo.getLargeUrl())) {
            binding.llAnswerImage.setVisibility(View.GONE);
        } else {
            binding.llAnswerImage.setVisibility(View.VISIBLE);
            binding.ivAnswerImage.setTag(R.id.tag_answer_position, position);
            ImageUtil.loadImage(binding.ivAnswerImage, qaAnswerInfo.getLargeUrl());
        }
        if (TextUtils.isEmpty(qaAnswerInfo.getVoiceUrl())) {
            binding.rlVoice.setVisibility(View.GONE);
        } else {
            binding.rlVoice.setVisibility(View.VISIBLE);
            binding.llVoiceHolder.setTag(R.id.tag_answer_position, position);
            // The voice icon and the unread mark are attached as tags on the voice holder, so code
            // given only that view can reach them.
            binding.llVoiceHolder.setTag(R.id.tag_view, binding.ivVoice);
            binding.llVoiceHolder.setTag(R.id.tag_view_2, binding.ivReadState);
            // Duration is in milliseconds, matching MAX_DURATION; for example, 30000 shows as
            // 30''.
            binding.tvVoiceDuration.setText(qaAnswerInfo.voice.duration / 1000 + "''");
            // 语音已读则隐藏未读标记
            if ("r".equals(qaAnswerInfo.voice.state)) {
                binding.ivReadState.setVisibility(View.GONE);
            } else {
                binding.ivReadState.setVisibility(View.VISIBLE);
            }
            // 宽度按语音时长占一分钟的比例取屏幕宽度的三分之二，最小210px
            int width = AppUtil.getScreenWidth(mContext) * 2 / 3;
            // On a 1080 px screen the width is 720: a 30 s clip gives 720 * 30000 / 60000 = 360
            // px, and a 10 s clip gives 120, which is raised to 210. Clips over a minute are not
            // capped, so a 90 s clip gives 1080.
            int displayWidth = (int) width * qaAnswerInfo.voice.duration / MAX_DURATION;
            if (displayWidth <= MIN_VIEW_WIDTH) {
                displayWidth = MIN_VIEW_WIDTH;
            }
            ViewGroup.LayoutParams params = binding.llVoiceHolder.getLayoutParams();
            params.width = displayWidth;
            binding.llVoiceHolder.setLayoutParams(params);
        }
    }
}
