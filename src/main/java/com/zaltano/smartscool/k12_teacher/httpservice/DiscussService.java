/*
 * Declares Retrofit POST calls for class discussions: listing topics, adding a topic, adding and
 * listing replies, changing a topic's state and deleting a reply. Both list calls return
 * ResultListResponse of DiscussEntity and the others a plain ResultResponse, each as an Observable
 * that sends only when subscribed. Each call has its own nested request bean with public fields.
 */
package com.zaltano.smartscool.k12_teacher.httpservice;

import com.response.ResultListResponse;
import com.response.ResultResponse;
import com.zaltano.acc369common.model.bean.DiscussEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DiscussService {

    /**
     * 请求讨论列表
     * @param request
     * @return
     */
    @POST("discussion/listDiscussion")
    Observable<ResultListResponse<DiscussEntity>> requestDiscussList(@Body DiscussLisRequest request);
    /**
     * 添加讨论话题
     * @param request
     * @return
     */
    @POST("discussion/addDiscussion")
    Observable<ResultResponse> addDiscussion(@Body AddDiscussRequest request);

    /**
     * 添加回复
     * @param request
     * @return
     */
    @POST("discussion/addReply")
    Observable<ResultResponse> addReply(@Body AddReplyLisRequest request);


    /**
     * 回复列表
     * @param request
     * @return
     */
    @POST("discussion/listReply")
    Observable<ResultListResponse<DiscussEntity>> requestReplyList(@Body ReplyLisRequest request);

    /**
     * 关闭或开启讨论
     * @param request
     * @return
     */
    @POST("discussion/updateDiscussionState")
    Observable<ResultResponse> closeDiscussion(@Body CloseDiscussionRequest request);

    /**
     * 删除回复
     * @param request
     * @return
     */
    @POST("discussion/deleteReply")
    Observable<ResultResponse> deleteReply(@Body DeleteReplyRequest request);




    public class DiscussLisRequest {
        /**
         * subjectId : 科目id
         * pageNo : 页码
         * pageSize : 每页条数
         * fileterOwn : 是否过滤自己发布的动态
         * fileterMyReply : 是否过滤自己回复过的动态
         * filterEmptyReply : 是否过滤自己还没有回复的，只看回复过的动态
         */
        public String classId;
        /**
         * classId sits beside subjectId in the body, so a list request can be scoped to one class
         * as well as one subject.
         */
        public String subjectId;
        /**
         * The three filter flags are Strings, not booleans, so they are posted as text, and a flag
         * left unset stays null.
         */
        public String fileterOwn;
        public String fileterMyReply;
        public String filterEmptyReply;
        /**
         * As primitives, pageNo and pageSize are 0 when not assigned, and nothing here checks them
         * before the request is sent.
         */
        public int pageNo;
        public int pageSize;
        /**
         * disscussionType defaults to 0 when unset, and AddDiscussRequest carries the same field
         * under the same spelling.
         */
        public int disscussionType;
    }

    public class AddDiscussRequest {
        /**
         * subjectId : 科目id
         * replyRange : 回复范围(s：仅教师可见，a：全部可见)
         * content : 话题内容
         * knowledges : 知识点ids
         * pics : 图片ids
         */

        public String classId;
        public String subjectId;
        public String replyRange;
        public String content;
        public List<String> knowledges;
        public List<String> pics;
        public int disscussionType;

        /**
         * Leaves every field null so they can be assigned one by one.
         */
        public AddDiscussRequest() {
        }

        /**
         * Arguments follow field order with disscussionType last. The knowledges and pics lists
         * are stored as given, not copied.
         */
        public AddDiscussRequest(String classId,String subjectId, String replyRange, String content, List<String> knowledges, List<String> pics,int disscussionType) {
            this.classId = classId;
            this.subjectId = subjectId;
            this.replyRange = replyRange;
            this.content = content;
            this.knowledges = knowledges;
            this.pics = pics;
            this.disscussionType=disscussionType;
        }
    }

    public class AddReplyLisRequest {
        /**
         * discussionId : 话题id
         * content : 回复内容
         * pics : 图片id集合
         */

        public String discussionId;
        public String content;
        public List<String> pics;

        public AddReplyLisRequest() {
        }

        /**
         * The pics list is stored as given, so changes the caller makes to it later are seen in
         * this request.
         */
        public AddReplyLisRequest(String discussionId, String content, List<String> pics) {
            this.discussionId = discussionId;
            this.content = content;
            this.pics = pics;
        }
    }


    public class ReplyLisRequest {
        /**
         * discussionId : 话题id
         * pageNo : 页码
         * pageSize : 每页显示记录条数
         */

        public String discussionId;
        public int pageNo;
        public int pageSize;

        /**
         * pageNo and pageSize are taken as given, so zero or negative values are posted unchanged.
         */
        public ReplyLisRequest(String discussionId, int pageNo, int pageSize) {
            this.discussionId = discussionId;
            this.pageNo = pageNo;
            this.pageSize = pageSize;
        }
    }


    /**
     * closeDiscussion uses this one body both to close and to reopen a topic, depending only on
     * newState.
     */
    public class CloseDiscussionRequest {
        /**
         * discussionId : 话题id
         * newState : 状态值(0:关闭,1:开启)
         */
        public String discussionId;
        public String newState;

        /**
         * newState is a String, so the state must be passed as text rather than as a number.
         */
        public CloseDiscussionRequest(String discussionId, String newState) {
            this.discussionId = discussionId;
            this.newState = newState;
        }

    }


    public class DeleteReplyRequest {
        /**
         * replyId : 回复ID
         */

        public String replyId;

        public DeleteReplyRequest(String replyId) {
            this.replyId = replyId;
        }
    }
}
