/*
 * Moves one bubble image around the virtual area and bounces it off the edges. The constructor
 * sizes it from the shorter screen side, converted to virtual units, and picks a random start and
 * step. act then moves it by that step each frame, whatever delta is.
 */
package belronor.lwp;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Random;

public class Bubbles extends Group {
	public Random r = new Random();
	public float graphicx;
	public float graphicy;
	public float tocdo;

	public float width;
	public float height;
	public float viewportx;
	public float viewporty;
	public Image bubbles;
	public float xx;
	public float yy;
	public float rx;
	public float ry;

	public Bubbles(float x, float y, String chooseBubbles, float tocdo) {
		graphicx = Gdx.graphics.getWidth();
		graphicy = Gdx.graphics.getHeight();
		this.tocdo = tocdo;
		if (graphicx >= graphicy) {
			// E.g. a 1080 by 1920 screen with x=320, y=480 takes the else branch: width =
			// 180*320/1080 ≈ 53.3, height = 180*480/1920 = 45.
			width = (graphicy / 6) * x / graphicx;
			height = (graphicy / 6) * y / graphicy;
		} else {
			width = (graphicx / 6) * x / graphicx;
			height = (graphicx / 6) * y / graphicy;
		}

		viewportx = x;
		viewporty = y;
		bubbles = new Image(MyGdxLiveWallpaper.getAtlas().findRegion(
				chooseBubbles));
		xx = randomX();
		yy = randomY();
		rx = getStepX();
		ry = getStepY();
		System.out.println(xx + " " + yy);
	}

	public int randomX() {
		// nextInt needs a bound of at least 1, so viewportx must exceed width + 2. With 320 and
		// 53.3 the bound is 264, giving starts from 1 to 264.
		return r.nextInt((int) (viewportx - width - 2)) + 1;
	}

	public int randomY() {
		return r.nextInt((int) (viewporty - height - 2)) + 1;
	}

	public float getStepX() {
		return r.nextFloat() + tocdo;
	}

	public float getStepY() {
		return r.nextFloat() + tocdo;
	}

	public void act(float delta) {
		super.act(delta);
		if (xx >= viewportx - width || xx <= 0) {
			rx *= -1;
		}
		if (yy >= viewporty - height || yy <= 0)
			ry *= -1;
		xx += rx;
		yy += ry;
		bubbles.setBounds(xx, yy, width, height);
		this.addActor(bubbles);
	}
}
