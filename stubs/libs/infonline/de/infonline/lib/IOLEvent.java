// Stand-in for the INFOnline measurement session (de.infonline.lib; not served): an event with its
// type, category and comment.
package de.infonline.lib;

public abstract class IOLEvent {
    final String type;
    final String category;
    final String comment;

    IOLEvent(String type, String category, String comment) {
        this.type = type;
        this.category = category;
        this.comment = comment;
    }
}
