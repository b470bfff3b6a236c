package com.zaltano.framework.view.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab host whose tabs each show a Fragment in the container given to setup; the bottom tab bar
 * of the main screens. Setup, the first tab's page and the saved tab come from AndroidX's
 * FragmentTabHost; a tab switch hides the other tabs' pages and shows the chosen one, so each page
 * keeps its view (纸笔教学 holds its own pages in a container inside its view).
 */
@SuppressWarnings("deprecation")
public class FragmentTabHost extends androidx.fragment.app.FragmentTabHost {
    private final List<String> tags = new ArrayList<>();
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<Bundle> arguments = new ArrayList<>();
    private Context context;
    private FragmentManager manager;
    private int containerId;
    private OnTabChangeListener listener;

    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup(context, manager, containerId);
        this.context = context;
        this.manager = manager;
        this.containerId = containerId;
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        tags.add(tabSpec.getTag());
        classes.add(clss);
        arguments.add(args);
        super.addTab(tabSpec, clss, args);
    }

    @Override
    public void onTabChanged(String tabId) {
        if (isAttachedToWindow() && manager != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            for (int i = 0; i < tags.size(); i++) {
                Fragment fragment = manager.findFragmentByTag(tags.get(i));
                if (!tags.get(i).equals(tabId)) {
                    if (fragment != null) {
                        transaction.hide(fragment);
                    }
                } else if (fragment == null) {
                    fragment = manager.getFragmentFactory().instantiate(context.getClassLoader(), classes.get(i).getName());
                    fragment.setArguments(arguments.get(i));
                    transaction.add(containerId, fragment, tags.get(i));
                } else {
                    // AndroidX detaches the other tabs' pages when the host is attached again
                    transaction.attach(fragment).show(fragment);
                }
            }
            transaction.commit();
        }
        if (listener != null) {
            listener.onTabChanged(tabId);
        }
    }
}
