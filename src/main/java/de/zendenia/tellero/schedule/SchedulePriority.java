package de.zendenia.tellero.schedule;

/**
 * Defines the priorities for jobs.
 */
public class SchedulePriority {
    /**
     * 100
     */
    public static final int HIGH = 100;
    /**
     * 50
     */
    public static final int MEDIUM = 50;
    /**
     * 10
     */
    public static final int LOW = 10;
}
