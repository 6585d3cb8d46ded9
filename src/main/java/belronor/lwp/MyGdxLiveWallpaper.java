package belronor.lwp;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * The wallpaper's listener: loads the texture atlas that every scene draws from and shows the
 * menu scene.
 */
public class MyGdxLiveWallpaper extends Game {
	private static TextureAtlas atlas;

	public static TextureAtlas getAtlas() {
		return atlas;
	}

	@Override
	public void create() {
		atlas = new TextureAtlas(Gdx.files.internal("data/wallpaper.atlas"));
		setScreen(new MenuScreen());
	}

	@Override
	public void resume() {
		// A choice made in the settings shows once the wallpaper is visible again.
		if (ValuesGame.setting) {
			ValuesGame.setting = false;
			// A new MenuScreen reads the settings afresh. The flag is cleared first, so a later
			// resume with no new picks keeps the current scene.
			setScreen(new MenuScreen());
		}
		super.resume();
	}
}
