// Stand-in for the material dialogs library: single-choice callback; true keeps the chosen item.
package com.afollestad.materialdialogs;

public interface q {
    boolean a(g dialog, int which);
}
