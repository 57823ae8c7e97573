// Stand-in for the maker's enum holder: active-window and update types.
package com.raldator.zh.bafenyilib.util;

public class Enum {
    public enum ShowActiveWindowType { ShowActiveWindowTypeScore, ShowActiveWindowTypeShare }

    public enum ShowUpdateType { ShowUpdateTypeNone, ShowUpdateTypeUpdate, ShowUpdateTypeForceUpdate }
}
