/*
 * JSON-shaped body of a failed Doubao (Ark) API call, holding a single error object.
 */
package com.doubao;

/**
 * Body of a failed Doubao (Ark) API call.
 */
public class ApiError {
    private Error error;

    public Error getError() {
        return error;
    }

    @Override
    public String toString() {
        return "ApiError{error=" + error + "}";
    }

    /**
     * The code field has a getter, while message is a public field; both are printed by toString.
     */
    public static class Error {
        private String code;
        public String message;

        public String getCode() {
            return code;
        }

        @Override
        public String toString() {
            return "Error{code=" + code + ", message=" + message + "}";
        }
    }
}
