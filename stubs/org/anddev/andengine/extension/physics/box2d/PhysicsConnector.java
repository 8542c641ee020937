// Stand-in for AndEngine's Box2D extension: a sprite follows its body.
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import org.anddev.andengine.entity.sprite.Sprite;

public class PhysicsConnector {
	final Sprite mShape;
	private final Body mBody;
	private final boolean mUpdatePosition, mUpdateRotation;

	public PhysicsConnector(Sprite pShape, Body pBody, boolean pUpdatePosition, boolean pUpdateRotation) {
		mShape = pShape;
		mBody = pBody;
		mUpdatePosition = pUpdatePosition;
		mUpdateRotation = pUpdateRotation;
	}

	/**
	 * Unlike the real connector, this is not an IUpdateHandler; PhysicsWorld calls it directly
	 * after each step.
	 */
	void onUpdate() {
		if (mUpdatePosition) {
			mShape.mX = mBody.getPosition().x * PhysicsFactory.PIXEL_TO_METER_RATIO_DEFAULT - mShape.mWidth / 2;
			mShape.mY = mBody.getPosition().y * PhysicsFactory.PIXEL_TO_METER_RATIO_DEFAULT - mShape.mHeight / 2;
		}
		if (mUpdateRotation)
			mShape.mRotation = MathUtils.radiansToDegrees * mBody.getAngle();
	}
}
