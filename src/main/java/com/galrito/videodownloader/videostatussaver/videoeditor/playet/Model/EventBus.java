/*
 * Mutable type and value pair with no constructor arguments. Both start at 0, so a message that is
 * never set reads as view mode 0.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model;

/**
 * Message HomeActivity posts to the list pages: type 0 view mode, 1 refresh, 2 sort; value is
 * the argument (the view mode, or the sort order).
 */
public class EventBus {
    public int type;
    public int value;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
