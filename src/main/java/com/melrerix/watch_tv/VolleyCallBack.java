/*
 * Single-method callback; onSuccess takes no arguments and returns nothing.
 */
package com.melrerix.watch_tv;

public interface VolleyCallBack {
    void onSuccess();
}
