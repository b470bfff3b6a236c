/*
 * Fixes the element type of the shared list response to ChapterSelectBean and adds no members.
 */
package com.zaltano.smartscool.k12_teacher.entity.networks;

import com.response.BaseListResponse;

import java.io.Serializable;

public class ChapterSelectResponse extends BaseListResponse<ChapterSelectBean> implements Serializable {
}
