// Stand-in for the material dialogs library: button callback base; a = positive, b = negative.
package com.afollestad.materialdialogs;

public class l {
    public void a(g dialog) {}

    public void b(g dialog) {}
}
