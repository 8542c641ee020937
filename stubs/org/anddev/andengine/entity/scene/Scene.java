// Stand-in for AndEngine GLES1's Scene: nothing is drawn.
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;
import org.anddev.andengine.engine.handler.IUpdateHandler;

public class Scene {
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	/**
	 * Unlike the real Scene, this only calls the registered handlers, in order.
	 */
	public void onUpdate(float pSecondsElapsed) {
		for (IUpdateHandler updateHandler : mUpdateHandlers)
			updateHandler.onUpdate(pSecondsElapsed);
	}
}
