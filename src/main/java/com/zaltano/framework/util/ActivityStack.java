package com.zaltano.framework.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Stack of the open activities; activities push themselves when created and pop when destroyed.
 */
public class ActivityStack {

    private static ActivityStack instance;
    private final Stack<Activity> stack = new Stack<>();

    private ActivityStack() {
    }

    public static synchronized ActivityStack getScreenManager() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public synchronized void pushActivity(Activity activity) {
        if (activity != null) {
            stack.add(activity);
        }
    }

    /** Finishes the activity if still running and removes it from the stack. Null is ignored. */
    public synchronized void popActivity(Activity activity) {
        if (activity != null) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
            stack.remove(activity);
        }
    }

    /** The activity pushed last, or null when the stack is empty. */
    public synchronized Activity currentActivity() {
        return stack.isEmpty() ? null : stack.lastElement();
    }

    /** A snapshot of the stack, bottom first. */
    public synchronized List<Activity> activityStack() {
        return new ArrayList<>(stack);
    }

    /** Finishes and removes every activity. */
    public synchronized void finishAll() {
        for (Activity activity : new ArrayList<>(stack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        stack.clear();
    }

    /** With no class to keep, every activity is finished and removed (used to leave the app). */
    public synchronized void popAllActivityExceptOne() {
        popAllActivityExceptOne(null);
    }

    /** Finishes every activity that is not an instance of the given class. */
    public synchronized void popAllActivityExceptOne(Class<?> cls) {
        for (Activity activity : new ArrayList<>(stack)) {
            if (cls == null || !activity.getClass().equals(cls)) {
                popActivity(activity);
            }
        }
    }
}
