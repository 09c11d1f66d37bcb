// Stand-in for Google's Task, already complete.
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<T> {
	final T result;
	final Exception exception;

	public Task(T result, Exception exception) {
		this.result = result;
		this.exception = exception;
	}

	public boolean isSuccessful() {
		return exception == null;
	}

	public T getResult() {
		return result;
	}

	public <X extends Throwable> T getResult(Class<X> type) throws X {
		if (type.isInstance(exception)) {
			throw type.cast(exception);
		}
		return result;
	}

	public Exception getException() {
		return exception;
	}

	/**
	 * Calls the listener before returning, unlike the real, asynchronous Task.
	 */
	public void addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
		listener.onComplete(this);
	}
}
