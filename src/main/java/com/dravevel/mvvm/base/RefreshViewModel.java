/*
 * Gives view models a shared flow of RefreshSignal values. With a replay of 1, a late collector
 * still receives the latest signal. With no extra buffer and SUSPEND, emit waits rather than
 * dropping a signal.
 */
package com.dravevel.mvvm.base;

import signals.RefreshSignal;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.flow.MutableSharedFlow;

public class RefreshViewModel extends BaseViewModel {

    @NotNull
    private final MutableSharedFlow<RefreshSignal> refreshFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);

    @NotNull
    public final MutableSharedFlow<RefreshSignal> getRefreshFlow() {
        return refreshFlow;
    }

}
