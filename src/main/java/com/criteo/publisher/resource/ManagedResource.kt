package com.criteo.publisher.resource

import java.util.concurrent.atomic.AtomicBoolean

abstract class ManagedResource {

    /**
     * Acquires the resource and hands a release object to [resourceHandler]. The resource is
     * released here only if the handler throws; otherwise the handler has to call
     * [ReleaseOnce.release] itself.
     *
     * @param resourceHandler A consumer that will handle the release object.
     */
    fun withResource(resourceHandler: (release: ReleaseOnce) -> Unit) {
        val release = ReleaseOnce()
        try {
            resourceHandler(release)
        } catch (throwable: Throwable) {
            // Releases before rethrowing so the caller still sees the original failure.
            release.release()
            throw throwable
        }
    }

    protected abstract fun onAcquire()
    protected abstract fun onRelease()

    inner class ReleaseOnce {

        private val alreadyReleased = AtomicBoolean(false)

        // Creating a ReleaseOnce acquires the resource, so every instance pairs one onAcquire with
        // at most one onRelease.
        init {
            onAcquire()
        }

        fun release() {
            // compareAndSet makes repeated or concurrent release calls run onRelease only once.
            if (alreadyReleased.compareAndSet(false, true)) {
                onRelease()
            }
        }
    }
}
