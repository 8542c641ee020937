// Stand-in for AndEngine GLES1's AnimatedSprite: only its type.
package org.anddev.andengine.entity.sprite;

public class AnimatedSprite {
}
