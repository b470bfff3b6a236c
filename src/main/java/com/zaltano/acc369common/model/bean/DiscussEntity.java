package com.zaltano.acc369common.model.bean;

import com.zaltano.acc369common.R;
import com.zaltano.framework.util.ResourceUtils;
import java.io.Serializable;
import java.util.List;

/**
 * Discussion entry whose fields can only be set through deserialization or reflection, plus two
 * views derived from its state: a localized label and a colour value. Both derived getters apply
 * the same "v" test and read resources through ResourceUtils, so the two stay consistent only if
 * they are changed together.
 */
public class DiscussEntity implements Serializable {
    private String discussionId;
    private String replyId;
    private long userId;
    private String userName;
    private String content;
    private long createTime;
    private String state;
    private int replyCount;
    /**
     * May be null; no default list is created here.
     */
    private List<String> picUrls;
    private List<Knowledge> knowledges;

    public String getDiscussionId() {
        return discussionId;
    }

    public String getReplyId() {
        return replyId;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getState() {
        return state;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public List<String> getPicUrls() {
        return picUrls;
    }

    public List<Knowledge> getKnowledges() {
        return knowledges;
    }

    /**
     * Only "v" counts as an open discussion; null and any other state read as ended.
     */
    public String getStateDesc() {
        if ("v".equals(state)) {
            return ResourceUtils.getString(R.string.doing);
        } else {
            return ResourceUtils.getString(R.string.ended);
        }
    }

    /**
     * Returns a colour value, not a resource id, using the same test as getStateDesc: "v" gives
     * blue, while any other state, null included, gives grey.
     */
    public int getStateColor() {
        if ("v".equals(state)) {
            return ResourceUtils.getColor(R.color.text_color_blue);
        } else {
            return ResourceUtils.getColor(R.color.text_color_grey);
        }
    }

    /**
     * Only a name; like its outer class, it has no setter.
     */
    public static class Knowledge implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
