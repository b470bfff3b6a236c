package com.midera.tqlpencomm;

/**
 * Parser slot of PenCommAgent (field commandParser); the agent decodes the pen's replies itself
 * in onNotify, so nothing is delegated to it yet.
 */
public class PenCommandParser {
}
