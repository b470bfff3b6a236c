/*
 * Reply type that adds no fields to ModelInfo, so it carries only what ModelInfo declares.
 */
package com.zaltano.acc369common.model;

import java.io.Serializable;

public class ResultAttendanceUpdateState extends ModelInfo implements Serializable {
}
