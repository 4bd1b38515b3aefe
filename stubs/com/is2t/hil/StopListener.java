/*
 * Stand-in for the simulator's HIL engine, which is not to be had here.
 */
package com.is2t.hil;

public interface StopListener {
	/**
	 * Called when the HIL engine stops
	 * @param isEvalVersion whether the engine is an evaluation version
	 */
	void stop(boolean isEvalVersion);
}
