/*
 * Adds jsonrpc and id to ErrorInfo. checkResult is true exactly when error is null, and the String
 * constructor builds an error from a code alone.
 */
package com.zaltano.acc369common.model;

public class ModelInfo extends ErrorInfo {
    public String jsonrpc;
    public String id;

    public ModelInfo() {
    }

    public boolean checkResult() {
        return error == null;
    }

    //手动构造错误信息
    public ModelInfo(String errorCode) {
        this.error = new ErrorInfo.Error();
        this.error.code = errorCode;
    }
}
