/*
 * Serializable holder for a single url string, with no logic.
 */
package com.zaltano.smartscool.k12_teacher.entity.natives;

import java.io.Serializable;

public class ErrorAnswerBean implements Serializable {
    public String url;
}
