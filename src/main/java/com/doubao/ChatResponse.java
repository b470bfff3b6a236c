package com.doubao;

import java.util.List;

/**
 * Body of a successful chat completion reply of the Doubao (Ark) API.
 */
public class ChatResponse {
    private List<Choice> choices;
    private ApiError.Error error;

    public List<Choice> getChoices() {
        return choices;
    }

    public ApiError.Error getError() {
        return error;
    }

    @Override
    public String toString() {
        return "ChatResponse{choices=" + choices + ", error=" + error + "}";
    }
}
