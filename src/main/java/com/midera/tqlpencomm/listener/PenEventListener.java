package com.midera.tqlpencomm.listener;

/**
 * Listener slot for pen events held by PenCommAgent (pendingListener); no events are delivered
 * through it yet.
 */
public interface PenEventListener {
}
