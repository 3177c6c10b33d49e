/*
 * Dialog key listener that consumes every back-key event, down and up alike, so the back key
 * cannot dismiss the dialog.
 */
package ren.helloworld.wxvideo.util;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK;
    }
}
