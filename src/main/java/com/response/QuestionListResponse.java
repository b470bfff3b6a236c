package com.response;

public class QuestionListResponse<T> extends BaseListResponse<T> {
}
