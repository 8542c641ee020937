// Stand-in for AndEngine GLES1's Sprite: nothing is drawn.
package org.anddev.andengine.entity.sprite;

public class Sprite {
	public float mX, mY, mWidth, mHeight, mRotation;

	public Sprite(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}
}
