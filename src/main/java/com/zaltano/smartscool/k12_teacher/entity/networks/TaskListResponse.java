/*
 * Fixes BaseListResponse's element type to Task in a named Serializable subclass, so reflection on
 * the superclass can still read that argument.
 */
package com.zaltano.smartscool.k12_teacher.entity.networks;

import com.response.BaseListResponse;

import java.io.Serializable;

public class TaskListResponse  extends BaseListResponse<Task> implements Serializable{
}
