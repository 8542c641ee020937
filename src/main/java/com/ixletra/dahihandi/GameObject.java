/*
 * Links a sprite to a Box2D body in the physics world that DahiHandiGameActivity holds as a static
 * field. Each constructor creates that shared world if it is still null, so whichever object is
 * built first creates it. After building with a Sprite, call connectSpriteToBody or
 * connectSpriteToCircleBody to create a dynamic body whose movement drives the sprite. The
 * matching destroy method then removes that same body and the sprite's connector.
 */
package com.ixletra.dahihandi;

import android.hardware.SensorManager;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;

public class GameObject 
{
	public Sprite mSprite;
	public Body mBody;
	public Body mBodyHandi;
	public Body mBodyTriangle;
	public Body mBodyHexagon;
	public AnimatedSprite mAnimatedSprite;
	public Body mBodyCircle;
	
	public GameObject(Sprite pSprite)
	{
		this.mSprite = pSprite;
		// The second PhysicsWorld argument turns off body sleeping, and gravity is positive y
		// because AndEngine's screen y axis points down.
		if( DahiHandiGameActivity.mPhysicsWorld == null )
			DahiHandiGameActivity.mPhysicsWorld = new PhysicsWorld( new Vector2(0, SensorManager.GRAVITY_EARTH), false);
	}
	
	public GameObject(AnimatedSprite pAnimatedSprite)
	{
		this.mAnimatedSprite = pAnimatedSprite;
		if( DahiHandiGameActivity.mPhysicsWorld == null )
			DahiHandiGameActivity.mPhysicsWorld = new PhysicsWorld( new Vector2(0, SensorManager.GRAVITY_EARTH), false);
	}
	
	/**
	 * Only mBodyTriangle is set here, and mSprite stays null.
	 */
	public GameObject(Body pBody)
	{
		this.mBodyTriangle = pBody;
		if( DahiHandiGameActivity.mPhysicsWorld == null )
			DahiHandiGameActivity.mPhysicsWorld = new PhysicsWorld( new Vector2(0, SensorManager.GRAVITY_EARTH), false);
	}
	
	public void connectSpriteToBody()
	{
		// The box is sized from the sprite's bounds and uses the activity's shared FIXTURE_DEF.
		mBody = PhysicsFactory.createBoxBody(DahiHandiGameActivity.mPhysicsWorld, mSprite, BodyDef.BodyType.DynamicBody, DahiHandiGameActivity.FIXTURE_DEF);
		// The two true flags make the connector copy both the body's position and its rotation
		// onto the sprite on every physics step.
		DahiHandiGameActivity.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mSprite, mBody, true, true));
	}
	
	public void connectSpriteToCircleBody()
	{
		mBodyCircle = PhysicsFactory.createCircleBody(DahiHandiGameActivity.mPhysicsWorld, mSprite, BodyDef.BodyType.DynamicBody, DahiHandiGameActivity.FIXTURE_DEF_CIRCLE);
		DahiHandiGameActivity.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mSprite, mBodyCircle, true, true));
	}
	
	/**
	 * Pairs with connectSpriteToBody, because it destroys mBody rather than mBodyCircle.
	 */
	public void destroyGameObject()
	{
		DahiHandiGameActivity.mPhysicsWorld.destroyBody(this.mBody);
		// The connector is found by its sprite and unregistered, so the sprite no longer follows a
		// body that has been destroyed.
		DahiHandiGameActivity.mPhysicsWorld.unregisterPhysicsConnector(DahiHandiGameActivity.mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(mSprite));
	}
	
	public void destroyCircleGameObject()
	{
		DahiHandiGameActivity.mPhysicsWorld.destroyBody(this.mBodyCircle);
		DahiHandiGameActivity.mPhysicsWorld.unregisterPhysicsConnector(DahiHandiGameActivity.mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(mSprite));
	}
}
