/*
 * Declares the Retrofit endpoints for user notifications (latest-plus-unread count, paged list,
 * get by id, read one, read all, delete by ids or by type) and for the error-book features (page
 * preview, usage statistic, permission check). Each method returns an Observable, so the POST goes
 * out only when a caller subscribes. The nested classes are the request bodies whose public fields
 * the configured converter serializes. Paths have no leading slash, so Retrofit resolves them
 * relative to the base URL's path. Request types nested in an interface are implicitly public and
 * static, so callers build them without an enclosing instance.
 */
package com.eldavik;

import com.response.ListNotificationsResponse;
import com.response.ResultListResponse;
import com.response.RootMessageResponse;
import com.response.StudentDownloadPermission;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.PdfBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MessageService {


    /**
     * 查询最新的一条消息及未读的系统消息数量
     */
    @POST("notification/countAndGetFirstNotificationApi")
    Observable<RootMessageResponse> countAndGetFirstNotification(@Body MessageService.RootNotificationsRequestBean body);

    /**
     * 查询消息通知
     */
    @POST("notification/listNotificationsApi")
    Observable<ResultListResponse<ListNotificationsResponse>> listNotifications(@Body MessageService.ListNotificationRequestBean body);

    /**
     * 阅读消息
     */
    @POST("notification/readNotificationApi")
    Observable<ResultListResponse> readNotification(@Body MessageService.ReadNotificationRequestBean body);

    /**
     * 全部阅读消息通知
     */
    @POST("notification/readAllNotificationApi")
    Observable<ResultListResponse> readAllNotification(@Body MessageService.ReadAllRequestBean body);

    /**
     * 删除消息
     */
    @POST("notification/removeNotificationByIdsApi")
    Observable<ResultListResponse> removeNotificationByIds(@Body MessageService.RemoveNotificationsRequestBean body);



    /**
     * 按类型删除消息
     */
    @POST("notification/removeNotificationByTypeApi")
    Observable<ResultListResponse> removeNotificationByType(@Body MessageService.RemoveTypeNotificationRequestBean body);


    /**
     * 根据id获取消息
     * */
    @POST("notification/getNotification")
    Observable<BaseResponse<ListNotificationsResponse>> getNotification(@Body GetNotificationRequest body);

    /**
     * 获取时代汇考本内容
     */
    @POST("tmatrixTestBookAPI/previewTmatrixErrorBookPic")
    Observable<BaseResponse<List<PdfBean>>> getTmatrixTestBookPages(@Body AddToBasketByErrorDataId request);

    /**
     * 更新考本使用次数
     */
    @POST("errorBookAPI/updateErrorBookUseStatistic")
    Observable<BaseResponse> updateErrorBookUseStatistic( @Body UpdateErrorBookUseStatistic request);
    /**
     * Body for updateErrorBookUseStatistic. The constructor fills only studentUserId and useType,
     * so subjectId, yearId, termId, exportType and ttbpUserId stay null unless the caller assigns
     * them before sending.
     */
    class UpdateErrorBookUseStatistic{
        public String studentUserId;
        public String useType;
        public String subjectId;//科目ID
        public String yearId;//考本年ID
        public String termId;//考本期ID
        public String exportType;//导出类型

        public UpdateErrorBookUseStatistic(String studentUserId, String useType) {
            this.studentUserId = studentUserId;
            this.useType = useType;
        }

        /**
         * This is an ordinary field even though it is declared after the constructor, and only
         * direct assignment sets it. AddToBasketByErrorDataId has a field with the same name.
         */
        public String ttbpUserId;//时代汇考本返回的ttbpUserId
    }

    /**
     * 检查学生使用权限
     * */
    @POST("errorBookAPI/checkStudentUsePermission")
    Observable<BaseResponse<StudentDownloadPermission>> checkStudentUsePermission(@Body  MessageService.CheckStudentUsePermission request);


    /**
     * Has no declared constructor, so the implicit no-arg one leaves all eight fields null.
     * Callers set each field they need before calling checkStudentUsePermission.
     */
    class CheckStudentUsePermission{
        public String studentUserId;
        public String subjectId;
        public String gradeId;
        public String schoolId;
        public String yearId;
        public String termId;
        public String errorBookType;
        public String useType ;
    }

    /**
     * The explicit no-arg constructor leaves notificationId null, so it must be assigned before
     * the object is passed to getNotification.
     */
    class GetNotificationRequest {
        public String notificationId;

        public GetNotificationRequest() {
        }

    }
    /**
     * Body for getTmatrixTestBookPages. The two-argument constructor sets only dataId and
     * subjectId. The no-arg constructor leaves all six fields null, for callers that fill the
     * chapter, page type or ttbpUserId themselves.
     */
    class AddToBasketByErrorDataId {
        public String dataId;
        public String subjectId;
        public String tmatrixTestBookId;
        public String tmatrixTestBookChapterId;
        public String pageType;//页面类型
        public String ttbpUserId;

        public AddToBasketByErrorDataId() {
        }

        public AddToBasketByErrorDataId(String dataId, String subjectId) {
            this.dataId = dataId;
            this.subjectId = subjectId;
        }
    }
    /**
     * Has the same single-field shape as ReadAllRequestBean but is a separate type, used only by
     * countAndGetFirstNotification.
     */
    class RootNotificationsRequestBean {
        public String userId;

        public RootNotificationsRequestBean(String userId) {
            this.userId = userId;
        }
    }

    class ListNotificationRequestBean {
        public String notificationType;
        public int pageSize;
        public int pageNum;
        /**
         * The arguments go in as (type, size, number). For example, new
         * ListNotificationRequestBean(type, 20, 1) sends pageSize 20 and pageNum 1. The ints
         * cannot be null, so both keys are always present.
         */
        public ListNotificationRequestBean(String notificationType,int pageSize,int pageNum) {
            this.notificationType = notificationType;
            this.pageSize = pageSize;
            this.pageNum = pageNum;
        }
    }


    class RemoveNotificationsRequestBean {
        public List<String> notificationIds;
        /**
         * Stores the caller's list reference as is. Any change the caller makes to that list
         * before the request is serialized shows up in the body.
         */
        public RemoveNotificationsRequestBean(List<String> notificationIds) {
            this.notificationIds = notificationIds;
        }
    }

    class RemoveTypeNotificationRequestBean {
        public String notificationType;
        public RemoveTypeNotificationRequestBean(String notificationType) {
            this.notificationType = notificationType;
        }
    }
    class ReadAllRequestBean {
        public String userId;
        public ReadAllRequestBean(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Carries the same single key as GetNotificationRequest, but here the id is required at
     * construction.
     */
    class ReadNotificationRequestBean {
        public String notificationId;

        public ReadNotificationRequestBean(String notificationId) {
            this.notificationId = notificationId;
        }
    }
}
