/*
 * Observable reply record for data binding. Only content is bindable, and setContent raises its
 * change event; the other fields are public and change without notifying.
 */
package com.zaltano.acc369common.model.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zaltano.acc369common.BR;
import com.zaltano.framework.util.CollectionUtil;

import java.util.List;

public class DiscussReplyInfo extends BaseObservable {

    public String replyId;

    private String content;

    public List<AvatarInfo> multimedia;

    public long replyTime;

    public long replyUserId;

    public String replyUserNickname;

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    /**
     * Returns the first media item's large URL. It returns an empty string when the list is null
     * or empty or its first item is null.
     */
    public String getLargeUrl() {
        if(!CollectionUtil.isEmpty(multimedia) && multimedia.get(0)!=null) {
            return multimedia.get(0).large;
        }
        return "";
    }

}
