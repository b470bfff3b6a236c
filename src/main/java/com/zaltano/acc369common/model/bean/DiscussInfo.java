/*
 * Observable, serializable discussion record for data binding. It keeps the subject, a media list,
 * text, times, the author, a state, a reply count and a subject description. The state drives two
 * derived bindables, a colour and a status text. "v" selects the ongoing variant, and anything
 * else, including null, selects the ended one.
 */
package com.zaltano.acc369common.model.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.ResourceUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：求助详情
 */
public class DiscussInfo extends BaseObservable implements Serializable {

    public String discussId;

    private SubjectSetInfo subject;

    public List<AvatarInfo> multimedia;

    public String content;

    public long createTime;

    public long lastReplyTime;

    public long createUserId;

    public String createUserNickname;

    // v 进行中,其他为已结束
    private String state;

    private int replySum;

    private String subjectDesc;

    /**
     * Only the first media item counts. A null or empty list, or a null first item, gives an empty
     * string rather than null.
     */
    public String getLargeUrl() {
        if(!CollectionUtil.isEmpty(multimedia) && multimedia.get(0)!=null) {
           return multimedia.get(0).large;
        }
        return "";
    }

    @Bindable
    public SubjectSetInfo getSubject() {
        return subject;
    }

    public void setSubject(SubjectSetInfo subject) {
        this.subject = subject;
        notifyPropertyChanged(BR.subject);
    }

    @Bindable
    public String getState() {
        return state;
    }

    /**
     * Also raises stateColor and stateDesc because both are computed from state and would
     * otherwise show stale values.
     */
    public void setState(String state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
        notifyPropertyChanged(BR.stateColor);
        notifyPropertyChanged(BR.stateDesc);
    }


    //颜色
    @Bindable
    public int getStateColor() {
        // Putting the constant first in equals keeps a null state from throwing and sends it to
        // the grey branch.
        if("v".equals(state)) {
            return ResourceUtils.getColor(R.color.text_color_blue);
        } else {
            return ResourceUtils.getColor(R.color.text_color_grey);
        }
    }

    @Bindable
    public String getStateDesc() {
        if("v".equals(state)) {
            return ResourceUtils.getString(R.string.doing);
        } else {
            return ResourceUtils.getString(R.string.ended);
        }
    }


    @Bindable
    public String getSubjectDesc() {
        return subjectDesc;
    }

    public void setSubjectDesc(String subjectDesc) {
        this.subjectDesc = subjectDesc;
        notifyPropertyChanged(BR.subjectDesc);
    }

    @Bindable
    public int getReplySum() {
        return replySum;
    }

    public void setReplySum(int replySum) {
        this.replySum = replySum;
        notifyPropertyChanged(BR.replySum);
    }

    /**
     * Follows the same first-item rule as getLargeUrl but returns the thumbnail URL.
     */
    public String getThumbnailUrl() {
        if(!CollectionUtil.isEmpty(multimedia) && multimedia.get(0)!=null) {
            return multimedia.get(0).thumbnail;
        }
        return "";
    }
}
