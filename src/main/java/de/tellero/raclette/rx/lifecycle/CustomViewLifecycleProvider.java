package de.tellero.raclette.rx.lifecycle;

/**
 * Interface for views/view-holders, which have a custom lifecycle.
 *
 * @see HasBindToLifecycle
 */
public interface CustomViewLifecycleProvider extends HasBindToLifecycle {
}
