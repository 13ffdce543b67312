/*
 * Base loader that hands background work to the abstract loadInBackground(TelleroApplication) and
 * caches the latest result in data. While started it is registered with the persistence layer's
 * LoaderObserver, so a broadcast change triggers a reload. onReset unregisters it and releases the
 * cached result, and subclasses free results by overriding releaseResources.
 */
package de.zendenia.tellero.greendao;

import android.support.v4.content.AsyncTaskLoader;

import de.zendenia.tellero.TelleroApplication;

/**
 * AsyncTaskLoader wrapper and lifecycle management for typesafe Loader access to the
 * tellero GreenDao layer
 *
 * @param <T> Type of elements returned by the loader
 */
public abstract class GreendaoLoader<T> extends AsyncTaskLoader<T> {

	private final TelleroApplication ctx;
	private T data;

	public GreendaoLoader(TelleroApplication ctx) {
		super(ctx);
		this.ctx = ctx;
	}

	abstract public T loadInBackground(TelleroApplication context);

	@Override
	public T loadInBackground() {
		return loadInBackground(ctx);
	}

	@Override
	public void deliverResult(T newData) {
		if (isReset()) {
			releaseResources(newData);
		} else {
			if (isStarted()) {
				super.deliverResult(newData);
			}

			final T oldData = data;
			this.data = newData;

			// An old result is released only when a different object replaces it. Redelivering the
			// same object, as onStartLoading does, keeps it alive.
			if (oldData != null && oldData != newData) {
				releaseResources(oldData);
			}
		}
	}

	@Override
	protected void onStartLoading() {
		if (data != null) {
			deliverResult(data);
		}
		// Registration lasts until onReset, so a change broadcast while the loader is stopped sets
		// the flag that takeContentChanged reads on the next start.
		ctx.getPersistenceService().getLoaderObserver().registerLoader(this);

		if (takeContentChanged() || data == null) {
			forceLoad();
		}
	}

	@Override
	protected void onStopLoading() {
		cancelLoad();
	}

	@Override
	protected void onReset() {
		onStopLoading();

		if (data != null) {
			releaseResources(data);
			data = null;
		}
		ctx.getPersistenceService().getLoaderObserver().unregisterLoader(this);
	}

	@Override
	public void onCanceled(T data) {
		super.onCanceled(data);
		releaseResources(data);
	}

	protected void releaseResources(T data) {
	}

}
