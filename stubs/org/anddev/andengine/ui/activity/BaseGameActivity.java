// Stand-in for AndEngine GLES1's BaseGameActivity: nothing is drawn.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.*;
import org.anddev.andengine.entity.scene.Scene;

public abstract class BaseGameActivity extends Activity implements Runnable {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;

	public abstract Scene onLoadScene();

	public abstract void onLoadComplete();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mScene = onLoadScene();
		onLoadComplete();
		run();
	}

	/**
	 * Steps the scene on the main looper, unlike AndEngine's separate update thread.
	 */
	public void run() {
		mScene.onUpdate(1 / 60f);
		mHandler.postDelayed(this, 1000 / 60);
	}

	@Override
	protected void onDestroy() {
		mHandler.removeCallbacks(this);
		super.onDestroy();
	}
}
