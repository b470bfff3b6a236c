package com.zaltano.smartscool.k12_teacher.httpservice;

/**
 * 试卷作业列表Api（PaperJobListPresent builds its list locally; no request is declared yet）
 */
public interface PaperJobListService {
}
