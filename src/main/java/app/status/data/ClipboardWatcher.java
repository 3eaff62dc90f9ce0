/*
 * Abstract clipboard-change listener with no members; subclasses supply onPrimaryClipChanged.
 */
package app.status.data;

import android.content.ClipboardManager;

public abstract class ClipboardWatcher implements ClipboardManager.OnPrimaryClipChangedListener {


}
