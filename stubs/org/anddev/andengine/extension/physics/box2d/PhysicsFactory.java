// Stand-in for AndEngine's Box2D extension: fixtures and sprite-sized bodies.
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.*;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import org.anddev.andengine.entity.sprite.Sprite;

public class PhysicsFactory {
	public static final float PIXEL_TO_METER_RATIO_DEFAULT = 32;

	public static FixtureDef createFixtureDef(float pDensity, float pElasticity, float pFriction) {
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = pDensity;
		fixtureDef.restitution = pElasticity;
		fixtureDef.friction = pFriction;
		return fixtureDef;
	}

	public static Body createBoxBody(PhysicsWorld pPhysicsWorld, Sprite pSprite, BodyType pBodyType, FixtureDef pFixtureDef) {
		PolygonShape shape = new PolygonShape();
		shape.setAsBox(pSprite.mWidth / 2 / PIXEL_TO_METER_RATIO_DEFAULT, pSprite.mHeight / 2 / PIXEL_TO_METER_RATIO_DEFAULT);
		return createBody(pPhysicsWorld, pSprite, pBodyType, pFixtureDef, shape);
	}

	public static Body createCircleBody(PhysicsWorld pPhysicsWorld, Sprite pSprite, BodyType pBodyType, FixtureDef pFixtureDef) {
		CircleShape shape = new CircleShape();
		shape.setRadius(pSprite.mWidth / 2 / PIXEL_TO_METER_RATIO_DEFAULT);
		return createBody(pPhysicsWorld, pSprite, pBodyType, pFixtureDef, shape);
	}

	private static Body createBody(PhysicsWorld pPhysicsWorld, Sprite pSprite, BodyType pBodyType, FixtureDef pFixtureDef, Shape pShape) {
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = pBodyType;
		bodyDef.position.set(pSprite.mX + pSprite.mWidth / 2, pSprite.mY + pSprite.mHeight / 2).scl(1 / PIXEL_TO_METER_RATIO_DEFAULT);
		Body body = pPhysicsWorld.mWorld.createBody(bodyDef);
		pFixtureDef.shape = pShape;
		body.createFixture(pFixtureDef);
		pShape.dispose();
		return body;
	}
}
