// Stand-in for AndEngine's Box2D extension: a PhysicsWorld's connectors.
package org.anddev.andengine.extension.physics.box2d;

import java.util.ArrayList;
import org.anddev.andengine.entity.sprite.Sprite;

public class PhysicsConnectorManager extends ArrayList<PhysicsConnector> {
	public PhysicsConnector findPhysicsConnectorByShape(Sprite pShape) {
		for (PhysicsConnector physicsConnector : this)
			if (physicsConnector.mShape == pShape)
				return physicsConnector;
		return null;
	}
}
