// Stand-in for the analytics service: usage notes the app reports.
package com.google.a.a.a;

public enum aj {
    SET_APP_OPT_OUT
}
