package com.midera.tqlpencomm;

/**
 * Controller slot of PenCommAgent (field penControl); the agent itself sends all pen commands,
 * so nothing is delegated to it yet.
 */
public class PenController {
}
