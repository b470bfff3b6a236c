/*
 * Shows one interaction record handed in through Intent extras: a header built from grade, class,
 * subject, name and start time, and a two-column grid of its students with like labels. initParams
 * reads the extras and sets up the top bar, and initView (which needs record already set) binds
 * the texts and the grid adapter. sendPraise posts a praise through requestPraise, writes the
 * returned likeNum into the shared student list, refreshes the grid and sets recordChanged.
 * onBackPressed then returns the updated record to the caller with result code 101.
 */
package com.zaltano.smartscool.k12_teacher.teach.interct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.evnodor.RetrofitHelper;
import com.bravelin.DialogObserver;
import com.zaltano.acc369common.model.smartbean.InteractRecordDetial;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.JsonUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.InteractRecordBean;
import com.zaltano.smartscool.k12_teacher.service.CallRollService;

import app.databinding.InteractRecordDetailActivityBinding;
import app.databinding.InteractRecordDetailItemBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import logging.DebugLog;

public class InteractRecordDetialActivity extends YsDataBindingActivity<InteractRecordDetailActivityBinding> {


    /**
     * Cached in initView; sendPraise later reads the grid adapter through it.
     */
    private InteractRecordDetailActivityBinding binding;
    /**
     * Only its jobId is used, as the jobId of a praise request.
     */
    private InteractRecordDetial recordDetial;
    /**
     * Its student list is the same list the grid adapter holds, so praise results written into it
     * show up in the grid and travel back to the caller.
     */
    private InteractRecordBean.DataBean.ListBean record;
    /**
     * Set only after a praise response parses fully; it decides whether onBackPressed sets a
     * result.
     */
    private boolean recordChanged = false;
    private List<InteractRecordBean.DataBean.ListBean.StudentListBean> students = new ArrayList<>();

    @Override
    public void initParams(Bundle bundle) {
        // The extra keys "detial" and "record" must match what the launching screen put in; a
        // missing extra leaves the field null.
        recordDetial = (InteractRecordDetial)getIntent().getSerializableExtra("detial");
        record = (InteractRecordBean.DataBean.ListBean)getIntent().getSerializableExtra("record");
        TopbarMenu.setLeftBack(this,"返回");
        TopbarMenu.setTitle(this,"互动详情");
    }

    @Override
    public void initView() {
        binding=getContentViewBinding();
        // Grade and class are joined with no separator, then five spaces come before the subject.
        binding.titleText.setText(record.getGradeName()+record.getClassName() +"     "+ record.getSubjectName());
        binding.subtitleText.setVisibility(View.GONE);
        binding.classText.setText(record.getName());
        binding.scoreText.setText(record.getSubjectName());

        // The timestamp goes in as text, to TimeStamp2Date's String form; the date-only
        // form is reused to derive the weekday below.
        String data= DatetimeUtil.TimeStamp2Date(record.getStartTime()+"","yyyy年MM月dd日");
        binding.timeText.setText(data);

        String data2= DatetimeUtil.TimeStamp2Date(record.getStartTime()+"","yyyy年MM月dd日 HH:mm");
        binding.statusText.setText(data2);

        // The weekday is parsed back from the date-only text, so this pattern must stay identical
        // to the one used to format that text above.
        String data3= DatetimeUtil.dateToWeek(data,"yyyy年MM月dd日");
        binding.remarkText.setText(data3);

        binding.recordList.setLayoutManager(new GridLayoutManager(this,2));
        // The adapter takes record's own student list rather than a copy, which sendPraise relies
        // on when it indexes by position.
        binding.recordList.setAdapter(new InteractStudentAdapter(this,record.getStudentList(),R.layout.interact_record_detial_item));


        DebugLog.log("listBean========"+ JsonUtil.toJson(record));
    }

    @Override
    public void loadData() {

    }

    public class InteractStudentAdapter extends BaseRecyclerAdapter<InteractRecordBean.DataBean.ListBean.StudentListBean> {

        public InteractStudentAdapter(Context context, List<InteractRecordBean.DataBean.ListBean.StudentListBean> mDataList, int layout) {
            super(context, mDataList, layout);
            this.mDataList = mDataList;
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, InteractRecordBean.DataBean.ListBean.StudentListBean bean) {
            InteractRecordDetailItemBinding itemBinding = ( InteractRecordDetailItemBinding) holder.getBinding();
            itemBinding.tvTitle.setText(bean.getStudentName());
            itemBinding.tvContent.setText(bean.getUserTime()+"秒");
            // The usage time in seconds is set but hidden, so only the name and the like button
            // show.
            itemBinding.tvContent.setVisibility(View.GONE);
            // The label and the click branch below both follow likeNum.
            itemBinding.btnAction.setText(bean.getLikeNum()==0?"点赞":"已点赞");

            itemBinding.btnAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click only shows a toast in either case; no request is sent from here.
                    if(bean.getLikeNum()!=0){

                        Toast("您已点赞！");
                    }else{
                        Toast("当前版本暂不支持点赞操作！");
                    }
                }
            });
        }

        @Override
        public void setDatas(List<InteractRecordBean.DataBean.ListBean.StudentListBean> mDataList) {
            // Replaces the backing list and redraws every item, not just the changed one.
            this.mDataList = mDataList;
            notifyDataSetChanged();
        }
    }

    /**
     * position must index record's student list; this matches the grid because both use the same
     * list.
     */
    private void sendPraise(InteractRecordBean.DataBean.ListBean.StudentListBean bean,int position){
        DebugLog.log("发起点赞====="+"position="+position);
        String jobBeId=recordDetial.getJobId();
        CallRollService.PraiseStudentRequestBean requestBean=new CallRollService.PraiseStudentRequestBean();
        requestBean.jobId=jobBeId;
        requestBean.classId=getClassId();
        requestBean.userId=MyApplication.getInstance().getUserIdString();
        // The numeric student id is turned into text by concatenation with an empty string.
        requestBean.studentUserId=bean.getStudentId()+"";

        requestPraise(requestBean).subscribe(new DialogObserver<ResponseBody>(this) {
            @Override
            public void onFailure(Throwable e) {
                DebugLog.log("点赞失败 ==========");
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {

                try {
                    // The body can be read only once; a read failure is caught below and leaves
                    // the list and the flag unchanged.
                    String json= responseBody.string();
                    try {
                        JSONObject jsonObject=new JSONObject(json);
                        // "data" is read as text and parsed again, which works whether it arrives
                        // as a nested object or as a JSON string; a missing key throws and nothing
                        // is updated.
                        String data = jsonObject.getString("data");
                        JSONObject dataObject=new JSONObject(data);
                        int likeNum= dataObject.getInt("likeNum");
                        List<InteractRecordBean.DataBean.ListBean.StudentListBean> list= record.getStudentList();
                        list.get(position).setLikeNum(likeNum);

                        InteractStudentAdapter adapter= (InteractStudentAdapter)binding.recordList.getAdapter();
                        adapter.setDatas(list);
                        record.setStudentList(list);
                        // Set last, after the list and the grid are updated, so a parse failure
                        // never marks the record changed.
                        recordChanged=true;
                        DebugLog.log("点赞成功 ==========");

                     } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Runs the call on the io scheduler and delivers results on the main thread, so onSuccess can
     * touch views directly.
     */
    public Observable<ResponseBody> requestPraise(CallRollService.PraiseStudentRequestBean content){
        return RetrofitHelper.getInstance(this).privideServer(CallRollService.class)
                .praiseStudent(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onBackPressed() {
        // hand the updated record back to the caller when likes changed
        if(recordChanged){
            // Reuses the launching Intent, so the result also carries the original extras, with
            // "record" replaced by the updated one.
            Intent intent=getIntent();
            intent.putExtra("record",record);
            // 101 is the code the caller must check for to pick up the updated record.
            setResult(101,intent);
        }
        super.onBackPressed();
    }

    @Override
    public int getContentViewId() {
        return R.layout.interact_record_detial_activity;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }
}
