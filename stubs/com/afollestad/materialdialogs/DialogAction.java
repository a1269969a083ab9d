// Stand-in for material-dialogs (com.afollestad.material-dialogs:core 0.9.x), whose published
// build needs the pre-AndroidX support library. The three dialog buttons.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
