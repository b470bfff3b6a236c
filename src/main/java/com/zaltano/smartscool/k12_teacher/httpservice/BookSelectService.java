/*
 * Declares Retrofit POST calls that fetch textbook versions, textbooks and a chapter tree. Each
 * call returns an RxJava Observable of a BaseResponse wrapping a list, and sends nothing until it
 * is subscribed. All three take BookVersionBean as the body, and its constructors fill a different
 * set of its fields.
 */
package com.zaltano.smartscool.k12_teacher.httpservice;

import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_teacher.entity.networks.Book;
import com.zaltano.smartscool.k12_teacher.entity.networks.BookChapter;
import com.zaltano.smartscool.k12_teacher.entity.networks.BookVersion;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BookSelectService {
    /**
     * 获取教材版本
     * @param bean
     * @return
     */
    @POST("generatePaperAPI/selectTestBookVersion")
    Observable<BaseResponse<List<BookVersion>>> getBookVersion(@Body BookVersionBean bean);

    /**
     * 读取教材
     * @param bean
     * @return
     */
    @POST("generatePaperAPI/selectTestBook")
    Observable<BaseResponse<List<Book>>> getBook(@Body BookVersionBean bean);

    /**
     * 读取教材章节
     * @param bean
     * @return
     */
    @POST("generatePaperAPI/selectChapterTree")
    Observable<BaseResponse<List<BookChapter>>> getBooChapter(@Body BookVersionBean bean);


    /**
     * Nested in an interface, so it is implicitly public and static and can be built without a
     * service instance. Its public fields make up the posted body, and any field a constructor
     * does not set stays null.
     */
    public class BookVersionBean{
        public String studySection;
        public String subjectId;
        public String  gradeId;
        public String versionId;
        public String  materialId;
        public String  testBookId;

        /**
         * Fills only two fields: the argument named material goes to subjectId and the one named
         * type goes to studySection.
         */
        public BookVersionBean(String material,String type){
            this.subjectId =material;
            this.studySection=type;
        }

        /**
         * Fills subjectId, studySection and versionId; versionId takes the argument named
         * materialId.
         */
        public BookVersionBean(String subjectId,String studySection,String materialId){
            this.subjectId =subjectId;
            this.studySection=studySection;
            this.versionId=materialId;
        }
        /**
         * Sets only testBookId, so subjectId, studySection and the other ids stay null.
         */
        public BookVersionBean(String materialId){
            this.testBookId =materialId;
        }
    }
}
