/*
 * Extends the refresh view model with a shared flow of DataResult values. It replays the latest
 * result to new collectors, and emit suspends instead of dropping while a subscriber has not
 * consumed the buffered value.
 */
package com.dravevel.mvvm.base;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.flow.MutableSharedFlow;

import results.DataResult;

public class DataViewModel<T> extends RefreshViewModel {

    @NotNull
    private final MutableSharedFlow<DataResult<T>> dataFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);

    @NotNull
    public final MutableSharedFlow<DataResult<T>> getDataFlow() {
        return dataFlow;
    }
}
