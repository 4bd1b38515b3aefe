/*
 * Stand-in for the simulator's HIL engine, which is not to be had here: it keeps the stop
 * listeners and calls them when the host stops it.
 */
package com.is2t.hil;

import java.util.ArrayList;
import java.util.List;

public class HIL {
	/*        Attributes        */
	private static final HIL instance = new HIL();
	private final List<StopListener> stopListeners = new ArrayList<>();

	/**
	 * get the engine
	 * @return the one shared engine
	 */
	public static HIL getInstance() {
		return instance;
	}

	/**
	 * Keeps a listener to call when the engine stops
	 * @param listener listener to keep
	 */
	public synchronized void addStopListener(StopListener listener) {
		stopListeners.add(listener);
	}

	/**
	 * Stops the engine: calls every kept listener
	 */
	public synchronized void stop() {
		for (StopListener listener : stopListeners) {
			listener.stop(false);
		}
	}
}
