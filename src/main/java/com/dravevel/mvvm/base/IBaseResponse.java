/*
 * Response contract exposing a message, a code, a payload and a success flag.
 */
package com.dravevel.mvvm.base;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public interface IBaseResponse<T> {
    @NotNull
    String msg();
    int code();
    T data();
    boolean isSuccess();
}
