package com.common.common.act;

/**
 * The splash screen as WelcomeActHelper drives it: its init state and the start of its init task.
 */
public interface IWelcomeView {
    int getWelcomeActInitReadyState();

    void updateInitReadyState(int state);

    void notifyInitTask();
}
