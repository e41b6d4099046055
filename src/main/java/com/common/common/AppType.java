/*
 * Enumerates app kinds, each carrying a lowercase name that toString returns and that the equals
 * overloads compare without regard to case.
 */
package com.common.common;

/**
 * app枚举类型
 */
public enum AppType {

    SDK("sdk"),
    APP("app"),
    C_GAME_APP("c_game_app"),
    JS_GAME_APP("js_game_app"),
    U3D_GAME_APP("u3d_game_app"),
    L_GAME_APP("laya_game_app");
    public String name;

    /**
     * Overloads Object.equals rather than overriding it; for example APP.equals(APP) is true, and
     * a null argument gives false.
     */
    public boolean equals(AppType type) {
        if (type == null || name == null || name.length() == 0) {
            return false;
        }
        return type.name.equalsIgnoreCase(name);
    }

    public boolean equals(String tname) {
        if (tname == null || tname.length() == 0 || name == null || name.length() == 0) {
            return false;
        }
        return name.equalsIgnoreCase(tname);
    }

    AppType(String name) {
        this.name = name;
    }


    public String toString() {
        return name;
    }
}
