/*
 * Shows a background picture on a stage whose camera is 512 units wide and as tall as the screen's
 * aspect ratio gives. The scroll offset pans that camera sideways. resize fits the picture to the
 * camera height, keeps its proportions, and stores the resulting width in maxWidth. offsetChange
 * uses maxWidth to map offsets 0 to 1 onto the picture's left and right ends.
 */
package belronor.lwp;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

public class MainScreen implements Screen {
	protected final MyGdxLiveWallpaper context;
	protected final Stage stage;
	protected Camera camera;
	public static final int VIRTUAL_WIDTH = 512;
	public static final int VIRTUAL_HEIGHT = 1024;
	private float maxWidth;
	private final Texture texture = new Texture(Gdx.files.internal("data/libgdx.png"));
	private final Image imgBackground = new Image(texture);

	public MainScreen(MyGdxLiveWallpaper context) {
		this.context = context;
		if (Gdx.graphics.getWidth() > Gdx.graphics.getHeight()) {
			stage = new Stage(new ExtendViewport(VIRTUAL_WIDTH, VIRTUAL_HEIGHT));
		} else {
			stage = new Stage(new ExtendViewport(VIRTUAL_HEIGHT, VIRTUAL_WIDTH));
		}
		camera = new OrthographicCamera(getVirtualWidth(), getVirtualHeight());
		camera.position.x = getVirtualWidth() / 2;
		camera.position.y = getVirtualHeight() / 2;
		stage.getViewport().setCamera(camera);
	}

	public static float getVirtualWidth() {
		return VIRTUAL_WIDTH;
	}

	public static float getVirtualHeight() {
		// E.g. a 1080 by 1920 pixel screen gives 512/1080*1920 ≈ 910 units.
		return (float) VIRTUAL_WIDTH / Gdx.graphics.getWidth() * Gdx.graphics.getHeight();
	}

	protected String getName() {
		return getClass().getSimpleName();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		// E.g. a 1024 by 512 texture at a height of 910 gives a maxWidth of 1820.
		maxWidth = getVirtualHeight() * texture.getWidth() / texture.getHeight();
		imgBackground.setX(0);
		imgBackground.setY(0);
		imgBackground.setWidth(maxWidth);
		imgBackground.setHeight(getVirtualHeight());
		stage.addActor(imgBackground);
	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		texture.dispose();
	}

	public void offsetChange(float xOffset) {
		// An offset of 0 centres the camera at 256 and shows the left edge. An offset of 1 centres
		// it at maxWidth - 256 and shows the right edge. maxWidth stays 0 until resize has run.
		camera.position.x = getVirtualWidth() / 2 + (maxWidth - getVirtualWidth()) * xOffset;
	}
}
