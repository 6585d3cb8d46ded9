/*
 * Draws one bubble image that twinkles without end. starBright places it as a 1 by 1 square at a
 * random point of the 320 by 480 area, grows it, and shrinks it back over the same time. It then
 * removes it and starts again at a new point.
 */
package belronor.lwp;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Random;

public class Bongbong extends Group {
	Texture st;
	Random r = new Random();
	private Image star = new Image(MyGdxLiveWallpaper.getAtlas().findRegion(
			"bongbong"));

	public Bongbong() {
		star.setSize(50, 50);
		starBright();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
	}

	// Viet Ham Sang "Star"
	public void starBright() {
		final int time;
		int tt;
		tt = r.nextInt(40);
		int xx;
		int yy;
		// chieu rong : 320 dai: 480
		xx = r.nextInt(MenuScreen.VIRTUAL_WIDTH);
		yy = r.nextInt(MenuScreen.VIRTUAL_HEIGHT);
		time = r.nextInt(3) + 1;
		star.setBounds(xx, yy, 1, 1);
		// tt is 0 to 39, so the peak scale is 10 to 49 times the 1 by 1 bounds. Each half lasts 1
		// to 3 seconds.
		int origin = tt + 10;
		star.addAction(Actions.sequence(
				Actions.scaleTo(origin, origin, time),
				Actions.run(new Runnable() {
					public void run() {
						star.addAction(Actions.sequence(
								Actions.scaleTo(1, 1, time),
								Actions.run(new Runnable() {
									public void run() {
										star.remove();
										starBright();
									}
								})));
					}
				})));
		addActor(star);
	}
}
