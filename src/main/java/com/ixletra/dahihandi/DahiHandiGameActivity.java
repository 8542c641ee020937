/*
 * Builds a scene holding two game objects, a 64 by 64 sprite on a box body and a 32 by 32 sprite
 * on a circle body. It registers the static shared physics world as the scene's update handler, so
 * each scene update steps the world and moves the sprites. When loading completes it schedules the
 * reminder alarm. On destroy it detaches both objects before the base activity stops its frames.
 */
package com.ixletra.dahihandi;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixletra.dahihandi.scheduler.SampleAlarmReceiver;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class DahiHandiGameActivity extends BaseGameActivity
{
	public static PhysicsWorld mPhysicsWorld;
	public static final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(1, 0.5f, 0.5f);
	public static final FixtureDef FIXTURE_DEF_CIRCLE = PhysicsFactory.createFixtureDef(1, 0.5f, 0.5f);

	GameObject mHandi, mBall;

	@Override
	public Scene onLoadScene()
	{
		mHandi = new GameObject(new Sprite(100, 0, 64, 64));
		mHandi.connectSpriteToBody();
		mBall = new GameObject(new Sprite(300, 0, 32, 32));
		mBall.connectSpriteToCircleBody();

		Scene scene = new Scene();
		scene.registerUpdateHandler(mPhysicsWorld);
		return scene;
	}

	@Override
	public void onLoadComplete()
	{
		new SampleAlarmReceiver().setAlarm(this);
	}

	@Override
	protected void onDestroy()
	{
		mHandi.destroyGameObject();
		mBall.destroyCircleGameObject();
		super.onDestroy();
	}
}
