package com.view;

import com.response.BaseListResponse;

/**
 * The exercise book paper screen as a list view.
 */
public interface ExerciseBookView extends BaseView<BaseListResponse> {
}
