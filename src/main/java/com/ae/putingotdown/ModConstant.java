/*
 * Mod id, used as the namespace for every registered entry.
 */
package com.ae.putingotdown;

public class ModConstant {
    public static final String MOD_ID = "putingotdown";
}
