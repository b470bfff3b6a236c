package com.zaltano.acc369common.ui.components;

/**
 * Which swipes a pager accepts.
 */
public enum SwipeDirection {
    ALL, UP, DOWN, NONE
}
