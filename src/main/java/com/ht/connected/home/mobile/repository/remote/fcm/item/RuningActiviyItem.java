/*
 * Holds the class name of one top activity as a mutable string. The no-argument constructor leaves
 * it null until the setter runs, and nothing here checks the value.
 */
package com.ht.connected.home.mobile.repository.remote.fcm.item;

/**
 * The app's running task as NavigationUtils finds it: the class name of its top activity, which
 * the push and phone notification receivers bring back to the front.
 */
public class RuningActiviyItem {
    private String topActivityClassName;

    public RuningActiviyItem() {
    }

    public RuningActiviyItem(String topActivityClassName) {
        this.topActivityClassName = topActivityClassName;
    }

    public String getTopActivityClassName() {
        return topActivityClassName;
    }

    public void setTopActivityClassName(String topActivityClassName) {
        this.topActivityClassName = topActivityClassName;
    }
}
