package com.dravevel.mvvm.base;

import signals.RefreshSignal;

import kotlinx.coroutines.flow.i_2;

import org.jetbrains.annotations.NotNull;

import flows.EventFlow;

public class RefreshViewModel extends BaseViewModel {

    @NotNull
    private final EventFlow<RefreshSignal> refreshFlow = i_2.b(1, 0, null, 6, null);

    @NotNull
    public final EventFlow<RefreshSignal> getRefreshFlow() {
        return refreshFlow;
    }

}
