/*
 * Event carrying toast text and a length that stays 1 when the one-argument constructor is used;
 * equality and hashing both combine text and length, with null text equal only to null text.
 */
package de.zendenia.tellero.app.event;

@SuppressWarnings("unused")
public class ToastEvent implements Event {

    String text;
    int length = 1;

    public ToastEvent(String text) {
        this.text = text;
    }

    public ToastEvent(String text, int length) {
        this.text = text;
        this.length = length;
    }

    public String getText() {
        return text;
    }

    public int getLength() {
        return length;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ToastEvent that = (ToastEvent) o;

        if (length != that.length) return false;
        return text != null ? text.equals(that.text) : that.text == null;

    }

    @Override
    public int hashCode() {
        // Null text hashes as 0, so text null with length 1 gives 31 * 0 + 1 = 1.
        int result = text != null ? text.hashCode() : 0;
        result = 31 * result + length;
        return result;
    }
}
