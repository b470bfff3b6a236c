package com.zaltano.smartscool.k12_teacher.httpservice;

/**
 * 同步Api（SynchronizePresent makes no request yet）
 */
public interface SynchronizeService {
}
