/*
 * Robolectric tests of the game activity and GameObject on the shared physics world. The first
 * lets about a second of 1/60-second frames run, then expects both sprites below y 100, a
 * scheduled alarm, and no connector left for either sprite after destroy. The second checks that a
 * box body drives its sprite's rotation and position until the object is destroyed.
 */
package com.ixletra.dahihandi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import java.util.concurrent.TimeUnit;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DahiHandiGameActivityTest {
	@Test
	public void gameFallsSchedulesTheReminderAndLeavesTheWorldOnDestroy() {
		var controller = Robolectric.buildActivity(DahiHandiGameActivity.class).setup();
		Sprite handi = controller.get().mHandi.mSprite;
		Sprite ball = controller.get().mBall.mSprite;
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertTrue(handi.mY > 100 && ball.mY > 100);
		assertNotNull(shadowOf(controller.get().getSystemService(AlarmManager.class)).getNextScheduledAlarm());

		controller.destroy();
		var connectors = DahiHandiGameActivity.mPhysicsWorld.getPhysicsConnectorManager();
		assertNull(connectors.findPhysicsConnectorByShape(handi));
		assertNull(connectors.findPhysicsConnectorByShape(ball));
	}

	@Test
	public void spriteTurnsWithItsBoxBodyAndStaysOnceDestroyed() {
		GameObject handi = new GameObject(new Sprite(0, 0, 64, 64));
		handi.connectSpriteToBody();
		handi.mBody.setAngularVelocity(1);
		DahiHandiGameActivity.mPhysicsWorld.onUpdate(0.5f);
		// 1 rad/s over a 0.5 s step turns 0.5 rad, which is 28.65 degrees.
		assertEquals(28.65f, handi.mSprite.mRotation, 0.1f);
		// The centre at 32 px minus half the 64 px width keeps x at 0.
		assertEquals(0, handi.mSprite.mX, 0.01f);

		handi.destroyGameObject();
		float y = handi.mSprite.mY;
		DahiHandiGameActivity.mPhysicsWorld.onUpdate(0.5f);
		assertEquals(y, handi.mSprite.mY, 0);
	}
}
