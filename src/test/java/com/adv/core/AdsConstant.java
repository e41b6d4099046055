package com.adv.core;

/** The ad plug-in's constants, which the app does not ship: what ConstantReader finds when it is there. */
public class AdsConstant {
    public static boolean SPLASH_ENABLED = true;
    public static int SPLASH_SECONDS = 5;
    public static String CHANNEL = "test";
}
