package com.dravevel.mvvm.base;

import kotlinx.coroutines.flow.i_2;

import org.jetbrains.annotations.NotNull;

import flows.EventFlow;

import results.DataResult;

public class DataViewModel<T> extends RefreshViewModel {

    /**
     * getDataFlow returns this one instance, so senders and collectors share it.
     */
    @NotNull
    private final EventFlow<DataResult<T>> dataFlow = i_2.b(1, 0, null, 6, null);

    @NotNull
    public final EventFlow<DataResult<T>> getDataFlow() {
        return dataFlow;
    }
}
