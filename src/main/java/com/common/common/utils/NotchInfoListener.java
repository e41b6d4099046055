package com.common.common.utils;

/**
 * Receives the notch height in px, 0 when there is none.
 */
public interface NotchInfoListener {
    void onComplete(int notchHeight);
}
