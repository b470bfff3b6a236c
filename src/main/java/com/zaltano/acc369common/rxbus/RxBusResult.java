package com.zaltano.acc369common.rxbus;

/**
 * Marks a screen that receives results posted on the app's RxBus.
 */
public interface RxBusResult {
}
