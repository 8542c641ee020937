// Stand-in for AndEngine's Box2D extension, on a gdx-box2d World.
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.*;
import org.anddev.andengine.engine.handler.IUpdateHandler;

public class PhysicsWorld implements IUpdateHandler {
	final World mWorld;
	private final PhysicsConnectorManager mPhysicsConnectorManager = new PhysicsConnectorManager();

	public PhysicsWorld(Vector2 pGravity, boolean pAllowSleep) {
		mWorld = new World(pGravity, pAllowSleep);
	}

	public void onUpdate(float pSecondsElapsed) {
		mWorld.step(pSecondsElapsed, 8, 3);
		for (PhysicsConnector physicsConnector : mPhysicsConnectorManager)
			physicsConnector.onUpdate();
	}

	public void destroyBody(Body pBody) {
		mWorld.destroyBody(pBody);
	}

	public void registerPhysicsConnector(PhysicsConnector pPhysicsConnector) {
		mPhysicsConnectorManager.add(pPhysicsConnector);
	}

	public void unregisterPhysicsConnector(PhysicsConnector pPhysicsConnector) {
		mPhysicsConnectorManager.remove(pPhysicsConnector);
	}

	public PhysicsConnectorManager getPhysicsConnectorManager() {
		return mPhysicsConnectorManager;
	}
}
