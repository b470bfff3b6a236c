/*
 * Tab entry fixed at construction: the constructor sets the fragment class, label text and int
 * icon, and only getters follow. Unlike the beans around it, it is not Serializable.
 */
package com.zaltano.acc369common.model.bean;

public class Tab {
    private Class<?> fragment;
    private String text;
    private int icon;

    public Tab(Class<?> fragment, String text, int icon) {
        this.fragment = fragment;
        this.text = text;
        this.icon = icon;
    }

    public Class<?> getFragment() {
        return fragment;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }
}
