/*
 * Callback a list adapter uses to report which row was tapped.
 */
package app.status.data;

/**
 * Row taps of the Instagram screen's lists.
 */
public class UserActions {

    public interface Listener {
        void onItemClick(int position);
    }
}
