package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The endpoints of the backend stand-in (part of stub.backend, the stand-in of the school's
 * server). Each path the app calls is answered from the {@link Store} and the request: lists are
 * read from the store and filtered by the request, writes change the store.
 *
 * Envelope: {"state":true,"message":"成功","errorCode":"","data":...}; a request without a valid
 * "token" header (except login and version check) gets state false with errorCode/status "E1006".
 * The login answers the UserDataBean shape with status "S1000" or E1001 (no account) / E1002
 * (wrong password).
 */
public class Api {
    public interface Handler {
        Reply handle(Request request, JsonObject user);
    }

    public static class Reply {
        public int httpStatus = 200;
        public JsonElement json;
        public byte[] raw;
        public String contentType;

        static Reply json(JsonElement json) {
            Reply r = new Reply();
            r.json = json;
            return r;
        }
    }

    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> publicPaths = new HashSet<>();

    public Api(Store store) {
        this.store = store;
        // user and start
        publicRoute("user/userloginApi", this::login);
        publicRoute("iteration/queryVersionIterationApi", this::queryVersion);
        route("user/logoutApi", this::logout);
        route("user/getLoginUserInfo", this::loginUserInfo);
        route("user/getUserMsgDetail", this::userMsgDetail);
        route("user/modifypwdApi", this::modifyPassword);
        route("user/getSchoolYearAndTerm", this::schoolYearAndTerm);
        route("user/getTeacherLearnSituation", this::learnSituation);
        route("user/getStudentLearnSituation", this::learnSituation);
        route("user/setTokenByQrCodeKey", this::setTokenByQrCodeKey);
        // the forgotten password (ResetPasswordActivity): a code to the account's mobile, then the new password with it
        publicRoute("user/sendSMS", this::sendSmsCode);
        publicRoute("user/useMobilebyType", this::resetPasswordByCode);
        // classes and selections
        route("rest/class/classList", this::classList);
        route("api/imgOffline/getYearAndGradeAndStudySection", this::yearTermSubjectClass);
        // notifications
        route("notification/countAndGetFirstNotificationApi", this::countNotifications);
        route("notification/listNotificationsApi", this::listNotifications);
        route("notification/readNotificationApi", this::readNotification);
        route("notification/readAllNotificationApi", this::readAllNotifications);
        route("notification/removeNotificationByIdsApi", this::removeNotificationsByIds);
        route("notification/removeNotificationByTypeApi", this::removeNotificationsByType);
        route("notification/getNotification", this::getNotification);
        // homework
        route("inclass/queryJobListApi", this::queryJobList);
        route("inclass/queryJobListApiNew", this::queryJobListNew);
        route("inclass/deleteJobListApi", this::deleteJob);
        route("inclass/getClassIdsByJobId", this::classIdsByJob);
        route("inclass/doJobStudentDetailListApi", this::jobStudentList);
        route("classtest/queryClassTestQuestionListApi", this::jobQuestions);
        route("classtest/saveCorrect", this::saveCorrect);
        route("classtest/homeWorkCorrectSaveApi", this::saveAnnotations);
        route("inclass/getJobClassOverView", this::jobClassOverview);
        route("inclass/queryQuestionAnswerDetailApi", this::questionAnswerStats);
        route("inclass/queryPaperResourceDetailApi", this::paperDetail);
        route("tmatrixTestBookAPI/selectTestBookList", this::testBookList);
        route("resourceApi/getTeachVersionMaterialKnowlegeTree", this::knowledgeTree);
        route("resourceApi/selectPaperResourceApi", this::paperResources);
        route("resourceApi/submitJobApi", this::submitJob);
        route("generatePaperAPI/createPaper", this::createPaper);
        route("classtest/selectQuickCorrectContent", this::quickCorrectContent);
        route("classtest/setQuickCorrectContent", this::setQuickCorrectContent);
        // classroom interaction
        route("rest/class/teacherInteractionHistory", this::interactionHistory);
        route("rest/class/teacherInteractionHistoryDetail", this::interactionDetail);
        route("rest/class/praiseStudent", this::praiseStudent);
        // classroom questions
        route("rest/class/teacherInteractionAskSituation", this::interactionAskSituation);
        route("rest/class/setInteractionQuestionAnswer", this::setInteractionQuestionAnswer);
        // part-time content production
        route("ob-api/resource/employee/queryDirectoryList", this::directoryList);
        // part-time content production
        route("ob-api/resource/employee/queryBookResourceList", this::bookResourceList);
        route("ob-api/resource/employee/queryBookResourceSignDataList", this::bookResourceQuestions);
        route("ob-api/resource/employee/saveCorrectTimeByTmatrixTestBookResourceId", this::saveCorrectTime);
        route("ob-api/resource/employee/buildKnowledgeTreeSelect", this::bookResourceKnowledgeTree);
        route("ob-api/resource/employee/saveBookResourceSignData", this::saveQuestionKnowledge);
        route("ob-api/resource/employee/saveBookResourceSignDataByAnalysis", this::saveQuestionAnalysis);
        route("preview/deleteQuestionResourceApi", this::deleteQuestionResources);
        route("preview/saveAnswerFileApi", this::saveAnswerFile);
        route("preview/saveQuestionVideoResource", this::saveQuestionVideos);
        route("preview/uploadVideoGetToken", this::videoUploadSignature);
        route("preview/uploadVideoCallback", this::videoUploadCallback);
        route("preview/deleteAnswerFileApi", this::deleteFile);
        route("preview/saveAnswerFileError", (r, u) -> errorReport("answerFileErrors", r, u));
        // error books (错题本检查、错题规则)
        route("errorBookAPI/selectErrorClassList", this::errorClassList);
        route("errorBookAPI/selectErrorClassStudentList", this::errorClassStudents);
        route("errorBookAPI/examineErrorBook", this::examineErrorBook);
        route("errorBookAPI/getErrorAnswerPic", this::errorAnswerPics);
        route("errorBookAPI/selectBookExamineRecord", this::bookExamineRecord);
        route("errorBookAPI/selectErrorRulesConfig", this::errorRules);
        route("errorBookAPI/saveErrorRulesConfig", this::saveErrorRule);
        // learning analysis (学情分析)
        route("studyanalyse/teacherAnalyseList", this::teacherAnalyseList);
        route("studyanalyse/studentAnalysisList", this::studentAnalysisList);
        route("studyanalyse/teacherAnalysisOverview", this::teacherAnalysisOverview);
        route("studyanalyse/studentAnalysisOverview", this::studentAnalysisOverview);
        route("studyanalyse/teacherRateTendency", this::teacherRateTendency);
        route("studyanalyse/studentRateTendency", this::studentRateTendency);
        route("studyanalyse/selectQuestionAnalyse", this::questionAnalyse);
        // exams
        route("examApi/getAllExam", this::allExams);
        route("examApi/selectExamScoreList", this::examScoreList);
        route("examApi/selectStudentScoreGeneral", this::examScoreGeneral);
        route("examApi/saveTeacherCorrect", this::saveExamCorrect);
        route("examApi/endExamSubjectClass", this::endExamSubjectClass);
        // exams
        route("studyanalyse/selectGradeExamAnalysisList", this::gradeExamAnalysis);
        // uploads made with OkHttp directly
        route("base/intoApi", this::intoApi);
        // LeaveActivity's upload sends no token; the video upload carries it inside its "json" field.
        publicRoute("file/uploadFile", this::uploadFile);
        publicRoute("base/uploadVideo", this::uploadVideo);
        route("file/deleteFile", this::deleteFile);
        // prepared lessons: versions, materials, chapters, resources, release
        route("prepareLessons/findMaterialVersionApi", this::materialVersions);
        route("prepareLessons/findTecMaterialApi", this::tecMaterials);
        route("prepareLessons/getKnowledgeChapterApi", this::materialChapters);
        route("prepareLessons/querySourceApi", this::prepareSources);
        route("prepareLessons/prepareLessonsReleaseSourceNewApi", this::releasePrepareSource);
        // results
        route("inclass/doJobStatisticalListApi", this::jobStatisticalList);
        // messages, leave and repairs (Wenzhong)
        route("errorBookAPI/checkStudentUsePermission", this::checkStudentUsePermission);
        route("errorBookAPI/updateErrorBookUseStatistic", this::updateErrorBookUseStatistic);
        route("tmatrixTestBookAPI/previewTmatrixErrorBookPic", this::previewErrorBookPages);
        route("leaveOa/getTeacherLeaveTypeList", (r, u) -> reply(ok(Json.toArray(store.list("leaveTypes")))));
        route("leaveOa/getDayCount", this::leaveDayCount);
        route("leaveOa/getCurrentMonthLeaveCount", this::currentMonthLeaveCount);
        route("leaveOa/getApproveProcessOperators", this::approveProcessOperators);
        route("leaveOa/reportLeaveOrUndoLeave", this::reportLeave);
        route("leaveOa/reportLeave", this::reportLeave);
        route("leaveOa/reportAgain", this::reportLeaveAgain);
        route("leaveOa/recallLeaveOrUndoLeave", this::recallLeave);
        route("leaveOa/getLeaveOaList", this::leaveList);
        route("leaveOa/getReportLeave", this::leaveDetail);
        route("leaveOa/auditLeave", this::auditLeave);
        route("leaveOa/getLeaveOaStat", this::leaveStatistics);
        route("leaveOa/getStatConditions", this::leaveStatConditions);
        route("leaveOa/getPassLeaveListByUser", this::passedLeavesOfUser);
        route("repair/isGeneralAffairsSubmit", this::repairControl);
        route("repair/saveRepair", this::saveRepair);
        route("repair/getYearAndTerm", this::repairYearAndTerm);
        route("repair/repairPageList", this::repairPageList);
        route("repair/getRepairDetails", this::repairDetails);
        route("repair/getAssignEmployee", this::assignEmployees);
        route("repair/assignRepairTask", this::assignRepair);
        route("repair/revokeRepair", (r, u) -> repairStep(r, u, "c"));
        route("repair/finishRepair", (r, u) -> repairStep(r, u, r.params.has("agree") ? (Json.bool(r.params, "agree") ? "f" : "v") : "i"));
        route("repair/appraiseRepair", this::appraiseRepair);
        route("repair/resetRepair", this::resetRepair);
        route("repair/selectStatisticsByWorker", this::repairStatisticsOfWorker);
        route("repair/selectStatisticsByMaster", this::repairStatisticsByWorkers);
        // viewers: lesson packages (备课包) and their files
        route("prepareApi/selectPrepareTeaPackageList", this::teaPackages);
        route("prepareApi/getPrepareTeaPackage", this::teaPackage);
        route("prepareApi/querySourceApi", this::packageSource);
        // part classroom: discussions and Q&A, the pen's binding, the AI and OCR hosts
        route("discussion/listDiscussion", this::listDiscussion);
        route("discussion/addDiscussion", this::addDiscussion);
        route("discussion/listReply", this::listReply);
        route("discussion/addReply", this::addReply);
        route("discussion/updateDiscussionState", this::updateDiscussionState);
        route("discussion/deleteReply", this::deleteReply);
        route("api/classStudentAnswerDevice/listPenByUserId", this::listPenByUserId);
        route("api/classStudentAnswerDevice/updatePenBinding", this::updatePenBinding);
        // outside hosts reached through the manifest's AI_ADDRESS and OCR_ADDRESS (no session token)
        publicRoute("api/v3/chat/completions", this::chatCompletion);
        publicRoute("oauth/2.0/token", this::ocrToken);
        publicRoute("rest/2.0/ocr/v1/handwriting", this::handwriting);
        // building papers (同步组卷, 知识点组卷, 智能出题, 错题组卷, 薄弱项组卷): question bank, basket, templates
        route("generatePaperAPI/getQuestionTypeByStudySectionAndSubjectId", this::bankQuestionTypes);
        route("generatePaperAPI/listQuestions", this::bankQuestions);
        route("generatePaperCloudAPI/listQuestions", this::bankQuestions);
        route("generatePaperAPI/addToBasket", this::addToBasket);
        route("generatePaperCloudAPI/addToBasket", this::addToBasket);
        route("generatePaperAPI/listQuestionIdsInBasket", this::basketQuestions);
        route("generatePaperCloudAPI/select21cnjyQuestionIdsInBasket", this::basketQuestionIds);
        route("generatePaperAPI/paperBasketpreview", this::basketPreview);
        route("generatePaperAPI/deleteBasketQuestion", this::deleteFromBasket);
        route("generatePaperCloudAPI/remove21cnQuestionFromBasket", this::deleteFromBasket);
        route("generatePaperAPI/clearBasket", this::clearBasket);
        route("prepareLessons/getKnowledgeTree", this::knowledgePointTree);
        route("generatePaperAPI/getQuestionTypeTemplateList", this::paperTemplates);
        route("generatePaperAPI/selectSubjectQuestionCountGroupByType", this::bankQuestionCounts);
        route("generatePaperAPI/getFilterQuestionKnowledges", this::weakKnowledges);
        route("generatePaperAPI/generateWeakTrainPaperQuestion", this::generateFromTemplate);
        route("generatePaperAPI/generateIntelligencePaperQuestion", this::generateFromTemplate);
        route("generatePaperAPI/getExamRangePaperQuestion", this::examRange);
        route("generatePaperAPI/generateErrorPaperQuestion", this::generateErrorPaper);
        route("generatePaperCloudAPI/questionCount", this::bankCountsByDifficulty);
        route("generatePaperCloudAPI/smartGeneratePaper", this::smartGeneratePaper);
        route("aiJobApi/autoAiJobStudentDetail", this::aiStudentLevels);
        route("aiJobApi/createAiJob", this::createAiJob);
        route("prepareLessons/prepareLessonsObjectApi", this::dispatchTargets);
        // part hwassign: free-form and read-aloud homework, the dot-code sheet, exercise books, lesson-prep packages
        route("generatePaperAPI/freeArrangementWork", this::freeArrangementWork);
        route("generatePaperAPI/submitRadeAloudJob", this::submitReadAloudJob);
        route("inclass/downloadPaperTmatrixByJob", this::downloadPaperTmatrix);
        route("generatePaperAPI/selectTestBookVersion", this::exerciseBookVersions);
        route("generatePaperAPI/selectTestBook", this::exerciseBooks);
        route("generatePaperAPI/selectChapterTree", this::exerciseBookChapters);
        // homework results and correcting (jobs 23-30)
        route("inclass/markQuestionExplained", this::markQuestionExplained);
        route("classtest/queryStudentAnswerAndCommentListApi", this::studentAnswerCommentList);
        route("classtest/praiseMutualEvaluationApi", this::praiseAnswer);
        route("preview/getStuMicroLessonAnwerApi", this::microLessonAnswer);
        route("preview/saveMicroLessonCorrectApi", this::saveMicroLessonCorrect);
        route("preview/getPaperTmatrixData", this::paperTmatrixData);
        route("preview/getAnswerCardTmatrixDataByJobId", this::paperTmatrixData);
        route("preview/queryStuHandwritingRecordByJobId", this::handwritingRecordsByJob);
        route("preview/saveStuHandwritingRecord", this::saveHandwritingRecord);
        route("inclass/saveOcrScoreErrorLog", (r, u) -> errorReport("ocrScoreErrors", r, u));
        route("classtest/saveStudentAnswerAndCorrect", this::saveStudentAnswerAndCorrect);
        route("inclass/getStudentTmatrixInfo", this::studentTmatrixInfo);
        route("inclass/selectStudentAnswerPicture", this::studentAnswerPictures);
        route("classtest/saveStudentJobCorrectContent", this::saveStudentJobComment);
        // the photo check (纠错) of a homework saves its corrected marks as classtest/saveCorrect does, of an exam (examId) as examApi/saveTeacherCorrect
        route("examApi/saveErrJobTeacherCorrect", (r, u) -> r.str("examId") != null ? saveExamCorrect(r, u) : saveCorrect(r, u));
        // exams, read-aloud, AI and exercise-book results, pen upload (part-exams)
        route("examApi/downloadTmatrixPaper", this::downloadExamPaper);
        route("examApi/queryStudentExamSubjectQuestionList", this::examQuestions);
        route("examApi/queryQuestionAnswerDetailApi", this::examQuestionAnswerStats);
        route("inclass/absentTask", this::absentTask);
        route("inclass/exportGradeSingle", this::exportGradeSingle);
        route("generatePaperAPI/readAloudStudentList", this::readAloudStudents);
        route("studyanalyse/selectGradeJobAnalysisList", this::gradeJobAnalysis);
        route("examApi/getYearAndGradeAndStudySection", this::examTypeList);
        route("examApi/getExamScreeningcondition", this::examScreeningCondition);
        route("aiJobApi/getJobParticularsById", this::aiJobParticulars);
        route("aiJobApi/classList", this::aiJobClasses);
        route("aiJobApi/learningTotalView", this::aiLearningOverview);
        route("aiJobApi/levelHappening", this::aiLevels);
        route("aiJobApi/aiStuDetailList", this::aiStudentResults);
        route("aiJobApi/aiQuestionErrorList", this::aiQuestionErrors);
        route("tmatrixTestBookAPI/tmatrixTestBookDirectory", this::testBookDirectory);
        route("tmatrixTestBookAPI/selectTmatrixTestBookQuestionRate", this::testBookQuestionRates);
        route("tmatrixTestBookAPI/getTmatrixTestBookChapterGeneral", this::testBookChapterGeneral);
        route("tmatrixTestBookAPI/selectStudentTmatrixTestBookAnswerRateList", this::testBookStudentRates);
        route("inclass/selectClassStudentByClassId", this::rosterStudents);
        route("preview/selectTmatrixClassStudentInfo", this::rosterZones);
        route("api/penOffline/uploadData", this::uploadPenDots);
        route("api/penOffline/uploadCorrectedData", this::uploadPenDots);
        route("api/penOffline/selectRecordById", this::penUploadRecord);
        route("preview/getCorrectionCardTmatrixData", this::examPaperTmatrixData);
        // part-examscan: exams corrected from scanned answer sheets
        route("examApi/selectExamPaperZone", this::examPaperZone);
        route("examApi/selectStudentAnswerPicture", this::examAnswerPictures);
        route("examApi/selectTmatrixPaperZone", this::examAnswerCardZones);
        route("examApi/selectAnswerCardTmatrixZone", this::examAnswerCardZones);
        route("examApi/saveStudentAnswerAndCorrect", this::saveExamAnswerAndCorrect);
        // a student's AI results, exercise-book papers and error books (part-aidetail)
        route("aiJobApi/aiStuQuestionList", this::aiStudentQuestions);
        route("aiJobApi/aiStuQueryErrorAnswer", this::aiStudentWrongAnswers);
        route("aiJobApi/gradesAnalyse", this::aiKnowledgeAnalysis);
        route("aiJobApi/challengeRecord", this::aiChallengeRecords);
        route("tmatrixTestBookAPI/selectTestBookQuestionDetailByChapterId", this::testBookPaper);
        route("tmatrixTestBookAPI/selectTestBookQuestionAnswerDetailByChapterId", this::testBookQuestionGraph);
        route("tmatrixTestBookAPI/selectStudentTmatrixTestBookQuestionAnswerList", (r, u) -> testBookStudentAnswers(r, true));
        route("tmatrixTestBookAPI/selectTmatrixTestBookQuestionAnswerListByStudentAndChapterId", (r, u) -> testBookStudentAnswers(r, false));
        route("tmatrixTestBookAPI/getStudentQuestionAnswerGeneral", this::testBookStudentGeneral);
        route("tmatrixTestBookAPI/findStuAnswerPicByTmatrixTestBookChapterId", this::testBookStudentPages);
    }

    private void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void publicRoute(String path, Handler handler) {
        routes.put(path, handler);
        publicPaths.add(path);
    }

    public Reply call(Request request) {
        synchronized (store) {
            if (!routes.containsKey(request.path) && request.params.has("method") && request.params.has("jsonrpc")) {
                return legacy(request);
            }
            Handler handler = routes.get(request.path);
            if (handler == null) {
                Reply r = Reply.json(fail("E1004", "接口不存在: " + request.path));
                r.httpStatus = 404;
                return r;
            }
            JsonObject user = store.userByToken(request.token);
            if (user == null && !publicPaths.contains(request.path)) {
                JsonObject body = fail("E1006", "登录已失效，请重新登录");
                body.addProperty("status", "E1006");
                return Reply.json(body);
            }
            return handler.handle(request, user);
        }
    }

    /**
     * The legacy action-name requests (RxNetwork.doHttpPost): the URL ends with the action, the
     * body is {"id","method","jsonrpc":"2.0","params":{...}} and the answer is the model itself:
     * {"result":...} or {"error":{"code","message"}}. Base data needs no session.
     */
    private Reply legacy(Request r) {
        String method = r.str("method");
        JsonObject params = r.object("params");
        if (params == null) params = new JsonObject();
        JsonObject o = new JsonObject();
        if ("basedata.questiontype.list.new".equals(method) || "basedata.questiontype.list".equals(method)) {
            String subjectId = Json.str(params, "subjectId");
            JsonArray list = new JsonArray();
            for (JsonObject t : store.list("questionTypes")) {
                if (Json.matches(t, "subjectId", subjectId)) list.add(t.deepCopy());
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            o.add("result", result);
            return reply(o);
        }
        JsonObject error = new JsonObject();
        error.addProperty("code", "001");
        error.addProperty("message", "接口不存在: " + method);
        o.add("error", error);
        Reply reply = reply(o);
        reply.httpStatus = 404;
        return reply;
    }

    // ---------------------------------------------------------------- envelopes

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("state", true);
        o.addProperty("message", "成功");
        o.addProperty("errorCode", "");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject fail(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("state", false);
        o.addProperty("message", message);
        o.addProperty("errorCode", code);
        return o;
    }

    private static Reply reply(JsonElement json) {
        return Reply.json(json);
    }

    /** {"total":n,"list":[page]} with pageNum/startPage counted from 1 (0 is taken as 1). */
    static JsonObject page(List<JsonObject> all, int pageNum, int pageSize) {
        if (pageNum < 1) pageNum = 1;
        if (pageSize <= 0) pageSize = all.size();
        JsonArray list = new JsonArray();
        long from = (long) (pageNum - 1) * pageSize;
        for (long i = from; i < all.size() && i < from + pageSize; i++) list.add(all.get((int) i));
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("list", list);
        return o;
    }

    private static int pageNum(Request r) {
        return r.integer("pageNum", r.integer("startPage", r.integer("page", 1)));
    }

    private static int pageSize(Request r) {
        return r.integer("pageSize", 20);
    }

    // ---------------------------------------------------------------- users

    private JsonObject school() {
        return store.object("school");
    }

    /** The current semester: the term in state "v" (or the last one). */
    private JsonObject currentTerm() {
        List<JsonObject> terms = store.list("terms");
        for (JsonObject t : terms) if ("v".equals(Json.str(t, "state"))) return t;
        return terms.isEmpty() ? null : terms.get(terms.size() - 1);
    }

    /** A semester as UserDataBean.ListBean: yearId, termId, name, status ("v" = current). */
    private JsonObject semester(JsonObject term) {
        JsonObject year = store.find("years", "yearId", Json.str(term, "yearId"));
        JsonObject o = new JsonObject();
        o.addProperty("yearId", Json.str(term, "yearId"));
        o.addProperty("termId", Json.str(term, "termId"));
        o.addProperty("yearName", Json.str(year, "name"));
        o.addProperty("termName", Json.str(term, "name"));
        o.addProperty("name", (year == null ? "" : Json.str(year, "name") + " ") + Json.str(term, "name"));
        o.addProperty("status", "v".equals(Json.str(term, "state")) ? "v" : "f");
        return o;
    }

    private JsonArray semesters() {
        JsonArray a = new JsonArray();
        for (JsonObject t : store.list("terms")) a.add(semester(t));
        return a;
    }

    /** The user as UserDataBean.UserBeanBean (never with the password). */
    private JsonObject userBean(JsonObject user) {
        JsonObject o = Json.pick(user, "userId", "username", "name", "type", "sex", "no", "mobile", "classId", "seatNo");
        o.addProperty("schoolId", Json.str(school(), "schoolId"));
        JsonObject schoolInfo = Json.pick(school(), "schoolId", "name", "address");
        o.add("schoolInfo", schoolInfo);
        JsonObject term = currentTerm();
        if (term != null) o.add("currentSemester", semester(term));
        return o;
    }

    static final int MAX_FAILURES = 5;
    static final int LOCK_MINUTES = 5;
    private final Map<String, Integer> failuresByUser = new HashMap<>();
    private final Map<String, Long> lockedUntilByUser = new HashMap<>();

    private Reply login(Request r, JsonObject ignored) {
        String username = r.str("username");
        String password = r.str("password");
        JsonObject user = username == null ? null : store.find("users", "username", username);
        JsonObject o = new JsonObject();
        if (user == null) {
            o.addProperty("status", "E1001");
            o.addProperty("message", "帐号不存在");
            return reply(o);
        }
        // The account locks for LOCK_MINUTES after MAX_FAILURES wrong passwords in a row (E1005,
        // the app's "5分钟后重试" dialog); a correct password clears the count.
        long now = System.currentTimeMillis();
        Long lockedUntil = lockedUntilByUser.get(username);
        if (lockedUntil != null && now < lockedUntil) {
            o.addProperty("status", "E1005");
            o.addProperty("message", "帐号暂时被锁定，5分钟后重试");
            return reply(o);
        }
        if (password == null || !password.equals(Json.str(user, "passwordHash"))) {
            int failures = failuresByUser.merge(username, 1, Integer::sum);
            if (failures >= MAX_FAILURES) {
                failuresByUser.remove(username);
                lockedUntilByUser.put(username, now + LOCK_MINUTES * 60_000L);
                o.addProperty("status", "E1005");
                o.addProperty("message", "帐号暂时被锁定，5分钟后重试");
                return reply(o);
            }
            o.addProperty("status", "E1002");
            o.addProperty("message", "帐号或密码错误");
            return reply(o);
        }
        failuresByUser.remove(username);
        o.addProperty("status", "S1000");
        o.addProperty("state", true);
        o.addProperty("message", "登录成功");
        o.addProperty("token", store.login(Json.str(user, "userId")));
        o.add("userBean", userBean(user));
        o.add("list", semesters());
        return reply(o);
    }

    private Reply logout(Request r, JsonObject user) {
        store.logout(r.token);
        return reply(ok(null));
    }

    private Reply loginUserInfo(Request r, JsonObject user) {
        return reply(ok(userBean(user)));
    }

    /** The staff profile (UserMsgResponse): sex, the classes and subjects taught, departments and posts. */
    private Reply userMsgDetail(Request r, JsonObject user) {
        String userId = Json.str(user, "userId");
        Set<String> classes = new java.util.LinkedHashSet<>();
        Set<String> subjects = new java.util.LinkedHashSet<>();
        Set<String> grades = new java.util.LinkedHashSet<>();
        for (JsonObject p : teachingPairs(user, null, null)) {
            classes.add(Json.str(p, "gradeClassName"));
            subjects.add(Json.str(p, "subjectName"));
            grades.add(Json.str(p, "gradeName"));
        }
        Set<String> adminClasses = new java.util.LinkedHashSet<>();
        for (JsonObject c : store.list("classes")) {
            if (userId.equals(Json.str(c, "adminUserId"))) adminClasses.add(Json.str(c, "gradeClassName"));
        }
        JsonObject d = new JsonObject();
        d.addProperty("userSex", Json.str(user, "sex"));
        d.addProperty("adminClassNames", String.join(",", adminClasses));
        d.addProperty("teaClassNames", String.join(",", classes));
        d.addProperty("subjectNames", String.join(",", subjects));
        d.addProperty("gradeNames", String.join(",", grades));
        d.addProperty("deptNames", Json.str(user, "deptNames"));
        d.addProperty("prepareNames", Json.str(user, "prepareNames"));
        d.addProperty("postNames", Json.str(user, "postNames"));
        return reply(ok(d));
    }

    /**
     * user/modifypwdApi, read by the app as raw text: {"status":"M1000"} changed, "E1002" wrong old
     * password. Both passwords come hashed (Base64(SHA-1)); the plain new one (lawPassword) is not kept.
     */
    private Reply modifyPassword(Request r, JsonObject user) {
        JsonObject o = new JsonObject();
        String oldPassword = r.str("oldPassword");
        String newPassword = r.str("newPassword");
        if (oldPassword == null || !oldPassword.equals(Json.str(user, "passwordHash"))) {
            o.addProperty("status", "E1002");
            o.addProperty("message", "原始密码错误");
        } else if (newPassword == null || newPassword.isEmpty()) {
            o.addProperty("status", "E1004");
            o.addProperty("message", "新密码不能为空");
        } else {
            user.addProperty("passwordHash", newPassword);
            user.remove("password");
            o.addProperty("status", "M1000");
            o.addProperty("message", "修改成功");
        }
        return reply(o);
    }

    /**
     * user/sendSMS: a six-digit code for the mobile of an account. The SMS itself is a host, so the
     * code is kept in "smsCodes" (key, mobile, code), where a test reads it; the answer is its key.
     */
    private Reply sendSmsCode(Request r, JsonObject ignored) {
        String mobile = r.str("mobile");
        if (store.find("users", "mobile", mobile) == null) return reply(fail("E1004", "该手机号未绑定账号"));
        JsonObject sms = new JsonObject();
        sms.addProperty("key", store.newId("sms"));
        sms.addProperty("mobile", mobile);
        sms.addProperty("code", String.format("%06d", new java.util.Random().nextInt(1000000)));
        sms.addProperty("createTime", System.currentTimeMillis());
        store.add("smsCodes", sms);
        return reply(ok(new JsonPrimitive(Json.str(sms, "key"))));
    }

    /** user/useMobilebyType: the code sent under the key to that mobile (used once) sets the account's new password (newpwd, plain). */
    private Reply resetPasswordByCode(Request r, JsonObject ignored) {
        String key = r.str("key", ""), mobile = r.str("mobile", ""), code = r.str("code", ""), password = r.str("newpwd", "");
        if (store.remove("smsCodes", s -> key.equals(Json.str(s, "key")) && mobile.equals(Json.str(s, "mobile")) && code.equals(Json.str(s, "code"))) == 0) {
            return reply(fail("E1004", "验证码错误"));
        }
        if (password.isEmpty()) return reply(fail("E1004", "新密码不能为空"));
        JsonObject user = store.find("users", "mobile", mobile);
        user.addProperty("passwordHash", Store.sha1Base64(password));
        user.remove("password");
        return reply(ok(null));
    }

    private Reply schoolYearAndTerm(Request r, JsonObject user) {
        return reply(ok(semesters()));
    }

    /** Counts of the teacher's homework, exams, papers (resources) and questions. */
    private Reply learnSituation(Request r, JsonObject user) {
        String userId = Json.str(user, "userId");
        JsonObject d = new JsonObject();
        d.addProperty("jobCount", store.where("jobs", j -> userId.equals(Json.str(j, "userId"))).size());
        d.addProperty("examCount", store.where("exams", e -> userId.equals(Json.str(e, "createUserId"))).size());
        List<JsonObject> papers = store.where("papers", p -> userId.equals(Json.str(p, "userId")));
        d.addProperty("resourceCount", papers.size());
        int questions = 0;
        for (JsonObject p : papers) questions += Json.arr(p, "questions").size();
        d.addProperty("questionCount", questions);
        return reply(ok(d));
    }

    /** The QR code of the web login: the key is bound to the scanning user's session. */
    private Reply setTokenByQrCodeKey(Request r, JsonObject user) {
        String key = r.str("key");
        if (key == null || key.isEmpty()) return reply(fail("E1004", "无效的二维码"));
        JsonObject record = new JsonObject();
        record.addProperty("key", key);
        record.addProperty("token", r.token);
        record.addProperty("userId", Json.str(user, "userId"));
        store.remove("qrLogins", q -> key.equals(Json.str(q, "key")));
        store.add("qrLogins", record);
        return reply(ok(null));
    }

    private Reply queryVersion(Request r, JsonObject user) {
        String type = r.str("type", "j");
        JsonObject latest = null;
        for (JsonObject v : store.list("versions")) {
            if (!type.equals(Json.str(v, "type"))) continue;
            if (latest == null || Json.num(v, "version", 0) > Json.num(latest, "version", 0)) latest = v;
        }
        JsonObject o = ok(null);
        o.add("versionIteration", latest == null ? JsonNull.INSTANCE : latest.deepCopy());
        return reply(o);
    }

    // ---------------------------------------------------------------- classes

    /** The class-and-subject pairs a teacher teaches (ClassListBean). */
    private List<JsonObject> teachingPairs(JsonObject user, String yearId, String termId) {
        String userId = Json.str(user, "userId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.list("teaching")) {
            if (!userId.equals(Json.str(t, "userId"))) continue;
            JsonObject cls = store.find("classes", "classId", Json.str(t, "classId"));
            if (cls == null) continue;
            if (!Json.matches(cls, "yearId", yearId) || !Json.matches(cls, "termId", termId)) continue;
            JsonObject subject = store.find("subjects", "subjectId", Json.str(t, "subjectId"));
            JsonObject o = cls.deepCopy();
            o.addProperty("subjectId", Json.str(t, "subjectId"));
            o.addProperty("subjectName", Json.str(subject, "name"));
            o.addProperty("subjectNo", Json.str(subject, "subjectNo"));
            o.addProperty("studySection", Json.str(cls, "studySections"));
            o.addProperty("name", Json.str(cls, "className"));
            o.addProperty("showName", Json.str(cls, "gradeClassName") + "(" + Json.str(subject, "name") + ")");
            int boys = 0, girls = 0;
            for (JsonObject s : students(Json.str(cls, "classId"))) {
                if ("m".equals(Json.str(s, "sex"))) boys++;
                else girls++;
            }
            o.addProperty("boyNum", boys);
            o.addProperty("girlNum", girls);
            out.add(o);
        }
        return out;
    }

    private List<JsonObject> students(String classId) {
        List<JsonObject> list = store.where("users", u -> "s".equals(Json.str(u, "type")) && classId != null && classId.equals(Json.str(u, "classId")));
        list.sort(Comparator.comparingDouble(u -> Json.num(u, "seatNo", 0)));
        return list;
    }

    private Reply classList(Request r, JsonObject user) {
        String yearId = r.str("yearId");
        String termId = r.str("termId");
        if ((yearId == null || yearId.isEmpty()) && (termId == null || termId.isEmpty())) {
            JsonObject term = currentTerm();
            if (term != null) {
                yearId = Json.str(term, "yearId");
                termId = Json.str(term, "termId");
            }
        }
        JsonObject data = new JsonObject();
        data.add("classList", Json.toArray(teachingPairs(user, yearId, termId)));
        return reply(ok(data));
    }

    /** Years, terms, the teacher's subjects and classes for the selection popups. */
    private Reply yearTermSubjectClass(Request r, JsonObject user) {
        String yearId = r.str("yearId");
        String termId = r.str("termIds", r.str("termId"));
        String subjectId = r.str("subjectId");
        JsonObject data = new JsonObject();
        JsonArray years = new JsonArray();
        for (JsonObject y : store.list("years")) years.add(Json.pick(y, "yearId", "name", "state"));
        data.add("years", years);
        JsonArray terms = new JsonArray();
        for (JsonObject t : store.list("terms")) {
            if (Json.matches(t, "yearId", yearId)) terms.add(Json.pick(t, "termId", "name", "state", "yearId"));
        }
        data.add("terms", terms);
        // the subjects and classes of the term asked for; on the first load, none asked, those of the current term, which the app then selects
        JsonObject current = (yearId == null || yearId.isEmpty()) && (termId == null || termId.isEmpty()) ? currentTerm() : null;
        List<JsonObject> pairs = current == null ? teachingPairs(user, yearId, termId) : teachingPairs(user, Json.str(current, "yearId"), Json.str(current, "termId"));
        Map<String, JsonObject> subjects = new LinkedHashMap<>();
        Map<String, JsonObject> classes = new LinkedHashMap<>();
        for (JsonObject p : pairs) {
            String sid = Json.str(p, "subjectId");
            if (!subjects.containsKey(sid)) {
                JsonObject s = new JsonObject();
                s.addProperty("subjectId", sid);
                s.addProperty("name", Json.str(p, "subjectName"));
                subjects.put(sid, s);
            }
            if (Json.matches(p, "subjectId", subjectId) || (subjectId != null && !subjects.containsKey(subjectId))) {
                String cid = Json.str(p, "classId");
                if (!classes.containsKey(cid)) {
                    classes.put(cid, Json.pick(p, "classId", "className", "gradeClassName", "gradeId", "gradeName", "studySections"));
                }
            }
        }
        if (subjectId == null || subjectId.isEmpty()) {
            // Without a subject the classes of the first subject are given, as it is the default one.
            classes.clear();
            String first = subjects.isEmpty() ? null : subjects.keySet().iterator().next();
            for (JsonObject p : pairs) {
                if (first != null && first.equals(Json.str(p, "subjectId"))) {
                    classes.put(Json.str(p, "classId"), Json.pick(p, "classId", "className", "gradeClassName", "gradeId", "gradeName", "studySections"));
                }
            }
        }
        data.add("subjects", Json.toArray(new ArrayList<>(subjects.values())));
        data.add("classes", Json.toArray(new ArrayList<>(classes.values())));
        JsonArray examTypes = new JsonArray();
        for (JsonObject t : store.list("examTypes")) examTypes.add(t.deepCopy());
        data.add("examTypes", examTypes);
        return reply(ok(data));
    }

    // ---------------------------------------------------------------- notifications

    private List<JsonObject> notificationsOf(JsonObject user) {
        String userId = Json.str(user, "userId");
        List<JsonObject> list = store.where("notifications", n -> userId.equals(Json.str(n, "userId")));
        list.sort((a, b) -> Long.compare(Json.lng(b, "createTime", 0), Json.lng(a, "createTime", 0)));
        return list;
    }

    private Reply countNotifications(Request r, JsonObject user) {
        Map<String, JsonObject> byType = new LinkedHashMap<>();
        for (JsonObject n : notificationsOf(user)) {
            String type = Json.str(n, "notificationType");
            JsonObject g = byType.get(type);
            if (g == null) {
                g = new JsonObject();
                g.addProperty("notificationType", type);
                g.addProperty("notificationTypeName", Json.str(n, "notificationTypeName"));
                g.addProperty("content", Json.str(n, "content"));
                g.addProperty("createTime", Json.lng(n, "createTime", 0));
                g.addProperty("unReadTotal", 0);
                g.addProperty("total", 0);
                g.addProperty("readTotal", 0);
                byType.put(type, g);
            }
            g.addProperty("total", g.get("total").getAsInt() + 1);
            if ("v".equals(Json.str(n, "state"))) g.addProperty("unReadTotal", g.get("unReadTotal").getAsInt() + 1);
            else g.addProperty("readTotal", g.get("readTotal").getAsInt() + 1);
        }
        return reply(ok(Json.toArray(new ArrayList<>(byType.values()))));
    }

    private static JsonObject notificationBean(JsonObject n) {
        // the app shows "content" as the title and "text" as the body
        JsonObject o = Json.pick(n, "notificationId", "notificationType", "content", "text", "createTime", "state", "dataMap");
        // a system notification's kind (sn text, sp/se error-book pages) when the record names one
        o.addProperty("type", n.has("type") ? Json.str(n, "type") : Json.str(n, "notificationType"));
        return o;
    }

    private Reply listNotifications(Request r, JsonObject user) {
        String type = r.str("notificationType");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : notificationsOf(user)) {
            if (Json.matches(n, "notificationType", type)) list.add(notificationBean(n));
        }
        return reply(ok(page(list, pageNum(r), pageSize(r))));
    }

    private Reply readNotification(Request r, JsonObject user) {
        String id = r.str("notificationId");
        for (JsonObject n : notificationsOf(user)) {
            if (id != null && id.equals(Json.str(n, "notificationId"))) {
                n.addProperty("state", "r");
                return reply(ok(null));
            }
        }
        return reply(fail("E1004", "消息不存在"));
    }

    private Reply readAllNotifications(Request r, JsonObject user) {
        for (JsonObject n : notificationsOf(user)) n.addProperty("state", "r");
        return reply(ok(null));
    }

    private Reply removeNotificationsByIds(Request r, JsonObject user) {
        JsonArray ids = r.array("notificationIds");
        String userId = Json.str(user, "userId");
        store.remove("notifications", n -> userId.equals(Json.str(n, "userId")) && Json.contains(ids, Json.str(n, "notificationId")));
        return reply(ok(null));
    }

    private Reply removeNotificationsByType(Request r, JsonObject user) {
        String type = r.str("notificationType");
        String userId = Json.str(user, "userId");
        store.remove("notifications", n -> userId.equals(Json.str(n, "userId")) && type != null && type.equals(Json.str(n, "notificationType")));
        return reply(ok(null));
    }

    private Reply getNotification(Request r, JsonObject user) {
        String id = r.str("notificationId");
        for (JsonObject n : notificationsOf(user)) {
            if (id != null && id.equals(Json.str(n, "notificationId"))) return reply(ok(notificationBean(n)));
        }
        return reply(fail("E1004", "消息不存在"));
    }

    // ---------------------------------------------------------------- homework

    /** Times are read and written in the JVM's default zone, the one the app formats them in. */
    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /** A job with the counts of its students' answers filled in (Task / HomeBookBean shape). */
    private JsonObject jobBean(JsonObject job) {
        JsonObject o = job.deepCopy();
        String jobId = Json.str(job, "jobid");
        List<JsonObject> students = students(Json.str(job, "classId"));
        int submitted = 0, corrected = 0;
        for (JsonObject s : students) {
            JsonObject state = studentJobState(jobId, Json.str(s, "userId"));
            if ("f".equals(Json.str(state, "state"))) submitted++;
            if ("f".equals(Json.str(state, "correctState"))) corrected++;
        }
        int total = students.size();
        o.addProperty("total", total);
        o.addProperty("fnum", submitted);
        o.addProperty("unum", total - submitted);
        o.addProperty("correctNum", corrected);
        o.addProperty("unCorrectNum", submitted - corrected);
        double rate = total == 0 ? 0 : (double) submitted / total;
        o.addProperty("finishRate", rate);
        o.addProperty("finishRateStr", Math.round(rate * 100) + "%");
        o.addProperty("completion", (float) rate);
        o.addProperty("usedStudentCount", submitted);
        long end = Json.lng(job, "end_time", 0);
        if (end > 0) o.addProperty("formattedEndTime", format("yyyy-MM-dd HH:mm").format(new java.util.Date(end)));
        long now = System.currentTimeMillis();
        long start = Json.lng(job, "start_time", 0);
        o.addProperty("state", start > now ? "noBegin" : end > 0 && end < now ? "end" : "ing");
        JsonObject cls = store.find("classes", "classId", Json.str(job, "classId"));
        if (cls != null) {
            o.addProperty("className", Json.str(cls, "gradeClassName"));
            o.addProperty("classNo", Json.str(cls, "classNo"));
            o.addProperty("gradeId", Json.str(cls, "gradeId"));
        }
        JsonObject subject = store.find("subjects", "subjectId", Json.str(job, "subjectId"));
        if (subject != null) o.addProperty("subjectName", Json.str(subject, "name"));
        JsonObject paper = store.find("papers", "resource_id", Json.str(job, "data_id"));
        if (paper != null) {
            o.addProperty("questionCount", Json.arr(paper, "questions").size());
            o.addProperty("hasQuestion", Json.arr(paper, "questions").size() > 0);
            if (!o.has("total_score")) o.addProperty("total_score", Json.num(paper, "total_score", 0));
        }
        return o;
    }

    /**
     * A student's state in a job: state "u" not submitted / "f" submitted; correctState "f" when
     * every answer is corrected, else "n"; score the sum of the answers' scores, split into
     * objective ("j") and subjective ("s") questions.
     */
    private JsonObject studentJobState(String jobId, String studentId) {
        List<JsonObject> answers = store.where("answers", a -> jobId.equals(Json.str(a, "jobId")) && studentId.equals(Json.str(a, "studentId")));
        JsonObject o = new JsonObject();
        if (answers.isEmpty()) {
            o.addProperty("state", "u");
            o.addProperty("correctState", "n");
            o.addProperty("score", 0);
            o.addProperty("objectiveScore", 0);
            o.addProperty("subjectiveScore", 0);
            o.addProperty("rightCount", 0);
            return o;
        }
        JsonObject job = store.find("jobs", "jobid", jobId);
        JsonObject paper = job == null ? null : store.find("papers", "resource_id", Json.str(job, "data_id"));
        boolean allCorrected = true;
        double score = 0, objective = 0, subjective = 0;
        long submitTime = 0;
        int right = 0;
        for (JsonObject a : answers) {
            if (!"f".equals(Json.str(a, "correctState"))) allCorrected = false;
            double s = Json.num(a, "score", 0);
            score += s;
            JsonObject q = question(paper, Json.str(a, "questionId"));
            if ("s".equals(Json.str(q, "subobjective"))) subjective += s;
            else objective += s;
            if ("r".equals(Json.str(a, "answerState"))) right++;
            submitTime = Math.max(submitTime, Json.lng(a, "submitTime", 0));
        }
        o.addProperty("state", "f");
        o.addProperty("correctState", allCorrected ? "f" : "n");
        o.addProperty("score", score);
        o.addProperty("objectiveScore", objective);
        o.addProperty("subjectiveScore", subjective);
        o.addProperty("rightCount", right);
        o.addProperty("submitTime", submitTime);
        return o;
    }

    private static JsonObject question(JsonObject paper, String questionId) {
        for (JsonElement e : Json.arr(paper, "questions")) {
            if (e.isJsonObject() && questionId != null && questionId.equals(Json.str(e.getAsJsonObject(), "questionId"))) return e.getAsJsonObject();
        }
        return null;
    }

    private List<JsonObject> teacherJobs(JsonObject user, Request r) {
        String userId = Json.str(user, "userId");
        String classId = r.str("classId");
        String classNo = r.str("classNo");
        String subjectId = r.str("subjectId");
        String yearId = r.str("yearId");
        String termId = r.str("termId");
        String type = r.str("type");
        String finishState = r.str("finishState");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject job : store.list("jobs")) {
            if (!userId.equals(Json.str(job, "userId"))) continue;
            if (!Json.matches(job, "classId", classId) || !Json.matches(job, "subjectId", subjectId)) continue;
            if (!Json.matches(job, "yearId", yearId) || !Json.matches(job, "termId", termId)) continue;
            // type: one job type or several, comma-separated ("t,m,c,a" from the 作业 page)
            if (type != null && !type.isEmpty() && !java.util.Arrays.asList(type.split(",")).contains(Json.str(job, "type"))) continue;
            if (classNo != null && !classNo.isEmpty()) {
                JsonObject cls = store.find("classes", "classId", Json.str(job, "classId"));
                if (cls == null || !classNo.equals(Json.str(cls, "classNo"))) continue;
            }
            if (!Json.matches(job, "periodType", r.str("periodType")) || !Json.matches(job, "interType", r.str("interType"))) continue;
            JsonObject bean = jobBean(job);
            // finishState "f" 已完成 = the job has ended, "u" 未完成 = not yet.
            if ("f".equals(finishState) && !"end".equals(Json.str(bean, "state"))) continue;
            if ("u".equals(finishState) && "end".equals(Json.str(bean, "state"))) continue;
            out.add(bean);
        }
        out.sort((a, b) -> Long.compare(Json.lng(b, "create_time", 0), Json.lng(a, "create_time", 0)));
        return out;
    }

    /** TaskListResponse: {"total":n,"list":[Task]} at the top level. */
    private Reply queryJobList(Request r, JsonObject user) {
        JsonObject page = page(teacherJobs(user, r), pageNum(r), pageSize(r));
        page.addProperty("state", true);
        page.addProperty("message", "成功");
        return reply(page);
    }

    private Reply queryJobListNew(Request r, JsonObject user) {
        return reply(ok(page(teacherJobs(user, r), pageNum(r), pageSize(r))));
    }

    private Reply deleteJob(Request r, JsonObject user) {
        String jobId = r.str("jobId");
        String userId = Json.str(user, "userId");
        int removed = store.remove("jobs", j -> jobId != null && jobId.equals(Json.str(j, "jobid")) && userId.equals(Json.str(j, "userId")));
        if (removed == 0) return reply(fail("E1004", "作业不存在"));
        store.remove("answers", a -> jobId.equals(Json.str(a, "jobId")));
        return reply(ok(null));
    }

    private Reply classIdsByJob(Request r, JsonObject user) {
        String jobId = r.str("jobId");
        JsonObject job = store.find("jobs", "jobid", jobId);
        if (job == null) return reply(fail("E1004", "作业不存在"));
        JsonArray a = new JsonArray();
        JsonObject cls = store.find("classes", "classId", Json.str(job, "classId"));
        if (cls != null) {
            JsonObject c = Json.pick(cls, "classId", "gradeClassName", "gradeId", "gradeName");
            c.addProperty("className", Json.str(cls, "gradeClassName"));
            a.add(c);
        }
        return reply(ok(a));
    }

    /** The students of a job's class with their results: ResultStaticBean {"list":[ListBean]}. */
    private Reply jobStudentList(Request r, JsonObject user) {
        String jobId = r.str("jobId");
        JsonObject job = store.find("jobs", "jobid", jobId);
        if (job == null) return reply(fail("E1004", "作业不存在"));
        JsonObject paper = store.find("papers", "resource_id", Json.str(job, "data_id"));
        int questionCount = Json.arr(paper, "questions").size();
        // the paper's objective [0] and subjective [1] questions
        int[] kindCount = new int[2];
        for (JsonElement e : Json.arr(paper, "questions")) kindCount["s".equals(Json.str(e.getAsJsonObject(), "subobjective")) ? 1 : 0]++;
        JsonObject cls = store.find("classes", "classId", Json.str(job, "classId"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : students(Json.str(job, "classId"))) {
            JsonObject state = studentJobState(jobId, Json.str(s, "userId"));
            if (absent(jobId, "t", null, Json.str(s, "userId"))) state.addProperty("state", "n"); // 缺考 (inclass/absentTask), as the correcting marks it
            int[] kindRight = new int[2];
            for (JsonObject a : store.where("answers", a -> jobId.equals(Json.str(a, "jobId")) && Json.str(s, "userId").equals(Json.str(a, "studentId")))) {
                if ("r".equals(Json.str(a, "answerState"))) kindRight["s".equals(Json.str(question(paper, Json.str(a, "questionId")), "subobjective")) ? 1 : 0]++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("studentId", Long.parseLong(Json.str(s, "userId")));
            o.addProperty("studentNo", Json.str(s, "no"));
            o.addProperty("studentName", Json.str(s, "name"));
            o.addProperty("seatNo", (int) Json.num(s, "seatNo", 0));
            o.addProperty("jobId", jobId);
            o.addProperty("jobName", Json.str(job, "jobname"));
            o.addProperty("className", Json.str(cls, "gradeClassName"));
            o.addProperty("scoreType", Json.str(job, "scoreType"));
            o.addProperty("state", Json.str(state, "state"));
            o.addProperty("correctState", Json.str(state, "correctState"));
            // stuScoreState "n": handed in, with answers still waiting for a score (批阅纠错's 纠错 list)
            o.addProperty("stuScoreState", "f".equals(Json.str(state, "state")) && !"f".equals(Json.str(state, "correctState")) ? "n" : "y");
            o.addProperty("submitTime", Json.lng(state, "submitTime", 0));
            double score = Json.num(state, "score", 0);
            o.addProperty("totalScore", score);
            o.addProperty("teaCorrectTotalScore", score);
            o.addProperty("objectiveScore", Json.num(state, "objectiveScore", 0));
            o.addProperty("subjectiveScore", Json.num(state, "subjectiveScore", 0));
            double rate = questionCount == 0 ? 0 : Json.num(state, "rightCount", 0) / questionCount;
            // the review screen reads the rates as percents (objective and subjective as number text)
            o.addProperty("rightRate", Math.round(rate * 10000) / 100.0);
            o.addProperty("rightRateStr", Math.round(rate * 100) + "%");
            o.addProperty("objectiveRightRate", String.valueOf(kindCount[0] == 0 ? 0 : Math.round(kindRight[0] * 10000.0 / kindCount[0]) / 100.0));
            o.addProperty("subjectiveRightRate", String.valueOf(kindCount[1] == 0 ? 0 : Math.round(kindRight[1] * 10000.0 / kindCount[1]) / 100.0));
            list.add(o);
        }
        List<JsonObject> ranked = new ArrayList<>(list);
        ranked.sort((a, b) -> Double.compare(Json.num(b, "totalScore", 0), Json.num(a, "totalScore", 0)));
        for (int i = 0; i < ranked.size(); i++) ranked.get(i).addProperty("rink", i + 1);
        for (int i = 0; i < list.size(); i++) list.get(i).addProperty("no", i + 1);
        JsonObject o = new JsonObject();
        o.addProperty("state", true);
        o.addProperty("message", "成功");
        o.add("list", Json.toArray(list));
        return reply(o);
    }

    /**
     * The paper of a job with one student's answers and corrections (ClassTestQuestionListResponse /
     * BaseQuestionApiResponse: list of Question at the top level, the stored answers as SmartAnswer in answerList).
     */
    private Reply jobQuestions(Request r, JsonObject user) {
        String jobId = r.str("jobId");
        String studentId = r.str("studentUserId", r.str("studentId"));
        JsonObject job = jobId == null && r.str("resourceId") != null ? new JsonObject() : store.find("jobs", "jobid", jobId);
        if (job == null) return reply(fail("E1004", "作业不存在"));
        JsonObject paper = store.find("papers", "resource_id", jobId == null ? r.str("resourceId") : Json.str(job, "data_id"));
        JsonArray list = new JsonArray();
        JsonArray answers = new JsonArray();
        int index = 0;
        for (JsonElement e : Json.arr(paper, "questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject answer = null;
            if (studentId != null) {
                for (JsonObject a : store.list("answers")) {
                    if (jobId.equals(Json.str(a, "jobId")) && studentId.equals(Json.str(a, "studentId")) && Json.str(q, "questionId").equals(Json.str(a, "questionId"))) {
                        answer = a;
                    }
                }
            }
            // answerScore / answerScoreString: the question's full marks; score and
            // curAnnotationsScore: what the student got.
            JsonObject o = questionBean(q, index, answer);
            o.addProperty("jobId", jobId);
            o.addProperty("subjectId", Json.str(job, "subjectId"));
            if (answer == null) {
                o.addProperty("curAnnotationsScore", "0");
            } else {
                o.addProperty("answerId", Json.str(answer, "answerId") != null ? Json.str(answer, "answerId") : jobId + "-" + studentId + "-" + Json.str(q, "questionId"));
                o.addProperty("answerSet", Json.str(answer, "answer"));
                if (answer.has("correctContent")) {
                    o.addProperty("annotation", Json.str(answer, "correctContent"));
                    o.addProperty("curAnnotationsDesc", Json.str(answer, "correctContent"));
                }
                answers.add(jobSmartAnswer(answer, q, Json.str(o, "answerId"), r.baseUrl));
            }
            list.add(o);
            index++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("state", true);
        o.addProperty("message", "成功");
        o.addProperty("scoreType", Json.str(job, "scoreType"));
        o.add("list", list);
        o.add("answerList", answers);
        o.add("paperQuestionBean", paperQuestionBean(paper));
        return reply(o);
    }

    /**
     * A stored job answer as the app's SmartAnswer, which the paper screens copy onto the question: the score given
     * (read once correctTime is set), the comment, the correction's files (correctFileList) and the answer's (fileList).
     */
    private JsonObject jobSmartAnswer(JsonObject a, JsonObject q, String answerId, String baseUrl) {
        JsonArray fileIds = new JsonArray();
        if (Json.str(a, "fileId") != null) fileIds.add(Json.str(a, "fileId"));
        JsonObject o = smartAnswer(a, q, fileIds, baseUrl, "questionId", "answerState", "correctState", "correctContent");
        o.addProperty("answerId", answerId);
        // corrected: when the marks were saved (a seeded corrected answer: when it was handed in)
        if ("f".equals(Json.str(a, "correctState"))) o.addProperty("correctTime", Json.lng(a, "correctTime", Json.lng(a, "submitTime", 0)));
        o.add("correctFileList", fileLinks(Json.arr(a, "correctFileIds"), baseUrl));
        return o;
    }

    /** The stored files among fileIds as a SmartAnswer's file list: file id to link (the link ends in the file's type, which the panels read). */
    private JsonObject fileLinks(JsonArray fileIds, String baseUrl) {
        JsonObject files = new JsonObject();
        for (JsonElement id : fileIds) {
            Store.StoredFile f = store.file(id.getAsString());
            if (f != null) files.addProperty(f.fileId, Json.str(fileBean(f, null, baseUrl), "serverFileId"));
        }
        return files;
    }

    private static String percent(double rate) {
        return Math.round(rate * 100) + "%";
    }

    private static String scoreText(double score) {
        return score == Math.floor(score) ? String.valueOf((long) score) : String.format(Locale.ROOT, "%.1f", score);
    }

    /** Totals of the submitted students of some jobs: [count, sum, high, pass, good, low] with full = paper score. */
    private double[] scoreStats(List<JsonObject> jobs, double full) {
        double count = 0, sum = 0, high = 0, pass = 0, good = 0, low = 0;
        for (JsonObject job : jobs) {
            String jobId = Json.str(job, "jobid");
            for (JsonObject s : students(Json.str(job, "classId"))) {
                JsonObject state = studentJobState(jobId, Json.str(s, "userId"));
                if (!"f".equals(Json.str(state, "state"))) continue;
                double score = Json.num(state, "score", 0);
                count++;
                sum += score;
                high = Math.max(high, score);
                if (score >= full * 0.6) pass++;
                if (score >= full * 0.8) good++;
                if (score < full * 0.4) low++;
            }
        }
        return new double[]{count, sum, high, pass, good, low};
    }

    /** Overview of a job in its class and in its grade (the jobs of the same paper and name). */
    private Reply jobClassOverview(Request r, JsonObject user) {
        String jobId = r.str("jobId");
        JsonObject job = store.find("jobs", "jobid", jobId);
        if (job == null) return reply(fail("E1004", "作业不存在"));
        JsonObject bean = jobBean(job);
        double full = Json.num(job, "total_score", 0);
        List<JsonObject> gradeJobs = store.where("jobs", j -> Json.matches(j, "data_id", Json.str(job, "data_id"))
                && Json.matches(j, "jobname", Json.str(job, "jobname")) && Json.matches(j, "userId", Json.str(job, "userId")));
        List<JsonObject> classJobs = new ArrayList<>();
        classJobs.add(job);
        double[] c = scoreStats(classJobs, full);
        double[] g = scoreStats(gradeJobs, full);
        int gradeStudents = 0;
        for (JsonObject j : gradeJobs) gradeStudents += students(Json.str(j, "classId")).size();
        JsonObject o = new JsonObject();
        int total = bean.get("total").getAsInt();
        int finished = bean.get("fnum").getAsInt();
        o.addProperty("totalStudent", gradeStudents);
        o.addProperty("classStudent", total);
        o.addProperty("finishTotal", finished);
        o.addProperty("finishRate", total == 0 ? 0 : (double) finished / total);
        o.addProperty("finishRateStr", percent(total == 0 ? 0 : (double) finished / total));
        o.addProperty("correctCount", bean.get("correctNum").getAsInt());
        o.addProperty("needCorrectCount", bean.get("unCorrectNum").getAsInt());
        o.addProperty("correctRateStr", percent(finished == 0 ? 0 : bean.get("correctNum").getAsDouble() / finished));
        double classRate = full == 0 || c[0] == 0 ? 0 : c[1] / c[0] / full;
        o.addProperty("rightRateStr", percent(classRate));
        o.addProperty("rightAvgRateStr", percent(classRate));
        String[] scopes = {"class", "grade"};
        double[][] stats = {c, g};
        for (int i = 0; i < 2; i++) {
            double[] t = stats[i];
            double avg = t[0] == 0 ? 0 : t[1] / t[0];
            o.addProperty(scopes[i] + "AvgScore", avg);
            o.addProperty(scopes[i] + "AvgScoreStr", scoreText(avg));
            o.addProperty(scopes[i] + "HighScore", t[2]);
            o.addProperty(scopes[i] + "HighScoreStr", scoreText(t[2]));
            o.addProperty(scopes[i] + "PassRate", t[0] == 0 ? 0 : t[3] / t[0]);
            o.addProperty(scopes[i] + "PassRateStr", percent(t[0] == 0 ? 0 : t[3] / t[0]));
            o.addProperty(scopes[i] + "GoodRate", t[0] == 0 ? 0 : t[4] / t[0]);
            o.addProperty(scopes[i] + "GoodRateStr", percent(t[0] == 0 ? 0 : t[4] / t[0]));
            o.addProperty(scopes[i] + "DownRate", t[0] == 0 ? 0 : t[5] / t[0]);
            o.addProperty(scopes[i] + "DownRateStr", percent(t[0] == 0 ? 0 : t[5] / t[0]));
            o.addProperty(scopes[i] + "DownScore", full * 0.4);
            o.addProperty(scopes[i] + "DownScoreStr", scoreText(full * 0.4));
        }
        JsonObject jb = new JsonObject();
        jb.addProperty("jobId", jobId);
        jb.addProperty("name", Json.str(job, "jobname"));
        jb.addProperty("dataId", Json.str(job, "data_id"));
        jb.addProperty("dataType", Json.str(job, "type"));
        jb.addProperty("objectType", "c");
        jb.addProperty("periodType", Json.str(job, "periodType"));
        jb.addProperty("publishAnswerState", Json.str(job, "publishAnswerState"));
        jb.addProperty("correctMode", Json.str(job, "correctMode"));
        jb.addProperty("createTime", Json.lng(job, "create_time", 0));
        jb.addProperty("startTime", Json.lng(job, "start_time", 0));
        jb.addProperty("endTime", Json.lng(job, "end_time", 0));
        jb.addProperty("createUserId", Long.parseLong(Json.str(job, "userId")));
        jb.addProperty("schoolId", Json.str(school(), "schoolId"));
        jb.addProperty("gradeId", Json.str(bean, "gradeId"));
        jb.addProperty("subjectId", Json.str(job, "subjectId"));
        jb.addProperty("yearId", Json.str(job, "yearId"));
        jb.addProperty("termId", Json.str(job, "termId"));
        jb.addProperty("state", Json.str(bean, "state"));
        jb.addProperty("totalScore", (int) full);
        o.add("jobBean", jb);
        return reply(ok(o));
    }

    /** Per question of a job (or one question): how the class answered it. */
    private Reply questionAnswerStats(Request r, JsonObject user) {
        String jobId = r.str("jobId");
        String questionId = r.str("questionId");
        JsonObject job = store.find("jobs", "jobid", jobId);
        if (job == null) return reply(fail("E1004", "作业不存在"));
        JsonObject paper = store.find("papers", "resource_id", Json.str(job, "data_id"));
        List<JsonObject> students = students(Json.str(job, "classId"));
        JsonArray list = new JsonArray();
        for (JsonElement e : Json.arr(paper, "questions")) {
            JsonObject q = e.getAsJsonObject();
            if (questionId != null && !questionId.isEmpty() && !questionId.equals(Json.str(q, "questionId"))) continue;
            int answered = 0, right = 0, wrong = 0;
            double sum = 0;
            for (JsonObject a : store.list("answers")) {
                if (!jobId.equals(Json.str(a, "jobId")) || !Json.str(q, "questionId").equals(Json.str(a, "questionId"))) continue;
                answered++;
                sum += Json.num(a, "score", 0);
                if ("r".equals(Json.str(a, "answerState"))) right++;
                else if ("e".equals(Json.str(a, "answerState")) || "h".equals(Json.str(a, "answerState"))) wrong++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("jobId", jobId);
            o.addProperty("questionId", Json.str(q, "questionId"));
            o.addProperty("questionNo", (int) Json.num(q, "questionNo", 0));
            o.addProperty("questionType", Json.str(q, "questionType"));
            o.addProperty("questionTypeName", Json.str(q, "typeName"));
            o.addProperty("typeId", Json.str(q, "typeId"));
            o.addProperty("subobjective", Json.str(q, "subobjective"));
            o.addProperty("content", Json.str(q, "content"));
            o.addProperty("analysis", "答案：" + Json.str(q, "answer"));
            o.addProperty("questionScore", Json.num(q, "score", 0));
            o.addProperty("answerScore", Json.num(q, "score", 0));
            o.addProperty("answerScoreString", scoreText(Json.num(q, "score", 0)));
            o.addProperty("totalNum", students.size());
            o.addProperty("answerCount", answered);
            o.addProperty("unFinishNum", students.size() - answered);
            o.addProperty("wrongNum", wrong);
            double rate = answered == 0 ? 0 : (double) right / answered;
            o.addProperty("rightRate", rate);
            double avg = answered == 0 ? 0 : sum / answered;
            double full = Json.num(q, "score", 0);
            o.addProperty("avgScore", scoreText(avg));
            o.addProperty("avgRightRate", full == 0 ? 0 : avg / full);
            o.addProperty("avgRightRateStr", percent(full == 0 ? 0 : avg / full));
            o.add("chooseList", chooseList(jobId, q));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("state", true);
        o.addProperty("message", "成功");
        o.addProperty("scoreType", Json.str(job, "scoreType"));
        o.add("list", list);
        o.add("paperQuestionBean", paperQuestionBean(paper));
        return reply(o);
    }

    /**
     * A paper's layout as PaperQuestionBean: question_set is a JSON text of the sections
     * [{type,title,operationSet:[{questionId,questionNo,questionNoStr,score,questionType}]}], one
     * section per question type in paper order.
     */
    private static JsonObject paperQuestionBean(JsonObject paper) {
        Map<String, JsonObject> sections = new LinkedHashMap<>();
        for (JsonElement e : Json.arr(paper, "questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject section = sections.get(Json.str(q, "typeId"));
            if (section == null) {
                section = new JsonObject();
                section.addProperty("type", Json.str(q, "typeId"));
                section.addProperty("title", Json.str(q, "typeName"));
                section.addProperty("describe", "");
                section.add("operationSet", new JsonArray());
                sections.put(Json.str(q, "typeId"), section);
            }
            JsonObject op = new JsonObject();
            op.addProperty("questionId", Json.str(q, "questionId"));
            op.addProperty("questionNo", (int) Json.num(q, "questionNo", 0));
            op.addProperty("questionNoStr", Json.str(q, "questionNo"));
            op.addProperty("score", scoreText(Json.num(q, "score", 0)));
            op.addProperty("questionType", Json.str(q, "questionType"));
            section.getAsJsonArray("operationSet").add(op);
        }
        JsonArray set = new JsonArray();
        for (JsonObject section : sections.values()) set.add(section);
        JsonObject o = new JsonObject();
        o.addProperty("pq_id", Json.str(paper, "resource_id"));
        o.addProperty("data_id", Json.str(paper, "resource_id"));
        o.addProperty("question_set", set.toString());
        o.addProperty("style_set", "");
        o.addProperty("total_score", Json.num(paper, "total_score", 0));
        return o;
    }

    /** A paper's questions (ClassTestQuestionListResponse), with their options, and its layout. */
    private Reply paperDetail(Request r, JsonObject user) {
        JsonObject paper = store.find("papers", "resource_id", r.str("resourceId"));
        if (paper == null) return reply(fail("E1004", "试卷不存在"));
        JsonArray list = new JsonArray();
        for (JsonElement e : Json.arr(paper, "questions")) {
            JsonObject o = questionBean(e.getAsJsonObject(), list.size(), null);
            o.addProperty("subjectId", Json.str(paper, "subject_id"));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("state", true);
        o.addProperty("message", "成功");
        o.add("list", list);
        o.add("paperQuestionBean", paperQuestionBean(paper));
        return reply(o);
    }

    /**
     * classtest/homeWorkCorrectSaveApi: the correcting screens' annotations. "msg" is a JSON text
     * {answerInfo:[{questionId, answerScore, answerState, correctContent, correctFileIds,
     * childQuestions}], paperInfo:{jobId, studentUserId, ...}}; the scores go to the job's answers
     * (or, with examId, to the exam's answers) as with saveCorrect.
     */
    private Reply saveAnnotations(Request r, JsonObject user) {
        JsonElement parsed = BackendServer.parseJson(r.str("msg", ""));
        if (parsed == null || !parsed.isJsonObject()) return reply(fail("E1004", "批改数据无效"));
        JsonObject msg = parsed.getAsJsonObject();
        JsonObject paperInfo = msg.has("paperInfo") && msg.get("paperInfo").isJsonObject() ? msg.getAsJsonObject("paperInfo") : new JsonObject();
        String jobId = r.str("jobId", Json.str(paperInfo, "jobId"));
        String examId = r.str("examId");
        String studentId = Json.str(paperInfo, "studentUserId");
        JsonArray answerList = new JsonArray();
        String subjectId = null;
        for (JsonElement e : Json.arr(msg, "answerInfo")) {
            if (!e.isJsonObject()) continue;
            JsonObject a = e.getAsJsonObject();
            JsonArray children = Json.arr(a, "childQuestions");
            List<JsonObject> items = new ArrayList<>();
            if (children.size() > 0) {
                for (JsonElement c : children) if (c.isJsonObject()) items.add(c.getAsJsonObject());
            } else {
                items.add(a);
            }
            for (JsonObject item : items) {
                JsonObject dto = new JsonObject();
                dto.addProperty("questionId", Json.str(item, "questionId"));
                dto.addProperty("answerScore", Json.num(item, "answerScore", 0));
                dto.addProperty("answerState", Json.str(item, "answerState"));
                dto.addProperty("correctContent", Json.str(item, "correctContent"));
                answerList.add(dto);
                if (subjectId == null) subjectId = Json.str(item, "subjectId");
            }
        }
        Request inner = new Request(r.path, r.token, "application/json", new byte[0], null);
        inner.params.addProperty("studentUserId", studentId);
        inner.params.add("answerList", answerList);
        Reply saved;
        if (examId != null && (jobId == null || store.find("jobs", "jobid", jobId) == null)) {
            inner.params.addProperty("examId", examId);
            inner.params.addProperty("subjectId", subjectId);
            saved = saveExamCorrect(inner, user);
        } else {
            inner.params.addProperty("jobId", jobId);
            saved = saveCorrect(inner, user);
        }
        JsonObject o = saved.json.getAsJsonObject();
        o.addProperty("result", Json.bool(o, "state"));
        return reply(o);
    }

    /**
     * classtest/saveCorrect: the teacher's scores and judgements of one student's answers. Each
     * answer becomes corrected ("f"); a question the student left out gets an answer record.
     */
    private Reply saveCorrect(Request r, JsonObject user) {
        String jobId = r.str("jobId");
        String studentId = r.str("studentUserId");
        JsonObject job = store.find("jobs", "jobid", jobId);
        if (job == null || studentId == null) return reply(fail("E1004", "作业不存在"));
        JsonObject paper = store.find("papers", "resource_id", Json.str(job, "data_id"));
        JsonArray answers = r.array("answerList");
        long now = System.currentTimeMillis();
        for (JsonElement e : answers) {
            if (!e.isJsonObject()) continue;
            JsonObject dto = e.getAsJsonObject();
            String questionId = Json.str(dto, "questionId");
            JsonObject q = question(paper, questionId);
            if (q == null) return reply(fail("E1004", "题目不存在: " + questionId));
            double full = Json.num(q, "score", 0);
            String state = Json.str(dto, "answerState");
            // a written answer marked by points (no state) sends the points deducted; a state gives the score
            double score = state == null || state.isEmpty() ? full - Json.num(dto, "answerScore", 0)
                    : "r".equals(state) ? full : "h".equals(state) ? full / 2 : 0;
            if (score < 0 || score > full) return reply(fail("E1004", "分数超出范围: " + questionId));
            JsonObject answer = null;
            for (JsonObject a : store.list("answers")) {
                if (jobId.equals(Json.str(a, "jobId")) && studentId.equals(Json.str(a, "studentId")) && questionId.equals(Json.str(a, "questionId"))) answer = a;
            }
            if (answer == null) {
                answer = new JsonObject();
                answer.addProperty("jobId", jobId);
                answer.addProperty("studentId", studentId);
                answer.addProperty("questionId", questionId);
                answer.addProperty("answer", Json.str(dto, "answerSet"));
                answer.addProperty("submitTime", now);
                store.add("answers", answer);
            }
            answer.addProperty("score", score);
            if (state == null || state.isEmpty()) state = score >= full ? "r" : score > 0 ? "h" : "e";
            answer.addProperty("answerState", state);
            answer.addProperty("correctState", "f");
            answer.addProperty("correctUserId", Json.str(user, "userId"));
            answer.addProperty("correctTime", now);
            String comment = Json.str(dto, "correctContent");
            if (comment != null && !comment.isEmpty()) answer.addProperty("correctContent", comment);
        }
        return reply(ok(null));
    }

    private Reply testBookList(Request r, JsonObject user) {
        String subjectId = r.str("subjectId");
        String classId = r.str("classId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : store.list("testBooks")) {
            if (!Json.matches(b, "subjectId", subjectId) || !Json.matches(b, "classId", classId)) continue;
            // from the book's chapters and questions and the class's answers: the questions a student wrote on average, and their share
            String bookId = Json.str(b, "tmatrixTestBookId");
            List<JsonObject> questions = testBookQuestions(bookId, null);
            Set<String> ids = studentIds(Json.str(b, "classId"));
            double written = testBookCounts(questions, ids)[0];
            JsonObject o = b.deepCopy();
            o.addProperty("chapterCount", store.where("testBookChapters", c -> bookId.equals(Json.str(c, "tmatrixTestBookId"))).size());
            o.addProperty("questionCount", questions.size());
            o.addProperty("avgAnswerQuestionCount", ids.isEmpty() ? 0 : Math.round(written / ids.size()));
            o.addProperty("finishRate", ids.isEmpty() || questions.isEmpty() ? 0 : written / ids.size() / questions.size());
            list.add(o);
        }
        return reply(ok(page(list, pageNum(r), r.integer("pageSize", 1000))));
    }

    private Reply knowledgeTree(Request r, JsonObject user) {
        String subjectId = r.str("subjectId");
        String gradeId = r.str("gradeId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject k : store.list("knowledge")) {
            if (Json.matches(k, "subjectId", subjectId) && Json.matches(k, "gradeId", gradeId)) list.add(k.deepCopy());
        }
        return reply(ok(Json.toArray(list)));
    }

    /** A paper as PaperBean (without its questions). */
    private static JsonObject paperBean(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.addProperty("questionCount", Json.arr(p, "questions").size());
        o.addProperty("question_set", Json.str(paperQuestionBean(p), "question_set"));
        o.remove("questions");
        return o;
    }

    private Reply paperResources(Request r, JsonObject user) {
        String subjectId = r.str("subjectId");
        String gradeId = r.str("gradeId");
        String knowledgeId = r.str("knowledgeId");
        String materialId = r.str("materialId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : store.list("papers")) {
            if (!Json.matches(p, "subject_id", subjectId) || !Json.matches(p, "grade_id", gradeId)) continue;
            if (!Json.matches(p, "knowledgeId", knowledgeId) || !Json.matches(p, "materialId", materialId)) continue;
            list.add(paperBean(p));
        }
        return reply(ok(page(list, pageNum(r), pageSize(r))));
    }

    /**
     * A new paper of the teacher from chosen questions with their scores (questionSet groups of
     * operationSet entries); questions are looked up in the source paper, or in any paper.
     * Answers the new paper's resource_id.
     */
    private Reply createPaper(Request r, JsonObject user) {
        JsonObject source = store.find("papers", "resource_id", r.str("sourceId"));
        JsonArray questions = new JsonArray();
        double total = 0;
        int no = 0;
        for (JsonElement g : r.array("questionSet")) {
            if (!g.isJsonObject()) continue;
            for (JsonElement e : Json.arr(g.getAsJsonObject(), "operationSet")) {
                if (!e.isJsonObject()) continue;
                String questionId = Json.str(e.getAsJsonObject(), "questionId");
                JsonObject q = question(source, questionId);
                if (q == null) {
                    for (JsonObject p : store.list("papers")) {
                        q = question(p, questionId);
                        if (q != null) break;
                    }
                }
                if (q == null) q = store.find("bankQuestions", "questionId", questionId);
                if (q == null) return reply(fail("E1004", "题目不存在: " + questionId));
                JsonObject copy = q.deepCopy();
                double score = Json.num(e.getAsJsonObject(), "score", Json.num(q, "score", 0));
                if (score < 0) return reply(fail("E1004", "分数无效: " + questionId));
                copy.addProperty("score", score);
                copy.addProperty("questionNo", String.valueOf(++no));
                total += score;
                questions.add(copy);
            }
        }
        if (questions.size() == 0) return reply(fail("E1004", "请选择题目"));
        JsonObject paper = source != null ? source.deepCopy() : new JsonObject();
        String id = store.newId("p");
        paper.addProperty("resource_id", id);
        String title = r.str("mainTitle");
        if (title != null && !title.isEmpty()) paper.addProperty("name", title);
        paper.addProperty("res_type", r.str("resType", Json.str(paper, "res_type")));
        paper.addProperty("userId", Json.str(user, "userId"));
        paper.addProperty("source_id", r.str("sourceId"));
        paper.addProperty("total_score", total);
        paper.addProperty("exam_sum", 0);
        paper.addProperty("browse_sum", 0);
        paper.addProperty("create_time", format("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        paper.add("questions", questions);
        store.add("papers", paper);
        JsonObject o = ok(null);
        o.addProperty("data", id);
        return reply(o);
    }

    private long parseTime(String text, long fallback) {
        if (text == null || text.isEmpty()) return fallback;
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException ignored) {
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return format(pattern).parse(text).getTime();
            } catch (java.text.ParseException ignored) {
            }
        }
        return fallback;
    }

    /** Publishes a paper as homework to each class of objcetList: one job per class. */
    private Reply submitJob(Request r, JsonObject user) {
        String dataId = r.str("dataId");
        JsonObject paper = store.find("papers", "resource_id", dataId);
        if (paper == null) return reply(fail("E1004", "试卷不存在"));
        JsonArray classes = r.array("objcetList");
        if (classes.size() == 0) return reply(fail("E1004", "请选择班级"));
        long now = System.currentTimeMillis();
        JsonObject term = currentTerm();
        List<String> ids = new ArrayList<>();
        for (JsonElement e : classes) {
            if (!e.isJsonObject()) continue;
            String classId = Json.str(e.getAsJsonObject(), "classId");
            JsonObject cls = store.find("classes", "classId", classId);
            if (cls == null) return reply(fail("E1004", "班级不存在: " + classId));
            JsonObject job = new JsonObject();
            String jobId = store.newId("j");
            job.addProperty("jobid", jobId);
            String name = r.str("jobName");
            job.addProperty("jobname", name == null || name.isEmpty() ? Json.str(paper, "name") : name);
            job.addProperty("job_describe", r.str("jobDescribe"));
            job.addProperty("type", r.str("dataType", "t"));
            job.addProperty("periodType", r.str("periodType", "a"));
            job.addProperty("userId", Json.str(user, "userId"));
            job.addProperty("sentUserName", Json.str(user, "name"));
            job.addProperty("classId", classId);
            job.addProperty("subjectId", r.str("subjectId", Json.str(paper, "subject_id")));
            job.addProperty("yearId", Json.str(cls, "yearId") != null ? Json.str(cls, "yearId") : Json.str(term, "yearId"));
            job.addProperty("termId", Json.str(cls, "termId") != null ? Json.str(cls, "termId") : Json.str(term, "termId"));
            job.addProperty("data_id", dataId);
            job.addProperty("paperType", Json.str(paper, "res_type"));
            job.addProperty("publishAnswerState", r.str("publishAnswerState"));
            job.addProperty("scoreType", r.str("scoreType"));
            job.addProperty("tmatrixType", r.str("tmatrixType"));
            job.addProperty("correctMode", r.str("correctMode", "t"));
            Double total = r.number("totalScore");
            job.addProperty("total_score", total != null ? total : Json.num(paper, "total_score", 0));
            job.addProperty("create_time", now);
            job.addProperty("start_time", parseTime(r.str("startTime"), now));
            job.addProperty("end_time", parseTime(r.str("endTime"), now + 24L * 3600 * 1000));
            store.add("jobs", job);
            ids.add(jobId);
            paper.addProperty("exam_sum", Json.lng(paper, "exam_sum", 0) + 1);
            for (JsonObject s : students(classId)) {
                JsonObject n = new JsonObject();
                n.addProperty("notificationId", store.newId("n"));
                n.addProperty("userId", Json.str(s, "userId"));
                n.addProperty("notificationType", "j");
                n.addProperty("notificationTypeName", "作业");
                n.addProperty("content", Json.str(job, "jobname"));
                n.addProperty("text", Json.str(user, "name") + "布置了作业：" + Json.str(job, "jobname"));
                n.addProperty("createTime", now);
                n.addProperty("state", "v");
                JsonObject dataMap = new JsonObject();
                dataMap.addProperty("jobId", jobId);
                dataMap.addProperty("subjectId", Json.str(job, "subjectId"));
                dataMap.addProperty("name", Json.str(job, "jobname"));
                n.add("dataMap", dataMap);
                store.add("notifications", n);
            }
        }
        JsonObject o = ok(null);
        o.addProperty("data", String.join(",", ids));
        return reply(o);
    }

    private Reply quickCorrectContent(Request r, JsonObject user) {
        String userId = Json.str(user, "userId");
        JsonArray a = new JsonArray();
        for (JsonObject q : store.list("quickReplies")) {
            if (userId.equals(Json.str(q, "userId"))) a.add(Json.str(q, "content"));
        }
        return reply(ok(a));
    }

    /** Adds a quick correction comment of the teacher ("content"), or removes it with "delete":true. */
    private Reply setQuickCorrectContent(Request r, JsonObject user) {
        String userId = Json.str(user, "userId");
        if (r.params.has("contents")) {
            // the correcting screens send the teacher's whole list ("contents") after adding or removing one
            store.remove("quickReplies", q -> userId.equals(Json.str(q, "userId")));
            for (JsonElement c : r.array("contents")) {
                JsonObject q = new JsonObject();
                q.addProperty("userId", userId);
                q.addProperty("content", c.getAsString());
                store.add("quickReplies", q);
            }
            return reply(ok(null));
        }
        String content = r.str("content", r.str("correctContent"));
        if (content == null || content.isEmpty()) return reply(fail("E1004", "内容不能为空"));
        store.remove("quickReplies", q -> userId.equals(Json.str(q, "userId")) && content.equals(Json.str(q, "content")));
        if (!"true".equals(r.str("delete"))) {
            JsonObject q = new JsonObject();
            q.addProperty("userId", userId);
            q.addProperty("content", content);
            store.add("quickReplies", q);
        }
        return reply(ok(null));
    }

    // ---------------------------------------------------------------- classroom interaction

    private JsonObject interactionBean(JsonObject i) {
        JsonObject o = i.deepCopy();
        JsonObject cls = store.find("classes", "classId", Json.str(i, "classId"));
        JsonObject subject = store.find("subjects", "subjectId", Json.str(i, "subjectId"));
        o.addProperty("className", Json.str(cls, "className"));
        o.addProperty("gradeName", Json.str(cls, "gradeName"));
        o.addProperty("subjectName", Json.str(subject, "name"));
        for (JsonElement e : Json.arr(o, "studentList")) {
            JsonObject st = e.getAsJsonObject();
            st.addProperty("userId", Json.str(st, "studentId"));
            if (!st.has("likeNum")) st.addProperty("likeNum", 0);
        }
        return o;
    }

    /** The teacher's classroom interactions, filtered by class, subject, type and time span. */
    private Reply interactionHistory(Request r, JsonObject user) {
        String userId = Json.str(user, "userId");
        String classId = r.str("classId");
        String subjectId = r.str("subjectId");
        String interType = r.str("interType");
        long start = parseTime(r.str("startTime"), Long.MIN_VALUE);
        long end = parseTime(r.str("endTime"), Long.MAX_VALUE);
        List<JsonObject> list = new ArrayList<>();
        int quick = 0, assign = 0, question = 0;
        for (JsonObject i : store.list("interactions")) {
            if (!userId.equals(Json.str(i, "userId"))) continue;
            if (!Json.matches(i, "classId", classId) || !Json.matches(i, "subjectId", subjectId)) continue;
            long t = Json.lng(i, "startTime", 0);
            if (t < start || t > end) continue;
            String type = Json.str(i, "interType");
            if ("b".equals(type)) quick++;
            else if ("c".equals(type)) assign++;
            else if ("q".equals(type)) question++;
            if (Json.matches(i, "interType", interType)) list.add(interactionBean(i));
        }
        list.sort((a, b) -> Long.compare(Json.lng(b, "startTime", 0), Json.lng(a, "startTime", 0)));
        JsonObject data = page(list, pageNum(r), pageSize(r));
        data.addProperty("totalInteractionTimes", quick + assign + question);
        data.addProperty("quickAnswerTimes", quick);
        data.addProperty("assignStudentTimes", assign);
        data.addProperty("questionStudentTimes", question);
        return reply(ok(data));
    }

    private Reply interactionDetail(Request r, JsonObject user) {
        JsonObject i = store.find("interactions", "jobId", r.str("jobId"));
        if (i == null) return reply(fail("E1004", "互动记录不存在"));
        JsonObject o = interactionBean(i);
        o.add("list", o.get("studentList"));
        return reply(ok(o));
    }

    /** A like for a student in a classroom interaction. */
    private Reply praiseStudent(Request r, JsonObject user) {
        JsonObject i = store.find("interactions", "jobId", r.str("jobId"));
        String studentId = r.str("studentUserId");
        if (i == null) return reply(fail("E1004", "互动记录不存在"));
        for (JsonElement e : Json.arr(i, "studentList")) {
            JsonObject st = e.getAsJsonObject();
            if (studentId != null && studentId.equals(Json.str(st, "studentId"))) {
                st.addProperty("likeNum", Json.lng(st, "likeNum", 0) + 1);
                return reply(ok(st.deepCopy()));
            }
        }
        return reply(fail("E1004", "学生不在本次互动中"));
    }

    // ---------------------------------------------------------------- part-time

    private Reply directoryList(Request r, JsonObject user) {
        String parent = r.str("resourceDirectoryId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : store.list("directories")) {
            if (Json.matches(d, "parentId", parent) && !"90".equals(Json.str(d, "state"))) list.add(d.deepCopy());
        }
        if ("1".equals(r.str("timeSort"))) list.sort(Comparator.comparingLong(d -> Json.lng(d, "createTime", 0)));
        else list.sort((a, b) -> Long.compare(Json.lng(b, "createTime", 0), Json.lng(a, "createTime", 0)));
        return reply(ok(page(list, pageNum(r), pageSize(r))));
    }

    // ---------------------------------------------------------------- error books

    private boolean examined(JsonObject userBook) {
        String state = Json.str(userBook, "examineState");
        return state != null && !state.isEmpty();
    }

    private boolean exported(JsonObject userBook) {
        return "y".equals(Json.str(userBook, "exportState"));
    }

    /** The teacher's error books of a class (CheckErrorListBean), with how many were examined. */
    private Reply errorClassList(Request r, JsonObject user) {
        String userId = Json.str(user, "userId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : store.list("wrongBooks")) {
            if (!userId.equals(Json.str(b, "userId"))) continue;
            if (!Json.matches(b, "classId", r.str("classId")) || !Json.matches(b, "subjectId", r.str("subjectId"))) continue;
            if (!Json.matches(b, "yearId", r.str("yearId")) || !Json.matches(b, "termId", r.str("termId"))) continue;
            if (!Json.matches(b, "type", r.str("type"))) continue;
            String id = Json.str(b, "wrongBookClassId");
            List<JsonObject> books = store.where("userWrongBooks", u -> id.equals(Json.str(u, "wrongBookClassId")));
            JsonObject o = b.deepCopy();
            JsonObject subject = store.find("subjects", "subjectId", Json.str(b, "subjectId"));
            o.addProperty("subjectName", Json.str(subject, "name"));
            o.addProperty("studentTotalCount", books.size());
            o.addProperty("studentExamineCount", (int) books.stream().filter(this::examined).count());
            list.add(o);
        }
        list.sort((a, b) -> Long.compare(Json.lng(b, "createTime", 0), Json.lng(a, "createTime", 0)));
        return reply(ok(Json.toArray(list)));
    }

    /**
     * The students' books of one error book (CheckStudentBean). type: "u" exported but not
     * examined, "e" examined, "n" not exported, "" all.
     */
    private Reply errorClassStudents(Request r, JsonObject user) {
        String id = r.str("wrongBookClassId");
        String type = r.str("type", "");
        List<JsonObject> books = store.where("userWrongBooks", u -> id != null && id.equals(Json.str(u, "wrongBookClassId")));
        int examinedCount = 0, notExamined = 0, notExported = 0;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : books) {
            boolean isExamined = examined(b);
            boolean isExported = exported(b);
            if (isExamined) examinedCount++;
            else if (isExported) notExamined++;
            if (!isExported) notExported++;
            boolean wanted = type.isEmpty()
                    || ("u".equals(type) && isExported && !isExamined)
                    || ("e".equals(type) && isExamined)
                    || ("n".equals(type) && !isExported);
            if (!wanted) continue;
            JsonObject student = store.find("users", "userId", Json.str(b, "studentId"));
            JsonObject o = new JsonObject();
            o.addProperty("name", Json.str(student, "name"));
            o.addProperty("userId", Long.parseLong(Json.str(b, "studentId")));
            o.addProperty("userWrongBookId", Json.str(b, "userWrongBookId"));
            o.addProperty("setNo", (int) Json.num(student, "seatNo", 0));
            // examineState is the list's category (u to check, e checked, n not exported); finishState the check's result
            o.addProperty("finishState", Json.str(b, "examineState"));
            o.addProperty("examineState", isExamined ? "e" : isExported ? "u" : "n");
            o.addProperty("examineTime", Json.lng(b, "examineTime", 0));
            o.addProperty("remark", Json.str(b, "remark"));
            list.add(o);
        }
        list.sort(Comparator.comparingInt(o -> o.get("setNo").getAsInt()));
        JsonObject data = new JsonObject();
        data.addProperty("totalCount", books.size());
        data.addProperty("examineCount", examinedCount);
        data.addProperty("notExamineCount", notExamined);
        data.addProperty("notExportCount", notExported);
        data.add("list", Json.toArray(list));
        return reply(ok(data));
    }

    /** Marks a student's error book as checked: "f" done, "h" half done, "n" not done. */
    private Reply examineErrorBook(Request r, JsonObject user) {
        JsonObject b = store.find("userWrongBooks", "userWrongBookId", r.str("userWrongBookId"));
        if (b == null) return reply(fail("E1004", "错题本不存在"));
        String state = r.str("examineState");
        if (!"f".equals(state) && !"h".equals(state) && !"n".equals(state)) return reply(fail("E1004", "检查结果无效"));
        b.addProperty("examineState", state);
        b.addProperty("examineTime", System.currentTimeMillis());
        b.addProperty("examineUserId", Json.str(user, "userId"));
        return reply(ok(null));
    }

    /** A student's book pages (ErrorAnswerBean): each of the book's pics, a picture beside the seed, is served from the store's files. */
    private Reply errorAnswerPics(Request r, JsonObject user) {
        JsonObject b = store.find("userWrongBooks", "userWrongBookId", r.str("userWrongBookId"));
        if (b == null) return reply(fail("E1004", "错题本不存在"));
        JsonArray list = new JsonArray();
        for (JsonElement e : Json.arr(b, "pics")) {
            java.io.File pic;
            byte[] data;
            try {
                pic = new java.io.File(Store.defaultSeedFile().getParentFile(), e.getAsString());
                data = java.nio.file.Files.readAllBytes(pic.toPath());
            } catch (java.io.IOException x) {
                return reply(fail("E1004", "答案图片不存在"));
            }
            Store.StoredFile f = store.putFile(pic.getName(), "image/png", data);
            JsonObject o = new JsonObject();
            o.addProperty("url", r.baseUrl + "files/" + f.fileId);
            list.add(o);
        }
        return reply(ok(list));
    }

    /** The check records of a class's error books (ErrorBookCheck) with counts per result. */
    private Reply bookExamineRecord(Request r, JsonObject user) {
        String userId = Json.str(user, "userId");
        int finish = 0, half = 0, none = 0;
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject w : store.list("wrongBooks")) {
            if (!userId.equals(Json.str(w, "userId"))) continue;
            if (!Json.matches(w, "classId", r.str("classId")) || !Json.matches(w, "subjectId", r.str("subjectId"))) continue;
            if (!Json.matches(w, "yearId", r.str("yearId")) || !Json.matches(w, "termId", r.str("termId"))) continue;
            JsonObject cls = store.find("classes", "classId", Json.str(w, "classId"));
            String id = Json.str(w, "wrongBookClassId");
            for (JsonObject b : store.where("userWrongBooks", u -> id.equals(Json.str(u, "wrongBookClassId")))) {
                if (!examined(b)) continue;
                String state = Json.str(b, "examineState");
                if ("f".equals(state)) finish++;
                else if ("h".equals(state)) half++;
                else none++;
                JsonObject student = store.find("users", "userId", Json.str(b, "studentId"));
                JsonObject o = new JsonObject();
                o.addProperty("bookName", Json.str(w, "wrongBookName"));
                o.addProperty("className", Json.str(cls, "gradeClassName"));
                o.addProperty("studentName", Json.str(student, "name"));
                o.addProperty("examineState", state);
                o.addProperty("examineTime", Json.lng(b, "examineTime", 0));
                records.add(o);
            }
        }
        records.sort((a, b) -> Long.compare(Json.lng(b, "examineTime", 0), Json.lng(a, "examineTime", 0)));
        JsonObject data = page(records, pageNum(r), r.integer("pageSize", Integer.MAX_VALUE));
        data.addProperty("finish", finish);
        data.addProperty("halfFinish", half);
        data.addProperty("noFinish", none);
        return reply(ok(data));
    }

    /** The error rules of a class and subject: per question type, the right rate below which a question counts as wrong. */
    private Reply errorRules(Request r, JsonObject user) {
        String classId = r.str("classId");
        String subjectId = r.str("subjectId");
        JsonArray list = new JsonArray();
        for (JsonObject rule : store.list("errorRules")) {
            if (Json.matches(rule, "classId", classId) && Json.matches(rule, "subjectId", subjectId)) {
                JsonObject o = Json.pick(rule, "questionTypeId", "questionTypeName", "annotation", "rightRate");
                o.add("children", new JsonArray());
                list.add(o);
            }
        }
        return reply(ok(list));
    }

    private Reply saveErrorRule(Request r, JsonObject user) {
        String classId = r.str("classId");
        String subjectId = r.str("subjectId");
        String typeId = r.str("questionTypeId");
        Double rate = r.number("rightRate");
        if (rate == null || rate < 0 || rate > 100) return reply(fail("E1004", "正确率无效"));
        for (JsonObject rule : store.list("errorRules")) {
            if (Json.matches(rule, "classId", classId) && Json.matches(rule, "subjectId", subjectId) && typeId != null && typeId.equals(Json.str(rule, "questionTypeId"))) {
                rule.addProperty("rightRate", rate);
                return reply(ok(null));
            }
        }
        return reply(fail("E1004", "题型不存在"));
    }

    // ---------------------------------------------------------------- learning analysis

    /** The jobs of a class and subject in a year and term (any empty filter matches all). */
    private List<JsonObject> classJobs(Request r, String classId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : store.list("jobs")) {
            if (!Json.matches(j, "classId", classId) || !Json.matches(j, "subjectId", r.str("subjectId"))) continue;
            if (!Json.matches(j, "yearId", r.str("yearId")) || !Json.matches(j, "termId", r.str("termId"))) continue;
            out.add(j);
        }
        out.sort(Comparator.comparingLong(j -> Json.lng(j, "create_time", 0)));
        return out;
    }

    /** Answers of some jobs (optionally of one student): [answered, right, wrong]. */
    private int[] answerCounts(List<JsonObject> jobs, String studentId) {
        Set<String> ids = new HashSet<>();
        for (JsonObject j : jobs) ids.add(Json.str(j, "jobid"));
        int answered = 0, right = 0, wrong = 0;
        for (JsonObject a : store.list("answers")) {
            if (!ids.contains(Json.str(a, "jobId"))) continue;
            if (studentId != null && !studentId.equals(Json.str(a, "studentId"))) continue;
            String questionId = Json.str(a, "questionId");
            if (questionId == null || questionId.isEmpty()) continue; // a file / micro-lesson hand-in answers no question
            answered++;
            String state = Json.str(a, "answerState");
            if ("r".equals(state)) right++;
            else if ("e".equals(state) || "h".equals(state)) wrong++;
        }
        return new int[]{answered, right, wrong};
    }

    private int examCount(String classId, String subjectId) {
        int n = 0;
        for (JsonObject e : store.list("exams")) {
            if ((classId == null || Json.contains(Json.arr(e, "classIds"), classId))
                    && (subjectId == null || subjectId.isEmpty() || Json.contains(Json.arr(e, "subjectIds"), subjectId))) n++;
        }
        return n;
    }

    /** Per class the teacher teaches: students, homework, exams and wrong answers. */
    private Reply teacherAnalyseList(Request r, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : teachingPairs(user, r.str("yearId"), r.str("termId"))) {
            if (!Json.matches(p, "subjectId", r.str("subjectId")) || !Json.matches(p, "classId", r.str("classId"))) continue;
            String classId = Json.str(p, "classId");
            List<JsonObject> jobs = classJobs(r, classId);
            jobs.removeIf(j -> !Json.str(p, "subjectId").equals(Json.str(j, "subjectId")));
            JsonObject o = new JsonObject();
            o.addProperty("classId", classId);
            o.addProperty("className", Json.str(p, "gradeClassName"));
            o.addProperty("subjectId", Json.str(p, "subjectId"));
            o.addProperty("subjectName", Json.str(p, "subjectName"));
            o.addProperty("classStudentCount", students(classId).size());
            o.addProperty("jobCount", jobs.size());
            o.addProperty("examCount", examCount(classId, Json.str(p, "subjectId")));
            o.addProperty("errorCount", answerCounts(jobs, null)[2]);
            list.add(o);
        }
        return reply(ok(Json.toArray(list)));
    }

    /** Per student of a class: homework, exams and wrong answers. */
    private Reply studentAnalysisList(Request r, JsonObject user) {
        String classId = r.str("classId");
        List<JsonObject> jobs = classJobs(r, classId);
        JsonObject cls = store.find("classes", "classId", classId);
        JsonObject subject = store.find("subjects", "subjectId", r.str("subjectId"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : students(classId)) {
            String id = Json.str(s, "userId");
            int done = 0;
            for (JsonObject j : jobs) if ("f".equals(Json.str(studentJobState(Json.str(j, "jobid"), id), "state"))) done++;
            JsonObject o = new JsonObject();
            o.addProperty("userId", Long.parseLong(id));
            o.addProperty("studentName", Json.str(s, "name"));
            o.addProperty("classId", classId);
            o.addProperty("className", Json.str(cls, "gradeClassName"));
            o.addProperty("subjectId", r.str("subjectId"));
            o.addProperty("subjectName", Json.str(subject, "name"));
            o.addProperty("jobCount", done);
            o.addProperty("examCount", examCount(classId, r.str("subjectId")));
            o.addProperty("errorCount", answerCounts(jobs, id)[2]);
            o.addProperty("classStudentCount", students(classId).size());
            list.add(o);
        }
        return reply(ok(Json.toArray(list)));
    }

    private static String rateText(double rate) {
        return String.valueOf(Math.round(rate * 10000) / 10000.0);
    }

    private Reply teacherAnalysisOverview(Request r, JsonObject user) {
        String classId = r.str("classId");
        List<JsonObject> jobs = classJobs(r, classId);
        int[] c = answerCounts(jobs, null);
        int submitted = 0, corrected = 0;
        for (JsonObject j : jobs) {
            JsonObject b = jobBean(j);
            submitted += b.get("fnum").getAsInt();
            corrected += b.get("correctNum").getAsInt();
        }
        double rate = c[0] == 0 ? 0 : (double) c[1] / c[0];
        double correctRate = submitted == 0 ? 0 : (double) corrected / submitted;
        JsonObject o = new JsonObject();
        o.addProperty("studentCount", students(classId).size());
        o.addProperty("homeWorkCount", jobs.size());
        o.addProperty("questionCount", c[0]);
        o.addProperty("totalCorrectCount", submitted);
        o.addProperty("finishCorrectCount", corrected);
        o.addProperty("rate", rateText(rate));
        o.addProperty("rateStr", percent(rate));
        o.addProperty("correctRate", rateText(correctRate));
        o.addProperty("correctRateStr", percent(correctRate));
        return reply(ok(o));
    }

    private Reply studentAnalysisOverview(Request r, JsonObject user) {
        String classId = r.str("classId");
        String studentId = r.str("studentId");
        List<JsonObject> jobs = classJobs(r, classId);
        int[] mine = answerCounts(jobs, studentId);
        int[] all = answerCounts(jobs, null);
        int done = 0;
        for (JsonObject j : jobs) if ("f".equals(Json.str(studentJobState(Json.str(j, "jobid"), studentId), "state"))) done++;
        double rate = mine[0] == 0 ? 0 : (double) mine[1] / mine[0];
        double classRate = all[0] == 0 ? 0 : (double) all[1] / all[0];
        double finished = jobs.isEmpty() ? 0 : (double) done / jobs.size();
        JsonObject o = new JsonObject();
        o.addProperty("rate", rate);
        o.addProperty("rateStr", percent(rate));
        o.addProperty("classRate", classRate);
        o.addProperty("classRateStr", percent(classRate));
        o.addProperty("finishedRate", finished);
        o.addProperty("finishedRateStr", percent(finished));
        o.addProperty("notFinishedCount", jobs.size() - done);
        o.addProperty("questionCount", mine[0]);
        o.addProperty("studentHomeWorkCount", done);
        return reply(ok(o));
    }

    /** Per job of the class, oldest first: right rate and correction progress. */
    private Reply teacherRateTendency(Request r, JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject j : classJobs(r, r.str("classId"))) {
            List<JsonObject> one = new ArrayList<>();
            one.add(j);
            int[] c = answerCounts(one, null);
            JsonObject b = jobBean(j);
            int submitted = b.get("fnum").getAsInt();
            double rate = c[0] == 0 ? 0 : (double) c[1] / c[0];
            double correctRate = submitted == 0 ? 0 : b.get("correctNum").getAsDouble() / submitted;
            JsonObject o = new JsonObject();
            o.addProperty("homeWorkName", Json.str(j, "jobname"));
            o.addProperty("studentCount", submitted);
            o.addProperty("totalQuestionCount", c[0]);
            o.addProperty("errorQuestionCount", c[2]);
            o.addProperty("correctStudentCount", b.get("correctNum").getAsInt());
            o.addProperty("rate", rateText(rate));
            o.addProperty("rateStr", percent(rate));
            o.addProperty("correctRate", rateText(correctRate));
            o.addProperty("correctRateStr", percent(correctRate));
            list.add(o);
        }
        return reply(ok(list));
    }

    private Reply studentRateTendency(Request r, JsonObject user) {
        String studentId = r.str("studentId");
        JsonArray list = new JsonArray();
        for (JsonObject j : classJobs(r, r.str("classId"))) {
            List<JsonObject> one = new ArrayList<>();
            one.add(j);
            int[] mine = answerCounts(one, studentId);
            int[] all = answerCounts(one, null);
            double rate = mine[0] == 0 ? 0 : (double) mine[1] / mine[0];
            double classRate = all[0] == 0 ? 0 : (double) all[1] / all[0];
            JsonObject o = new JsonObject();
            o.addProperty("homeWorkName", Json.str(j, "jobname"));
            o.addProperty("rate", rateText(rate));
            o.addProperty("rateStr", percent(rate));
            o.addProperty("classRate", rateText(classRate));
            o.addProperty("classRateStr", percent(classRate));
            list.add(o);
        }
        return reply(ok(list));
    }

    /** Objective and subjective right rates of a class (or one student) over its homework. */
    private Reply questionAnalyse(Request r, JsonObject user) {
        String classId = r.str("classId");
        String studentId = r.str("studentId");
        List<JsonObject> jobs = classJobs(r, classId);
        Set<String> ids = new HashSet<>();
        for (JsonObject j : jobs) ids.add(Json.str(j, "jobid"));
        int objective = 0, objectiveRight = 0, subjective = 0, subjectiveRight = 0;
        Map<String, int[]> byType = new LinkedHashMap<>();
        for (JsonObject a : store.list("answers")) {
            if (!ids.contains(Json.str(a, "jobId"))) continue;
            if (studentId != null && !studentId.isEmpty() && !studentId.equals(Json.str(a, "studentId"))) continue;
            JsonObject job = store.find("jobs", "jobid", Json.str(a, "jobId"));
            JsonObject q = question(store.find("papers", "resource_id", Json.str(job, "data_id")), Json.str(a, "questionId"));
            if (q == null) continue; // a file / micro-lesson hand-in answers no question
            boolean right = "r".equals(Json.str(a, "answerState"));
            if ("s".equals(Json.str(q, "subobjective"))) {
                subjective++;
                if (right) subjectiveRight++;
            } else {
                objective++;
                if (right) objectiveRight++;
            }
            int[] t = byType.computeIfAbsent(Json.str(q, "typeName"), k -> new int[2]);
            t[0]++;
            if (right) t[1]++;
        }
        double objectiveRate = objective == 0 ? 0 : (double) objectiveRight / objective;
        double subjectiveRate = subjective == 0 ? 0 : (double) subjectiveRight / subjective;
        JsonObject o = new JsonObject();
        o.addProperty("questionCount", objective + subjective);
        o.addProperty("objectiveQuestionCount", objective);
        o.addProperty("guestQuestionCount", subjective);
        o.addProperty("objectiveRightRate", objectiveRate);
        o.addProperty("objectiveRightRateStr", percent(objectiveRate));
        o.addProperty("stuObjectiveRightRateStr", percent(objectiveRate));
        o.addProperty("guestRightRate", subjectiveRate);
        o.addProperty("guestRightRateStr", percent(subjectiveRate));
        o.addProperty("setGuestRightRateStr", percent(subjectiveRate));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, int[]> e : byType.entrySet()) {
            double rate = e.getValue()[0] == 0 ? 0 : (double) e.getValue()[1] / e.getValue()[0];
            JsonObject group = new JsonObject();
            group.addProperty("dataName", e.getKey());
            JsonArray data = new JsonArray();
            JsonObject count = new JsonObject();
            count.addProperty("title", "题数");
            count.addProperty("value", String.valueOf(e.getValue()[0]));
            count.addProperty("valueFloat", e.getValue()[0]);
            data.add(count);
            JsonObject rightRate = new JsonObject();
            rightRate.addProperty("title", "正确率");
            rightRate.addProperty("value", percent(rate));
            rightRate.addProperty("valueFloat", (float) rate);
            data.add(rightRate);
            group.add("list", data);
            list.add(group);
        }
        o.add("list", list);
        return reply(ok(o));
    }

    // ---------------------------------------------------------------- exams

    private Reply allExams(Request r, JsonObject user) {
        String yearId = r.str("yearId");
        String termId = r.str("termId");
        String gradeId = r.str("gradeId");
        String classId = r.str("classId");
        String subjectId = r.str("subjectId");
        String type = r.str("type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : store.list("exams")) {
            if (!Json.matches(e, "yearId", yearId) || !Json.matches(e, "termId", termId)) continue;
            if (!Json.matches(e, "gradeId", gradeId) || !Json.matches(e, "type", type)) continue;
            if (subjectId != null && !subjectId.isEmpty() && !Json.contains(Json.arr(e, "subjectIds"), subjectId)) continue;
            if (classId != null && !classId.isEmpty() && !Json.contains(Json.arr(e, "classIds"), classId)) continue;
            JsonObject o = e.deepCopy();
            o.remove("classIds");
            o.remove("subjectIds");
            o.remove("endedClassSubjects");
            if (Json.contains(Json.arr(e, "endedClassSubjects"), classId + "_" + subjectId)) o.addProperty("examClassState", "e");
            o.addProperty("classId", classId);
            o.addProperty("subjectId", subjectId);
            List<String> classNames = new ArrayList<>();
            for (JsonElement c : Json.arr(e, "classIds")) {
                JsonObject cls = store.find("classes", "classId", c.getAsString());
                if (cls != null) classNames.add(Json.str(cls, "gradeClassName"));
            }
            o.addProperty("classNames", String.join("、", classNames));
            List<String> subjectNames = new ArrayList<>();
            for (JsonElement s : Json.arr(e, "subjectIds")) {
                JsonObject subject = store.find("subjects", "subjectId", s.getAsString());
                if (subject != null) subjectNames.add(Json.str(subject, "name"));
            }
            o.addProperty("subjectNames", String.join("、", subjectNames));
            o.add("examRate", examRate(e, classId, subjectId));
            list.add(o);
        }
        list.sort((a, b) -> Long.compare(Json.lng(b, "createTime", 0), Json.lng(a, "createTime", 0)));
        return reply(ok(page(list, pageNum(r), pageSize(r))));
    }

    /** Score statistics of an exam (optionally of one class and subject), from examScores. */
    private JsonObject examRate(JsonObject exam, String classId, String subjectId) {
        String examId = Json.str(exam, "examId");
        double full = Json.num(exam, "fullScore", 100);
        List<Double> scores = new ArrayList<>();
        Set<String> studentsInScope = new HashSet<>();
        for (JsonElement c : Json.arr(exam, "classIds")) {
            if (classId != null && !classId.isEmpty() && !classId.equals(c.getAsString())) continue;
            for (JsonObject s : students(c.getAsString())) studentsInScope.add(Json.str(s, "userId"));
        }
        for (String studentId : studentsInScope) {
            Double score = examScore(examId, subjectId, studentId);
            if (score != null) scores.add(score);
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalStudentNum", studentsInScope.size());
        o.addProperty("attendStudentNum", scores.size());
        double sum = 0, high = 0, low = scores.isEmpty() ? 0 : Double.MAX_VALUE;
        int pass = 0, nice = 0, top = 0;
        for (double s : scores) {
            sum += s;
            high = Math.max(high, s);
            low = Math.min(low, s);
            if (s >= full * 0.6) pass++;
            if (s >= full * 0.8) nice++;
            if (s >= full * 0.9) top++;
        }
        int n = scores.size();
        o.addProperty("avgScore", n == 0 ? 0 : sum / n);
        o.addProperty("hightScore", high);
        o.addProperty("downScore", low);
        o.addProperty("avgPassRate", n == 0 ? 0 : (double) pass / n);
        o.addProperty("avgNiceRate", n == 0 ? 0 : (double) nice / n);
        o.addProperty("avgTopRate", n == 0 ? 0 : (double) top / n);
        o.addProperty("avgDownRate", n == 0 ? 0 : (double) (n - pass) / n);
        int highNum = 0, lowNum = 0;
        for (double s : scores) {
            if (s == high) highNum++;
            if (s == low) lowNum++;
        }
        o.addProperty("hightScoreNum", highNum);
        o.addProperty("downScoreNum", lowNum);
        return o;
    }

    /**
     * A student's score in an exam subject: the sum of the corrected answers once the teacher has
     * corrected any (examAnswers), else the imported score (examScores); null when there is none.
     */
    private Double examScore(String examId, String subjectId, String studentId) {
        double sum = 0;
        boolean corrected = false;
        for (JsonObject a : store.list("examAnswers")) {
            if (examId.equals(Json.str(a, "examId")) && Json.matches(a, "subjectId", subjectId) && studentId.equals(Json.str(a, "studentId")) && "f".equals(Json.str(a, "correctState"))) {
                sum += Json.num(a, "score", 0);
                corrected = true;
            }
        }
        if (corrected) return sum;
        for (JsonObject s : store.list("examScores")) {
            if (examId.equals(Json.str(s, "examId")) && Json.matches(s, "subjectId", subjectId) && studentId.equals(Json.str(s, "studentId"))) {
                return Json.num(s, "score", 0);
            }
        }
        return null;
    }

    /** The students of one class in an exam subject, with score and class/grade rank (ExamStudentBean). */
    private Reply examScoreList(Request r, JsonObject user) {
        String examId = r.str("examId");
        String classId = r.str("classId");
        String subjectId = r.str("subjectId");
        JsonObject exam = store.find("exams", "examId", examId);
        if (exam == null) return reply(fail("E1004", "考试不存在"));
        JsonArray questions = Json.arr(examPaper(examId, subjectId), "questions");
        List<JsonObject> grade = new ArrayList<>();
        for (JsonElement c : Json.arr(exam, "classIds")) {
            JsonObject cls = store.find("classes", "classId", c.getAsString());
            for (JsonObject s : students(c.getAsString())) {
                JsonObject o = new JsonObject();
                o.addProperty("userId", Long.parseLong(Json.str(s, "userId")));
                o.addProperty("no", Json.str(s, "no"));
                o.addProperty("name", Json.str(s, "name"));
                o.addProperty("sex", Json.str(s, "sex"));
                o.addProperty("seatno", (int) Json.num(s, "seatNo", 0));
                o.addProperty("className", Json.str(cls, "className"));
                o.addProperty("gradeName", Json.str(cls, "gradeName"));
                o.addProperty("classId", c.getAsString());
                Double score = examScore(examId, subjectId, Json.str(s, "userId"));
                // state "v" handed in, "m" marked absent (inclass/absentTask), "u" neither; stuScoreState "n" as the job's
                // student list: handed in, with answers still waiting for a score (校对 / 纠错)
                boolean waiting = !store.where("examAnswers", a -> examId.equals(Json.str(a, "examId")) && Json.matches(a, "subjectId", subjectId)
                        && Json.str(s, "userId").equals(Json.str(a, "studentId")) && !"f".equals(Json.str(a, "correctState"))).isEmpty();
                o.addProperty("state", absent(examId, "e", subjectId, Json.str(s, "userId")) ? "m" : score == null && !waiting ? "u" : "v");
                o.addProperty("stuScoreState", waiting ? "n" : score == null ? "u" : "f");
                o.addProperty("correctState", score == null || waiting ? "n" : "f");
                double value = score == null ? 0 : score;
                o.addProperty("score", value);
                o.addProperty("teaCorrectTotalScore", value);
                o.addProperty("scoreStr", score == null ? "-" : (value == Math.floor(value) ? String.valueOf((long) value) : String.valueOf(value)));
                double[] parts = examParts(examId, subjectId, Json.str(s, "userId"), questions);
                o.addProperty("objectiveScore", parts[0]);
                o.addProperty("subjectiveScore", parts[1]);
                o.addProperty("objectiveScoreStr", parts[2] == 0 ? "-" : scoreText(parts[0]));
                o.addProperty("subjectiveScoreStr", parts[2] == 0 ? "-" : scoreText(parts[1]));
                grade.add(o);
            }
        }
        grade.sort((a, b) -> Double.compare(Json.num(b, "score", 0), Json.num(a, "score", 0)));
        rank(grade, "gradeRank");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : grade) if (Json.matches(o, "classId", classId)) list.add(o);
        rank(list, "classRank");
        for (JsonObject o : list) o.addProperty("rink", o.get("classRank").getAsInt());
        list.sort(Comparator.comparingInt(o -> o.get("seatno").getAsInt()));
        for (int i = 0; i < list.size(); i++) list.get(i).addProperty("serialNo", i + 1);
        JsonObject data = new JsonObject();
        data.addProperty("totalScore", Json.num(exam, "fullScore", 100));
        data.add("list", Json.toArray(list));
        return reply(ok(data));
    }

    /** A student's corrected answers to an exam paper's questions: [objective score, subjective score (written questions), answers]. */
    private double[] examParts(String examId, String subjectId, String studentId, JsonArray questions) {
        double[] n = new double[3];
        for (JsonElement e : questions) {
            JsonObject a = examAnswer(examId, subjectId, studentId, Json.str(e.getAsJsonObject(), "questionId"));
            if (a == null || !"f".equals(Json.str(a, "correctState"))) continue;
            n["s".equals(Json.str(e.getAsJsonObject(), "subobjective")) ? 1 : 0] += Json.num(a, "score", 0);
            n[2]++;
        }
        return n;
    }

    /** One class's summary in an exam subject (ScoreGeneral): scored students, average, and the objective and subjective averages of the corrected papers. */
    private Reply examScoreGeneral(Request r, JsonObject user) {
        String examId = r.str("examId");
        String subjectId = r.str("subjectId");
        JsonObject exam = store.find("exams", "examId", examId);
        if (exam == null) return reply(fail("E1004", "考试不存在"));
        List<JsonObject> students = students(r.str("classId"));
        JsonArray questions = Json.arr(examPaper(examId, subjectId), "questions");
        int read = 0, corrected = 0;
        double sum = 0, objective = 0, subjective = 0;
        for (JsonObject s : students) {
            Double score = examScore(examId, subjectId, Json.str(s, "userId"));
            if (score == null) continue;
            read++;
            sum += score;
            double[] parts = examParts(examId, subjectId, Json.str(s, "userId"), questions);
            objective += parts[0];
            subjective += parts[1];
            if (parts[2] > 0) corrected++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", students.size());
        o.addProperty("readCount", read);
        o.addProperty("totalScore", Json.num(exam, "fullScore", 100));
        o.addProperty("avgScore", scoreText(read == 0 ? 0 : sum / read));
        o.addProperty("objectiveAvgScore", scoreText(corrected == 0 ? 0 : objective / corrected));
        o.addProperty("subjectiveAvgScore", scoreText(corrected == 0 ? 0 : subjective / corrected));
        return reply(ok(o));
    }

    /** Ranks a list sorted by score: equal scores share a rank ("u" students come last). */
    private static void rank(List<JsonObject> sorted, String key) {
        int rank = 0;
        double last = Double.NaN;
        for (int i = 0; i < sorted.size(); i++) {
            double score = Json.num(sorted.get(i), "score", 0);
            if (i == 0 || score != last) rank = i + 1;
            last = score;
            sorted.get(i).addProperty(key, rank);
        }
    }

    /** examApi/saveTeacherCorrect: the scores of one student's exam answers (as classtest/saveCorrect). */
    private Reply saveExamCorrect(Request r, JsonObject user) {
        String examId = r.str("examId");
        String subjectId = r.str("subjectId");
        String studentId = r.str("studentUserId");
        JsonObject exam = store.find("exams", "examId", examId);
        if (exam == null || studentId == null) return reply(fail("E1004", "考试不存在"));
        double full = Json.num(exam, "fullScore", 100);
        long now = System.currentTimeMillis();
        for (JsonElement e : r.array("answerList")) {
            if (!e.isJsonObject()) continue;
            JsonObject dto = e.getAsJsonObject();
            String questionId = Json.str(dto, "questionId");
            JsonObject q = question(examPaper(examId, subjectId), questionId);
            double qFull = q == null ? full : Json.num(q, "score", 0);
            String state = Json.str(dto, "answerState");
            // as classtest/saveCorrect: a written answer marked by points (no state) sends the points deducted
            double score = state == null || state.isEmpty() ? qFull - Json.num(dto, "answerScore", 0)
                    : "r".equals(state) ? qFull : "h".equals(state) ? qFull / 2 : 0;
            if (questionId == null || score < 0 || score > full) return reply(fail("E1004", "分数超出范围: " + questionId));
            // the stored answer keeps its own fields (answer, files); a question left out gets a record
            JsonObject a = examAnswer(examId, subjectId, studentId, questionId);
            if (a == null) {
                a = new JsonObject();
                a.addProperty("examId", examId);
                a.addProperty("subjectId", subjectId);
                a.addProperty("studentId", studentId);
                a.addProperty("questionId", questionId);
                store.add("examAnswers", a);
            }
            a.addProperty("score", score);
            a.addProperty("answerState", Json.str(dto, "answerState"));
            a.addProperty("correctState", "f");
            a.addProperty("correctUserId", Json.str(user, "userId"));
            a.addProperty("correctTime", now);
        }
        return reply(ok(null));
    }

    /** Ends the exam for one class and subject: no more marking there. */
    private Reply endExamSubjectClass(Request r, JsonObject user) {
        JsonObject exam = store.find("exams", "examId", r.str("examId"));
        if (exam == null) return reply(fail("E1004", "考试不存在"));
        String key = r.str("classId") + "_" + r.str("subjectId");
        JsonArray ended = Json.arr(exam, "endedClassSubjects");
        if (!Json.contains(ended, key)) ended.add(key);
        exam.add("endedClassSubjects", ended);
        return reply(ok(null));
    }

    // ---------------------------------------------------------------- uploads

    /**
     * base/intoApi: the image upload of UploadImageHelper. Its payload ("requestMsg") is the
     * Base64-encoded JSON that com.zaltano.framework.util.Encryption makes, URL-encoded as UTF-8 by
     * the helper; the image itself is the Base64 "fileContent". The stand-in stores the image and answers the file bean it is stored under.
     */
    private Reply intoApi(Request r, JsonObject user) {
        String payload = r.str("requestMsg");
        if (payload == null) return reply(fail("E1004", "缺少requestMsg"));
        JsonObject msg;
        try {
            msg = com.google.gson.JsonParser.parseString(new String(java.util.Base64.getDecoder().decode(java.net.URLDecoder.decode(payload, StandardCharsets.UTF_8)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return reply(fail("E1004", "requestMsg无法解析"));
        }
        String content = Json.str(msg, "fileContent");
        if (content == null) return reply(fail("E1004", "缺少fileContent"));
        String suffix = Json.str(msg, "suffixName");
        byte[] data = java.util.Base64.getMimeDecoder().decode(content);
        Store.StoredFile f = store.putFile(Json.str(msg, "fileName"), "image/" + (suffix == null || suffix.isEmpty() ? "png" : suffix), data);
        JsonObject o = ok(null);
        o.add("file", fileBean(f, user, r.baseUrl));
        return reply(o);
    }

    /** A stored file as UploadImageHelper.Response.Bean / UploadFileResponse.FileBean; URLs are absolute. */
    private JsonObject fileBean(Store.StoredFile f, JsonObject user, String baseUrl) {
        JsonObject file = new JsonObject();
        file.addProperty("fileId", f.fileId);
        int dot = f.name.lastIndexOf('.');
        // the file's link, as the app shows and opens it; it ends in the file's type, which the viewers read
        file.addProperty("serverFileId", baseUrl + "files/" + f.fileId + "/" + f.fileId + (dot < 0 ? "" : f.name.substring(dot)));
        file.addProperty("name", f.name);
        file.addProperty("size", f.data.length);
        file.addProperty("createTime", System.currentTimeMillis());
        if (user != null) file.addProperty("createUserId", Json.str(user, "userId"));
        file.addProperty("localUrl", baseUrl + "files/" + f.fileId);
        file.addProperty("fileUrl", baseUrl + "files/" + f.fileId);
        file.addProperty("url", baseUrl + "files/" + f.fileId);
        file.addProperty("suffixName", dot < 0 ? "" : f.name.substring(dot + 1));
        file.addProperty("state", "y");
        return file;
    }

    /** Multipart uploads (file/uploadFile, base/uploadVideo): every file part is stored. */
    private Reply uploadFile(Request r, JsonObject user) {
        if (r.files.isEmpty()) return reply(fail("E1004", "没有文件"));
        JsonArray files = new JsonArray();
        for (Request.Part part : r.files) {
            Store.StoredFile f = store.putFile(part.fileName, part.contentType, part.data);
            files.add(fileBean(f, user, r.baseUrl));
        }
        JsonObject o = ok(files.size() == 1 ? files.get(0) : files);
        o.add("file", files.get(0));
        return reply(o);
    }

    private Reply uploadVideo(Request r, JsonObject user) {
        JsonObject json = r.object("json");
        JsonObject owner = store.userByToken(Json.str(json, "token"));
        if (owner == null) {
            JsonObject body = fail("E1006", "登录已失效，请重新登录");
            body.addProperty("status", "E1006");
            return reply(body);
        }
        return uploadFile(r, owner);
    }

    private Reply deleteFile(Request r, JsonObject user) {
        String fileId = r.str("fileId");
        return reply(store.removeFile(fileId) ? ok(null) : fail("E1004", "文件不存在"));
    }

    // ---------------------------------------------------------------- classroom questions

    /** The option names a set answer marks: "A,C", or "true"/"false" for 正确/对 and 错误/错. */
    private static boolean marks(String answer, String option) {
        if (answer == null || answer.isEmpty()) return false;
        if ("true".equals(answer)) return "正确".equals(option) || "对".equals(option);
        if ("false".equals(answer)) return "错误".equals(option) || "错".equals(option);
        return java.util.Arrays.asList(answer.split(",")).contains(option);
    }

    /**
     * The answers of a class to the questions of one 提问 interaction (InteractAskSitution): per
     * question its options (with the set answer), the students per chosen option, who answered and
     * who did not, and the answer times.
     */
    private Reply interactionAskSituation(Request r, JsonObject user) {
        String jobId = r.str("jobId");
        JsonObject job = store.find("interactions", "jobId", jobId);
        if (job == null) return reply(fail("E1004", "互动记录不存在"));
        List<JsonObject> students = students(Json.str(job, "classId"));
        Set<String> committed = new HashSet<>();
        JsonArray stats = new JsonArray();
        for (JsonObject q : store.where("interactionQuestions", q -> jobId.equals(Json.str(q, "jobId")))) {
            String questionId = Json.str(q, "questionId");
            JsonObject info = Json.pick(q, "questionId", "typeId", "content");
            JsonArray options = new JsonArray();
            Map<String, JsonObject> byOption = new LinkedHashMap<>();
            for (JsonElement e : Json.arr(q, "options")) {
                JsonObject o = new JsonObject();
                o.addProperty("name", e.getAsString());
                o.addProperty("answer", marks(Json.str(q, "answer"), e.getAsString()));
                options.add(o);
                JsonObject group = new JsonObject();
                group.addProperty("optionName", e.getAsString());
                group.addProperty("studentCount", 0);
                group.add("studentList", new JsonArray());
                byOption.put(e.getAsString(), group);
            }
            info.add("optionSet", options);
            JsonArray done = new JsonArray();
            JsonArray notDone = new JsonArray();
            long sum = 0, max = 0, min = Long.MAX_VALUE;
            for (JsonObject s : students) {
                String studentId = Json.str(s, "userId");
                JsonObject a = null;
                for (JsonObject x : store.list("interactionAnswers")) {
                    if (jobId.equals(Json.str(x, "jobId")) && questionId.equals(Json.str(x, "questionId")) && studentId.equals(Json.str(x, "studentId"))) a = x;
                }
                JsonObject st = new JsonObject();
                st.addProperty("userId", Long.parseLong(studentId));
                st.addProperty("studentName", Json.str(s, "name"));
                if (a == null) {
                    notDone.add(st);
                    continue;
                }
                committed.add(studentId);
                long useTime = Json.lng(a, "useTime", 0);
                sum += useTime;
                max = Math.max(max, useTime);
                min = Math.min(min, useTime);
                st.addProperty("useTime", useTime);
                st.addProperty("answerContent", Json.str(a, "answer"));
                st.add("fileList", Json.arr(a, "fileList").deepCopy());
                st.addProperty("likeCount", 0);
                st.addProperty("evaluationCount", 0);
                st.add("mutualEvaluationList", new JsonArray());
                done.add(st);
                String answer = Json.str(a, "answer");
                for (String option : answer == null ? new String[0] : answer.split(",")) {
                    JsonObject group = byOption.get(option);
                    if (group == null) continue;
                    JsonObject chosen = new JsonObject();
                    chosen.addProperty("studentName", Json.str(s, "name"));
                    chosen.addProperty("useTime", useTime);
                    chosen.addProperty("answered", true);
                    group.getAsJsonArray("studentList").add(chosen);
                    group.addProperty("studentCount", group.get("studentCount").getAsInt() + 1);
                }
            }
            JsonObject stat = new JsonObject();
            stat.addProperty("avgUseTime", done.size() == 0 ? 0 : sum / done.size());
            stat.addProperty("maxUseTime", max);
            stat.addProperty("minUseTime", done.size() == 0 ? 0 : min);
            stat.add("questionInfo", info);
            stat.add("answeredList", Json.toArray(new ArrayList<>(byOption.values())));
            stat.add("commitedStudentList", done);
            stat.add("uncommitedStudentList", notDone);
            stats.add(stat);
        }
        JsonObject data = new JsonObject();
        data.addProperty("jobId", jobId);
        data.addProperty("commitedNum", committed.size());
        data.addProperty("uncommitedNum", students.size() - committed.size());
        data.addProperty("totalNum", students.size());
        data.add("questionStatistics", stats);
        return reply(ok(data));
    }

    /** The teacher sets the answer of a classroom question once; it marks the students' answers. */
    private Reply setInteractionQuestionAnswer(Request r, JsonObject user) {
        String jobId = r.str("jobId");
        String questionId = r.str("questionId");
        String answer = r.str("answer");
        JsonObject q = null;
        for (JsonObject x : store.list("interactionQuestions")) {
            if (java.util.Objects.equals(Json.str(x, "jobId"), jobId) && java.util.Objects.equals(Json.str(x, "questionId"), questionId)) q = x;
        }
        if (q == null) return reply(fail("E1004", "题目不存在"));
        if (answer == null || answer.isEmpty()) return reply(fail("E1004", "请先设置答案"));
        String set = Json.str(q, "answer");
        if (set != null && !set.isEmpty()) return reply(fail("E1004", "答案已设置"));
        q.addProperty("answer", answer);
        JsonObject o = ok(null);
        o.addProperty("message", "设置成功");
        return reply(o);
    }

    // ---------------------------------------------------------------- part-time content production

    /** A book resource (DirectoryPaperBean): its question counts come from its questions. */
    private static JsonObject bookResourceBean(JsonObject b) {
        JsonObject o = b.deepCopy();
        JsonArray questions = Json.arr(b, "questions");
        int total = 0, notSplit = 0;
        for (JsonElement e : questions) {
            int children = Json.arr(e.getAsJsonObject(), "childQuestions").size();
            total += children == 0 ? 1 : children;
            if (children == 0) notSplit++;
        }
        o.addProperty("questionCount", questions.size());
        o.addProperty("totalquestionCount", total);
        o.addProperty("notQuestionCount", notSplit);
        o.remove("questions");
        return o;
    }

    /** The book resources of a directory, sorted by time (timeSort 1 newest first, 2 oldest) or by state (stateSort 1 ascending, 2 descending). */
    private Reply bookResourceList(Request r, JsonObject user) {
        String directoryId = r.str("resourceDirectoryId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : store.list("bookResources")) {
            if (Json.matches(b, "resourceDirectoryId", directoryId)) list.add(bookResourceBean(b));
        }
        Comparator<JsonObject> byTime = Comparator.comparingLong(b -> Json.lng(b, "createTime", 0));
        Comparator<JsonObject> byState = Comparator.comparingLong(b -> Json.lng(b, "state", 0));
        if ("1".equals(r.str("timeSort"))) list.sort(byTime.reversed());
        else if ("2".equals(r.str("timeSort"))) list.sort(byTime);
        else if ("2".equals(r.str("stateSort"))) list.sort(byState.reversed());
        else list.sort(byState);
        return reply(ok(page(list, pageNum(r), pageSize(r))));
    }

    private JsonObject bookResource(String id) {
        return store.find("bookResources", "bookResourceId", id);
    }

    private static JsonObject questionOf(JsonObject resource, String questionId) {
        for (JsonElement e : Json.arr(resource, "questions")) {
            JsonObject q = e.getAsJsonObject();
            if (questionId != null && questionId.equals(Json.str(q, "questionId"))) return q;
            for (JsonElement c : Json.arr(q, "childQuestions")) {
                if (questionId != null && questionId.equals(Json.str(c.getAsJsonObject(), "questionId"))) return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** The questions of a book resource (BaseQuestionApiResponse of Question), with their analysis, resources and knowledge points. */
    private Reply bookResourceQuestions(Request r, JsonObject user) {
        JsonObject b = bookResource(r.str("bookResourceId"));
        if (b == null) return reply(fail("E1004", "资源不存在"));
        JsonArray list = new JsonArray();
        for (JsonElement e : Json.arr(b, "questions")) list.add(withOptions(e.getAsJsonObject().deepCopy(), e.getAsJsonObject()));
        JsonObject data = new JsonObject();
        data.add("list", list);
        return reply(ok(data));
    }

    /** Adds the seconds a part-time teacher spent on the resource to its correcting time. */
    private Reply saveCorrectTime(Request r, JsonObject user) {
        JsonObject b = bookResource(r.str("bookResourceId"));
        if (b == null) return reply(fail("E1004", "资源不存在"));
        b.addProperty("correctTime", Json.lng(b, "correctTime", 0) + r.integer("correctTime", 0));
        return reply(ok(null));
    }

    private static JsonObject knowledgeNode(JsonObject k) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Json.str(k, "knowledgeId"));
        o.addProperty("label", Json.str(k, "name"));
        JsonArray children = new JsonArray();
        for (JsonElement c : Json.arr(k, "children")) children.add(knowledgeNode(c.getAsJsonObject()));
        o.add("children", children);
        return o;
    }

    /** The knowledge tree (DirectoryKnowledge: id, label, children) of the subject, grade and material of the resource's directory. */
    private Reply bookResourceKnowledgeTree(Request r, JsonObject user) {
        JsonObject b = bookResource(r.str("resourceId"));
        if (b == null) return reply(fail("E1004", "资源不存在"));
        JsonObject d = store.find("directories", "id", Json.str(b, "resourceDirectoryId"));
        JsonArray list = new JsonArray();
        for (JsonObject k : store.list("knowledge")) {
            if (Json.matches(k, "subjectId", Json.str(d, "subjectId")) && Json.matches(k, "gradeId", Json.str(d, "gradeId"))
                    && Json.matches(k, "materialId", Json.str(d, "materialId"))) list.add(knowledgeNode(k));
        }
        return reply(ok(list));
    }

    private String knowledgeName(List<JsonObject> nodes, String id) {
        for (JsonObject k : nodes) {
            if (id.equals(Json.str(k, "knowledgeId"))) return Json.str(k, "name");
            List<JsonObject> children = new ArrayList<>();
            for (JsonElement c : Json.arr(k, "children")) children.add(c.getAsJsonObject());
            String name = knowledgeName(children, id);
            if (name != null) return name;
        }
        return null;
    }

    /** Tags a question of a book resource with knowledge points (ids); the names go to knowledgeNames. */
    private Reply saveQuestionKnowledge(Request r, JsonObject user) {
        JsonObject q = questionOf(bookResource(r.str("resourceId")), r.str("questionId"));
        if (q == null) return reply(fail("E1004", "题目不存在"));
        JsonArray ids = r.array("knowledge");
        if (ids == null) ids = new JsonArray();
        List<String> names = new ArrayList<>();
        for (JsonElement e : ids) {
            String name = knowledgeName(store.list("knowledge"), e.getAsString());
            if (name == null) return reply(fail("E1004", "知识点不存在"));
            names.add(name);
        }
        q.add("knowledgeIds", ids.deepCopy());
        q.addProperty("knowledgeNames", String.join(",", names));
        return reply(ok(null));
    }

    /** Saves a question's analysis text and pictures (file ids of saveAnswerFileApi). */
    private Reply saveQuestionAnalysis(Request r, JsonObject user) {
        JsonObject q = questionOf(bookResource(r.str("resourceId")), r.str("questionId"));
        if (q == null) return reply(fail("E1004", "题目不存在"));
        String text = r.str("analysisText", "");
        q.addProperty("textAnalysis", text);
        q.addProperty("analysis", text);
        JsonArray pics = r.array("analysisPics");
        q.add("picAnalysis", pics == null ? new JsonArray() : pics.deepCopy());
        return reply(ok(null));
    }

    /** Removes video resources (comma-separated resourceIds) from a question of any book resource. */
    private Reply deleteQuestionResources(Request r, JsonObject user) {
        String ids = r.str("resourceIds", "");
        Set<String> wanted = new HashSet<>(java.util.Arrays.asList(ids.split(",")));
        int removed = 0;
        for (JsonObject b : store.list("bookResources")) {
            JsonObject q = questionOf(b, r.str("questionId"));
            if (q == null) continue;
            JsonArray resources = Json.arr(q, "resources");
            for (int i = resources.size() - 1; i >= 0; i--) {
                if (wanted.contains(Json.str(resources.get(i).getAsJsonObject(), "resourceId"))) {
                    resources.remove(i);
                    removed++;
                }
            }
        }
        return reply(removed == 0 ? fail("E1004", "资源不存在") : ok(null));
    }

    /** A Base64 picture (optionally a data: URL) stored as a file; answers UploadImageHelper.Response {"file":{...}}. */
    private Reply saveAnswerFile(Request r, JsonObject user) {
        String content = r.str("fileContent", "");
        if (content.startsWith("data:")) content = content.substring(content.indexOf(',') + 1);
        byte[] data;
        try {
            data = java.util.Base64.getMimeDecoder().decode(content);
        } catch (IllegalArgumentException e) {
            return reply(fail("E1004", "文件内容无效"));
        }
        if (data.length == 0) return reply(fail("E1004", "文件内容为空"));
        Store.StoredFile f = store.putFile(r.str("appId", "answer") + ".jpg", "image/jpeg", data);
        JsonObject o = ok(null);
        o.add("file", fileBean(f, user, r.baseUrl));
        return reply(o);
    }

    /**
     * A video-upload signature for the VOD upload, answered in "message" (the app hands the message
     * to the uploader); each one is kept with its user and time in "vodSignatures".
     */
    private Reply videoUploadSignature(Request r, JsonObject user) {
        JsonObject signature = new JsonObject();
        signature.addProperty("signature", store.newId("vod"));
        signature.addProperty("userId", Json.str(user, "userId"));
        signature.addProperty("createTime", System.currentTimeMillis());
        store.add("vodSignatures", signature);
        JsonObject o = ok(null);
        o.addProperty("message", Json.str(signature, "signature"));
        return reply(o);
    }

    /** The VOD host's video (qVodFileId, or videoId from UploadFileUtils) becomes a file of the user; its bytes stay at the host. */
    private Reply videoUploadCallback(Request r, JsonObject user) {
        String vodId = r.str("qVodFileId", r.str("videoId", ""));
        if (vodId.isEmpty()) return reply(fail("E1004", "缺少视频"));
        return reply(ok(fileBean(store.putFile(vodId + ".mp4", "video/mp4", new byte[0]), user, r.baseUrl)));
    }

    /** An error report of the app (the request's fields), kept with its user and time in the collection. */
    private Reply errorReport(String collection, Request r, JsonObject user) {
        JsonObject o = r.params.deepCopy();
        o.addProperty("userId", Json.str(user, "userId"));
        o.addProperty("createTime", System.currentTimeMillis());
        store.add(collection, o);
        return reply(ok(null));
    }

    /** Links uploaded videos (list of qVodFileId, name) to a question of the resources. */
    private Reply saveQuestionVideos(Request r, JsonObject user) {
        JsonObject q = null;
        for (JsonObject b : store.list("bookResources")) {
            if (q == null) q = questionOf(b, r.str("questionId"));
        }
        for (JsonObject p : store.list("papers")) {
            if (q == null) q = questionOf(p, r.str("questionId"));
        }
        if (q == null) return reply(fail("E1004", "题目不存在"));
        JsonArray files = r.array("list");
        if (files == null || files.size() == 0) return reply(fail("E1004", "没有视频"));
        if (!q.has("resources")) q.add("resources", new JsonArray());
        for (JsonElement e : files) {
            JsonObject v = new JsonObject();
            v.addProperty("resourceId", Json.str(e.getAsJsonObject(), "qVodFileId"));
            v.addProperty("name", Json.str(e.getAsJsonObject(), "name"));
            v.addProperty("resType", "C");
            v.addProperty("shareRange", r.str("shareRange"));
            q.getAsJsonArray("resources").add(v);
        }
        return reply(ok(null));
    }

    // ---------------------------------------------------------------- exams

    /**
     * The grade-wide comparison of one exam subject (JobGradeBean): per class of the exam, how many
     * students took part (have a score), how many of them the teacher corrected (批阅率, as a
     * homework's), their average (to one decimal, as the other averages), and the same over all classes.
     */
    private Reply gradeExamAnalysis(Request r, JsonObject user) {
        String examId = r.str("examId");
        String subjectId = r.str("subjectId");
        JsonObject exam = store.find("exams", "examId", examId);
        if (exam == null) return reply(fail("E1004", "考试不存在"));
        double full = Json.num(exam, "fullScore", 100);
        JsonArray questions = Json.arr(examPaper(examId, subjectId), "questions");
        int students = 0, joined = 0, corrected = 0;
        double sum = 0;
        JsonArray list = new JsonArray();
        for (JsonElement c : Json.arr(exam, "classIds")) {
            JsonObject cls = store.find("classes", "classId", c.getAsString());
            int classStudents = 0, classJoined = 0, classCorrected = 0;
            double classSum = 0;
            for (JsonObject s : students(c.getAsString())) {
                classStudents++;
                Double score = examScore(examId, subjectId, Json.str(s, "userId"));
                if (score != null) {
                    classJoined++;
                    classSum += score;
                    if (examParts(examId, subjectId, Json.str(s, "userId"), questions)[2] > 0) classCorrected++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("classId", c.getAsString());
            o.addProperty("className", Json.str(cls, "gradeClassName"));
            o.addProperty("classStudentCount", classStudents);
            o.addProperty("classJoinCount", classJoined);
            o.addProperty("classCorrectCount", classCorrected);
            double rate = classStudents == 0 ? 0 : (double) classJoined / classStudents;
            o.addProperty("classRate", rate);
            o.addProperty("classRateStr", percent(rate));
            o.addProperty("classAverageScore", average(classSum, classJoined));
            double correctRate = classJoined == 0 ? 0 : (double) classCorrected / classJoined;
            o.addProperty("classCorrectRate", correctRate);
            o.addProperty("classCorrectRateStr", percent(correctRate));
            list.add(o);
            students += classStudents;
            joined += classJoined;
            corrected += classCorrected;
            sum += classSum;
        }
        JsonObject data = new JsonObject();
        data.addProperty("classCount", list.size());
        data.addProperty("studentCount", students);
        data.addProperty("joinStudentCount", joined);
        data.addProperty("correctCount", corrected);
        double rate = students == 0 ? 0 : (double) joined / students;
        data.addProperty("rate", rate);
        data.addProperty("rateStr", percent(rate));
        data.addProperty("totalScore", full);
        data.addProperty("averageScore", average(sum, joined));
        data.add("list", list);
        return reply(ok(data));
    }

    // ---------------------------------------------------------------- prepared lessons

    /** The material versions of the request's subject, as SubjectBean {materialVersionId, materialVersionName}. */
    private Reply materialVersions(Request r, JsonObject user) {
        String subjectId = r.str("subjectId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : store.list("materialVersions")) {
            if (Json.matches(v, "subjectId", subjectId)) list.add(v.deepCopy());
        }
        return reply(listReply(list));
    }

    /** The teaching materials of the request's version, for the grade of the class named by classNo. */
    private Reply tecMaterials(Request r, JsonObject user) {
        String versionId = r.str("materialVersionId");
        JsonObject cls = store.find("classes", "classNo", r.str("classNo"));
        String gradeId = cls == null ? null : Json.str(cls, "gradeId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : store.list("tecMaterials")) {
            if (Json.matches(m, "materialVersionId", versionId) && Json.matches(m, "gradeId", gradeId)) list.add(m.deepCopy());
        }
        return reply(listReply(list));
    }

    /** The chapter tree (ChapterBean / ChapterSelectBean) of the request's teaching material. */
    private Reply materialChapters(Request r, JsonObject user) {
        String materialId = r.str("tecMaterialId");
        if (materialId == null || materialId.isEmpty()) return reply(fail("E1004", "请选择教材"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject k : store.list("knowledge")) {
            if (materialId.equals(Json.str(k, "materialId"))) list.add(k.deepCopy());
        }
        return reply(listReply(list));
    }

    /**
     * The teacher's prepared resources (SmartResourceBean) of a material and, when given, a chapter:
     * papers as exercises (data_type "t", no suffix) and the files of "prepareFiles" by their
     * data_type; an empty data_type asks for all of them.
     */
    private Reply prepareSources(Request r, JsonObject user) {
        String materialId = r.str("materialId");
        String knowledgeId = r.str("knowledgeId");
        String dataType = r.str("data_type");
        String userId = Json.str(user, "userId");
        List<JsonObject> list = new ArrayList<>();
        if (dataType == null || dataType.isEmpty() || "t".equals(dataType)) {
            for (JsonObject p : store.list("papers")) {
                if (!userId.equals(Json.str(p, "userId")) || !Json.matches(p, "materialId", materialId)
                        || !Json.matches(p, "knowledgeId", knowledgeId)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("data_id", Json.str(p, "resource_id"));
                o.addProperty("data_type", "t");
                o.addProperty("prepare_name", Json.str(p, "name"));
                o.addProperty("subject_id", Json.str(p, "subject_id"));
                o.addProperty("suffixName", "");
                o.addProperty("totalScore", (int) Json.num(p, "total_score", 0));
                o.addProperty("create_time", Json.str(p, "create_time"));
                o.addProperty("user_name", Json.str(user, "name"));
                list.add(o);
            }
        }
        for (JsonObject f : store.list("prepareFiles")) {
            if (!userId.equals(Json.str(f, "userId")) || !Json.matches(f, "materialId", materialId)
                    || !Json.matches(f, "knowledgeId", knowledgeId) || !Json.matches(f, "data_type", dataType)) continue;
            list.add(withFileData(f));
        }
        return reply(listReply(list));
    }

    /**
     * Releases a prepared resource (a paper, a prepared file or an exercise-book chapter) to the
     * classes of classIds: one job per class (as submitJob);
     * answers {"state":"S1000"} as ResourceDispatchPresent reads it.
     */
    private Reply releasePrepareSource(Request r, JsonObject user) {
        String dataId = r.str("dataId");
        JsonObject paper = store.find("papers", "resource_id", dataId);
        JsonObject file = paper == null ? store.find("prepareFiles", "data_id", dataId) : null;
        if (file == null && paper == null) file = bookChapter(dataId);
        if (paper == null && file == null) return reply(fail("E1004", "资源不存在"));
        JsonArray classIds = r.array("classIds");
        if (classIds.size() == 0) return reply(fail("E1004", "请选择班级"));
        long now = System.currentTimeMillis();
        List<String> ids = new ArrayList<>();
        for (JsonElement e : classIds) {
            String classId = e.getAsString();
            JsonObject cls = store.find("classes", "classId", classId);
            if (cls == null) return reply(fail("E1004", "班级不存在: " + classId));
            JsonObject job = new JsonObject();
            String jobId = store.newId("j");
            job.addProperty("jobid", jobId);
            String name = r.str("jobName");
            job.addProperty("jobname", name != null && !name.isEmpty() ? name
                    : paper != null ? Json.str(paper, "name") : Json.str(file, file.has("chapterName") ? "chapterName" : "prepare_name"));
            job.addProperty("job_describe", r.str("jobDescribe"));
            job.addProperty("type", r.str("dataType", "t"));
            job.addProperty("interType", r.str("interType"));
            job.addProperty("periodType", r.str("periodType", "a"));
            job.addProperty("userId", Json.str(user, "userId"));
            job.addProperty("sentUserName", Json.str(user, "name"));
            job.addProperty("classId", classId);
            job.addProperty("subjectId", r.str("subjectId"));
            job.addProperty("yearId", Json.str(cls, "yearId"));
            job.addProperty("termId", Json.str(cls, "termId"));
            job.addProperty("data_id", dataId);
            if (paper != null) job.addProperty("paperType", Json.str(paper, "res_type"));
            job.addProperty("publishAnswerState", r.str("publishAnswnswerState"));
            job.addProperty("correctMode", r.str("correctMode", "t"));
            job.addProperty("objectType", r.str("objectType", "c"));
            Double total = r.number("totalScore");
            job.addProperty("total_score", total != null ? total : paper != null ? Json.num(paper, "total_score", 0) : 0);
            job.addProperty("create_time", now);
            String start = r.str("starttime");
            job.addProperty("start_time", "立即下发".equals(start) ? now : parseTime(start, now));
            job.addProperty("end_time", parseTime(r.str("endtime"), now + 24L * 3600 * 1000));
            store.add("jobs", job);
            ids.add(jobId);
        }
        JsonObject o = new JsonObject();
        o.addProperty("state", "S1000");
        o.addProperty("message", "下发成功");
        o.addProperty("data", String.join(",", ids));
        return reply(o);
    }

    /** BaseListResponse: {"state":true,"total":n,"list":[...]} at the top level. */
    private static JsonObject listReply(List<JsonObject> list) {
        JsonObject o = new JsonObject();
        o.addProperty("state", true);
        o.addProperty("message", "成功");
        o.addProperty("total", list.size());
        o.add("list", Json.toArray(list));
        return o;
    }

    // ---------------------------------------------------------------- results

    /**
     * A file / micro-lesson job's students (JobCompleteResponse at the top level): those with an
     * answer record in completedList1, the others in list1, with their study time in seconds.
     */
    private Reply jobStatisticalList(Request r, JsonObject user) {
        String jobId = r.str("jobId");
        JsonObject job = store.find("jobs", "jobid", jobId);
        if (job == null) return reply(fail("E1004", "作业不存在"));
        JsonArray unfinished = new JsonArray();
        JsonArray finished = new JsonArray();
        for (JsonObject s : students(Json.str(job, "classId"))) {
            String studentId = Json.str(s, "userId");
            JsonObject answer = null;
            for (JsonObject a : store.list("answers")) {
                if (jobId.equals(Json.str(a, "jobId")) && studentId.equals(Json.str(a, "studentId"))) answer = a;
            }
            JsonObject o = new JsonObject();
            o.addProperty("jobId", jobId);
            o.addProperty("studentUserId", studentId);
            o.addProperty("stuName", Json.str(s, "name"));
            o.addProperty("studyTime", answer == null ? 0 : (int) Json.num(answer, "studyTime", 0));
            o.addProperty("correctState", answer == null ? "n" : Json.str(answer, "correctState"));
            if (answer != null) {
                o.addProperty("answerSet", Json.str(answer, "answer"));
                if (answer.has("fileList")) o.add("fileList", answer.get("fileList").deepCopy());
            }
            (answer == null ? unfinished : finished).add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("state", true);
        o.addProperty("message", "成功");
        o.addProperty("total", unfinished.size() + finished.size());
        o.addProperty("enNum", finished.size());
        o.addProperty("unNum", unfinished.size());
        o.add("list1", unfinished);
        o.add("completedList1", finished);
        return reply(o);
    }

    // ---------------------------------------------------------------- messages, leave and repairs

    /** A student's error book may be used in full ("v") when a use permission names its subject, year, term and type. */
    private Reply checkStudentUsePermission(Request r, JsonObject user) {
        boolean granted = false;
        for (JsonObject p : store.list("errorBookPermissions")) {
            granted |= Json.matches(p, "studentUserId", r.str("studentUserId")) && Json.matches(p, "subjectId", r.str("subjectId"))
                    && Json.matches(p, "yearId", r.str("yearId")) && Json.matches(p, "termId", r.str("termId"))
                    && Json.matches(p, "errorBookType", r.str("errorBookType"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("state", granted ? "v" : "n");
        return reply(ok(o));
    }

    private Reply updateErrorBookUseStatistic(Request r, JsonObject user) {
        JsonObject use = Json.pick(r.params, "studentUserId", "useType", "subjectId", "yearId", "termId", "exportType", "ttbpUserId");
        use.addProperty("createTime", System.currentTimeMillis());
        store.add("errorBookUses", use);
        return reply(ok(null));
    }

    /** The pages of an exported error book (PdfBean); pageType "q" keeps the question pages only. */
    private Reply previewErrorBookPages(Request r, JsonObject user) {
        JsonObject book = store.find("errorBookExports", "ttbpUserId", r.str("ttbpUserId"));
        if (book == null) return reply(fail("E1004", "错题本不存在"));
        JsonArray pages = new JsonArray();
        for (JsonElement e : Json.arr(book, "pages")) {
            JsonObject page = e.getAsJsonObject();
            if (Json.matches(page, "pageType", r.str("pageType"))) pages.add(Json.pick(page, "fileId", "imageUrl"));
        }
        return reply(ok(pages));
    }

    private static final long DAY = 24L * 3600 * 1000;

    /** Days between the two times, in half days (a part of a half day counts as one). */
    private Reply leaveDayCount(Request r, JsonObject user) {
        double from = r.number("beginTime") == null ? 0 : r.number("beginTime"), to = r.number("endTime") == null ? 0 : r.number("endTime");
        if (to < from) return reply(fail("E1004", "结束时间不能早于开始时间"));
        return reply(ok(new com.google.gson.JsonPrimitive(Math.ceil((to - from) / (DAY / 2.0)) / 2)));
    }

    /** The user's leaves of the type asked for in this month, recalled ones left out. */
    private Reply currentMonthLeaveCount(Request r, JsonObject user) {
        String month = format("yyyyMM").format(new java.util.Date());
        int count = 0;
        for (JsonObject l : store.list("leaves")) {
            count += Json.matches(l, "userId", r.str("userId")) && Json.matches(l, "type", r.str("type")) && !"r".equals(Json.str(l, "auditState"))
                    && month.equals(format("yyyyMM").format(new java.util.Date(Json.lng(l, "createTime", 0)))) ? 1 : 0;
        }
        return reply(ok(new com.google.gson.JsonPrimitive(count)));
    }

    /** The approval steps of a leave ("s") or report back ("r") as the school configured them (leaveApprovers). */
    private List<JsonObject> leaveSteps(String type) {
        return store.where("leaveApprovers", a -> Json.matches(a, "type", type));
    }

    private String userName(String userId) {
        return Json.str(store.find("users", "userId", userId), "name");
    }

    private Reply approveProcessOperators(Request r, JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject step : leaveSteps(r.str("type", "s"))) {
            JsonObject o = new JsonObject();
            o.addProperty("name", userName(Json.str(step, "userId")));
            o.addProperty("processTypeName", Json.str(step, "processTypeName"));
            list.add(o);
        }
        return reply(ok(list));
    }

    /** A leave (type "s") or a report back of one (type "r", sourceId), waiting for its approvers. */
    private JsonObject newLeave(Request r, JsonObject user) {
        JsonObject leave = Json.pick(r.params, "type", "leaveType", "beginTime", "endTime", "time", "reason", "sourceId", "fileIds");
        leave.addProperty("leaveId", store.newId("lv"));
        leave.addProperty("userId", Json.str(user, "userId"));
        leave.addProperty("auditState", "w");
        leave.addProperty("createTime", System.currentTimeMillis());
        JsonObject term = currentTerm();
        leave.addProperty("yearId", Json.str(term, "yearId"));
        leave.addProperty("termId", Json.str(term, "termId"));
        JsonArray operators = new JsonArray();
        for (JsonObject step : leaveSteps(r.str("type", "s"))) {
            JsonObject o = Json.pick(step, "userId", "processType", "processTypeName");
            o.addProperty("operatorId", store.newId("op"));
            o.addProperty("auditState", "w");
            operators.add(o);
        }
        leave.add("operators", operators);
        store.add("leaves", leave);
        return leave;
    }

    private Reply reportLeave(Request r, JsonObject user) {
        if (r.str("leaveType") == null || r.str("beginTime") == null || r.str("endTime") == null) return reply(fail("E1004", "请假信息不完整"));
        newLeave(r, user);
        return reply(ok(null));
    }

    /** A changed request replaces the old one, which counts as recalled. */
    private Reply reportLeaveAgain(Request r, JsonObject user) {
        JsonObject old = store.find("leaves", "leaveId", r.str("oldLeaveId"));
        if (old == null) return reply(fail("E1004", "请假记录不存在"));
        old.addProperty("auditState", "r");
        newLeave(r, user);
        return reply(ok(null));
    }

    private Reply recallLeave(Request r, JsonObject user) {
        JsonObject leave = store.find("leaves", "leaveId", r.str("leaveId"));
        if (leave == null || !"w".equals(Json.str(leave, "auditState"))) return reply(fail("E1004", "该申请不能撤销"));
        leave.addProperty("auditState", "r");
        return reply(ok(null));
    }

    private JsonObject operatorOf(JsonObject leave, String userId, String processType) {
        for (JsonElement e : Json.arr(leave, "operators")) {
            JsonObject o = e.getAsJsonObject();
            if (userId.equals(Json.str(o, "userId")) && Json.matches(o, "processType", processType)) return o;
        }
        return null;
    }

    /** A passed leave that no report back (other than a recalled or refused one) names as its source. */
    private boolean notReportedBack(JsonObject leave) {
        String id = Json.str(leave, "leaveId");
        return "s".equals(Json.str(leave, "type")) && "p".equals(Json.str(leave, "auditState"))
                && store.where("leaves", b -> id.equals(Json.str(b, "sourceId")) && !"r".equals(Json.str(b, "auditState")) && !"n".equals(Json.str(b, "auditState"))).isEmpty();
    }

    /**
     * 请假记录 (LeaveListResponse): processType "a" the leaves the user approves, "s" the user's own,
     * "c" those copied to the user, none all three. operatorIdentifier: "a" the user's approval is
     * due, "u" the user's passed leave can be reported back, "c" otherwise.
     */
    private Reply leaveList(Request r, JsonObject user) {
        String userId = Json.str(user, "userId");
        String processType = r.str("processType");
        String name = r.str("leaveUserName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : store.list("leaves")) {
            boolean own = userId.equals(Json.str(l, "userId"));
            JsonObject approver = operatorOf(l, userId, "a");
            boolean copied = operatorOf(l, userId, "c") != null;
            boolean shown = processType == null || processType.isEmpty() ? own || approver != null || copied || Json.bool(r.params, "isAdmin")
                    : "a".equals(processType) ? approver != null : "s".equals(processType) ? own : copied;
            String applicant = userName(Json.str(l, "userId"));
            if (!shown || (name != null && !name.isEmpty() && (applicant == null || !applicant.contains(name)))) continue;
            JsonObject o = Json.pick(l, "leaveId", "leaveType", "type", "auditState", "beginTime", "endTime", "createTime");
            o.addProperty("leaveName", applicant);
            boolean due = approver != null && "w".equals(Json.str(approver, "auditState")) && "w".equals(Json.str(l, "auditState"));
            o.addProperty("operatorIdentifier", due ? "a" : own && notReportedBack(l) ? "u" : "c");
            if (due) o.addProperty("operatorId", Json.str(approver, "operatorId"));
            if (own && "w".equals(Json.str(l, "auditState"))) o.addProperty("recall", "y");
            rows.add(o);
        }
        rows.sort((a, b) -> Long.compare(Json.lng(b, "createTime", 0), Json.lng(a, "createTime", 0)));
        return reply(ok(page(rows, pageNum(r), pageSize(r))));
    }

    private static final Map<String, String> AUDIT_STATE_NAMES = Map.of("w", "待审批", "p", "已同意", "n", "已拒绝", "r", "已撤销");

    /** A leave with its approval steps and attachments (ReportLeaveResponse.DataBean). */
    private JsonObject leaveBean(JsonObject leave, String baseUrl) {
        JsonObject d = new JsonObject();
        d.addProperty("userName", userName(Json.str(leave, "userId")));
        JsonObject map = Json.pick(leave, "leaveId", "userId", "type", "leaveType", "auditState", "reason", "beginTime", "endTime", "time");
        JsonObject source = store.find("leaves", "leaveId", Json.str(leave, "sourceId"));
        if (source != null) map.add("sourceLeaveOaMap", leaveBean(source, baseUrl));
        d.add("leaveOaMap", map);
        JsonArray apList = new JsonArray();
        JsonArray operatorList = new JsonArray();
        for (JsonElement e : Json.arr(leave, "operators")) {
            JsonObject step = e.getAsJsonObject();
            JsonObject ap = new JsonObject();
            ap.addProperty("processType", Json.str(step, "processTypeName"));
            apList.add(ap);
            JsonObject op = Json.pick(step, "auditState", "auditContent");
            op.addProperty("userName", userName(Json.str(step, "userId")));
            op.addProperty("auditStateName", AUDIT_STATE_NAMES.get(Json.str(step, "auditState")));
            JsonArray ops = new JsonArray();
            ops.add(op);
            operatorList.add(ops);
        }
        d.add("apList", apList);
        d.add("operatorList", operatorList);
        JsonObject files = new JsonObject();
        for (JsonElement e : Json.arr(leave, "fileIds")) files.addProperty(e.getAsString(), baseUrl + "files/" + e.getAsString());
        d.add("fileUrlMap", files);
        return d;
    }

    private Reply leaveDetail(Request r, JsonObject user) {
        JsonObject leave = store.find("leaves", "leaveId", r.str("leaveId"));
        return reply(leave == null ? fail("E1004", "请假记录不存在") : ok(leaveBean(leave, r.baseUrl)));
    }

    /** An approver's decision: one refusal refuses the leave, the last approval passes it. */
    private Reply auditLeave(Request r, JsonObject user) {
        String operatorId = r.str("operatorId");
        for (JsonObject l : store.list("leaves")) {
            for (JsonElement e : Json.arr(l, "operators")) {
                JsonObject op = e.getAsJsonObject();
                if (!Json.str(op, "operatorId").equals(operatorId)) continue;
                if (!Json.str(user, "userId").equals(Json.str(op, "userId")) || !"w".equals(Json.str(l, "auditState"))) return reply(fail("E1004", "无需审批"));
                op.addProperty("auditState", r.str("auditState"));
                op.addProperty("auditContent", r.str("auditContent", ""));
                boolean passed = true;
                for (JsonElement o : Json.arr(l, "operators")) {
                    passed &= !"a".equals(Json.str(o.getAsJsonObject(), "processType")) || "p".equals(Json.str(o.getAsJsonObject(), "auditState"));
                }
                if ("n".equals(r.str("auditState"))) l.addProperty("auditState", "n");
                else if (passed) l.addProperty("auditState", "p");
                return reply(ok(null));
            }
        }
        return reply(fail("E1004", "审批记录不存在"));
    }

    /** Passed leaves (not report backs) of a semester, filtered as asked. */
    private List<JsonObject> passedLeaves(Request r) {
        return store.where("leaves", l -> "s".equals(Json.str(l, "type")) && "p".equals(Json.str(l, "auditState"))
                && Json.matches(l, "yearId", r.str("yearId")) && Json.matches(l, "termId", r.str("termId")) && Json.matches(l, "leaveType", r.str("leaveType")));
    }

    /** 统计: per teacher the passed leaves, their days and those not yet reported back (LeaveOaStatResponse). */
    private Reply leaveStatistics(Request r, JsonObject user) {
        Map<String, JsonObject> byUser = new LinkedHashMap<>();
        for (JsonObject l : passedLeaves(r)) {
            String userId = Json.str(l, "userId");
            String name = userName(userId);
            if (r.str("userName") != null && (name == null || !name.contains(r.str("userName")))) continue;
            if (r.str("subjectId") != null || r.str("gradeId") != null) {
                boolean teaches = false;
                for (JsonObject t : store.where("teaching", t -> userId.equals(Json.str(t, "userId")) && Json.matches(t, "subjectId", r.str("subjectId")))) {
                    teaches |= Json.matches(store.find("classes", "classId", Json.str(t, "classId")), "gradeId", r.str("gradeId"));
                }
                if (!teaches) continue;
            }
            JsonObject o = byUser.computeIfAbsent(userId, k -> {
                JsonObject n = Json.pick(l, "userId", "yearId", "termId");
                n.addProperty("userName", name);
                n.addProperty("leaveCount", 0);
                n.addProperty("leaveDayCount", 0.0);
                n.addProperty("noUndoLeaveCount", 0);
                return n;
            });
            o.addProperty("leaveCount", o.get("leaveCount").getAsInt() + 1);
            o.addProperty("leaveDayCount", o.get("leaveDayCount").getAsDouble() + Json.num(l, "time", 0));
            if (notReportedBack(l)) o.addProperty("noUndoLeaveCount", o.get("noUndoLeaveCount").getAsInt() + 1);
        }
        return reply(ok(Json.toArray(new ArrayList<>(byUser.values()))));
    }

    /** The filters of 统计 (StatConditionRespon): current semester, semesters, grades, leave types, subjects. */
    private Reply leaveStatConditions(Request r, JsonObject user) {
        JsonObject term = currentTerm();
        JsonObject d = new JsonObject();
        d.add("year", Json.pick(term, "yearId"));
        d.add("term", Json.pick(term, "termId"));
        JsonArray terms = new JsonArray();
        for (JsonObject t : store.list("terms")) terms.add(Json.pick(t, "yearId", "termId", "name"));
        d.add("termList", terms);
        Map<String, JsonObject> grades = new LinkedHashMap<>();
        for (JsonObject c : store.list("classes")) {
            JsonObject g = new JsonObject();
            g.addProperty("gradeId", Json.str(c, "gradeId"));
            g.addProperty("name", Json.str(c, "gradeName"));
            grades.put(Json.str(c, "gradeId"), g);
        }
        d.add("gradeList", Json.toArray(new ArrayList<>(grades.values())));
        d.add("leaveTypeList", Json.toArray(store.list("leaveTypes")));
        JsonArray subjects = new JsonArray();
        for (JsonObject s : store.list("subjects")) subjects.add(Json.pick(s, "subjectId", "name"));
        d.add("subjectList", subjects);
        return reply(ok(d));
    }

    /** A teacher's passed leaves of the semester (UserLeaveListResponse). */
    private Reply passedLeavesOfUser(Request r, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : passedLeaves(r)) {
            if (!Json.matches(l, "userId", r.str("leaveUserId"))) continue;
            JsonObject o = Json.pick(l, "leaveId", "leaveType", "type", "auditState", "beginTime", "endTime", "createTime");
            o.addProperty("leaveName", userName(Json.str(l, "userId")));
            rows.add(o);
        }
        return reply(ok(Json.toArray(rows)));
    }

    /** The user's place in the repair service (repairStaff): "g" general affairs, "f" foreman, "w" worker. */
    private JsonObject repairStaff(String userId) {
        return store.find("repairStaff", "userId", userId);
    }

    private boolean isRole(JsonObject user, String role) {
        JsonObject staff = repairStaff(Json.str(user, "userId"));
        return staff != null && role.equals(Json.str(staff, "role"));
    }

    private Reply repairControl(Request r, JsonObject user) {
        JsonObject d = new JsonObject();
        d.addProperty("submitRepair", !"s".equals(Json.str(user, "type")));
        d.addProperty("isGeneralAffairs", isRole(user, "g"));
        return reply(ok(d));
    }

    private Reply saveRepair(Request r, JsonObject user) {
        if (r.str("repairType") == null || r.str("address") == null) return reply(fail("E1004", "报修信息不完整"));
        JsonObject repair = Json.pick(r.params, "repairType", "address", "remark");
        repair.addProperty("repairId", store.newId("rp"));
        repair.addProperty("createUserId", Json.str(user, "userId"));
        repair.addProperty("applyState", "p");
        repair.addProperty("createTime", System.currentTimeMillis());
        JsonObject term = currentTerm();
        repair.addProperty("yearId", Json.str(term, "yearId"));
        repair.addProperty("termId", Json.str(term, "termId"));
        JsonArray files = new JsonArray();
        for (String id : r.str("fileIds", "").split(",")) if (!id.trim().isEmpty()) files.add(id.trim());
        repair.add("fileIds", files);
        store.add("repairs", repair);
        JsonObject o = ok(null);
        o.addProperty("message", "提交成功");
        return reply(o);
    }

    private Reply repairYearAndTerm(Request r, JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject t : store.list("terms")) {
            JsonObject o = semester(t);
            o.addProperty("isCurrent", "v".equals(Json.str(t, "state")));
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("yearAndTermList", list);
        return reply(ok(d));
    }

    /** A repair past its cycle (days or hours from its assignment) and not yet done. */
    private boolean overdue(JsonObject repair) {
        long due = Json.lng(repair, "assignTime", 0) + (long) (Json.num(repair, "repairTime", 0) * (hours(repair) ? 3600 * 1000 : DAY));
        return "v".equals(Json.str(repair, "applyState")) && Json.num(repair, "repairTime", 0) > 0 && due < System.currentTimeMillis();
    }

    /** The repairs the user may see: general affairs all, foremen and workers those assigned to them, others their own. */
    private List<JsonObject> repairsOf(JsonObject user) {
        String userId = Json.str(user, "userId");
        boolean all = isRole(user, "g");
        List<JsonObject> list = store.where("repairs", p -> all || userId.equals(Json.str(p, "createUserId"))
                || userId.equals(Json.str(p, "assignUserId")) || userId.equals(Json.str(p, "foremanUserId")));
        list.sort((a, b) -> Long.compare(Json.lng(b, "createTime", 0), Json.lng(a, "createTime", 0)));
        return list;
    }

    private Reply repairPageList(Request r, JsonObject user) {
        String query = r.str("statisticsAndQuery");
        Double recently = r.number("recently");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : repairsOf(user)) {
            if (!Json.matches(p, "yearId", r.str("yearId")) || !Json.matches(p, "termId", r.str("termId")) || !Json.matches(p, "applyState", r.str("applyState"))
                    || !Json.matches(p, "repairType", r.str("repairType")) || !Json.matches(p, "assignUserId", r.str("repairUserId"))) continue;
            if (recently != null && Json.lng(p, "createTime", 0) < System.currentTimeMillis() - recently.longValue() * DAY) continue;
            String keyword = r.str("keyword");
            if (keyword != null && !keyword.isEmpty() && !(Json.str(p, "address") + Json.str(p, "remark")).contains(keyword)) continue;
            String state = Json.str(p, "applyState");
            if ("finishedRepair".equals(query) && !"f".equals(state) && !"d".equals(state)) continue;
            if ("warn".equals(query) && !overdue(p)) continue;
            if ("satisfied".equals(query) && Json.num(p, "repairSorce", 0) < 4) continue;
            JsonObject o = Json.pick(p, "repairId", "repairType", "applyState", "address");
            o.addProperty("title", userName(Json.str(p, "createUserId")) + "的报修");
            o.addProperty("createTime", format("yyyy-MM-dd HH:mm").format(new java.util.Date(Json.lng(p, "createTime", 0))));
            o.addProperty("maintenanceCycle", cycle(p));
            o.addProperty("allotIndex", "w".equals(state) && Json.str(user, "userId").equals(Json.str(p, "foremanUserId")));
            rows.add(o);
        }
        JsonObject o = ok(page(rows, pageNum(r), pageSize(r)));
        return reply(o);
    }

    /** timeType "hours" (the detail screen's) counts the cycle in hours, otherwise in days. */
    private static boolean hours(JsonObject repair) {
        return String.valueOf(Json.str(repair, "timeType")).startsWith("h");
    }

    private static String cycle(JsonObject repair) {
        if (!repair.has("repairTime")) return "";
        return (int) Json.num(repair, "repairTime", 0) + (hours(repair) ? "小时" : "天");
    }

    /** The buttons of the repair's detail for this user, by its state and the user's part in it. */
    private String bottomButton(JsonObject p, JsonObject user) {
        String userId = Json.str(user, "userId");
        boolean reporter = userId.equals(Json.str(p, "createUserId"));
        switch (Json.str(p, "applyState")) {
            case "p":
                return isRole(user, "g") ? (reporter ? "revokeAndMasterAssignment" : "masterAssignment") : reporter ? "revoke" : null;
            case "w":
                return userId.equals(Json.str(p, "foremanUserId")) ? (reporter ? "revokeAndForemanAssignment" : "foremanAssignment") : reporter ? "revoke" : null;
            case "v":
                return userId.equals(Json.str(p, "assignUserId")) ? (reporter ? "revokeAndFinish" : "finish") : null;
            case "i":
                return reporter ? "agreeAndRefuse" : null;
            case "f":
            case "d":
                return reporter ? "appraise" : null;
            default:
                return null;
        }
    }

    private Reply repairDetails(Request r, JsonObject user) {
        JsonObject p = store.find("repairs", "repairId", r.str("repairId"));
        if (p == null) return reply(fail("E1004", "报修不存在"));
        JsonObject d = Json.pick(p, "repairId", "address", "applyState", "remark", "repairType", "repairSorce", "repairEvaluate", "repairEvaluateUpdate");
        d.addProperty("applyTime", format("yyyy-MM-dd HH:mm").format(new java.util.Date(Json.lng(p, "createTime", 0))));
        d.addProperty("createUserName", userName(Json.str(p, "createUserId")));
        JsonObject assignee = repairStaff(Json.str(p, "assignUserId") != null ? Json.str(p, "assignUserId") : Json.str(p, "foremanUserId"));
        if (assignee != null) {
            d.addProperty("assignDept", Json.str(assignee, "department"));
            d.addProperty("assignUserName", userName(Json.str(assignee, "userId")));
        }
        if ("i".equals(Json.str(p, "applyState")) || "f".equals(Json.str(p, "applyState")) || "d".equals(Json.str(p, "applyState"))) {
            d.addProperty("finishUserName", userName(Json.str(p, "assignUserId")));
        }
        d.addProperty("maintenanceCycle", cycle(p));
        d.addProperty("repairState", overdue(p) ? "w" : "q");
        d.addProperty("bottomButton", bottomButton(p, user));
        d.addProperty("resetButton", isRole(user, "g") && ("w".equals(Json.str(p, "applyState")) || "v".equals(Json.str(p, "applyState"))));
        JsonObject files = new JsonObject();
        for (JsonElement e : Json.arr(p, "fileIds")) files.addProperty(e.getAsString(), r.baseUrl + "files/" + e.getAsString());
        d.add("fileUrlMap", files);
        return reply(ok(d));
    }

    /** Whom a repair in this state goes to: foremen for general affairs ("p"), the foreman's workers ("w"). */
    private List<JsonObject> assignable(JsonObject user, String applyState) {
        JsonObject me = repairStaff(Json.str(user, "userId"));
        if ("w".equals(applyState)) {
            return store.where("repairStaff", s -> "w".equals(Json.str(s, "role")) && me != null && Json.matches(s, "department", Json.str(me, "department")));
        }
        return store.where("repairStaff", s -> "f".equals(Json.str(s, "role")) || "w".equals(Json.str(s, "role")));
    }

    private JsonArray employees(List<JsonObject> staff) {
        JsonArray list = new JsonArray();
        for (JsonObject s : staff) {
            JsonObject o = Json.pick(s, "no", "userId", "departmentName");
            o.addProperty("userName", userName(Json.str(s, "userId")));
            list.add(o);
        }
        return list;
    }

    private Reply assignEmployees(Request r, JsonObject user) {
        return reply(ok(employees(assignable(user, r.str("applyState", "p")))));
    }

    /** Assigned to a foreman the repair waits for his worker ("w"); assigned to a worker it is under repair ("v"). */
    private Reply assignRepair(Request r, JsonObject user) {
        JsonObject p = store.find("repairs", "repairId", r.str("repairId"));
        JsonObject staff = repairStaff(r.str("assignUserId"));
        if (p == null || staff == null) return reply(fail("E1004", "报修或人员不存在"));
        String state = Json.str(p, "applyState");
        if (!("p".equals(state) && isRole(user, "g")) && !("w".equals(state) && Json.str(user, "userId").equals(Json.str(p, "foremanUserId")))) {
            return reply(fail("E1004", "无权分配"));
        }
        boolean foreman = "f".equals(Json.str(staff, "role"));
        p.addProperty(foreman ? "foremanUserId" : "assignUserId", Json.str(staff, "userId"));
        p.addProperty("applyState", foreman ? "w" : "v");
        Double time = r.number(r.params.has("repairDays") ? "repairDays" : "repairTime");
        if (time != null) {
            p.addProperty("repairTime", time);
            p.addProperty("timeType", r.params.has("repairDays") ? "days" : r.str("timeType", "days"));
        }
        p.addProperty("assignTime", System.currentTimeMillis());
        return reply(ok(employees(List.of(staff))));
    }

    /** Revoke ("c", the reporter), finish ("i", the worker), and the reporter's confirmation ("f") or refusal ("v"). */
    private Reply repairStep(Request r, JsonObject user, String next) {
        JsonObject p = store.find("repairs", "repairId", r.str("repairId"));
        if (p == null) return reply(fail("E1004", "报修不存在"));
        String userId = Json.str(user, "userId");
        String state = Json.str(p, "applyState");
        boolean allowed = "c".equals(next) ? userId.equals(Json.str(p, "createUserId")) && ("p".equals(state) || "w".equals(state) || "v".equals(state))
                : "i".equals(next) ? userId.equals(Json.str(p, "assignUserId")) && "v".equals(state)
                : userId.equals(Json.str(p, "createUserId")) && "i".equals(state);
        if (!allowed) return reply(fail("E1004", "当前状态不能操作"));
        p.addProperty("applyState", next);
        return reply(ok(null));
    }

    private Reply appraiseRepair(Request r, JsonObject user) {
        JsonObject p = store.find("repairs", "repairId", r.str("repairId"));
        if (p == null || !Json.str(user, "userId").equals(Json.str(p, "createUserId"))) return reply(fail("E1004", "不能评价"));
        for (String key : new String[]{"repairSorce", "repairEvaluate", "repairEvaluateUpdate"}) if (r.params.has(key)) p.add(key, r.params.get(key).deepCopy());
        p.addProperty("applyState", "d");
        return reply(ok(null));
    }

    /** General affairs takes a repair back to be assigned again. */
    private Reply resetRepair(Request r, JsonObject user) {
        JsonObject p = store.find("repairs", "repairId", r.str("repairId"));
        if (p == null || !isRole(user, "g")) return reply(fail("E1004", "不能重新分配"));
        for (String key : new String[]{"foremanUserId", "assignUserId", "repairTime", "timeType", "assignTime"}) p.remove(key);
        p.addProperty("applyState", "p");
        return reply(ok(employees(assignable(user, "p"))));
    }

    /** 负责人统计: the user's repairs as a worker or foreman. */
    private Reply repairStatisticsOfWorker(Request r, JsonObject user) {
        String userId = Json.str(user, "userId");
        int total = 0, under = 0, done = 0, warn = 0;
        for (JsonObject p : store.list("repairs")) {
            if (!userId.equals(Json.str(p, "assignUserId")) && !userId.equals(Json.str(p, "foremanUserId"))) continue;
            String state = Json.str(p, "applyState");
            if ("c".equals(state)) continue;
            total++;
            if ("v".equals(state) || "w".equals(state)) under++;
            if ("i".equals(state) || "f".equals(state) || "d".equals(state)) done++;
            if (overdue(p)) warn++;
        }
        JsonObject d = new JsonObject();
        d.addProperty("totalRepairCount", total);
        d.addProperty("underRepairCount", under);
        d.addProperty("qualifiedCount", done);
        d.addProperty("warnCount", warn);
        return reply(ok(d));
    }

    /** 维修统计 of general affairs: per worker the repairs of the semester (RepairStatiBean). */
    private Reply repairStatisticsByWorkers(Request r, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : store.where("repairStaff", s -> "w".equals(Json.str(s, "role")))) {
            String workerId = Json.str(s, "userId");
            int total = 0, finished = 0, real = 0, satisfied = 0, warn = 0;
            for (JsonObject p : store.where("repairs", p -> workerId.equals(Json.str(p, "assignUserId")))) {
                if (!Json.matches(p, "yearId", r.str("yearId")) || !Json.matches(p, "termId", r.str("termId")) || "c".equals(Json.str(p, "applyState"))) continue;
                String state = Json.str(p, "applyState");
                total++;
                if ("i".equals(state) || "f".equals(state) || "d".equals(state)) finished++;
                if ("f".equals(state) || "d".equals(state)) real++;
                if (Json.num(p, "repairSorce", 0) >= 4) satisfied++;
                if (overdue(p)) warn++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("repairUserId", workerId);
            o.addProperty("userName", userName(workerId));
            o.addProperty("totalRepairCount", total);
            o.addProperty("finishRepairCount", finished);
            o.addProperty("realFinishCount", real);
            o.addProperty("satisfiedCount", satisfied);
            o.addProperty("warnCount", warn);
            String rate = real == 0 ? "0" : String.valueOf(Math.round(satisfied * 100.0 / real));
            o.addProperty("satisfiedRate", rate);
            o.addProperty("satisfiedRateStr", rate + "%");
            rows.add(o);
        }
        return reply(ok(page(rows, pageNum(r), pageSize(r))));
    }

    // ---------------------------------------------------------------- viewers

    /** prepareApi/querySourceApi: the file of a prepared resource (PackageResource.fileDataList), served under files/. */
    private Reply packageSource(Request r, JsonObject user) {
        JsonObject f = store.find("prepareFiles", "data_id", r.str("resourceId"));
        if (f == null || !Json.matches(f, "data_type", r.str("dataType"))) return reply(fail("E1004", "资源不存在"));
        JsonObject file = new JsonObject();
        file.addProperty("fileName", Json.str(f, "prepare_name") + "." + Json.str(f, "suffixName"));
        file.addProperty("fileId", Json.str(f, "fileId"));
        file.addProperty("fileUrl", r.baseUrl + "files/" + Json.str(f, "fileId") + "/" + Json.str(f, "data_id") + "." + Json.str(f, "suffixName"));
        file.addProperty("suffixName", Json.str(f, "suffixName"));
        JsonArray files = new JsonArray();
        files.add(file);
        JsonObject data = new JsonObject();
        data.addProperty("user_name", Json.str(store.find("users", "userId", Json.str(f, "userId")), "name"));
        data.add("fileDataList", files);
        return reply(ok(data));
    }

    // ---------------------------------------------------------------- part classroom: discussions, Q&A, pens

    /** A discussion or reply as DiscussEntity reads it: the author's name, picture URLs, knowledge names, reply count. */
    private JsonObject discussionBean(JsonObject d, String baseUrl) {
        JsonObject o = d.deepCopy();
        o.addProperty("userName", Json.str(store.find("users", "userId", Json.str(d, "userId")), "name"));
        JsonArray urls = new JsonArray();
        for (JsonElement id : Json.arr(d, "pics")) urls.add(baseUrl + "files/" + id.getAsString());
        o.add("picUrls", urls);
        JsonArray knowledges = new JsonArray();
        for (JsonElement id : Json.arr(d, "knowledges")) {
            JsonObject k = new JsonObject();
            k.addProperty("name", knowledgeName(store.list("knowledge"), id.getAsString()));
            knowledges.add(k);
        }
        o.add("knowledges", knowledges);
        o.addProperty("replyCount", store.where("discussionReplies", x -> Json.matches(x, "discussionId", Json.str(d, "discussionId"))).size());
        return o;
    }

    /** The class's discussions (type 2) or questions (type 1), newest first; fileterOwn: only the user's own,
     *  fileterMyReply: only those the user has not replied to, filterEmptyReply: only those the user replied to. */
    private Reply listDiscussion(Request r, JsonObject user) {
        String userId = Json.str(user, "userId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : store.list("discussions")) {
            if (!Json.matches(d, "classId", r.str("classId")) || !Json.matches(d, "subjectId", r.str("subjectId"))
                    || !Json.matches(d, "disscussionType", r.str("disscussionType")) || "d".equals(Json.str(d, "state"))) continue;
            if ("1".equals(r.str("fileterOwn")) && !userId.equals(Json.str(d, "userId"))) continue;
            boolean replied = !store.where("discussionReplies", x -> Json.matches(x, "discussionId", Json.str(d, "discussionId"))
                    && userId.equals(Json.str(x, "userId"))).isEmpty();
            if ("1".equals(r.str("fileterMyReply")) && replied || "1".equals(r.str("filterEmptyReply")) && !replied) continue;
            list.add(discussionBean(d, r.baseUrl));
        }
        list.sort((a, b) -> Long.compare(Json.lng(b, "createTime", 0), Json.lng(a, "createTime", 0)));
        return reply(ok(page(list, r.integer("pageNo", 1), pageSize(r))));
    }

    private Reply addDiscussion(Request r, JsonObject user) {
        if (r.str("content", "").isEmpty() && r.array("pics").size() == 0) return reply(fail("E1004", "内容不能为空"));
        JsonObject d = new JsonObject();
        d.addProperty("discussionId", store.newId("dis"));
        for (String key : new String[]{"classId", "subjectId", "replyRange", "content", "disscussionType"}) d.addProperty(key, r.str(key));
        d.addProperty("userId", Json.str(user, "userId"));
        d.addProperty("createTime", System.currentTimeMillis());
        d.addProperty("state", "v");
        d.add("knowledges", r.array("knowledges"));
        d.add("pics", r.array("pics"));
        store.add("discussions", d);
        return reply(ok(new JsonPrimitive(1)));
    }

    private Reply listReply(Request r, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : store.where("discussionReplies", x -> Json.matches(x, "discussionId", r.str("discussionId")))) {
            list.add(discussionBean(x, r.baseUrl));
        }
        list.sort(Comparator.comparingLong(x -> Json.lng(x, "createTime", 0)));
        return reply(ok(page(list, r.integer("pageNo", 1), pageSize(r))));
    }

    private Reply addReply(Request r, JsonObject user) {
        JsonObject d = store.find("discussions", "discussionId", r.str("discussionId"));
        if (d == null || !"v".equals(Json.str(d, "state"))) return reply(fail("E1004", "讨论已结束"));
        if (r.str("content", "").isEmpty() && r.array("pics").size() == 0) return reply(fail("E1004", "内容不能为空"));
        JsonObject x = new JsonObject();
        x.addProperty("replyId", store.newId("rep"));
        x.addProperty("discussionId", Json.str(d, "discussionId"));
        x.addProperty("userId", Json.str(user, "userId"));
        x.addProperty("content", r.str("content"));
        x.addProperty("createTime", System.currentTimeMillis());
        x.add("pics", r.array("pics"));
        store.add("discussionReplies", x);
        return reply(ok(new JsonPrimitive(1)));
    }

    /** newState "f" ends the user's discussion, "d" deletes it. */
    private Reply updateDiscussionState(Request r, JsonObject user) {
        JsonObject d = store.find("discussions", "discussionId", r.str("discussionId"));
        if (d == null || !Json.matches(d, "userId", Json.str(user, "userId"))) return reply(fail("E1004", "只能操作自己发布的讨论"));
        d.addProperty("state", r.str("newState"));
        return reply(ok(new JsonPrimitive(1)));
    }

    private Reply deleteReply(Request r, JsonObject user) {
        String userId = Json.str(user, "userId");
        int n = store.remove("discussionReplies", x -> Json.matches(x, "replyId", r.str("replyId")) && userId.equals(Json.str(x, "userId")));
        return reply(n == 1 ? ok(new JsonPrimitive(1)) : fail("E1004", "回复不存在"));
    }

    /** The pen bound to the user (BindPenBean), none or one. */
    private Reply listPenByUserId(Request r, JsonObject user) {
        JsonArray a = new JsonArray();
        for (JsonObject b : store.where("penBindings", b -> Json.matches(b, "userId", Json.str(user, "userId")))) a.add(b.deepCopy());
        return reply(ok(a));
    }

    /** Binds the pen penMac to the user in place of the user's previous one (and takes it from any other user); "" unbinds. */
    private Reply updatePenBinding(Request r, JsonObject user) {
        String userId = Json.str(user, "userId");
        String mac = r.str("penMac", "");
        store.remove("penBindings", b -> userId.equals(Json.str(b, "userId")) || !mac.isEmpty() && mac.equalsIgnoreCase(Json.str(b, "penMac")));
        if (!mac.isEmpty()) {
            long now = System.currentTimeMillis();
            JsonObject b = new JsonObject();
            b.addProperty("bindingId", store.newId("pb"));
            b.addProperty("penMac", mac);
            b.addProperty("userId", userId);
            b.addProperty("createTime", now);
            b.addProperty("updateTime", now);
            b.addProperty("state", "1");
            store.add("penBindings", b);
        }
        return reply(ok(null));
    }

    // ---------------------------------------------------------------- part classroom: the AI chat and OCR hosts

    /**
     * Stand-in of the AI chat host (chat completions): no model behind it. Asked to pick from a
     * comma-separated list followed by "在以上" and a "#" format, it answers with the list's last
     * item; otherwise it answers with what it received (the question and the picture's size).
     */
    private Reply chatCompletion(Request r, JsonObject user) {
        StringBuilder text = new StringBuilder();
        int imageBytes = 0;
        JsonObject body = r.jsonBody != null && r.jsonBody.isJsonObject() ? r.jsonBody.getAsJsonObject() : r.params;
        for (JsonElement m : Json.arr(body, "messages")) {
            for (JsonElement part : Json.arr(m.getAsJsonObject(), "content")) {
                JsonObject o = part.getAsJsonObject();
                if ("text".equals(Json.str(o, "type"))) text.append(Json.str(o, "text"));
                if (o.has("image_url")) {
                    String url = Json.str(o.getAsJsonObject("image_url"), "url");
                    imageBytes += java.util.Base64.getMimeDecoder().decode(url.substring(url.indexOf(',') + 1)).length;
                }
            }
        }
        if (text.length() == 0) {
            JsonObject error = new JsonObject();
            JsonObject e = new JsonObject();
            e.addProperty("code", "MissingParameter");
            error.add("error", e);
            Reply reply = reply(error);
            reply.httpStatus = 400;
            return reply;
        }
        String question = text.toString();
        int listEnd = question.indexOf("在以上");
        String answer;
        if (listEnd > 0 && question.indexOf('#', listEnd) > 0) {
            String[] items = question.substring(0, listEnd).split(",");
            answer = items[items.length - 1];
        } else {
            answer = "收到题目图片（" + imageBytes + " 字节）与问题：" + question;
        }
        JsonObject message = new JsonObject();
        message.addProperty("role", "assistant");
        message.addProperty("content", answer);
        JsonObject choice = new JsonObject();
        choice.addProperty("index", 0);
        choice.add("message", message);
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject o = new JsonObject();
        o.addProperty("model", Json.str(body, "model"));
        o.add("choices", choices);
        return reply(o);
    }

    /** Stand-in of the OCR host's client-credentials token: a new token for any client id and secret. */
    private Reply ocrToken(Request r, JsonObject user) {
        if (r.str("client_id", "").isEmpty() || !"client_credentials".equals(r.str("grant_type"))) {
            JsonObject o = new JsonObject();
            o.addProperty("error", "invalid_client");
            Reply reply = reply(o);
            reply.httpStatus = 401;
            return reply;
        }
        JsonObject t = new JsonObject();
        t.addProperty("access_token", store.newId("ocr-token-"));
        t.addProperty("clientId", r.str("client_id"));
        store.add("ocrTokens", t);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", Json.str(t, "access_token"));
        o.addProperty("expires_in", 2592000);
        return reply(o);
    }

    /**
     * Stand-in of the OCR host's handwriting recognition, with no handwriting engine: it reads the
     * picture as a tally, one line whose number is the count of separate ink strokes (dark connected
     * areas) in it. A token it did not give out is refused, as the host refuses it.
     */
    private Reply handwriting(Request r, JsonObject user) {
        JsonObject o = new JsonObject();
        if (store.find("ocrTokens", "access_token", r.str("access_token")) == null) {
            o.addProperty("error_code", 110);
            o.addProperty("error_msg", "Access token invalid or no longer valid");
            return reply(o);
        }
        java.awt.image.BufferedImage image = null;
        try {
            image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(java.util.Base64.getMimeDecoder().decode(r.str("image", ""))));
        } catch (java.io.IOException | IllegalArgumentException e) {
            image = null;
        }
        if (image == null) {
            o.addProperty("error_code", 216201);
            o.addProperty("error_msg", "image format error");
            return reply(o);
        }
        int w = image.getWidth(), h = image.getHeight(), strokes = 0;
        boolean[] seen = new boolean[w * h];
        java.util.ArrayDeque<Integer> todo = new java.util.ArrayDeque<>();
        for (int start = 0; start < w * h; start++) {
            if (seen[start] || !ink(image, start % w, start / w)) continue;
            strokes++;
            seen[start] = true;
            todo.add(start);
            while (!todo.isEmpty()) {
                int at = todo.poll(), x = at % w, y = at / w;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int nx = x + dx, ny = y + dy;
                        if (nx < 0 || ny < 0 || nx >= w || ny >= h || seen[ny * w + nx] || !ink(image, nx, ny)) continue;
                        seen[ny * w + nx] = true;
                        todo.add(ny * w + nx);
                    }
                }
            }
        }
        JsonArray words = new JsonArray();
        if (strokes > 0) {
            JsonObject line = new JsonObject();
            line.addProperty("words", String.valueOf(strokes));
            words.add(line);
        }
        o.addProperty("log_id", System.currentTimeMillis());
        o.addProperty("words_result_num", words.size());
        o.add("words_result", words);
        return reply(o);
    }

    private static boolean ink(java.awt.image.BufferedImage image, int x, int y) {
        int rgb = image.getRGB(x, y);
        return ((rgb >> 16 & 0xff) + (rgb >> 8 & 0xff) + (rgb & 0xff)) / 3 < 128;
    }

    // ---------------------------------------------------------------- building papers

    /** The ids of a chapter or knowledge point and of all nodes under it, in the chapter and knowledge-point trees. */
    private Set<String> subtree(String id) {
        Set<String> ids = new HashSet<>();
        List<JsonObject> nodes = new ArrayList<>(store.list("knowledge"));
        nodes.addAll(store.list("knowledgePoints"));
        for (JsonObject n : nodes) collect(n, id, false, ids);
        return ids;
    }

    private static void collect(JsonObject node, String id, boolean inside, Set<String> ids) {
        inside = inside || id.equals(Json.str(node, "knowledgeId"));
        if (inside) ids.add(Json.str(node, "knowledgeId"));
        for (JsonElement c : Json.arr(node, "children")) collect(c.getAsJsonObject(), id, inside, ids);
    }

    /** True when the question belongs to the chapter or knowledge point, or to one under it. */
    private static boolean under(JsonObject q, Set<String> ids) {
        if (ids.contains(Json.str(q, "chapterId"))) return true;
        for (JsonElement k : Json.arr(q, "knowledgeIds")) if (ids.contains(k.getAsString())) return true;
        return false;
    }

    /** A bank question as the app's Question, with how many papers use it. */
    private JsonObject questionBean(JsonObject q) {
        JsonObject o = q.deepCopy();
        o.remove("chapterId"); // the app's Question keeps a numeric catalogue id under that name
        o.addProperty("questionname", Json.str(q, "typeName"));
        o.addProperty("questionTypeName", Json.str(q, "typeName"));
        o.addProperty("questionScore", Json.num(q, "score", 0));
        o.addProperty("analysis", "答案：" + Json.str(q, "answer"));
        int papers = 0;
        for (JsonObject p : store.list("papers")) if (question(p, Json.str(q, "questionId")) != null) papers++;
        o.addProperty("paperCount", papers);
        return withOptions(o, q);
    }

    /** The bean with a choice question's options (OptionSet: name A, B, ..., content, answer "true" for a right one) and type code. */
    private JsonObject withOptions(JsonObject o, JsonObject q) {
        JsonArray options = new JsonArray();
        for (JsonElement e : Json.arr(q, "options")) {
            JsonObject option = new JsonObject();
            option.addProperty("name", String.valueOf((char) ('A' + options.size())));
            option.addProperty("content", e.getAsString());
            option.addProperty("answer", String.valueOf(marks(Json.str(q, "answer"), Json.str(option, "name"))));
            options.add(option);
        }
        if (options.size() > 0) {
            o.add("optionSet", options);
            o.addProperty("subobjective", Json.str(q, "questionType")); // the app reads the type code (a, d, j, s) there
        }
        return o;
    }

    /** The question types (BaseFilterBean) of the bank's questions of a subject and study section. */
    private Reply bankQuestionTypes(Request r, JsonObject user) {
        Map<String, JsonObject> types = new LinkedHashMap<>();
        for (JsonObject q : store.list("bankQuestions")) {
            if (!Json.matches(q, "subjectId", r.str("subjectId")) || !Json.matches(q, "studySection", r.str("studySection"))) continue;
            JsonObject t = new JsonObject();
            t.addProperty("typeId", Json.str(q, "typeId"));
            t.addProperty("name", Json.str(q, "typeName"));
            types.putIfAbsent(Json.str(q, "typeId"), t);
        }
        return reply(ok(Json.toArray(new ArrayList<>(types.values()))));
    }

    /**
     * A page of the bank's questions of a chapter (chapterId) or knowledge point (knowledgeId),
     * by type, difficulty and source (flag: y cloud, s school; m the teacher's own papers' questions).
     */
    private Reply bankQuestions(Request r, JsonObject user) {
        String chapterId = r.str("chapterId", r.str("knowledgeId"));
        Set<String> ids = chapterId == null ? null : subtree(chapterId);
        String type = "invalid".equals(r.str("questionType")) ? null : r.str("questionType");
        String flag = r.str("flag");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : store.list("bankQuestions")) {
            if (!Json.matches(q, "subjectId", r.str("subjectId")) || !Json.matches(q, "typeId", type)) continue;
            if (!Json.matches(q, "difficultyType", r.str("difficultType")) || (ids != null && !under(q, ids))) continue;
            if ("m".equals(flag) ? !Json.str(user, "userId").equals(Json.str(q, "userId")) : !Json.matches(q, "source", flag)) continue;
            list.add(questionBean(q));
        }
        return reply(ok(page(list, r.integer("pageNo", 1), pageSize(r))));
    }

    /** The teacher's basket: one record per question, in the order added; cloud marks the cloud bank's. */
    private List<JsonObject> basket(JsonObject user) {
        String userId = Json.str(user, "userId");
        return store.where("paperBaskets", b -> userId.equals(Json.str(b, "userId")));
    }

    private Reply addToBasket(Request r, JsonObject user) {
        JsonArray ids = r.array("questionIds");
        if (ids.size() == 0) return reply(fail("E1004", "请选择题目"));
        for (JsonElement e : ids) {
            String id = e.getAsString();
            if (store.find("bankQuestions", "questionId", id) == null) return reply(fail("E1004", "题目不存在: " + id));
            if (basket(user).stream().anyMatch(b -> id.equals(Json.str(b, "questionId")))) continue;
            JsonObject b = new JsonObject();
            b.addProperty("userId", Json.str(user, "userId"));
            b.addProperty("questionId", id);
            b.addProperty("cloud", r.path.startsWith("generatePaperCloudAPI"));
            store.add("paperBaskets", b);
        }
        return reply(ok(null));
    }

    private List<JsonObject> basketBeans(JsonObject user, Boolean cloud) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : basket(user)) {
            if (cloud != null && cloud != Json.bool(b, "cloud")) continue;
            JsonObject q = anyQuestion(Json.str(b, "questionId"));
            if (q == null) continue;
            JsonObject o = questionBean(q);
            if (b.has("rate")) o.addProperty("rightRate", Json.num(b, "rate", 0));
            list.add(o);
        }
        return list;
    }

    /** A question of the bank, or else of any paper. */
    private JsonObject anyQuestion(String questionId) {
        JsonObject q = store.find("bankQuestions", "questionId", questionId);
        for (JsonObject p : store.list("papers")) if (q == null) q = question(p, questionId);
        return q;
    }

    private Reply basketQuestions(Request r, JsonObject user) {
        return reply(ok(Json.toArray(basketBeans(user, false))));
    }

    private Reply basketQuestionIds(Request r, JsonObject user) {
        JsonArray ids = new JsonArray();
        for (JsonObject q : basketBeans(user, true)) ids.add(Json.str(q, "questionId"));
        return reply(ok(ids));
    }

    /** The basket's questions, numbered in order. */
    private Reply basketPreview(Request r, JsonObject user) {
        List<JsonObject> list = basketBeans(user, null);
        // scoreRateSort (soreRateSort in the generated papers' request): a ascending, d descending by the class's score rate
        String sort = r.str("scoreRateSort", r.str("soreRateSort"));
        if ("a".equals(sort)) list.sort(Comparator.comparingDouble(q -> Json.num(q, "rightRate", 0)));
        if ("d".equals(sort)) list.sort(Comparator.comparingDouble(q -> -Json.num(q, "rightRate", 0)));
        for (int i = 0; i < list.size(); i++) {
            list.get(i).addProperty("position", i);
            list.get(i).addProperty("questionNo", i + 1);
        }
        return reply(ok(Json.toArray(list)));
    }

    private Reply deleteFromBasket(Request r, JsonObject user) {
        String userId = Json.str(user, "userId");
        String id = r.str("questionId");
        if (store.remove("paperBaskets", b -> userId.equals(Json.str(b, "userId")) && Json.str(b, "questionId").equals(id)) == 0) {
            return reply(fail("E1004", "题目不在试题篮中"));
        }
        return reply(ok(null));
    }

    private Reply clearBasket(Request r, JsonObject user) {
        String userId = Json.str(user, "userId");
        store.remove("paperBaskets", b -> userId.equals(Json.str(b, "userId")));
        return reply(ok(null));
    }

    /** The knowledge-point tree of a subject (and study section). */
    private Reply knowledgePointTree(Request r, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject k : store.list("knowledgePoints")) {
            if (Json.matches(k, "subjectId", r.str("subjectId")) && Json.matches(k, "studySection", r.str("studySection"))) list.add(k.deepCopy());
        }
        return reply(ok(Json.toArray(list)));
    }

    /** The question-type templates (lists of TemplateQuestion) of a subject. */
    private Reply paperTemplates(Request r, JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject t : store.list("paperTemplates")) {
            if (Json.matches(t, "subjectId", r.str("subjectId"))) list.add(Json.arr(t, "questions").deepCopy());
        }
        return reply(ok(list));
    }

    /** The bank's questions of a subject under any of the knowledge points or chapters (none given: all). */
    private List<JsonObject> bankUnder(Request r, JsonArray nodes) {
        Set<String> ids = new HashSet<>();
        for (JsonElement e : nodes) ids.addAll(subtree(e.getAsString()));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : store.list("bankQuestions")) {
            if (!Json.matches(q, "subjectId", r.str("subjectId")) || !Json.matches(q, "studySection", r.str("studySection"))) continue;
            if (nodes.size() == 0 || under(q, ids)) list.add(q);
        }
        return list;
    }

    private JsonArray knowledgeOrChapterIds(Request r) {
        JsonArray ids = r.array("knowledgeIds");
        ids.addAll(r.array("chapterIds"));
        return ids;
    }

    /** How many of the bank's questions of each type (QuestionTypeCount) the knowledge points or chapters hold. */
    private Reply bankQuestionCounts(Request r, JsonObject user) {
        Map<String, JsonObject> counts = new LinkedHashMap<>();
        for (JsonObject q : bankUnder(r, knowledgeOrChapterIds(r))) {
            JsonObject c = counts.computeIfAbsent(Json.str(q, "typeId"), id -> new JsonObject());
            c.addProperty("typeId", Json.str(q, "typeId"));
            c.addProperty("typeName", Json.str(q, "typeName"));
            c.addProperty("questionCount", (int) Json.num(c, "questionCount", 0) + 1);
        }
        return reply(ok(Json.toArray(new ArrayList<>(counts.values()))));
    }

    /** The name of a chapter or knowledge point. */
    private String nodeName(String id) {
        List<JsonObject> nodes = new ArrayList<>(store.list("knowledge"));
        nodes.addAll(store.list("knowledgePoints"));
        for (int i = 0; i < nodes.size(); i++) {
            if (id.equals(Json.str(nodes.get(i), "knowledgeId"))) return Json.str(nodes.get(i), "name");
            for (JsonElement c : Json.arr(nodes.get(i), "children")) nodes.add(c.getAsJsonObject());
        }
        return id;
    }

    /**
     * The class score rate (0-1) of each question of the teacher's paper homework in the classes,
     * of the period types and submitted between minTime and endTime (each given only to filter):
     * {questionId: [score, full marks, paper]}.
     */
    private Map<String, Object[]> questionRates(JsonObject user, JsonArray classIds, JsonArray periodTypes, long from, long to) {
        Map<String, Object[]> rates = new LinkedHashMap<>();
        for (JsonObject job : store.list("jobs")) {
            if (!Json.str(user, "userId").equals(Json.str(job, "userId")) || !Json.contains(classIds, Json.str(job, "classId"))) continue;
            if (periodTypes.size() > 0 && !Json.contains(periodTypes, Json.str(job, "periodType"))) continue;
            JsonObject paper = store.find("papers", "resource_id", Json.str(job, "data_id"));
            if (paper == null) continue;
            for (JsonObject a : store.list("answers")) {
                JsonObject q = question(paper, Json.str(a, "questionId"));
                long at = Json.lng(a, "submitTime", 0);
                if (q == null || !Json.str(job, "jobid").equals(Json.str(a, "jobId")) || at < from || (to > 0 && at >= to)) continue;
                Object[] rate = rates.computeIfAbsent(Json.str(q, "questionId"), id -> new Object[]{0.0, 0.0, paper});
                rate[0] = (double) rate[0] + Json.num(a, "score", 0);
                rate[1] = (double) rate[1] + Json.num(q, "score", 0);
            }
        }
        return rates;
    }

    /** The knowledge points (or else chapters) of a question of a paper. */
    private static List<String> knowledgeOf(JsonObject q, JsonObject paper) {
        List<String> ids = new ArrayList<>();
        for (JsonElement k : Json.arr(q, "knowledgeIds")) ids.add(k.getAsString());
        if (ids.isEmpty()) ids.add(Json.str(paper, "knowledgeId"));
        return ids;
    }

    /** 薄弱项: the knowledge points whose class score rate (in %) lies between minKnowledgeRate and maxKnowledgeRate. */
    private Reply weakKnowledges(Request r, JsonObject user) {
        Map<String, double[]> byKnowledge = new LinkedHashMap<>();
        Map<String, Object[]> rates = questionRates(user, r.array("classIds"), r.array("periodTypes"),
                (long) Json.num(r.params, "minTime", 0), (long) Json.num(r.params, "endTime", 0));
        for (Map.Entry<String, Object[]> e : rates.entrySet()) {
            JsonObject paper = (JsonObject) e.getValue()[2];
            if (!Json.matches(paper, "subject_id", r.str("subjectId"))) continue;
            for (String k : knowledgeOf(question(paper, e.getKey()), paper)) {
                double[] sum = byKnowledge.computeIfAbsent(k, id -> new double[2]);
                sum[0] += (double) e.getValue()[0];
                sum[1] += (double) e.getValue()[1];
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, double[]> e : byKnowledge.entrySet()) {
            double rate = e.getValue()[1] == 0 ? 0 : 100 * e.getValue()[0] / e.getValue()[1];
            if (rate < r.integer("minKnowledgeRate", 0) || rate > r.integer("maxKnowledgeRate", 100)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("knowledge_id", e.getKey());
            o.addProperty("name", nodeName(e.getKey()));
            list.add(o);
        }
        return reply(ok(Json.toArray(list)));
    }

    private void putInBasket(JsonObject user, String questionId, Double rate) {
        JsonObject b = new JsonObject();
        b.addProperty("userId", Json.str(user, "userId"));
        b.addProperty("questionId", questionId);
        b.addProperty("cloud", false);
        if (rate != null) b.addProperty("rate", rate);
        store.add("paperBaskets", b);
    }

    /**
     * 薄弱项组卷 / 智能组卷: the basket is filled anew with, for each template row, question_num of
     * the bank's questions of its type under the knowledge points (or the materials' chapters).
     */
    private Reply generateFromTemplate(Request r, JsonObject user) {
        JsonArray nodes = r.array("knowledgeIds");
        if (nodes.size() == 0) nodes = r.array("materialIds");
        List<JsonObject> bank = bankUnder(r, nodes);
        List<String> chosen = new ArrayList<>();
        for (JsonElement e : r.array("templateList")) {
            JsonObject row = e.getAsJsonObject();
            int wanted = (int) Json.num(row, "question_num", 0);
            for (JsonObject q : bank) {
                if (wanted > 0 && Json.str(q, "typeId").equals(Json.str(row, "type_id")) && Json.matches(q, "difficultyType", r.str("difficultType"))) {
                    chosen.add(Json.str(q, "questionId"));
                    wanted--;
                }
            }
            if (wanted > 0) return reply(fail("E1004", Json.str(row, "type_alias") + "题量不足"));
        }
        if (chosen.isEmpty()) return reply(fail("E1004", "请设置题量"));
        clearBasket(r, user);
        for (String id : chosen) putInBasket(user, id, null);
        return reply(ok(null));
    }

    /** 考试范围: the teacher's paper homework of the classes, period types and time range (ExamRangePaperQuestionBean). */
    private Reply examRange(Request r, JsonObject user) {
        JsonArray classIds = r.array("classIds");
        JsonArray periodTypes = r.array("periodTypes");
        long from = (long) Json.num(r.params, "minTime", 0);
        long to = (long) Json.num(r.params, "endTime", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject job : store.list("jobs")) {
            if (!Json.str(user, "userId").equals(Json.str(job, "userId")) || !Json.contains(classIds, Json.str(job, "classId"))) continue;
            if (!Json.matches(job, "subjectId", r.str("subjectId")) || store.find("papers", "resource_id", Json.str(job, "data_id")) == null) continue;
            long start = Json.lng(job, "start_time", 0);
            if ((periodTypes.size() > 0 && !Json.contains(periodTypes, Json.str(job, "periodType"))) || start < from || (to > 0 && start >= to)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("job_id", Json.str(job, "jobid"));
            o.addProperty("name", Json.str(job, "jobname"));
            o.addProperty("data_id", Json.str(job, "data_id"));
            o.addProperty("start_time", start);
            o.addProperty("period_type", Json.str(job, "periodType"));
            list.add(o);
        }
        return reply(ok(Json.toArray(list)));
    }

    /**
     * 错题组卷: the questions of the chosen papers whose score rate (in %) over all their homework
     * lies in the range; redo (r) puts them in the basket, expand (e) the bank's questions of their
     * knowledge points instead; at most questionNum.
     */
    private Reply generateErrorPaper(Request r, JsonObject user) {
        JsonArray classIds = new JsonArray();
        for (JsonObject c : store.list("classes")) if (Json.matches(c, "gradeId", r.str("gradeId"))) classIds.add(Json.str(c, "classId"));
        JsonArray dataIds = r.array("dataIds");
        int limit = r.integer("questionNum", 0);
        Map<String, Double> chosen = new LinkedHashMap<>();
        for (Map.Entry<String, Object[]> e : questionRates(user, classIds, new JsonArray(), 0, 0).entrySet()) {
            JsonObject paper = (JsonObject) e.getValue()[2];
            double full = (double) e.getValue()[1];
            double rate = full == 0 ? 0 : (double) e.getValue()[0] / full;
            if (!Json.contains(dataIds, Json.str(paper, "resource_id")) || rate * 100 < r.integer("minScoreRate", 0) || rate * 100 > r.integer("maxScoreRate", 100)) continue;
            if (!"e".equals(r.str("trainType"))) {
                chosen.put(e.getKey(), rate);
                continue;
            }
            Set<String> ids = new HashSet<>();
            for (String k : knowledgeOf(question(paper, e.getKey()), paper)) ids.addAll(subtree(k));
            for (JsonObject q : store.list("bankQuestions")) if (under(q, ids)) chosen.putIfAbsent(Json.str(q, "questionId"), rate);
        }
        if (chosen.isEmpty()) return reply(fail("E1004", "没有符合条件的题目"));
        clearBasket(r, user);
        for (Map.Entry<String, Double> e : chosen.entrySet()) {
            if (limit > 0 && basket(user).size() >= limit) break;
            putInBasket(user, e.getKey(), e.getValue());
        }
        return reply(ok(null));
    }

    /** The difficulty band of a bank question as the intelligent paper counts it: 1 easy (1-2), 3 medium, 5 hard (4-5). */
    private static String band(JsonObject q) {
        int d = (int) Json.num(q, "difficultyType", 3);
        return d <= 2 ? "1" : d == 3 ? "3" : "5";
    }

    /** 智能出题: the bank's questions of each type under the chapters or knowledge points, counted by difficulty band. */
    private Reply bankCountsByDifficulty(Request r, JsonObject user) {
        Map<String, JsonObject> counts = new LinkedHashMap<>();
        for (JsonObject q : bankUnder(r, knowledgeOrChapterIds(r))) {
            JsonObject c = counts.computeIfAbsent(Json.str(q, "typeId"), id -> new JsonObject());
            c.addProperty("typeId", Json.str(q, "typeId"));
            c.addProperty("typeName", Json.str(q, "typeName"));
            if (!c.has("total")) {
                c.add("total", new JsonObject());
                for (String band : new String[]{"1", "3", "5"}) c.getAsJsonObject("total").addProperty(band, 0);
            }
            JsonObject total = c.getAsJsonObject("total");
            total.addProperty(band(q), Json.lng(total, band(q), 0) + 1);
        }
        return reply(ok(Json.toArray(new ArrayList<>(counts.values()))));
    }

    /** 智能出题: the basket is filled anew with, per element, amount questions of its type and difficulty band. */
    private Reply smartGeneratePaper(Request r, JsonObject user) {
        List<JsonObject> bank = bankUnder(r, knowledgeOrChapterIds(r));
        List<String> chosen = new ArrayList<>();
        for (JsonElement e : r.array("elements")) {
            JsonObject el = e.getAsJsonObject();
            int wanted = (int) Json.num(el, "amount", 0);
            for (JsonObject q : bank) {
                if (wanted > 0 && Json.str(q, "typeId").equals(Json.str(el, "typeId")) && band(q).equals(String.valueOf((int) Json.num(el, "difficult", 0)))) {
                    chosen.add(Json.str(q, "questionId"));
                    wanted--;
                }
            }
            if (wanted > 0) return reply(fail("E1004", "题量不足"));
        }
        if (chosen.isEmpty()) return reply(fail("E1004", "请输入题数"));
        clearBasket(r, user);
        for (String id : chosen) putInBasket(user, id, null);
        return reply(ok(null));
    }

    /**
     * The AI level (1 best - 6) of each student of the classes, from the share of marks they got in
     * the subject's paper homework (6 with none); the selection is kept for createAiJob.
     */
    private Reply aiStudentLevels(Request r, JsonObject user) {
        JsonArray classIds = r.array("classIds");
        JsonArray list = new JsonArray();
        for (JsonElement c : classIds) {
            for (JsonObject s : students(c.getAsString())) {
                double got = 0, full = 0;
                for (JsonObject a : store.list("answers")) {
                    JsonObject job = store.find("jobs", "jobid", Json.str(a, "jobId"));
                    JsonObject q = job == null ? null : question(store.find("papers", "resource_id", Json.str(job, "data_id")), Json.str(a, "questionId"));
                    if (q == null || !Json.str(s, "userId").equals(Json.str(a, "studentId")) || !Json.matches(job, "subjectId", r.str("subjectId"))) continue;
                    got += Json.num(a, "score", 0);
                    full += Json.num(q, "score", 0);
                }
                JsonObject o = new JsonObject();
                o.addProperty("studentId", Json.str(s, "userId"));
                o.addProperty("classId", c.getAsString());
                o.addProperty("aiLevel", full == 0 ? 6 : Math.max(1, 6 - (int) Math.floor(5 * got / full)));
                list.add(o);
            }
        }
        store.remove("aiJobSelections", o -> Json.str(user, "userId").equals(Json.str(o, "userId")));
        JsonObject selection = new JsonObject();
        selection.addProperty("userId", Json.str(user, "userId"));
        selection.add("classIds", classIds.deepCopy());
        store.add("aiJobSelections", selection);
        return reply(ok(list));
    }

    /** 测评下发: an AI homework (type a) for each class of the teacher's last selection, on the chapters. */
    private Reply createAiJob(Request r, JsonObject user) {
        JsonObject selection = store.find("aiJobSelections", "userId", Json.str(user, "userId"));
        if (selection == null || r.array("aiJobObjects").size() == 0) return reply(fail("E1004", "没有可下发的对象"));
        long now = System.currentTimeMillis();
        for (JsonElement c : Json.arr(selection, "classIds")) {
            JsonObject cls = store.find("classes", "classId", c.getAsString());
            JsonObject job = new JsonObject();
            job.addProperty("jobid", store.newId("j"));
            job.addProperty("jobname", r.str("name"));
            job.addProperty("job_describe", r.str("jobDescribe"));
            job.addProperty("type", "a");
            job.addProperty("periodType", r.str("periodType", "a"));
            job.addProperty("userId", Json.str(user, "userId"));
            job.addProperty("sentUserName", Json.str(user, "name"));
            job.addProperty("classId", c.getAsString());
            job.addProperty("subjectId", r.str("subjectId"));
            job.addProperty("yearId", Json.str(cls, "yearId"));
            job.addProperty("termId", Json.str(cls, "termId"));
            job.addProperty("publishAnswerState", r.str("publishAnswerState"));
            job.add("knowledgeIds", r.array("knowledgeIds").deepCopy());
            job.addProperty("questionSource", r.str("questionSource"));
            job.addProperty("challengeCount", r.integer("challengeCount", 0));
            job.addProperty("eachQuestionCount", r.integer("eachQuestionCount", 0));
            job.addProperty("eachTimeLimit", r.integer("eachTimeLimit", 0));
            job.addProperty("create_time", now);
            long start = (long) Json.num(r.params, "startTime", 0);
            job.addProperty("start_time", start == 0 ? now : start);
            job.addProperty("end_time", (long) Json.num(r.params, "endTime", 0));
            store.add("jobs", job);
        }
        return reply(ok(null));
    }

    /** Whom a resource can go to (DispatchStudentsList): the students of the class named by classNo; no groups are kept. */
    private Reply dispatchTargets(Request r, JsonObject user) {
        JsonObject cls = store.find("classes", "classNo", r.str("classNo"));
        if (cls == null) return reply(fail("E1004", "班级不存在"));
        JsonObject map = Json.pick(cls, "classId", "className", "gradeId", "gradeName");
        JsonArray students = new JsonArray();
        for (JsonObject s : students(Json.str(cls, "classId"))) {
            JsonObject o = new JsonObject();
            o.addProperty("studentid", Json.str(s, "userId"));
            o.addProperty("studentname", Json.str(s, "name"));
            students.add(o);
        }
        map.add("studentList", students);
        map.add("groupList", new JsonArray());
        JsonObject o = new JsonObject();
        o.addProperty("state", "S1000");
        o.add("userMap", map);
        return reply(o);
    }

    // ---------------------------------------------------------------- part hwassign: free-form and read-aloud homework, dot-code sheet, exercise books, lesson-prep packages

    /** A new job of the teacher for a class (the fields the job lists read); the caller adds the rest and stores it. */
    private JsonObject newJob(JsonObject user, JsonObject cls, String type, String name, String subjectId, long start, long end) {
        JsonObject job = new JsonObject();
        job.addProperty("jobid", store.newId("j"));
        job.addProperty("jobname", name);
        job.addProperty("type", type);
        job.addProperty("userId", Json.str(user, "userId"));
        job.addProperty("sentUserName", Json.str(user, "name"));
        job.addProperty("classId", Json.str(cls, "classId"));
        job.addProperty("subjectId", subjectId);
        job.addProperty("yearId", Json.str(cls, "yearId"));
        job.addProperty("termId", Json.str(cls, "termId"));
        job.addProperty("create_time", System.currentTimeMillis());
        job.addProperty("start_time", start);
        job.addProperty("end_time", end);
        return job;
    }

    /** The stored files of fileIds as the jobs' fileList (name, url, suffix). */
    private JsonArray storedFiles(JsonArray fileIds, String baseUrl) {
        JsonArray files = new JsonArray();
        for (JsonElement e : fileIds) {
            Store.StoredFile f = store.file(e.getAsString());
            if (f != null) files.add(fileBean(f, null, baseUrl));
        }
        return files;
    }

    /**
     * generatePaperAPI/freeArrangementWork (JobFreeRequestBean): a free-form job with its uploaded
     * photos and files, one per class of classIds; stored as type "c" (a file job, marked on
     * FileJobDetailActivity).
     */
    private Reply freeArrangementWork(Request r, JsonObject user) {
        String title = r.str("title");
        if (title == null || title.trim().isEmpty()) return reply(fail("E1004", "请输入作业名称"));
        JsonArray classIds = r.array("classIds");
        if (classIds.size() == 0) return reply(fail("E1004", "请选择班级"));
        long now = System.currentTimeMillis();
        long end = r.number("endTime") == null ? now + 24L * 3600 * 1000 : r.number("endTime").longValue();
        List<String> ids = new ArrayList<>();
        for (JsonElement e : classIds) {
            JsonObject cls = store.find("classes", "classId", e.getAsString());
            if (cls == null) return reply(fail("E1004", "班级不存在: " + e.getAsString()));
            JsonObject job = newJob(user, cls, "c", title.trim(), r.str("subjectId"), parseTime(r.str("startTime"), now), end);
            job.addProperty("job_describe", r.str("content", "").trim());
            job.addProperty("objectType", r.str("objectType", "c"));
            job.addProperty("total_score", r.integer("totalScore", 0));
            job.addProperty("periodType", "a");
            job.add("fileList", storedFiles(r.array("fileIds"), r.baseUrl));
            job.add("answerFileList", storedFiles(r.array("answerFileIds"), r.baseUrl));
            store.add("jobs", job);
            ids.add(Json.str(job, "jobid"));
        }
        return reply(ok(new com.google.gson.JsonPrimitive(String.join(",", ids))));
    }

    /** generatePaperAPI/submitRadeAloudJob (ReadBookRequestBean): a read-aloud job (type "t", interType "r") per class. */
    private Reply submitReadAloudJob(Request r, JsonObject user) {
        JsonArray classIds = r.array("classIds");
        if (classIds.size() == 0) return reply(fail("E1004", "请选择班级"));
        String name = r.str("jobName");
        if (name == null || name.trim().isEmpty()) return reply(fail("E1004", "请输入作业名称"));
        long now = System.currentTimeMillis();
        List<String> ids = new ArrayList<>();
        for (JsonElement e : classIds) {
            JsonObject cls = store.find("classes", "classId", e.getAsString());
            if (cls == null) return reply(fail("E1004", "班级不存在: " + e.getAsString()));
            JsonObject job = newJob(user, cls, r.str("dataType", "t"), name.trim(), r.str("subjectId"),
                    parseTime(r.str("startTime"), now), parseTime(r.str("endTime"), now + 24L * 3600 * 1000));
            job.addProperty("interType", r.str("interType", "r"));
            job.addProperty("job_describe", r.str("content"));
            job.addProperty("periodType", r.str("periodType", "a"));
            job.addProperty("publishAnswerState", r.str("publishAnswerState"));
            job.addProperty("total_score", r.integer("totalScore", 0));
            job.add("fileList", storedFiles(r.array("fileIds"), r.baseUrl));
            store.add("jobs", job);
            ids.add(Json.str(job, "jobid"));
        }
        return reply(ok(new com.google.gson.JsonPrimitive(String.join(",", ids))));
    }

    /**
     * inclass/downloadPaperTmatrixByJob: the dot-code sheet of a job, or of the jobs that
     * submitJobApi answered joined with commas (one per class), as a PDF with a page per job: one
     * code line per student ("u", 一人一码) or one for the class (any other, labelled 整班铺码 as the
     * 作业本 page labels it); answers HomeBookDownloadBean.
     */
    private Reply downloadPaperTmatrix(Request r, JsonObject user) {
        List<List<String>> pages = new ArrayList<>();
        for (String id : r.str("jobId", "").split(",")) {
            JsonObject job = store.find("jobs", "jobid", id);
            if (job == null) return reply(fail("E1004", "作业不存在"));
            String jobId = Json.str(job, "jobid");
            List<String> lines = new ArrayList<>();
            lines.add("job " + jobId + " paper " + Json.str(job, "data_id") + " class " + Json.str(job, "classId"));
            if (!"u".equals(Json.str(job, "tmatrixType"))) lines.add("page code " + jobId + "-" + Json.str(job, "classId"));
            else for (JsonObject s : students(Json.str(job, "classId"))) lines.add("student " + Json.str(s, "no") + " page code " + jobId + "-" + Json.str(s, "userId"));
            pages.add(lines);
        }
        Store.StoredFile f = store.putFile(r.str("jobId").replace(',', '_') + ".pdf", "application/pdf", pdf(pages));
        return fileReply(f, "pdf", r);
    }

    private List<JsonObject> exerciseBooksOf(Request r) {
        return store.where("exerciseBooks", b -> Json.matches(b, "subjectId", r.str("subjectId"))
                && Json.matches(b, "studySection", r.str("studySection")) && Json.matches(b, "versionId", r.str("versionId")));
    }

    /** The versions (BookVersion) of the exercise books of a subject and study section. */
    private Reply exerciseBookVersions(Request r, JsonObject user) {
        Map<String, JsonObject> versions = new LinkedHashMap<>();
        for (JsonObject b : exerciseBooksOf(r)) {
            JsonObject v = new JsonObject();
            v.addProperty("versionId", Json.str(b, "versionId"));
            v.addProperty("name", Json.str(b, "versionName"));
            versions.putIfAbsent(Json.str(b, "versionId"), v);
        }
        return reply(ok(Json.toArray(new ArrayList<>(versions.values()))));
    }

    /** The exercise books (Book) of a subject, study section and version. */
    private Reply exerciseBooks(Request r, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : exerciseBooksOf(r)) list.add(Json.pick(b, "testBookId", "testBookName"));
        return reply(ok(Json.toArray(list)));
    }

    /** The chapter tree (BookChapter: testBookChapterId, no, chapterName, childs) of one exercise book. */
    private Reply exerciseBookChapters(Request r, JsonObject user) {
        JsonObject book = store.find("exerciseBooks", "testBookId", r.str("testBookId"));
        if (book == null) return reply(fail("E1004", "作业本不存在"));
        return reply(ok(Json.arr(book, "chapters").deepCopy()));
    }

    /** The chapter of an exercise book with the id, searched through every book's tree. */
    private JsonObject bookChapter(String chapterId) {
        List<JsonElement> open = new ArrayList<>();
        for (JsonObject b : store.list("exerciseBooks")) Json.arr(b, "chapters").forEach(open::add);
        while (!open.isEmpty()) {
            JsonObject c = open.remove(0).getAsJsonObject();
            if (Json.matches(c, "testBookChapterId", chapterId) && chapterId != null) return c;
            Json.arr(c, "childs").forEach(open::add);
        }
        return null;
    }

    /** A prepared file with its fileDataList (the pages MulFileScanActivity shows and 下载 saves). */
    private static JsonObject withFileData(JsonObject f) {
        JsonObject o = f.deepCopy();
        JsonObject data = Json.pick(f, "fileId", "fileUrl", "suffixName");
        data.addProperty("fileName", Json.str(f, "prepare_name") + "." + Json.str(f, "suffixName"));
        JsonArray list = new JsonArray();
        list.add(data);
        o.add("fileDataList", list);
        return o;
    }

    /** A lesson-prep package as TeaPackage / TeaPackageDetial: its resources in resourceList and ptprList. */
    private JsonObject teaPackageBean(JsonObject p, JsonObject user) {
        JsonObject o = p.deepCopy();
        o.remove("resources");
        JsonArray resources = new JsonArray();
        JsonArray typeNames = new JsonArray();
        for (JsonElement e : Json.arr(p, "resources")) {
            JsonObject res = e.getAsJsonObject().deepCopy();
            res.addProperty("ptpId", Json.str(p, "ptpId"));
            resources.add(res);
            String typeName = "t".equals(Json.str(res, "dataType")) ? "作业" : "m".equals(Json.str(res, "dataType")) ? "微课" : "课件";
            if (!typeNames.contains(new com.google.gson.JsonPrimitive(typeName))) typeNames.add(typeName);
        }
        o.add("resourceList", resources);
        o.add("ptprList", resources.deepCopy());
        o.add("ptprTypeNameList", typeNames);
        o.addProperty("userName", Json.str(store.find("users", "userId", Json.str(p, "createUserId")), "name"));
        o.addProperty("isShowCollect", !Json.matches(p, "createUserId", Json.str(user, "userId")));
        return o;
    }

    /**
     * prepareApi/selectPrepareTeaPackageList: the packages of a material (and chapter), by name;
     * type "u" asks for the teacher's own. Answers TeaPackageResponse {total, retList}.
     */
    private Reply teaPackages(Request r, JsonObject user) {
        String name = r.str("name");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : store.list("teaPackages")) {
            if (!Json.matches(p, "materialId", r.str("materialId")) || !Json.matches(p, "knowledgeId", r.str("knowledgeId"))) continue;
            if ("u".equals(r.str("type")) && !Json.matches(p, "createUserId", Json.str(user, "userId"))) continue;
            if (name != null && !Json.str(p, "name").contains(name)) continue;
            list.add(teaPackageBean(p, user));
        }
        JsonObject page = page(list, pageNum(r), pageSize(r));
        page.add("retList", page.remove("list"));
        return reply(ok(page));
    }

    private Reply teaPackage(Request r, JsonObject user) {
        JsonObject p = store.find("teaPackages", "ptpId", r.str("ptpId"));
        if (p == null) return reply(fail("E1004", "备课包不存在"));
        return reply(ok(teaPackageBean(p, user)));
    }

    // ---------------------------------------------------------------- homework results and correcting

    /** The students of a job's class who answered a question, grouped by their answer (choice questions) or score: AnswerStaticDataBean. */
    private JsonArray chooseList(String jobId, JsonObject q) {
        return chooseList(store.where("answers", a -> jobId.equals(Json.str(a, "jobId")) && Json.str(q, "questionId").equals(Json.str(a, "questionId"))), q);
    }

    /** These answers to a question grouped as chooseList above (an exam's corrected answers group by score where no answer is stored). */
    private JsonArray chooseList(List<JsonObject> answers, JsonObject q) {
        boolean choice = "j".equals(Json.str(q, "subobjective"));
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject a : answers) {
            String key = choice && a.has("answer") ? Json.str(a, "answer") : scoreText(Json.num(a, "score", 0));
            JsonObject g = groups.get(key);
            if (g == null) {
                g = new JsonObject();
                g.addProperty("xName", key);
                g.addProperty("answerSet", choice && a.has("answer") ? key : "");
                g.addProperty("answerscore", Json.num(a, "score", 0));
                g.addProperty("questionType", Json.str(q, "questionType"));
                g.add("studentList", new JsonArray());
                groups.put(key, g);
            }
            JsonObject student = new JsonObject();
            student.addProperty("userId", Json.str(a, "studentId"));
            student.addProperty("studentName", Json.str(store.find("users", "userId", Json.str(a, "studentId")), "name"));
            g.getAsJsonArray("studentList").add(student);
        }
        JsonArray out = new JsonArray();
        for (JsonObject g : groups.values()) out.add(g);
        return out;
    }

    /** A question of a job marked as explained in class. */
    private Reply markQuestionExplained(Request r, JsonObject user) {
        String jobId = r.str("jobId"), questionId = r.str("questionId");
        if (store.find("jobs", "jobid", jobId) == null) return reply(fail("E1004", "作业不存在"));
        store.remove("explainedQuestions", e -> jobId.equals(Json.str(e, "jobId")) && Json.matches(e, "questionId", questionId));
        JsonObject e = new JsonObject();
        e.addProperty("jobId", jobId);
        e.addProperty("questionId", questionId);
        store.add("explainedQuestions", e);
        return reply(ok(null));
    }

    /** The students' answers to one question of a job or an exam (OtherAnswerBean: cardId is the student id) with their praises and the evaluations stored on each answer. */
    private Reply studentAnswerCommentList(Request r, JsonObject user) {
        String jobId = r.str("jobId"), questionId = r.str("questionId");
        String userId = Json.str(user, "userId");
        boolean exam = jobId != null && store.find("exams", "examId", jobId) != null;
        JsonArray list = new JsonArray();
        for (JsonObject a : store.list(exam ? "examAnswers" : "answers")) {
            if (!Json.str(a, exam ? "examId" : "jobId").equals(jobId) || !Json.str(a, "questionId").equals(questionId)) continue;
            String cardId = Json.str(a, "studentId");
            List<JsonObject> praises = store.where("praises", p -> jobId.equals(Json.str(p, "jobId")) && questionId.equals(Json.str(p, "questionId")) && cardId.equals(Json.str(p, "cardId")));
            JsonObject o = new JsonObject();
            o.addProperty("jobId", jobId);
            o.addProperty("questionId", questionId);
            o.addProperty("cardId", cardId);
            o.addProperty("userName", Json.str(store.find("users", "userId", cardId), "name"));
            o.addProperty("answerSet", Json.str(a, "answer"));
            o.add("fileUrlList", a.has("fileUrlList") ? a.get("fileUrlList").deepCopy() : new JsonArray());
            o.addProperty("likeCount", praises.size());
            o.addProperty("praiseStatus", praises.stream().anyMatch(p -> userId.equals(Json.str(p, "userId"))));
            JsonArray evaluations = new JsonArray();
            for (JsonElement e : Json.arr(a, "evaluations")) {
                JsonObject ev = e.getAsJsonObject().deepCopy();
                ev.addProperty("userName", userName(Json.str(ev, "userId")));
                ev.addProperty("cardId", cardId);
                evaluations.add(ev);
            }
            o.addProperty("evaluationCount", evaluations.size());
            o.add("mutalEvaluationList", evaluations);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("state", true);
        o.addProperty("message", "成功");
        o.add("studAnswerCommentList", list);
        return reply(o);
    }

    /** The teacher praises a student's answer (likeState "y"); once per answer. */
    private Reply praiseAnswer(Request r, JsonObject user) {
        String jobId = r.str("jobId"), questionId = r.str("questionId"), cardId = r.str("cardId");
        String userId = Json.str(user, "userId");
        if (store.where("answers", a -> Json.str(a, "jobId").equals(jobId) && Json.str(a, "questionId").equals(questionId) && Json.str(a, "studentId").equals(cardId)).isEmpty()) {
            return reply(fail("E1004", "作答不存在"));
        }
        store.remove("praises", p -> jobId.equals(Json.str(p, "jobId")) && questionId.equals(Json.str(p, "questionId")) && cardId.equals(Json.str(p, "cardId")) && userId.equals(Json.str(p, "userId")));
        if ("y".equals(r.str("likeState"))) {
            JsonObject p = new JsonObject();
            p.addProperty("jobId", jobId);
            p.addProperty("questionId", questionId);
            p.addProperty("cardId", cardId);
            p.addProperty("userId", userId);
            store.add("praises", p);
        }
        return reply(ok(null));
    }

    /** A student's micro-lesson / file answer (its first answer in the job); the app sends the student's id as "fileId". */
    private JsonObject microLessonAnswerRecord(String jobId, String studentId) {
        List<JsonObject> answers = store.where("answers", a -> Json.str(a, "jobId").equals(jobId) && Json.str(a, "studentId").equals(studentId));
        return answers.isEmpty() ? null : answers.get(0);
    }

    /** FileJobResponse: {state "S1000", list:{answerSet, correctContent, userScore}, job:{totalScore}, fileList, teaFileList}. */
    private Reply microLessonAnswer(Request r, JsonObject user) {
        JsonObject job = store.find("jobs", "jobid", r.str("jobId"));
        JsonObject a = job == null ? null : microLessonAnswerRecord(r.str("jobId"), r.str("studentUserId", r.str("fileId")));
        if (a == null) return reply(fail("E1004", "作答不存在"));
        JsonObject o = new JsonObject();
        o.addProperty("state", "S1000");
        o.addProperty("message", "成功");
        JsonObject list = new JsonObject();
        list.addProperty("answerSet", Json.str(a, "answer"));
        list.addProperty("correctContent", Json.str(a, "correctContent"));
        list.addProperty("userScore", Json.num(a, "score", 0));
        o.add("list", list);
        JsonObject jobBean = new JsonObject();
        jobBean.addProperty("totalScore", (int) Json.num(job, "total_score", 0));
        o.add("job", jobBean);
        o.add("fileList", a.has("fileList") ? a.get("fileList").deepCopy() : new JsonArray());
        o.add("teaFileList", a.has("teaFileList") ? a.get("teaFileList").deepCopy() : new JsonArray());
        return reply(o);
    }

    /** The teacher's score, comment and files on a micro-lesson answer; the answer becomes corrected. */
    private Reply saveMicroLessonCorrect(Request r, JsonObject user) {
        JsonObject a = microLessonAnswerRecord(r.str("jobId", ""), r.str("studentUserId", ""));
        JsonObject o = new JsonObject();
        if (a == null) {
            o.addProperty("state", "E1004");
            o.addProperty("message", "作答不存在");
            return reply(o);
        }
        a.addProperty("score", r.number("userScore") == null ? 0 : r.number("userScore"));
        a.addProperty("correctContent", r.str("correctContent", ""));
        JsonArray teaFiles = new JsonArray();
        for (JsonElement id : r.array("fileIds")) {
            Store.StoredFile f = store.file(id.getAsString());
            if (f != null) teaFiles.add(fileBean(f, user, r.baseUrl));
        }
        a.add("teaFileList", teaFiles);
        a.addProperty("correctState", "f");
        o.addProperty("state", "S1000");
        o.addProperty("message", "批注成功");
        return reply(o);
    }

    /** A job's dot-code layout (PaperTmatrixBean): the paper, and the question zones the job's record holds (none unless printed with zones). */
    private Reply paperTmatrixData(Request r, JsonObject user) {
        JsonObject job = store.find("jobs", "jobid", r.str("jobId"));
        if (job == null) return reply(fail("E1004", "作业不存在"));
        JsonObject o = new JsonObject();
        o.addProperty("jobId", Json.str(job, "jobid"));
        o.addProperty("resourceId", Json.str(job, "data_id"));
        o.add("tmatrixZone", Json.arr(job, "tmatrixZone").deepCopy());
        o.add("functionZone", Json.arr(job, "functionZone").deepCopy());
        return reply(ok(o));
    }

    /** The pen strokes saved for a student's job (HandwritingResponseBean list). */
    private Reply handwritingRecordsByJob(Request r, JsonObject user) {
        String jobId = r.str("jobId", r.str("examId", "")), studentId = r.str("studentUserId", "");
        return reply(ok(Json.toArray(store.where("handwritingRecords", h -> jobId.equals(Json.str(h, "jobId")) && studentId.equals(Json.str(h, "studentUserId"))))));
    }

    /**
     * The pen strokes of a question of a student's job (jobId) or exam (examId), as HandwritingResponseBean:
     * the record (QuestionHandwritingBean) as JSON text, type "c" for a teacher's and "a" for a student's; a new save replaces it.
     */
    private Reply saveHandwritingRecord(Request r, JsonObject user) {
        String jobId = r.str("jobId", r.str("examId", "")), studentId = r.str("studentUserId", ""), questionId = r.str("questionId", "");
        JsonObject record = r.object("handwritingRecord");
        if (jobId.isEmpty() || record == null) return reply(fail("E1004", "没有笔迹"));
        store.remove("handwritingRecords", h -> jobId.equals(Json.str(h, "jobId")) && studentId.equals(Json.str(h, "studentUserId")) && questionId.equals(Json.str(h, "questionId")));
        JsonObject o = Json.pick(r.params, "subjectId", "cardId");
        o.addProperty("jobId", jobId);
        o.addProperty("studentUserId", studentId);
        o.addProperty("questionId", questionId);
        o.addProperty("type", "s".equals(Json.str(user, "type")) ? "a" : "c");
        o.addProperty("handwritingRecord", record.toString());
        store.add("handwritingRecords", o);
        return reply(ok(null));
    }

    /** The ids among comma-joined file ids (a DTO's fileIds or correctFileIds) whose files were uploaded before. */
    private JsonArray storedFiles(String ids) {
        JsonArray files = new JsonArray();
        for (String id : ids == null ? new String[0] : ids.split(",")) if (store.file(id.trim()) != null) files.add(id.trim());
        return files;
    }

    /** The teacher's marks of one student's paper (StudentAnswerDTO list, composite questions with childAnswers): each answer's score, state, comment and correction files are stored, and it counts as corrected. */
    private Reply saveStudentAnswerAndCorrect(Request r, JsonObject user) {
        String jobId = r.str("jobId"), studentId = r.str("studentUserId");
        if (store.find("jobs", "jobid", jobId) == null || studentId == null) return reply(fail("E1004", "作业不存在"));
        List<JsonObject> dtos = new ArrayList<>();
        for (JsonElement e : r.array("answerList")) {
            JsonObject dto = e.getAsJsonObject();
            dtos.add(dto);
            for (JsonElement c : Json.arr(dto, "childAnswers")) dtos.add(c.getAsJsonObject());
        }
        for (JsonObject dto : dtos) {
            // a read-aloud answer has no question
            String questionId = Json.str(dto, "questionId") == null ? "" : Json.str(dto, "questionId");
            List<JsonObject> found = store.where("answers", a -> jobId.equals(Json.str(a, "jobId")) && studentId.equals(Json.str(a, "studentId"))
                    && questionId.equals(Json.str(a, "questionId") == null ? "" : Json.str(a, "questionId")));
            JsonObject a = found.isEmpty() ? new JsonObject() : found.get(0);
            if (found.isEmpty()) {
                a.addProperty("jobId", jobId);
                a.addProperty("studentId", studentId);
                a.addProperty("questionId", questionId);
                a.addProperty("answer", Json.str(dto, "answerSet"));
                a.addProperty("submitTime", System.currentTimeMillis());
                store.add("answers", a);
            }
            // answerScore is the score the student got; questionScore the question's full score
            a.addProperty("score", Json.num(dto, "answerScore", Json.num(a, "score", 0)));
            String state = Json.str(dto, "answerState");
            if (state != null && !state.isEmpty()) a.addProperty("answerState", state);
            if (Json.str(dto, "correctContent") != null) a.addProperty("correctContent", Json.str(dto, "correctContent"));
            String correctFileIds = Json.str(dto, "correctFileIds");
            if (correctFileIds != null) a.add("correctFileIds", storedFiles(correctFileIds)); // the correction's pictures and recordings
            a.addProperty("correctState", "f");
            a.addProperty("correctUserId", Json.str(user, "userId"));
            a.addProperty("correctTime", System.currentTimeMillis());
        }
        return reply(ok(null));
    }

    /** The class's students of a job with a pen layout, in seat order, each with its own pages (一人一码). */
    private List<JsonObject> penStudents(JsonObject job) {
        List<JsonObject> students = new ArrayList<>(students(Json.str(job, "classId")));
        students.sort(Comparator.comparingDouble(s -> Json.num(s, "seatNo", 0)));
        return students;
    }

    /**
     * StudentCorrectBean: each student's page range (the layout's first page id plus the student's
     * place times the pages per student) and the question zones of the job's printed paper.
     */
    private Reply studentTmatrixInfo(Request r, JsonObject user) {
        JsonObject job = store.find("jobs", "jobid", r.str("jobId"));
        JsonObject layout = store.find("penLayouts", "jobId", r.str("jobId"));
        if (job == null || layout == null) return reply(fail("E1004", "暂无铺码信息"));
        return reply(ok(tmatrixInfo(layout, penStudents(job))));
    }

    /** StudentCorrectBean of a pen layout for these students, in their order. */
    private JsonObject tmatrixInfo(JsonObject layout, List<JsonObject> students) {
        long first = Json.lng(layout, "firstPageId", 0), pages = Json.lng(layout, "pagesPerStudent", 1);
        JsonArray studentList = new JsonArray();
        for (int i = 0; i < students.size(); i++) {
            JsonObject s = new JsonObject();
            s.addProperty("userId", Long.parseLong(Json.str(students.get(i), "userId")));
            s.addProperty("startPageId", first + i * pages);
            s.addProperty("endPageId", first + (i + 1) * pages - 1);
            studentList.add(s);
        }
        JsonObject o = new JsonObject();
        o.addProperty("startPageId", first);
        o.addProperty("endPageId", first + students.size() * pages - 1);
        o.addProperty("dpi", Json.lng(layout, "dpi", 0));
        o.add("studentList", studentList);
        o.add("questionList", Json.arr(layout, "questions").deepCopy());
        o.add("functionZones", Json.arr(layout, "functionZones").deepCopy());
        return o;
    }

    /**
     * The pages a student wrote with the pen, as BookOriginal. The pen and its page scans are a device: each page of a
     * student who handed in is served as a blank page image of the layout's size.
     */
    private Reply studentAnswerPictures(Request r, JsonObject user) {
        JsonObject job = store.find("jobs", "jobid", r.str("jobId"));
        JsonObject layout = store.find("penLayouts", "jobId", r.str("jobId"));
        String studentId = r.str("studentUserId", "");
        JsonArray list = new JsonArray();
        if (job == null || layout == null || !"f".equals(Json.str(studentJobState(Json.str(job, "jobid"), studentId), "state"))) return reply(ok(list));
        return answerPictures(layout, studentId, r);
    }

    /** A student's pages of a pen layout, each a blank page image of the layout's size (BookOriginal list). */
    private Reply answerPictures(JsonObject layout, String studentId, Request r) {
        JsonArray list = new JsonArray();
        int width = (int) Json.num(layout, "width", 595), height = (int) Json.num(layout, "height", 842);
        java.awt.image.BufferedImage page = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_BYTE_GRAY);
        java.awt.Graphics2D g = page.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(page, "png", png);
        } catch (java.io.IOException e) {
            return reply(fail("E1004", "原卷生成失败"));
        }
        for (int i = 0; i < Json.num(layout, "pagesPerStudent", 1); i++) {
            Store.StoredFile f = store.putFile(studentId + "-" + (i + 1) + ".png", "image/png", png.toByteArray());
            JsonObject o = new JsonObject();
            o.addProperty("userId", Integer.parseInt(studentId));
            o.addProperty("bookPageNo", i + 1);
            o.addProperty("width", width);
            o.addProperty("height", height);
            o.addProperty("finishState", "f");
            o.addProperty("picFileId", f.fileId);
            o.addProperty("picFileUrl", r.baseUrl + "files/" + f.fileId);
            list.add(o);
        }
        return reply(ok(list));
    }

    /** The teacher's comment on a student's whole homework (a quick reply chosen on the student's paper). */
    private Reply saveStudentJobComment(Request r, JsonObject user) {
        String jobId = r.str("jobId"), studentId = r.str("studentId"), content = r.str("correctContent");
        if (store.find("jobs", "jobid", jobId) == null || studentId == null || content == null || content.isEmpty()) return reply(fail("E1004", "评语不能为空"));
        store.remove("jobComments", c -> jobId.equals(Json.str(c, "jobId")) && studentId.equals(Json.str(c, "studentId")));
        JsonObject c = new JsonObject();
        c.addProperty("jobId", jobId);
        c.addProperty("studentId", studentId);
        c.addProperty("correctContent", content);
        c.addProperty("correctUserId", Json.str(user, "userId"));
        store.add("jobComments", c);
        return reply(ok(null));
    }

    // ---------------------------------------------------------------- exams, read-aloud (part-exams)

    /** The paper of an exam subject (examPapers: examId, subjectId, questions). */
    private JsonObject examPaper(String examId, String subjectId) {
        for (JsonObject p : store.list("examPapers")) {
            if (Json.matches(p, "examId", examId) && Json.matches(p, "subjectId", subjectId)) return p;
        }
        return null;
    }

    private JsonObject examAnswer(String examId, String subjectId, String studentId, String questionId) {
        for (JsonObject a : store.list("examAnswers")) {
            if (examId.equals(Json.str(a, "examId")) && Json.matches(a, "subjectId", subjectId)
                    && studentId.equals(Json.str(a, "studentId")) && questionId.equals(Json.str(a, "questionId"))) return a;
        }
        return null;
    }

    /** A question of a paper as the app's Question, with the student's answer when there is one. */
    private JsonObject questionBean(JsonObject q, int index, JsonObject answer) {
        JsonObject o = new JsonObject();
        o.addProperty("position", index);
        o.addProperty("questionIndex", index);
        o.addProperty("questionId", Json.str(q, "questionId"));
        o.addProperty("questionNo", (int) Json.num(q, "questionNo", index + 1));
        o.addProperty("questionNoStr", Json.str(q, "questionNo"));
        o.addProperty("typeId", Json.str(q, "typeId"));
        o.addProperty("questionType", Json.str(q, "questionType"));
        o.addProperty("questionTypeName", Json.str(q, "typeName"));
        o.addProperty("subobjective", Json.str(q, "subobjective"));
        o.addProperty("content", Json.str(q, "content"));
        o.addProperty("analysis", "答案：" + Json.str(q, "answer"));
        withOptions(o, q);
        double full = Json.num(q, "score", 0);
        o.addProperty("questionScore", full);
        o.addProperty("answerScore", full);
        o.addProperty("answerScoreString", scoreText(full));
        o.addProperty("answerState", answer == null ? "u" : Json.str(answer, "answerState"));
        o.addProperty("correctState", answer == null ? "n" : Json.str(answer, "correctState"));
        o.addProperty("state", answer == null ? "u" : "f");
        o.addProperty("score", answer == null ? "0" : scoreText(Json.num(answer, "score", 0)));
        if (answer != null) o.addProperty("curAnnotationsScore", scoreText(Json.num(answer, "score", 0)));
        return o;
    }

    /**
     * A stored exam or job answer as the app's SmartAnswer, which the correcting screens copy onto the question: the
     * answer's stored fields named, the score given (read once correctTime is set) and the answer's files (fileList:
     * file id to link).
     */
    private JsonObject smartAnswer(JsonObject a, JsonObject q, JsonArray fileIds, String baseUrl, String... stored) {
        JsonObject o = Json.pick(a, stored);
        o.addProperty("studentUserId", Json.str(a, "studentId"));
        o.addProperty("answerSet", Json.str(a, "answer"));
        o.addProperty("answerScore", Json.num(a, "score", 0));
        o.addProperty("typeId", Json.str(q, "subobjective"));
        o.add("fileList", fileLinks(fileIds, baseUrl));
        return o;
    }

    /** One student's exam paper with the teacher's corrections so far (BaseQuestionApiResponse in data, the answers in answerList). */
    private Reply examQuestions(Request r, JsonObject user) {
        String examId = r.str("examId");
        String subjectId = r.str("subjectId");
        String studentId = r.str("studentUserId");
        JsonObject paper = examPaper(examId, subjectId);
        if (paper == null) return reply(fail("E1004", "试题不存在或已被删除"));
        JsonArray list = new JsonArray();
        JsonArray answers = new JsonArray();
        double total = 0, userScore = 0, objectiveScore = 0;
        boolean corrected = true;
        int index = 0;
        for (JsonElement e : Json.arr(paper, "questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject answer = studentId == null ? null : examAnswer(examId, subjectId, studentId, Json.str(q, "questionId"));
            JsonObject o = questionBean(q, index++, answer);
            total += Json.num(q, "score", 0);
            if (answer != null) {
                o.addProperty("answerSet", Json.str(answer, "answer")); // the entered answer, as a job's paper sends it
                answers.add(smartAnswer(answer, q, Json.arr(answer, "fileIds"), r.baseUrl, "questionId", "answerState", "correctState", "correctTime"));
                userScore += Json.num(answer, "score", 0);
                if (!"s".equals(Json.str(q, "subobjective"))) objectiveScore += Json.num(answer, "score", 0);
                corrected &= "f".equals(Json.str(answer, "correctState"));
            }
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("scoreType", "h");
        data.add("list", list);
        data.add("answerList", answers);
        if (answers.size() > 0) { // the student's answer card (SmartAnswerCard): "f" once the teacher has corrected every stored answer
            JsonObject card = new JsonObject();
            card.addProperty("totalScore", total);
            card.addProperty("userScore", userScore);
            card.addProperty("objectiveScore", objectiveScore);
            card.addProperty("correctState", corrected ? "f" : "n");
            data.add("answerCardBean", card);
        }
        data.add("paperQuestionBean", paperQuestionBean(paper));
        return reply(ok(data));
    }

    /** Per question of an exam subject: how the students of the class (or of every class of the exam) answered it. */
    private Reply examQuestionAnswerStats(Request r, JsonObject user) {
        String examId = r.str("examId", r.str("jobId"));
        String classId = r.str("classId");
        String questionId = r.str("questionId");
        JsonObject exam = store.find("exams", "examId", examId);
        String subjectId = r.str("subjectId", Json.arr(exam, "subjectIds").size() > 0 ? Json.arr(exam, "subjectIds").get(0).getAsString() : null);
        // a question of no exam (the part-time teacher's question pages) has no rows
        JsonObject paper = exam == null ? null : examPaper(examId, subjectId);
        List<JsonObject> students = new ArrayList<>();
        for (JsonElement c : Json.arr(exam, "classIds")) {
            if (classId == null || classId.isEmpty() || classId.equals(c.getAsString())) students.addAll(students(c.getAsString()));
        }
        JsonArray list = new JsonArray();
        int index = 0;
        for (JsonElement e : Json.arr(paper, "questions")) {
            JsonObject q = e.getAsJsonObject();
            if (questionId != null && !questionId.isEmpty() && !questionId.equals(Json.str(q, "questionId"))) continue;
            int answered = 0, right = 0, wrong = 0;
            double sum = 0;
            List<JsonObject> answers = new ArrayList<>();
            for (JsonObject s : students) {
                JsonObject a = examAnswer(examId, subjectId, Json.str(s, "userId"), Json.str(q, "questionId"));
                if (a == null) continue;
                answers.add(a);
                answered++;
                sum += Json.num(a, "score", 0);
                if ("r".equals(Json.str(a, "answerState"))) right++;
                else if ("e".equals(Json.str(a, "answerState")) || "h".equals(Json.str(a, "answerState"))) wrong++;
            }
            JsonObject o = questionBean(q, index++, null);
            o.addProperty("examId", examId);
            o.addProperty("totalNum", students.size());
            o.addProperty("answerCount", answered);
            o.addProperty("unFinishNum", students.size() - answered);
            o.addProperty("wrongNum", wrong);
            o.addProperty("rightRate", answered == 0 ? 0 : (double) right / answered);
            double avg = answered == 0 ? 0 : sum / answered;
            double full = Json.num(q, "score", 0);
            o.addProperty("avgScore", scoreText(avg));
            o.addProperty("avgRightRate", full == 0 ? 0 : avg / full);
            o.addProperty("avgRightRateStr", percent(full == 0 ? 0 : avg / full));
            o.add("chooseList", chooseList(answers, q));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("state", true);
        o.addProperty("message", "成功");
        o.addProperty("scoreType", "h");
        o.add("list", list);
        if (paper != null) o.add("paperQuestionBean", paperQuestionBean(paper));
        return reply(o);
    }

    /** Marks a student absent from a homework ("t") or an exam ("e") subject. */
    private Reply absentTask(Request r, JsonObject user) {
        String dataId = r.str("dataId");
        String type = r.str("type");
        String studentId = r.str("studentUserId");
        boolean known = "e".equals(type) ? store.find("exams", "examId", dataId) != null : store.find("jobs", "jobid", dataId) != null;
        if (!known || studentId == null || studentId.isEmpty()) return reply(fail("E1004", "保存缺考状态失败"));
        store.remove("absences", a -> dataId.equals(Json.str(a, "dataId")) && studentId.equals(Json.str(a, "studentUserId")) && Json.matches(a, "subjectId", r.str("subjectId")));
        JsonObject a = new JsonObject();
        a.addProperty("dataId", dataId);
        a.addProperty("type", type);
        a.addProperty("subjectId", r.str("subjectId"));
        a.addProperty("studentUserId", studentId);
        a.addProperty("userId", Json.str(user, "userId"));
        store.add("absences", a);
        return reply(ok(null));
    }

    /** Whether inclass/absentTask marked the student absent from the homework ("t") or exam ("e") subject. */
    private boolean absent(String dataId, String type, String subjectId, String studentId) {
        return !store.where("absences", a -> dataId.equals(Json.str(a, "dataId")) && type.equals(Json.str(a, "type"))
                && studentId.equals(Json.str(a, "studentUserId")) && Json.matches(a, "subjectId", subjectId)).isEmpty();
    }

    private Reply fileReply(Store.StoredFile f, String suffix, Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("url", r.baseUrl + "files/" + f.fileId);
        o.addProperty("downloadUrl", r.baseUrl + "files/" + f.fileId);
        o.addProperty("suffixName", suffix);
        o.addProperty("fileSize", f.data.length / 1048576.0);
        return reply(ok(o));
    }

    /** The grade sheet of a homework ("t") or exam ("e") in a class, as a CSV file: name, number, score, rank. */
    private Reply exportGradeSingle(Request r, JsonObject user) {
        String dataId = r.str("dataId");
        String classId = r.str("classId");
        StringBuilder csv = new StringBuilder("\uFEFF姓名,学号,班级,成绩,班级排名\n");
        String name;
        if ("e".equals(r.str("type"))) {
            JsonObject exam = store.find("exams", "examId", dataId);
            if (exam == null) return reply(fail("E1004", "考试不存在"));
            name = Json.str(exam, "name");
            String subjectId = Json.arr(exam, "subjectIds").size() > 0 ? Json.arr(exam, "subjectIds").get(0).getAsString() : null;
            JsonObject cls = store.find("classes", "classId", classId);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : students(classId)) {
                Double score = examScore(dataId, subjectId, Json.str(s, "userId"));
                JsonObject o = Json.pick(s, "name", "no");
                o.addProperty("score", score == null ? -1 : score);
                list.add(o);
            }
            list.sort((a, b) -> Double.compare(Json.num(b, "score", 0), Json.num(a, "score", 0)));
            rank(list, "classRank");
            for (JsonObject s : list) {
                boolean done = Json.num(s, "score", 0) >= 0;
                csv.append(Json.str(s, "name")).append(',').append(Json.str(s, "no")).append(',').append(Json.str(cls, "gradeClassName"))
                        .append(',').append(done ? scoreText(Json.num(s, "score", 0)) : "-").append(',').append(done ? Json.str(s, "classRank") : "-").append('\n');
            }
        } else {
            JsonObject job = store.find("jobs", "jobid", dataId);
            if (job == null) return reply(fail("E1004", "作业不存在"));
            name = Json.str(job, "jobname");
            JsonObject cls = store.find("classes", "classId", classId == null || classId.isEmpty() ? Json.str(job, "classId") : classId);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : students(Json.str(cls, "classId"))) {
                JsonObject o = studentJobState(dataId, Json.str(s, "userId"));
                o.addProperty("name", Json.str(s, "name"));
                o.addProperty("no", Json.str(s, "no"));
                list.add(o);
            }
            list.sort((a, b) -> Double.compare(Json.num(b, "score", 0), Json.num(a, "score", 0)));
            rank(list, "classRank");
            for (JsonObject s : list) {
                boolean done = "f".equals(Json.str(s, "state"));
                csv.append(Json.str(s, "name")).append(',').append(Json.str(s, "no")).append(',').append(Json.str(cls, "gradeClassName"))
                        .append(',').append(done ? scoreText(Json.num(s, "score", 0)) : "-").append(',').append(done ? Json.str(s, "classRank") : "-").append('\n');
            }
        }
        Store.StoredFile f = store.putFile("成绩单-" + name + ".csv", "text/csv; charset=utf-8", csv.toString().getBytes(StandardCharsets.UTF_8));
        return fileReply(f, "csv", r);
    }

    /**
     * The dot-code paper of an exam subject as a PDF: one page per student of the exam's classes
     * ("一人一码"), or one page per class ("整班铺码", tmatrixType "a"), each naming the paper's questions.
     */
    private Reply downloadExamPaper(Request r, JsonObject user) {
        String examId = r.str("examId");
        String subjectId = r.str("subjectId");
        JsonObject exam = store.find("exams", "examId", examId);
        JsonObject paper = examPaper(examId, subjectId);
        if (exam == null || paper == null) return reply(fail("E1004", "试卷不存在"));
        List<List<String>> pages = new ArrayList<>();
        for (JsonElement c : Json.arr(exam, "classIds")) {
            JsonObject cls = store.find("classes", "classId", c.getAsString());
            List<String> heads = new ArrayList<>();
            if ("a".equals(Json.str(exam, "tmatrixType"))) heads.add("exam " + examId + " class " + Json.str(cls, "classNo"));
            else for (JsonObject s : students(c.getAsString())) heads.add("exam " + examId + " class " + Json.str(cls, "classNo") + " student " + Json.str(s, "no"));
            for (String head : heads) {
                List<String> lines = new ArrayList<>();
                lines.add(head);
                for (JsonElement q : Json.arr(paper, "questions")) {
                    lines.add("question " + Json.str(q.getAsJsonObject(), "questionNo") + "  score " + scoreText(Json.num(q.getAsJsonObject(), "score", 0)));
                }
                pages.add(lines);
            }
        }
        Store.StoredFile f = store.putFile(Json.str(exam, "name") + ".pdf", "application/pdf", pdf(pages));
        return fileReply(f, "pdf", r);
    }

    /** A plain PDF with one page of text lines (ASCII, Helvetica) per entry. */
    private static byte[] pdf(List<List<String>> pages) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add(null);
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (List<String> lines : pages) {
            StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 800 Td 16 TL");
            for (String line : lines) text.append(" (").append(line.replaceAll("[()\\\\]", "")).append(") '");
            text.append(" ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (objects.size() + 2) + " 0 R >>");
            kids.append(objects.size()).append(" 0 R ");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        objects.set(1, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The students of a read-aloud job's class with their recordings (ReadAloudStudentResponse). */
    private Reply readAloudStudents(Request r, JsonObject user) {
        String jobId = r.str("jobId");
        JsonObject job = store.find("jobs", "jobid", jobId);
        if (job == null) return reply(fail("E1004", "作业不存在"));
        String classId = r.str("classId");
        JsonArray list = new JsonArray();
        for (JsonObject s : students(classId == null || classId.isEmpty() ? Json.str(job, "classId") : classId)) {
            String studentId = Json.str(s, "userId");
            List<JsonObject> answers = store.where("answers", a -> jobId.equals(Json.str(a, "jobId")) && studentId.equals(Json.str(a, "studentId")));
            JsonObject a = answers.isEmpty() ? null : answers.get(0);
            JsonObject o = new JsonObject();
            o.addProperty("classId", Json.str(s, "classId"));
            o.addProperty("jobId", jobId);
            o.addProperty("studentUserId", studentId);
            o.addProperty("studentName", Json.str(s, "name"));
            o.addProperty("seatNo", (int) Json.num(s, "seatNo", 0));
            o.addProperty("finishState", a == null ? "u" : "f");
            o.addProperty("correctState", a == null ? "n" : Json.str(a, "correctState"));
            if (a != null) {
                o.addProperty("fileId", Json.str(a, "fileId"));
                o.addProperty("fileUrl", r.baseUrl + "files/" + Json.str(a, "fileId"));
                o.addProperty("userScore", Json.num(a, "score", 0));
                JsonObject bean = new JsonObject();
                bean.addProperty("questionId", Json.str(a, "questionId"));
                bean.addProperty("answerState", Json.str(a, "answerState"));
                bean.addProperty("answerSet", Json.str(a, "answer"));
                bean.addProperty("fileIds", Json.str(a, "fileId"));
                bean.addProperty("studentUserId", studentId);
                o.add("answerBean", bean);
            }
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("state", true);
        o.addProperty("message", "成功");
        o.add("data", list);
        return reply(o);
    }

    /**
     * A homework across the grade (JobGradeBean): the jobs of the same paper and name, per class the
     * students, who handed in, who is corrected (批阅率 of the handed in) and the right rate of the answers.
     */
    private Reply gradeJobAnalysis(Request r, JsonObject user) {
        JsonObject job = store.find("jobs", "jobid", r.str("jobId"));
        if (job == null) return reply(fail("E1004", "作业不存在"));
        int students = 0, joined = 0, corrected = 0, answered = 0, right = 0;
        JsonArray list = new JsonArray();
        for (JsonObject j : store.list("jobs")) {
            if (!Json.str(job, "data_id").equals(Json.str(j, "data_id")) || !Json.str(job, "jobname").equals(Json.str(j, "jobname"))) continue;
            JsonObject cls = store.find("classes", "classId", Json.str(j, "classId"));
            int classStudents = 0, classJoined = 0, classCorrected = 0;
            for (JsonObject s : students(Json.str(j, "classId"))) {
                JsonObject state = studentJobState(Json.str(j, "jobid"), Json.str(s, "userId"));
                classStudents++;
                if ("f".equals(Json.str(state, "state"))) classJoined++;
                if ("f".equals(Json.str(state, "state")) && "f".equals(Json.str(state, "correctState"))) classCorrected++;
            }
            int[] counts = answerCounts(java.util.Collections.singletonList(j), null);
            JsonObject o = new JsonObject();
            o.addProperty("classId", Json.str(j, "classId"));
            o.addProperty("className", Json.str(cls, "gradeClassName"));
            o.addProperty("classStudentCount", classStudents);
            o.addProperty("classJoinCount", classJoined);
            o.addProperty("classCorrectCount", classCorrected);
            double correctRate = classJoined == 0 ? 0 : (double) classCorrected / classJoined;
            o.addProperty("classCorrectRate", correctRate);
            o.addProperty("classCorrectRateStr", percent(correctRate));
            double rate = counts[0] == 0 ? 0 : (double) counts[1] / counts[0];
            o.addProperty("classRate", rate);
            o.addProperty("classRateStr", percent(rate));
            list.add(o);
            students += classStudents;
            joined += classJoined;
            corrected += classCorrected;
            answered += counts[0];
            right += counts[1];
        }
        JsonObject data = new JsonObject();
        data.addProperty("classCount", list.size());
        data.addProperty("studentCount", students);
        data.addProperty("joinStudentCount", joined);
        data.addProperty("correctCount", corrected);
        double rate = answered == 0 ? 0 : (double) right / answered;
        data.addProperty("rate", rate);
        data.addProperty("rateStr", percent(rate));
        data.add("list", list);
        return reply(ok(data));
    }

    /** The school's exam types (ExamTypes). */
    private Reply examTypeList(Request r, JsonObject user) {
        JsonObject data = new JsonObject();
        data.add("examTypes", Json.toArray(store.list("examTypes")));
        return reply(ok(data));
    }

    /** An exam with the classes and subjects of it that the teacher teaches (ExamTaskDetial). */
    private Reply examScreeningCondition(Request r, JsonObject user) {
        JsonObject exam = store.find("exams", "examId", r.str("examId"));
        if (exam == null) return reply(fail("E1004", "考试不存在"));
        JsonObject data = Json.pick(exam, "examId", "name", "type", "yearId", "termId", "no", "createUserId", "schoolId", "startTime", "endTime", "sourceType", "state", "createTime");
        JsonArray list = new JsonArray();
        for (JsonObject p : teachingPairs(user, Json.str(exam, "yearId"), Json.str(exam, "termId"))) {
            if (!Json.contains(Json.arr(exam, "classIds"), Json.str(p, "classId")) || !Json.contains(Json.arr(exam, "subjectIds"), Json.str(p, "subjectId"))) continue;
            JsonObject o = Json.pick(p, "classId", "className", "gradeId", "gradeName", "studySection", "subjectId", "boyNum", "girlNum");
            o.addProperty("name", Json.str(p, "gradeClassName"));
            o.addProperty("no", Json.str(p, "classNo"));
            o.addProperty("state", Json.contains(Json.arr(exam, "endedClassSubjects"), Json.str(p, "classId") + "_" + Json.str(p, "subjectId")) ? "e" : Json.str(exam, "examClassState"));
            list.add(o);
        }
        data.add("teaSubAndClassList", list);
        return reply(ok(data));
    }

    // ---------------------------------------------------------------- AI homework results (part-exams)

    private static JsonObject knowledgeNode(JsonArray nodes, String id) {
        for (JsonElement e : nodes) {
            JsonObject k = e.getAsJsonObject();
            if (id != null && id.equals(Json.str(k, "knowledgeId"))) return k;
            JsonObject found = knowledgeNode(Json.arr(k, "children"), id);
            if (found != null) return found;
        }
        return null;
    }

    /** The heading of an AI job (JobParticularsResult): subject, period, who set it, when, and its paper's knowledge point. */
    private Reply aiJobParticulars(Request r, JsonObject user) {
        JsonObject job = store.find("jobs", "jobid", r.str("jobId"));
        if (job == null) return reply(fail("E1004", "作业不存在"));
        JsonObject particulars = new JsonObject();
        particulars.addProperty("jobDescribe", Json.str(job, "job_describe"));
        particulars.addProperty("subjectName", Json.str(store.find("subjects", "subjectId", Json.str(job, "subjectId")), "name"));
        particulars.addProperty("periodType", Json.str(job, "periodType"));
        particulars.addProperty("createUserName", Json.str(job, "sentUserName"));
        particulars.addProperty("createTime", Json.lng(job, "create_time", 0));
        particulars.addProperty("endTime", Json.lng(job, "end_time", 0));
        JsonArray knowledges = new JsonArray();
        JsonObject paper = store.find("papers", "resource_id", Json.str(job, "data_id"));
        JsonObject k = knowledgeNode(store.array("knowledge"), Json.str(paper, "knowledgeId"));
        if (k != null) knowledges.add(Json.pick(k, "knowledgeId", "name"));
        JsonObject data = new JsonObject();
        data.add("jobParticulars", particulars);
        data.add("knowledges", knowledges);
        return reply(ok(data));
    }

    /** The classes an AI job was given to (the jobs of the same paper and name). */
    private List<JsonObject> aiJobs(String jobId) {
        JsonObject job = store.find("jobs", "jobid", jobId);
        if (job == null) return new ArrayList<>();
        return store.where("jobs", j -> "a".equals(Json.str(j, "type")) && Json.str(job, "data_id").equals(Json.str(j, "data_id"))
                && Json.str(job, "jobname").equals(Json.str(j, "jobname")));
    }

    private Reply aiJobClasses(Request r, JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject j : aiJobs(r.str("jobId"))) {
            JsonObject cls = store.find("classes", "classId", Json.str(j, "classId"));
            JsonObject o = Json.pick(cls, "classId", "gradeId");
            o.addProperty("className", Json.str(cls, "gradeClassName"));
            o.addProperty("studentNum", students(Json.str(cls, "classId")).size());
            list.add(o);
        }
        JsonObject o = ok(list);
        return reply(o);
    }

    /**
     * Each student of the AI job's classes (or of one class) with the result of the AI practice
     * (aiResults: levels reached, challenges, time, right answers), or unfinished ("u") without one.
     */
    private List<JsonObject> aiStudents(String jobId, String classId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : aiJobs(jobId)) {
            if (classId != null && !classId.isEmpty() && !classId.equals(Json.str(j, "classId"))) continue;
            JsonObject cls = store.find("classes", "classId", Json.str(j, "classId"));
            for (JsonObject s : students(Json.str(j, "classId"))) {
                List<JsonObject> results = store.where("aiResults", a -> Json.str(j, "jobid").equals(Json.str(a, "jobId")) && Json.str(s, "userId").equals(Json.str(a, "studentId")));
                JsonObject a = results.isEmpty() ? new JsonObject() : results.get(0);
                JsonObject o = new JsonObject();
                o.addProperty("jobId", Json.str(j, "jobid"));
                o.addProperty("studentUserId", Integer.parseInt(Json.str(s, "userId")));
                o.addProperty("name", Json.str(s, "name"));
                o.addProperty("classId", Json.str(cls, "classId"));
                o.addProperty("classNo", Json.str(cls, "classNo"));
                o.addProperty("className", Json.str(cls, "gradeClassName"));
                o.addProperty("teacherUserId", Integer.parseInt(Json.str(j, "userId")));
                int level = (int) Json.num(a, "aiLevel", 0), mine = (int) Json.num(a, "myLevel", 0);
                o.addProperty("aiLevel", level);
                o.addProperty("aiLevelStr", aiLevelName(level));
                o.addProperty("myLevel", mine);
                o.addProperty("myLevelStr", aiLevelName(mine));
                o.addProperty("challengeCount", (int) Json.num(a, "challengeCount", 0));
                o.addProperty("answerCount", (int) Json.num(a, "answerCount", 0));
                o.addProperty("totalTime", (int) Json.num(a, "totalTime", 0));
                int right = (int) Json.num(a, "rightCount", 0), count = (int) Json.num(a, "questionCount", 0);
                o.addProperty("rightCount", right);
                o.addProperty("questionCount", count);
                o.addProperty("wrongCount", count - right);
                double rate = count == 0 ? 0 : (double) right / count;
                o.addProperty("rightRate", rate);
                o.addProperty("rightRateStr", percent(rate));
                o.addProperty("finishState", a.has("studentId") ? "f" : "u");
                o.addProperty("successState", Json.str(a, "successState") == null ? "n" : Json.str(a, "successState"));
                o.addProperty("createTime", Json.lng(a, "createTime", 0));
                o.addProperty("updateTime", Json.lng(a, "updateTime", 0));
                out.add(o);
            }
        }
        out.sort((x, y) -> Double.compare(Json.num(y, "rightRate", 0), Json.num(x, "rightRate", 0)));
        rank(out, "gradeRanking");
        for (JsonObject o : out) {
            int classRank = 1;
            for (JsonObject other : out) {
                if (Json.str(o, "classId").equals(Json.str(other, "classId")) && Json.num(other, "rightRate", 0) > Json.num(o, "rightRate", 0)) classRank++;
            }
            o.addProperty("classRanking", classRank);
        }
        return out;
    }

    private String aiLevelName(int level) {
        for (JsonObject l : store.list("aiLevels")) if (Json.num(l, "level", -1) == level) return Json.str(l, "name");
        return "";
    }

    private static String average(double sum, int n) {
        return n == 0 ? "0" : scoreText(Math.round(sum / n * 10) / 10.0);
    }

    /** Totals of the AI job in the class (StudyOverviewBean). */
    private Reply aiLearningOverview(Request r, JsonObject user) {
        List<JsonObject> students = aiStudents(r.str("jobId"), r.str("classId"));
        int finished = 0, succeeded = 0, maxChallenge = 0, maxAnswer = 0, time = 0, questions = 0, challenges = 0, answers = 0;
        Set<String> classes = new HashSet<>();
        for (JsonObject s : students) {
            classes.add(Json.str(s, "classId"));
            if (!"f".equals(Json.str(s, "finishState"))) continue;
            finished++;
            if ("s".equals(Json.str(s, "successState"))) succeeded++;
            maxChallenge = Math.max(maxChallenge, (int) Json.num(s, "challengeCount", 0));
            maxAnswer = Math.max(maxAnswer, (int) Json.num(s, "answerCount", 0));
            challenges += (int) Json.num(s, "challengeCount", 0);
            answers += (int) Json.num(s, "answerCount", 0);
            time += (int) Json.num(s, "totalTime", 0);
            questions += (int) Json.num(s, "questionCount", 0);
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalNum", students.size());
        o.addProperty("classNum", classes.size());
        o.addProperty("finishNum", finished);
        o.addProperty("finishRateStr", percent(students.isEmpty() ? 0 : (double) finished / students.size()));
        o.addProperty("successNum", succeeded);
        o.addProperty("successRateStr", percent(students.isEmpty() ? 0 : (double) succeeded / students.size()));
        o.addProperty("maxChallengeCount", maxChallenge);
        o.addProperty("avgChallengeCountStr", average(challenges, finished));
        o.addProperty("maxAnswerCount", maxAnswer);
        o.addProperty("avgAnswerCountStr", average(answers, finished));
        o.addProperty("avgPaperAnswerTime", finished == 0 ? 0 : time / finished);
        o.addProperty("avgQuestionAnswerTime", questions == 0 ? 0 : time / questions);
        return reply(ok(o));
    }

    /** How many finished students reached each level (LevelStatusBean) and their average right rate. */
    private Reply aiLevels(Request r, JsonObject user) {
        List<JsonObject> students = aiStudents(r.str("jobId"), r.str("classId"));
        JsonArray levels = new JsonArray();
        int finished = 0;
        double rates = 0;
        for (JsonObject s : students) {
            if (!"f".equals(Json.str(s, "finishState"))) continue;
            finished++;
            rates += Json.num(s, "rightRate", 0);
        }
        for (JsonObject l : store.list("aiLevels")) {
            int count = 0;
            for (JsonObject s : students) if ("f".equals(Json.str(s, "finishState")) && Json.num(s, "myLevel", 0) == Json.num(l, "level", -1)) count++;
            JsonObject o = new JsonObject();
            o.addProperty("level", (int) Json.num(l, "level", 0));
            o.addProperty("levelName", Json.str(l, "name"));
            o.addProperty("count", count);
            o.addProperty("countRateStr", percent(finished == 0 ? 0 : (double) count / finished));
            levels.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("avgRightRateStr", percent(finished == 0 ? 0 : rates / finished));
        o.add("levelList", levels);
        return reply(ok(o));
    }

    /** The students' results (optionally of one level reached). */
    private Reply aiStudentResults(Request r, JsonObject user) {
        List<JsonObject> students = aiStudents(r.str("jobId"), r.str("classId"));
        Integer level = r.number("level") == null ? null : r.number("level").intValue();
        if (level != null && level > 0) students.removeIf(s -> Json.num(s, "myLevel", 0) != level || !"f".equals(Json.str(s, "finishState")));
        return reply(ok(Json.toArray(students)));
    }

    /**
     * The questions of the AI job's paper with how often the students got them wrong (错题本),
     * filtered by score rate ("21-40") and sorted by wrong count ("asc"/"desc").
     */
    private Reply aiQuestionErrors(Request r, JsonObject user) {
        List<JsonObject> jobs = aiJobs(r.str("jobId"));
        if (jobs.isEmpty()) return reply(fail("E1004", "作业不存在"));
        String classId = r.str("classId");
        JsonObject paper = store.find("papers", "resource_id", Json.str(jobs.get(0), "data_id"));
        String range = r.str("rate");
        List<JsonObject> list = new ArrayList<>();
        int index = 0;
        for (JsonElement e : Json.arr(paper, "questions")) {
            JsonObject q = e.getAsJsonObject();
            int answered = 0, wrong = 0;
            double sum = 0;
            for (JsonObject j : jobs) {
                if (classId != null && !classId.isEmpty() && !classId.equals(Json.str(j, "classId"))) continue;
                for (JsonObject a : store.list("answers")) {
                    if (!Json.str(j, "jobid").equals(Json.str(a, "jobId")) || !Json.str(q, "questionId").equals(Json.str(a, "questionId"))) continue;
                    answered++;
                    sum += Json.num(a, "score", 0);
                    if ("e".equals(Json.str(a, "answerState")) || "h".equals(Json.str(a, "answerState"))) wrong++;
                }
            }
            double full = Json.num(q, "score", 0);
            double rate = answered == 0 || full == 0 ? 0 : sum / answered / full;
            if (range != null && range.matches("\\d+-\\d+")) {
                int percentRate = (int) Math.round(rate * 100);
                String[] bounds = range.split("-");
                if (percentRate < Integer.parseInt(bounds[0]) || percentRate > Integer.parseInt(bounds[1])) continue;
            }
            if (wrong == 0) continue;
            JsonObject o = questionBean(q, index++, null);
            o.addProperty("jobId", Json.str(jobs.get(0), "jobid"));
            o.addProperty("score", scoreText(full));
            o.addProperty("wrongNum", wrong);
            o.addProperty("answerCount", answered);
            o.addProperty("scoreRate", rate);
            o.addProperty("scoreRateStr", percent(rate));
            list.add(o);
        }
        boolean ascending = "asc".equals(r.str("sortWrong"));
        list.sort((x, y) -> ascending ? Integer.compare((int) Json.num(x, "wrongNum", 0), (int) Json.num(y, "wrongNum", 0))
                : Integer.compare((int) Json.num(y, "wrongNum", 0), (int) Json.num(x, "wrongNum", 0)));
        return reply(ok(page(list, r.integer("pageNo", 1), r.integer("pageSize", 20))));
    }

    // ---------------------------------------------------------------- exercise books (part-exams)

    /** The chapters of a book under a parent ("" for the top), each with its sub-chapters in "childs". */
    private JsonArray testBookChapters(String bookId, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonObject c : store.list("testBookChapters")) {
            if (!bookId.equals(Json.str(c, "tmatrixTestBookId")) || !parentId.equals(Json.str(c, "parentId") == null ? "" : Json.str(c, "parentId"))) continue;
            JsonObject o = c.deepCopy();
            o.add("childs", testBookChapters(bookId, Json.str(c, "tmatrixTestBookChapterId")));
            out.add(o);
        }
        return out;
    }

    private Reply testBookDirectory(Request r, JsonObject user) {
        String bookId = r.str("tmatrixTestBookId");
        if (bookId == null || store.find("testBooks", "tmatrixTestBookId", bookId) == null) return reply(fail("E1004", "练习册不存在"));
        return reply(ok(testBookChapters(bookId, "")));
    }

    /** The questions of a chapter and of its sub-chapters (the whole book without a chapter). */
    private List<JsonObject> testBookQuestions(String bookId, String chapterId) {
        Set<String> chapters = new HashSet<>();
        if (chapterId != null && !chapterId.isEmpty()) {
            chapters.add(chapterId);
            for (int size = 0; size != chapters.size(); ) {
                size = chapters.size();
                for (JsonObject c : store.list("testBookChapters")) if (chapters.contains(Json.str(c, "parentId"))) chapters.add(Json.str(c, "tmatrixTestBookChapterId"));
            }
        }
        return store.where("testBookQuestions", q -> bookId != null && bookId.equals(Json.str(q, "tmatrixTestBookId"))
                && (chapters.isEmpty() || chapters.contains(Json.str(q, "tmatrixTestBookChapterId"))));
    }

    /** The answers of some students to some questions of a book: [written, right, wrong not yet corrected, corrected, seconds]. */
    private double[] testBookCounts(List<JsonObject> questions, Set<String> studentIds) {
        Set<String> ids = new HashSet<>();
        for (JsonObject q : questions) ids.add(Json.str(q, "tmatrixTestBookQuestionId"));
        double[] n = new double[5];
        for (JsonObject a : store.list("testBookAnswers")) {
            if (!ids.contains(Json.str(a, "tmatrixTestBookQuestionId")) || !studentIds.contains(Json.str(a, "studentId"))) continue;
            n[0]++;
            if ("r".equals(Json.str(a, "answerState"))) n[1]++;
            else if ("f".equals(Json.str(a, "correctState"))) n[3]++;
            else n[2]++;
            n[4] += Json.num(a, "useTime", 0);
        }
        return n;
    }

    /** Seconds as the minutes the screens show, to a tenth. */
    private static double minutes(double seconds) {
        return Math.round(seconds / 60 * 10) / 10.0;
    }

    private Set<String> studentIds(String classId) {
        Set<String> ids = new HashSet<>();
        for (JsonObject s : students(classId)) ids.add(Json.str(s, "userId"));
        return ids;
    }

    /** Per question of a chapter: the right rate and time of each class that has the book (BookQuestionAnilysis). */
    private Reply testBookQuestionRates(Request r, JsonObject user) {
        String bookId = r.str("tmatrixTestBookId");
        List<JsonObject> classes = new ArrayList<>();
        for (JsonObject b : store.where("testBooks", b -> bookId != null && bookId.equals(Json.str(b, "tmatrixTestBookId")))) {
            JsonObject cls = store.find("classes", "classId", Json.str(b, "classId"));
            if (cls == null) continue;
            JsonObject o = Json.pick(cls, "classId", "classNo", "gradeId", "gradeName", "studySections");
            o.addProperty("className", Json.str(cls, "gradeClassName"));
            classes.add(o);
        }
        JsonArray rates = new JsonArray();
        for (JsonObject q : testBookQuestions(bookId, r.str("tmatrixTestBookChapterId"))) {
            JsonObject o = Json.pick(q, "tmatrixTestBookQuestionId", "pageOrder", "bookPageNo", "questionSetName", "questionNumber", "baseType");
            JsonArray perClass = new JsonArray();
            for (JsonObject c : classes) {
                double[] n = testBookCounts(java.util.Collections.singletonList(q), studentIds(Json.str(c, "classId")));
                JsonObject rate = Json.pick(c, "classId", "classNo");
                rate.addProperty("accuratePercent", percent(n[0] == 0 ? 0 : n[1] / n[0]));
                rate.addProperty("useTime", minutes(n[0] == 0 ? 0 : n[4] / n[0]));
                rate.addProperty("classCorrectState", n[2] == 0);
                perClass.add(rate);
            }
            o.add("classRateList", perClass);
            rates.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("classList", Json.toArray(classes));
        data.add("questionRateList", rates);
        return reply(ok(data));
    }

    /** A class's totals in a chapter (BookGeneralBean): who wrote in it, who has wrong answers left to correct and who not, right rate, minutes. */
    private Reply testBookChapterGeneral(Request r, JsonObject user) {
        List<JsonObject> questions = testBookQuestions(r.str("tmatrixTestBookId"), r.str("tmatrixTestBookChapterId"));
        int finished = 0, toCorrect = 0, corrected = 0;
        double right = 0, written = 0, time = 0;
        List<JsonObject> students = students(r.str("classId"));
        for (JsonObject s : students) {
            double[] n = testBookCounts(questions, java.util.Collections.singleton(Json.str(s, "userId")));
            if (n[0] == 0) continue;
            finished++;
            if (n[2] > 0) toCorrect++;
            else corrected++;
            written += n[0];
            right += n[1];
            time += n[4];
        }
        JsonObject o = new JsonObject();
        o.addProperty("stuCount", students.size());
        o.addProperty("finishCount", finished);
        o.addProperty("emendCount", toCorrect);
        o.addProperty("correctCount", corrected);
        o.addProperty("accuratePercent", percent(written == 0 ? 0 : right / written));
        o.addProperty("avgUseTime", minutes(finished == 0 ? 0 : time / finished));
        return reply(ok(o));
    }

    /** Each student of a class in a chapter (TestBookAnswerRateBean), optionally only those with ("n") or without ("f") wrong answers to correct. */
    private Reply testBookStudentRates(Request r, JsonObject user) {
        List<JsonObject> questions = testBookQuestions(r.str("tmatrixTestBookId"), r.str("tmatrixTestBookChapterId"));
        String wanted = r.str("correctState");
        JsonArray list = new JsonArray();
        for (JsonObject s : students(r.str("classId"))) {
            double[] n = testBookCounts(questions, java.util.Collections.singleton(Json.str(s, "userId")));
            String state = n[2] > 0 ? "n" : "f";
            if (wanted != null && !wanted.isEmpty() && !wanted.equals(state)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("studentid", Json.str(s, "userId"));
            o.addProperty("studentname", Json.str(s, "name"));
            o.addProperty("sex", Json.str(s, "sex"));
            o.addProperty("seatno", (int) Json.num(s, "seatNo", 0));
            o.addProperty("questionCount", questions.size());
            o.addProperty("writeCount", (int) n[0]);
            o.addProperty("errorCount", (int) (n[2] + n[3]));
            o.addProperty("emendCount", (int) n[3]);
            o.addProperty("correctState", state);
            o.addProperty("accurate", n[0] == 0 ? 0 : n[1] / n[0]);
            o.addProperty("accuratePercent", percent(n[0] == 0 ? 0 : n[1] / n[0]));
            o.addProperty("useTime", minutes(n[4]));
            list.add(o);
        }
        return reply(ok(list));
    }

    // ---------------------------------------------------------------- smart pen uploads (part-exams)

    private static final double POINTS_PER_MM = 72 / 25.4;

    /** The students of a class as the pen roster lists them (RosterBean). */
    private Reply rosterStudents(Request r, JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject s : students(r.str("classId"))) {
            JsonObject o = Json.pick(s, "classId", "name", "seatNo", "userId");
            o.addProperty("schoolId", Json.str(store.root().getAsJsonObject("school"), "schoolId"));
            list.add(o);
        }
        return reply(ok(list));
    }

    /**
     * The dot-code roster of a class (RosterTmatrixBean): its page (rosterPages) holds one box per
     * student, 60 x 10 mm, one under the other from 30 mm, where the pen ticks the student; zones are
     * given in points (2.8346457 a millimetre), as the roster is printed.
     */
    private Reply rosterZones(Request r, JsonObject user) {
        JsonObject page = store.find("rosterPages", "classId", r.str("classId"));
        if (page == null) return reply(fail("E1004", "坐标不存在"));
        JsonArray zones = new JsonArray();
        int i = 0;
        for (JsonObject s : students(r.str("classId"))) {
            JsonObject z = Json.pick(s, "name", "seatNo", "userId");
            z.addProperty("pageId", (int) Json.num(page, "pageId", 0));
            z.addProperty("pageNo", 1);
            z.addProperty("action", "student");
            z.addProperty("leftTopX", 20 * POINTS_PER_MM);
            z.addProperty("leftTopY", (30 + 12 * i++) * POINTS_PER_MM);
            z.addProperty("width", 60 * POINTS_PER_MM);
            z.addProperty("height", 10 * POINTS_PER_MM);
            zones.add(z);
        }
        JsonObject data = new JsonObject();
        data.add("tmatrixZone", zones);
        return reply(ok(data));
    }

    /** The pen's dots for a student, a Base64 zip of JSON point lists: stored with their count and pages. */
    private Reply uploadPenDots(Request r, JsonObject user) {
        String zip = r.str("dotsZipBase64");
        String studentId = r.str("studentUserId");
        if (zip == null || studentId == null) return reply(fail("E1004", "没有笔迹"));
        JsonArray dots = new JsonArray();
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(java.util.Base64.getMimeDecoder().decode(zip)))) {
            for (java.util.zip.ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
                JsonElement json = BackendServer.parseJson(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                if (json != null && json.isJsonArray()) dots.addAll(json.getAsJsonArray());
            }
        } catch (java.io.IOException | IllegalArgumentException e) {
            return reply(fail("E1004", "笔迹文件无法读取"));
        }
        if (dots.size() == 0) return reply(fail("E1004", "没有笔迹"));
        Set<Long> pages = new java.util.TreeSet<>();
        for (JsonElement d : dots) pages.add(Json.lng(d.getAsJsonObject(), "p", 0));
        JsonObject o = new JsonObject();
        o.addProperty("pouRecordId", store.newId("pou"));
        o.addProperty("studentUserId", studentId);
        o.addProperty("dataId", r.str("dataId"));
        o.addProperty("action", r.str("action"));
        o.addProperty("penMac", r.str("penMac"));
        o.addProperty("createUserId", Json.str(user, "userId"));
        o.addProperty("createTime", System.currentTimeMillis());
        o.addProperty("dotCount", dots.size());
        JsonArray pageIds = new JsonArray();
        for (long p : pages) pageIds.add(p);
        o.add("pageIds", pageIds);
        store.add("penUploads", o);
        return reply(ok(o));
    }

    /** api/penOffline/selectRecordById: an uploaded pen record; the stand-in reads the dots as they arrive, so a stored one is done (progress 1). */
    private Reply penUploadRecord(Request r, JsonObject user) {
        JsonObject record = store.find("penUploads", "pouRecordId", r.str("pouRecordId"));
        if (record == null) return reply(fail("E1004", "笔迹记录不存在"));
        JsonObject o = record.deepCopy();
        o.addProperty("progress", 1);
        return reply(ok(o));
    }

    /** The printed layout (PaperTmatrixBean) of an exam paper, by its resource id: the question and function zones its record holds. */
    private Reply examPaperTmatrixData(Request r, JsonObject user) {
        JsonObject paper = store.find("examPapers", "resource_id", r.str("resourceId"));
        if (paper == null) return reply(fail("E1004", "试卷不存在"));
        JsonObject o = new JsonObject();
        o.addProperty("resourceId", Json.str(paper, "resource_id"));
        o.add("tmatrixZone", Json.arr(paper, "tmatrixZone").deepCopy());
        o.add("functionZone", Json.arr(paper, "functionZone").deepCopy());
        return reply(ok(o));
    }

    // ---------------------------------------------------------------- exams from answer sheets (part-examscan)

    /** The answer sheet of an exam subject: a pen layout with examId and subjectId. */
    private JsonObject examLayout(String examId, String subjectId) {
        for (JsonObject l : store.list("penLayouts")) {
            if (examId != null && examId.equals(Json.str(l, "examId")) && Json.matches(l, "subjectId", subjectId)) return l;
        }
        return null;
    }

    /** The class's students' answer sheet pages (in seat order) and the question zones of the sheet, as inclass/getStudentTmatrixInfo. */
    private Reply examPaperZone(Request r, JsonObject user) {
        JsonObject layout = examLayout(r.str("examId"), r.str("subjectId"));
        if (layout == null || store.find("classes", "classId", r.str("classId")) == null) return reply(fail("E1004", "暂无铺码信息"));
        List<JsonObject> students = new ArrayList<>(students(r.str("classId")));
        students.sort(Comparator.comparingDouble(s -> Json.num(s, "seatNo", 0)));
        return reply(ok(tmatrixInfo(layout, students)));
    }

    /** A student's scanned answer sheet, none for a student marked absent from the exam. */
    private Reply examAnswerPictures(Request r, JsonObject user) {
        String examId = r.str("examId", ""), studentId = r.str("studentUserId", "");
        JsonObject layout = examLayout(examId, r.str("subjectId"));
        if (layout == null || absent(examId, "e", null, studentId)) return reply(ok(new JsonArray()));
        return answerPictures(layout, studentId, r);
    }

    /** The answer card of an exam subject (ExamBookTmatrix): one sheet's pages and the question zones of its layout (pixels at its dpi). */
    private Reply examAnswerCardZones(Request r, JsonObject user) {
        JsonObject layout = examLayout(r.str("examId"), r.str("subjectId"));
        if (layout == null) return reply(fail("E1004", "暂无铺码信息"));
        long first = Json.lng(layout, "firstPageId", 0);
        JsonObject o = new JsonObject();
        o.addProperty("startPageId", first);
        o.addProperty("endPageId", first + Json.lng(layout, "pagesPerStudent", 1) - 1);
        o.add("list", Json.arr(layout, "questions").deepCopy());
        return reply(ok(o));
    }

    /**
     * examApi/saveStudentAnswerAndCorrect: one student's corrected exam paper (StudentAnswerDTO list, with childAnswers).
     * A written question (subobjective s) gets the answerScore given; any other is scored against the paper's answer
     * (the screen sends its objectScore, 0 unless it marked the answer itself). The answer keeps its files (fileIds, the
     * uploaded files' ids joined by commas).
     */
    private Reply saveExamAnswerAndCorrect(Request r, JsonObject user) {
        String examId = r.str("examId"), subjectId = r.str("subjectId"), studentId = r.str("studentUserId");
        JsonObject paper = examPaper(examId, subjectId);
        if (paper == null || studentId == null) return reply(fail("E1004", "考试不存在"));
        List<JsonObject> dtos = new ArrayList<>();
        for (JsonElement e : r.array("answerList")) {
            dtos.add(e.getAsJsonObject());
            for (JsonElement c : Json.arr(e.getAsJsonObject(), "childAnswers")) dtos.add(c.getAsJsonObject());
        }
        for (JsonObject dto : dtos) {
            String questionId = Json.str(dto, "questionId");
            JsonObject q = question(paper, questionId);
            if (q == null) continue;
            double full = Json.num(q, "score", 0);
            String answer = Json.str(dto, "answerSet");
            double score = "s".equals(Json.str(q, "subobjective")) ? Json.num(dto, "answerScore", 0)
                    : answer != null && answer.equals(Json.str(q, "answer")) ? full : 0;
            if (score < 0 || score > full) return reply(fail("E1004", "分数超出范围: " + questionId));
            store.remove("examAnswers", a -> examId.equals(Json.str(a, "examId")) && Json.matches(a, "subjectId", subjectId)
                    && studentId.equals(Json.str(a, "studentId")) && questionId.equals(Json.str(a, "questionId")));
            JsonObject a = new JsonObject();
            a.addProperty("examId", examId);
            a.addProperty("subjectId", Json.str(paper, "subjectId"));
            a.addProperty("studentId", studentId);
            a.addProperty("questionId", questionId);
            a.addProperty("score", score);
            if (answer != null && !answer.isEmpty()) a.addProperty("answer", answer);
            JsonArray files = storedFiles(Json.str(dto, "fileIds")); // the answer's pictures and recordings
            if (files.size() > 0) a.add("fileIds", files);
            a.addProperty("answerState", score == full ? "r" : score == 0 ? "e" : "h");
            a.addProperty("correctState", "f");
            a.addProperty("correctUserId", Json.str(user, "userId"));
            a.addProperty("correctTime", System.currentTimeMillis());
            store.add("examAnswers", a);
        }
        return reply(ok(null));
    }

    // ---------------------------------------------------------------- a student's AI results (part-aidetail)

    /** The student's answer to a question of an AI job, or null. */
    private JsonObject aiAnswer(String jobId, String studentId, String questionId) {
        for (JsonObject a : store.list("answers")) {
            if (jobId.equals(Json.str(a, "jobId")) && studentId.equals(Json.str(a, "studentId")) && questionId.equals(Json.str(a, "questionId"))) return a;
        }
        return null;
    }

    /** A question of the AI job's paper with the student's answer and how the student's class did on it (wrongNum, scoreRateStr). */
    private List<JsonObject> aiStudentQuestionBeans(Request r, boolean wrongOnly) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject job = store.find("jobs", "jobid", r.str("jobId"));
        String studentId = r.str("studentUserId");
        JsonObject student = store.find("users", "userId", studentId);
        if (job == null || student == null) return out;
        JsonObject paper = store.find("papers", "resource_id", Json.str(job, "data_id"));
        int index = 0;
        for (JsonElement e : Json.arr(paper, "questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject mine = aiAnswer(Json.str(job, "jobid"), studentId, Json.str(q, "questionId"));
            if (wrongOnly && (mine == null || "r".equals(Json.str(mine, "answerState")))) continue;
            int answered = 0, wrong = 0;
            double sum = 0;
            for (JsonObject s : students(Json.str(student, "classId"))) {
                JsonObject a = aiAnswer(Json.str(job, "jobid"), Json.str(s, "userId"), Json.str(q, "questionId"));
                if (a == null) continue;
                answered++;
                sum += Json.num(a, "score", 0);
                if (!"r".equals(Json.str(a, "answerState"))) wrong++;
            }
            double full = Json.num(q, "score", 0);
            JsonObject o = questionBean(q, index++, mine);
            o.addProperty("score", scoreText(full));
            o.addProperty("wrongNum", wrong);
            o.addProperty("scoreRateStr", percent(answered == 0 || full == 0 ? 0 : sum / answered / full));
            o.addProperty("rightAnswer", Json.str(q, "answer"));
            out.add(o);
        }
        return out;
    }

    private Reply aiStudentQuestions(Request r, JsonObject user) {
        return reply(ok(page(aiStudentQuestionBeans(r, false), r.integer("pageNo", 1), r.integer("pageSize", 20))));
    }

    /** The questions the student got wrong, with the student's answers (SmartAnswer) in answerList. */
    private Reply aiStudentWrongAnswers(Request r, JsonObject user) {
        JsonObject data = page(aiStudentQuestionBeans(r, true), r.integer("pageNo", 1), r.integer("pageSize", 20));
        JsonArray answers = new JsonArray();
        for (JsonElement e : Json.arr(data, "list")) {
            JsonObject a = aiAnswer(r.str("jobId"), r.str("studentUserId"), Json.str(e.getAsJsonObject(), "questionId"));
            JsonObject o = Json.pick(a, "questionId", "answerState", "correctState");
            o.addProperty("studentUserId", r.str("studentUserId"));
            o.addProperty("answerSet", Json.str(a, "answer"));
            o.addProperty("answerScore", Json.num(a, "score", 0));
            o.addProperty("correctTime", Json.lng(a, "submitTime", 0));
            answers.add(o);
        }
        data.add("answerList", answers);
        return reply(ok(data));
    }

    /** [score, full marks] of some students' answers to the questions of a knowledge point. */
    private double[] aiScores(String jobId, List<JsonObject> questions, List<JsonObject> students) {
        double[] n = new double[2];
        for (JsonObject s : students) {
            for (JsonObject q : questions) {
                JsonObject a = aiAnswer(jobId, Json.str(s, "userId"), Json.str(q, "questionId"));
                if (a == null) continue;
                n[0] += Json.num(a, "score", 0);
                n[1] += Json.num(q, "score", 0);
            }
        }
        return n;
    }

    /**
     * The knowledge tree (KnowledeAnalyse) over the AI job's questions (a question's knowledgeIds,
     * else its paper's knowledge point): the student's right answers and score rate under each
     * node, beside the class's and the grade's.
     */
    private JsonArray aiKnowledgeNodes(JsonArray nodes, JsonObject job, JsonObject student, List<JsonObject> grade) {
        JsonArray out = new JsonArray();
        JsonObject paper = store.find("papers", "resource_id", Json.str(job, "data_id"));
        for (JsonElement e : nodes) {
            JsonObject node = e.getAsJsonObject();
            Set<String> ids = new HashSet<>();
            java.util.ArrayDeque<JsonObject> open = new java.util.ArrayDeque<>(java.util.Collections.singleton(node));
            while (!open.isEmpty()) {
                JsonObject k = open.pop();
                ids.add(Json.str(k, "knowledgeId"));
                for (JsonElement c : Json.arr(k, "children")) open.push(c.getAsJsonObject());
            }
            List<JsonObject> questions = new ArrayList<>();
            for (JsonElement qe : Json.arr(paper, "questions")) {
                JsonObject q = qe.getAsJsonObject();
                JsonArray kids = Json.arr(q, "knowledgeIds");
                boolean in = kids.size() == 0 && ids.contains(Json.str(paper, "knowledgeId"));
                for (JsonElement k : kids) in |= ids.contains(k.getAsString());
                if (in) questions.add(q);
            }
            if (questions.isEmpty()) continue;
            String jobId = Json.str(job, "jobid");
            int right = 0;
            for (JsonObject q : questions) {
                JsonObject a = aiAnswer(jobId, Json.str(student, "userId"), Json.str(q, "questionId"));
                if (a != null && "r".equals(Json.str(a, "answerState"))) right++;
            }
            double[] mine = aiScores(jobId, questions, java.util.Collections.singletonList(student));
            double[] cls = aiScores(jobId, questions, students(Json.str(student, "classId")));
            double[] all = aiScores(jobId, questions, grade);
            JsonObject o = Json.pick(node, "knowledgeId", "name");
            o.addProperty("totalNum", questions.size());
            o.addProperty("rightNum", right);
            o.addProperty("wrongNum", questions.size() - right);
            o.addProperty("rightRate", mine[1] == 0 ? 0 : mine[0] / mine[1]);
            o.addProperty("rightRateStr", percent(mine[1] == 0 ? 0 : mine[0] / mine[1]));
            o.addProperty("classScoreRate", cls[1] == 0 ? 0 : cls[0] / cls[1]);
            o.addProperty("classScoreRateStr", percent(cls[1] == 0 ? 0 : cls[0] / cls[1]));
            o.addProperty("gradeScoreRate", all[1] == 0 ? 0 : all[0] / all[1]);
            o.addProperty("gradeScoreRateStr", percent(all[1] == 0 ? 0 : all[0] / all[1]));
            o.add("children", aiKnowledgeNodes(Json.arr(node, "children"), job, student, grade));
            out.add(o);
        }
        return out;
    }

    private Reply aiKnowledgeAnalysis(Request r, JsonObject user) {
        JsonObject job = store.find("jobs", "jobid", r.str("jobId"));
        JsonObject student = store.find("users", "userId", r.str("studentUserId"));
        if (job == null || student == null) return reply(fail("E1004", "作业不存在"));
        List<JsonObject> grade = new ArrayList<>();
        for (JsonObject j : aiJobs(Json.str(job, "jobid"))) grade.addAll(students(Json.str(j, "classId")));
        return reply(ok(aiKnowledgeNodes(Json.toArray(store.list("knowledge")), job, student, grade)));
    }

    /** The student's challenges of the AI job (aiChallenges), oldest first (ChallengeRecord). */
    private Reply aiChallengeRecords(Request r, JsonObject user) {
        List<JsonObject> list = store.where("aiChallenges", c -> Json.str(c, "jobId").equals(r.str("jobId")) && Json.str(c, "studentId").equals(r.str("studentUserId")));
        list.sort(Comparator.comparingLong(c -> Json.lng(c, "startTime", 0)));
        JsonArray out = new JsonArray();
        for (JsonObject c : list) {
            JsonObject o = Json.pick(c, "startTime", "questionCount", "paperTime", "answerDuration");
            o.addProperty("level", aiLevelName((int) Json.num(c, "level", 0)));
            o.addProperty("rightRateStr", percent(Json.num(c, "questionCount", 0) == 0 ? 0 : Json.num(c, "rightCount", 0) / Json.num(c, "questionCount", 0)));
            out.add(o);
        }
        return reply(ok(out));
    }

    // ---------------------------------------------------------------- exercise-book papers and error books (part-aidetail)

    /** The classes that have an exercise book (BookClassAvgRateListBean without the rate). */
    private List<JsonObject> testBookClasses(String bookId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : store.where("testBooks", b -> bookId != null && bookId.equals(Json.str(b, "tmatrixTestBookId")))) {
            JsonObject cls = store.find("classes", "classId", Json.str(b, "classId"));
            if (cls == null) continue;
            JsonObject o = Json.pick(cls, "classId");
            o.addProperty("className", Json.str(cls, "gradeClassName"));
            out.add(o);
        }
        return out;
    }

    /**
     * A chapter's questions (BookPaperDetailBean): each with its right rate in every class that has
     * the book and over them all, and the answer card grouped by question set.
     */
    private Reply testBookPaper(Request r, JsonObject user) {
        String bookId = r.str("tmatrixTestBookId");
        List<JsonObject> classes = testBookClasses(bookId);
        Set<String> all = new HashSet<>();
        for (JsonObject c : classes) all.addAll(studentIds(Json.str(c, "classId")));
        JsonArray tree = new JsonArray();
        Map<String, JsonObject> card = new LinkedHashMap<>();
        for (JsonObject q : testBookQuestions(bookId, r.str("tmatrixTestBookChapterId"))) {
            JsonObject o = Json.pick(q, "tmatrixTestBookQuestionId", "tmatrixTestBookId", "tmatrixTestBookChapterId", "questionNumber", "questionSetName", "bookPageNo", "pageOrder", "questionContent", "answerSet");
            o.addProperty("baseTypeId", Json.str(q, "baseType"));
            JsonArray rates = new JsonArray();
            for (JsonObject c : classes) {
                double[] n = testBookCounts(java.util.Collections.singletonList(q), studentIds(Json.str(c, "classId")));
                JsonObject rate = c.deepCopy();
                rate.addProperty("rightRate", n[0] == 0 ? 0 : n[1] / n[0]);
                rate.addProperty("rightRateStr", percent(n[0] == 0 ? 0 : n[1] / n[0]));
                rates.add(rate);
            }
            double[] n = testBookCounts(java.util.Collections.singletonList(q), all);
            o.addProperty("avgRightRate", n[0] == 0 ? 0 : n[1] / n[0]);
            o.addProperty("avgRightRateStr", percent(n[0] == 0 ? 0 : n[1] / n[0]));
            o.add("classAvgRateList", rates);
            tree.add(o);
            JsonObject set = card.computeIfAbsent(Json.str(q, "questionSetName"), k -> {
                JsonObject c = new JsonObject();
                c.addProperty("modelName", k);
                c.add("children", new JsonArray());
                return c;
            });
            JsonObject child = o.deepCopy();
            child.remove("classAvgRateList");
            child.addProperty("moduleName", Json.str(q, "questionSetName"));
            set.getAsJsonArray("children").add(child);
        }
        JsonObject data = new JsonObject();
        data.add("tmatrixTestBookQuestionTree", tree);
        data.add("chapter", Json.toArray(new ArrayList<>(card.values())));
        return reply(ok(data));
    }

    /**
     * How a class answered one question (BookGraphBean): who wrote it and who is corrected, and the
     * students by the answer they gave (a subjective question: by right or wrong).
     */
    private Reply testBookQuestionGraph(Request r, JsonObject user) {
        JsonObject q = store.find("testBookQuestions", "tmatrixTestBookQuestionId", r.str("tmatrixTestBookQuestionId"));
        if (q == null) return reply(fail("E1004", "题目不存在"));
        List<JsonObject> students = students(r.str("classId"));
        Map<String, JsonObject> choices = new java.util.TreeMap<>();
        JsonArray committed = new JsonArray();
        int answered = 0, corrected = 0;
        for (JsonObject s : students) {
            for (JsonObject a : store.list("testBookAnswers")) {
                if (!Json.str(q, "tmatrixTestBookQuestionId").equals(Json.str(a, "tmatrixTestBookQuestionId")) || !Json.str(s, "userId").equals(Json.str(a, "studentId"))) continue;
                answered++;
                if ("f".equals(Json.str(a, "correctState"))) corrected++;
                String name = "s".equals(Json.str(q, "baseType")) ? ("r".equals(Json.str(a, "answerState")) ? "正确" : "错误") : Json.str(a, "answerSet");
                JsonObject choice = choices.computeIfAbsent(name, k -> {
                    JsonObject c = new JsonObject();
                    c.addProperty("name", k);
                    c.add("studentList", new JsonArray());
                    return c;
                });
                JsonObject student = Json.pick(s, "sex");
                student.addProperty("studentName", Json.str(s, "name"));
                student.addProperty("userId", Integer.parseInt(Json.str(s, "userId")));
                choice.getAsJsonArray("studentList").add(student);
                choice.addProperty("count", choice.getAsJsonArray("studentList").size());
                JsonObject done = student.deepCopy();
                done.add("answerList", new JsonArray());
                committed.add(done);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalNum", students.size());
        data.addProperty("answerNum", answered);
        data.addProperty("correctNum", corrected);
        data.add("chooseList", Json.toArray(new ArrayList<>(choices.values())));
        data.add("commitedStudentList", committed);
        return reply(ok(data));
    }

    /** A student's answers (or wrong answers) in a chapter (TmtrixTestBookQuestionAnswerBean), with the class's right rate of each question. */
    private Reply testBookStudentAnswers(Request r, boolean wrongOnly) {
        JsonObject chapter = store.find("testBookChapters", "tmatrixTestBookChapterId", r.str("tmatrixTestBookChapterId"));
        String bookId = r.str("tmatrixTestBookId", chapter == null ? null : Json.str(chapter, "tmatrixTestBookId"));
        String studentId = r.str("studentId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : testBookQuestions(bookId, r.str("tmatrixTestBookChapterId"))) {
            for (JsonObject a : store.list("testBookAnswers")) {
                if (!Json.str(q, "tmatrixTestBookQuestionId").equals(Json.str(a, "tmatrixTestBookQuestionId")) || !Json.str(a, "studentId").equals(studentId)
                        || wrongOnly && "r".equals(Json.str(a, "answerState"))) continue;
                double[] n = testBookCounts(java.util.Collections.singletonList(q), studentIds(r.str("classId")));
                JsonObject o = Json.pick(q, "questionNumber");
                o.addProperty("correct", "f".equals(Json.str(a, "correctState")) ? Json.str(a, "answerState") : "n");
                o.addProperty("accurateDouble", n[0] == 0 ? 0 : n[1] / n[0]);
                o.addProperty("accuratePercent", percent(n[0] == 0 ? 0 : n[1] / n[0]));
                o.addProperty("questionType", Json.str(q, "baseType"));
                o.addProperty("questionTypeName", "s".equals(Json.str(q, "baseType")) ? "主观题" : "客观题");
                o.addProperty("useType", "original");
                o.addProperty("questionAnswerSet", Json.str(q, "answerSet"));
                o.addProperty("studentAnswerSet", Json.str(a, "answerSet"));
                JsonObject question = new JsonObject();
                question.addProperty("question_id", Json.str(q, "tmatrixTestBookQuestionId"));
                question.addProperty("content", Json.str(q, "questionContent") == null ? "" : Json.str(q, "questionContent"));
                question.addProperty("subobjective", "s".equals(Json.str(q, "baseType")) ? "s" : "j");
                o.add("question", question);
                list.add(o);
            }
        }
        return reply(ok(page(list, r.integer("pageNum", 1), r.integer("pageSize", 20))));
    }

    /** A student's totals in a chapter (BookAllQuestionGenaral): questions, answered, right rate, wrong answers, minutes. */
    private Reply testBookStudentGeneral(Request r, JsonObject user) {
        List<JsonObject> questions = testBookQuestions(r.str("tmatrixTestBookId"), r.str("tmatrixTestBookChapterId"));
        double[] n = testBookCounts(questions, java.util.Collections.singleton(r.str("studentId")));
        JsonObject o = new JsonObject();
        o.addProperty("questionCount", questions.size());
        o.addProperty("answerQuestionCount", (int) n[0]);
        o.addProperty("myAccuratePercent", n[0] == 0 ? "" : percent(n[1] / n[0]));
        o.addProperty("myErrorCount", (int) (n[2] + n[3]));
        o.addProperty("myUseTime", minutes(n[4]));
        return reply(ok(o));
    }

    /**
     * The pages of a chapter a student wrote on (BookOriginal). The pen's page scans are a device:
     * each is served as a blank A4 page image.
     */
    private Reply testBookStudentPages(Request r, JsonObject user) {
        String studentId = r.str("studentId");
        Set<Integer> pages = new java.util.TreeSet<>();
        for (JsonObject q : testBookQuestions(r.str("tmatrixTestBookId"), r.str("tmatrixTestBookChapterId"))) {
            for (JsonObject a : store.list("testBookAnswers")) {
                if (Json.str(q, "tmatrixTestBookQuestionId").equals(Json.str(a, "tmatrixTestBookQuestionId")) && Json.str(a, "studentId").equals(studentId)) pages.add((int) Json.num(q, "bookPageNo", 1));
            }
        }
        java.awt.image.BufferedImage page = new java.awt.image.BufferedImage(595, 842, java.awt.image.BufferedImage.TYPE_BYTE_GRAY);
        java.awt.Graphics2D g = page.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 595, 842);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(page, "png", png);
        } catch (java.io.IOException e) {
            return reply(fail("E1004", "原图生成失败"));
        }
        JsonArray list = new JsonArray();
        for (int p : pages) {
            Store.StoredFile f = store.putFile(studentId + "-p" + p + ".png", "image/png", png.toByteArray());
            JsonObject o = new JsonObject();
            o.addProperty("tmatrixTestBookId", r.str("tmatrixTestBookId"));
            o.addProperty("userId", Integer.parseInt(studentId));
            o.addProperty("bookPageNo", p);
            o.addProperty("width", 595);
            o.addProperty("height", 842);
            o.addProperty("finishState", "f");
            o.addProperty("picFileId", f.fileId);
            o.addProperty("picFileUrl", r.baseUrl + "files/" + f.fileId);
            list.add(o);
        }
        return reply(ok(list));
    }
}
